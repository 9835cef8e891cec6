// Stand-in for the platform: the item type of one catalog, with the reference and element types
// that belong to it.
package com.e1c.g5rt.appengine.catalog.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;

public final class CatalogItemType extends G5SimpleType implements CatalogTypeDescriptor
{
	private final RelatedTypes relatedTypes;

	public CatalogItemType(String name, String localName)
	{
		super(name, localName);
		relatedTypes = new RelatedTypes(new G5SimpleType(name + "Ref", localName + "Ссылка") {},
			new CatalogElementType(name, localName));
	}

	public RelatedTypes relatedTypes()
	{
		return relatedTypes;
	}

	@Override
	public IG5TypeRef getReferenceTypeSpec()
	{
		return relatedTypes.referenceType();
	}

	public static final class RelatedTypes
	{
		private final G5TypeSpec referenceType;
		private final CatalogElementType elementType;

		RelatedTypes(G5TypeSpec referenceType, CatalogElementType elementType)
		{
			this.referenceType = referenceType;
			this.elementType = elementType;
		}

		public G5TypeSpec referenceType()
		{
			return referenceType;
		}

		public CatalogElementType elementType()
		{
			return elementType;
		}
	}
}

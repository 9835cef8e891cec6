// Stand-in for the platform: the type of a catalog's elements.
package com.e1c.g5rt.appengine.catalog.common.types;

import com.e1c.g5rt.types.G5SimpleType;

public final class CatalogElementType extends G5SimpleType
{
	CatalogElementType(String name, String localName)
	{
		super(name + "Element", localName + "Элемент");
	}
}

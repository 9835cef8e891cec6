/*
 * Describes at compile time a type whose one property, Participant, holds a reference to elements
 * of the given catalog or Undefined. The constructor builds that property from the supplied type
 * spec and catalog and registers it; the getter returns the same descriptor.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogTypeDescriptor;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class ProcessParticipantMetaObject extends BslCtMetaObject
{
	private final BslCtMetaProperty participantProperty;

	public ProcessParticipantMetaObject(G5TypeSpec typeSpec, CatalogTypeDescriptor catalog)
	{
		super(typeSpec);
		// Built per instance, because its type depends on the catalog argument.
		participantProperty = new BslCtMetaProperty(typeSpec, QNames.inStd("Participant", "Участник"),
													G5TypeSet.typeSet(catalog.getReferenceTypeSpec().getType(),
																	  UndefinedG5Type.INSTANCE),
													true);
		addProperty(participantProperty);
	}

	public BslCtMetaProperty getParticipantProperty()
	{
		return participantProperty;
	}

}

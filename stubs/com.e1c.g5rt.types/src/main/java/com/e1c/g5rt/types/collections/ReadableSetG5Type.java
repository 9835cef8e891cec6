// Stand-in for the platform: the generic ReadableSet type.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5GenericType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;

public final class ReadableSetG5Type extends G5GenericType
{
	public static final ReadableSetG5Type INSTANCE = new ReadableSetG5Type();

	private ReadableSetG5Type()
	{
		super("ReadableSet", "ЧитаемоеМножество");
	}

	public static G5TypeSpec of(IG5TypeRef item)
	{
		return INSTANCE.specialize(G5TypeSet.typeSet(item));
	}
}

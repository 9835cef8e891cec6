// Stand-in for the platform: the generic ReadableMap type.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5GenericType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;

import java.util.Set;

public final class ReadableMapG5Type extends G5GenericType
{
	public static final ReadableMapG5Type INSTANCE = new ReadableMapG5Type();

	private ReadableMapG5Type()
	{
		super("ReadableMap", "ЧитаемоеСоответствие");
	}

	public static G5TypeSpec of(Set<? extends IG5TypeRef> keys, Set<? extends IG5TypeRef> values)
	{
		return INSTANCE.specialize(keys, values);
	}
}

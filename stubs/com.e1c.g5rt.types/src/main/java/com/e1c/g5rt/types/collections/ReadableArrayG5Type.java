// Stand-in for the platform: the generic ReadableArray type.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5GenericType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;

import java.util.Set;

public final class ReadableArrayG5Type extends G5GenericType
{
	public static final ReadableArrayG5Type INSTANCE = new ReadableArrayG5Type();

	private ReadableArrayG5Type()
	{
		super("ReadableArray", "ЧитаемыйМассив");
	}

	public static G5TypeSpec of(IG5TypeRef item)
	{
		return INSTANCE.specialize(G5TypeSet.typeSet(item));
	}

	public static G5TypeSpec of(Set<? extends IG5TypeRef> items)
	{
		return INSTANCE.specialize(items);
	}
}

// Stand-in for the platform: the generic Iterable type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5GenericType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;

import java.util.Set;

public final class IterableG5Type extends G5GenericType
{
	public static final IterableG5Type INSTANCE = new IterableG5Type();

	private IterableG5Type()
	{
		super("Iterable", "Обходимое");
	}

	public static G5TypeSpec of(Set<? extends IG5TypeRef> items)
	{
		return INSTANCE.specialize(items);
	}
}

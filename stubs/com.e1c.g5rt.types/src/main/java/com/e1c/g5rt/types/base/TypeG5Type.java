// Stand-in for the platform: the Type type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;

public final class TypeG5Type extends G5SimpleType
{
	public static final TypeG5Type INSTANCE = new TypeG5Type();

	private TypeG5Type()
	{
		super("Type", "Тип");
	}

	public static G5TypeSet typeSet()
	{
		return INSTANCE.asTypeSet();
	}
}

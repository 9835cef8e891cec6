// Stand-in for the platform: the Boolean type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;

public final class BooleanG5Type extends G5SimpleType
{
	public static final BooleanG5Type INSTANCE = new BooleanG5Type();

	private BooleanG5Type()
	{
		super("Boolean", "Булево");
	}

	public static G5TypeSet typeSet()
	{
		return INSTANCE.asTypeSet();
	}
}

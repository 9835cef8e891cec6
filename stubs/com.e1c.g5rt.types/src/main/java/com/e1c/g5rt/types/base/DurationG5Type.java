// Stand-in for the platform: the Duration type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;

public final class DurationG5Type extends G5SimpleType
{
	public static final DurationG5Type INSTANCE = new DurationG5Type();

	private DurationG5Type()
	{
		super("Duration", "Длительность");
	}

	public static G5TypeSet typeSet()
	{
		return INSTANCE.asTypeSet();
	}
}

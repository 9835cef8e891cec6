// Stand-in for the platform: the String type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;

public final class StringG5Type extends G5SimpleType
{
	public static final StringG5Type INSTANCE = new StringG5Type();

	private StringG5Type()
	{
		super("String", "Строка");
	}

	public static G5TypeSet typeSet()
	{
		return INSTANCE.asTypeSet();
	}
}

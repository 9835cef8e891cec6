// Stand-in for the platform: the Instant type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;

public final class InstantG5Type extends G5SimpleType
{
	public static final InstantG5Type INSTANCE = new InstantG5Type();

	private InstantG5Type()
	{
		super("Instant", "Момент");
	}
}

// Stand-in for the platform: value helpers for generated dispatchers.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.base.UndefinedG5Type;

public final class MetaUtils
{
	private MetaUtils()
	{
	}

	public static Object nullToUndef(Object value)
	{
		return value == null ? UndefinedG5Type.VALUE_INSTANCE : value;
	}
}

// Stand-in for the platform: types the compiler itself defines.
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;

public final class CompileTimeTypes
{
	public static final G5TypeSpec GROUP_TYPE = new G5SimpleType("UserGroup", "ГруппаПользователей") {};

	private CompileTimeTypes()
	{
	}
}

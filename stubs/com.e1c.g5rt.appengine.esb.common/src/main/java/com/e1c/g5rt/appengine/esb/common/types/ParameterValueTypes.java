// Stand-in for the platform: the types an integration process parameter may hold.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;

public final class ParameterValueTypes
{
	public static final G5TypeSet ALL = G5TypeSet.typeSet(StringG5Type.INSTANCE, NumberG5Type.INSTANCE,
		BooleanG5Type.INSTANCE, InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE);

	private ParameterValueTypes()
	{
	}
}

// Stand-in for the platform: the Value type of one integration process.
package com.e1c.g5rt.appengine.esb.common.types.process;

public final class ValueType extends ProcessBoundType
{
	ValueType(ProcessTypeContext context)
	{
		super(context, "Value", "Значение");
	}
}

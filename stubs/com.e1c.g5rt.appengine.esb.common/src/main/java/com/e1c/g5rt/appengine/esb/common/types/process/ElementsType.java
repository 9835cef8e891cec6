// Stand-in for the platform: the Elements type of one integration process.
package com.e1c.g5rt.appengine.esb.common.types.process;

public final class ElementsType extends ProcessBoundType
{
	ElementsType(ProcessTypeContext context)
	{
		super(context, "Elements", "Элементы");
	}
}

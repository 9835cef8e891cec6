// Stand-in for the platform: the IteratorItem type of one integration process.
package com.e1c.g5rt.appengine.esb.common.types.process;

public final class IteratorItemType extends ProcessBoundType
{
	IteratorItemType(ProcessTypeContext context)
	{
		super(context, "IteratorItem", "ЭлементОбхода");
	}
}

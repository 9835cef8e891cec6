// Stand-in for the platform: the Iterator type of one integration process.
package com.e1c.g5rt.appengine.esb.common.types.process;

public final class IteratorType extends ProcessBoundType
{
	IteratorType(ProcessTypeContext context)
	{
		super(context, "Iterator", "Обход");
	}
}

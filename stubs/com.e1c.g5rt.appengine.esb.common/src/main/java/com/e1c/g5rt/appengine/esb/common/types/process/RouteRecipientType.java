// Stand-in for the platform: the RouteRecipient type of one integration process.
package com.e1c.g5rt.appengine.esb.common.types.process;

public final class RouteRecipientType extends ProcessBoundType
{
	RouteRecipientType(ProcessTypeContext context)
	{
		super(context, "RouteRecipient", "ПолучательМаршрута");
	}
}

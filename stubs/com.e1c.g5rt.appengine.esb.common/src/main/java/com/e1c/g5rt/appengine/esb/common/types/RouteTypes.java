// Stand-in for the platform: the route type; a route is a channel.
package com.e1c.g5rt.appengine.esb.common.types;

public final class RouteTypes
{
	public static final ChannelType ROUTE_TYPE = ChannelType.INSTANCE;

	private RouteTypes()
	{
	}
}

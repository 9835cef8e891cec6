// Stand-in for the platform: the node kind type.
package com.e1c.g5rt.appengine.esb.common.types;

public final class NodeKindTypes
{
	public static final NodeKindType nodeKindType = NodeKindType.INSTANCE;

	private NodeKindTypes()
	{
	}
}

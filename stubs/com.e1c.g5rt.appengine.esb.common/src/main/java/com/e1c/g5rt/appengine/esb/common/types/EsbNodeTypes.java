// Stand-in for the platform: the node type.
package com.e1c.g5rt.appengine.esb.common.types;

public final class EsbNodeTypes
{
	public static final NodeType NODE = NodeType.INSTANCE;

	private EsbNodeTypes()
	{
	}
}

// Stand-in for the platform: the node type.
package com.e1c.g5rt.appengine.esb.common.types;

public final class IntegrationNodeTypes
{
	public static final NodeType NODE = NodeType.INSTANCE;

	private IntegrationNodeTypes()
	{
	}
}

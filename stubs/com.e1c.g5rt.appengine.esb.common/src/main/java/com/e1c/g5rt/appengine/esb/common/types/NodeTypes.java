// Stand-in for the platform: the node type under the names the metaobjects use.
package com.e1c.g5rt.appengine.esb.common.types;

public final class NodeTypes
{
	public static final NodeType nodeType = NodeType.INSTANCE;

	public static final NodeType NODE_TYPE = NodeType.INSTANCE;

	private NodeTypes()
	{
	}
}

// Stand-in for the platform: the scheme nodes type, which is the node list type.
package com.e1c.g5rt.appengine.esb.common.types;

public final class SchemeNodesType
{
	public static final NodeListType TYPE = NodeListType.INSTANCE;

	private SchemeNodesType()
	{
	}
}

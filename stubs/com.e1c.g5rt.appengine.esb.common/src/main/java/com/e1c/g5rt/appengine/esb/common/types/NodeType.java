// Stand-in for the platform: the Node type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class NodeType extends G5SimpleType
{
	public static final NodeType INSTANCE = new NodeType();

	public static final NodeType TYPE = INSTANCE;

	private NodeType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "Node", "Узел"));
	}
}

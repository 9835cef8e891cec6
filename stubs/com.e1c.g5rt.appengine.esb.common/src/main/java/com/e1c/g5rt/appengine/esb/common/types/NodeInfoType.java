// Stand-in for the platform: the NodeInfo type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class NodeInfoType extends G5SimpleType
{
	public static final NodeInfoType INSTANCE = new NodeInfoType();

	public static final NodeInfoType TYPE = INSTANCE;

	private NodeInfoType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "NodeInfo", "ИнформацияОбУзле"));
	}
}

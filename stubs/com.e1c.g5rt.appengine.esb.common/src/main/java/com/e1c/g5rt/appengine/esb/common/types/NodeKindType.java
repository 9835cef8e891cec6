// Stand-in for the platform: the NodeKind type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class NodeKindType extends G5SimpleType
{
	public static final NodeKindType INSTANCE = new NodeKindType();

	public static final NodeKindType TYPE = INSTANCE;

	private NodeKindType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "NodeKind", "ВидУзла"));
	}
}

// Stand-in for the platform: the SchemeNodes type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class NodeListType extends G5SimpleType
{
	public static final NodeListType INSTANCE = new NodeListType();

	private NodeListType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "SchemeNodes", "УзлыСхемы"));
	}
}

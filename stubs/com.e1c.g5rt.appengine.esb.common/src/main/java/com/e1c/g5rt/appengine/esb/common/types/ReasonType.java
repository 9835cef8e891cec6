// Stand-in for the platform: the UndeliveryReason type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class ReasonType extends G5SimpleType
{
	public static final ReasonType INSTANCE = new ReasonType();

	public static final ReasonType TYPE = INSTANCE;

	private ReasonType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "UndeliveryReason", "ПричинаНедоставки"));
	}
}

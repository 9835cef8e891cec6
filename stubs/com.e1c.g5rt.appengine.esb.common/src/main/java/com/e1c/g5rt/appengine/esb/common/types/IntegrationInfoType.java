// Stand-in for the platform: the IntegrationInfo type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class IntegrationInfoType extends G5SimpleType
{
	public static final IntegrationInfoType INSTANCE = new IntegrationInfoType();

	private IntegrationInfoType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "IntegrationInfo", "ИнтеграционнаяИнформация"));
	}
}

// Stand-in for the platform: the IntegrationData type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class IntegrationDataType extends G5SimpleType
{
	public static final IntegrationDataType INSTANCE = new IntegrationDataType();

	private IntegrationDataType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "IntegrationData", "ИнтеграционныеДанные"));
	}
}

// Stand-in for the platform: the IntegrationService type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class IntegrationServiceType extends G5SimpleType
{
	public static final IntegrationServiceType INSTANCE = new IntegrationServiceType();

	private IntegrationServiceType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "IntegrationService", "ИнтеграционныйСервис"));
	}
}

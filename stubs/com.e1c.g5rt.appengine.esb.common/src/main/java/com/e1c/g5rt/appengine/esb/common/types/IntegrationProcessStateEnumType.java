// Stand-in for the platform: the IntegrationProcessState type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class IntegrationProcessStateEnumType extends G5SimpleType
{
	public static final IntegrationProcessStateEnumType INSTANCE = new IntegrationProcessStateEnumType();

	private IntegrationProcessStateEnumType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "IntegrationProcessState", "СостояниеИнтеграционногоПроцесса"));
	}
}

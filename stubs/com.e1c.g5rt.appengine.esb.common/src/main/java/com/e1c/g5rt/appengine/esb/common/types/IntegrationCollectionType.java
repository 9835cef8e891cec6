// Stand-in for the platform: the IntegrationCollection type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class IntegrationCollectionType extends G5SimpleType
{
	public static final IntegrationCollectionType INSTANCE = new IntegrationCollectionType();

	private IntegrationCollectionType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "IntegrationCollection", "ИнтеграционнаяКоллекция"));
	}
}

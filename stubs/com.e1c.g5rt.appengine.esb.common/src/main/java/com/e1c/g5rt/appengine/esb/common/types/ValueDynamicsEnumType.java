// Stand-in for the platform: the ValueDynamics type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class ValueDynamicsEnumType extends G5SimpleType
{
	public static final ValueDynamicsEnumType INSTANCE = new ValueDynamicsEnumType();

	private ValueDynamicsEnumType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "ValueDynamics", "ДинамикаЗначения"));
	}
}

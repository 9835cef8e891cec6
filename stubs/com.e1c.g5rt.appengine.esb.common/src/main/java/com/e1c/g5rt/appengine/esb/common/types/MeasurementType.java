// Stand-in for the platform: the Measurement type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class MeasurementType extends G5SimpleType
{
	public static final MeasurementType INSTANCE = new MeasurementType();

	private MeasurementType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "Measurement", "Измерение"));
	}
}

// Stand-in for the platform: the measurement type.
package com.e1c.g5rt.appengine.esb.common.types;

public final class MeasurementTypes
{
	public static final MeasurementType measurementType = MeasurementType.INSTANCE;

	private MeasurementTypes()
	{
	}
}

// Stand-in for the platform: types of metric values.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;

public final class MetricTypes
{
	public static final G5TypeSpec parametersDescriptionsType = ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet());

	public static final G5TypeSpec currentMeasurementsType = ReadableArrayG5Type.of(MeasurementType.INSTANCE);

	public static final G5TypeSpec measurementsHistoryType = ReadableArrayG5Type.of(MeasurementType.INSTANCE);

	private MetricTypes()
	{
	}
}

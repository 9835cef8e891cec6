/*
 * Reads a metric measurement taken at one instant: its string tags, and its minimum, maximum and
 * average values as BigDecimal, which keeps exact decimal precision.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.math.BigDecimal;

import org.threeten.bp.Instant;

public interface MetricMeasurementAccessor<TMetricMeasurement> {

	Instant getTime(TMetricMeasurement metricMeasurement);

	IG5ReadableMap<String, String> getTags(TMetricMeasurement metricMeasurement);

	BigDecimal getMinValue(TMetricMeasurement metricMeasurement);

	BigDecimal getMaxValue(TMetricMeasurement metricMeasurement);

	BigDecimal getAverageValue(TMetricMeasurement metricMeasurement);

}

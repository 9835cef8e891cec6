// Stand-in for the platform: the metrics type of one integration process.
package com.e1c.g5rt.appengine.esb.common.types.process;

import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MetricsType extends ProcessBoundType
{
	public static final Term NAME = Term.term("Metrics", "Метрики");

	private final Map<String, MetricType> metricTypes = new LinkedHashMap<>();

	MetricsType(ProcessTypeContext context, Collection<String> metricIds)
	{
		super(context, NAME.en(), NAME.ru());
		metricIds.forEach((id) -> metricTypes.put(id, new MetricType(context, id)));
	}

	/**
	 * Metric type by metric id.
	 */
	public Map<String, MetricType> metricTypes()
	{
		return Collections.unmodifiableMap(metricTypes);
	}
}

// Stand-in for the platform: the type of one metric of an integration process.
package com.e1c.g5rt.appengine.esb.common.types.process;

public final class MetricType extends ProcessBoundType
{
	private final String id;

	MetricType(ProcessTypeContext context, String id)
	{
		super(context, "Metrics." + id, "Метрики." + id);
		this.id = id;
	}

	public String getId()
	{
		return id;
	}
}

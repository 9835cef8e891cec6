// Stand-in for the platform: the metrics every integration process has.
package com.e1c.g5rt.appengine.esb.common;

import java.util.LinkedHashMap;
import java.util.Map;

public enum DefaultMetric
{
	MESSAGES_RECEIVED("esb.messages.received", "MessagesReceived"),
	MESSAGES_DELIVERED("esb.messages.delivered", "MessagesDelivered");

	private final String id;
	private final String name;

	DefaultMetric(String id, String name)
	{
		this.id = id;
		this.name = name;
	}

	public String getId()
	{
		return id;
	}

	/**
	 * Metric name by metric id, for every default metric.
	 */
	public static Map<String, String> getNameById()
	{
		Map<String, String> names = new LinkedHashMap<>();
		for (DefaultMetric metric : values())
		{
			names.put(metric.id, metric.name);
		}
		return names;
	}
}

// Stand-in for the platform: runtime metadata of one parameter of a metric.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

public interface IMetricParameterInfoRtMetadata
{
	String getName();
}

// Stand-in for the platform: runtime metadata of one metric of an integration process.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import java.util.List;

public interface IMetricInfoRtMetadata
{
	String getId();

	String getName();

	List<IMetricParameterInfoRtMetadata> getParameterInfos();
}

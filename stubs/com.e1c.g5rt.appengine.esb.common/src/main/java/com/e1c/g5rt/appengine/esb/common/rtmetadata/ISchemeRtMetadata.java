// Stand-in for the platform: runtime metadata of an integration process's scheme.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import java.util.List;
import java.util.Map;

public interface ISchemeRtMetadata
{
	/**
	 * Metrics by metric id.
	 */
	Map<String, IMetricInfoRtMetadata> getMetrics();

	List<? extends ISchemeElementRtMetadata> getElements();
}

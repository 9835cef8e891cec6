// Example: stands in for the platform's part: in-memory runtime metadata of one sample integration process.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.example;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogItemType;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.MetadataContext;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.esb.common.DefaultMetric;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricParameterInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IParameterRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ISchemeElementRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ISchemeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.process.IntegrationProcessType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes one integration process, Orders, with two metrics, two parameters, three scheme
 * elements and a participants catalog. metadataContext exposes that description under the
 * process's runtime metadata path.
 */
final class SampleProcess
{
	/**
	 * The id of a built-in metric, taken from DefaultMetric.
	 */
	static final String DEFAULT_METRIC = DefaultMetric.MESSAGES_RECEIVED.getId();

	static final String OWN_METRIC = "orders.amount";

	/**
	 * The same two ids are used as keys of the scheme's metric map in metadataContext.
	 */
	static final IntegrationProcessType TYPE = new IntegrationProcessType("Orders", List.of(DEFAULT_METRIC, OWN_METRIC));

	/**
	 * Its reference type becomes the process's participantsCatalog.
	 */
	static final CatalogItemType PARTICIPANTS = new CatalogItemType("Partners", "Партнеры");

	private SampleProcess()
	{
	}

	/**
	 * The record component names match the interface getter names, so the generated accessors
	 * implement IMetricInfoRtMetadata.
	 */
	record Metric(String getId, String getName, List<IMetricParameterInfoRtMetadata> getParameterInfos)
		implements IMetricInfoRtMetadata
	{
	}

	record Scheme(Map<String, IMetricInfoRtMetadata> getMetrics, List<ISchemeElementRtMetadata> getElements)
		implements ISchemeRtMetadata
	{
	}

	/**
	 * Holds the scheme, the parameters, the participants reference type and the catalog item type.
	 */
	record ProcessMetadata(ISchemeRtMetadata scheme, MdMap<String, IParameterRtMetadata> getParameters,
		G5TypeSpec participantsCatalog, CatalogItemType participantsCatalogItemType)
		implements IIntegrationProcessRtMetadata
	{
	}

	static MetadataContext metadataContext()
	{
		Map<String, IMetricInfoRtMetadata> metrics = new LinkedHashMap<>();
		// The built-in metric takes its display name from DefaultMetric's id-to-name map and has
		// no parameters.
		metrics.put(DEFAULT_METRIC, new Metric(DEFAULT_METRIC, DefaultMetric.getNameById().get(DEFAULT_METRIC), List.of()));
		// The own metric has two parameters, Region and Channel, each given as a lambda.
		metrics.put(OWN_METRIC, new Metric(OWN_METRIC, "OrderAmount", List.of(() -> "Region", () -> "Channel")));
		Map<String, IParameterRtMetadata> parameters = new LinkedHashMap<>();
		parameters.put("Amount", () -> NumberG5Type.INSTANCE);
		parameters.put("Comment", () -> StringG5Type.INSTANCE);
		IIntegrationProcessRtMetadata process = new ProcessMetadata(
			new Scheme(metrics, List.of(() -> "Receive", () -> "Route", () -> "Deliver")),
			new MdMap<>(parameters), PARTICIPANTS.relatedTypes().referenceType(), PARTICIPANTS);
		// Only one path is registered. getRtMetadata returns null for any other path, and
		// type.cast throws ClassCastException when the stored object is not of the requested type.
		Map<String, Object> byPath = Map.of(IIntegrationProcessRtMetadata.path(TYPE), process);
		IRtMetadataProvider provider = new IRtMetadataProvider()
		{
			@Override
			public <T> T getRtMetadata(String path, Class<T> type)
			{
				return type.cast(byPath.get(path));
			}
		};
		// Each call on the context returns the same provider.
		return () -> provider;
	}
}

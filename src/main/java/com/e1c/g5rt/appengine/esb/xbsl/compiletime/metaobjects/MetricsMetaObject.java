/*
 * Describes the metrics object of an integration process for the compiler. It has one property per
 * metric declared in the process scheme, plus an AsMap function. Each property is keyed and named
 * by the metric's name, but its type is looked up by the metric's id in the process's metric type
 * map.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.process.MetricsType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

import java.util.Map;
import java.util.stream.Collectors;

public final class MetricsMetaObject extends BslCtMetaObject {
    public MetricsMetaObject(
            MetricsType metricsType,
            IIntegrationProcessRtMetadata rtMetadata) {
        super(metricsType);

        // The map from metric id to type reference supplies both each property's type and, through
        // its values, the value types of AsMap's result.
        final var rtTypeRefsMap = metricsType.processTypes().metricsType().metricTypes();

        // Collectors.toMap throws IllegalStateException when two metrics share a name, so metric
        // names must be unique for construction to succeed.
        propertiesByName = rtMetadata.scheme().getMetrics().values()
                .stream()
                .collect(Collectors.toMap(IMetricInfoRtMetadata::getName,
                        (metricRtMetadata) -> new BslCtMetaProperty(metricsType,
                                QNames.inStd(metricRtMetadata.getName()),
                                list(rtTypeRefsMap.get(metricRtMetadata.getId())),
                                true)));
        propertiesByName.values()
                .forEach(this::addProperty);

        // AsMap takes no parameters and returns a readable map from strings to any of the metric
        // types.
        asMapFunction = new BslCtMetaFunction(metricsType,
                QNames.inStd("AsMap", "КакСоответствие"),
                ReadableMapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSet(rtTypeRefsMap.values()))
                        .asTypeSet(),
                list());
        addMethod(asMapFunction);
    }

    /**
     * Declared after the constructor but assigned in it. It holds the same property objects that
     * were registered, keyed by metric name.
     */
    private final Map<String, BslCtMetaProperty> propertiesByName;
    private final BslCtMetaFunction asMapFunction;

    public Map<String, BslCtMetaProperty> getPropertiesByName() {
        return propertiesByName;
    }

    public BslCtMetaFunction getAsMapFunction() {
        return asMapFunction;
    }
}

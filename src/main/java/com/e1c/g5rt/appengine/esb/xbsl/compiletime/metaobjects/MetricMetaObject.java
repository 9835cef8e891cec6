/*
 * Builds the compile-time description of one metric type from its runtime metadata. Every metric
 * gets Name, Description and ParametersDescriptions properties plus the GetCurrentMeasurements and
 * GetMeasurementsHistory functions. A metric whose id is not a known default metric also gets an
 * Increase procedure whose parameters follow the metric's own parameter list. The static factory
 * methods create each member for a given owner, so they can be called apart from the constructor.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.esb.common.DefaultMetric;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricParameterInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.MetricTypes;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class MetricMetaObject extends BslCtMetaObject {
    /**
     * Set only for metrics outside the DefaultMetric id map and null otherwise, which
     * getIncreaseProcedure passes on to callers.
     */
    private final BslCtMetaProcedure increaseProcedure;

    /**
     * Свойство {@code "Имя"}.
     *
     * @param owner
     *            Владелец
     */
    public static BslCtMetaProperty createNameProperty(G5TypeSpec owner) {
        return new BslCtMetaProperty(owner, QNames.inStd("Name", "Имя"),
                StringG5Type.typeSet(), true);
    }

    /**
     * Свойство {@code "Описание"}.
     *
     * @param owner
     *            Владелец
     */
    public static BslCtMetaProperty createDescriptionProperty(G5TypeSpec owner) {
        return new BslCtMetaProperty(owner, QNames.inStd("Description", "Описание"),
                StringG5Type.typeSet(), true);
    }

    /**
     * Свойство {@code "ОписанияПараметров"}.
     *
     * @param owner
     *            Владелец
     */
    public static BslCtMetaProperty createParametersDescriptionsProperty(G5TypeSpec owner) {
        return new BslCtMetaProperty(owner,
                QNames.inStd("ParametersDescriptions", "ОписанияПараметров"),
                MetricTypes.parametersDescriptionsType.asTypeSet(), true);
    }

    /**
     * Функция {@code "ПолучитьТекущиеИзмерения"}.
     *
     * @param owner
     *            Владелец
     */
    public static BslCtMetaFunction createGetCurrentMeasurementsFunction(G5TypeSpec owner) {
        return new BslCtMetaFunction(owner,
                QNames.inStd(term("GetCurrentMeasurements", "ПолучитьТекущиеИзмерения")),
                MetricTypes.currentMeasurementsType.asTypeSet(), ImmutableList.of());
    }

    /**
     * Функция {@code "ПолучитьИсториюИзмерений"}.
     *
     * @param owner
     *            Владелец
     */
    public static BslCtMetaFunction createGetMeasurementsHistoryFunction(G5TypeSpec owner) {
        // Takes two Instant parameters in the order From, To and returns measurementsHistoryType.
        return new BslCtMetaFunction(owner,
                QNames.inStd(term("GetMeasurementsHistory", "ПолучитьИсториюИзмерений")),
                MetricTypes.measurementsHistoryType.asTypeSet(),
                ImmutableList.of(
                        BslMetaParameter.param(term("From", "От"), InstantG5Type.INSTANCE),
                        BslMetaParameter.param(term("To", "До"), InstantG5Type.INSTANCE)));
    }

    public MetricMetaObject(G5TypeSpec typeSpec, IMetricInfoRtMetadata metricRtMetadata) {
        super(typeSpec);

        // Members are added in a fixed order: three properties, then two functions, with Increase
        // appended last only when it is created.
        addProperty(createNameProperty(typeSpec));
        addProperty(createDescriptionProperty(typeSpec));
        addProperty(createParametersDescriptionsProperty(typeSpec));
        addMethod(createGetCurrentMeasurementsFunction(typeSpec));
        addMethod(createGetMeasurementsHistoryFunction(typeSpec));

        // Membership is tested by id against the keys of DefaultMetric.getNameById(). A matching
        // id marks a default metric, which receives no Increase procedure.
        if (!DefaultMetric.getNameById().containsKey(metricRtMetadata.getId())) {
            List<IMetricParameterInfoRtMetadata> infos = metricRtMetadata.getParameterInfos();
            ImmutableList.Builder<BslMetaParameter> params =
                    new ImmutableList.Builder<>();
            // Adds one String parameter per metric parameter, in the order getParameterInfos
            // returns them, each named by term with the parameter's name alone. For example, a
            // metric with parameters host and path yields Increase(host, path, IncreaseValue).
            infos.forEach(metricParameterInfoRtMetadata -> params.add(
                    BslMetaParameter.param(
                            term(metricParameterInfoRtMetadata.getName()),
                            StringG5Type.INSTANCE
                    )
            ));
            // The Number parameter IncreaseValue always comes last, so a metric with no parameters
            // gets Increase with that single argument.
            params.add(
                    BslMetaParameter.param(
                            term("IncreaseValue", "ЗначениеУвеличения"),
                            NumberG5Type.INSTANCE
                    )
            );

            increaseProcedure = new BslCtMetaProcedure(typeSpec,
                    QNames.inStd(term("Increase", "Увеличить")), params.build());

            addMethod(increaseProcedure);
        } else {
            increaseProcedure = null;
        }
    }

    /**
     * Null when the metric is a default one, so callers must check before use.
     */
    @Nullable
    public BslCtMetaProcedure getIncreaseProcedure() {
        return increaseProcedure;
    }
}

/*
 * Describes the measurement type at compile time. A single shared instance holds an immutable list
 * of five read properties: a timestamp, a string-to-string map of parameter values and three
 * numbers, all owned by MeasurementTypes.measurementType. MeasurementMetaDemux builds its runtime
 * property list from this instance.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.esb.common.types.MeasurementTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class MeasurementMetaObject extends CompileMetaObjectBase {

    /**
     * Владелец.
     */
    public static final G5TypeSpec typeSpec = MeasurementTypes.measurementType;

    /**
     * Однозначный экземпаляр.
     */
    public static final MeasurementMetaObject INSTANCE = new MeasurementMetaObject();


    /**
     * Immutable and fixed at construction, then shared by both getters without copying.
     */
    private final List<ICompileTimeMetaProperty> properties;

    /**
     * Runs while INSTANCE is being initialized. buildProperties reads the static typeSpec, which
     * holds a value here only because its declaration precedes INSTANCE; static initializers run
     * in textual order, so moving INSTANCE above typeSpec would hand null to each property as its
     * owner.
     */
    private MeasurementMetaObject() {
        properties = buildProperties();
    }

    /**
     * Builds the five properties in a fixed order: MeasurementInstant (Instant), ParametersValues
     * (readable map with String keys and String values), then Counter, Total and Average (all
     * Number). Each is owned by typeSpec and carries a Russian alias through term. The expected
     * size of 5 only presizes the builder, and build() yields a list that rejects later changes.
     */
    private static List<ICompileTimeMetaProperty> buildProperties() {
        // @formatter:off
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(5)
                .add(CompileTimeMetaProperty.prop(
                        MeasurementMetaObject.typeSpec,
                        term("MeasurementInstant", "МоментИзмерения"),
                        null,
                        G5TypeSet.typeSet(InstantG5Type.INSTANCE),
                        false,
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(
                        MeasurementMetaObject.typeSpec,
                        term("ParametersValues", "ЗначенияПараметров"),
                        null,
                        G5TypeSet.typeSet(
                                ReadableMapG5Type.INSTANCE.specialize(
                                        G5TypeSet.typeSet(StringG5Type.INSTANCE),
                                        G5TypeSet.typeSet(StringG5Type.INSTANCE)
                                )
                        ),
                        false,
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(
                        MeasurementMetaObject.typeSpec,
                        term("Counter", "Счетчик"),
                        null,
                        G5TypeSet.typeSet(NumberG5Type.INSTANCE),
                        false,
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(
                        MeasurementMetaObject.typeSpec,
                        term("Total", "Итог"),
                        null,
                        G5TypeSet.typeSet(NumberG5Type.INSTANCE),
                        false,
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(
                        MeasurementMetaObject.typeSpec,
                        term("Average", "Среднее"),
                        null,
                        G5TypeSet.typeSet(NumberG5Type.INSTANCE),
                        false,
                        Collections.emptySet()
                ))
                .build();
        // @formatter:on
    }

    public List<? extends ICompileTimeMetaProperty> getMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return typeSpec;
    }

    /**
     * Returns the same list as getMetaProperties, so the permanent properties are exactly the five
     * declared ones.
     */
    @Override
    public Collection getPermanentMetaProperties() {
        return getMetaProperties();
    }

}

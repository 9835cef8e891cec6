/*
 * Dispatches measurement values at runtime. It takes its property list from the
 * MeasurementMetaObject singleton and answers indexed property reads by delegating to a
 * MetricMeasurementAccessor, while every write is rejected.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class MeasurementMetaDemux extends MetaObjectBase
    implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux  {

    /**
     * Built once in the constructor from MeasurementMetaObject.INSTANCE and returned as is by both
     * property getters.
     */
    private final List<IMetaProperty> metaProperties;
    private final MetricMeasurementAccessor handler;

    public MeasurementMetaDemux(MetricMeasurementAccessor handler) {
        this.handler = handler;
        metaProperties = createPropertiesList(MeasurementMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return MeasurementMetaObject.typeSpec;
    }

    public List<? extends IMetaProperty> getMetaProperties() {
        return metaProperties;
    }

    @Override
    public Object getPropertyN(int index, Object object, IBslProcess process) {
        // There are five read cases, 0 to 4, and each passes the target object straight to the
        // accessor. Any other index, for example 5 or -1, throws IllegalStateException with the
        // index as its message.
        switch (index) {
            case 0:
                return handler.getTime(object);
            case 1:
                return handler.getTags(object);
            case 2:
                return handler.getMinValue(object);
            case 3:
                return handler.getMaxValue(object);
            case 4:
                return handler.getAverageValue(object);
            default:
                throw new IllegalStateException(Integer.toString(index));
        }
    }

    @Override
    public void setPropertyN(int index, Object object, Object value, IBslProcess process) {
        // The switch has only a default branch, so every index fails with IllegalStateException
        // and none of these properties can be assigned.
        switch (index) {
            default:
                throw new IllegalStateException(Integer.toString(index));
        }
    }

    @Override
    public Collection getPermanentMetaProperties() {
        return getMetaProperties();
    }
}

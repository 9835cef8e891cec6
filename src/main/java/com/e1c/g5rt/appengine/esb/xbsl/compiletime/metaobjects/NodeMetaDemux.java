/*
 * Dispatches node values at runtime. Its property list is built from the NodeMetaObject singleton,
 * and indexed reads are handed to a NodeAccessor together with the target object, while any write
 * is refused.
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

public final class NodeMetaDemux extends MetaObjectBase
    implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux  {

    /**
     * Created once from NodeMetaObject.INSTANCE and returned unchanged by both property getters.
     */
    private final List<IMetaProperty> metaProperties;
    private final NodeAccessor handler;

    public NodeMetaDemux(NodeAccessor handler) {
        this.handler = handler;
        metaProperties = createPropertiesList(NodeMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return NodeMetaObject.typeSpec;
    }

    public List<? extends IMetaProperty> getMetaProperties() {
        return metaProperties;
    }

    @Override
    public Object getPropertyN(int index, Object object, IBslProcess process) {
        // There are seven read cases, indexes 0 to 6, running from node kind and name through id,
        // input and output nodes and scheme to the property map. Any other index, such as 7,
        // throws IllegalStateException whose message is the index.
        switch (index) {
            case 0:
                return handler.getNodeKind(object);
            case 1:
                return handler.getName(object);
            case 2:
                return handler.getId(object);
            case 3:
                return handler.getInputNodes(object);
            case 4:
                return handler.getOutputNodes(object);
            case 5:
                return handler.getScheme(object);
            case 6:
                return handler.getProperties(object);
            default:
                throw new IllegalStateException(Integer.toString(index));
        }
    }

    @Override
    public void setPropertyN(int index, Object object, Object value, IBslProcess process) {
        // With only a default branch, every index throws, so node properties cannot be assigned
        // through this dispatcher.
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

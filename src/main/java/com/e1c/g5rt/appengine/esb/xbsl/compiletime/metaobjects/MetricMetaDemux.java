/*
 * Dispatches calls at runtime for a message type. Its method, property and constructor lists are
 * all built from the HttpMessage singleton, and calls arriving by index are routed to a
 * MessageAccessor. Method calls unpack positional arguments and cast them to the types the
 * accessor expects, property reads pass only the target object, writes are always rejected, and
 * construction supports a single constructor.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class MetricMetaDemux extends MetaObjectBase
    implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux  {

    /**
     * The three lists are filled once in the constructor and handed out unchanged by the getters
     * and by their permanent or collection-typed counterparts.
     */
    private final List<IMetaMethod> metaMethods;
    private final List<IMetaProperty> metaProperties;
    private final List<IMetaConstructor> metaConstructors;
    /**
     * Accessor that performs every method, property and constructor operation on the target
     * object.
     */
    private final MessageAccessor handler;

    public MetricMetaDemux(MessageAccessor handler) {
        this.handler = handler;
        // Methods, properties and constructors all come from HttpMessage.instance, so
        // reordering its members shifts every index handled below.
        metaMethods = createMethodsList(0, HttpMessage.instance.getMethods());
        metaProperties = createPropertiesList(HttpMessage.instance);
        metaConstructors = createConstructorList(HttpMessage.instance);
    }

    @Override
    public G5TypeSpec owner() {
        return HttpMessage.typeSpec;
    }

    public List<? extends IMetaMethod> getMetaMethods() {
        return metaMethods;
    }

    @Override
    public Object callMethodN(int index, Object object, Object[] arguments, IBslProcess process) {
        // There are eight methods, indexes 0 to 7, and arguments are read by position without a
        // length check. A call with fewer elements than the case reads fails with
        // ArrayIndexOutOfBoundsException. A first argument that is not a String in cases 2 to 6,
        // or not an IG5ReadableArray in case 7, fails with ClassCastException. Case 1 forwards the
        // body uncast, and cases 1, 2, 3 and 7 also receive the process.
        switch (index) {
            case 0:
                return handler.getBody(object);
            case 1:
                return handler.setBody(object, arguments[0], process);
            case 2:
                return handler.setHeader(object, (String) arguments[0], process);
            case 3:
                return handler.setParameter(object, (String) arguments[0], arguments[1], process);
            case 4:
                return handler.getParameter(object, (String) arguments[0]);
            case 5:
                return handler.getParameterOrDefault(object, (String) arguments[0], arguments[1]);
            case 6:
                return handler.hasParameter(object, (String) arguments[0]);
            case 7:
                return handler.setParameterNames(object, (IG5ReadableArray) arguments[0], process);
            default:
                throw new IllegalStateException(Integer.toString(index));
        }
    }

    public List<? extends IMetaProperty> getMetaProperties() {
        return metaProperties;
    }

    /**
     * Read dispatch for 19 properties, indexes 0..18, in the order of HttpMessage's property
     * list.
     */
    @Override
    public Object getPropertyN(int index, Object object, IBslProcess process) {
        // Each case forwards only the target object, and an index outside 0 to 18 throws
        // IllegalStateException naming the index.
        switch (index) {
            case 0:
                return handler.getHeaderNames(object);
            case 1:
                return handler.getParameterNames(object);
            case 2:
                return handler.getId(object);
            case 3:
                return handler.getCorrelationId(object);
            case 4:
                return handler.getSender(object);
            case 5:
                return handler.getReceiver(object);
            case 6:
                return handler.getPriority(object);
            case 7:
                return handler.getCreationTime(object);
            case 8:
                return handler.getContentType(object);
            case 9:
                return handler.getRoute(object);
            case 10:
                return handler.getSubject(object);
            case 11:
                return handler.getEncoding(object);
            case 12:
                return handler.getVersion(object);
            case 13:
                return handler.getSize(object);
            case 14:
                return handler.getStatus(object);
            case 15:
                return handler.getReference(object);
            case 16:
                return handler.getOrigin(object);
            case 17:
                return handler.getKind(object);
            case 18:
                return handler.getLabel(object);
            default:
                throw new IllegalStateException(Integer.toString(index));
        }
    }

    @Override
    public void setPropertyN(int index, Object object, Object value, IBslProcess process) {
        // There is only a default branch, so assigning any of the 19 properties throws
        // IllegalStateException with the index as its message.
        switch (index) {
            default:
                throw new IllegalStateException(Integer.toString(index));
        }
    }

    @Override
    public Object create(IG5Type targetType, int index, Object[] arguments, IBslProcess process) {
        // Only constructor index 0 exists. arguments[0] must be an IG5ReadableMap or a
        // ClassCastException follows, arguments[1] is forwarded uncast, and the accessor builds
        // the new object; targetType is not consulted.
        switch (index) {
            case 0:
                return handler.createMessage((IG5ReadableMap)arguments[0], arguments[1], process);
            default:
                throw new IllegalStateException(Integer.toString(index));
        }
    }

    public List<? extends IMetaConstructor> getConstructorsList() {
        return metaConstructors;
    }

    /**
     * Exposes the constructor list built in the constructor; getPermanentMetaProperties and
     * getPermanentMetaMethods below do the same for properties and methods.
     */
    @Override
    public Collection getMetaConstructors() {
        return getConstructorsList();
    }

    @Override
    public Collection getPermanentMetaProperties() {
        return getMetaProperties();
    }

    @Override
    public Collection getPermanentMetaMethods() {
        return getMetaMethods();
    }
}

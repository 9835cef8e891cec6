/*
 * Routes runtime calls and property reads on a scheme object to SchemeAccessor, selecting the
 * accessor call by member index. The constructor builds the method and property lists from the
 * shared SchemeMetaObject instance. Each switch must therefore follow the order declared there.
 * Reading Nodes yields the collection that NodeListMetaDemux handles.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class SchemeMetaDemux extends MetaObjectBase implements IMetaConstructorInvocationDemux,
		IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux {

	private final SchemeAccessor target;

	private final List<IMetaMethod> methods;

	private final List<IMetaProperty> properties;

	public SchemeMetaDemux(SchemeAccessor target) {
		this.target = target;
		this.methods = createMethodsList(0, SchemeMetaObject.instance.getMethods());
		this.properties = createPropertiesList(SchemeMetaObject.instance);
	}

	@Override
	public Collection getPermanentMetaMethods() {
		return getMethods();
	}

	@Override
	public Collection getPermanentMetaProperties() {
		return getProperties();
	}

	@Override
	public G5TypeSpec owner() {
		return SchemeMetaObject.metaType;
	}

	public List<? extends IMetaMethod> getMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int index, Object self, Object[] args, IBslProcess process) {
		// There is only one method, ToString, at position 0 in SchemeMetaObject.buildMethods. It
		// is answered by the accessor's getVersion, not by a general string conversion.
		switch (index) {
		case 0:
			return target.getVersion(self);
		default:
			throw new IllegalStateException(Integer.toString(index));
		}
	}

	public List<? extends IMetaProperty> getProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int index, Object self, IBslProcess process) {
		// The cases follow SchemeMetaObject's property order: 0 is Name, 1 is Id and 2 is Nodes.
		// Any other index throws with the index as its message.
		switch (index) {
		case 0:
			return target.getName(self);
		case 1:
			return target.getId(self);
		case 2:
			// The value returned here is typed as SchemeNodesType by nodesProperty, so it can be
			// iterated, or AsMap can be called on it.
			return target.getNodes(self);
		default:
			throw new IllegalStateException(Integer.toString(index));
		}
	}

	@Override
	public void setPropertyN(int index, Object self, Object value, IBslProcess process) {
		// Scheme properties are read-only here, so any write throws.
		throw new IllegalStateException(Integer.toString(index));
	}

}

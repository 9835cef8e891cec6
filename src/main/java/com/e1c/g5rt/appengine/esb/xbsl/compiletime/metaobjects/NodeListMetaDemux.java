/*
 * Lets runtime code work with a scheme's node collection in two ways: by calling its single
 * method, or by iterating it directly. Both go through SchemeNodesAccessor on the given object.
 * The method list is taken from NodeListMetaObject.instance, and this type has no properties.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NodeListMetaDemux extends MetaObjectBase implements IMetaConstructorInvocationDemux,
		IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux {

	private final SchemeNodesAccessor target;

	private final List<IMetaMethod> methods;

	public NodeListMetaDemux(SchemeNodesAccessor target) {
		this.target = target;
		methods = createMethodsList(0, NodeListMetaObject.instance.getMethods());
	}

	@Override
	public Collection getPermanentMetaMethods() {
		return getMethods();
	}

	@Override
	public G5TypeSpec owner() {
		return NodeListMetaObject.metaType;
	}

	public List<? extends IMetaMethod> getMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int index, Object self, Object[] args, IBslProcess process) {
		switch (index) {
		case 0:
			// Index 0 is AsMap, the only method in NodeListMetaObject. It returns the accessor's
			// map of nodes keyed by string. Any other index throws.
			return target.getNodeMap(self);
		default:
			throw new IllegalStateException(Integer.toString(index));
		}
	}

	@Override
	public boolean hasIterator() {
		// This agrees with NodeListMetaObject.hasIterator, so values of this type can be iterated
		// at runtime as well as described as iterable at compile time.
		return true;
	}

	@Override
	public Iterator<?> iterator(Object self) {
		// The iteration order and element type are whatever SchemeNodesAccessor.iterator yields
		// for this object.
		return target.iterator(self);
	}
}

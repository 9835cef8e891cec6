/*
 * Runtime dispatcher for the channel-state type. It exposes the properties declared by
 * ChannelStateMetaObject and answers each read by property index. Each read is handed to an
 * injected CurrentNodeRouteAccessor, with the channel-state object as the context. Properties
 * cannot be written: any write attempt throws.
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

public final class ChannelStateMetaDemux extends MetaObjectBase implements
		IMetaConstructorInvocationDemux,
		IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux
{

	/**
	 * Derived once, in the constructor, from the compile-time singleton's declarations, and
	 * returned by both getProperties and getPermanentMetaProperties.
	 */
	private final List<IMetaProperty> properties;

	private final CurrentNodeRouteAccessor accessor;

	public ChannelStateMetaDemux(CurrentNodeRouteAccessor accessor) {
		this.accessor = accessor;
		this.properties = this.createPropertiesList(ChannelStateMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return ChannelStateMetaObject.typeSpec;
	}

	public List<? extends IMetaProperty> getProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int n, Object self, IBslProcess _context_) {
		// Index 0 reads CurrentNode and index 1 reads CurrentRoute, matching the order
		// buildProperties declares them, so reordering either side swaps the results. Any other
		// index throws, with the index as the message.
		switch (n) {
			case 0:
				return this.accessor.getCurrentNode(self);
			case 1:
				return this.accessor.getCurrentRoute(self);
			default:
				throw new IllegalStateException(Integer.toString(n));
		}
	}

	@Override
	public void setPropertyN(int n, Object self, Object value, IBslProcess _context_) {
		// No property is writable, so every index throws, including 0 and 1.
		throw new IllegalStateException(Integer.toString(n));
	}

	@Override
	public Collection getPermanentMetaProperties() {
		return getProperties();
	}

}

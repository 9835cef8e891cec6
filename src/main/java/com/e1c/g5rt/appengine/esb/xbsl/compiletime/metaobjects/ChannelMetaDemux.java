/*
 * Answers runtime reads of a channel's properties by mapping each numbered property to a
 * RouteAccessor getter, which is given the channel object. The constructor derives the property
 * list from the shared ChannelMetaObject instance, so that metadata and the switch below must stay
 * in step. Writes are always refused.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;

import java.util.Collection;
import java.util.List;

public final class ChannelMetaDemux extends MetaObjectBase implements IMetaConstructorInvocationDemux,
		IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux {

	private final RouteAccessor target;

	private final List<IMetaProperty> properties;

	public ChannelMetaDemux(RouteAccessor target) {
		this.target = target;
		this.properties = createPropertiesList(ChannelMetaObject.instance);
	}

	@Override
	public G5TypeSpec owner() {
		return ChannelMetaObject.metaType;
	}

	public List<? extends IMetaProperty> getProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int index, Object self, IBslProcess process) {
		// Cases are positional against ChannelMetaObject's list, from 0 for ChannelName to 4 for
		// Id. An unknown index throws with the index as its message, so index 7 gives "7".
		switch (index) {
		case 0:
			// A null name becomes undefined, matching the String-or-Undefined type declared for
			// ChannelName. The other four values pass through unchanged.
			return MetaUtils.nullToUndef(target.getName(self));
		case 1:
			return target.getSourceNode(self);
		case 2:
			return target.getTargetNode(self);
		case 3:
			return target.getScheme(self);
		case 4:
			return target.getId(self);
		default:
			throw new IllegalStateException(Integer.toString(index));
		}
	}

	@Override
	public void setPropertyN(int index, Object self, Object value, IBslProcess process) {
		// No channel property accepts a value, so every index throws.
		throw new IllegalStateException(Integer.toString(index));
	}

	@Override
	public Collection getPermanentMetaProperties() {
		return getProperties();
	}
}

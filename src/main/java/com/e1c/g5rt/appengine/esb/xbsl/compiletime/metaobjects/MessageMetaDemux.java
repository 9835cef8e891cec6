/*
 * Dispatches method calls and property reads on a message object to an UndeliveredMessageReader,
 * choosing the reader call by the member's numeric index. The constructor builds both the method
 * list and the property list once from MessageMetaObject.instance. Both switches depend on the
 * positions in those lists, and writing any property always fails.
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

public final class MessageMetaDemux extends MetaObjectBase implements IMetaConstructorInvocationDemux,
		IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux {

	private final UndeliveredMessageReader target;

	private final List<IMetaMethod> methods;

	private final List<IMetaProperty> properties;

	public MessageMetaDemux(UndeliveredMessageReader target) {
		this.target = target;
		// Both lists come from the shared compile-time description, so adding or reordering a
		// member there means renumbering the cases below.
		this.methods = createMethodsList(0, MessageMetaObject.instance.getMethods());
		this.properties = createPropertiesList(MessageMetaObject.instance);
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
		return MessageMetaObject.metaType;
	}

	public List<? extends IMetaMethod> getMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int index, Object self, Object[] args, IBslProcess process) {
		// Index 0 is GetMovementHistory and index 1 is Presentation, following
		// MessageMetaObject.buildMethods. Neither case reads args, and any other index throws with
		// the index as its message.
		switch (index) {
			case 0:
				return target.getMovements(self);
			case 1:
				return target.getStatus(self);
			default:
				throw new IllegalStateException(Integer.toString(index));
		}
	}

	public List<? extends IMetaProperty> getProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int index, Object self, IBslProcess process) {
		// The eight cases are positional against MessageMetaObject's properties: Id, Instant,
		// NodeName, NodeId, ParticipantCode, Reason, ErrorText, Parameters. Values are returned
		// exactly as the reader gives them, with no conversion from null to undefined.
		switch (index) {
			case 0:
				return target.getAddress(self);
			case 1:
				return target.getTime(self);
			case 2:
				return target.getName(self);
			case 3:
				return target.getId(self);
			case 4:
				return target.getParticipantCode(self);
			case 5:
				return target.getReason(self);
			case 6:
				return target.getDescription(self);
			case 7:
				return target.getParameters(self);
			default:
				throw new IllegalStateException(Integer.toString(index));
		}
	}

	@Override
	public void setPropertyN(int index, Object self, Object value, IBslProcess process) {
		// Every message property is read-only here, so any write throws with the index as its
		// message.
		throw new IllegalStateException(Integer.toString(index));
	}

}

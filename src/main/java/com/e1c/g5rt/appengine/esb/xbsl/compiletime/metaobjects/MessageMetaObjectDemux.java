/*
 * Pairs the member lists of UndeliveredMessageMetaObject with an UndeliveredMessageManager. The
 * constructor builds both lists from that singleton, and the index switches below turn six method
 * indices and eight property indices into handler calls. It mirrors ExchangeMessageMetaObjectDemux
 * case for case, differing only in the handler type and the meta object it reads.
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

/**
 * Runtime dispatcher for UndeliveredMessageMetaObject. It maps method and property indices onto
 * calls on the handler.
 */
public final class MessageMetaObjectDemux extends MetaObjectBase implements
  IMetaConstructorInvocationDemux,
  IMetaMethodInvocationDemux,
  IMetaPropertyInvocationDemux
{
  private final List<IMetaMethod> metaMethods;

  private final List<IMetaProperty> metaProperties;

  /**
   * Every switch branch forwards to this manager, passing the message as self.
   */
  private final UndeliveredMessageManager handler;

  public MessageMetaObjectDemux(UndeliveredMessageManager handler) {
    this.handler = handler;
    // Numbering starts at 0, so mIdx equals the position in the method list of
    // UndeliveredMessageMetaObject.
    this.metaMethods = createMethodsList(0, UndeliveredMessageMetaObject.instance.getMetaMethods());
    this.metaProperties = createPropertiesList(UndeliveredMessageMetaObject.instance);
  }

  @Override
  public G5TypeSpec owner() {
    return UndeliveredMessageMetaObject.typeSpec;
  }

  public List<? extends IMetaMethod> getMetaMethods() {
    return metaMethods;
  }

  @Override
  public Object callMethodN(
    int mIdx,
    Object self,
    Object[] args,
    IBslProcess __bslProcess
  ) {
    // The cases follow the order of UndeliveredMessageMetaObject.buildMetaMethods. An unknown index
    // throws, with the index as the message.
    switch (mIdx) {
      case 0:
        return this.handler.resend(self, __bslProcess);
      case 1:
        // Delete has no result, so the branch returns null after discarding.
        this.handler.discard(self);
        return null;
      case 2:
        // SendTo declares one parameter, so the node is read from args[0]; an empty args array
        // would throw ArrayIndexOutOfBoundsException here.
        this.handler.redirect(self, args[0], __bslProcess);
        return null;
      case 3:
        // The process is passed along only for resend, redirect and this Unload branch.
        return this.handler.getBinaryObjectRef(self, __bslProcess);
      case 4:
        return this.handler.getMovements(self);
      case 5:
        return this.handler.getStatus(self);
      default:
        throw new IllegalStateException(Integer.toString(mIdx));
    }
  }

  public List<? extends IMetaProperty> getMetaProperties() {
    return metaProperties;
  }

  @Override
  public Object getPropertyN(int pIdx, Object self, IBslProcess __bslProcess) {
    // The cases follow the order of UndeliveredMessageMetaObject.buildMetaProperties, 0 through 7.
    switch (pIdx) {
      case 0:
        // Index 0 is the Id property; the handler is chosen by position, not by matching names.
        return this.handler.getAddress(self);
      case 1:
        return this.handler.getTime(self);
      case 2:
        return this.handler.getName(self);
      case 3:
        return this.handler.getId(self);
      case 4:
        return this.handler.getParticipantCode(self);
      case 5:
        return this.handler.getReason(self);
      case 6:
        return this.handler.getDescription(self);
      case 7:
        return this.handler.getParameters(self);
      default:
        throw new IllegalStateException(Integer.toString(pIdx));
    }
  }

  @Override
  public void setPropertyN(int pIdx, Object self, Object value, IBslProcess __bslProcess) {
    // Only a default branch exists, so every write fails with the index as the message.
    switch (pIdx) {
      default:
        throw new IllegalStateException(Integer.toString(pIdx));
    }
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

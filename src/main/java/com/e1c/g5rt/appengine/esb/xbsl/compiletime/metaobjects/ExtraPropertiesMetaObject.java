/*
 * Serves property reads for the participant type by index, forwarding each one to a
 * ChannelStateAccessor. Its property list comes from ParticipantMetaObject.INSTANCE and its owner
 * is ParticipantMetaObject.TYPE. Writes throw for every index.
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

public final class ExtraPropertiesMetaObject extends MetaObjectBase implements
  IMetaConstructorInvocationDemux,
  IMetaMethodInvocationDemux,
  IMetaPropertyInvocationDemux
{

  private final List<IMetaProperty> metaProperties;

  private final ChannelStateAccessor handler;

  public ExtraPropertiesMetaObject(ChannelStateAccessor handler) {
    this.handler = handler;
    // The list is derived from ParticipantMetaObject.INSTANCE, the same object whose TYPE owner()
    // returns.
    this.metaProperties = createPropertiesList(ParticipantMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return ParticipantMetaObject.TYPE;
  }

  public List<? extends IMetaProperty> getMetaProperties() {
    return metaProperties;
  }

  @Override
  public Object getPropertyN(int pIdx, Object self, IBslProcess __bslProcess) {
    // Six indices, 0 through 5, each forward self to one handler getter. Any other index throws
    // IllegalStateException carrying the index, for example "6".
    switch (pIdx) {
      case 0:
        return this.handler.getNode(self);
      case 1:
        return this.handler.getText(self);
      case 2:
        return this.handler.getAmount(self);
      case 3:
        return this.handler.getDynamics(self);
      case 4:
        return this.handler.getDuration(self);
      case 5:
        return this.handler.getEffectiveDynamics(self);
      default:
        throw new IllegalStateException(Integer.toString(pIdx));
    }
  }

  @Override
  public void setPropertyN(int pIdx, Object self, Object value, IBslProcess __bslProcess) {
    // With no cases, every property write throws, so all six properties can only be read through
    // this object.
    switch (pIdx) {
      default:
        throw new IllegalStateException(Integer.toString(pIdx));
    }
  }

  @Override
  public Collection getPermanentMetaProperties() {
    return getMetaProperties();
  }
}

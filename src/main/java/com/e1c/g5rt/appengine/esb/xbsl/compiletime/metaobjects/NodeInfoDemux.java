/*
 * Serves property reads on node information values by turning a property index into a call on a
 * MessageMovementAccessor, which receives the target object unchanged. The property list comes
 * from the NodeInfo descriptor, so indices agree with it, and writes are rejected.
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

public final class NodeInfoDemux extends MetaObjectBase
  implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux
{
  /**
   * Every property read is forwarded here, with the target object passed as arg.
   */
  private final MessageMovementAccessor delegate;

  public NodeInfoDemux( MessageMovementAccessor delegate )
  {
    this.delegate = delegate;
    // Built from NodeInfo.instance, so property positions here are the same as in NodeInfo's list,
    // which the switch in getPropertyN depends on.
    this.properties = createPropertiesList( NodeInfo.instance );
  }

  @Override
  public G5TypeSpec owner()
  {
    return NodeInfo.typeSpec;
  }

  private final List<IMetaProperty> properties;

  @Override
  public List<? extends IMetaProperty> getProperties()
  { return properties; }

  @Override
  public Object getPropertyN( int idx, Object arg, IBslProcess process )
  {
	  // idx is the position in NodeInfo's list. For example, idx 2 is the third entry, NodeId, and
	  // reads through getId. The case order below doesn't matter, only the labels. Reordering
	  // NodeInfo's adds without updating these labels would return the wrong property.
	  switch( idx )
	  {
	  /** ИдУзла */
	  case 2:
		  return delegate.getId( arg );
	  /** Момент */
	  case 0:
		  return delegate.getTime( arg );
	  /** ИмяУзла */
	  case 1:
		  return delegate.getName( arg );
	  /** ВидУзла */
	  case 3:
		  return delegate.getNodeKind( arg );
	  /** КодУчастника */
	  case 4:
		  return delegate.getParticipantCode( arg );
	  /** Недостижимое состояние */
	  default:
	  	  // Any idx outside 0 to 4 throws, with the index as the message.
	  	  throw new IllegalStateException(Integer.toString(idx));
	  }
  }

  /**
   * Every call throws with the index as the message, whatever idx is, so none of the five
   * properties can be assigned through this object.
   */
  @Override
  public void setPropertyN( int idx, Object target, Object value, IBslProcess process )
  {
    /** Недостижимое состояние */
    throw new IllegalStateException( Integer.toString( idx ) );
  }

  /**
   * Returns the list built in the constructor, so it holds the same entries and order as
   * NodeInfo's properties.
   */
  @Override
  public Collection getPermanentMetaProperties()
  {
	  return getProperties();
  }
}

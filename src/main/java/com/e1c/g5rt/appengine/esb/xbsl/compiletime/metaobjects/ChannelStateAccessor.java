/*
 * Reads a channel state's fields through generic accessor methods: its node, text, amount,
 * duration, dynamics and effective dynamics. The node and dynamics types stay generic.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.math.BigDecimal;

public interface ChannelStateAccessor<TChannelState, TNode, TDynamics> {

	TNode getNode(TChannelState channelState);

	String getText(TChannelState channelState);

	BigDecimal getAmount(TChannelState channelState);

	TDynamics getDynamics(TChannelState channelState);

	BigDecimal getDuration(TChannelState channelState);

	TDynamics getEffectiveDynamics(TChannelState channelState);

}

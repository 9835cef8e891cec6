/*
 * Read-only view of an undelivered message: its address, time, name, id, participant code, reason,
 * description, parameter map, movement history and status string. Code that only inspects these
 * messages can depend on this interface instead of the Operator.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.util.UUID;

import org.threeten.bp.Instant;

public interface UndeliveredMessageReader<TUndeliveredMessage, TReason, TParameterValue, TMessageMovement, TParticipantCode> {

	String getAddress(TUndeliveredMessage undeliveredMessage);

	Instant getTime(TUndeliveredMessage undeliveredMessage);

	String getName(TUndeliveredMessage undeliveredMessage);

	UUID getId(TUndeliveredMessage undeliveredMessage);

	TParticipantCode getParticipantCode(TUndeliveredMessage undeliveredMessage);

	TReason getReason(TUndeliveredMessage undeliveredMessage);

	String getDescription(TUndeliveredMessage undeliveredMessage);

	IG5ReadableMap<String, TParameterValue> getParameters(TUndeliveredMessage undeliveredMessage);

	/**
	 * Returns the movement history as a readable array of elements of the generic movement type.
	 */
	IG5ReadableArray<TMessageMovement> getMovements(TUndeliveredMessage undeliveredMessage);

	String getStatus(TUndeliveredMessage undeliveredMessage);

}

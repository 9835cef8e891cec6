/*
 * Reads one movement record of a message: its time, name and id, and the node kind and participant
 * code involved. The last two are left generic.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.util.UUID;

import org.threeten.bp.Instant;

public interface MessageMovementAccessor<TMessageMovement, TNodeKind, TParticipantCode> {

	Instant getTime(TMessageMovement messageMovement);

	String getName(TMessageMovement messageMovement);

	UUID getId(TMessageMovement messageMovement);

	TNodeKind getNodeKind(TMessageMovement messageMovement);

	TParticipantCode getParticipantCode(TMessageMovement messageMovement);

}

/*
 * Full set of operations on an undelivered message: the same reads as UndeliveredMessageReader,
 * plus resending, discarding, redirecting to a node, and fetching a binary object reference. It
 * does not extend Reader, so the shared reads are declared again here.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

import org.threeten.bp.Instant;

public interface UndeliveredMessageOperator<TUndeliveredMessage, TReason, TParameterValue, TNode, TMessage, TBinaryObjectRef, TMessageMovement, TParticipantCode> {

	String getAddress(TUndeliveredMessage undeliveredMessage);

	Instant getTime(TUndeliveredMessage undeliveredMessage);

	String getName(TUndeliveredMessage undeliveredMessage);

	UUID getId(TUndeliveredMessage undeliveredMessage);

	TParticipantCode getParticipantCode(TUndeliveredMessage undeliveredMessage);

	TReason getReason(TUndeliveredMessage undeliveredMessage);

	String getDescription(TUndeliveredMessage undeliveredMessage);

	IG5ReadableMap<String, TParameterValue> getParameters(TUndeliveredMessage undeliveredMessage);

	/**
	 * Needs the running process, as redirect and getBinaryObjectRef do; discard takes no process.
	 */
	TMessage resend(TUndeliveredMessage undeliveredMessage, IBslProcess _context_);

	void discard(TUndeliveredMessage undeliveredMessage);

	void redirect(TUndeliveredMessage undeliveredMessage, TNode node, IBslProcess _context_);

	TBinaryObjectRef getBinaryObjectRef(TUndeliveredMessage undeliveredMessage, IBslProcess _context_);

	IG5ReadableArray<TMessageMovement> getMovements(TUndeliveredMessage undeliveredMessage);
	
	String getStatus(TUndeliveredMessage undeliveredMessage);

}

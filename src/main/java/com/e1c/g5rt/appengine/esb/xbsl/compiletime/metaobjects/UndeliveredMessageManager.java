/*
 * Joins the read-only and the acting interfaces for undelivered messages into one type that an
 * implementation satisfies once. Type parameters reach each parent by name, not by position.
 * Reader takes a subset, and Operator takes them in an order different from Manager's own.
 * Reordering Manager's list therefore means checking both extends clauses.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

import org.threeten.bp.Instant;

public interface UndeliveredMessageManager<TUndeliveredMessage, TNode, TReason, TParameterValue, TMessage, TBinaryObjectRef, TMessageMovement, TParticipantCode> 
		extends UndeliveredMessageReader<TUndeliveredMessage, TReason, TParameterValue, TMessageMovement, TParticipantCode>,
			UndeliveredMessageOperator<TUndeliveredMessage, TReason, TParameterValue, TNode, TMessage, TBinaryObjectRef, TMessageMovement, TParticipantCode>{

	/**
	 * The redeclarations below restate every parent method. Those found in both parents, such as
	 * this one, resolve to a single implementation that serves Reader and Operator alike.
	 */
	@Override
	String getAddress(TUndeliveredMessage undeliveredMessage);

	@Override
	Instant getTime(TUndeliveredMessage undeliveredMessage);

	@Override
	String getName(TUndeliveredMessage undeliveredMessage);

	@Override
	UUID getId(TUndeliveredMessage undeliveredMessage);

	@Override
	TParticipantCode getParticipantCode(TUndeliveredMessage undeliveredMessage);

	@Override
	TReason getReason(TUndeliveredMessage undeliveredMessage);

	@Override
	String getDescription(TUndeliveredMessage undeliveredMessage);

	@Override
	IG5ReadableMap<String, TParameterValue> getParameters(TUndeliveredMessage undeliveredMessage);

	/**
	 * Only in Operator. It returns the message produced by resending and needs the running
	 * process.
	 */
	@Override
	TMessage resend(TUndeliveredMessage undeliveredMessage, IBslProcess _context_);

	@Override
	void discard(TUndeliveredMessage undeliveredMessage);

	@Override
	void redirect(TUndeliveredMessage undeliveredMessage, TNode node, IBslProcess _context_);

	@Override
	TBinaryObjectRef getBinaryObjectRef(TUndeliveredMessage undeliveredMessage, IBslProcess _context_);

	@Override
	IG5ReadableArray<TMessageMovement> getMovements(TUndeliveredMessage undeliveredMessage);
	
	@Override
	String getStatus(TUndeliveredMessage undeliveredMessage);

}

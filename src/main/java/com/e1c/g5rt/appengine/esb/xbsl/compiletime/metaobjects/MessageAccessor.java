/*
 * Generic bridge between script-level message objects and a concrete message class. It has one
 * getter per header field, plus access to the body, parameters and header names. The changing
 * methods take the running IBslProcess and return a message; callers keep using that returned
 * value, since the interface does not promise the argument itself changes.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface MessageAccessor<TMessage, TReadableStreamType, TStringValue, TNumberValue, TDateValue, TParamValueType> {

	/**
	 * Builds a message from a header map and an untyped body; which body types are accepted is
	 * left to the implementation.
	 */
	TMessage createMessage(IG5ReadableMap<String, Object> headers, Object body, IBslProcess _context_);

	TReadableStreamType getBody(TMessage message);

	TMessage setBody(TMessage message, TReadableStreamType value, IBslProcess _context_);

	/**
	 * Serves HttpMessage's method at index 2, DeleteParameter(Name), which takes the name alone, so
	 * there is no value to pass.
	 */
	TMessage setHeader(TMessage message, String headerName, IBslProcess _context_);

	TMessage setParameter(TMessage message, String parameterName, TParamValueType value, IBslProcess _context_);

	TParamValueType getParameter(TMessage message, String parameterName);

	/**
	 * Takes a fallback value of the same parameter type that getParameter returns; hasParameter
	 * answers the presence question on its own.
	 */
	TParamValueType getParameterOrDefault(TMessage message, String parameterName, TParamValueType defaultValue);

	boolean hasParameter(TMessage message, String parameterName);

	IG5ReadableArray<String> getHeaderNames(TMessage message);

	IG5ReadableArray<String> getParameterNames(TMessage message);

	/**
	 * Replaces the parameter names with a whole array in one call, the same shape
	 * getParameterNames returns.
	 */
	TMessage setParameterNames(TMessage message, IG5ReadableArray<String> parameterNames, IBslProcess _context_);

	TStringValue getId(TMessage message);

	TStringValue getCorrelationId(TMessage message);

	TStringValue getSender(TMessage message);

	TStringValue getReceiver(TMessage message);

	/**
	 * Priority and size use TNumberValue, and creation time uses TDateValue. getKind returns a
	 * plain String. Every other header getter returns TStringValue.
	 */
	TNumberValue getPriority(TMessage message);

	TDateValue getCreationTime(TMessage message);

	TStringValue getContentType(TMessage message);

	TStringValue getRoute(TMessage message);

	TStringValue getSubject(TMessage message);

	TStringValue getEncoding(TMessage message);

	TStringValue getVersion(TMessage message);

	TNumberValue getSize(TMessage message);

	TStringValue getStatus(TMessage message);

	TStringValue getReference(TMessage message);

	TStringValue getOrigin(TMessage message);

	String getKind(TMessage message);

	TStringValue getLabel(TMessage message);

}

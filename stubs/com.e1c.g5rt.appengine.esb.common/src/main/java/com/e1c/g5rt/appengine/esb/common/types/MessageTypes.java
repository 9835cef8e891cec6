// Stand-in for the platform: the message type, which is the HTTP message type.
package com.e1c.g5rt.appengine.esb.common.types;

public final class MessageTypes
{
	public static final HttpMessageType MESSAGE = HttpMessageType.INSTANCE;

	private MessageTypes()
	{
	}
}

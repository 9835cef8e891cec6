// Stand-in for the platform: the base message type, which is the HTTP message type.
package com.e1c.g5rt.appengine.esb.common.types;

public final class MessageBaseType
{
	public static final HttpMessageType INSTANCE = HttpMessageType.INSTANCE;

	private MessageBaseType()
	{
	}
}

// Stand-in for the platform: the message type of one integration process.
package com.e1c.g5rt.appengine.esb.common.types.process;

public abstract class MessageType extends ProcessBoundType
{
	MessageType(ProcessTypeContext context)
	{
		super(context, "Message", "Сообщение");
	}
}

// Stand-in for the platform: the message type that an integration process hands out.
package com.e1c.g5rt.appengine.esb.common.types.process;

public final class ProcessMessageType extends MessageType
{
	ProcessMessageType(ProcessTypeContext context)
	{
		super(context);
	}
}

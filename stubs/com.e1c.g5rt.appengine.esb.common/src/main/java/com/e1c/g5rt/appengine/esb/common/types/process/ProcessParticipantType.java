// Stand-in for the platform: the Participant type of one integration process.
package com.e1c.g5rt.appengine.esb.common.types.process;

public final class ProcessParticipantType extends ProcessBoundType
{
	ProcessParticipantType(ProcessTypeContext context)
	{
		super(context, "Participant", "Участник");
	}
}

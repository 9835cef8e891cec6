// Stand-in for the platform: the participant state type.
package com.e1c.g5rt.appengine.esb.common.types;

public final class EsbTypeSpecs
{
	public static final ParticipantType PARTICIPANT = ParticipantType.INSTANCE;

	private EsbTypeSpecs()
	{
	}
}

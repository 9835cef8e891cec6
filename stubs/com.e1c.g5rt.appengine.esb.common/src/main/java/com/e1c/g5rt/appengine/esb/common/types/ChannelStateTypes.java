// Stand-in for the platform: the channel state type.
package com.e1c.g5rt.appengine.esb.common.types;

public final class ChannelStateTypes
{
	public static final ChannelStateType CHANNEL_STATE_TYPE_SPEC = ChannelStateType.INSTANCE;

	private ChannelStateTypes()
	{
	}
}

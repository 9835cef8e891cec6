// Stand-in for the platform: collection types of the integration bus.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;

public final class EsbCollectionTypes
{
	public static final G5TypeSpec UNDELIVERED_MESSAGES = ReadableArrayG5Type.of(MessageType.INSTANCE);

	public static final G5TypeSpec CHANNELS_STATES = ReadableArrayG5Type.of(ChannelStateType.INSTANCE);

	public static final G5TypeSpec PARTICIPANTS_PROPERTIES = ReadableArrayG5Type.of(StringG5Type.INSTANCE);

	private EsbCollectionTypes()
	{
	}
}

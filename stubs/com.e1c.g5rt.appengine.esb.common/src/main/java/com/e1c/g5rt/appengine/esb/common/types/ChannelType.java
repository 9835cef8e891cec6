// Stand-in for the platform: the Channel type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class ChannelType extends G5SimpleType
{
	public static final ChannelType INSTANCE = new ChannelType();

	public static final ChannelType TYPE = INSTANCE;

	private ChannelType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "Channel", "Канал"));
	}
}

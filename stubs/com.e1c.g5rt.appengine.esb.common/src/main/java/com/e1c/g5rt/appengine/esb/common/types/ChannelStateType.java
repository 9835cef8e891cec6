// Stand-in for the platform: the ChannelState type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class ChannelStateType extends G5SimpleType
{
	public static final ChannelStateType INSTANCE = new ChannelStateType();

	private ChannelStateType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "ChannelState", "СостояниеКанала"));
	}
}

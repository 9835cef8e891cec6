// Stand-in for the platform: the UndeliveredMessage type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class MessageType extends G5SimpleType
{
	public static final MessageType INSTANCE = new MessageType();

	public static final MessageType TYPE = INSTANCE;

	private MessageType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "UndeliveredMessage", "НедоставленноеСообщение"));
	}
}

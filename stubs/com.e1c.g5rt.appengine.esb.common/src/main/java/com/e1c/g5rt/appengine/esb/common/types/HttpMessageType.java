// Stand-in for the platform: the Message type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class HttpMessageType extends G5SimpleType
{
	public static final HttpMessageType INSTANCE = new HttpMessageType();

	public static final HttpMessageType TYPE = INSTANCE;

	private HttpMessageType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "Message", "Сообщение"));
	}
}

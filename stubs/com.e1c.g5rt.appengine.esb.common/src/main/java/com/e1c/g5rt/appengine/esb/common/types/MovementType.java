// Stand-in for the platform: the MessageMovement type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class MovementType extends G5SimpleType
{
	public static final MovementType INSTANCE = new MovementType();

	public static final MovementType TYPE = INSTANCE;

	private MovementType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "MessageMovement", "ДвижениеСообщения"));
	}
}

// Stand-in for the platform: the ParticipantState type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class ParticipantType extends G5SimpleType
{
	public static final ParticipantType INSTANCE = new ParticipantType();

	private ParticipantType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "ParticipantState", "СостояниеУчастника"));
	}
}

// Stand-in for the platform: the Scheme type.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class SchemeType extends G5SimpleType
{
	public static final SchemeType INSTANCE = new SchemeType();

	public static final SchemeType TYPE = INSTANCE;

	private SchemeType()
	{
		super(QNames.create(EsbConstants.NAMESPACE, "Scheme", "Схема"));
	}
}

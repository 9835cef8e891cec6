// Stand-in for the platform: the scheme type.
package com.e1c.g5rt.appengine.esb.common.types;

public final class SchemeTypes
{
	public static final SchemeType SCHEME = SchemeType.INSTANCE;

	public static final SchemeType schemeType = SchemeType.INSTANCE;

	private SchemeTypes()
	{
	}
}

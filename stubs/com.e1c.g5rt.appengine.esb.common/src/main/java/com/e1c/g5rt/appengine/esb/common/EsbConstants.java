// Stand-in for the platform: integration bus constants.
package com.e1c.g5rt.appengine.esb.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;

public final class EsbConstants
{
	public static final NamespaceTerm NAMESPACE = new NamespaceTerm("Esb", "Шина");

	private EsbConstants()
	{
	}
}

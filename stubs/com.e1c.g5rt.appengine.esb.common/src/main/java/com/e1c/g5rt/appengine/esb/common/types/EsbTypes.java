// Stand-in for the platform: makes named types of the integration bus.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

final class EsbTypes
{
	private EsbTypes()
	{
	}

	static G5TypeSpec named(String name, String localName)
	{
		return new G5SimpleType(QNames.create(EsbConstants.NAMESPACE, name, localName)) {};
	}
}

// Stand-in for the platform: creates values by constructor index.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IMetaConstructorInvocationDemux
{
	default Object create(IG5Type targetType, int index, Object[] arguments, IBslProcess process)
	{
		throw new IllegalStateException(Integer.toString(index));
	}
}

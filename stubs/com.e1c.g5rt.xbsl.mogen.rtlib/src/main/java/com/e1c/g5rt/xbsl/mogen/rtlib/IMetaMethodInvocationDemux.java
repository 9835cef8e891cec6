// Stand-in for the platform: calls methods by index.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IMetaMethodInvocationDemux
{
	default Object callMethodN(int index, Object self, Object[] arguments, IBslProcess process)
	{
		throw new IllegalStateException(Integer.toString(index));
	}
}

// Stand-in for the platform: reads and writes properties by index.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IMetaPropertyInvocationDemux
{
	default Object getPropertyN(int index, Object self, IBslProcess process)
	{
		throw new IllegalStateException(Integer.toString(index));
	}

	default void setPropertyN(int index, Object self, Object value, IBslProcess process)
	{
		throw new IllegalStateException(Integer.toString(index));
	}
}

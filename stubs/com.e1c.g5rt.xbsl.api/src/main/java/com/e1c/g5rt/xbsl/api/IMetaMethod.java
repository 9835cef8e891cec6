// Stand-in for the platform: a runtime method, found by name and called by index.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.QNames;

public interface IMetaMethod
{
	QNames getQNames();

	int getIndex();
}

// Stand-in for the platform: a runtime property, found by name and read by index.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.QNames;

public interface IMetaProperty
{
	QNames getQNames();

	int getIndex();
}

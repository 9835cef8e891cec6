// Stand-in for the platform: a runtime constructor, called by index.
package com.e1c.g5rt.xbsl.api;

public interface IMetaConstructor extends IParameterCollection
{
	int getIndex();
}

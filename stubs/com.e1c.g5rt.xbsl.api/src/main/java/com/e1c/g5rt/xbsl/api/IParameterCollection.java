// Stand-in for the platform: a member that takes parameters.
package com.e1c.g5rt.xbsl.api;

import java.util.List;

public interface IParameterCollection
{
	List<? extends MetaParameter> getParameters();
}

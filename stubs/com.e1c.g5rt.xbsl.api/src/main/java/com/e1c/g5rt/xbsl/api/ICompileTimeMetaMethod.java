// Stand-in for the platform: a compile-time method; a procedure has no return types.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

public interface ICompileTimeMetaMethod extends IParameterCollection
{
	G5TypeSpec owner();

	QNames getQNames();

	G5TypeSet getReturnTypes();

	boolean isOverride();
}

// Stand-in for the platform: what the compiler knows of a type's members.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

public interface ICompileTimeMetaObject
{
	G5TypeSpec owner();

	Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties();

	Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods();

	Collection<? extends IParameterCollection> getMetaConstructors();

	default boolean hasIterator()
	{
		return false;
	}

	/**
	 * Null when the type has no index operator.
	 */
	default IndexOperatorInfo getIndexOperatorInfo()
	{
		return null;
	}
}

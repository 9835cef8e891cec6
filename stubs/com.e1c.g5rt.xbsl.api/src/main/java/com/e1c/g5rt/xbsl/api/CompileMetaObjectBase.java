// Stand-in for the platform: base of the generated compile-time metaobjects.
package com.e1c.g5rt.xbsl.api;

import java.util.Collection;
import java.util.List;

public abstract class CompileMetaObjectBase implements ICompileTimeMetaObject
{
	public List<? extends ICompileTimeMetaProperty> getProperties()
	{
		return List.of();
	}

	public List<? extends ICompileTimeMetaMethod> getMethods()
	{
		return List.of();
	}

	public List<? extends IParameterCollection> getConstructors()
	{
		return List.of();
	}

	@Override
	public Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties()
	{
		return getProperties();
	}

	@Override
	public Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods()
	{
		return getMethods();
	}

	@Override
	public Collection<? extends IParameterCollection> getMetaConstructors()
	{
		return getConstructors();
	}
}

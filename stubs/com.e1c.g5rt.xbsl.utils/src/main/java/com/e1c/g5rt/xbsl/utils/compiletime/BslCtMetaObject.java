// Stand-in for the platform: a compile-time metaobject that keeps its members in the order added.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class BslCtMetaObject implements ICompileTimeMetaObject
{
	private final G5TypeSpec owner;
	private final List<ICompileTimeMetaProperty> properties = new ArrayList<>();
	private final List<ICompileTimeMetaMethod> methods = new ArrayList<>();

	public BslCtMetaObject(G5TypeSpec owner)
	{
		this.owner = owner;
	}

	@SafeVarargs
	protected static <T> List<T> list(T... items)
	{
		return new ArrayList<>(Arrays.asList(items));
	}

	protected void addProperty(ICompileTimeMetaProperty property)
	{
		properties.add(property);
	}

	protected void addMethod(ICompileTimeMetaMethod method)
	{
		methods.add(method);
	}

	@Override
	public G5TypeSpec owner()
	{
		return owner;
	}

	@Override
	public Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties()
	{
		return Collections.unmodifiableList(properties);
	}

	@Override
	public Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods()
	{
		return Collections.unmodifiableList(methods);
	}

	@Override
	public Collection<? extends IParameterCollection> getMetaConstructors()
	{
		return List.of();
	}
}

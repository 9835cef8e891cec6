// Stand-in for the platform: base of the runtime metaobjects; it numbers the members of a
// compile-time metaobject by position.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class MetaObjectBase
{
	public abstract G5TypeSpec owner();

	public Collection<? extends IMetaProperty> getPermanentMetaProperties()
	{
		return List.of();
	}

	public Collection<? extends IMetaMethod> getPermanentMetaMethods()
	{
		return List.of();
	}

	public Collection<? extends IMetaConstructor> getMetaConstructors()
	{
		return List.of();
	}

	public List<? extends IMetaProperty> getProperties()
	{
		return List.copyOf(getPermanentMetaProperties());
	}

	public boolean hasIterator()
	{
		return false;
	}

	public Iterator<?> iterator(Object self)
	{
		throw new UnsupportedOperationException(owner() + " has no iterator");
	}

	protected List<IMetaProperty> createPropertiesList(ICompileTimeMetaObject source)
	{
		List<IMetaProperty> list = new ArrayList<>();
		for (ICompileTimeMetaProperty property : source.getPermanentMetaProperties())
		{
			list.add(new Member(property.getQNames(), list.size(), List.of()));
		}
		return List.copyOf(list);
	}

	protected List<IMetaMethod> createMethodsList(int firstIndex, List<? extends ICompileTimeMetaMethod> methods)
	{
		List<IMetaMethod> list = new ArrayList<>();
		for (ICompileTimeMetaMethod method : methods)
		{
			list.add(new Member(method.getQNames(), firstIndex + list.size(), method.getParameters()));
		}
		return List.copyOf(list);
	}

	protected List<IMetaConstructor> createConstructorList(ICompileTimeMetaObject source)
	{
		List<IMetaConstructor> list = new ArrayList<>();
		for (IParameterCollection constructor : source.getMetaConstructors())
		{
			list.add(new Member(null, list.size(), constructor.getParameters()));
		}
		return List.copyOf(list);
	}

	private static final class Member implements IMetaProperty, IMetaMethod, IMetaConstructor
	{
		private final QNames qnames;
		private final int index;
		private final List<? extends MetaParameter> parameters;

		Member(QNames qnames, int index, List<? extends MetaParameter> parameters)
		{
			this.qnames = qnames;
			this.index = index;
			this.parameters = parameters;
		}

		@Override
		public QNames getQNames()
		{
			return qnames;
		}

		@Override
		public int getIndex()
		{
			return index;
		}

		@Override
		public List<? extends MetaParameter> getParameters()
		{
			return parameters;
		}

		@Override
		public String toString()
		{
			return (qnames == null ? "constructor" : qnames.toString()) + "#" + index;
		}
	}
}

// Stand-in for the platform: a parameter with names, types and an optional default.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.function.Supplier;

public class MetaParameter
{
	private final Term term;
	private final G5TypeSet types;
	private final Supplier<?> defaultValue;

	public MetaParameter(Term term, Supplier<?> defaultValue, Collection<? extends IG5TypeRef> types)
	{
		this.term = term;
		this.types = G5TypeSet.typeSet(types);
		this.defaultValue = defaultValue;
	}

	public Term getTerm()
	{
		return term;
	}

	public G5TypeSet getTypes()
	{
		return types;
	}

	/**
	 * Null when the parameter has no default.
	 */
	public Supplier<?> getDefaultValue()
	{
		return defaultValue;
	}

	@Override
	public String toString()
	{
		return term + ": " + types + (defaultValue == null ? "" : " = " + defaultValue.get());
	}
}

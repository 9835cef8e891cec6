// Stand-in for the platform: a method parameter.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.MetaParameter;

import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public final class BslMetaParameter extends MetaParameter
{
	private BslMetaParameter(Term term, Supplier<?> defaultValue, Collection<? extends IG5TypeRef> types)
	{
		super(term, defaultValue, types);
	}

	/**
	 * @param defaultValue null when the parameter has no default
	 */
	public static BslMetaParameter param(String name, String localName, Supplier<?> defaultValue,
		Collection<? extends IG5TypeRef> types)
	{
		return new BslMetaParameter(Term.term(name, localName), defaultValue, types);
	}

	public static BslMetaParameter param(String name, String localName, Collection<? extends IG5TypeRef> types)
	{
		return param(name, localName, null, types);
	}

	public static BslMetaParameter param(String name, String localName, IG5TypeRef type)
	{
		return param(name, localName, null, List.of(type));
	}

	public static BslMetaParameter param(Term term, IG5TypeRef type)
	{
		return new BslMetaParameter(term, null, List.of(type));
	}
}

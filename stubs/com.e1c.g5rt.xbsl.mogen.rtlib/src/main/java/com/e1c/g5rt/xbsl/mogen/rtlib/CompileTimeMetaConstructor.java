// Stand-in for the platform: a generated constructor, its parameters given as parallel arrays.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.MetaParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CompileTimeMetaConstructor implements IParameterCollection
{
	private final List<MetaParameter> parameters;

	private CompileTimeMetaConstructor(List<MetaParameter> parameters)
	{
		this.parameters = parameters;
	}

	public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Collection[] types, String[][] names,
		Object[] defaults, Set[] parameterScopes, Set<?> visibilityScope)
	{
		return new CompileTimeMetaConstructor(parameters(types, names, defaults));
	}

	/**
	 * One parameter per array element; a null default means none.
	 */
	@SuppressWarnings("unchecked")
	static List<MetaParameter> parameters(Collection[] types, String[][] names, Object[] defaults)
	{
		List<MetaParameter> list = new ArrayList<>();
		for (int i = 0; i < types.length; i++)
		{
			Object value = defaults[i];
			list.add(new MetaParameter(Term.term(names[i][0], names[i][1]), value == null ? null : () -> value,
				(Collection<? extends IG5TypeRef>) types[i]));
		}
		return List.copyOf(list);
	}

	@Override
	public List<MetaParameter> getParameters()
	{
		return parameters;
	}
}

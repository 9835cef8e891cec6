// Stand-in for the platform: factories of generated compile-time methods.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CtMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CompileTimeMetaMethods
{
	private CompileTimeMetaMethods()
	{
	}

	/**
	 * @param overridden the type whose method this one overrides, or null
	 * @param returnTypes null for a procedure
	 */
	public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term term, IG5Type overridden,
		Collection<? extends IG5TypeRef> returnTypes, Collection[] types, String[][] names, Object[] defaults,
		Set[] parameterScopes, Set<?> visibilityScope)
	{
		return new CtMetaMethod(owner, QNames.inStd(term), returnTypes == null ? List.of() : returnTypes,
			CompileTimeMetaConstructor.parameters(types, names, defaults), overridden != null);
	}

	public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term term, IG5Type overridden,
		Collection<? extends IG5TypeRef> returnTypes, Set<?> visibilityScope)
	{
		return meth(owner, term, overridden, returnTypes, new Collection[0], new String[0][], new Object[0],
			new Set[0], visibilityScope);
	}

	/**
	 * A procedure without parameters.
	 */
	public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term term, IG5Type overridden,
		Set<?> visibilityScope)
	{
		return meth(owner, term, overridden, null, visibilityScope);
	}
}

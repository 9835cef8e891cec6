// Stand-in for the platform: a generated compile-time property.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CtMetaProperty;

import java.util.Collection;
import java.util.Set;

public final class CompileTimeMetaProperty extends CtMetaProperty
{
	private final IG5Type overridden;

	private CompileTimeMetaProperty(G5TypeSpec owner, Term term, IG5Type overridden,
		Collection<? extends IG5TypeRef> types, boolean writeable, Set<?> visibilityScope)
	{
		super(owner, QNames.inStd(term), types, writeable, visibilityScope);
		this.overridden = overridden;
	}

	/**
	 * @param overridden the type whose property this one overrides, or null
	 */
	public static CompileTimeMetaProperty prop(G5TypeSpec owner, Term term, IG5Type overridden,
		Collection<? extends IG5TypeRef> types, boolean writeable, Set<?> visibilityScope)
	{
		return new CompileTimeMetaProperty(owner, term, overridden, types, writeable, visibilityScope);
	}

	@Override
	public boolean isOverride()
	{
		return overridden != null;
	}
}

// Stand-in for the platform: a compile-time property given by its read-only flag.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.CtMetaProperty;

import java.util.Collection;
import java.util.Set;

public class BslCtMetaProperty extends CtMetaProperty
{
	public BslCtMetaProperty(G5TypeSpec owner, QNames qnames, Collection<? extends IG5TypeRef> types,
		Set<?> visibilityScope, boolean readOnly)
	{
		super(owner, qnames, types, !readOnly, visibilityScope);
	}

	public BslCtMetaProperty(G5TypeSpec owner, QNames qnames, Collection<? extends IG5TypeRef> types,
		boolean readOnly)
	{
		this(owner, qnames, types, Set.of(), readOnly);
	}

	public BslCtMetaProperty(G5TypeSpec owner, String name, String localName,
		Collection<? extends IG5TypeRef> types, boolean readOnly)
	{
		this(owner, QNames.inStd(name, localName), types, readOnly);
	}
}

// Stand-in for the platform: a plain compile-time property.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Collection;
import java.util.Set;

public class CtMetaProperty implements ICompileTimeMetaProperty
{
	private final G5TypeSpec owner;
	private final QNames qnames;
	private final G5TypeSet types;
	private final boolean writeable;
	private final Set<?> visibilityScope;

	public CtMetaProperty(G5TypeSpec owner, QNames qnames, Collection<? extends IG5TypeRef> types,
		boolean writeable, Set<?> visibilityScope)
	{
		this.owner = owner;
		this.qnames = qnames;
		this.types = G5TypeSet.typeSet(types);
		this.writeable = writeable;
		this.visibilityScope = visibilityScope;
	}

	@Override
	public G5TypeSpec owner()
	{
		return owner;
	}

	@Override
	public QNames getQNames()
	{
		return qnames;
	}

	@Override
	public G5TypeSet getTypes()
	{
		return types;
	}

	@Override
	public boolean isWriteable()
	{
		return writeable;
	}

	@Override
	public Set<?> getVisibilityScope()
	{
		return visibilityScope;
	}

	@Override
	public boolean isOverride()
	{
		return false;
	}
}

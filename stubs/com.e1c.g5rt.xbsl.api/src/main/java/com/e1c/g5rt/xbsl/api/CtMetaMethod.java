// Stand-in for the platform: a plain compile-time method.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Collection;
import java.util.List;

public class CtMetaMethod implements ICompileTimeMetaMethod
{
	private final G5TypeSpec owner;
	private final QNames qnames;
	private final G5TypeSet returnTypes;
	private final List<? extends MetaParameter> parameters;
	private final boolean override;

	public CtMetaMethod(G5TypeSpec owner, QNames qnames, Collection<? extends IG5TypeRef> returnTypes,
		List<? extends MetaParameter> parameters, boolean override)
	{
		this.owner = owner;
		this.qnames = qnames;
		this.returnTypes = G5TypeSet.typeSet(returnTypes);
		this.parameters = List.copyOf(parameters);
		this.override = override;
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
	public G5TypeSet getReturnTypes()
	{
		return returnTypes;
	}

	@Override
	public List<? extends MetaParameter> getParameters()
	{
		return parameters;
	}

	@Override
	public boolean isOverride()
	{
		return override;
	}
}

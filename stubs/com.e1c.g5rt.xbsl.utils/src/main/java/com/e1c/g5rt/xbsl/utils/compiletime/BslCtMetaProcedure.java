// Stand-in for the platform: a compile-time method that returns nothing.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.CtMetaMethod;

import java.util.List;

public class BslCtMetaProcedure extends CtMetaMethod
{
	public BslCtMetaProcedure(G5TypeSpec owner, QNames qnames, List<? extends BslMetaParameter> parameters)
	{
		super(owner, qnames, List.of(), parameters, false);
	}

	public BslCtMetaProcedure(G5TypeSpec owner, String name, String localName,
		List<? extends BslMetaParameter> parameters)
	{
		this(owner, QNames.inStd(name, localName), parameters);
	}
}

// Stand-in for the platform: a compile-time method that returns a value.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.CtMetaMethod;

import java.util.Collection;
import java.util.List;

public class BslCtMetaFunction extends CtMetaMethod
{
	public BslCtMetaFunction(G5TypeSpec owner, QNames qnames, Collection<? extends IG5TypeRef> returnTypes,
		List<? extends BslMetaParameter> parameters)
	{
		super(owner, qnames, returnTypes, parameters, false);
	}

	public BslCtMetaFunction(G5TypeSpec owner, String name, String localName,
		Collection<? extends IG5TypeRef> returnTypes, List<? extends BslMetaParameter> parameters)
	{
		this(owner, QNames.inStd(name, localName), returnTypes, parameters);
	}
}

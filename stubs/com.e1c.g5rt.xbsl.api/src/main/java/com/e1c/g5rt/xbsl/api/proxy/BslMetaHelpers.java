// Stand-in for the platform: helpers for building metaobjects.
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CtMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

public final class BslMetaHelpers
{
	private BslMetaHelpers()
	{
	}

	/**
	 * A copy of the method, declared by a new owner with new return types.
	 */
	public static ICompileTimeMetaMethod override(G5TypeSpec owner, ICompileTimeMetaMethod method,
		G5TypeSet returnTypes)
	{
		return new CtMetaMethod(owner, method.getQNames(), returnTypes, method.getParameters(), true);
	}
}

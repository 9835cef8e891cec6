// Stand-in for the platform: resolves the metaobject of a type.
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public interface MetaObjectProvider
{
	/**
	 * Null when the provider has no metaobject for the type.
	 */
	ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment compileEnv);
}

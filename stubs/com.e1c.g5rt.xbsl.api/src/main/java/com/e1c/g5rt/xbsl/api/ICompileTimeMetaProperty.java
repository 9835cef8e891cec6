// Stand-in for the platform: a compile-time property.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public interface ICompileTimeMetaProperty
{
	G5TypeSpec owner();

	QNames getQNames();

	G5TypeSet getTypes();

	boolean isWriteable();

	/**
	 * The environments the property is limited to; empty means everywhere.
	 */
	Set<?> getVisibilityScope();

	boolean isOverride();
}

/*
 * Reads a scheme's name, id, version string and its generic node collection.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.util.UUID;

public interface SchemeAccessor<TScheme, TSchemeNodes> {

	String getName(TScheme scheme);

	UUID getId(TScheme scheme);

	TSchemeNodes getNodes(TScheme scheme);

	String getVersion(TScheme scheme);
	
}

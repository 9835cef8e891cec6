/*
 * Gives two views of a scheme's nodes: a map keyed by string, and an iterator.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.util.Iterator;

public interface SchemeNodesAccessor<TSchemeNodes, TNode> {

	IG5ReadableMap<String, TNode> getNodeMap(TSchemeNodes schemeNodes);

	Iterator<TNode> iterator(TSchemeNodes schemeNodes);

}

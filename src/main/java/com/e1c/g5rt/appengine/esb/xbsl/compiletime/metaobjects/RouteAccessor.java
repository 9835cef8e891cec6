/*
 * Reads a route's name, id and scheme, and the source and target nodes it links.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.util.UUID;

public interface RouteAccessor<TRoute, TNode, TScheme> {

	String getName(TRoute route);

	TNode getSourceNode(TRoute route);

	TNode getTargetNode(TRoute route);

	TScheme getScheme(TRoute route);

	UUID getId(TRoute route);
	
}

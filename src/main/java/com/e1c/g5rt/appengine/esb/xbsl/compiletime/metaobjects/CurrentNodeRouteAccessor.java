/*
 * Supplies the current node and route for a given context object.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public interface CurrentNodeRouteAccessor<TContext, TNode, TRoute> {
	TNode getCurrentNode(TContext context);
	TRoute getCurrentRoute(TContext context);
}

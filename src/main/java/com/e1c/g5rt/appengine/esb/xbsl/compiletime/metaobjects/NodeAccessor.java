/*
 * Reads a node's kind, name, id, input and output node maps, scheme and property map, leaving each
 * container type generic.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.util.UUID;

public interface NodeAccessor<TNode, TNodesMap, TNodeKind, TScheme, TPropsMap> {

	TNodeKind getNodeKind(TNode node);

	String getName(TNode node);

	UUID getId(TNode node);

	TNodesMap getInputNodes(TNode node);

	TNodesMap getOutputNodes(TNode node);

	TScheme getScheme(TNode node);

	TPropsMap getProperties(TNode node);

}

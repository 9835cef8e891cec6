/*
 * Describes at compile time the collection of nodes that a scheme exposes. The collection has one
 * method, AsMap, and reports itself as iterable. The single shared instance holds an immutable
 * one-entry method list, which NodeListMetaDemux uses to build its runtime methods and answers by
 * index.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.NodeType;
import com.e1c.g5rt.appengine.esb.common.types.SchemeNodesType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class NodeListMetaObject extends CompileMetaObjectBase {

	/**
	 * This must precede instance, because buildMethods reads it while static fields are still
	 * being initialized in text order.
	 */
	public static final G5TypeSpec metaType = SchemeNodesType.TYPE;

	public static final NodeListMetaObject instance = new NodeListMetaObject();

	private final List<ICompileTimeMetaMethod> methods;

	public List<? extends ICompileTimeMetaMethod> getMethods() {
		return methods;
	}

	private static List<ICompileTimeMetaMethod> buildMethods() {
		// AsMap sits at position 0, which NodeListMetaDemux.callMethodN answers. Its result type
		// is a readable map from string keys to Node values.
		return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1)
				.add(CompileTimeMetaMethods.meth(metaType,
						Term.term("AsMap", "КакСоответствие"),
						null,
						G5TypeSet.typeSet(
								ReadableMapG5Type.INSTANCE.specialize(
										G5TypeSet.typeSet(StringG5Type.INSTANCE),
										G5TypeSet.typeSet(NodeType.TYPE)
								)
						),
						Collections.emptySet()))
				.build();
	}

	@Override
	public Collection getPermanentMetaMethods() {
		return getMethods();
	}

	@Override
	public G5TypeSpec owner() {
		return metaType;
	}

	@Override
	public boolean hasIterator() {
		return true;
	}

	private NodeListMetaObject() {
		methods = buildMethods();
	}

}

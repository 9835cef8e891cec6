/*
 * Describes at compile time the scheme type's three properties, Name, Id and Nodes, and its
 * ToString method. A single instance builds both immutable lists. The Nodes property is also
 * published as a static field so other code can refer to that exact object. SchemeMetaDemux
 * answers these members by their positions.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.SchemeNodesType;
import com.e1c.g5rt.appengine.esb.common.types.SchemeType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SchemeMetaObject extends CompileMetaObjectBase {
	public static final G5TypeSpec metaType = SchemeType.TYPE;

	/**
	 * This is declared before instance on purpose. buildProperties adds this object, and if
	 * instance were initialized first the field would still be null. Guava's ImmutableList.Builder
	 * rejects null elements, so class initialization would fail.
	 */
	public static final ICompileTimeMetaProperty nodesProperty =
			CompileTimeMetaProperty.prop(metaType, Term.term("Nodes", "Узлы"),
					null,
					G5TypeSet.typeSet(SchemeNodesType.TYPE),
					false,
					Collections.emptySet());

	/**
	 * This is created only after metaType and nodesProperty are set, which is the order the
	 * constructor needs.
	 */
	public static final SchemeMetaObject instance = new SchemeMetaObject();

	private final List<ICompileTimeMetaProperty> properties;

	private final List<ICompileTimeMetaMethod> methods;

	public List<? extends ICompileTimeMetaMethod> getMethods() {
		return methods;
	}

	public List<? extends ICompileTimeMetaProperty> getProperties() {
		return properties;
	}

	private static List<ICompileTimeMetaProperty> buildProperties() {
		// Positions 0 to 2 (Name, Id, Nodes) are the indexes in SchemeMetaDemux.getPropertyN.
		// Reusing nodesProperty means the list entry and the public field are the same object.
		return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(3)
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("Name", "Имя"),
						null,
						G5TypeSet.typeSet(StringG5Type.INSTANCE),
						false,
						Collections.emptySet()))
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("Id", "Ид"),
						null,
						G5TypeSet.typeSet(UuidG5Type.INSTANCE),
						false,
						Collections.emptySet()))
				.add(nodesProperty)
				.build();
	}

	@Override
	public Collection getPermanentMetaProperties() {
		return getProperties();
	}

	@Override
	public Collection getPermanentMetaMethods() {
		return getMethods();
	}

	@Override
	public G5TypeSpec owner() {
		return metaType;
	}

	private static List<ICompileTimeMetaMethod> buildMethods() {
		// ToString is the only method and sits at index 0, which SchemeMetaDemux.callMethodN
		// serves through getVersion. It returns a string.
		return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1)
				// ToString
				.add(CompileTimeMetaMethods.meth(metaType,
						Term.term("ToString", "ВСтроку"),
						ObjectG5Type.INSTANCE,
						G5TypeSet.typeSet(StringG5Type.INSTANCE),
						Collections.emptySet()))
				.build();
	}

	/**
	 * The two build steps are independent, and both rely on static fields that were set before
	 * instance was created.
	 */
	private SchemeMetaObject() {
		properties = buildProperties();
		methods = buildMethods();
	}
}

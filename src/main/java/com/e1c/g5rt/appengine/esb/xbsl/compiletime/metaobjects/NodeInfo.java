/*
 * Declares for the compile-time layer the five properties of the node information type, all built
 * once into an immutable list held by the single shared instance. The position of each property in
 * that list is the index NodeInfoDemux switches on, so the order of the adds is part of the
 * contract.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty.prop;

import com.e1c.g5rt.appengine.esb.common.types.NodeInfoType;
import com.e1c.g5rt.appengine.esb.common.types.NodeKindType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class NodeInfo extends CompileMetaObjectBase
{

	/**
	 * This is declared above instance so that it is already set when the instance's property list
	 * is built from it. Otherwise every property would get a null owner.
	 */
	public static final G5TypeSpec typeSpec = NodeInfoType.TYPE;
	public final static NodeInfo instance = new NodeInfo();

	private NodeInfo()
	{
	}

	private final List<ICompileTimeMetaProperty> properties = buildProperties();

	private static List<ICompileTimeMetaProperty> buildProperties()
	{
		// The order of the adds fixes the indices: 0 Instant, 1 NodeName, 2 NodeId, 3 NodeKind, 4
		// ParticipantCode. ParticipantCode is the only one whose type set admits Undefined.
		return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(5)
				.add(
						prop(typeSpec,
								term("Instant", "Момент"),
								null,
								typeSet(InstantG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("NodeName", "ИмяУзла"),
								null,
								typeSet(StringG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("NodeId", "ИдУзла"),
								null,
								typeSet(UuidG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("NodeKind", "ВидУзла"),
								null,
								typeSet(NodeKindType.TYPE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("ParticipantCode", "КодУчастника"),
								null,
								typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.build();
	}

	/**
	 * Returns the shared immutable list, so callers cannot reorder it and break the index mapping
	 * used elsewhere.
	 */
	@Override
	public List<? extends ICompileTimeMetaProperty> getProperties()
	{
		return properties;
	}

	@Override
	public G5TypeSpec owner()
	{
		return typeSpec;
	}

	/**
	 * Returns the same five-entry list, typed as a raw Collection for the base class.
	 */
	@Override
	public Collection getPermanentMetaProperties()
	{
		return getProperties();
	}

}

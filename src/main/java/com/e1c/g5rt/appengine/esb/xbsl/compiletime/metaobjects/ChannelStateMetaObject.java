/*
 * Compile-time description of the channel-state type as a singleton holding two properties.
 * CurrentNode is typed as a node or Undefined, and CurrentRoute as a route or Undefined.
 * ChannelStateMetaDemux builds its runtime property list from INSTANCE and reads the properties by
 * their position in that list.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.ChannelStateTypes;
import com.e1c.g5rt.appengine.esb.common.types.NodeTypes;
import com.e1c.g5rt.appengine.esb.common.types.RouteTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ChannelStateMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec typeSpec = ChannelStateTypes.CHANNEL_STATE_TYPE_SPEC;

	/**
	 * Must stay below typeSpec. Static fields initialise in textual order, and the constructor
	 * calls buildProperties, which reads typeSpec. If INSTANCE came first, typeSpec would still be
	 * null at that point.
	 */
	public static final ChannelStateMetaObject INSTANCE = new ChannelStateMetaObject();

	private final List<ICompileTimeMetaProperty> properties;

	private ChannelStateMetaObject() {
		this.properties = buildProperties();
	}

	/**
	 * Returns an immutable two-element list. Each property pairs an English name with a Cyrillic
	 * alias and accepts Undefined alongside its object type. A property's position in this list is
	 * the index ChannelStateMetaDemux switches on: 0 is CurrentNode, 1 is CurrentRoute.
	 */
	private static List<ICompileTimeMetaProperty> buildProperties() {
		return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(2)
				.add(CompileTimeMetaProperty.prop(
						typeSpec,
						Term.term("CurrentNode", "ТекущийУзел"),
						null,
						G5TypeSet.typeSet(
								NodeTypes.NODE_TYPE,
								UndefinedG5Type.INSTANCE),
						false,
						Collections.emptySet()))
				.add(CompileTimeMetaProperty.prop(
						typeSpec,
						Term.term("CurrentRoute", "ТекущийМаршрут"),
						null,
						G5TypeSet.typeSet(
								RouteTypes.ROUTE_TYPE,
								UndefinedG5Type.INSTANCE),
						false,
						Collections.emptySet()))
				.build();
	}
	
	public List<? extends ICompileTimeMetaProperty> getProperties() {
		return properties;
	}

	@Override
	public G5TypeSpec owner() {
		return typeSpec;
	}

	@Override
	public Collection getPermanentMetaProperties() {
		return getProperties();
	}

}

/*
 * Declares at compile time the five properties of the channel type, each with an English and
 * Russian name and the set of types its value may take. One shared instance builds an immutable
 * list once. ChannelMetaDemux derives its runtime properties from that list, so the order here
 * fixes the indexes used in its switch.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.ChannelType;
import com.e1c.g5rt.appengine.esb.common.types.NodeType;
import com.e1c.g5rt.appengine.esb.common.types.SchemeType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ChannelMetaObject extends CompileMetaObjectBase {

	/**
	 * This must stay above instance, because static fields initialize in text order and the
	 * constructor's buildProperties reads metaType. If instance came first, every property would
	 * be built with a null owner, since ChannelType.TYPE is not a compile-time constant.
	 */
	public static final G5TypeSpec metaType = ChannelType.TYPE;

	/**
	 * The constructor is private, so this is the only ChannelMetaObject and the list built for it
	 * is shared by every demux.
	 */
	public static final ChannelMetaObject instance = new ChannelMetaObject();

	private final List<ICompileTimeMetaProperty> properties;

	public List<? extends ICompileTimeMetaProperty> getProperties() {
		return properties;
	}

	private static List<ICompileTimeMetaProperty> buildProperties() {
		// The order is significant: ChannelName at 0, FromNode at 1, ToNode at 2, Scheme at 3 and
		// Id at 4 must match ChannelMetaDemux.getPropertyN. Only ChannelName admits Undefined. The
		// expected size of 5 is just a capacity hint, and the resulting list cannot be modified.
		return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(5)
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("ChannelName", "ИмяКанала"),
						null,
						G5TypeSet.typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
						false,
						Collections.emptySet()))
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("FromNode", "УзелИз"),
						null,
						G5TypeSet.typeSet(NodeType.TYPE),
						false,
						Collections.emptySet()))
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("ToNode", "УзелВ"),
						null,
						G5TypeSet.typeSet(NodeType.TYPE),
						false,
						Collections.emptySet()))
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("Scheme", "Схема"),
						null,
						G5TypeSet.typeSet(SchemeType.TYPE),
						false,
						Collections.emptySet()))
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("Id", "Ид"),
						null,
						G5TypeSet.typeSet(UuidG5Type.INSTANCE),
						false,
						Collections.emptySet()))
				.build();
	}

	@Override
	public Collection getPermanentMetaProperties() {
		return getProperties();
	}

	@Override
	public G5TypeSpec owner() {
		return metaType;
	}

	private ChannelMetaObject() {
		properties = buildProperties();
	}

}

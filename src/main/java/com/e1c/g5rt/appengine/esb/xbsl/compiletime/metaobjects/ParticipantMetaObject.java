/*
 * Describes the participant type for compile-time checks through one shared instance. That
 * instance lists six properties, each with an English and a Russian name and a value type: the
 * node, a string participant code, two message counts as numbers and the dynamics of each count as
 * an enum value. owner reports the participant type spec, and the permanent properties are the
 * same list.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty.prop;

import com.e1c.g5rt.appengine.esb.common.types.EsbNodeTypes;
import com.e1c.g5rt.appengine.esb.common.types.EsbTypeSpecs;
import com.e1c.g5rt.appengine.esb.common.types.ValueDynamicsEnumType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ParticipantMetaObject extends CompileMetaObjectBase
{

	public static final G5TypeSpec TYPE = EsbTypeSpecs.PARTICIPANT;
	/**
	 * Must be declared after TYPE: static initializers run in order, and the constructor's
	 * property list reads TYPE, which would still be null if INSTANCE came first.
	 */
	public static final ParticipantMetaObject INSTANCE = new ParticipantMetaObject();

	private final List<ICompileTimeMetaProperty> properties;

	private ParticipantMetaObject()
	{

		this.properties = buildProperties();
	}

	//@formatter:off
	private static List<ICompileTimeMetaProperty> buildProperties()
	{
		// The expected size of six matches the six properties added, and the list keeps the order
		// of the add calls.
		return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(6)
			.add(prop(TYPE, term("Node", "Узел"), null, typeSet(EsbNodeTypes.NODE), false, Collections.emptySet()))
			.add(prop(TYPE, term("ParticipantCode", "КодУчастника"), null, typeSet(StringG5Type.INSTANCE), false, Collections.emptySet()))
			.add(prop(TYPE, term("InChannelMessagesCount", "КоличествоСообщенийВКанале"), null, typeSet(NumberG5Type.INSTANCE), false, Collections.emptySet()))
			.add(prop(TYPE, term("InChannelMessagesCountDynamics", "ДинамикаКоличестваСообщенийВКанале"), null, typeSet(ValueDynamicsEnumType.INSTANCE), false, Collections.emptySet()))
			.add(prop(TYPE, term("DeliveredMessagesCount", "КоличествоДоставленныхСообщений"), null, typeSet(NumberG5Type.INSTANCE), false, Collections.emptySet()))
			.add(prop(TYPE, term("DeliveredMessagesCountDynamics", "ДинамикаКоличестваДоставленныхСообщений"), null, typeSet(ValueDynamicsEnumType.INSTANCE), false, Collections.emptySet()))
			.build();
	}
	//@formatter:on

	public List<? extends ICompileTimeMetaProperty> getMetaProperties()
	{
		return this.properties;
	}

	@Override
	public G5TypeSpec owner()
	{
		return TYPE;
	}

	@Override
	public Collection getPermanentMetaProperties()
	{
		// Returns the same list as getMetaProperties, typed as a raw Collection.
		return getMetaProperties();
	}

}

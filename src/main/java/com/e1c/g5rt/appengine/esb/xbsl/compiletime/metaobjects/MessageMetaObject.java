/*
 * Describes the message type for the compiler: two methods and eight properties, each with an
 * English and Russian name and the types it may yield. A single instance builds both immutable
 * lists in its constructor. MessageMetaDemux turns these lists into its runtime members and
 * answers them by position, so the order of the add calls defines the demux's case numbers.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.MessageType;
import com.e1c.g5rt.appengine.esb.common.types.MovementType;
import com.e1c.g5rt.appengine.esb.common.types.ReasonType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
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

public final class MessageMetaObject extends CompileMetaObjectBase {

	/**
	 * This is declared before instance because static fields initialize top to bottom. Both build
	 * methods stamp metaType on every member, and it would still be null if instance were created
	 * first.
	 */
	public static final G5TypeSpec metaType = MessageType.TYPE;

	/**
	 * The private constructor makes this the only MessageMetaObject, and MessageMetaDemux reads
	 * its lists.
	 */
	public static final MessageMetaObject instance = new MessageMetaObject();

	private final List<ICompileTimeMetaMethod> methods;

	public List<? extends ICompileTimeMetaMethod> getMethods() {
		return methods;
	}

	private static List<ICompileTimeMetaMethod> buildMethods() {
		// GetMovementHistory, at position 0, returns a readable array whose elements are Movement
		// values. Presentation, at position 1, returns a string. These positions are the indexes
		// used in MessageMetaDemux.callMethodN.
		return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(2)
				.add(CompileTimeMetaMethods.meth(metaType,
						Term.term("GetMovementHistory", "ПолучитьИсториюДвижений"),
						null,
						G5TypeSet.typeSet(
								ReadableArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(MovementType.TYPE))
						),
						Collections.emptySet()))
				.add(CompileTimeMetaMethods.meth(metaType,
						Term.term("Presentation", "Представление"),
						null,
						G5TypeSet.typeSet(StringG5Type.INSTANCE),
						Collections.emptySet()))
				.build();
	}

	private final List<ICompileTimeMetaProperty> properties;

	public List<? extends ICompileTimeMetaProperty> getProperties() {
		return properties;
	}

	private static List<ICompileTimeMetaProperty> buildProperties() {
		// Positions 0 to 7 here are the indexes served by MessageMetaDemux.getPropertyN. Only
		// ParticipantCode may be Undefined. Parameters is a readable map from string keys to
		// values that may be any object or Undefined. Reordering these entries without changing
		// the demux would return one property's value under another's name.
		return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(8)
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("Id", "Ид"),
						null,
						G5TypeSet.typeSet(StringG5Type.INSTANCE),
						false,
						Collections.emptySet()))
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("Instant", "Момент"),
						null,
						G5TypeSet.typeSet(InstantG5Type.INSTANCE),
						false,
						Collections.emptySet()))
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("NodeName", "ИмяУзла"),
						null,
						G5TypeSet.typeSet(StringG5Type.INSTANCE),
						false,
						Collections.emptySet()))
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("NodeId", "ИдУзла"),
						null,
						G5TypeSet.typeSet(UuidG5Type.INSTANCE),
						false,
						Collections.emptySet()))
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("ParticipantCode", "КодУчастника"),
						null,
						G5TypeSet.typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
						false,
						Collections.emptySet()))
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("Reason", "Причина"),
						null,
						G5TypeSet.typeSet(ReasonType.TYPE),
						false,
						Collections.emptySet()))
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("ErrorText", "ТекстОшибки"),
						null,
						G5TypeSet.typeSet(StringG5Type.INSTANCE),
						false,
						Collections.emptySet()))
				.add(CompileTimeMetaProperty.prop(metaType, Term.term("Parameters", "Параметры"),
						null,
						G5TypeSet.typeSet(
								ReadableMapG5Type.INSTANCE.specialize(
										G5TypeSet.typeSet(StringG5Type.INSTANCE),
										G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
								)
						),
						false,
						Collections.emptySet()))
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

	/**
	 * The two build steps are independent of each other, and both only need the static metaType,
	 * which is already set by the time instance is constructed.
	 */
	private MessageMetaObject() {
		methods = buildMethods();
		properties = buildProperties();
	}

}

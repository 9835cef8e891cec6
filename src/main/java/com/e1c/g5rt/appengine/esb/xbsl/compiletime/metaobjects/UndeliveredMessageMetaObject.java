/*
 * Declares, for compile time, the members scripts may use on a message type: six methods and eight
 * properties, each with an English and a Russian name and the type set its result may take. Both
 * lists are built once when the singleton is created and are returned unchanged by the getters and
 * the permanent-member overrides. MessageMetaObjectDemux takes its method and property indices
 * from these list positions, so reordering or inserting entries here shifts which handler call
 * each member reaches.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class UndeliveredMessageMetaObject extends CompileMetaObjectBase {
  /**
   * Keep this above instance. The constructor of instance runs during static initialization and
   * both build methods read typeSpec, which would still be null if it were declared later.
   */
  public static final G5TypeSpec typeSpec = com.e1c.g5rt.appengine.esb.common.types.MessageType.TYPE;

  /**
   * The private constructor makes this the only instance, and MessageMetaObjectDemux reads its
   * lists.
   */
  public static final UndeliveredMessageMetaObject instance = new UndeliveredMessageMetaObject();

  private final List<ICompileTimeMetaMethod> metaMethods;

  private final List<ICompileTimeMetaProperty> metaProperties;

  private UndeliveredMessageMetaObject() {
    this.metaMethods = buildMetaMethods();
    this.metaProperties = buildMetaProperties();
  }

  public List<? extends ICompileTimeMetaMethod> getMetaMethods() {
    return metaMethods;
  }

  private static List<ICompileTimeMetaMethod> buildMetaMethods() {
    // The expected size of 6 matches the six add calls; Guava treats it as a hint only.
    ImmutableList.Builder<ICompileTimeMetaMethod> builder = ImmutableList.builderWithExpectedSize(6);
    // This is index 0 in the dispatcher, which calls resend for it; the result is typed as a
    // message.
    builder.add(CompileTimeMetaMethods.meth(
      typeSpec,
      com.e1c.g5rt.utils.common.Term.term("GetMessage", "ПолучитьСообщение"),
      null,
      G5TypeSet.typeSet(com.e1c.g5rt.appengine.esb.common.types.MessageTypes.MESSAGE),
      Collections.emptySet()
    ));
    // This passes four arguments and no result type set, unlike the other methods.
    builder.add(CompileTimeMetaMethods.meth(
      typeSpec,
      com.e1c.g5rt.utils.common.Term.term("Delete", "Удалить"),
      null,
      Collections.emptySet()
    ));
    // One parameter, node, typed NodeType. Each array holds one entry for it, so another parameter
    // needs an extra entry in every array.
    builder.add(CompileTimeMetaMethods.meth(
      typeSpec,
      com.e1c.g5rt.utils.common.Term.term("SendTo", "ОтправитьВ"),
      null,
      null,
      new Collection[] {G5TypeSet.typeSet(com.e1c.g5rt.appengine.esb.common.types.NodeType.TYPE)},
      new String[][] {{"node", "node"}},
      new Object[] {null},
      new Set[] {Collections.emptySet()},
      Collections.emptySet()
    ));
    builder.add(CompileTimeMetaMethods.meth(
      typeSpec,
      com.e1c.g5rt.utils.common.Term.term("Unload", "Выгрузить"),
      null,
      G5TypeSet.typeSet(com.e1c.g5rt.appengine.core.binary.types.BinaryTypes.BINARY_OBJECT_REF),
      Collections.emptySet()
    ));
    // The result type is a readable array whose elements are MovementType.
    builder.add(CompileTimeMetaMethods.meth(
      typeSpec,
      com.e1c.g5rt.utils.common.Term.term("GetMovementHistory", "ПолучитьИсториюДвижений"),
      null,
      G5TypeSet.typeSet(
        ReadableArrayG5Type.INSTANCE
          .specialize(G5TypeSet.typeSet(com.e1c.g5rt.appengine.esb.common.types.MovementType.TYPE))
      ),
      Collections.emptySet()
    ));
    // This is index 5; any method index beyond it reaches the dispatcher's throwing default
    // branch.
    builder.add(CompileTimeMetaMethods.meth(
      typeSpec,
      com.e1c.g5rt.utils.common.Term.term("Presentation", "Представление"),
      null,
      G5TypeSet.typeSet(StringG5Type.INSTANCE),
      Collections.emptySet()
    ));
    return builder.build();
  }

  public List<? extends ICompileTimeMetaProperty> getMetaProperties() {
    return metaProperties;
  }

  private static List<ICompileTimeMetaProperty> buildMetaProperties() {
    // Eight entries follow, indexed 0 to 7 by getPropertyN in MessageMetaObjectDemux.
    ImmutableList.Builder<ICompileTimeMetaProperty> builder = ImmutableList.builderWithExpectedSize(8);
    // All eight properties pass the same false flag and empty set, so only the name and type set
    // tell them apart.
    builder.add(CompileTimeMetaProperty.prop(
      typeSpec,
      com.e1c.g5rt.utils.common.Term.term("Id", "Ид"),
      null,
      G5TypeSet.typeSet(StringG5Type.INSTANCE),
      false,
      Collections.emptySet()
    ));
    // This is typed as an instant rather than a string.
    builder.add(CompileTimeMetaProperty.prop(
      typeSpec,
      com.e1c.g5rt.utils.common.Term.term("Instant", "Момент"),
      null,
      G5TypeSet.typeSet(InstantG5Type.INSTANCE),
      false,
      Collections.emptySet()
    ));
    builder.add(CompileTimeMetaProperty.prop(
      typeSpec,
      com.e1c.g5rt.utils.common.Term.term("NodeName", "ИмяУзла"),
      null,
      G5TypeSet.typeSet(StringG5Type.INSTANCE),
      false,
      Collections.emptySet()
    ));
    builder.add(CompileTimeMetaProperty.prop(
      typeSpec,
      com.e1c.g5rt.utils.common.Term.term("NodeId", "ИдУзла"),
      null,
      G5TypeSet.typeSet(UuidG5Type.INSTANCE),
      false,
      Collections.emptySet()
    ));
    // This is either a string or Undefined, so readers must handle the Undefined case.
    builder.add(CompileTimeMetaProperty.prop(
      typeSpec,
      com.e1c.g5rt.utils.common.Term.term("ParticipantCode", "КодУчастника"),
      null,
      G5TypeSet.typeSet(
        StringG5Type.INSTANCE,
        UndefinedG5Type.INSTANCE
      ),
      false,
      Collections.emptySet()
    ));
    builder.add(CompileTimeMetaProperty.prop(
      typeSpec,
      com.e1c.g5rt.utils.common.Term.term("Reason", "Причина"),
      null,
      G5TypeSet.typeSet(com.e1c.g5rt.appengine.esb.common.types.ReasonType.TYPE),
      false,
      Collections.emptySet()
    ));
    builder.add(CompileTimeMetaProperty.prop(
      typeSpec,
      com.e1c.g5rt.utils.common.Term.term("ErrorText", "ТекстОшибки"),
      null,
      G5TypeSet.typeSet(StringG5Type.INSTANCE),
      false,
      Collections.emptySet()
    ));
    // Keys are strings, and values may be any object or Undefined, in a readable map.
    builder.add(CompileTimeMetaProperty.prop(
      typeSpec,
      com.e1c.g5rt.utils.common.Term.term("Parameters", "Параметры"),
      null,
      G5TypeSet.typeSet(
        ReadableMapG5Type.INSTANCE
          .specialize(
            G5TypeSet.typeSet(StringG5Type.INSTANCE),
            G5TypeSet.typeSet(
              ObjectG5Type.INSTANCE,
              UndefinedG5Type.INSTANCE
            )
          )
      ),
      false,
      Collections.emptySet()
    ));
    return builder.build();
  }

  @Override
  public G5TypeSpec owner() {
    return typeSpec;
  }

  @Override
  public Collection getPermanentMetaProperties() {
    return getMetaProperties();
  }

  @Override
  public Collection getPermanentMetaMethods() {
    return getMetaMethods();
  }
}

/*
 * Describes the node type at compile time as a single shared instance holding an immutable list of
 * seven read properties owned by NodeTypes.nodeType. Besides plain values such as kind, name and
 * UUID id, a node refers to its neighbours through two maps from String to node, to its scheme,
 * and to a map of named properties of any object type. NodeMetaDemux builds its runtime property
 * list from this instance.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.esb.common.types.NodeKindTypes;
import com.e1c.g5rt.appengine.esb.common.types.NodeTypes;
import com.e1c.g5rt.appengine.esb.common.types.SchemeTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class NodeMetaObject extends CompileMetaObjectBase {

    /**
     * Владелец.
     */
    public static final G5TypeSpec typeSpec = NodeTypes.nodeType;

    /**
     * Immutable list fixed when INSTANCE is created; both getters return it directly.
     */
    private final List<ICompileTimeMetaProperty> properties;

    /**
     * Единственный экземпляр.
     */
    public final static NodeMetaObject INSTANCE = new NodeMetaObject();

    /**
     * Called while INSTANCE is initialized. buildProperties reads typeSpec, which holds a value at
     * that point only because its declaration comes before INSTANCE in the class, since static
     * initializers run in textual order.
     */
    private NodeMetaObject() {
        this.properties = buildProperties();
    }

    /**
     * Builds seven properties in this order: NodeKind as nodeKindType, Name as String, Id as UUID,
     * NextNodes and PreviousNodes as readable maps from String keys to nodes, Scheme as
     * schemeType, and Properties as a readable map from String to any object. The node type thus
     * refers to itself through both neighbour maps. Each property has an English and a Russian
     * name via term; the size hint of 7 only presizes the builder, and the built list cannot be
     * modified afterwards.
     */
    private static List<ICompileTimeMetaProperty> buildProperties() {
        // @formatter:off
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(7)
                .add(CompileTimeMetaProperty.prop(
                        NodeMetaObject.typeSpec,
                        term("NodeKind", "ВидУзла"),
                        null,
                        G5TypeSet.typeSet(
                                NodeKindTypes.nodeKindType
                        ),
                        false,
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(
                        NodeMetaObject.typeSpec,
                        term("Name", "Имя"),
                        null,
                        G5TypeSet.typeSet(
                                StringG5Type.INSTANCE
                        ),
                        false,
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(
                        NodeMetaObject.typeSpec,
                        term("Id", "Ид"),
                        null,
                        G5TypeSet.typeSet(
                                UuidG5Type.INSTANCE
                        ),
                        false,
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(
                        NodeMetaObject.typeSpec,
                        term("NextNodes", "СледующиеУзлы"),
                        null,
                        G5TypeSet.typeSet(
                                ReadableMapG5Type.INSTANCE.specialize(
                                        G5TypeSet.typeSet(StringG5Type.INSTANCE),
                                        G5TypeSet.typeSet(
                                                NodeTypes.nodeType
                                        )
                                )
                        ),
                        false,
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(
                        NodeMetaObject.typeSpec,
                        term("PreviousNodes", "ПредыдущиеУзлы"),
                        null,
                        G5TypeSet.typeSet(
                                ReadableMapG5Type.INSTANCE.specialize(
                                        G5TypeSet.typeSet(StringG5Type.INSTANCE),
                                        G5TypeSet.typeSet(
                                                NodeTypes.nodeType
                                        )
                                )
                        ),
                        false,
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(
                        NodeMetaObject.typeSpec,
                        term("Scheme", "Схема"),
                        null,
                        G5TypeSet.typeSet(
                                SchemeTypes.schemeType
                        ),
                        false,
                        Collections.emptySet()
                ))
                .add(CompileTimeMetaProperty.prop(
                        NodeMetaObject.typeSpec,
                        term("Properties", "Свойства"),
                        null,
                        G5TypeSet.typeSet(
                                ReadableMapG5Type.INSTANCE.specialize(
                                        G5TypeSet.typeSet(StringG5Type.INSTANCE),
                                        G5TypeSet.typeSet(ObjectG5Type.INSTANCE)
                                )
                        ),
                        false,
                        Collections.emptySet()
                ))
                .build();
        // @formatter:on
    }

    /**
     * Typed with a wildcard, so callers can read elements but cannot add to the list through this
     * reference.
     */
    public List<? extends ICompileTimeMetaProperty> getMetaProperties() {
        return properties;
    }

    /**
     * Returns the shared typeSpec, the same owner passed to every property in buildProperties.
     */
    @Override
    public G5TypeSpec owner() {
        return typeSpec;
    }

    /**
     * Delegates to getMetaProperties, so all seven declared properties count as permanent.
     */
    @Override
    public Collection getPermanentMetaProperties() {
        return getMetaProperties();
    }

}

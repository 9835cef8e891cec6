/*
 * Describes an iterator type for the compiler. It has Source and Current properties, both typed as
 * the iterator's item type, and a Get function that takes a node and returns an item or Undefined.
 * The constructor registers each member and also keeps it in a field for the getters. The object
 * answers true to hasIterator.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.NodeType;
import com.e1c.g5rt.appengine.esb.common.types.process.IteratorItemType;
import com.e1c.g5rt.appengine.esb.common.types.process.IteratorType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public final class IteratorMetaObject extends BslCtMetaObject {

    private final BslCtMetaProperty sourceProperty;
    private final BslCtMetaProperty currentProperty;
    private final BslCtMetaFunction itemFunction;

    public IteratorMetaObject(IteratorType iteratorTypeSpec, IteratorItemType itemTypeSpec) {
        super(iteratorTypeSpec);

        sourceProperty = new BslCtMetaProperty(iteratorTypeSpec,
                QNames.inStd("Source", "Источник"),
                itemTypeSpec.asTypeSet(),
                true);
        addProperty(sourceProperty);

        currentProperty = new BslCtMetaProperty(iteratorTypeSpec,
                QNames.inStd("Current", "Текущий"),
                itemTypeSpec.asTypeSet(),
                true);
        addProperty(currentProperty);

        // Get's result set joins the item type with Undefined. Its one parameter, Node, receives
        // null as its third argument and accepts only the node type.
        itemFunction = new BslCtMetaFunction(
                iteratorTypeSpec,
                QNames.inStd("Get", "Получить"),
                G5TypeSet.typeSet(itemTypeSpec, UndefinedG5Type.INSTANCE),
                list(BslMetaParameter.param("Node", "Узел", null, list(NodeType.INSTANCE))));
        addMethod(itemFunction);
    }

    public BslCtMetaProperty getSourceProperty() {
        return sourceProperty;
    }

    public BslCtMetaProperty getCurrentProperty() {
        return currentProperty;
    }

    public BslCtMetaFunction getItemFunction() {
        return itemFunction;
    }

    /**
     * Overrides the base answer with true for every instance of this meta object.
     */
    @Override
    public boolean hasIterator() {
        return true;
    }
}

/*
 * Describes a route recipient for the compiler with two properties. Node is typed as the node
 * type, and Recipient is a reference from the given catalog or Undefined. Both properties are
 * registered and also kept in fields for the getters.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogItemType;
import com.e1c.g5rt.appengine.esb.common.types.NodeType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class RouteRecipientMetaObject extends BslCtMetaObject {
    private final BslCtMetaProperty nodeProperty;
    private final BslCtMetaProperty recipientProperty;

    public RouteRecipientMetaObject(
            G5TypeSpec ownerTypeSpec,
            CatalogItemType recipientsCatalog) {
        super(ownerTypeSpec);

        nodeProperty = new BslCtMetaProperty(ownerTypeSpec,
                QNames.inStd("Node", "Узел"),
                NodeType.INSTANCE.asTypeSet(),
                true);
        addProperty(nodeProperty);

        // Recipient's type set joins the catalog's reference type with Undefined, whereas Node
        // allows only the node type.
        recipientProperty = new BslCtMetaProperty(ownerTypeSpec,
                QNames.inStd("Recipient", "Получатель"),
                G5TypeSet.typeSet(recipientsCatalog.relatedTypes().referenceType(), UndefinedG5Type.INSTANCE),
                true);
        addProperty(recipientProperty);
    }

    public BslCtMetaProperty getNodeProperty() {
        return nodeProperty;
    }

    public BslCtMetaProperty getRecipientProperty() {
        return recipientProperty;
    }
}

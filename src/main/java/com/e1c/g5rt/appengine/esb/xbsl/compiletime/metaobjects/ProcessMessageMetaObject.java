/*
 * Describes an integration process message for the compiler. It adds Sender, Recipients and
 * PathNodes properties, then redeclares base message methods so they return this message type.
 * Sender and Recipients are typed from the reference type of the given catalog, and PathNodes
 * takes the path nodes type from the message's process types.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogItemType;
import com.e1c.g5rt.appengine.esb.common.types.MessageBaseType;
import com.e1c.g5rt.appengine.esb.common.types.process.MessageType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class ProcessMessageMetaObject extends BslCtMetaObject {

    public ProcessMessageMetaObject(
            MessageType ctMetaEntity,
            CatalogItemType catalog) {
        super(ctMetaEntity);

        final var referenceType = catalog.relatedTypes().referenceType();

        // Sender's type set joins the catalog reference type with Undefined.
        sender = new BslCtMetaProperty(ctMetaEntity,
                QNames.inStd("Sender", "Отправитель"), G5TypeSet.typeSet(
                referenceType, UndefinedG5Type.INSTANCE),
                true);
        addProperty(sender);

        // Recipients is a readable array of catalog references and has no Undefined alternative.
        recipients = new BslCtMetaProperty(ctMetaEntity,
                QNames.inStd("Recipients", "Получатели"),
                ReadableArrayG5Type.of(referenceType).asTypeSet(), true);
        addProperty(recipients);

        pathNodes = new BslCtMetaProperty(ctMetaEntity,
                QNames.inStd("PathNodes", "УзлыПути"), ctMetaEntity.processTypes().pathNodesType().asTypeSet(),
                true);
        addProperty(pathNodes);

        // Runs after the three properties are registered and adds only methods.
        addOverrides(ctMetaEntity);
    }

    private final BslCtMetaProperty sender;
    private final BslCtMetaProperty recipients;
    private final BslCtMetaProperty pathNodes;

    public BslCtMetaProperty getSender() {
        return sender;
    }

    public BslCtMetaProperty getRecipients() {
        return recipients;
    }

    public BslCtMetaProperty getPathNodes() {
        return pathNodes;
    }

    // Base message methods returning the base message type are redeclared to return this message type.
    private void addOverrides(MessageType messageTypeSpec) {
        for (ICompileTimeMetaMethod method : HttpMessage.instance.getMethods()) {
            // Only methods whose return set equals exactly the base message type set are
            // redeclared. A method returning that type together with other types does not match
            // and is not redeclared.
            if (method.getReturnTypes().equals(MessageBaseType.INSTANCE.asTypeSet())) {
                addMethod(BslMetaHelpers.override(messageTypeSpec, method, messageTypeSpec.asTypeSet()));
            }
        }
    }
}

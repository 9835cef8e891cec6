/*
 * Builds the compile-time meta object for a scheme's elements. It adds one property per element
 * listed in the scheme metadata, and every property is typed as a node.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.rtmetadata.ISchemeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.NodeType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class ElementsMetaObject extends BslCtMetaObject {

    public ElementsMetaObject(
            G5TypeSpec elementsTypeSpec,
            ISchemeRtMetadata schemeRtMetadata) {
        super(elementsTypeSpec);

        // Each property is named by the element's name in the standard namespace and gets true as
        // its last flag. An empty element list yields an object with no properties.
        schemeRtMetadata.getElements().forEach(elementRtMetadata -> addProperty(new BslCtMetaProperty(
                elementsTypeSpec,
                QNames.inStd(elementRtMetadata.getName()),
                list(NodeType.INSTANCE),
                true)));
    }
}

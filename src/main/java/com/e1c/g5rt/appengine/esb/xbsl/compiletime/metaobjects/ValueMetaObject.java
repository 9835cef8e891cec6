package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

public final class ValueMetaObject extends BslCtMetaObject {

    public ValueMetaObject(
            G5TypeSpec valueTypeSpec,
            G5TypeSpec elementsType) {
        super(valueTypeSpec);
        // Reuses the scheme's nodes property but retypes it to the process's elements type.
        addProperty(new InheritedMetaProperty(valueTypeSpec,
                SchemeMetaObject.nodesProperty,
                elementsType.asTypeSet()));
    }
}

/*
 * A compile-time property copied from a prototype onto a new owner type, which always reports
 * itself as an override.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

import java.util.Collection;

/**
 * Унаследованное скомпилированное свойство.
 */
public final class InheritedMetaProperty extends BslCtMetaProperty {

    /**
     * Конструктор.
     *
     * @param owner      Новый владелец
     * @param proto      Прототип
     * @param types      Типы значений
     */
    public InheritedMetaProperty(G5TypeSpec owner, ICompileTimeMetaProperty proto,
                                 Collection<? extends IG5TypeRef> types) {
        // Names and visibility scope come from proto, and types replaces its value types. The last
        // argument is the negation of proto.isWriteable(), so a writeable prototype passes false
        // and a read-only one passes true.
        super(owner, proto.getQNames(), types,
                proto.getVisibilityScope(),
                proto.isWriteable() == false);
    }

    @Override
    public boolean isOverride() {
        return true;
    }

}

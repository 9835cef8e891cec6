/*
 * Describes a map of process parameters for the compiler. It has one property per entry of the
 * given parameter map, typed from that parameter's metadata, and four methods: FromMap, AsMap,
 * AllNames and AllTypes. It also has a string-keyed index operator. The static factories build
 * those method descriptions for any owner type, and the constructor calls each of the four once,
 * after adding the properties.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IParameterRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.ParameterValueTypes;
import com.e1c.g5rt.appengine.esb.common.types.process.ParametersType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public final class ParameterMapMetaObject extends BslCtMetaObject {
    /**
     * Holds every parameter value type. FromMap's argument, AsMap's result and the index
     * operator's result all use this one set, so they agree.
     */
    public static final G5TypeSet valueTypeSet = ParameterValueTypes.ALL;

    /**
     * Built as a procedure, so it declares no result type. Its single argument is named by
     * ParametersType.NAME and must be a readable map from strings to parameter values.
     */
    public static BslCtMetaProcedure fromMapProcedure(G5TypeSpec ownerTypeSpec) {
        return new BslCtMetaProcedure(
                ownerTypeSpec,
                QNames.inStd("FromMap", "ИзСоответствия"),
                list(BslMetaParameter.param(ParametersType.NAME,
                        ReadableMapG5Type.of(StringG5Type.typeSet(), valueTypeSet))));
    }

    /**
     * Takes no parameters and returns a readable map from strings to the shared parameter value
     * types, the same shape FromMap accepts.
     */
    public static BslCtMetaFunction asMapFunction(G5TypeSpec ownerTypeSpec) {
        return new BslCtMetaFunction(
                ownerTypeSpec,
                QNames.inStd("AsMap", "КакСоответствие"),
                ReadableMapG5Type.of(StringG5Type.typeSet(), valueTypeSet)
                        .asTypeSet(),
                list());
    }

    /**
     * Takes no parameters and returns a readable array of strings.
     */
    public static BslCtMetaFunction allNamesFunction(G5TypeSpec ownerTypeSpec) {
        return new BslCtMetaFunction(
                ownerTypeSpec,
                QNames.inStd("AllNames", "ВсеИмена"),
                ReadableArrayG5Type.of(StringG5Type.typeSet())
                        .asTypeSet(),
                list());
    }

    /**
     * Unlike AsMap, the map returned here holds a type value for each string key, not a parameter
     * value.
     */
    public static BslCtMetaFunction allTypesFunction(G5TypeSpec ownerTypeSpec) {
        return new BslCtMetaFunction(
                ownerTypeSpec,
                QNames.inStd("AllTypes", "ВсеТипы"),
                ReadableMapG5Type.of(StringG5Type.typeSet(), TypeG5Type.typeSet())
                        .asTypeSet(),
                list());
    }

    /**
     * The index takes exactly one string key and yields any parameter value type. The false flag
     * is passed unchanged to IndexOperatorInfo.
     */
    private static IndexOperatorInfo indexOperator(G5TypeSpec ownerTypeSpec) {
        return new IndexOperatorInfo(ownerTypeSpec, false, list(StringG5Type.INSTANCE), valueTypeSet);
    }

    public ParameterMapMetaObject(
            G5TypeSpec ownerTypeSpec,
            MdMap<String, IParameterRtMetadata> propertyParams) {
        super(ownerTypeSpec);

        // Each entry is read as a pair. The first part becomes the property name, and the second
        // part is parameter metadata whose type becomes the property's only type.
        propertyParams.forEach(entry -> {
            final var name = entry.getFirst();
            final var paramType = entry.getSecond().getType();
            // These properties get false as the final flag, whereas the other meta objects here
            // pass true.
            addProperty(new BslCtMetaProperty(
                    ownerTypeSpec,
                    QNames.inStd(name),
                    list(paramType),
                    false));
        });

        addMethod(fromMapProcedure(ownerTypeSpec));
        addMethod(asMapFunction(ownerTypeSpec));
        addMethod(allNamesFunction(ownerTypeSpec));
        addMethod(allTypesFunction(ownerTypeSpec));
    }

    /**
     * Builds a new IndexOperatorInfo from the owner type on every call, so repeated calls return
     * distinct but equal-content objects.
     */
    public IndexOperatorInfo getIndexOperatorInfo() {
        return indexOperator(owner());
    }
}

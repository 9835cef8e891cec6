/*
 * Describes an integration process object for the compiler. It always has Parameters, Metrics and
 * Scheme properties. Participant and group methods are added only when the process metadata has a
 * participants catalog. Static helpers compute the type sets that participant arguments accept,
 * with or without the user type and with or without iterables. The user-lookup and group-members
 * functions are also kept in fields, and their getters return null when there is no participants
 * catalog.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogElementType;
import com.e1c.g5rt.appengine.core.bsl.compiletime.CompileTimeTypes;
import com.e1c.g5rt.appengine.core.users.common.types.UserType;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.process.IntegrationProcessType;
import com.e1c.g5rt.appengine.esb.common.types.process.MetricsType;
import com.e1c.g5rt.appengine.esb.common.types.process.ParametersType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

public final class ProcessParticipantsMetaObject extends BslCtMetaObject {

    /**
     * Accepts either one participant value or an iterable of them. With includeUsers true, the
     * result is user, catalog and catalog element, plus Iterable of those three.
     */
    public static G5TypeSet participantsIterableTypeSet(IIntegrationProcessRtMetadata rtMetadata, boolean includeUsers) {
        final var participantsTypeSet = participantsTypeSet(rtMetadata, includeUsers);
        return participantsTypeSet.union(IterableG5Type.of(participantsTypeSet));
    }

    /**
     * The participants catalog and its element type are always included, and includeUsers adds the
     * user type. Called here only inside the branch where the catalog is non-null.
     */
    public static G5TypeSet participantsTypeSet(IIntegrationProcessRtMetadata rtMetadata, boolean includeUsers) {
        if (includeUsers) {
            return G5TypeSet.typeSet(UserType.INSTANCE, rtMetadata.participantsCatalog(),
                    participantItemType(rtMetadata));
        }
        return G5TypeSet.typeSet(rtMetadata.participantsCatalog(), participantItemType(rtMetadata));
    }

    /**
     * Derives the element type from the related types of the participants catalog item type. It is
     * used for both parameter and result types below.
     */
    public static CatalogElementType participantItemType(IIntegrationProcessRtMetadata rtMetadata) {
        return rtMetadata.participantsCatalogItemType().relatedTypes().elementType();
    }

    public ProcessParticipantsMetaObject(
            IntegrationProcessType ctMetaEntity,
            IIntegrationProcessRtMetadata rtMetadata) {
        super(ctMetaEntity);

        addProperty(new BslCtMetaProperty(ctMetaEntity,
                QNames.inStd(ParametersType.NAME),
                list(ctMetaEntity.processTypes().parametersType()),
                true));

        addProperty(new BslCtMetaProperty(ctMetaEntity,
                QNames.inStd(MetricsType.NAME),
                list(ctMetaEntity.processTypes().metricsType()),
                true));

        // Reuses the scheme property from IntegrationServiceMetaObject but narrows its type to
        // this process's scheme type.
        addProperty(new InheritedMetaProperty(
                ctMetaEntity,
                IntegrationServiceMetaObject.schemeProperty,
                ctMetaEntity.processTypes().schemeType().asTypeSet()));

        // Without a participants catalog, no participant or group method is declared, and both
        // kept functions stay null.
        if (rtMetadata.participantsCatalog() != null) {
            // One immutable list serves as the parameters of both group procedures below, so they
            // share a signature. Groups accepts a string or an iterable of strings, and
            // Participants accepts single or iterable participants including users.
            var params = ImmutableList.of(
                    BslMetaParameter.param("Groups", "Группы", G5TypeSet.typeSet(
                            StringG5Type.INSTANCE,
                            IterableG5Type.of(StringG5Type.typeSet()))),
                    BslMetaParameter.param("Participants", "Участники", participantsIterableTypeSet(rtMetadata, true)));

            addMethod(new BslCtMetaProcedure(
                    ctMetaEntity, IntegrationServiceMetaObject.addParticipantsToGroupsName, params));

            addMethod(new BslCtMetaProcedure(
                    ctMetaEntity, IntegrationServiceMetaObject.removeParticipantsFromGroupsName, params));

            // Adding takes a single participant value with the user type excluded, no iterable,
            // and the user is passed separately as User.
            addMethod(new BslCtMetaProcedure(
                    ctMetaEntity, IntegrationServiceMetaObject.addParticipantName,
                    ImmutableList.of(
                            BslMetaParameter.param("Participants", "Участники", participantsTypeSet(rtMetadata, false)),
                            BslMetaParameter.param("User", "Пользователь", UserType.INSTANCE))));

            // Removal accepts iterables and users, plus a boolean RemoveGroupsMembership argument.
            addMethod(new BslCtMetaProcedure(
                    ctMetaEntity, IntegrationServiceMetaObject.removeParticipantsName,
                    ImmutableList.of(
                            BslMetaParameter.param("Participants", "Участники", participantsIterableTypeSet(rtMetadata, true)),
                            BslMetaParameter.param("RemoveGroupsMembership", "УдалятьЧленствоВГруппах", BooleanG5Type.INSTANCE))));


            // The result type is the participant element type or Undefined, taking a user as the
            // only argument.
            addMethod(new BslCtMetaFunction(ctMetaEntity, IntegrationServiceMetaObject.findParticipantByUserName,
                    ImmutableList.of(participantItemType(rtMetadata), UndefinedG5Type.INSTANCE),
                    ImmutableList.of(BslMetaParameter.param("User", "Пользователь", UserType.INSTANCE))));

            // Registered and also stored, so getParticipantUserFunction can return it. Its result
            // is a user or Undefined, and its argument excludes users and iterables.
            participantUserFunction = new BslCtMetaFunction(ctMetaEntity,
                    IntegrationServiceMetaObject.findUserByParticipantName,
                    ImmutableList.of(UserType.INSTANCE, UndefinedG5Type.INSTANCE),
                    ImmutableList.of(BslMetaParameter.param("Participant", "Участник", participantsTypeSet(rtMetadata, false))));
            addMethod(participantUserFunction);

            // Returns a readable set of participant elements for one argument of
            // CompileTimeTypes.GROUP_TYPE.
            groupParticipantsFunction = new BslCtMetaFunction(ctMetaEntity,
                    IntegrationServiceMetaObject.getGroupParticipantsName,
                    ReadableSetG5Type.of(participantItemType(rtMetadata)).asTypeSet(),
                    ImmutableList.of(BslMetaParameter.param("Group", "Группа", CompileTimeTypes.GROUP_TYPE)));
            addMethod(groupParticipantsFunction);
        } else {
            // Both final fields must be assigned on every constructor path, so the branch without
            // a catalog sets them to null explicitly.
            participantUserFunction = null;
            groupParticipantsFunction = null;
        }
    }

    private final BslCtMetaFunction participantUserFunction;
    private final BslCtMetaFunction groupParticipantsFunction;

    public BslCtMetaFunction getParticipantUserFunction() {
        return participantUserFunction;
    }

    public BslCtMetaFunction getGroupParticipantsFunction() {
        return groupParticipantsFunction;
    }
}

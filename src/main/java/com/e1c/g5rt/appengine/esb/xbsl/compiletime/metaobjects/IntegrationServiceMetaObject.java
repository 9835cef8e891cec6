/*
 * Declares the compile-time description of the integration service type for the script language.
 * Each public static field builds one property, method or parameter descriptor bound to
 * IntegrationServiceTypes.INTEGRATION_SERVICE_SPEC, most with an English and a Russian name. The
 * constructor registers the properties and methods on the shared instance. Static fields
 * initialize in textual order, so every descriptor exists before instance is built. The QNames and
 * string constants near the end are published for other code, and this constructor registers
 * nothing under them.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.binary.types.BinaryTypes;
import com.e1c.g5rt.appengine.esb.common.types.AnchorTypes;
import com.e1c.g5rt.appengine.esb.common.types.EsbCollectionTypes;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationNodeTypes;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessStateEnumType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationServiceTypes;
import com.e1c.g5rt.appengine.esb.common.types.MessageTypes;
import com.e1c.g5rt.appengine.esb.common.types.SchemeTypes;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public class IntegrationServiceMetaObject extends BslCtMetaObject
{

	/**
	 * Start and Stop both take an empty parameter array and are declared to return the process
	 * state enum, the same type the State property carries, so a call's result can be compared
	 * with State.
	 */
	static public final BslCtMetaFunction startFunction = new BslCtMetaFunction(IntegrationServiceTypes
																					.INTEGRATION_SERVICE_SPEC,
																				"Start",
																				"Запустить",
																				list(IntegrationProcessStateEnumType
																							 .INSTANCE),
																				list(new BslMetaParameter[0]));

	static public final BslCtMetaFunction stopFunction = new BslCtMetaFunction(IntegrationServiceTypes
																				   .INTEGRATION_SERVICE_SPEC,
																			   "Stop",
																			   "Остановить",
																			   list(IntegrationProcessStateEnumType
																							.INSTANCE),
																			   list(new BslMetaParameter[0]));

	/**
	 * Shared set of the forms a node may be given in: a string, a UUID or a node object. It is
	 * public and is reused by the Nodes parameter below, so changing it also changes what
	 * SendMessageToNodes accepts.
	 */
	static public final G5TypeSet nodeIdTypes = G5TypeSet.typeSet(
		StringG5Type.INSTANCE,
		UuidG5Type.INSTANCE,
		IntegrationNodeTypes.NODE
	);

	/**
	 * A procedure, so it declares no return types. Message and Nodes pass null where a default
	 * supplier would go. Nodes accepts one identifier from nodeIdTypes or an iterable of them
	 * through the union: a single UUID and a list of strings both match.
	 */
	static public final BslCtMetaProcedure sendMessageToNodesProcedure = new BslCtMetaProcedure(IntegrationServiceTypes
																									.INTEGRATION_SERVICE_SPEC,
																								"SendMessageToNodes",
																								"ОтправитьСообщениеВУзлы",
																								list(
																									BslMetaParameter.param(
																										"Message",
																										"Сообщение",
																										null,
																										list(MessageTypes.MESSAGE)
																									),
																									BslMetaParameter.param(
																										"Nodes",
																										"Узлы",
																										null,
																										nodeIdTypes.union(IterableG5Type.of(nodeIdTypes))
																									)
																								));

	/**
	 * Declared to return the undelivered-messages collection. Number passes no default supplier,
	 * while Anchor and IsForward both have one. A call with only Number gets Anchor set to the
	 * undefined value and IsForward set to TRUE. Anchor lists Undefined among its types, so its
	 * default also fits its own type list.
	 */
	static public final BslCtMetaFunction getUndeliveredMessagesFunction = new BslCtMetaFunction(IntegrationServiceTypes
																									 .INTEGRATION_SERVICE_SPEC,
																								 "GetUndeliveredMessages",
																								 "ПолучитьНедоставленныеСообщения",
																								 list(EsbCollectionTypes.UNDELIVERED_MESSAGES),
																								 list(
																									 BslMetaParameter.param(
																										 "Number",
																										 "Количество",
																										 null,
																										 list(NumberG5Type.INSTANCE)
																									 ),
																									 BslMetaParameter.param(
																										 "Anchor",
																										 "Якорь",
																										 () -> UndefinedG5Type.VALUE_INSTANCE,
																										 list(
																											 AnchorTypes.ANCHOR,
																											 UndefinedG5Type.INSTANCE
																										 )
																									 ),
																									 BslMetaParameter.param(
																										 "IsForward",
																										 "ИдтиВперед",
																										 () -> Boolean.TRUE,
																										 list(BooleanG5Type.INSTANCE)
																									 )
																								 ));

	/**
	 * Description passes true as the final constructor flag, like most properties here. Only
	 * RegisterDeliveryToEventLog, RepeatDeliveryMaxCount and UndeliveredMessageKeepingDuration
	 * pass false.
	 */
	static public final BslCtMetaProperty descriptionProperty = new BslCtMetaProperty(IntegrationServiceTypes
																						  .INTEGRATION_SERVICE_SPEC,
																					  "Description",
																					  "Описание",
																					  list(StringG5Type.INSTANCE),
																					  true);

	static public final BslCtMetaProperty nameProperty = new BslCtMetaProperty(IntegrationServiceTypes
																				   .INTEGRATION_SERVICE_SPEC,
																			   "Name",
																			   "Имя",
																			   list(StringG5Type.INSTANCE),
																			   true);

	static public final BslCtMetaProperty stateProperty = new BslCtMetaProperty(IntegrationServiceTypes
																					.INTEGRATION_SERVICE_SPEC,
																				"State",
																				"Состояние",
																				list(IntegrationProcessStateEnumType
																							 .INSTANCE),
																				true);

	static public final BslCtMetaProperty errorsCountProperty = new BslCtMetaProperty(IntegrationServiceTypes
																							  .INTEGRATION_SERVICE_SPEC,
																					  "ErrorsCount",
																					  "КоличествоОшибок",
																					  list(NumberG5Type.INSTANCE),
																					  true);

	/**
	 * The incoming and outgoing counts, like UpTime, build their type set with the type's own
	 * typeSet() helper rather than list(...) as ErrorsCount does.
	 */
	static public final BslCtMetaProperty incomingMessagesCountProperty = new BslCtMetaProperty(IntegrationServiceTypes
																									.INTEGRATION_SERVICE_SPEC,
																								"IncomingMessagesCount",
																								"КоличествоВходящихСообщений",
																								NumberG5Type.typeSet(),
																								true);

	static public final BslCtMetaProperty outgoingMessagesCountProperty = new BslCtMetaProperty(IntegrationServiceTypes
																									.INTEGRATION_SERVICE_SPEC,
																								"OutgoingMessagesCount",
																								"КоличествоИсходящихСообщений",
																								NumberG5Type.typeSet(),
																								true);

	static public final BslCtMetaProperty upTimeProperty = new BslCtMetaProperty(IntegrationServiceTypes
																					 .INTEGRATION_SERVICE_SPEC,
																				 "UpTime",
																				 "ВремяРаботы",
																				 DurationG5Type.typeSet(),
																				 true);

	/**
	 * The channels-states collection type is turned into a type set with asTypeSet(), since the
	 * constructor takes a set rather than a single type.
	 */
	static public final BslCtMetaProperty channelsStatesProperty = new BslCtMetaProperty(IntegrationServiceTypes
																							.INTEGRATION_SERVICE_SPEC,
																						"ChannelsStates",
																						"СостоянияКаналов",
																						EsbCollectionTypes
																							.CHANNELS_STATES.asTypeSet(),
																						true);

	/**
	 * Undefined is allowed beside the event log operation context type, so the property can hold
	 * no context.
	 */
	static public final BslCtMetaProperty eventLogOperationContextProperty = new BslCtMetaProperty(
		IntegrationServiceTypes.INTEGRATION_SERVICE_SPEC,
		"EventLogOperationContext",
		"КонтекстОперацииЖурналаСобытий",
		list(
			EventLogTypes.OPERATION_CONTEXT,
			UndefinedG5Type.INSTANCE
		),
		true
	);

	/**
	 * Boolean only, with no Undefined in its types, and false as the final flag.
	 */
	static public final BslCtMetaProperty registerDeliveryToEventLogProperty = new BslCtMetaProperty(
		IntegrationServiceTypes.INTEGRATION_SERVICE_SPEC,
		"RegisterDeliveryToEventLog",
		"РегистрироватьДоставкуВЖурналеСобытий",
		list(BooleanG5Type.INSTANCE),
		false
	);

	/**
	 * SchemeImage and SchemeImageAreas are both typed as binary data.
	 */
	static public final BslCtMetaProperty schemeImageProperty = new BslCtMetaProperty(IntegrationServiceTypes
																						   .INTEGRATION_SERVICE_SPEC,
																					   "SchemeImage",
																					   "КартинкаСхемы",
																					   list(BinaryTypes.BINARY_DATA),
																					   true);

	static public final BslCtMetaProperty schemeImageAreasProperty = new BslCtMetaProperty(IntegrationServiceTypes
																							   .INTEGRATION_SERVICE_SPEC,
																						   "SchemeImageAreas",
																						   "ОбластиКартинкиСхемы",
																						   list(BinaryTypes.BINARY_DATA),
																						   true);

	/**
	 * The three participant table properties each allow a string or Undefined, so a table name can
	 * be absent.
	 */
	static public final BslCtMetaProperty participantsCatalogTableProperty =
		new BslCtMetaProperty(
				IntegrationServiceTypes.INTEGRATION_SERVICE_SPEC,
				"ParticipantsCatalogTable",
				"ТаблицаСправочникаУчастников",
				list(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				true);

	static public final BslCtMetaProperty participantsTableProperty =
		new BslCtMetaProperty(
				IntegrationServiceTypes.INTEGRATION_SERVICE_SPEC,
				"ParticipantsTable",
				"ТаблицаУчастников",
				list(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				true);

	static public final BslCtMetaProperty participantGroupsTableProperty =
		new BslCtMetaProperty(
				IntegrationServiceTypes.INTEGRATION_SERVICE_SPEC,
				"ParticipantGroupsTable",
				"ТаблицаГруппУчастников",
				list(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				true);

	/**
	 * Unlike its neighbours, this property is named through QNames.inSys with a single English
	 * name and no Russian pair. It is typed as the participants-properties collection.
	 */
	static public final BslCtMetaProperty participantsPropertiesProperty =
		new BslCtMetaProperty(
				IntegrationServiceTypes.INTEGRATION_SERVICE_SPEC,
				QNames.inSys("ParticipantsProperties"),
				EsbCollectionTypes.PARTICIPANTS_PROPERTIES.asTypeSet(),
				true);

	static public final BslCtMetaProperty schemeProperty = new BslCtMetaProperty(IntegrationServiceTypes
																					 .INTEGRATION_SERVICE_SPEC,
																				 "Scheme",
																				 "Схема",
																				 SchemeTypes.SCHEME.asTypeSet(),
																				 true);

	/**
	 * A number or Undefined, so the maximum can be left unset. It passes false as the final flag.
	 */
	static public final BslCtMetaProperty repeatDeliveryMaxCountProperty = new BslCtMetaProperty(IntegrationServiceTypes
																									 .INTEGRATION_SERVICE_SPEC,
																								 "RepeatDeliveryMaxCount",
																								 "МаксимальноеКоличествоПовторныхДоставок",
																								 list(
																									 NumberG5Type
																										 .INSTANCE,
																									 UndefinedG5Type
																										 .INSTANCE
																								 ),
																								 false);

	/**
	 * Duration only, with no Undefined allowed, and false as the final flag.
	 */
	static public final BslCtMetaProperty undeliveredMessageKeepingDurationProperty = new BslCtMetaProperty(
		IntegrationServiceTypes.INTEGRATION_SERVICE_SPEC,
		"UndeliveredMessageKeepingDuration",
		"ДлительностьХраненияНедоставленныхСообщений",
		list(DurationG5Type.INSTANCE),
		false
	);

	/**
	 * Qualified names in the standard namespace, built from English/Russian term pairs. The
	 * constructor adds no method under any of these names.
	 */
	static public final QNames addParticipantsToGroupsName = QNames.inStd(Term.term("AddParticipantsToGroups",
																					"ДобавитьУчастниковВГруппы"));

	static public final QNames removeParticipantsFromGroupsName =
		QNames.inStd(Term.term("RemoveParticipantsFromGroups", "УдалитьУчастниковИзГрупп"));

	static public final QNames addParticipantName = QNames.inStd(Term.term("AddParticipant", "ДобавитьУчастника"));

	static public final QNames removeParticipantsName = QNames.inStd(Term.term("RemoveParticipants",
																			   "УдалитьУчастников"));

	static public final QNames findUserByParticipantName = QNames.inStd(Term.term("FindUserByParticipant",
																				  "НайтиПользователяПоУчастнику"));

	static public final QNames findParticipantByUserName = QNames.inStd(Term.term("FindParticipantByUser",
																				  "НайтиУчастникаПоПользователю"));

	static public final QNames getGroupParticipantsName = QNames.inStd(Term.term("GetGroupParticipants",
																				 "ПолучитьУчастниковГруппы"));

	/**
	 * Must stay below every descriptor field that the constructor registers. Static fields
	 * initialize in textual order, so moving this line up would run the constructor while those
	 * fields are still null, and addProperty/addMethod would receive null.
	 */
	static public final IntegrationServiceMetaObject instance = new IntegrationServiceMetaObject();

	/**
	 * English/Russian name pairs for participant, user, group and membership-removal identifiers.
	 * They are compile-time constants, so their position after instance does not affect
	 * initialization.
	 */
	static public final String participantName = "Participant";

	static public final String participantLocalName = "Участник";

	static public final String participantsName = "Participants";

	static public final String participantsLocalName = "Участники";

	static public final String userName = "User";

	static public final String userLocalName = "Пользователь";

	static public final String groupName = "Group";

	static public final String groupLocalName = "Группа";

	static public final String groupsName = "Groups";

	static public final String groupsLocalName = "Группы";

	static public final String removeGroupsMembershipName = "RemoveGroupsMembership";

	static public final String removeGroupsMembershipLocalName = "УдалятьЧленствоВГруппах";

	/**
	 * Package-private, so code outside this package cannot create another instance. The spec goes
	 * to the base class before anything is registered, and then nineteen properties and four
	 * methods are added.
	 */
	IntegrationServiceMetaObject()
	{
		super(IntegrationServiceTypes.INTEGRATION_SERVICE_SPEC);

		addProperty(descriptionProperty);
		addProperty(nameProperty);
		addProperty(stateProperty);
		addProperty(errorsCountProperty);
		addProperty(incomingMessagesCountProperty);
		addProperty(outgoingMessagesCountProperty);
		addProperty(upTimeProperty);
		addProperty(channelsStatesProperty);
		addProperty(schemeImageProperty);
		addProperty(schemeImageAreasProperty);
		addProperty(participantsCatalogTableProperty);
		addProperty(participantsTableProperty);
		addProperty(participantGroupsTableProperty);
		addProperty(participantsPropertiesProperty);
		addProperty(eventLogOperationContextProperty);
		addProperty(registerDeliveryToEventLogProperty);

		addProperty(schemeProperty);
		addProperty(repeatDeliveryMaxCountProperty);
		addProperty(undeliveredMessageKeepingDurationProperty);

		// Stop is registered before Start. The participant and group QNames above get no method
		// here.
		addMethod(stopFunction);
		addMethod(startFunction);
		addMethod(sendMessageToNodesProcedure);
		addMethod(getUndeliveredMessagesFunction);
	}

}

/*
 * Checks the meta objects that the compile-time provider builds for integration types. It feeds
 * the provider a fixed map of runtime metadata keyed by process path. Two processes are described:
 * Orders, with metrics, scheme elements, parameters and a participants catalog, and Plain, with
 * none of these. Helpers render properties and methods as English names with their types,
 * shortening the Orders type prefix to P. The tests compare those renderings to show which members
 * appear for which process and environment.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogItemType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IntegrationEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.esb.common.DefaultMetric;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricParameterInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IParameterRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ISchemeElementRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ISchemeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationCollectionType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationDataType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationServiceType;
import com.e1c.g5rt.appengine.esb.common.types.MessageType;
import com.e1c.g5rt.appengine.esb.common.types.process.IntegrationProcessType;
import com.e1c.g5rt.appengine.esb.common.types.process.ProcessTypeContext;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ExchangeMessageMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MessageMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class IntegrationMetaObjectProviderTest
{
	/**
	 * Declares three metric ids, but METADATA describes only two of them, so orders.lost has a
	 * type yet no metadata.
	 */
	private static final IntegrationProcessType ORDERS = new IntegrationProcessType("Orders",
		List.of("orders.count", DefaultMetric.MESSAGES_RECEIVED.getId(), "orders.lost"));
	/**
	 * Has no metrics, and its metadata gives no participants catalog, so the members and types
	 * that depend on participants are expected to be absent.
	 */
	private static final IntegrationProcessType PLAIN = new IntegrationProcessType("Plain", List.of());
	/**
	 * Used as both the participants catalog and its item type; its names appear as Partners,
	 * PartnersElement and PartnersRef in the expected signatures.
	 */
	private static final CatalogItemType PARTNERS = new CatalogItemType("Partners", "Партнеры");
	/**
	 * Keys come from IIntegrationProcessRtMetadata.path, so they match what the provider looks up.
	 * Parameters go into a TreeMap so they render sorted, Amount before Region. Metrics use
	 * Map.of, whose order is unspecified.
	 */
	private static final Map<String, IIntegrationProcessRtMetadata> METADATA = Map.of(
		IIntegrationProcessRtMetadata.path(ORDERS), new Process(
			new Scheme(Map.of(
				"orders.count", new Metric("orders.count", "OrdersCount", List.of(() -> "region", () -> "code")),
				DefaultMetric.MESSAGES_RECEIVED.getId(),
				new Metric(DefaultMetric.MESSAGES_RECEIVED.getId(), "MessagesReceived", List.of())),
				List.of(() -> "Start", () -> "Finish")),
			new MdMap<>(new TreeMap<>(Map.<String, IParameterRtMetadata>of(
				"Amount", () -> NumberG5Type.INSTANCE, "Region", () -> StringG5Type.INSTANCE))),
			PARTNERS, PARTNERS),
		IIntegrationProcessRtMetadata.path(PLAIN), new Process(new Scheme(Map.of(), List.of()),
			new MdMap<>(Map.of()), null, null));

	/**
	 * Record components named after the interface getters make the generated accessors implement
	 * the metadata interfaces directly; the same holds for Scheme and Metric.
	 */
	record Process(ISchemeRtMetadata scheme, MdMap<String, IParameterRtMetadata> getParameters,
		G5TypeSpec participantsCatalog, CatalogItemType participantsCatalogItemType)
		implements IIntegrationProcessRtMetadata
	{
	}

	record Scheme(Map<String, IMetricInfoRtMetadata> getMetrics, List<ISchemeElementRtMetadata> getElements)
		implements ISchemeRtMetadata
	{
	}

	record Metric(String getId, String getName, List<IMetricParameterInfoRtMetadata> getParameterInfos)
		implements IMetricInfoRtMetadata
	{
	}

	/**
	 * Builds a provider for the environment over METADATA and asks it for the type's meta object,
	 * which may be null.
	 */
	private static ICompileTimeMetaObject metaObject(IEnvironmentType environment, G5TypeSpec type)
	{
		return TestComponent.INSTANCE.metaObject(environment, METADATA, type);
	}

	/**
	 * Integration-environment variant that also checks that any non-null meta object is owned by
	 * exactly the requested type.
	 */
	private static ICompileTimeMetaObject metaObject(G5TypeSpec type)
	{
		ICompileTimeMetaObject metaObject = metaObject(IntegrationEnvironmentType.INSTANCE, type);
		if (metaObject != null)
		{
			assertSame(type, metaObject.owner());
		}
		return metaObject;
	}

	/**
	 * Shortens the Orders type prefix so expected strings stay short; for example,
	 * IntegrationProcess.Orders.Parameters becomes P.Parameters.
	 */
	private static String text(Object value)
	{
		return String.valueOf(value).replace("IntegrationProcess.Orders.", "P.");
	}

	/**
	 * Renders each permanent property as "Name: types", adding rw when it is writeable and
	 * override when it overrides.
	 */
	private static List<String> properties(ICompileTimeMetaObject metaObject)
	{
		return metaObject.getPermanentMetaProperties().stream()
			.map((p) -> p.getQNames().getName(LangAlias.English) + ": " + text(p.getTypes())
				+ (p.isWriteable() ? " rw" : "") + (p.isOverride() ? " override" : ""))
			.collect(Collectors.toList());
	}

	/**
	 * Renders each method as Name(Param types, ...), adding ": return types" only when there are
	 * return types and override when it overrides.
	 */
	private static List<String> methods(ICompileTimeMetaObject metaObject)
	{
		return metaObject.getPermanentMetaMethods().stream()
			.map((m) -> m.getQNames().getName(LangAlias.English)
				+ m.getParameters().stream().map((p) -> p.getTerm().en() + " " + text(p.getTypes()))
					.collect(Collectors.joining(", ", "(", ")"))
				+ (m.getReturnTypes().isEmpty() ? "" : ": " + text(m.getReturnTypes()))
				+ (m.isOverride() ? " override" : ""))
			.collect(Collectors.toList());
	}

	@Test
	void singletonTypesGetTheirOwnMetaObjects()
	{
		// Adds IntegrationServiceType, which the provider serves although the factory does not
		// list it among its supported types.
		List<G5TypeSpec> singletons = new ArrayList<>(TestComponent.INSTANCE.factory().getSupportedTypes());
		singletons.add(IntegrationServiceType.INSTANCE);
		for (IEnvironmentType environment : List.of(ServerEnvironmentType.INSTANCE,
			IntegrationEnvironmentType.INSTANCE))
		{
			for (G5TypeSpec type : singletons)
			{
				assertSame(type, metaObject(environment, type).owner(), type + " in " + environment);
			}
		}
		// MessageType compiles differently by environment: the server gets MessageMetaObject and
		// the integration environment gets ExchangeMessageMetaObject.
		assertSame(MessageMetaObject.instance, metaObject(ServerEnvironmentType.INSTANCE, MessageType.INSTANCE));
		assertSame(ExchangeMessageMetaObject.instance,
			metaObject(IntegrationEnvironmentType.INSTANCE, MessageType.INSTANCE));
		// IntegrationDataType has no meta object in the server environment.
		assertNull(metaObject(ServerEnvironmentType.INSTANCE, IntegrationDataType.INSTANCE));

		ICompileTimeMetaObject collection =
			metaObject(ServerEnvironmentType.INSTANCE, IntegrationCollectionType.INSTANCE);
		assertTrue(collection.hasIterator());
		// Only the prefix of the index operator description is checked: IntegrationCollection
		// indexed by String.
		assertTrue(collection.getIndexOperatorInfo().toString().startsWith("IntegrationCollection[String] ->"));
	}

	@Test
	void processHasParticipantMethodsOnlyWithACatalog()
	{
		ICompileTimeMetaObject process = metaObject(ORDERS);
		assertEquals(List.of("Parameters: P.Parameters", "Metrics: P.Metrics", "Scheme: P.Scheme override"),
			properties(process));
		// Participants may be a user, the catalog, its element, or an iterable of any of these.
		String participants = "Participants User | Partners | PartnersElement"
			+ " | Iterable<User | Partners | PartnersElement>";
		assertEquals(List.of(
			"AddParticipantsToGroups(Groups String | Iterable<String>, " + participants + ")",
			"RemoveParticipantsFromGroups(Groups String | Iterable<String>, " + participants + ")",
			"AddParticipant(Participants Partners | PartnersElement, User User)",
			"RemoveParticipants(" + participants + ", RemoveGroupsMembership Boolean)",
			"FindParticipantByUser(User User): PartnersElement | Undefined",
			"FindUserByParticipant(Participant Partners | PartnersElement): User | Undefined",
			"GetGroupParticipants(Group UserGroup): ReadableSet<PartnersElement>"), methods(process));

		// Plain still gets its three properties but none of the participant methods, since it has
		// no catalog.
		ICompileTimeMetaObject plain = metaObject(PLAIN);
		assertEquals(3, plain.getPermanentMetaProperties().size());
		assertEquals(List.of(), methods(plain));
	}

	@Test
	void parametersAndMetricsFollowRuntimeMetadata()
	{
		// The derived per-process types come from the process type itself, and each is looked up
		// in the integration environment.
		ProcessTypeContext types = ORDERS.processTypes();
		ICompileTimeMetaObject parameters = metaObject(types.parametersType());
		String values = "String | Number | Boolean | Instant | Undefined";
		assertEquals(List.of("Amount: Number rw", "Region: String rw"), properties(parameters));
		assertEquals(List.of("FromMap(Parameters ReadableMap<String, " + values + ">)",
			"AsMap(): ReadableMap<String, " + values + ">", "AllNames(): ReadableArray<String>",
			"AllTypes(): ReadableMap<String, Type>"), methods(parameters));
		// Indexing by String returns the same value union that FromMap accepts and AsMap returns.
		assertEquals("P.Parameters[String] -> " + values, text(parameters.getIndexOperatorInfo()));

		ICompileTimeMetaObject metrics = metaObject(types.metricsType());
		// Compared as sets because the metric metadata comes from Map.of. Each property takes the
		// metric's name as its name and is typed by the metric's id.
		assertEquals(Set.of("OrdersCount: P.Metrics.orders.count",
			"MessagesReceived: P.Metrics.esb.messages.received"), Set.copyOf(properties(metrics)));
		// AsMap spans all three declared metric types, including orders.lost, which has no
		// metadata.
		assertEquals(List.of("AsMap(): ReadableMap<String, P.Metrics.orders.count"
			+ " | P.Metrics.esb.messages.received | P.Metrics.orders.lost>"), methods(metrics));

		Map<String, ? extends G5TypeSpec> metricTypes = types.metricsType().metricTypes();
		ICompileTimeMetaObject metric = metaObject(metricTypes.get("orders.count"));
		assertEquals(List.of("Name: String", "Description: String", "ParametersDescriptions: ReadableMap<String, String>"),
			properties(metric));
		List<String> queries = List.of("GetCurrentMeasurements(): ReadableArray<Measurement>",
			"GetMeasurementsHistory(From Instant, To Instant): ReadableArray<Measurement>");
		List<String> withIncrease = new ArrayList<>(queries);
		// Only orders.count declares parameters, region and code, and its Increase takes one
		// String per parameter plus the value. The default MessagesReceived metric gets only the
		// two queries.
		withIncrease.add("Increase(region String, code String, IncreaseValue Number)");
		assertEquals(withIncrease, methods(metric));
		assertEquals(queries, methods(metaObject(metricTypes.get(DefaultMetric.MESSAGES_RECEIVED.getId()))));
		// orders.lost is declared by the process but missing from the scheme's metrics, so it has
		// no meta object.
		assertNull(metaObject(metricTypes.get("orders.lost")));
	}

	@Test
	void schemeBoundTypesFollowTheProcess()
	{
		ProcessTypeContext types = ORDERS.processTypes();
		// Element properties follow the order of the scheme's elements, Start then Finish, each
		// typed Node.
		assertEquals(List.of("Start: Node", "Finish: Node"), properties(metaObject(types.getElementsType())));
		assertEquals(List.of("Nodes: P.Elements override"), properties(metaObject(types.valueType())));

		ICompileTimeMetaObject iterator = metaObject(types.iteratorType());
		// The iterator is itself iterable, and Get returns the item for a node or Undefined.
		assertEquals(List.of("Source: P.IteratorItem", "Current: P.IteratorItem"), properties(iterator));
		assertEquals(List.of("Get(Node Node): P.IteratorItem | Undefined"), methods(iterator));
		assertTrue(iterator.hasIterator());
	}

	@Test
	void catalogBoundTypesNeedAParticipantsCatalog()
	{
		ProcessTypeContext types = ORDERS.processTypes();
		assertEquals(List.of("Participant: PartnersRef | Undefined"),
			properties(metaObject(types.participantType())));
		assertEquals(List.of("Node: Node", "Recipient: PartnersRef | Undefined"),
			properties(metaObject(types.routeRecipientType())));

		ICompileTimeMetaObject message = metaObject(types.messageType());
		assertEquals(List.of("Sender: PartnersRef | Undefined", "Recipients: ReadableArray<PartnersRef>",
			"PathNodes: P.PathNodes"), properties(message));
		// The message's mutators are overridden to return the process-specific message type.
		assertEquals(List.of("SetBodyFromStream(Stream ReadableStream): P.Message override",
			"DeleteParameter(Name String): P.Message override",
			"SetParameter(Name String, Value Object | Undefined): P.Message override",
			"SetRecipientCodes(Value ReadableArray<String>): P.Message override"), methods(message));

		// Without a participants catalog, none of these three types gets a meta object.
		ProcessTypeContext plain = PLAIN.processTypes();
		assertNull(metaObject(plain.participantType()));
		assertNull(metaObject(plain.messageType()));
		assertNull(metaObject(plain.routeRecipientType()));
	}
}

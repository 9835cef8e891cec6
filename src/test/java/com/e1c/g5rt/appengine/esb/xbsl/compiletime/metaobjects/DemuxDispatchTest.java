/*
 * Checks that each runtime demux routes every member index to the right accessor call. A dynamic
 * proxy implements each accessor interface and records the names of the methods called on it.
 * dispatch takes the member names of the compiled meta object and finds each name's index in the
 * demux. It then invokes the demux with that index and expects exactly one recorded call.
 * Properties, methods and constructors are checked the same way, and an index one past the last
 * member must be refused.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.mdd.common.environments.IntegrationEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ServerEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.TestComponent;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.IntConsumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class DemuxDispatchTest
{
	/**
	 * Non-null target passed to every demux call, so a proxy method whose first argument is this
	 * target can return its own name.
	 */
	private static final Object SELF = new Object();
	private static final IBslProcess PROCESS = new IBslProcess()
	{
	};
	/**
	 * Accessor calls expected for the message properties, in compiled order, shared by the three
	 * message demuxes.
	 */
	private static final List<String> MESSAGE_PROPERTIES = List.of("getAddress", "getTime", "getName", "getId",
		"getParticipantCode", "getReason", "getDescription", "getParameters");
	private static final List<String> UNDELIVERED_METHODS = List.of("resend", "discard", "redirect",
		"getBinaryObjectRef", "getMovements", "getStatus");

	/**
	 * Method names recorded by the proxies; check clears the list before each member.
	 */
	private final List<String> calls = new ArrayList<>();

	/**
	 * Records each call; returns the method name where the return type admits it, null for a null
	 * target.
	 */
	private <T> T accessor(Class<T> type)
	{
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
		{
			calls.add(method.getName());
			// Methods returning a primitive boolean answer true, because a proxy cannot return
			// null for a primitive.
			if (method.getReturnType() == boolean.class)
			{
				return true;
			}
			// Returns the method name only when the first argument is non-null and the return type
			// can hold a String, such as Object or String; otherwise it returns null. Each proxied
			// method is therefore expected to take at least one argument.
			return args[0] != null && method.getReturnType().isInstance(method.getName()) ? method.getName() : null;
		}));
	}

	/**
	 * Compiles the demux's owner type in the given environment, with no runtime metadata.
	 */
	private static ICompileTimeMetaObject compiled(IEnvironmentType environment, MetaObjectBase demux)
	{
		return TestComponent.INSTANCE.metaObject(environment, Map.of(), demux.owner());
	}

	private static <T> List<String> names(Collection<? extends T> members, Function<T, QNames> qnames)
	{
		return members.stream().map((m) -> qnames.apply(m).getName(LangAlias.English)).collect(Collectors.toList());
	}

	/**
	 * Maps English names to member indexes; Collectors.toMap throws IllegalStateException on a
	 * duplicate name.
	 */
	private static <T> Map<String, Integer> indexByName(Collection<? extends T> members, Function<T, QNames> qnames,
		Function<T, Integer> index)
	{
		return members.stream().collect(Collectors.toMap((m) -> qnames.apply(m).getName(LangAlias.English), index));
	}

	private static int index(Collection<? extends IMetaProperty> properties, String name)
	{
		return indexByName(properties, IMetaProperty::getQNames, IMetaProperty::getIndex).get(name);
	}

	/**
	 * Calls the member named names[i], found in the demux's own list, and expects accessor call
	 * expected[i]; an index past the members is refused.
	 */
	private void check(String kind, List<String> names, Map<String, Integer> indexByName, List<String> expected,
		IntConsumer call)
	{
		// As many expected calls as compiled names, and exactly as many demux members, so an extra
		// or missing member fails here.
		assertEquals(expected.size(), names.size(), kind);
		assertEquals(names.size(), indexByName.size(), kind);
		for (int i = 0; i < names.size(); i++)
		{
			calls.clear();
			// Lookup is by name, so the demux's index order may differ from the compiled order. A
			// name the demux lacks gives null, which fails when unboxed to int.
			call.accept(indexByName.get(names.get(i)));
			assertEquals(List.of(expected.get(i)), calls, kind + " " + names.get(i));
		}
		// The first index past the members must throw IllegalStateException.
		assertThrows(IllegalStateException.class, () -> call.accept(names.size()), kind);
	}

	private void dispatch(MetaObjectBase demux, ICompileTimeMetaObject source, List<String> properties,
		List<String> methods, String... constructors)
	{
		IMetaPropertyInvocationDemux propertyDemux = (IMetaPropertyInvocationDemux) demux;
		check("property", names(source.getPermanentMetaProperties(), ICompileTimeMetaProperty::getQNames),
			indexByName(demux.getPermanentMetaProperties(), IMetaProperty::getQNames, IMetaProperty::getIndex),
			properties, (i) ->
			{
				propertyDemux.getPropertyN(i, SELF, PROCESS);
				// Every property here must refuse writes, and it must do so before touching the
				// accessor; otherwise the recorded calls would hold a second entry.
				assertThrows(IllegalStateException.class, () -> propertyDemux.setPropertyN(i, SELF, SELF, PROCESS));
			});
		check("method", names(source.getPermanentMetaMethods(), ICompileTimeMetaMethod::getQNames),
			indexByName(demux.getPermanentMetaMethods(), IMetaMethod::getQNames, IMetaMethod::getIndex), methods,
			(i) -> ((IMetaMethodInvocationDemux) demux).callMethodN(i, SELF, new Object[2], PROCESS));
		// Constructors have no names, so their ordinals 0, 1 and so on serve as names. Each
		// ordinal maps to the index of the demux constructor at that position in iteration order.
		List<String> ordinals = IntStream.range(0, source.getMetaConstructors().size()).mapToObj(String::valueOf)
			.collect(Collectors.toList());
		List<? extends IMetaConstructor> demuxConstructors = List.copyOf(demux.getMetaConstructors());
		check("constructor", ordinals, ordinals.stream().collect(Collectors.toMap((o) -> o,
			(o) -> demuxConstructors.get(Integer.parseInt(o)).getIndex())), List.of(constructors),
			(i) -> ((IMetaConstructorInvocationDemux) demux).create(demux.owner(), i, new Object[2], PROCESS));
	}

	private void dispatch(MetaObjectBase demux, List<String> properties, List<String> methods, String... constructors)
	{
		// Takes member names from the server environment's compiled meta object.
		dispatch(demux, compiled(ServerEnvironmentType.INSTANCE, demux), properties, methods, constructors);
	}

	@Test
	void schemeDemuxesReachTheAccessorMemberOfEachCompiledMember()
	{
		dispatch(new NodeMetaDemux(accessor(NodeAccessor.class)), List.of("getNodeKind", "getName", "getId",
			"getInputNodes", "getOutputNodes", "getScheme", "getProperties"), List.of());
		dispatch(new NodeInfoDemux(accessor(MessageMovementAccessor.class)),
			List.of("getTime", "getName", "getId", "getNodeKind", "getParticipantCode"), List.of());
		dispatch(new SchemeMetaDemux(accessor(SchemeAccessor.class)), List.of("getName", "getId", "getNodes"),
			List.of("getVersion"));
		dispatch(new ChannelStateMetaDemux(accessor(CurrentNodeRouteAccessor.class)),
			List.of("getCurrentNode", "getCurrentRoute"), List.of());
		dispatch(new MeasurementMetaDemux(accessor(MetricMeasurementAccessor.class)),
			List.of("getTime", "getTags", "getMinValue", "getMaxValue", "getAverageValue"), List.of());
		dispatch(new ExtraPropertiesMetaObject(accessor(ChannelStateAccessor.class)), List.of("getNode", "getText",
			"getAmount", "getDynamics", "getDuration", "getEffectiveDynamics"), List.of());

		NodeListMetaDemux nodeList = new NodeListMetaDemux(accessor(SchemeNodesAccessor.class));
		// The node list has no properties and a single method.
		dispatch(nodeList, List.of(), List.of("getNodeMap"));
		calls.clear();
		assertTrue(nodeList.hasIterator());
		// The iterator call must reach the accessor's iterator. The proxy returns null for it
		// because an iterator type cannot hold the method name.
		assertNull(nodeList.iterator(SELF));
		assertEquals(List.of("iterator"), calls);

		ChannelMetaDemux channel = new ChannelMetaDemux(accessor(RouteAccessor.class));
		dispatch(channel, List.of("getName", "getSourceNode", "getTargetNode", "getScheme", "getId"), List.of());
		// ChannelName reads getName, and a null target yields Undefined instead of a null value.
		int name = index(channel.getPermanentMetaProperties(), "ChannelName");
		assertEquals("getName", channel.getPropertyN(name, SELF, PROCESS));
		assertSame(UndefinedG5Type.VALUE_INSTANCE, channel.getPropertyN(name, null, PROCESS));
	}

	@Test
	void messageDemuxesReachTheAccessorMemberOfEachCompiledMember()
	{
		dispatch(new MessageMetaDemux(accessor(UndeliveredMessageReader.class)), MESSAGE_PROPERTIES,
			List.of("getMovements", "getStatus"));
		ExchangeMessageMetaObjectDemux exchange =
			new ExchangeMessageMetaObjectDemux(accessor(UndeliveredMessageOperator.class));
		// The exchange demux is compared with the integration environment's meta object, where the
		// undelivered-message methods appear.
		dispatch(exchange, compiled(IntegrationEnvironmentType.INSTANCE, exchange), MESSAGE_PROPERTIES,
			UNDELIVERED_METHODS);
		// Member names come directly from UndeliveredMessageMetaObject.instance rather than from
		// the provider.
		dispatch(new MessageMetaObjectDemux(accessor(UndeliveredMessageManager.class)),
			UndeliveredMessageMetaObject.instance, MESSAGE_PROPERTIES, UNDELIVERED_METHODS);
		// The only demux here with a constructor. Its single constructor must call createMessage,
		// and constructor index 1 must be refused.
		dispatch(new MetricMetaDemux(accessor(MessageAccessor.class)),
			List.of("getHeaderNames", "getParameterNames", "getId", "getCorrelationId", "getSender", "getReceiver",
				"getPriority", "getCreationTime", "getContentType", "getRoute", "getSubject", "getEncoding",
				"getVersion", "getSize", "getStatus", "getReference", "getOrigin", "getKind", "getLabel"),
			List.of("getBody", "setBody", "setHeader", "setParameter", "getParameter", "getParameterOrDefault",
				"hasParameter", "setParameterNames"), "createMessage");
	}
}

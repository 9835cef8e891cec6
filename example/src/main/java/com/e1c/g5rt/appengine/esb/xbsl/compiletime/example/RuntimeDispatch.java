// Example: stands in for the platform's part: runtime values behind the accessor interfaces, handed to each *Demux class.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.example;

import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ChannelMetaDemux;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ChannelStateAccessor;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ChannelStateMetaDemux;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.CurrentNodeRouteAccessor;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ExchangeMessageMetaObjectDemux;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ExtraPropertiesMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MeasurementMetaDemux;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MessageAccessor;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MessageMetaDemux;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MessageMetaObjectDemux;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MessageMovementAccessor;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MetricMeasurementAccessor;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MetricMetaDemux;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.NodeAccessor;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.NodeInfoDemux;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.NodeListMetaDemux;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.NodeMetaDemux;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.RouteAccessor;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.SchemeAccessor;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.SchemeMetaDemux;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.SchemeNodesAccessor;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.UndeliveredMessageManager;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.UndeliveredMessageOperator;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.UndeliveredMessageReader;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.threeten.bp.Instant;

/**
 * Turns sample runtime values into string-keyed maps and wraps each accessor interface in a
 * dynamic proxy that reads from those maps. Each proxy goes to a demux, and members are then
 * looked up by English name and invoked through the demux's index-based dispatch. Each output line
 * shows the member, its index, the accessor method the demux reached and the result.
 */
final class RuntimeDispatch
{
	/**
	 * One empty process object passed to every demux call. It overrides nothing, so only the
	 * interface's defaults apply.
	 */
	private static final IBslProcess PROCESS = new IBslProcess()
	{
	};

	/**
	 * Shared by three steps in a fixed order: dispatch resets it before each member, the proxy
	 * sets it during the demux call, and print reads it. The demux call is an argument to print,
	 * so it finishes before print reads the field.
	 */
	private static String lastCall = "no accessor call";

	private RuntimeDispatch()
	{
	}

	/**
	 * Each accessor method returns what its first argument, a value map, holds under the method's
	 * name; a map held there is looked up by a String second argument.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T accessor(Class<T> type)
	{
		// The proxy does not look at the declared return type. A method name missing from the map
		// yields null.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
			(proxy, method, args) ->
			{
				// Records the accessor interface and method name, so the printout shows which
				// accessor method the demux called.
				lastCall = type.getSimpleName() + "." + method.getName();
				Object held = ((Map<String, Object>) args[0]).get(method.getName());
				// Example: getParameter(http, "Region") finds Map.of("Region", "North") under
				// getParameter and returns North. With no String second argument, the held map
				// itself is returned.
				return held instanceof Map && args.length > 1 && args[1] instanceof String
					? ((Map<?, ?>) held).get(args[1]) : held;
			}));
	}

	/**
	 * Entries alternate key and value, and each key must be a String, so the array length must be
	 * even. A LinkedHashMap keeps insertion order, and overriding toString makes printouts show
	 * the label instead of the map's contents.
	 */
	private static Map<String, Object> value(String label, Object... entries)
	{
		Map<String, Object> value = new LinkedHashMap<>()
		{
			@Override
			public String toString()
			{
				return label;
			}
		};
		for (int i = 0; i < entries.length; i += 2)
		{
			value.put((String) entries[i], entries[i + 1]);
		}
		return value;
	}

	/**
	 * Wraps the given map in a lambda without copying it.
	 */
	private static IG5ReadableMap<String, Object> readable(Map<String, Object> map)
	{
		return () -> map;
	}

	static void print()
	{
		Instant time = Instant.parse("2025-03-01T10:15:30Z");
		// The scheme is created before its nodes. getNodes is added after nodes exists, because
		// nodes holds receive and receive refers back to scheme.
		Map<String, Object> scheme = value("scheme Orders", "getName", "Orders", "getId", new UUID(0, 1),
			"getVersion", "Orders 1.0");
		Map<String, Object> deliver = value("node Deliver", "getName", "Deliver");
		Map<String, Object> receive = value("node Receive", "getNodeKind", "Input", "getName", "Receive",
			"getId", new UUID(0, 2), "getInputNodes", readable(Map.of()),
			"getOutputNodes", readable(Map.of("Deliver", deliver)), "getScheme", scheme,
			"getProperties", readable(Map.of("Timeout", 30)));
		// A TreeMap orders the node map by name, so Deliver comes before Receive.
		Map<String, Object> nodes = value("nodes of Orders", "getNodeMap",
			readable(new TreeMap<>(Map.of("Receive", receive, "Deliver", deliver))));
		scheme.put("getNodes", nodes);
		// getName is deliberately null, so ChannelName shows what the demux returns for a channel
		// without a name.
		Map<String, Object> channel = value("channel Receive-Deliver", "getName", null, "getSourceNode", receive,
			"getTargetNode", deliver, "getScheme", scheme, "getId", new UUID(0, 3));
		Map<String, Object> movement = value("movement through Receive", "getTime", time, "getName", "Receive",
			"getId", new UUID(0, 2), "getNodeKind", "Input", "getParticipantCode", "P-001");
		Map<String, Object> http = value("HTTP message POST /orders", "getRoute", "POST",
			"getParameter", Map.of("Region", "North"));
		// This one value is shared by the three dispatch calls after the channel, measurement and
		// movement calls. Its resend entry returns the http value.
		Map<String, Object> undelivered = value("undelivered message 42", "getAddress", "42", "getTime", time,
			"getName", "Deliver", "getId", new UUID(0, 4), "getParticipantCode", "P-002", "getReason", "Timeout",
			"getDescription", "Recipient did not answer", "getParameters", readable(Map.of("Amount", 100)),
			"getMovements", (IG5ReadableArray<Object>) () -> List.of(movement),
			"getStatus", "Undelivered 42 at Deliver", "resend", http);

		// Each call pairs a demux with an accessor proxy and a value, then lists the English
		// member names to invoke.
		dispatch(new SchemeMetaDemux(accessor(SchemeAccessor.class)), scheme, "Name", "ToString");
		dispatch(new NodeListMetaDemux(accessor(SchemeNodesAccessor.class)), nodes, "AsMap");
		dispatch(new NodeMetaDemux(accessor(NodeAccessor.class)), receive, "Name", "NextNodes");
		dispatch(new ChannelMetaDemux(accessor(RouteAccessor.class)), channel, "ChannelName", "ToNode");
		dispatch(new ChannelStateMetaDemux(accessor(CurrentNodeRouteAccessor.class)),
			value("channel state", "getCurrentNode", receive, "getCurrentRoute", channel), "CurrentNode", "CurrentRoute");
		dispatch(new ExtraPropertiesMetaObject(accessor(ChannelStateAccessor.class)),
			value("participant state P-001", "getNode", deliver, "getText", "P-001", "getAmount", new BigDecimal("12"),
				"getDynamics", "Growing", "getDuration", new BigDecimal("340"), "getEffectiveDynamics", "Stable"),
			"ParticipantCode", "InChannelMessagesCount");
		dispatch(new MeasurementMetaDemux(accessor(MetricMeasurementAccessor.class)),
			value("measurement of OrderAmount", "getTime", time, "getTags", readable(Map.of("Region", "North")),
				"getMinValue", BigDecimal.ONE, "getMaxValue", BigDecimal.TEN, "getAverageValue", new BigDecimal("4.5")),
			"MeasurementInstant", "Average");
		dispatch(new NodeInfoDemux(accessor(MessageMovementAccessor.class)), movement, "NodeName", "NodeId");
		dispatch(new MessageMetaDemux(accessor(UndeliveredMessageReader.class)), undelivered,
			"ErrorText", "Presentation");
		dispatch(new MessageMetaObjectDemux(accessor(UndeliveredMessageManager.class)), undelivered,
			"Reason", "GetMessage");
		dispatch(new ExchangeMessageMetaObjectDemux(accessor(UndeliveredMessageOperator.class)), undelivered,
			"ParticipantCode", "GetMovementHistory");
		// Shows a method with an argument: the text in parentheses becomes the String argument
		// passed through callMethodN.
		dispatch(new MetricMetaDemux(accessor(MessageAccessor.class)), http, "HttpMethod", "GetParameter(Region)");
	}

	/**
	 * A member is given by its English name, a method's arguments in parentheses.
	 */
	private static void dispatch(MetaObjectBase demux, Object self, String... members)
	{
		// Uses the demux's own owner() in the header line.
		System.out.println("  " + demux.getClass().getSimpleName() + " (" + demux.owner() + ") over " + self);
		// Copied once, then reused both for name lookup and for the write attempt at the end.
		List<IMetaProperty> properties = new ArrayList<>(demux.getPermanentMetaProperties());
		for (String member : members)
		{
			// Example: GetParameter(Region) splits into GetParameter and Region, so args holds
			// Region. Name splits into Name alone, so args is empty. The empty trailing string
			// that the closing parenthesis would leave is dropped by split.
			String[] parts = member.split("[()]");
			String[] args = Arrays.copyOfRange(parts, 1, parts.length);
			// Reset so that a member whose demux never reaches an accessor prints no accessor
			// call.
			lastCall = "no accessor call";
			for (IMetaProperty property : properties)
			{
				// A name that matches no member prints nothing. A name that matches both a
				// property and a method prints both.
				if (parts[0].equals(property.getQNames().getName(LangAlias.English)))
				{
					// The demux must also implement IMetaPropertyInvocationDemux, or this cast
					// throws ClassCastException.
					print(property.getQNames().toString(), property.getIndex(),
						((IMetaPropertyInvocationDemux) demux).getPropertyN(property.getIndex(), self, PROCESS));
				}
			}
			for (IMetaMethod method : demux.getPermanentMetaMethods())
			{
				if (parts[0].equals(method.getQNames().getName(LangAlias.English)))
				{
					// The arguments are passed as Strings whatever types the method declares.
					print(method.getQNames() + "(" + String.join(", ", args) + ")", method.getIndex(),
						((IMetaMethodInvocationDemux) demux).callMethodN(method.getIndex(), self, args, PROCESS));
				}
			}
		}
		// The write goes to the first property, or to index 0 when the demux has no properties.
		IMetaProperty written = properties.isEmpty() ? null : properties.get(0);
		try
		{
			((IMetaPropertyInvocationDemux) demux).setPropertyN(written == null ? 0 : written.getIndex(), self,
				"changed", PROCESS);
			// Reached only when setPropertyN returns normally.
			System.out.println("    write accepted");
		}
		catch (IllegalStateException e)
		{
			// Only IllegalStateException is caught here. Any other exception ends the run.
			System.out.println("    write " + (written == null ? "#0 (no properties)" : written.getQNames() + " #"
				+ written.getIndex()) + " refused: " + e);
		}
	}

	/**
	 * Readable maps and arrays are unwrapped with asMap() or asList(), so their contents print
	 * instead of the wrapper. Any other result prints as is.
	 */
	private static void print(String member, int index, Object result)
	{
		Object shown = result instanceof IG5ReadableMap ? ((IG5ReadableMap<?, ?>) result).asMap()
			: result instanceof IG5ReadableArray ? ((IG5ReadableArray<?>) result).asList() : result;
		System.out.println("    " + member + " #" + index + " -> " + lastCall + " -> " + shown);
	}
}

/*
 * Resolves the compile-time meta object for an integration type, or null when there is none. Types
 * bound to one integration process carry a context that names that process. For those, the process
 * path is built from the process type, its runtime metadata is fetched from the injected provider,
 * and a new meta object is built around the part it needs. Fixed types are matched by identity
 * against their INSTANCE singletons and mostly get shared meta objects back, while the message
 * type depends on the stored environment. No state changes after construction, so lookups may
 * repeat in any order.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectProvider;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.ChannelStateType;
import com.e1c.g5rt.appengine.esb.common.types.ChannelType;
import com.e1c.g5rt.appengine.esb.common.types.HttpMessageType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationCollectionType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationServiceType;
import com.e1c.g5rt.appengine.esb.common.types.MeasurementType;
import com.e1c.g5rt.appengine.esb.common.types.MessageType;
import com.e1c.g5rt.appengine.esb.common.types.NodeInfoType;
import com.e1c.g5rt.appengine.esb.common.types.NodeListType;
import com.e1c.g5rt.appengine.esb.common.types.NodeType;
import com.e1c.g5rt.appengine.esb.common.types.ParticipantType;
import com.e1c.g5rt.appengine.esb.common.types.SchemeType;
import com.e1c.g5rt.appengine.esb.common.types.process.ElementsType;
import com.e1c.g5rt.appengine.esb.common.types.process.IntegrationProcessType;
import com.e1c.g5rt.appengine.esb.common.types.process.IteratorType;
import com.e1c.g5rt.appengine.esb.common.types.process.MetricType;
import com.e1c.g5rt.appengine.esb.common.types.process.MetricsType;
import com.e1c.g5rt.appengine.esb.common.types.process.ParametersType;
import com.e1c.g5rt.appengine.esb.common.types.process.ProcessMessageType;
import com.e1c.g5rt.appengine.esb.common.types.process.ProcessParticipantType;
import com.e1c.g5rt.appengine.esb.common.types.process.ProcessTypeContext;
import com.e1c.g5rt.appengine.esb.common.types.process.RouteRecipientType;
import com.e1c.g5rt.appengine.esb.common.types.process.ValueType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ChannelMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ChannelStateMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ElementsMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ExchangeMessageMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.HttpMessage;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationServiceMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IteratorMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MeasurementMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MessageMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MetricMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MetricsMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.NodeInfo;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.NodeListMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.NodeMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ParameterMapMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ParticipantMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ProcessMessageMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ProcessParticipantMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ProcessParticipantsMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.RouteRecipientMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.SchemeMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ValueMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class IntegrationMetaObjectProvider
	implements MetaObjectProvider {

	/**
	 * Source of per-process runtime metadata, read on each lookup of a process-bound type; nothing
	 * is cached here.
	 */
	private final IRtMetadataProvider rtMetadataProvider;
	/**
	 * Only consulted for MessageType, to choose between the exchange and plain message meta
	 * objects.
	 */
	private final IEnvironmentType environmentType;

	IntegrationMetaObjectProvider(
		IRtMetadataProvider rtMetadataProvider,
		IEnvironmentType environmentType) {

		// Both arguments go through G5Preconditions.checkArgumentNotNull before being kept, so a
		// missing dependency surfaces when the provider is built rather than at the first lookup.
		this.rtMetadataProvider = G5Preconditions.checkArgumentNotNull(rtMetadataProvider);
		this.environmentType = G5Preconditions.checkArgumentNotNull(environmentType);
	}

	@Override
	public @Nullable ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(
		G5TypeSpec type,
		ICompileEnvironment compileEnv) {

		// The integration process type itself resolves to its participants meta object, built from
		// the whole runtime metadata of that process.
		if (type instanceof IntegrationProcessType) {
			var integrationProcessType = (IntegrationProcessType)type;
			var path = IIntegrationProcessRtMetadata.path(integrationProcessType);
			var rtMetadata = rtMetadataProvider.getRtMetadata(path, IIntegrationProcessRtMetadata.class);
			return new ProcessParticipantsMetaObject(integrationProcessType, rtMetadata);
		}

		// Matched with instanceof rather than identity, so any IntegrationServiceType object maps
		// to the one shared meta object.
		if (type instanceof IntegrationServiceType) {
			return IntegrationServiceMetaObject.instance;
		}

		// Needs no metadata lookup: the element type is taken straight from the type's context.
		if(type instanceof ValueType) {
			var elementsType = ((ValueType) type).getContext().getElementsType();
			return new ValueMetaObject(type,elementsType);
		}

		if(type instanceof MetricType) {
			var metricType = (MetricType) type;
			var path = IIntegrationProcessRtMetadata.path(metricType.getContext().getProcessType());

			var rtMetadata = rtMetadataProvider.getRtMetadata(path, IIntegrationProcessRtMetadata.class);
			// Metrics are keyed by id in the process scheme. An id the scheme does not list gives
			// no entry, and the method then returns null instead of a meta object.
			var metricInfoRtMetadata = rtMetadata.scheme().getMetrics().get(metricType.getId());
			if (metricInfoRtMetadata == null) {
				return null;
			}
			return new MetricMetaObject(type, metricInfoRtMetadata);
		}

		// Parameters come from the parameter list in the process runtime metadata.
		if(type instanceof ParametersType) {
			var parametersType = (ParametersType) type;
			var path = IIntegrationProcessRtMetadata.path(parametersType.getContext().getProcessType());
			var rtMetadata = rtMetadataProvider.getRtMetadata(path, IIntegrationProcessRtMetadata.class);
			return new ParameterMapMetaObject(type, rtMetadata.getParameters());
		}

		// Elements take the process scheme rather than the whole metadata.
		if(type instanceof ElementsType) {
			var elementsType = (ElementsType) type;
			var path = IIntegrationProcessRtMetadata.path(elementsType.getContext().getProcessType());
			var rtMetadata = rtMetadataProvider.getRtMetadata(path, IIntegrationProcessRtMetadata.class);
			return new ElementsMetaObject(type, rtMetadata.scheme());
		}

		// Unlike the single-metric branch, the metrics collection receives the whole process
		// metadata and never yields null here.
		if(type instanceof MetricsType) {
			var metricsType = (MetricsType)type;
			var path = IIntegrationProcessRtMetadata.path(metricsType.getContext().getProcessType());
			var rtMetadata = rtMetadataProvider.getRtMetadata(path, IIntegrationProcessRtMetadata.class);
			return new MetricsMetaObject(metricsType,rtMetadata);
		}

		// This branch and the next two read the participants catalog item type from the process
		// metadata through getProcessMetadata. When the metadata reports none, each returns null
		// rather than a meta object without an item type.
		if(type instanceof ProcessParticipantType) {
			var participantType = (ProcessParticipantType)type;
			var itemType = getProcessMetadata(participantType.getContext()).participantsCatalogItemType();
			if(itemType == null) {
				return null;
			}
			return new ProcessParticipantMetaObject(type, itemType);
		}

		if(type instanceof ProcessMessageType) {
			var messageType = (ProcessMessageType)type;
			var itemType = getProcessMetadata(messageType.getContext()).participantsCatalogItemType();
			if(itemType == null) {
				return null;
			}
			return new ProcessMessageMetaObject(messageType,itemType);
		}

		if (type instanceof RouteRecipientType) {
			var routeRecipientType = (RouteRecipientType)type;
			var itemType = getProcessMetadata(routeRecipientType.getContext()).participantsCatalogItemType();
			if(itemType == null) {
				return null;
			}
			return new RouteRecipientMetaObject(type, itemType);
		}

		// Like the value branch, this one reads no metadata: the variant type comes from the
		// iterator context.
		if(type instanceof IteratorType) {
			var iteratorType = (IteratorType)type;
			var variantType = iteratorType.getContext().getVariantType();
			return new IteratorMetaObject(iteratorType, variantType);
		}

		// From here on, fixed types are compared by identity with their singletons, so only the
		// INSTANCE objects themselves match.
		if(type == NodeListType.INSTANCE) {
			return NodeListMetaObject.instance;
		}

		// The only fixed type that gets a new meta object per call instead of a shared one.
		if(type == IntegrationCollectionType.INSTANCE) {
			return new IntegrationCollectionIndexMetaObject();
		}

		if (type == ChannelStateType.INSTANCE) {
			return ChannelStateMetaObject.INSTANCE;
		}


		if(type == HttpMessageType.INSTANCE) {
			return HttpMessage.instance;
		}

		if(type == NodeType.INSTANCE) {
			return NodeMetaObject.INSTANCE;
		}

		if(type == ChannelType.INSTANCE) {
			return ChannelMetaObject.instance;
		}

		if(type == SchemeType.INSTANCE) {
			return SchemeMetaObject.instance;
		}

		if(type == ParticipantType.INSTANCE) {
			return ParticipantMetaObject.INSTANCE;
		}

		if(type == MeasurementType.INSTANCE) {
			return MeasurementMetaObject.INSTANCE;
		}

		if(type == MessageType.INSTANCE) {
			// In the integration environment, messages resolve to the exchange message meta
			// object. Otherwise the plain message meta object is used; for providers built by
			// IntegrationTypesProvider, that means the server environment.
			if(EnvironmentTypes.isIntegration(environmentType)) {
				return ExchangeMessageMetaObject.instance;
			}
			return MessageMetaObject.instance;
		}

		if(type == NodeInfoType.INSTANCE) {
			return NodeInfo.instance;
		}

		// Types not matched above yield null. Adding a type to IntegrationTypesProvider's
		// supported list without a branch here leaves it with no meta object.
		return null;
	}

	/**
	 * Shared lookup for the participant-based branches: it builds the process path from the
	 * context's process type and fetches its runtime metadata, the same steps the earlier branches
	 * write out inline.
	 */
	private IIntegrationProcessRtMetadata getProcessMetadata(ProcessTypeContext context) {
		var path = IIntegrationProcessRtMetadata.path(context.getProcessType());
		return rtMetadataProvider.getRtMetadata(path, IIntegrationProcessRtMetadata.class);
	}
}

/*
 * Registers integration types with the compile-time meta object machinery. It reports the fixed
 * integration type singletons it supports and, per environment, creates an
 * IntegrationMetaObjectProvider that resolves their meta objects. Only the server and integration
 * environments get a provider; for any other environment the factory returns null. Each provider
 * receives the runtime metadata provider of the given metadata context, which it later uses to
 * load per-process metadata.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.MetadataContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectProviderFactory;
import com.e1c.g5rt.appengine.core.commons.di.Injectable;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IntegrationEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ServerEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.esb.common.types.ChannelStateType;
import com.e1c.g5rt.appengine.esb.common.types.ChannelType;
import com.e1c.g5rt.appengine.esb.common.types.HttpMessageType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationCollectionType;
import com.e1c.g5rt.appengine.esb.common.types.MeasurementType;
import com.e1c.g5rt.appengine.esb.common.types.MessageType;
import com.e1c.g5rt.appengine.esb.common.types.NodeInfoType;
import com.e1c.g5rt.appengine.esb.common.types.NodeListType;
import com.e1c.g5rt.appengine.esb.common.types.NodeType;
import com.e1c.g5rt.appengine.esb.common.types.ParticipantType;
import com.e1c.g5rt.appengine.esb.common.types.SchemeType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;

import javax.inject.Inject;

@Injectable
public final class IntegrationTypesProvider
	implements MetaObjectProviderFactory {

	@Inject
	IntegrationTypesProvider(){
	}

	@Override
	public Collection<G5TypeSpec> getSupportedTypes() {
		// Returns a new immutable list of eleven singletons on every call; each has a matching
		// identity branch in IntegrationMetaObjectProvider.
		return ImmutableList.of(
			IntegrationCollectionType.INSTANCE,
			ChannelStateType.INSTANCE,
			HttpMessageType.INSTANCE,
			NodeType.INSTANCE,
			ChannelType.INSTANCE,
			NodeListType.INSTANCE,
			MeasurementType.INSTANCE,
			ParticipantType.INSTANCE,
			SchemeType.INSTANCE,
			MessageType.INSTANCE,
			NodeInfoType.INSTANCE
		);
	}

	@Override
	public @Nullable MetaObjectProvider createMetaObjectProvider(
		IEnvironmentType environmentType,
		MetadataContext metadataContext) {
		// Membership is tested by equality on the two environment singletons, so an environment
		// type object that is neither of them is rejected.
		var supportedEnvironments = ImmutableSet.of(
			ServerEnvironmentType.INSTANCE,
			IntegrationEnvironmentType.INSTANCE
		);

		if (!supportedEnvironments.contains(environmentType)) {
			return null;
		}

		// A new provider per call, holding the environment so that the message type can resolve
		// differently in the integration environment.
		var rtMetadataProvider = metadataContext.getRtMetadataProvider();
		return new IntegrationMetaObjectProvider(rtMetadataProvider,environmentType);
	}
}

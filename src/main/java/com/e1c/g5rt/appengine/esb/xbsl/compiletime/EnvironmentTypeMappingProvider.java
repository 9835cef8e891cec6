/*
 * Supplies the type mappings that tie integration types to environment types. Each call builds a
 * TypeMappings that registers eight type singletons under ApplicationEnvironmentType and nine
 * under IEnvironmentType. The class keeps no state, so the result depends only on the fixed lists
 * below.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.commons.di.Injectable;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ApplicationEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeMappingProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeMappings;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeMappingsBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.esb.common.types.ChannelStateType;
import com.e1c.g5rt.appengine.esb.common.types.ChannelType;
import com.e1c.g5rt.appengine.esb.common.types.HttpMessageType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationCollectionType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationDataType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationInfoType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessStateEnumType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationServiceType;
import com.e1c.g5rt.appengine.esb.common.types.MeasurementType;
import com.e1c.g5rt.appengine.esb.common.types.MessageType;
import com.e1c.g5rt.appengine.esb.common.types.NodeInfoType;
import com.e1c.g5rt.appengine.esb.common.types.NodeListType;
import com.e1c.g5rt.appengine.esb.common.types.NodeType;
import com.e1c.g5rt.appengine.esb.common.types.ParticipantType;
import com.e1c.g5rt.appengine.esb.common.types.SchemeType;
import com.e1c.g5rt.appengine.esb.common.types.ValueDynamicsEnumType;

import javax.inject.Inject;

/**
 * Marked injectable with a no-argument injected constructor, so the container can create it
 * without any dependencies.
 */
@Injectable
public final class EnvironmentTypeMappingProvider
	implements TypeMappingProvider {

	@Inject
	EnvironmentTypeMappingProvider() {
	}

	@Override
	public TypeMappings getTypeMappings() {
		// A fresh builder is started on every call and the same lists are added each time.
		// IntegrationBusExceptionType is the one entry declared in this package; the rest come
		// from the esb common types. Moving a type from one add call to the other changes which
		// environment type it is registered under.
		return  TypeMappingsBuilder.builder()
			.add(ApplicationEnvironmentType.class,
				ChannelStateType.INSTANCE,
				IntegrationCollectionType.INSTANCE,
				IntegrationServiceType.INSTANCE,
				HttpMessageType.INSTANCE,
				MeasurementType.INSTANCE,
				IntegrationBusExceptionType.INSTANCE,
				ChannelType.INSTANCE,
				ParticipantType.INSTANCE
			)
			.add(IEnvironmentType.class,
				IntegrationProcessStateEnumType.INSTANCE,
				IntegrationDataType.INSTANCE,
				ValueDynamicsEnumType.INSTANCE,
				NodeType.INSTANCE,
				SchemeType.INSTANCE,
				NodeListType.INSTANCE,
				IntegrationInfoType.INSTANCE,
				MessageType.INSTANCE,
				NodeInfoType.INSTANCE
			);
	}
}

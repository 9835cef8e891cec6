/*
 * Checks the meta object provider factory that the component contributes. It covers which types
 * the factory declares as supported, and that it creates a provider only for the server and
 * integration environments. An empty path map is enough to create a provider.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.MetadataContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectProviderFactory;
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

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class IntegrationTypesProviderTest
{

	@Test
	void supportsTheSingletonsAndServesServerAndIntegrationOnly()
	{
		MetaObjectProviderFactory factory = TestComponent.INSTANCE.factory();
		List<G5TypeSpec> supported = List.copyOf(factory.getSupportedTypes());
		// The size check and the set comparison together rule out duplicates: eleven entries equal
		// eleven distinct singletons.
		assertEquals(11, supported.size());
		assertEquals(Set.of(IntegrationCollectionType.INSTANCE, ChannelStateType.INSTANCE, HttpMessageType.INSTANCE,
			NodeType.INSTANCE, ChannelType.INSTANCE, NodeListType.INSTANCE, MeasurementType.INSTANCE,
			ParticipantType.INSTANCE, SchemeType.INSTANCE, MessageType.INSTANCE, NodeInfoType.INSTANCE),
			Set.copyOf(supported));

		// An empty map, so every runtime metadata lookup gives null.
		MetadataContext metadata = TestComponent.metadata(Map.of());
		assertNotNull(factory.createMetaObjectProvider(ServerEnvironmentType.INSTANCE, metadata));
		assertNotNull(factory.createMetaObjectProvider(IntegrationEnvironmentType.INSTANCE, metadata));
		// Any other environment, here an anonymous one, gets null rather than an exception.
		assertNull(factory.createMetaObjectProvider(new IEnvironmentType()
		{
		}, metadata));
	}
}

/*
 * Checks the visibility rules of the single type mapping contributor that the compile-time
 * component provides. One group of integration types is visible only to the server and integration
 * environments, and a second group is visible to every environment. The test builds both expected
 * sets and their union, then compares them with what the mappings report for each environment. An
 * empty anonymous environment type serves as an arbitrary other environment.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appengine.core.mdd.common.environments.IntegrationEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeMappings;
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
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.util.Set;

import org.junit.jupiter.api.Test;

class EnvironmentTypeMappingProviderTest
{

	@Test
	void firstGroupIsSeenByApplicationEnvironmentsOnlyAndSecondByEvery()
	{
		// getOnlyElement fails the test if the component contributes no type mapping contributor
		// or more than one, so adding a second contributor to the module breaks this test.
		TypeMappings mappings =
			Iterables.getOnlyElement(TestComponent.INSTANCE.typeMappingContributors()).getTypeMappings();
		// IntegrationBusExceptionType has no import because it lives in this test's own package.
		Set<IG5Type> applicationOnly = Set.of(ChannelStateType.INSTANCE, IntegrationCollectionType.INSTANCE,
			IntegrationServiceType.INSTANCE, HttpMessageType.INSTANCE, MeasurementType.INSTANCE,
			IntegrationBusExceptionType.INSTANCE, ChannelType.INSTANCE, ParticipantType.INSTANCE);
		Set<IG5Type> every = Set.of(IntegrationProcessStateEnumType.INSTANCE, IntegrationDataType.INSTANCE,
			ValueDynamicsEnumType.INSTANCE, NodeType.INSTANCE, SchemeType.INSTANCE, NodeListType.INSTANCE,
			IntegrationInfoType.INSTANCE, MessageType.INSTANCE, NodeInfoType.INSTANCE);
		// Sets.union gives a view over both sets, and assertEquals compares by Set equality, so
		// the order of types plays no part.
		Set<IG5Type> application = Sets.union(applicationOnly, every);

		assertEquals(application, mappings.getVisibleTypes(ServerEnvironmentType.INSTANCE));
		assertEquals(application, mappings.getVisibleTypes(IntegrationEnvironmentType.INSTANCE));
		// An anonymous IEnvironmentType with no overrides matches neither known environment, so it
		// must see the second group only.
		assertEquals(every, mappings.getVisibleTypes(new IEnvironmentType()
		{
		}));
	}
}

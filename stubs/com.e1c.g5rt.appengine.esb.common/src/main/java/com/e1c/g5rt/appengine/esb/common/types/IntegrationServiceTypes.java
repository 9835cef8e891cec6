// Stand-in for the platform: the integration service type.
package com.e1c.g5rt.appengine.esb.common.types;

public final class IntegrationServiceTypes
{
	public static final IntegrationServiceType INTEGRATION_SERVICE_SPEC = IntegrationServiceType.INSTANCE;

	private IntegrationServiceTypes()
	{
	}
}

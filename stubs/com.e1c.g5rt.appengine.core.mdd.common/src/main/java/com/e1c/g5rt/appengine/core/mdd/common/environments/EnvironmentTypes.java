// Stand-in for the platform: environment checks.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

public final class EnvironmentTypes
{
	private EnvironmentTypes()
	{
	}

	public static boolean isIntegration(IEnvironmentType environmentType)
	{
		return environmentType == IntegrationEnvironmentType.INSTANCE;
	}
}

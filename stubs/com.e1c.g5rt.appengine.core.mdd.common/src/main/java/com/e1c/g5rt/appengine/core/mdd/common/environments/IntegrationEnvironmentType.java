// Stand-in for the platform: the integration environment.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

public final class IntegrationEnvironmentType extends ApplicationEnvironmentType
{
	public static final IntegrationEnvironmentType INSTANCE = new IntegrationEnvironmentType();

	private IntegrationEnvironmentType()
	{
		super("Integration");
	}
}

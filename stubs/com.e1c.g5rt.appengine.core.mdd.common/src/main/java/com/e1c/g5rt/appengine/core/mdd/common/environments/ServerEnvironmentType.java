// Stand-in for the platform: the server environment.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

public final class ServerEnvironmentType extends ApplicationEnvironmentType
{
	public static final ServerEnvironmentType INSTANCE = new ServerEnvironmentType();

	private ServerEnvironmentType()
	{
		super("Server");
	}
}

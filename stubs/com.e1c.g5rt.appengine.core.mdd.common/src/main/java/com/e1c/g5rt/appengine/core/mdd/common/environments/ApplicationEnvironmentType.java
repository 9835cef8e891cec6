// Stand-in for the platform: an environment that runs application code.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

public abstract class ApplicationEnvironmentType implements IEnvironmentType
{
	private final String name;

	protected ApplicationEnvironmentType(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}

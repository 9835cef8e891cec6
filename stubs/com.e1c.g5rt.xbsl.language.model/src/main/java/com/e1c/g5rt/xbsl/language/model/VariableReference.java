// Stand-in for the platform: a bare name such as Parameters.
package com.e1c.g5rt.xbsl.language.model;

public final class VariableReference extends Expression
{
	private final String name;

	public VariableReference(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}

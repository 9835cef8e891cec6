// Stand-in for the platform: the name after the dot of a property access.
package com.e1c.g5rt.xbsl.language.model;

public final class Identifier
{
	private final String identifier;

	public Identifier(String identifier)
	{
		this.identifier = identifier;
	}

	public String getIdentifier()
	{
		return identifier;
	}

	@Override
	public String toString()
	{
		return identifier;
	}
}

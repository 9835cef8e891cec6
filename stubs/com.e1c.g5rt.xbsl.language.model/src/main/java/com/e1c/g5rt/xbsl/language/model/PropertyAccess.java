// Stand-in for the platform: a property access such as Parameters.Amount.
package com.e1c.g5rt.xbsl.language.model;

public final class PropertyAccess extends Expression
{
	private final Expression receiver;
	private final Identifier property;

	public PropertyAccess(Expression receiver, Identifier property)
	{
		this.receiver = receiver;
		this.property = property;
	}

	public Expression getReceiver()
	{
		return receiver;
	}

	public Identifier getProperty()
	{
		return property;
	}

	@Override
	public String toString()
	{
		return receiver + "." + property;
	}
}

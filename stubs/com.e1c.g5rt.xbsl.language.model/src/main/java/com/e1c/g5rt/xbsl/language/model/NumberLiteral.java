// Stand-in for the platform: a number literal such as 42 or 1.5.
package com.e1c.g5rt.xbsl.language.model;

public final class NumberLiteral extends Expression
{
	private final String text;

	public NumberLiteral(String text)
	{
		this.text = text;
	}

	@Override
	public String toString()
	{
		return text;
	}
}

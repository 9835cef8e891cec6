// Stand-in for the platform: a string literal; a quote inside it is written twice.
package com.e1c.g5rt.xbsl.language.model;

public final class StringLiteral extends Expression
{
	private final String value;

	public StringLiteral(String value)
	{
		this.value = value;
	}

	@Override
	public String toString()
	{
		return '"' + value.replace("\"", "\"\"") + '"';
	}
}

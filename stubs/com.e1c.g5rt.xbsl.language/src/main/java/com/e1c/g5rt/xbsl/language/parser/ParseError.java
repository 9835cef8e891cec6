// Stand-in for the platform: one syntax error with its line and column.
package com.e1c.g5rt.xbsl.language.parser;

public final class ParseError
{
	private final int line;
	private final int column;
	private final String message;

	public ParseError(int line, int column, String message)
	{
		this.line = line;
		this.column = column;
		this.message = message;
	}

	@Override
	public String toString()
	{
		return line + ":" + column + ": " + message;
	}
}

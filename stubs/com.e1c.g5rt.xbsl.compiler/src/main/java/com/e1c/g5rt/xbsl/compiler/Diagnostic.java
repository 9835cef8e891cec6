// Stand-in for the platform: one compiler diagnostic; toString() is its message.
package com.e1c.g5rt.xbsl.compiler;

public final class Diagnostic
{
	private final String message;

	public Diagnostic(String message)
	{
		this.message = message;
	}

	@Override
	public String toString()
	{
		return message;
	}
}

// Stand-in for the platform: a named set of compiler options.
package com.e1c.g5rt.xbsl.compiler;

public final class CompilerOptions
{
	/** The options used to check a single expression. */
	public static final CompilerOptions EXPRESSION = new CompilerOptions("expression");

	private final String name;

	private CompilerOptions(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}

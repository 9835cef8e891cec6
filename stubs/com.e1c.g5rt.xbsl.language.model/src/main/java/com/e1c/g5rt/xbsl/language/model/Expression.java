// Stand-in for the platform: the base of every expression node; toString() prints its source.
package com.e1c.g5rt.xbsl.language.model;

public abstract class Expression
{
	@Override
	public abstract String toString();
}

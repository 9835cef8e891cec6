// Stand-in for the platform: how an object constructor entry is written.
package com.e1c.g5rt.xbsl.language.model;

public enum ObjectConstructorEntryKind
{
	/** Only a name, as in {Code}. */
	SHORTHAND,
	/** A name and a value, as in {Code: x}. */
	NAMED
}

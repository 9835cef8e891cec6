// Stand-in for the platform: one binding of a message property to a parameter or participant property.
package com.e1c.g5rt.appengine.esb.common.binding;

import java.util.Locale;

public final class Binding
{
	private enum Kind
	{
		UNRESOLVED, PARAMETER, PARTICIPANT
	}

	private final Kind kind;
	private final String text;
	private final String name;

	private Binding(Kind kind, String text, String name)
	{
		this.kind = kind;
		this.text = text;
		this.name = name;
	}

	/** A shorthand name not yet resolved to a participant property. */
	public static Binding unresolved(String name)
	{
		return new Binding(Kind.UNRESOLVED, name, name);
	}

	public static Binding parameter(String text, String property)
	{
		return new Binding(Kind.PARAMETER, text, property);
	}

	public static Binding participant(String text, String property)
	{
		return new Binding(Kind.PARTICIPANT, text, property);
	}

	public boolean isUnresolved()
	{
		return kind == Kind.UNRESOLVED;
	}

	public boolean isParameter()
	{
		return kind == Kind.PARAMETER;
	}

	public boolean isParticipant()
	{
		return kind == Kind.PARTICIPANT;
	}

	/** The property name; for an unresolved binding, the shorthand name. */
	public String getName()
	{
		return name;
	}

	/** The source text of the binding. */
	public String getText()
	{
		return text;
	}

	@Override
	public String toString()
	{
		String prefix = kind.name().toLowerCase(Locale.ROOT) + " " + text;
		return isUnresolved() ? prefix : prefix + " -> " + name;
	}
}

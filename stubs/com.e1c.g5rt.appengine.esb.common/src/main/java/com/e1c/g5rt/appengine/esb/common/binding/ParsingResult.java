// Stand-in for the platform: the bindings of one expression, or its errors.
package com.e1c.g5rt.appengine.esb.common.binding;

import java.util.List;

public final class ParsingResult
{
	public enum ErrorType
	{
		SYNTAX_ERROR, UNKNOWN_PROPERTY, AMBIGUOUS_PROPERTY
	}

	public static final class ParsingError
	{
		private final ErrorType type;
		private final List<String> args;

		public ParsingError(ErrorType type, String... args)
		{
			this.type = type;
			this.args = List.of(args);
		}

		public ErrorType getType()
		{
			return type;
		}

		public List<String> getArgs()
		{
			return args;
		}

		public String getMessage()
		{
			return type + ": " + String.join(", ", args);
		}

		@Override
		public String toString()
		{
			return getMessage();
		}
	}

	private final String text;
	private final List<ParsingError> errors;
	private final List<Binding> bindings;
	private final boolean single;

	/** single: the expression was one property access rather than an object constructor. */
	public ParsingResult(String text, List<ParsingError> errors, List<Binding> bindings, boolean single)
	{
		this.text = text;
		this.errors = List.copyOf(errors);
		this.bindings = List.copyOf(bindings);
		this.single = single;
	}

	public static ParsingResult ofErrors(String text, List<ParsingError> errors)
	{
		return new ParsingResult(text, errors, List.of(), false);
	}

	public static ParsingResult ofBinding(String text, Binding binding)
	{
		return new ParsingResult(text, List.of(), List.of(binding), true);
	}

	public static ParsingResult ofBindings(String text, List<Binding> bindings)
	{
		return new ParsingResult(text, List.of(), bindings, false);
	}

	public String getText()
	{
		return text;
	}

	public List<ParsingError> getErrors()
	{
		return errors;
	}

	public List<Binding> getBindings()
	{
		return bindings;
	}

	public boolean hasErrors()
	{
		return !errors.isEmpty();
	}

	public boolean isSingle()
	{
		return single;
	}
}

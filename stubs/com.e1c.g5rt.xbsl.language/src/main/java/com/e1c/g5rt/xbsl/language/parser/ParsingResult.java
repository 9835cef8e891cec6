// Stand-in for the platform: the outcome of parsing, a tree or the syntax errors.
package com.e1c.g5rt.xbsl.language.parser;

import com.e1c.g5rt.xbsl.language.model.Expression;

import java.util.List;

public final class ParsingResult
{
	private final Expression node;
	private final List<ParseError> errors;

	public ParsingResult(Expression node, List<ParseError> errors)
	{
		this.node = errors.isEmpty() ? node : null;
		this.errors = List.copyOf(errors);
	}

	public boolean hasErrors()
	{
		return !errors.isEmpty();
	}

	public List<ParseError> getErrors()
	{
		return errors;
	}

	/** The parsed expression, or null when there are errors. */
	public Expression getNode()
	{
		return node;
	}
}

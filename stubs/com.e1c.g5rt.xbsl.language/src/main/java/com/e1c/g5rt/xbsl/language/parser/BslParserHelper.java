// Stand-in for the platform: a recursive-descent parser for single xbsl expressions.
package com.e1c.g5rt.xbsl.language.parser;

import com.e1c.g5rt.xbsl.language.model.Call;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.Identifier;
import com.e1c.g5rt.xbsl.language.model.NumberLiteral;
import com.e1c.g5rt.xbsl.language.model.ObjectConstructor;
import com.e1c.g5rt.xbsl.language.model.ObjectConstructorEntryKind;
import com.e1c.g5rt.xbsl.language.model.PropertyAccess;
import com.e1c.g5rt.xbsl.language.model.StringLiteral;
import com.e1c.g5rt.xbsl.language.model.VariableReference;

import java.util.List;

/**
 * Grammar: expression = primary { "." name | "(" [expression {"," expression}] ")" };
 * primary = name | string | number | "(" expression ")" | "{" [entry {"," entry}] "}";
 * entry = name [":" expression]. Parsing stops at the first error.
 */
public final class BslParserHelper
{
	private final String text;
	private int pos;

	private BslParserHelper(String text)
	{
		this.text = text;
	}

	public static ParsingResult parseExpression(String text)
	{
		BslParserHelper parser = new BslParserHelper(text);
		try
		{
			Expression node = parser.expression();
			if (parser.peek() != 0)
			{
				throw parser.error("unexpected '" + parser.peek() + "'");
			}
			return new ParsingResult(node, List.of());
		}
		catch (SyntaxException e)
		{
			return new ParsingResult(null, List.of(e.error));
		}
	}

	private Expression expression()
	{
		Expression node = primary();
		while (true)
		{
			if (accept('.'))
			{
				node = new PropertyAccess(node, new Identifier(name()));
			}
			else if (accept('('))
			{
				Call call = new Call(node);
				if (!accept(')'))
				{
					do
					{
						call.getArguments().add(expression());
					}
					while (accept(','));
					expect(')');
				}
				node = call;
			}
			else
			{
				return node;
			}
		}
	}

	private Expression primary()
	{
		char c = peek();
		if (isNameStart(c))
		{
			return new VariableReference(name());
		}
		if (c >= '0' && c <= '9')
		{
			return number();
		}
		if (c == '"')
		{
			return string();
		}
		if (accept('('))
		{
			Expression node = expression();
			expect(')');
			return node;
		}
		if (accept('{'))
		{
			return objectConstructor();
		}
		throw error("expected expression");
	}

	private ObjectConstructor objectConstructor()
	{
		ObjectConstructor node = new ObjectConstructor();
		if (accept('}'))
		{
			return node;
		}
		do
		{
			node.getNames().add(name());
			if (accept(':'))
			{
				node.getEntryKinds().add(ObjectConstructorEntryKind.NAMED);
				node.getValues().add(expression());
			}
			else
			{
				node.getEntryKinds().add(ObjectConstructorEntryKind.SHORTHAND);
			}
		}
		while (accept(','));
		expect('}');
		return node;
	}

	private String name()
	{
		if (!isNameStart(peek()))
		{
			throw error("expected identifier");
		}
		int start = pos;
		while (pos < text.length() && (isNameStart(text.charAt(pos)) || isDigit(pos)))
		{
			pos++;
		}
		return text.substring(start, pos);
	}

	private Expression number()
	{
		int start = pos;
		while (isDigit(pos))
		{
			pos++;
		}
		if (pos < text.length() && text.charAt(pos) == '.' && isDigit(pos + 1))
		{
			pos++;
			while (isDigit(pos))
			{
				pos++;
			}
		}
		return new NumberLiteral(text.substring(start, pos));
	}

	private Expression string()
	{
		int start = pos++;
		StringBuilder value = new StringBuilder();
		while (true)
		{
			if (pos >= text.length())
			{
				pos = start;
				throw error("unterminated string");
			}
			char c = text.charAt(pos++);
			if (c == '"')
			{
				if (pos >= text.length() || text.charAt(pos) != '"')
				{
					return new StringLiteral(value.toString());
				}
				pos++;
			}
			value.append(c);
		}
	}

	/** The next significant character after white space, or 0 at the end of the text. */
	private char peek()
	{
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
		{
			pos++;
		}
		return pos < text.length() ? text.charAt(pos) : 0;
	}

	private boolean accept(char c)
	{
		if (peek() == c)
		{
			pos++;
			return true;
		}
		return false;
	}

	private void expect(char c)
	{
		if (!accept(c))
		{
			throw error("expected '" + c + "'");
		}
	}

	private boolean isDigit(int index)
	{
		return index < text.length() && text.charAt(index) >= '0' && text.charAt(index) <= '9';
	}

	private static boolean isNameStart(char c)
	{
		return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c == '_'
			|| Character.isLetter(c) && Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CYRILLIC;
	}

	private SyntaxException error(String message)
	{
		int line = 1;
		int lineStart = 0;
		for (int i = 0; i < pos; i++)
		{
			if (text.charAt(i) == '\n')
			{
				line++;
				lineStart = i + 1;
			}
		}
		return new SyntaxException(new ParseError(line, pos - lineStart + 1, message));
	}

	private static final class SyntaxException extends RuntimeException
	{
		private static final long serialVersionUID = 1L;

		private final transient ParseError error;

		SyntaxException(ParseError error)
		{
			super(error.toString(), null, false, false);
			this.error = error;
		}
	}
}

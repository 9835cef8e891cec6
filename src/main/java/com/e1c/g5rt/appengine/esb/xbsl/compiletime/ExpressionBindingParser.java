/*
 * Turns a binding expression text into bindings. parse runs the BSL expression parser and converts
 * its syntax errors. It then accepts one of two shapes: a single property access whose receiver
 * variable names a known variable type, or an object constructor whose entries each become a
 * binding. Shorthand constructor entries give unresolved bindings that hold only a name.
 * resolveProperties must be called afterwards on an error-free result to map each such name onto
 * one participant property, using the given namespaces and set of known property names.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.g5rt.appengine.esb.common.binding.Binding;
import com.e1c.g5rt.appengine.esb.common.binding.BindingExpressionParser;
import com.e1c.g5rt.appengine.esb.common.binding.ParsingResult;
import com.e1c.g5rt.appengine.esb.common.binding.ParsingResult.ErrorType;
import com.e1c.g5rt.appengine.esb.common.binding.VariableType;
import com.e1c.g5rt.esb.api.IMessageList;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.compiler.CompilerOptions;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCollector;
import com.e1c.g5rt.xbsl.compiler.ObjectConstructorChecker;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ObjectConstructor;
import com.e1c.g5rt.xbsl.language.model.ObjectConstructorEntryKind;
import com.e1c.g5rt.xbsl.language.model.PropertyAccess;
import com.e1c.g5rt.xbsl.language.model.VariableReference;
import com.e1c.g5rt.xbsl.language.parser.BslParserHelper;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

public final class ExpressionBindingParser implements BindingExpressionParser
{

	/**
	 * Holds both the English and the Russian spelling of each variable type's term, so a receiver
	 * name matches in either language; it is filled once in the constructor and only read
	 * afterwards.
	 */
	private final Map<String, VariableType> typesByName;

	@Inject
	public ExpressionBindingParser()
	{
		typesByName = new HashMap<>();
		for (VariableType variableType : VariableType.values())
		{
			typesByName.put(variableType.getTerm().en(), variableType);
			typesByName.put(variableType.getTerm().ru(), variableType);
		}
	}

	@Override
	public ParsingResult parse(String text)
	{
		com.e1c.g5rt.xbsl.language.parser.ParsingResult result = BslParserHelper.parseExpression(text);
		// Any parser error ends parsing at once; each one becomes a SYNTAX_ERROR entry carrying
		// that error's text.
		if (result.hasErrors())
		{
			List<ParsingResult.ParsingError> errors = result.getErrors().stream()
				.map((error) -> new ParsingResult.ParsingError(
					ErrorType.SYNTAX_ERROR,
					error.toString()
				))
				.collect(Collectors.toList());
			return ParsingResult.ofErrors(text, errors);
		}

		// An object constructor gives a result with a list of bindings, while a property access
		// gives a single-binding result through ofBinding.
		if (result.getNode() instanceof ObjectConstructor)
		{
			return buildBindings(text, (ObjectConstructor) result.getNode());
		}

		if (result.getNode() instanceof PropertyAccess)
		{
			Binding binding = toBinding((PropertyAccess) result.getNode(), typesByName);
			if (binding == null)
			{
				return ParsingResult.ofErrors(text, ImmutableList.of(new ParsingResult.ParsingError(
					ErrorType.SYNTAX_ERROR,
					IMessageList.Messages.unsupportedExpression(text)
				)));
			}
			return ParsingResult.ofBinding(text, binding);
		}

		// Any other node type is reported as an unsupported expression.
		return ParsingResult.ofErrors(text, ImmutableList.of(new ParsingResult.ParsingError(
			ErrorType.SYNTAX_ERROR,
			IMessageList.Messages.unsupportedExpression(text)
		)));
	}

	/**
	 * Runs the constructor checker first, and any diagnostic returns only those diagnostics as
	 * errors. Otherwise it walks the entries in order and collects every unsupported value rather
	 * than stopping at the first. Bindings are returned only when no entry failed.
	 */
	private ParsingResult buildBindings(String text, ObjectConstructor objectConstructor)
	{
		DiagnosticCollector diagnostics = new DiagnosticCollector(CompilerOptions.EXPRESSION);
		ObjectConstructorChecker.check(objectConstructor, diagnostics);

		if (!diagnostics.getDiagnostics().isEmpty())
		{
			List<ParsingResult.ParsingError> errors = diagnostics.getDiagnostics().stream()
				.map((diagnostic) -> new ParsingResult.ParsingError(
					ErrorType.SYNTAX_ERROR,
					diagnostic.toString()
				))
				.collect(Collectors.toList());
			return ParsingResult.ofErrors(text, errors);
		}

		// The value index advances apart from j; for entries [a: X.p, b, c: Y.q] the values at
		// index 0 and 1 are read for j = 0 and j = 2, while j = 1 reads none.
		int valueIndex = 0;
		List<Binding> bindings = new ArrayList<>();
		List<ParsingResult.ParsingError> errors = new ArrayList<>();

		// Shorthand entries carry only a name; all other entries consume the next value expression
		for (int j = 0; j < objectConstructor.getNames().size(); j++)
		{
			ObjectConstructorEntryKind kind = objectConstructor.getEntryKinds().get(j);
			if (kind != ObjectConstructorEntryKind.SHORTHAND)
			{
				addBinding(bindings, errors, objectConstructor.getValues().get(valueIndex++));
			}
			else
			{
				String name = objectConstructor.getNames().get(j);
				// A shorthand entry with a null name adds nothing and raises no error.
				if (name != null)
				{
					bindings.add(Binding.unresolved(name));
				}
			}
		}

		if (errors.isEmpty())
		{
			return ParsingResult.ofBindings(text, bindings);
		}

		return ParsingResult.ofErrors(text, errors);
	}

	/**
	 * Adds either one binding or one error for a single constructor value, with the node's text
	 * placed in the error message.
	 */
	private void addBinding(
		List<Binding> bindings,
		List<ParsingResult.ParsingError> errors,
		Expression node
	)
	{
		if (node instanceof PropertyAccess)
		{
			Binding binding = toBinding((PropertyAccess) node, typesByName);
			if (binding == null)
			{
				errors.add(new ParsingResult.ParsingError(
					ErrorType.SYNTAX_ERROR,
					IMessageList.Messages.unsupportedExpression(node.toString())
				));
			}
			else
			{
				bindings.add(binding);
			}
		}
		else
		{
			errors.add(new ParsingResult.ParsingError(ErrorType.SYNTAX_ERROR,
				IMessageList.Messages.unsupportedExpression(node.toString())
			));
		}
	}

	/**
	 * Returns a binding only for the Variable.Property shape where the variable name maps to the
	 * parameters or participant type. Any other receiver, an unknown name or another type returns
	 * null, which callers report as an unsupported expression.
	 */
	private static Binding toBinding(PropertyAccess propertyAccess,
		Map<String, VariableType> typesByName)
	{
		if (!(propertyAccess.getReceiver() instanceof VariableReference))
		{
			return null;
		}

		VariableType type = typesByName.get(((VariableReference) propertyAccess.getReceiver()).getName());
		if (type == null)
		{
			return null;
		}

		// The text keeps the whole access expression, while the property is only the identifier
		// after the dot.
		String text = propertyAccess.toString();
		String property = propertyAccess.getProperty().getIdentifier().toString();

		if (type == VariableType.PARAMETERS)
		{
			return Binding.parameter(text, property);
		}
		else if (type == VariableType.PARTICIPANT)
		{
			return Binding.participant(text, property);
		}

		return null;
	}

	/**
	 * The input must be free of errors, otherwise IllegalArgumentException is thrown. Parameter
	 * and participant bindings pass through unchanged. An unresolved name with exactly one match
	 * becomes a participant binding that keeps its original text. With zero or several matches it
	 * stays unresolved and adds an UNKNOWN_PROPERTY or AMBIGUOUS_PROPERTY error, so the output
	 * keeps the input's order and length. Any other binding kind throws
	 * UnsupportedOperationException.
	 */
	@Override
	public ParsingResult resolveProperties(ParsingResult result, List<NamespaceTerm> namespaces,
		Set<String> allProperties)
	{
		if (result.hasErrors())
		{
			throw new IllegalArgumentException("result");
		}

		List<ParsingResult.ParsingError> errors = new ArrayList<>();
		List<Binding> bindings = new ArrayList<>();

		for (Binding binding : result.getBindings())
		{
			if (binding.isParameter() || binding.isParticipant())
			{
				bindings.add(binding);
			}
			else if (binding.isUnresolved())
			{
				Set<String> matches = findMatchingNames(binding.getName(), namespaces, allProperties);

				if (matches.isEmpty())
				{
					errors.add(new ParsingResult.ParsingError(
						ErrorType.UNKNOWN_PROPERTY, binding.getName()
					));
					bindings.add(binding);
				}
				else if (matches.size() == 1)
				{
					bindings.add(
						Binding.participant(
							binding.getText(),
							matches.iterator().next()
						)
					);
				}
				else
				{
					// The candidates are sorted before joining, so the message does not depend on
					// HashSet iteration order.
					errors.add(new ParsingResult.ParsingError(
						ErrorType.AMBIGUOUS_PROPERTY, binding.getName(),
						matches.stream()
							.sorted()
							.collect(Collectors.joining(", "))
					));
					bindings.add(binding);
				}
			}
			else
			{
				throw new UnsupportedOperationException();
			}
		}

		// isSingle is copied, so a single-binding input stays single after resolution.
		return new ParsingResult(
			result.getText(),
			errors,
			bindings,
			result.isSingle()
		);
	}

	/**
	 * Collects every entry of names that matches variant: the bare variant itself, plus for each
	 * namespace its qualified English name, or its Russian name only when the English one is
	 * absent. A bare match plus one namespace match gives two results, which the caller treats as
	 * ambiguous.
	 */
	private static Set<String> findMatchingNames(String variant, List<NamespaceTerm> namespaces,
		Set<String> names)
	{
		Set<String> matches = new HashSet<>();
		if (names.contains(variant))
		{
			matches.add(variant);
		}

		namespaces.stream()
			.map((namespace) -> QNames.create(namespace, variant))
			.forEach((name) ->
			{
				String en = name.getFullName(LangAlias.English);
				if (names.contains(en))
				{
					matches.add(en);
				}
				else
				{
					String ru = name.getFullName(LangAlias.Russian);
					if (names.contains(ru))
					{
						matches.add(ru);
					}
				}
			});

		return matches;
	}
}

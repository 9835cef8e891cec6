/*
 * Exercises the binding expression parser from the compile-time component in two stages. parse
 * turns a property access or an object constructor into an ordered list of bindings or an ordered
 * list of errors. resolveProperties then matches shorthand names that are still unresolved against
 * namespaced property names. Results are compared through their string forms, so the exact text of
 * each binding and error is part of what is checked.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.esb.common.binding.BindingExpressionParser;
import com.e1c.g5rt.appengine.esb.common.binding.ParsingResult;
import com.e1c.g5rt.types.utils.NamespaceTerm;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ExpressionBindingParserTest
{
	private final BindingExpressionParser parser = TestComponent.INSTANCE.parser();

	private static List<String> strings(List<?> items)
	{
		return items.stream().map(String::valueOf).collect(Collectors.toList());
	}

	/**
	 * Parses text that must fail. It asserts that no bindings came back, using the text as the
	 * failure message, and returns the errors as strings.
	 */
	private List<String> errors(String text)
	{
		ParsingResult result = parser.parse(text);
		assertEquals(List.of(), result.getBindings(), text);
		return strings(result.getErrors());
	}

	@Test
	void parseGivesOneBindingPerPropertyAccessOrConstructorEntry()
	{
		// A bare property access counts as single and yields one binding, whose target is the last
		// segment.
		ParsingResult single = parser.parse("Parameters.Amount");
		assertTrue(single.isSingle());
		assertEquals(List.of("parameter Parameters.Amount -> Amount"), strings(single.getBindings()));
		assertEquals(List.of("participant Участник.Регион -> Регион"),
			strings(parser.parse("Участник.Регион").getBindings()));

		// Entries without a value, such as Code, stay unresolved, while entries with a value bind
		// to a participant or a parameter, all in constructor order.
		ParsingResult object = parser.parse("{Code, Region: Participant.Region, Name, Amount: Parameters.Amount}");
		assertFalse(object.isSingle());
		assertEquals(List.of("unresolved Code", "participant Participant.Region -> Region", "unresolved Name",
			"parameter Parameters.Amount -> Amount"), strings(object.getBindings()));
	}

	@Test
	void parseRejectsWhatIsNotABinding()
	{
		// The position 1:12 points just past the eleven characters of "Parameters.", where an
		// identifier was expected.
		assertEquals(List.of("SYNTAX_ERROR: 1:12: expected identifier"), errors("Parameters."));
		assertEquals(List.of("SYNTAX_ERROR: Unsupported expression: Message.Id"), errors("Message.Id"));
		assertEquals(List.of("SYNTAX_ERROR: Unsupported expression: Parameters"), errors("Parameters"));
		assertEquals(List.of("SYNTAX_ERROR: Duplicate entry 'A' in object constructor"),
			errors("{A, A: Parameters.X}"));
		// Each bad entry yields its own error, in order, and the valid C entry adds no error.
		// Because errors() demands an empty binding list, a single bad entry drops every binding,
		// C's included.
		assertEquals(List.of("SYNTAX_ERROR: Unsupported expression: 1",
			"SYNTAX_ERROR: Unsupported expression: Foo.Bar",
			"SYNTAX_ERROR: Unsupported expression: Parameters.X.Y",
			"SYNTAX_ERROR: Unsupported expression: Message.Id"),
			errors("{A: 1, B: Foo.Bar, C: Parameters.X, D: Parameters.X.Y, E: Message.Id}"));
	}

	@Test
	void resolveTurnsShorthandNamesWithOneMatchIntoParticipantBindings()
	{
		ParsingResult parsed = parser.parse("{Region, Город, Code, Name, Amount: Parameters.Amount}");
		// Region matches only Crm::Region, and Город matches only Срм::Город through the
		// namespace's second term, so both become participant bindings. Code matches the bare Code
		// and both namespaced forms, so it stays unresolved. Name matches nothing.
		ParsingResult resolved = parser.resolveProperties(parsed,
			List.of(new NamespaceTerm("Crm", "Срм"), new NamespaceTerm("Erp", "Ерп")),
			Set.of("Crm::Region", "Срм::Город", "Code", "Erp::Code", "Crm::Code"));
		assertEquals(List.of("participant Region -> Crm::Region", "participant Город -> Срм::Город",
			"unresolved Code", "unresolved Name", "parameter Parameters.Amount -> Amount"),
			strings(resolved.getBindings()));
		// The ambiguity error names the property and then its three matching candidates, and the
		// unknown one gets its own error.
		assertEquals(List.of("AMBIGUOUS_PROPERTY: Code, Code, Crm::Code, Erp::Code", "UNKNOWN_PROPERTY: Name"),
			strings(resolved.getErrors()));

		// A parse result that holds errors rather than bindings cannot be resolved, and
		// resolveProperties refuses it with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class,
			() -> parser.resolveProperties(parser.parse("Foo.Bar"), List.of(), Set.of()));
	}
}

// Stand-in for the platform: turns binding expressions into bindings.
package com.e1c.g5rt.appengine.esb.common.binding;

import com.e1c.g5rt.types.utils.NamespaceTerm;

import java.util.List;
import java.util.Set;

public interface BindingExpressionParser
{
	ParsingResult parse(String text);

	/** Resolves the unresolved bindings of an error-free result against the known property names. */
	ParsingResult resolveProperties(ParsingResult result, List<NamespaceTerm> namespaces,
		Set<String> allProperties);
}

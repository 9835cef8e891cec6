// Stand-in for the platform: checks the entries of an object constructor.
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.xbsl.language.model.ObjectConstructor;

import java.util.HashSet;
import java.util.Set;

public final class ObjectConstructorChecker
{
	private ObjectConstructorChecker()
	{
	}

	/** Reports each name given more than once, once, at its second occurrence. */
	public static void check(ObjectConstructor constructor, DiagnosticCollector diagnostics)
	{
		Set<String> seen = new HashSet<>();
		Set<String> reported = new HashSet<>();
		for (String name : constructor.getNames())
		{
			if (name != null && !seen.add(name) && reported.add(name))
			{
				diagnostics.report("Duplicate entry '" + name + "' in object constructor");
			}
		}
	}
}

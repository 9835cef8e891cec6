// Stand-in for the platform: collects the diagnostics of one compilation.
package com.e1c.g5rt.xbsl.compiler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DiagnosticCollector
{
	private final CompilerOptions options;
	private final List<Diagnostic> diagnostics = new ArrayList<>();

	public DiagnosticCollector(CompilerOptions options)
	{
		this.options = options;
	}

	public void report(String message)
	{
		diagnostics.add(new Diagnostic(message));
	}

	public List<Diagnostic> getDiagnostics()
	{
		return Collections.unmodifiableList(diagnostics);
	}
}

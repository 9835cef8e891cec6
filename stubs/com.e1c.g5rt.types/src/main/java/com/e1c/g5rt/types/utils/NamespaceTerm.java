// Stand-in for the platform: a namespace, named in English and Russian.
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.Term;

public final class NamespaceTerm
{
	public static final NamespaceTerm STD = new NamespaceTerm("Std", "Стд");

	public static final NamespaceTerm SYS = new NamespaceTerm("Sys", "Сис");

	private final Term term;

	public NamespaceTerm(String name, String localName)
	{
		this.term = Term.term(name, localName);
	}

	public Term getTerm()
	{
		return term;
	}
}

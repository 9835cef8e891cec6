// Stand-in for the platform: a name in English and Russian within a namespace.
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

public final class QNames
{
	private final NamespaceTerm namespace;
	private final Term term;

	private QNames(NamespaceTerm namespace, Term term)
	{
		this.namespace = namespace;
		this.term = term;
	}

	public static QNames create(NamespaceTerm namespace, String name, String localName)
	{
		return new QNames(namespace, Term.term(name, localName));
	}

	public static QNames create(NamespaceTerm namespace, String name)
	{
		return new QNames(namespace, Term.term(name));
	}

	public static QNames inStd(Term term)
	{
		return new QNames(NamespaceTerm.STD, term);
	}

	public static QNames inStd(String name, String localName)
	{
		return inStd(Term.term(name, localName));
	}

	public static QNames inStd(String name)
	{
		return inStd(Term.term(name));
	}

	public static QNames inSys(String name)
	{
		return new QNames(NamespaceTerm.SYS, Term.term(name));
	}

	public Term getTerm()
	{
		return term;
	}

	public String getName(LangAlias lang)
	{
		return term.get(lang);
	}

	/**
	 * The name qualified by the namespace's name in the same language, as in {@code Std::Name}.
	 */
	public String getFullName(LangAlias lang)
	{
		return namespace.getTerm().get(lang) + "::" + term.get(lang);
	}

	@Override
	public String toString()
	{
		return term.toString();
	}
}

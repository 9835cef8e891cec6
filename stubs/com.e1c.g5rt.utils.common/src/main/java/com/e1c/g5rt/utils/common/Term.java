// Stand-in for the platform: a name in English and Russian.
package com.e1c.g5rt.utils.common;

public final class Term
{
	private final String en;
	private final String ru;

	private Term(String en, String ru)
	{
		this.en = en;
		this.ru = ru;
	}

	public static Term term(String en, String ru)
	{
		return new Term(en, ru);
	}

	/**
	 * A name that is the same in both languages.
	 */
	public static Term term(String name)
	{
		return new Term(name, name);
	}

	public String en()
	{
		return en;
	}

	public String ru()
	{
		return ru;
	}

	public String get(LangAlias lang)
	{
		return lang == LangAlias.Russian ? ru : en;
	}

	@Override
	public String toString()
	{
		return en.equals(ru) ? en : en + "/" + ru;
	}
}

// Stand-in for the platform: the variables a binding expression may start with.
package com.e1c.g5rt.appengine.esb.common.binding;

import com.e1c.g5rt.utils.common.Term;

public enum VariableType
{
	PARAMETERS(Term.term("Parameters", "Параметры")),
	PARTICIPANT(Term.term("Participant", "Участник")),
	/** Known to the platform, but not supported in bindings. */
	MESSAGE(Term.term("Message", "Сообщение"));

	private final Term term;

	VariableType(Term term)
	{
		this.term = term;
	}

	public Term getTerm()
	{
		return term;
	}
}

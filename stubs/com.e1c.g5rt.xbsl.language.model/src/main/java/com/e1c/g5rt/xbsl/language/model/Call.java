// Stand-in for the platform: a call such as f(x) or a.b(x, y).
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public final class Call extends Expression
{
	private final Expression callee;
	private final EList<Expression> arguments = new BasicEList<>();

	public Call(Expression callee)
	{
		this.callee = callee;
	}

	public EList<Expression> getArguments()
	{
		return arguments;
	}

	@Override
	public String toString()
	{
		StringBuilder text = new StringBuilder().append(callee).append('(');
		for (int i = 0; i < arguments.size(); i++)
		{
			text.append(i == 0 ? "" : ", ").append(arguments.get(i));
		}
		return text.append(')').toString();
	}
}

// Stand-in for the platform: an object constructor such as {Code, Region: Participant.Region}.
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * Names and entry kinds run in parallel, one per entry; values hold one value per named entry
 * only.
 */
public final class ObjectConstructor extends Expression
{
	private final EList<String> names = new BasicEList<>();
	private final EList<ObjectConstructorEntryKind> entryKinds = new BasicEList<>();
	private final EList<Expression> values = new BasicEList<>();

	public EList<String> getNames()
	{
		return names;
	}

	public EList<ObjectConstructorEntryKind> getEntryKinds()
	{
		return entryKinds;
	}

	public EList<Expression> getValues()
	{
		return values;
	}

	@Override
	public String toString()
	{
		StringBuilder text = new StringBuilder("{");
		int valueIndex = 0;
		for (int i = 0; i < names.size(); i++)
		{
			text.append(i == 0 ? "" : ", ").append(names.get(i));
			if (entryKinds.get(i) != ObjectConstructorEntryKind.SHORTHAND)
			{
				text.append(": ").append(values.get(valueIndex++));
			}
		}
		return text.append('}').toString();
	}
}

// Stand-in for the platform: a named type.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;

public abstract class G5SimpleType extends G5TypeSpec
{
	private final QNames qnames;

	protected G5SimpleType()
	{
		this(null);
	}

	protected G5SimpleType(QNames qnames)
	{
		this.qnames = qnames;
	}

	protected G5SimpleType(String name, String localName)
	{
		this(QNames.inStd(name, localName));
	}

	@Override
	public String getUniqueId()
	{
		return qnames.getFullName(LangAlias.English);
	}

	@Override
	public QNames getQNames()
	{
		return qnames;
	}
}

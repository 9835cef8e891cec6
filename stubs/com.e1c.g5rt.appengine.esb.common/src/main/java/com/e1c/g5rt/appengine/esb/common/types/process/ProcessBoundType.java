// Stand-in for the platform: a type that belongs to one integration process.
package com.e1c.g5rt.appengine.esb.common.types.process;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;

public abstract class ProcessBoundType extends G5SimpleType
{
	private final ProcessTypeContext context;

	ProcessBoundType(ProcessTypeContext context, String name, String localName)
	{
		super(QNames.create(EsbConstants.NAMESPACE,
			context.getProcessType().getQNames().getName(LangAlias.English) + "." + name,
			context.getProcessType().getQNames().getName(LangAlias.Russian) + "." + localName));
		this.context = context;
	}

	public ProcessTypeContext getContext()
	{
		return context;
	}

	public ProcessTypeContext processTypes()
	{
		return context;
	}
}

// Stand-in for the platform: the type of one integration process; its context holds the
// process's other types.
package com.e1c.g5rt.appengine.esb.common.types.process;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Collection;

public final class IntegrationProcessType extends G5SimpleType
{
	private final String name;
	private final ProcessTypeContext context;

	public IntegrationProcessType(String name, Collection<String> metricIds)
	{
		super(QNames.create(EsbConstants.NAMESPACE, "IntegrationProcess." + name, "ИнтеграционныйПроцесс." + name));
		this.name = name;
		this.context = new ProcessTypeContext(this, metricIds);
	}

	public String getName()
	{
		return name;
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

// Stand-in for the platform: the parameters type of one integration process.
package com.e1c.g5rt.appengine.esb.common.types.process;

import com.e1c.g5rt.utils.common.Term;

public final class ParametersType extends ProcessBoundType
{
	public static final Term NAME = Term.term("Parameters", "Параметры");

	ParametersType(ProcessTypeContext context)
	{
		super(context, NAME.en(), NAME.ru());
	}
}

// Stand-in for the platform: base class of every type; a type is one object.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;

public abstract class G5TypeSpec implements IG5Type
{
	@Override
	public String toString()
	{
		return getQNames().getName(LangAlias.English);
	}
}

// Stand-in for the platform: a script type.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;

import java.util.Collections;
import java.util.Set;

public interface IG5Type extends IG5TypeRef
{
	String getUniqueId();

	QNames getQNames();

	default Set<? extends IG5Type> getBaseTypes()
	{
		return Collections.emptySet();
	}

	@Override
	default IG5Type getType()
	{
		return this;
	}

	default G5TypeSet asTypeSet()
	{
		return G5TypeSet.typeSet(this);
	}
}

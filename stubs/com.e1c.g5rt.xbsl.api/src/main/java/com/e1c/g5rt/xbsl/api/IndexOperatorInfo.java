// Stand-in for the platform: the index operator of a type.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;

import java.util.Collection;

public final class IndexOperatorInfo
{
	private final G5TypeSpec owner;
	private final boolean readOnly;
	private final G5TypeSet keyTypes;
	private final G5TypeSet valueTypes;

	public IndexOperatorInfo(G5TypeSpec owner, boolean readOnly, Collection<? extends IG5TypeRef> keyTypes,
		Collection<? extends IG5TypeRef> valueTypes)
	{
		this.owner = owner;
		this.readOnly = readOnly;
		this.keyTypes = G5TypeSet.typeSet(keyTypes);
		this.valueTypes = G5TypeSet.typeSet(valueTypes);
	}

	@Override
	public String toString()
	{
		return owner + "[" + keyTypes + "] -> " + valueTypes + (readOnly ? " (read-only)" : "");
	}
}

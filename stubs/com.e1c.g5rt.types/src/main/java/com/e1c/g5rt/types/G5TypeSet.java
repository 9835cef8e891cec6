// Stand-in for the platform: an immutable set of types, equal to any set of the same types.
package com.e1c.g5rt.types;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

public final class G5TypeSet extends AbstractSet<IG5Type>
{
	private final Set<IG5Type> types;

	private G5TypeSet(Set<IG5Type> types)
	{
		this.types = Collections.unmodifiableSet(types);
	}

	public static G5TypeSet typeSet(IG5TypeRef... types)
	{
		return typeSet(Arrays.asList(types));
	}

	public static G5TypeSet typeSet(Collection<? extends IG5TypeRef> types)
	{
		Set<IG5Type> set = new LinkedHashSet<>();
		for (IG5TypeRef type : types)
		{
			set.add(type.getType());
		}
		return new G5TypeSet(set);
	}

	public G5TypeSet union(IG5TypeRef... more)
	{
		Set<IG5Type> set = new LinkedHashSet<>(types);
		set.addAll(typeSet(more));
		return new G5TypeSet(set);
	}

	@Override
	public Iterator<IG5Type> iterator()
	{
		return types.iterator();
	}

	@Override
	public int size()
	{
		return types.size();
	}

	@Override
	public String toString()
	{
		return types.stream().map(Object::toString).collect(Collectors.joining(" | "));
	}
}

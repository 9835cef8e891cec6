// Stand-in for the platform: type mappings built by environment class; a type added under a
// class is visible in every environment that is an instance of it.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class TypeMappingsBuilder implements TypeMappings
{
	private final Map<Class<? extends IEnvironmentType>, Set<IG5Type>> types = new LinkedHashMap<>();

	private TypeMappingsBuilder()
	{
	}

	public static TypeMappingsBuilder builder()
	{
		return new TypeMappingsBuilder();
	}

	public TypeMappingsBuilder add(Class<? extends IEnvironmentType> environmentClass, IG5Type... added)
	{
		types.computeIfAbsent(environmentClass, (k) -> new LinkedHashSet<>()).addAll(Arrays.asList(added));
		return this;
	}

	@Override
	public Set<IG5Type> getVisibleTypes(IEnvironmentType environmentType)
	{
		Set<IG5Type> visible = new LinkedHashSet<>();
		types.forEach((environmentClass, added) ->
		{
			if (environmentClass.isInstance(environmentType))
			{
				visible.addAll(added);
			}
		});
		return visible;
	}
}

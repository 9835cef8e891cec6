// Stand-in for the platform: a type with type parameters; specializations built from equal
// arguments are equal.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public abstract class G5GenericType extends G5SimpleType
{
	protected G5GenericType(String name, String localName)
	{
		super(name, localName);
	}

	@SafeVarargs
	public final G5TypeSpec specialize(Set<? extends IG5TypeRef>... arguments)
	{
		List<G5TypeSet> sets = new ArrayList<>();
		for (Set<? extends IG5TypeRef> argument : arguments)
		{
			sets.add(G5TypeSet.typeSet(argument));
		}
		return new Specialized(this, sets);
	}

	private static final class Specialized extends G5TypeSpec
	{
		private final G5GenericType base;
		private final List<G5TypeSet> arguments;

		Specialized(G5GenericType base, List<G5TypeSet> arguments)
		{
			this.base = base;
			this.arguments = List.copyOf(arguments);
		}

		private String name(LangAlias lang)
		{
			return base.getQNames().getName(lang) + arguments.stream().map(G5TypeSet::toString)
				.collect(Collectors.joining(", ", "<", ">"));
		}

		@Override
		public String getUniqueId()
		{
			return base.getUniqueId() + name(LangAlias.English);
		}

		@Override
		public QNames getQNames()
		{
			return QNames.inStd(name(LangAlias.English), name(LangAlias.Russian));
		}

		@Override
		public boolean equals(Object other)
		{
			return other instanceof Specialized && ((Specialized) other).base == base
				&& ((Specialized) other).arguments.equals(arguments);
		}

		@Override
		public int hashCode()
		{
			return Objects.hash(base, arguments);
		}
	}
}

// Stand-in for the platform: an ordered metadata map, iterated as key-value pairs.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MdMap<K, V> implements Iterable<MdMap.Pair<K, V>>
{
	private final Map<K, V> map;

	public MdMap(Map<K, V> map)
	{
		this.map = new LinkedHashMap<>(map);
	}

	@Override
	public Iterator<Pair<K, V>> iterator()
	{
		return map.entrySet().stream().map((e) -> new Pair<>(e.getKey(), e.getValue())).iterator();
	}

	public static final class Pair<K, V>
	{
		private final K first;
		private final V second;

		Pair(K first, V second)
		{
			this.first = first;
			this.second = second;
		}

		public K getFirst()
		{
			return first;
		}

		public V getSecond()
		{
			return second;
		}
	}
}

// Stand-in for the platform: the readable stream type.
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5SimpleType;

public final class ReadableStreamType extends G5SimpleType
{
	public static final ReadableStreamType INSTANCE = new ReadableStreamType();

	private ReadableStreamType()
	{
		super("ReadableStream", "ЧитаемыйПоток");
	}
}

// Stand-in for the platform: binary data types.
package com.e1c.g5rt.appengine.core.binary.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;

public final class BinaryTypes
{
	public static final G5TypeSpec BINARY_DATA = new G5SimpleType("BinaryData", "ДвоичныеДанные") {};

	public static final G5TypeSpec BINARY_OBJECT_REF =
		new G5SimpleType("BinaryObjectRef", "СсылкаНаДвоичныйОбъект") {};

	private BinaryTypes()
	{
	}
}

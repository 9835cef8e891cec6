// Stand-in for the platform: anything that stands for a type.
package com.e1c.g5rt.types;

public interface IG5TypeRef
{
	IG5Type getType();
}

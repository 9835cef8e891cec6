// Stand-in for the platform: the languages a name is given in.
package com.e1c.g5rt.utils.common;

public enum LangAlias
{
	English,
	Russian
}

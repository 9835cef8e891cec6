// Stand-in for the platform: the compiler's environment for one compilation.
package com.e1c.g5rt.xbsl.api;

public interface ICompileEnvironment
{
}

// Stand-in for the platform: contributes compile-time types to the compiler.
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

public interface CompileTimeTypesContributor
{
}

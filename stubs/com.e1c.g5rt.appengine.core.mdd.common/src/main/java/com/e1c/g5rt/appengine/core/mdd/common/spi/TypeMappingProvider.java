// Stand-in for the platform: a type mapping contributor that a module provides.
package com.e1c.g5rt.appengine.core.mdd.common.spi;

public interface TypeMappingProvider extends TypeMappingContributor
{
}

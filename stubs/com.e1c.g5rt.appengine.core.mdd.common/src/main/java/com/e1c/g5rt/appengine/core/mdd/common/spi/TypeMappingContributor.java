// Stand-in for the platform: contributes the types each environment sees.
package com.e1c.g5rt.appengine.core.mdd.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.TypeMappings;

public interface TypeMappingContributor
{
	TypeMappings getTypeMappings();
}

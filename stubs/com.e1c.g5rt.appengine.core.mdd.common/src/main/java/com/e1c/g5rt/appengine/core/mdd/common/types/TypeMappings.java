// Stand-in for the platform: which types an environment sees.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

public interface TypeMappings
{
	Set<IG5Type> getVisibleTypes(IEnvironmentType environmentType);
}

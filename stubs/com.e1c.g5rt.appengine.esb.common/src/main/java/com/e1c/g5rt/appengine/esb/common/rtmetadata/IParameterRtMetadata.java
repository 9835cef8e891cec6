// Stand-in for the platform: runtime metadata of one parameter of an integration process.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.types.G5TypeSpec;

public interface IParameterRtMetadata
{
	G5TypeSpec getType();
}

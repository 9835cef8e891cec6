// Stand-in for the platform: runtime metadata of one element of a scheme.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

public interface ISchemeElementRtMetadata
{
	String getName();
}

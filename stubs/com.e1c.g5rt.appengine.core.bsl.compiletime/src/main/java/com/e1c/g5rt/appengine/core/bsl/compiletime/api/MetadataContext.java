// Stand-in for the platform: the metadata of the application being compiled; the platform
// implements it.
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

public interface MetadataContext
{
	IRtMetadataProvider getRtMetadataProvider();
}

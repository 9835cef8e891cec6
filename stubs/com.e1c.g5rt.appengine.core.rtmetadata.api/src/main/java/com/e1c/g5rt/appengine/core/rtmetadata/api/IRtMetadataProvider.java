// Stand-in for the platform: hands out runtime metadata by path; the platform implements it.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

public interface IRtMetadataProvider
{
	<T> T getRtMetadata(String path, Class<T> type);
}

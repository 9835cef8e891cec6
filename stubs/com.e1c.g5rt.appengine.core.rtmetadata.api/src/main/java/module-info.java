// Stand-in for the platform: runtime metadata and environments.
module com.e1c.g5rt.appengine.core.rtmetadata.api {
	exports com.e1c.g5rt.appengine.core.rtmetadata.api;
}

// Stand-in for the platform: catalog types.
module com.e1c.g5rt.appengine.catalog.common {
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.appengine.catalog.common.types;
}

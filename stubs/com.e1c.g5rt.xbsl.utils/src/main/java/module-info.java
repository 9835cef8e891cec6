// Stand-in for the platform: helpers for hand-written compile-time metaobjects.
module com.e1c.g5rt.xbsl.utils {
	requires transitive com.e1c.g5rt.xbsl.api;

	exports com.e1c.g5rt.xbsl.utils.compiletime;
}

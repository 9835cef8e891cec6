// Stand-in for the platform: binary data types.
module com.e1c.g5rt.appengine.core.binary {
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.appengine.core.binary.types;
}

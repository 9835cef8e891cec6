// Stand-in for the platform: stream types.
module com.e1c.g5rt.appliedobjects.stream.common {
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.appliedobjects.stream.common;
}

// Stand-in for the platform: the integration bus's types, runtime metadata and bindings.
module com.e1c.g5rt.appengine.esb.common {
	requires transitive com.e1c.g5rt.types;
	requires transitive com.e1c.g5rt.appengine.core.mdd.model;
	requires transitive com.e1c.g5rt.appengine.catalog.common;

	exports com.e1c.g5rt.appengine.esb.common;
	exports com.e1c.g5rt.appengine.esb.common.binding;
	exports com.e1c.g5rt.appengine.esb.common.rtmetadata;
	exports com.e1c.g5rt.appengine.esb.common.types;
	exports com.e1c.g5rt.appengine.esb.common.types.process;
}

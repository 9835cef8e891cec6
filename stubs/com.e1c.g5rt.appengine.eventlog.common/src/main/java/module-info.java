// Stand-in for the platform: event log types.
module com.e1c.g5rt.appengine.eventlog.common {
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.appengine.eventlog.common.types;
}

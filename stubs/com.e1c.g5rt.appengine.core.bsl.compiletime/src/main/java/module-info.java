// Stand-in for the platform: the compiler's service interfaces for type contributors.
module com.e1c.g5rt.appengine.core.bsl.compiletime {
	requires transitive com.e1c.g5rt.xbsl.api;
	requires transitive com.e1c.g5rt.appengine.core.mdd.common;

	exports com.e1c.g5rt.appengine.core.bsl.compiletime;
	exports com.e1c.g5rt.appengine.core.bsl.compiletime.api;
	exports com.e1c.g5rt.appengine.core.bsl.compiletime.spi;
}

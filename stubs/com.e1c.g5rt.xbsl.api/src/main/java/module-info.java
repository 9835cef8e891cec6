// Stand-in for the platform: the script language's metaobject model.
module com.e1c.g5rt.xbsl.api {
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.xbsl.api;
	exports com.e1c.g5rt.xbsl.api.proxy;
}

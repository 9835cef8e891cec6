// Stand-in for the platform: the module of the xbsl compiler checks.
module com.e1c.g5rt.xbsl.compiler
{
	requires transitive com.e1c.g5rt.xbsl.language.model;

	exports com.e1c.g5rt.xbsl.compiler;
}

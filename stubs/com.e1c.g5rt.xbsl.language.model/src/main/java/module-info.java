// Stand-in for the platform: the module of the xbsl syntax tree.
module com.e1c.g5rt.xbsl.language.model
{
	requires transitive org.eclipse.emf.common;

	exports com.e1c.g5rt.xbsl.language.model;
}

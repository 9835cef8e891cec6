// Stand-in for the platform: the module of the xbsl parser.
module com.e1c.g5rt.xbsl.language
{
	requires transitive com.e1c.g5rt.xbsl.language.model;

	exports com.e1c.g5rt.xbsl.language.parser;
}

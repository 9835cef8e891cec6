// Stand-in for the platform: common utilities (terms, languages, preconditions).
module com.e1c.g5rt.utils.common {
	exports com.e1c.g5rt.utils.common;
}

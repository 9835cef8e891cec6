// Stand-in for the platform: nullness annotations.
module com.e1c.annotations {
	exports com.e1c.annotations;
}

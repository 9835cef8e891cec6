// Stand-in for the platform: the module of the integration bus API.
module com.e1c.g5rt.esb.api
{
	exports com.e1c.g5rt.esb.api;
}

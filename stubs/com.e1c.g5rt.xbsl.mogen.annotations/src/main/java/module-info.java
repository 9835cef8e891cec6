// Stand-in for the platform: metaobject generator annotations (nothing here is used).
module com.e1c.g5rt.xbsl.mogen.annotations {
}

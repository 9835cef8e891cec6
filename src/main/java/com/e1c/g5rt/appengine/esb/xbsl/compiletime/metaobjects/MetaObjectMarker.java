/*
 * Declares an empty package-private interface whose only content is the
 * ParametersAreNonnullByDefault annotation.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.annotations.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
interface MetaObjectMarker {
}

/*
 * Empty interface whose only content is the parameters-non-null-by-default annotation.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
interface ComponentNonnullDefaults
{
}

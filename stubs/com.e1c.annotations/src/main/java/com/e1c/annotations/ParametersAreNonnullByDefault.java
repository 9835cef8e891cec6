// Stand-in for the platform: parameters are non-null unless annotated otherwise.
package com.e1c.annotations;

import java.lang.annotation.Documented;

@Documented
public @interface ParametersAreNonnullByDefault
{
}

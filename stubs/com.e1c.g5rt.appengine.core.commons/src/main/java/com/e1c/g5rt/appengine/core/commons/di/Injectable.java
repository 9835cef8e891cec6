// Stand-in for the platform: marks a class that the platform's injector builds.
package com.e1c.g5rt.appengine.core.commons.di;

import java.lang.annotation.Documented;

@Documented
public @interface Injectable
{
}

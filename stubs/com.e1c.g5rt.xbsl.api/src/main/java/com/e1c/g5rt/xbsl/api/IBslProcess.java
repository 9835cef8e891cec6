// Stand-in for the platform: the running script's process context.
package com.e1c.g5rt.xbsl.api;

public interface IBslProcess
{
}

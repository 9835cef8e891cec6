// Stand-in for the platform: event log types.
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;

public final class EventLogTypes
{
	public static final G5TypeSpec OPERATION_CONTEXT =
		new G5SimpleType("EventLogOperationContext", "КонтекстОперацииЖурналаСобытий") {};

	private EventLogTypes()
	{
	}
}

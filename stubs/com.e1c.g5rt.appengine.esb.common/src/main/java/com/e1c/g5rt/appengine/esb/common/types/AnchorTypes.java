// Stand-in for the platform: the anchor of an undelivered message listing.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class AnchorTypes
{
	public static final G5TypeSpec ANCHOR = EsbTypes.named("UndeliveredMessagesAnchor", "ЯкорьНедоставленныхСообщений");

	private AnchorTypes()
	{
	}
}

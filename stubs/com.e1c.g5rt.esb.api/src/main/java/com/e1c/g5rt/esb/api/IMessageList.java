// Stand-in for the platform: the integration bus user messages.
package com.e1c.g5rt.esb.api;

public interface IMessageList
{
	/** The message list in use. */
	IMessageList Messages = new IMessageList()
	{
	};

	default String unsupportedExpression(String text)
	{
		return "Unsupported expression: " + text;
	}
}

// Stand-in for the platform: the user type.
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.types.G5SimpleType;

public final class UserType extends G5SimpleType
{
	public static final UserType INSTANCE = new UserType();

	private UserType()
	{
		super("User", "Пользователь");
	}
}

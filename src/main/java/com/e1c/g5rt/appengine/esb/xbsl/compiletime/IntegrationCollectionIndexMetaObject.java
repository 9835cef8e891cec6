/*
 * Describes at compile time what code may do with an integration collection: it can be iterated
 * and indexed, with the index rules given by one shared IndexOperatorInfo that pairs the
 * collection type with the string type set.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationCollectionType;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

import java.util.Collections;

public final class IntegrationCollectionIndexMetaObject
	extends BslCtMetaObject {

	public static final IndexOperatorInfo INDEX_OPERATOR_INFO =
		new IndexOperatorInfo(
			IntegrationCollectionType.INSTANCE,
			true,
			StringG5Type.INSTANCE.asTypeSet(),
			Collections.emptySet()
		);

	/**
	 * Package-private; IntegrationMetaObjectProvider makes a new one for each lookup of
	 * IntegrationCollectionType.
	 */
	IntegrationCollectionIndexMetaObject() {
		super(IntegrationCollectionType.INSTANCE);
	}

	@Override
	public boolean hasIterator() {
		return true;
	}

	@Override
	public IndexOperatorInfo getIndexOperatorInfo() {
		return INDEX_OPERATOR_INFO;
	}

}

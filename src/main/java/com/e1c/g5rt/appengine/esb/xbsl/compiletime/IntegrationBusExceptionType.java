/*
 * Declares the compile-time type for integration bus exceptions as a single shared instance with a
 * fixed unique id and two names in the EsbConstants namespace. Taking its base types from
 * ExceptionG5Type makes it a kind of exception.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class IntegrationBusExceptionType
extends G5SimpleType {

	public static final IntegrationBusExceptionType INSTANCE = new IntegrationBusExceptionType();

	public static final QNames QNAMES = QNames.create(EsbConstants.NAMESPACE
	, "IntegrationBusException"
	, "ИсключениеИнтеграционнойШины"
	);

	/**
	 * Private so that INSTANCE, which EnvironmentTypeMappingProvider registers, stays the only
	 * object.
	 */
	private IntegrationBusExceptionType() {
	}

	@Override
	public String getUniqueId() {
		return "Std::IntegrationBusException";
	}

	@Override
	public QNames getQNames() {
		return QNAMES;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}
}

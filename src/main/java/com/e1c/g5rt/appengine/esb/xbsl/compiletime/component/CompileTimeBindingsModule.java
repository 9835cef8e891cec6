/*
 * Registers compile-time bindings. The environment type-mapping provider and the integration types
 * provider each join their contributor sets, and ExpressionBindingParser serves as the
 * BindingExpressionParser. All three bindings are scoped to compile time.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.CompileTimeTypesContributor;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeScoped;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeMappingContributor;
import com.e1c.g5rt.appengine.esb.common.binding.BindingExpressionParser;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EnvironmentTypeMappingProvider;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.ExpressionBindingParser;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.IntegrationTypesProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class CompileTimeBindingsModule
{

	@CompileTimeScoped
	@Binds
	@IntoSet
	abstract TypeMappingContributor bindCompilerSpi(
		EnvironmentTypeMappingProvider provider
	);

	@CompileTimeScoped
	@Binds
	@IntoSet
	abstract CompileTimeTypesContributor bindMetaSpi(
		IntegrationTypesProvider provider
	);

	/**
	 * Without IntoSet, this is the only binding for the parser interface, so a second binding of
	 * that interface in the same graph would be a duplicate.
	 */
	@CompileTimeScoped
	@Binds
	abstract BindingExpressionParser bindParser(
		ExpressionBindingParser provider
	);

}

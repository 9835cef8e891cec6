// Example: stands in for the platform's part: the Dagger component that loads the module's bindings.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.example;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.CompileTimeTypesContributor;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeScoped;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeMappingContributor;
import com.e1c.g5rt.appengine.esb.common.binding.BindingExpressionParser;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.component.CompileTimeBindingsModule;

import dagger.Component;

import java.util.Set;

/**
 * Dagger generates DaggerExampleComponent from this interface, and Main builds it with create().
 * Every object it hands out comes from CompileTimeBindingsModule within compile-time scope.
 */
@CompileTimeScoped
@Component(modules = CompileTimeBindingsModule.class)
interface ExampleComponent
{
	/**
	 * Main asks each contributor in this set which types each environment sees.
	 */
	Set<TypeMappingContributor> typeMappingContributors();

	/**
	 * Main keeps only the entries that also implement MetaObjectProviderFactory.
	 */
	Set<CompileTimeTypesContributor> compileTimeTypesContributors();

	/**
	 * Parses and resolves the binding expressions given on the command line in step 4.
	 */
	BindingExpressionParser bindingExpressionParser();
}

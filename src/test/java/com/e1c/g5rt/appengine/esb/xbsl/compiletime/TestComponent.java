/*
 * A Dagger component over CompileTimeBindingsModule that exposes the contributors and the parser
 * bound by the module, together with helpers the tests share. metadata wraps a plain map as a
 * MetadataContext. metaObject chains three steps: the factory, a provider for the environment, and
 * a lookup for one type.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.MetadataContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.CompileTimeTypesContributor;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectProviderFactory;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeScoped;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeMappingContributor;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.esb.common.binding.BindingExpressionParser;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.component.CompileTimeBindingsModule;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.Iterables;

import java.util.Map;
import java.util.Set;

import dagger.Component;

/**
 * The module as the platform joins it; runtime metadata is served from a map keyed by path.
 */
@CompileTimeScoped
@Component(modules = CompileTimeBindingsModule.class)
public interface TestComponent
{
	/**
	 * DaggerTestComponent is the class Dagger generates from this interface, and one shared
	 * instance serves every test.
	 */
	TestComponent INSTANCE = DaggerTestComponent.create();

	Set<TypeMappingContributor> typeMappingContributors();

	Set<CompileTimeTypesContributor> typesContributors();

	BindingExpressionParser parser();

	default MetaObjectProviderFactory factory()
	{
		// Throws if the module binds no types contributor or several. Throws ClassCastException if
		// the single one is not a MetaObjectProviderFactory.
		return (MetaObjectProviderFactory) Iterables.getOnlyElement(typesContributors());
	}

	static MetadataContext metadata(Map<String, ?> byPath)
	{
		IRtMetadataProvider provider = new IRtMetadataProvider()
		{
			@Override
			public <T> T getRtMetadata(String path, Class<T> type)
			{
				// Unknown paths give null, which type.cast passes through, and a value of the
				// wrong class raises ClassCastException.
				return type.cast(byPath.get(path));
			}
		};
		// MetadataContext is implemented as a lambda whose single method returns the provider.
		return () -> provider;
	}

	default ICompileTimeMetaObject metaObject(IEnvironmentType environment, Map<String, ?> byPath, G5TypeSpec type)
	{
		// The provider is used without a null check, so callers must pass an environment the
		// factory serves. Each call builds a fresh provider.
		return factory().createMetaObjectProvider(environment, metadata(byPath))
			.getMetaObjectWithoutModuleMethods(type, new ICompileEnvironment()
			{
			});
	}
}

// Stand-in for the platform: creates a metaobject provider for an environment.
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.MetadataContext;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

public interface MetaObjectProviderFactory extends CompileTimeTypesContributor
{
	Collection<G5TypeSpec> getSupportedTypes();

	/**
	 * Null when the factory has nothing for the environment.
	 */
	MetaObjectProvider createMetaObjectProvider(IEnvironmentType environmentType, MetadataContext metadataContext);
}

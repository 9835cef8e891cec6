/*
 * Dagger factory for EnvironmentTypeMappingProvider: get and provide construct a new provider on
 * each call, while create hands back one shared factory.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EnvironmentTypeMappingProviderFactory implements Factory<EnvironmentTypeMappingProvider> {
  @Override
  public EnvironmentTypeMappingProvider get() {
    return provide();
  }

  public static EnvironmentTypeMappingProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentTypeMappingProvider provide() {
    return new EnvironmentTypeMappingProvider();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, relying on
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final EnvironmentTypeMappingProviderFactory INSTANCE = new EnvironmentTypeMappingProviderFactory();
  }
}

/*
 * Dagger factory for IntegrationTypesProvider: each get or provide call builds a new provider, and
 * create returns a single factory shared by all callers.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class IntegrationTypesProviderFactory implements Factory<IntegrationTypesProvider> {
  @Override
  public IntegrationTypesProvider get() {
    return provide();
  }

  public static IntegrationTypesProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntegrationTypesProvider provide() {
    return new IntegrationTypesProvider();
  }

  /**
   * Built lazily on the first create call, through class initialization.
   */
  private static final class InstanceHolder {
    private static final IntegrationTypesProviderFactory INSTANCE = new IntegrationTypesProviderFactory();
  }
}

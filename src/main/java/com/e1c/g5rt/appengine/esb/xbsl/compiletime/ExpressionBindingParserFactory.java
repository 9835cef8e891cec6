/*
 * Supplies ExpressionBindingParser instances for injection: create returns one shared factory,
 * held in a lazily loaded holder class, while get and provide build a new parser on every call.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ExpressionBindingParserFactory implements Factory<ExpressionBindingParser> {
  @Override
  public ExpressionBindingParser get() {
    return provide();
  }

  public static ExpressionBindingParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpressionBindingParser provide() {
    return new ExpressionBindingParser();
  }

  private static final class InstanceHolder {
    private static final ExpressionBindingParserFactory INSTANCE = new ExpressionBindingParserFactory();
  }
}

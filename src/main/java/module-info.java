/**
 * Declares the module that holds the integration bus compile-time support. It lists the platform,
 * Guava, Dagger and javax.inject modules it reads, along with the application engine, type system,
 * xbsl and esb modules.
 */
module com.e1c.g5rt.appengine.esb.xbsl.compiletime {
  requires com.google.common;
  requires dagger;
  requires java.compiler;
  requires javax.inject;
  requires org.eclipse.emf.common;
  requires org.threeten.bp;
  requires com.e1c.annotations;
  requires com.e1c.g5rt.appengine.catalog.common;
  requires com.e1c.g5rt.appengine.core.binary;
  requires com.e1c.g5rt.appengine.core.bsl.compiletime;
  requires com.e1c.g5rt.appengine.core.commons;
  requires com.e1c.g5rt.appengine.core.mdd.common;
  requires com.e1c.g5rt.appengine.core.rtmetadata.api;
  requires com.e1c.g5rt.appengine.core.mdd.model;
  requires com.e1c.g5rt.appengine.core.users.common;
  requires com.e1c.g5rt.appengine.esb.common;
  requires com.e1c.g5rt.appengine.eventlog.common;
  requires com.e1c.g5rt.appliedobjects.stream.common;
  requires com.e1c.g5rt.types;
  requires com.e1c.g5rt.utils.common;
  requires com.e1c.g5rt.xbsl.api;
  requires com.e1c.g5rt.xbsl.compiler;
  requires com.e1c.g5rt.xbsl.language;
  requires com.e1c.g5rt.xbsl.language.model;
  requires com.e1c.g5rt.xbsl.mogen.annotations;
  requires com.e1c.g5rt.xbsl.mogen.rtlib;
  requires com.e1c.g5rt.xbsl.utils;
  requires com.e1c.g5rt.esb.api;
  
  // Only these three packages are visible to other modules. The providers above live in the first,
  // and the meta objects that IntegrationMetaObjectProvider returns come from the third.
  exports com.e1c.g5rt.appengine.esb.xbsl.compiletime;
  exports com.e1c.g5rt.appengine.esb.xbsl.compiletime.component;
  exports com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;
}

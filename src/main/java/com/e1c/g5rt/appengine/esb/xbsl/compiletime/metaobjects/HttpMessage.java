/*
 * Describes the HttpMessage type to the compile-time layer: what script code may call on it, read
 * from it and construct it with. The private constructor leaves the static instance as the only
 * object of this class. That instance builds three immutable lists once: eight methods, nineteen
 * properties and one constructor. Each entry is tagged with the owner typeSpec and an
 * English/Russian name pair. A type set that includes UndefinedG5Type marks a value that may be
 * Undefined. The getPermanent... and getMetaConstructors overrides return the same lists as
 * getMethods, getProperties and getConstructors, so every lookup sees one set of definitions.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty.prop;

import com.e1c.g5rt.appengine.esb.common.types.HttpMessageType;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class HttpMessage extends CompileMetaObjectBase
{

	/**
	 * This must stay declared above instance. Static fields are initialized in textual order, and
	 * creating instance runs the builders, which read typeSpec. If the two were swapped, every
	 * method, property and constructor would be built with a null owner.
	 */
	public static final G5TypeSpec typeSpec = HttpMessageType.TYPE;
	public final static HttpMessage instance = new HttpMessage();

	/**
	 * The body is empty because the three list fields fill themselves through their initializers.
	 * Java runs those initializers before this body, in the order they appear: methods, then
	 * properties, then constructors.
	 */
	private HttpMessage()
	{
	}

	/**
	 * Only one HttpMessage object is ever created, so these method signatures are built once for
	 * the whole class.
	 */
	private final List<ICompileTimeMetaMethod> methods = buildMethods();

	/**
	 * Arguments to meth line up by position: owner, English/Russian name, null, and the return
	 * type set. Methods with parameters then pass parallel arrays holding one slot per parameter:
	 * its accepted types, its name pair, a null value and an empty set, followed by a final empty
	 * set. GetBodyAsStream has no parameters and uses the shorter form.
	 */
	private static List<ICompileTimeMetaMethod> buildMethods()
	{
		// The expected size of 8 equals the eight adds below. It is only a capacity hint, so
		// adding a method without changing it still works. SetBodyFromStream, DeleteParameter,
		// SetParameter and SetRecipientCodes declare HttpMessageType as their return type. Value
		// and Default accept Object or Undefined, which matches what GetParameter and
		// GetParameterOrDefault return.
		return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(8)
				.add(
						meth(typeSpec,
								term("GetBodyAsStream", "ПолучитьТелоКакПоток"),
								null,
								typeSet(ReadableStreamType.INSTANCE),
								Collections.emptySet()
						)
				)
				.add(
						meth(typeSpec,
								term("SetBodyFromStream", "УстановитьТелоИзПотока"),
								null,
								typeSet(HttpMessageType.TYPE),
								new Collection[]
								{
										typeSet(ReadableStreamType.INSTANCE)
								},
								new String[][]
								{
										{"Stream", "Поток"}
								},
								new Object[]
								{
										null
								},
								new Set[]
								{
										Collections.emptySet()
								},
								Collections.emptySet()
						)
				)
				.add(
						meth(typeSpec,
								term("DeleteParameter", "УдалитьПараметр"),
								null,
								typeSet(HttpMessageType.TYPE),
								new Collection[]
								{
										typeSet(StringG5Type.INSTANCE)
								},
								new String[][]
								{
										{"Name", "Имя"}
								},
								new Object[]
								{
										null
								},
								new Set[]
								{
										Collections.emptySet()
								},
								Collections.emptySet()
						)
				)
				.add(
						meth(typeSpec,
								term("SetParameter", "УстановитьПараметр"),
								null,
								typeSet(HttpMessageType.TYPE),
								new Collection[]
								{
										typeSet(StringG5Type.INSTANCE),
										typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
								},
								new String[][]
								{
										{"Name", "Имя"},
										{"Value", "Значение"}
								},
								new Object[]
								{
										null,
										null
								},
								new Set[]
								{
										Collections.emptySet(),
										Collections.emptySet()
								},
								Collections.emptySet()
						)
				)
				.add(
						meth(typeSpec,
								term("GetParameter", "ПолучитьПараметр"),
								null,
								typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								new Collection[]
								{
										typeSet(StringG5Type.INSTANCE)
								},
								new String[][]
								{
										{"Name", "Имя"}
								},
								new Object[]
								{
										null
								},
								new Set[]
								{
										Collections.emptySet()
								},
								Collections.emptySet()
						)
				)
				.add(
						meth(typeSpec,
								term("GetParameterOrDefault", "ПолучитьПараметрИлиУмолчание"),
								null,
								typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								new Collection[]
								{
										typeSet(StringG5Type.INSTANCE),
										typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
								},
								new String[][]
								{
										{"Name", "Имя"},
										{"Default", "Умолчание"}
								},
								new Object[]
								{
										null,
										null
								},
								new Set[]
								{
										Collections.emptySet(),
										Collections.emptySet()
								},
								Collections.emptySet()
						)
				)
				.add(
						meth(typeSpec,
								term("ContainsParameter", "СодержитПараметр"),
								null,
								typeSet(BooleanG5Type.INSTANCE),
								new Collection[]
								{
										typeSet(StringG5Type.INSTANCE)
								},
								new String[][]
								{
										{"Name", "Имя"}
								},
								new Object[]
								{
										null
								},
								new Set[]
								{
										Collections.emptySet()
								},
								Collections.emptySet()
						)
				)
				.add(
						meth(typeSpec,
								term("SetRecipientCodes", "УстановитьКодыПолучателей"),
								null,
								typeSet(HttpMessageType.TYPE),
								new Collection[]
								{
										typeSet(ReadableArrayG5Type.INSTANCE.specialize(new Set[]
										{
												typeSet(StringG5Type.INSTANCE)
										}))
								},
								new String[][]
								{
										{"Value", "Значение"}
								},
								new Object[]
								{
										null
								},
								new Set[]
								{
										Collections.emptySet()
								},
								Collections.emptySet()
						)
				)
				.build();
	}

	/**
	 * Returns the shared list itself. Because it is an ImmutableList, any attempt by a caller to
	 * add or remove an entry throws UnsupportedOperationException.
	 */
	@Override
	public List<? extends ICompileTimeMetaMethod> getMethods()
	{
		return methods;
	}

	/**
	 * Like methods, this list is built once by its initializer before the empty constructor body
	 * runs.
	 */
	private final List<ICompileTimeMetaProperty> properties = buildProperties();

	/**
	 * Every property is built the same way: owner, name pair, null, type set, false and an empty
	 * set. Only the type set varies. AllParametersNames and RecipientCodes are readable arrays
	 * specialized to strings, the same shape SetRecipientCodes accepts.
	 */
	private static List<ICompileTimeMetaProperty> buildProperties()
	{
		// The expected size of 19 matches the nineteen adds. Every type set here except the one
		// for Id also includes Undefined, so Id is the only property declared with a single type,
		// String.
		return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(19)
				.add(
						prop(typeSpec,
								term("AllParametersNames", "ИменаВсехПараметров"),
								null,
								typeSet(ReadableArrayG5Type.INSTANCE.specialize(new Set[]
								{
										typeSet(StringG5Type.INSTANCE)
								})),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("RecipientCodes", "КодыПолучателей"),
								null,
								typeSet(ReadableArrayG5Type.INSTANCE.specialize(new Set[]
								{
										typeSet(StringG5Type.INSTANCE)
								})),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("FileName", "ИмяФайла"),
								null,
								typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("FileAbsolutePath", "АбсолютныйПутьФайла"),
								null,
								typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("FileRelativePath", "ОтносительныйПутьФайла"),
								null,
								typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("FileDirectory", "КаталогФайла"),
								null,
								typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("FileSize", "РазмерФайла"),
								null,
								typeSet(NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("FileModified", "ФайлИзменен"),
								null,
								typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("Uri", "Uri"),
								null,
								typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("HttpMethod", "МетодHttp"),
								null,
								typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("HttpPath", "ПутьHttp"),
								null,
								typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("HttpQuery", "ЗапросHttp"),
								null,
								typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("RabbitMqRoutingKey", "КлючМаршрутизацииRabbitMq"),
								null,
								typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("HttpResponseCode", "КодОтветаHttp"),
								null,
								typeSet(NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("HttpResponseText", "ТекстОтветаHttp"),
								null,
								typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("HttpEncoding", "КодировкаHttp"),
								null,
								typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("HttpContentType", "ТипСодержимогоHttp"),
								null,
								typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("Id", "Ид"),
								null,
								typeSet(StringG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.add(
						prop(typeSpec,
								term("DbErrorText", "ТекстОшибкиБд"),
								null,
								typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								false,
								Collections.emptySet()
						)
				)
				.build();
	}

	@Override
	public List<? extends ICompileTimeMetaProperty> getProperties()
	{
		return properties;
	}

	/**
	 * This is the same typeSpec passed as owner to every method, property and constructor built
	 * here, so all of them point back to this type.
	 */
	@Override
	public G5TypeSpec owner()
	{
		return typeSpec;
	}

	/**
	 * This field is declared after getConstructors, but it is still filled during construction,
	 * after properties, because field initializers run in source order.
	 */
	private final List<CompileTimeMetaConstructor> constructors = buildConstructors();

	@Override
	public List<? extends IParameterCollection> getConstructors()
	{
		return constructors;
	}

	/**
	 * There is one constructor with two parameters. Parameters is a readable map from string keys
	 * to Object-or-Undefined values. Body is a readable stream or Undefined.
	 */
	private static List<CompileTimeMetaConstructor> buildConstructors()
	{
		// In the value array, Body is the only slot holding something other than null:
		// UndefinedG5Type.VALUE_INSTANCE, which its own type set admits. Parameters keeps null.
		return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1)
				.add(
						ctor(typeSpec,
								new Collection[]
								{
										typeSet(ReadableMapG5Type.INSTANCE.specialize(new Set[]
										{
												typeSet(StringG5Type.INSTANCE),
												typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
										})),
										typeSet(ReadableStreamType.INSTANCE, UndefinedG5Type.INSTANCE)
								},
								new String[][]
								{
										{"Parameters", "Параметры"},
										{"Body", "Тело"}
								},
								new Object[]
								{
										null,
										UndefinedG5Type.VALUE_INSTANCE
								},
								new Set[]
								{
										Collections.emptySet(),
										Collections.emptySet()
								},
								Collections.emptySet()
						)
				)
				.build();
	}

	/**
	 * Hands back the list from getConstructors, typed as a raw Collection to fit the base-class
	 * signature.
	 */
	@Override
	public Collection getMetaConstructors()
	{
		return getConstructors();
	}

	/**
	 * Returns the same nineteen-entry list as getProperties.
	 */
	@Override
	public Collection getPermanentMetaProperties()
	{
		return getProperties();
	}

	/**
	 * Returns the same eight-entry list as getMethods.
	 */
	@Override
	public Collection getPermanentMetaMethods()
	{
		return getMethods();
	}

}

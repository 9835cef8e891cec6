// Example: stands in for the platform's part: loads the module through Dagger and prints what each of its jobs gives.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.example;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.MetadataContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IntegrationEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeMappingContributor;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.esb.common.binding.BindingExpressionParser;
import com.e1c.g5rt.appengine.esb.common.binding.ParsingResult;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationServiceType;
import com.e1c.g5rt.appengine.esb.common.types.process.ProcessTypeContext;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * Runs five numbered steps in order against one Dagger component and one shared sample metadata
 * context, and prints each result to standard output. Steps 2 and 3 use the same factory list.
 * Step 4 depends on the command-line arguments. Step 5 hands off to RuntimeDispatch.
 */
public final class Main
{
	/**
	 * An environment that is neither Server nor Integration, used to show how contributors and
	 * factories treat an unknown environment. Only toString is overridden, so printouts show it as
	 * Other.
	 */
	private static final IEnvironmentType OTHER = new IEnvironmentType()
	{
		@Override
		public String toString()
		{
			return "Other";
		}
	};

	/**
	 * Sets the order of the environment lines in steps 1 and 2. Step 3 tries only the first two.
	 */
	private static final List<IEnvironmentType> ENVIRONMENTS = List.of(ServerEnvironmentType.INSTANCE,
		IntegrationEnvironmentType.INSTANCE, OTHER);

	/**
	 * Each term pairs an English and a Russian namespace name. The step 4 header prints each
	 * term's getTerm().toString().
	 */
	private static final List<NamespaceTerm> NAMESPACES = List.of(new NamespaceTerm("Crm", "Срм"),
		new NamespaceTerm("Erp", "Ерп"));

	/**
	 * A TreeSet, so the header prints the names sorted. It mixes an unqualified name with names
	 * qualified in both languages, so resolution can be checked against each form.
	 */
	private static final Set<String> PROPERTIES = new TreeSet<>(
		List.of("Code", "Crm::Region", "Crm::Name", "Erp::Name", "Срм::Сегмент"));

	private Main()
	{
	}

	public static void main(String[] args)
	{
		ExampleComponent component = DaggerExampleComponent.create();
		// One context, built once, that every factory in steps 2 and 3 resolves process metadata
		// against.
		MetadataContext context = SampleProcess.metadataContext();

		System.out.println("1. Integration types each environment sees");
		for (IEnvironmentType environment : ENVIRONMENTS)
		{
			// For 3 environments and 2 contributors this prints 6 lines, grouped by environment.
			for (TypeMappingContributor contributor : component.typeMappingContributors())
			{
				System.out.println("  " + environment + ": " + contributor.getTypeMappings().getVisibleTypes(environment));
			}
		}

		System.out.println("2. Supported types and metaobject providers");
		// Contributors that are not factories are dropped here without any message.
		List<MetaObjectProviderFactory> factories = component.compileTimeTypesContributors().stream()
			.filter(MetaObjectProviderFactory.class::isInstance).map(MetaObjectProviderFactory.class::cast)
			.collect(Collectors.toList());
		for (MetaObjectProviderFactory factory : factories)
		{
			System.out.println("  " + factory.getClass().getSimpleName() + " supports " + factory.getSupportedTypes());
			for (IEnvironmentType environment : ENVIRONMENTS)
			{
				// A null provider means the factory does not serve that environment. The provider
				// created here is only tested for null and then discarded.
				System.out.println("  " + environment + ": "
					+ (factory.createMetaObjectProvider(environment, context) == null ? "no provider" : "provider created"));
			}
		}

		System.out.println("3. Metaobject of each type in the Server and the Integration environment");
		for (MetaObjectProviderFactory factory : factories)
		{
			// Either provider may be null. describe then fails inside its try block, so a null
			// provider shows as a fails line rather than ending the run.
			MetaObjectProvider server = factory.createMetaObjectProvider(ServerEnvironmentType.INSTANCE, context);
			MetaObjectProvider integration = factory.createMetaObjectProvider(IntegrationEnvironmentType.INSTANCE, context);
			for (G5TypeSpec type : types(factory))
			{
				String onServer = describe(server, type);
				String onIntegration = describe(integration, type);
				// The texts are compared as strings, so identical Integration output collapses to
				// the same. Any difference in class name, member or type prints the full text.
				System.out.println("  " + type.getQNames() + "\n    Server: " + onServer + "\n    Integration: "
					+ (onIntegration.equals(onServer) ? "the same" : onIntegration));
			}
		}

		System.out.println("4. Binding expressions, resolved against participant properties " + PROPERTIES
			+ " in namespaces " + NAMESPACES.stream().map((n) -> n.getTerm().toString()).collect(Collectors.toList()));
		BindingExpressionParser parser = component.bindingExpressionParser();
		// Each expression is resolved only when it parsed without errors. Otherwise only the parse
		// result and its errors are printed.
		for (String text : args)
		{
			ParsingResult parsed = parser.parse(text);
			System.out.println("  " + text + "\n    parsed:   " + show(parsed));
			if (!parsed.hasErrors())
			{
				System.out.println("    resolved: " + show(parser.resolveProperties(parsed, NAMESPACES, PROPERTIES)));
			}
		}
		if (args.length == 0)
		{
			System.out.println("  (no expressions given)");
		}

		System.out.println("5. Runtime dispatch: member found by name -> demux call by index -> accessor call -> result");
		RuntimeDispatch.print();
	}

	/**
	 * Supported types come first, then a fixed set of process-related types. Duplicates are not
	 * removed, so a type that appears in both is described twice.
	 */
	private static List<G5TypeSpec> types(MetaObjectProviderFactory factory)
	{
		ProcessTypeContext process = SampleProcess.TYPE.processTypes();
		List<G5TypeSpec> types = new ArrayList<>(factory.getSupportedTypes());
		types.addAll(List.of(IntegrationServiceType.INSTANCE, SampleProcess.TYPE, process.parametersType(),
			process.metricsType()));
		// Adds one entry per metric type, in the iteration order of the map that metricTypes()
		// returns.
		types.addAll(process.metricsType().metricTypes().values());
		types.addAll(List.of(process.getElementsType(), process.valueType(), process.iteratorType(),
			process.participantType(), process.messageType(), process.routeRecipientType()));
		return types;
	}

	private static String describe(MetaObjectProvider provider, G5TypeSpec type)
	{
		ICompileTimeMetaObject metaObject;
		try
		{
			// An anonymous ICompileEnvironment that overrides nothing and relies only on the
			// interface's defaults.
			metaObject = provider.getMetaObjectWithoutModuleMethods(type, new ICompileEnvironment()
			{
			});
		}
		catch (RuntimeException e)
		{
			return "fails: " + e;
		}
		// A null result prints as none, which differs from a fails line produced by an exception.
		if (metaObject == null)
		{
			return "none";
		}
		StringBuilder text = new StringBuilder(metaObject.getClass().getSimpleName());
		// Each property goes on its own indented line, and writeable is added only when
		// isWriteable() is true.
		metaObject.getPermanentMetaProperties().forEach((p) -> text.append("\n      property ").append(p.getQNames())
			.append(": ").append(p.getTypes()).append(p.isWriteable() ? " (writeable)" : ""));
		metaObject.getPermanentMetaMethods().forEach((m) -> text.append("\n      method ").append(m.getQNames())
			.append(parameters(m)).append(m.getReturnTypes().isEmpty() ? "" : ": " + m.getReturnTypes()));
		metaObject.getMetaConstructors().forEach((c) -> text.append("\n      constructor").append(parameters(c)));
		if (metaObject.hasIterator())
		{
			text.append("\n      iterator");
		}
		if (metaObject.getIndexOperatorInfo() != null)
		{
			text.append("\n      index operator ").append(metaObject.getIndexOperatorInfo());
		}
		return text.toString();
	}

	private static String parameters(IParameterCollection member)
	{
		// Two parameters a and b print as (a, b), and no parameters print as ().
		return member.getParameters().stream().map(Object::toString).collect(Collectors.joining(", ", "(", ")"));
	}

	private static String show(ParsingResult result)
	{
		// The errors part is appended only when hasErrors() is true.
		return "bindings " + result.getBindings() + (result.hasErrors() ? ", errors " + result.getErrors() : "");
	}
}

// Stand-in for the platform: the types of one integration process.
package com.e1c.g5rt.appengine.esb.common.types.process;

import java.util.Collection;

public final class ProcessTypeContext
{
	private final IntegrationProcessType processType;
	private final ParametersType parametersType;
	private final MetricsType metricsType;
	private final ProcessBoundType schemeType;
	private final ProcessBoundType pathNodesType;
	private final ElementsType elementsType;
	private final ValueType valueType;
	private final IteratorType iteratorType;
	private final IteratorItemType variantType;
	private final ProcessParticipantType participantType;
	private final ProcessMessageType messageType;
	private final RouteRecipientType routeRecipientType;

	ProcessTypeContext(IntegrationProcessType processType, Collection<String> metricIds)
	{
		this.processType = processType;
		parametersType = new ParametersType(this);
		metricsType = new MetricsType(this, metricIds);
		schemeType = new ProcessBoundType(this, "Scheme", "Схема") {};
		pathNodesType = new ProcessBoundType(this, "PathNodes", "УзлыПути") {};
		elementsType = new ElementsType(this);
		valueType = new ValueType(this);
		iteratorType = new IteratorType(this);
		variantType = new IteratorItemType(this);
		participantType = new ProcessParticipantType(this);
		messageType = new ProcessMessageType(this);
		routeRecipientType = new RouteRecipientType(this);
	}

	public IntegrationProcessType getProcessType()
	{
		return processType;
	}

	public ParametersType parametersType()
	{
		return parametersType;
	}

	public MetricsType metricsType()
	{
		return metricsType;
	}

	public ProcessBoundType schemeType()
	{
		return schemeType;
	}

	public ProcessBoundType pathNodesType()
	{
		return pathNodesType;
	}

	public ElementsType getElementsType()
	{
		return elementsType;
	}

	public ValueType valueType()
	{
		return valueType;
	}

	public IteratorType iteratorType()
	{
		return iteratorType;
	}

	/**
	 * The type of the items an iterator of this process yields.
	 */
	public IteratorItemType getVariantType()
	{
		return variantType;
	}

	public ProcessParticipantType participantType()
	{
		return participantType;
	}

	public ProcessMessageType messageType()
	{
		return messageType;
	}

	public RouteRecipientType routeRecipientType()
	{
		return routeRecipientType;
	}
}

// Stand-in for the platform: runtime metadata of one integration process; the platform
// implements it.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogItemType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.esb.common.types.process.IntegrationProcessType;
import com.e1c.g5rt.types.G5TypeSpec;

public interface IIntegrationProcessRtMetadata
{
	/**
	 * The path under which the process's metadata is found.
	 */
	static String path(IntegrationProcessType processType)
	{
		return "IntegrationProcesses/" + processType.getName();
	}

	ISchemeRtMetadata scheme();

	/**
	 * Parameters by name.
	 */
	MdMap<String, IParameterRtMetadata> getParameters();

	/**
	 * Null when the process has no participants catalog.
	 */
	G5TypeSpec participantsCatalog();

	/**
	 * Null when the process has no participants catalog.
	 */
	CatalogItemType participantsCatalogItemType();
}

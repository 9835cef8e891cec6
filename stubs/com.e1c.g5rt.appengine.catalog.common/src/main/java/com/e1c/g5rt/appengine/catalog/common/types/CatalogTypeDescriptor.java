// Stand-in for the platform: describes a catalog through its reference type.
package com.e1c.g5rt.appengine.catalog.common.types;

import com.e1c.g5rt.types.IG5TypeRef;

public interface CatalogTypeDescriptor
{
	IG5TypeRef getReferenceTypeSpec();
}

/*
 * Declares no members beyond a serialVersionUID, so it adds nothing to
 * BaseSerializableCloneableObject.
 */
package com.teldelor.pension.service.awd.communications.framework;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

public class BaseAwdData extends BaseSerializableCloneableObject {
	
	private static final long serialVersionUID = 1L;

}

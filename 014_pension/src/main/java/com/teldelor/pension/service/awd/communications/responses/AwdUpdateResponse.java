/*
 * A response for update requests that yields null from processAwdObjects, so it produces no data
 * objects of its own beyond what the base class handles.
 */
package com.teldelor.pension.service.awd.communications.responses;

import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdResponse;

import java.util.List;

import org.jdom.Element;

public class AwdUpdateResponse extends AwdResponse {
	private static final long serialVersionUID = 1L;

	public AwdUpdateResponse(AwdRequest request, String xmlResponse) throws AwdException {
		super(request, xmlResponse);
	}
	
	@Override
	protected List<?> processAwdObjects(Element awdElement) throws AwdException {
        return null;
	}
}

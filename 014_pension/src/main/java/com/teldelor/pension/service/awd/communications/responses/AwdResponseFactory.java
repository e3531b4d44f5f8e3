/*
 * Picks the response subclass that matches the request type, then calls generateDataModel before
 * returning, so callers receive a response whose data is already built.
 */
package com.teldelor.pension.service.awd.communications.responses;

import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdResponse;

public class AwdResponseFactory {

	public static AwdResponse createResponse(AwdRequest request, 
											 String responseXml) throws AwdException {
		AwdResponse response = null;
		
		switch (request.getType()) {
		case GET_PLAIN_XML:
			response = new AwdRawXmlResponse(request, responseXml);
			break;
			
		case INIT:
			response = new AwdInitResponse(request, responseXml);
			break;
			
		case GET_WORK_STEPS:
			response = new AwdGetWorkStepsResponse(request, responseXml);
			break;
			
		case RELATIONSHIP:
			response = new AwdRelationshipResponse(request, responseXml);
			break;
			
		// Every type not listed above, including node queries, falls back to the node-tree
		// response.
		default:
			response = new AwdNodeTreeResponse(request, responseXml);
			break;
		}	
		
		response.generateDataModel();
		return response;
	}
}

package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.Map;

/**
 * Static Factory class that is used to get specific implementations of
 * AwdRequest objects
 * 
 * 
 */
public class AwdRequestFactory {

	/**
	 * 
	 * Returns the AwdRequest based on the input type.
	 * 
	 * @param type
	 *            the type of request in the the AwdRequestType enum
	 * @param credentials
	 *            the user credentials to make requests
	 * @param inputParams
	 *            the map containing the input parameters to pre-populate
	 * @return the request for the given type
	 */
	public static AwdRequest getRequest(AwdRequest.AwdRequestType type,
			AwdCredentials credentials,
			Map<AwdRequestParameter, ?> inputParams) {

		AwdRequest request = null;

		// A null type throws NullPointerException at the switch.
		switch (type) {
		case GET_PLAIN_XML:
			request = new AwdRawXmlRequest(credentials, inputParams);
			break;

		// These six types share AwdLookupRequest, which picks its configuration by type. A new
		// LOOKUP type needs a case both here and in that constructor, or it throws
		// UnsupportedOperationException.
		case LOOKUP_SIL_OR_TX:
		case LOOKUP_CONTRACT_NUMBER:
		case LOOKUP_PARTICIPANT:
		case LOOKUP_USER_INBOX:
		case LOOKUP_TEAM_USER:
		case LOOKUP_WORKTYPE_STATUS_QUEUE:
			request = new AwdLookupRequest(type, credentials, inputParams);
			break;

		case GET_OBJECT:
			request = new AwdGetObjectRequest(credentials, inputParams);
			break;

		case AUTHENTICATE:
			request = new AwdAuthenticationRequest(credentials, inputParams);
			break;

		case UPDATE:
			request = new AwdUpdateRequest(credentials, inputParams);
			break;

		// LOOKUP_OBJECTS takes a list of ids and is handled separately from the single GET_OBJECT
		// case above.
		case LOOKUP_OBJECTS:
			request = new AwdLookupObjsRequest(credentials, inputParams);
			break;

		case INIT:
			request = new AwdInitRequest(credentials, inputParams);
			break;

		case CHANGE_LOCK:
			request = new AwdChangeLockRequest(credentials, inputParams);
			break;

		case GET_WORK_STEPS:
			request = new AwdGetWorkStepsRequest(credentials, inputParams);
			break;

		case GET_PERSONAL_INBOX:
			request = new AwdGetPersonalInboxRequest(credentials, inputParams);
			break;
			
		case ASSIGN_OBJECT_TO_USER:
			request = new AwdAssignObjectRequest(credentials, inputParams);
			break;
			
		case CREATE_OBJECT:
			request = new AwdCreateObjectRequest(credentials, inputParams);
			break;
			
		case RELATIONSHIP:
		    request = new AwdRelationshipRequest(credentials, inputParams);
		    break;
		    
		// Any enum constant without a case throws, so this method never returns null.
		default:
			throw new UnsupportedOperationException("Unknown request type ["
					+ type + "]");

		}

		return request;

	}
}

package com.teldelor.pension.service.awd.communications.framework.dao;

import com.teldelor.pension.service.awd.communications.framework.AwdClient;
import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants;
import com.teldelor.pension.service.awd.communications.framework.AwdConfiguration;
import com.teldelor.pension.service.awd.communications.framework.AwdConnection;
import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdPreparedRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;
import com.teldelor.pension.service.awd.communications.framework.AwdResponse;
import com.teldelor.pension.service.awd.communications.requests.AwdCredentials;
import com.teldelor.pension.service.awd.communications.requests.AwdRequestFactory;
import com.teldelor.pension.service.awd.communications.responses.AwdNodeTreeResponse;
import com.teldelor.pension.service.awd.communications.responses.AwdResponseFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AwdDao {

	/**
	 * Opens one connection per call. Any follow-up lookup reuses it, and it is closed only after
	 * both requests finish.
	 */
	public AwdResponse processAwdRequest(AwdRequest request) throws AwdException {

		AwdClient awdClient = new AwdClient();
		AwdConnection con = awdClient.getConnection(AwdConfiguration.getInstance().getServer(), AwdConfiguration.getInstance().getPort());
		try {
		AwdPreparedRequest preppedRequest = con.prepareRequest(request);

		String responseXml = preppedRequest.execute();
		AwdResponse response = AwdResponseFactory.createResponse(request,
				responseXml);
				
		/* If tree response, performs extra step to populate top level nodes that 
		 * are missing necessary attributes such as <Status> <Source> and potential <error>
		 * elements 
		 */
		if (response instanceof AwdNodeTreeResponse){
			AwdNodeTreeResponse nodeTree = (AwdNodeTreeResponse)response;
			
			// Runs only for tree responses that report top-level nodes missing status, source or
			// error data.
			if (nodeTree.hasUnpopulatedTopLevelNodes()){
				// Must run before con.close, because the lookup is sent over this same connection.
				populateMissingTopLevelNodes(con, request.getCredentials(), nodeTree, request.getMaximumNumberOfNodesToPopulate());
			}
		}
		
		return response;
		} finally {
			con.close();
		}
	}
	
	
	/**
	 * Processes an additional request to LookupObjects for any
	 * unpopulated top level nodes contained in the response against an existing open
	 * connection.  The total number of optionally populated responses is defined by either
	 * a negative integer (meaning everything must be populated) or a positive integer,
	 * which implies the number of top level nodes to populate
	 * 
	 * @param con an existing connection can be provided by reusing a connection
	 * @param credentials set of appropriate credentials
	 * @param tree Tree node response to process
	 * @param maxNodesToPopulate the maximum number of top level nodes to populate, if this number is
	 * less than the number of nodes found to be missing, only the first nodes of the missing list are used
	 */
	private void populateMissingTopLevelNodes(AwdConnection con, AwdCredentials credentials, AwdNodeTreeResponse tree,
			Integer maxNodesToPopulate){
		
		// Zero means populate nothing; no lookup request is sent.
		if (maxNodesToPopulate == 0)
			return;
		
		/* If the number of nodes to populate is negative, it means retrieve everything */
		List<String> ids = null;
		
		// A positive limit takes the first ids only. With a limit of 5 and 3 missing ids, all 3
		// are used. The sublist is a view of the tree's own list.
		if (maxNodesToPopulate > 0)
			ids = tree.getUnpopulatedTopLevelElementIds().subList(0,
					Math.min(maxNodesToPopulate, tree.getUnpopulatedTopLevelElementIds().size()));
		else 
			ids = tree.getUnpopulatedTopLevelElementIds();			
			
		Map<AwdRequestParameter, Object> inputParams = new HashMap<AwdRequestParameter, Object>(1);
		// One LOOKUP_OBJECTS request carries every selected id.
		inputParams.put(AwdCommunicationConstants.AwdLookupObjectsRequestParameters.KEY_ID_LIST, ids);
		
		AwdRequest request;			
		request = AwdRequestFactory.getRequest(AwdRequest.AwdRequestType.LOOKUP_OBJECTS, credentials, inputParams);
		AwdPreparedRequest preppedRequest = con.prepareRequest(request);
		
		String responseXml = preppedRequest.execute();
		AwdResponse response = AwdResponseFactory.createResponse(request, responseXml);
		List items = response.getItems();
		// Looked-up items are appended after the tree's existing items, so the tree's item list
		// must already exist and accept additions.
		tree.getItems().addAll(items);			
	}

}

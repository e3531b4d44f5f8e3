package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants;
import com.teldelor.pension.service.awd.communications.framework.AwdConfiguration;
import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;

/**
 * 
 * This class is responsible for generating job request for "GET_OBJECT" AWD
 * work-type for a list of object ids.
 * 
 */
public class AwdLookupObjsRequest extends AwdRequest {
	
	private static final long serialVersionUID = 1L;
	
	private static final AwdRequestType TYPE = AwdRequestType.LOOKUP_OBJECTS;
	
	/**
     * AwdLookupObjsRequest object constructor - access is only through the
     * request factory
     * 
     * @param credentials
     *            AwdCredential the credential for making request to AWD (BDS obj)
     * @param inputParams
     *            Map<AwdRequestParameter,?> inputs required for making request
     *            (provided by calling service)
     */
	public AwdLookupObjsRequest(AwdCredentials credentials,
			Map<AwdRequestParameter, ?> inputParams) {
		super(TYPE, credentials, inputParams);
	}
	
	/**
     * This method returns the xml to be posted to the AWD Server with additional
     * parameter.
     * 
     * @return a xml to be posted to the AWD Server
     */
	@Override
	protected String generateXmlForRequest() throws AwdException {
		String output = "";

		// This sends the GET_OBJECT job even though the request type is LOOKUP_OBJECTS.
		Document request = createAWDJobRequestDocument(AwdJob.GET_OBJECT);
		Element dstElement = request.getRootElement();
		Element awdElement = dstElement.getChild("AWD");

		addObjectIds(awdElement);

		output = AwdConfiguration.getInstance().getXmlFormatter()
				.outputString(request);

		return output;
	}
	
	/**
	 * This method adds an element for each requested object id to the
	 * respective parent awdElement
	 * 
	 * @param awdElement
	 *            Element
	 * 
	 * */
	protected void addObjectIds(Element awdElement) throws AwdException {
		// KEY_ID_LIST must map to a List of String. When the key is absent, the loop below gets
		// null and throws NullPointerException.
		@SuppressWarnings("unchecked")
		List<String> ids = (List<String>) inputParams
				.get(AwdCommunicationConstants.AwdLookupObjectsRequestParameters.KEY_ID_LIST);

		// Ids are added in list order, and duplicates each produce their own element. An empty
		// list yields an AWD element with no object children.
		for (String id : ids) {
			Element objectElement = createElementForId(id);
			// Ids for which createElementForId returns null are skipped.
			if (objectElement != null) {
				awdElement.addContent(objectElement);
			}
		}
	}

}

package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants;
import com.teldelor.pension.service.awd.communications.framework.AwdConfiguration;
import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Builds the AWD job that assigns one object, named by its key id, to a new user.
 */
public class AwdAssignObjectRequest extends AwdRequest
{
	private static final long serialVersionUID = 1L;
	private static final AwdRequestType TYPE = AwdRequestType.ASSIGN_OBJECT_TO_USER;
	
	public AwdAssignObjectRequest(AwdCredentials credentials, Map<AwdRequestParameter, ?> inputParams)
	{
		super(TYPE, credentials, inputParams);
	}
	
	/**
	 * Generates the XML that represents this request when it is sent in the body of HTTP request.
	 * 
	 * @return the AWD XML request document for assigning an object to a user
	 * 
	 * @throws AwdException - if a required parameter was not supplied on the request
	 */
	protected String generateXmlForRequest() throws AwdException
	{
		String output = "";

		/* ------- NOTE ---------
		 * Because AWD Requests can, ultimately, have one and only one of several types of elements in a 
		 * well formed <AWD> element we do the work of building the <AWD> elements in child classes from hereon.
		 */
		Document request = this.createAWDJobRequestDocument(AwdJob.ASSIGN_OBJECT_TO_USER);
		Element dstElement = request.getRootElement();
		Element awdElement = dstElement.getChild("AWD");
		
		addInputElements(awdElement);
		
		output = AwdConfiguration.getInstance().getXmlFormatter().outputString(request);

		return output;
	}
	
	/**
	 * Populates the <AWD/> element with the new assignee, the object's key id element and the config element
	 */
	protected void addInputElements(Element awdElement) throws AwdException
	{
		// required element
		Element configElement = new Element("config");
		
		// required parameter
		String keyIdParam = null;
		String assignToUserIdParam = null;
		
		// The key id is required; an absent key or an empty value ends in the AwdException below.
		if (inputParams.containsKey(AwdCommunicationConstants.AwdAssignObjectRequestParameters.KEY_ID))
			keyIdParam = (String)inputParams.get(AwdCommunicationConstants.AwdAssignObjectRequestParameters.KEY_ID);

		// The new assignee is optional here. When it is present it is trimmed, and a null or blank
		// value becomes "".
		if (inputParams.containsKey(AwdCommunicationConstants.AwdAssignObjectRequestParameters.NEW_ASSIGN))
		{
			assignToUserIdParam = (String)inputParams.get(AwdCommunicationConstants.AwdAssignObjectRequestParameters.NEW_ASSIGN);
			assignToUserIdParam = StringUtils.trimToEmpty(assignToUserIdParam);
		}

		if (StringUtils.isEmpty(keyIdParam))
			throw new AwdException("AWD Request must include an object's key id inputParameter for " + "AwdAssignObjectRequest");

		// Children go under <AWD> in this order: the new assignee, the element for the object's
		// key, then the empty config element.
		Element newAssignElement = new Element(AwdCommunicationConstants.AwdAssignObjectRequestParameters.NEW_ASSIGN.getXmlEntityName());
		newAssignElement.addContent(assignToUserIdParam);
		awdElement.addContent(newAssignElement);
		
		Element keyIdElement = createElementForId(keyIdParam);
		// The key id is also repeated as an attribute on the element built from it.
		keyIdElement.setAttribute(AwdCommunicationConstants.AwdAssignObjectRequestParameters.KEY_ID.getXmlEntityName(), keyIdParam);
		awdElement.addContent(keyIdElement);
		awdElement.addContent(configElement);
	}
}

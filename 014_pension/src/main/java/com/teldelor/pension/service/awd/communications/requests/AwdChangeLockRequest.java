package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants;
import com.teldelor.pension.service.awd.communications.framework.AwdConfiguration;
import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Builds the AWD change-lock job for a single object named by its key id.
 */
public class AwdChangeLockRequest extends AwdRequest
{
	private static final long serialVersionUID = 1L;
	private static final AwdRequestType TYPE = AwdRequestType.CHANGE_LOCK;
	
	public AwdChangeLockRequest(AwdCredentials credentials, Map<AwdRequestParameter, ?> inputParams)
	{
		super(TYPE, credentials, inputParams);
	}
	
	/**
	 * Generates the XML that represents this request when it is sent in the body of an HTTP request.
	 * 
	 * @return the AWD XML change lock request document
	 * 
	 * @throws AwdException - if the request document could not be built
	 */
	protected String generateXmlForRequest() throws AwdException
	{
		String output = "";

		/* ------- NOTE ---------
		 * Because AWD Requests can, ultimately, have one and only one of several types of elements in a 
		 * well formed <AWD> element we do the work of building the <AWD> elements in child classes from hereon.
		 */
		Document request = this.createAWDJobRequestDocument(AwdJob.CHANGE_LOCK);
		Element dstElement = request.getRootElement();
		Element awdElement = dstElement.getChild("AWD");
		
		addInputElements(awdElement);
		
		output = AwdConfiguration.getInstance().getXmlFormatter().outputString(request);

		return output;
	}

	/**
	 * Adds one element for the object, carrying its key id and, when given, the action.
	 */
	private void addInputElements(Element awdElement)
	{
		// required parameters
		String id = (String)inputParams.get(AwdCommunicationConstants.AwdChangeLockRequestParameters.KEY_ID);
		
		Element updateElement = createElementForId(id);
		updateElement.setAttribute(AwdCommunicationConstants.AwdChangeLockRequestParameters.KEY_ID.getXmlEntityName(), id);
		
		// The action attribute is written only when its key is present; otherwise the element
		// carries no action.
		if (inputParams.containsKey(AwdCommunicationConstants.AwdChangeLockRequestParameters.ACTION))
			updateElement.setAttribute(AwdCommunicationConstants.AwdChangeLockRequestParameters.ACTION.getXmlEntityName(),(String)inputParams.get(AwdCommunicationConstants.AwdChangeLockRequestParameters.ACTION));
			
		awdElement.addContent(updateElement);
	}
}

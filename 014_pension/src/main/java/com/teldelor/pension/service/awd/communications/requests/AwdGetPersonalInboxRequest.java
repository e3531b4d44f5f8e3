package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdConfiguration;
import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.Map;

import org.jdom.Document;

/**
 * Builds the AWD get-personal-inbox job. It adds no input elements, so inputParams are not read
 * here.
 */
public class AwdGetPersonalInboxRequest extends AwdRequest
{
	private static final long serialVersionUID = 1L;
	private static final AwdRequestType TYPE = AwdRequestType.GET_PERSONAL_INBOX;
	
	public AwdGetPersonalInboxRequest(AwdCredentials credentials, Map<AwdRequestParameter, ?> inputParams)
	{
		super(TYPE, credentials, inputParams);
	}
	
	/**
	 * Generates the XML that represents this request when it is sent in the body of HTTP request.
	 * 
	 * @return the AWD XML get personal inbox request document
	 */
	protected String generateXmlForRequest() throws AwdException
	{
		String output = "";

		/* ------- NOTE ---------
		 * Because AWD Requests can, ultimately, have one and only one of several types of elements in a 
		 * well formed <AWD> element we do the work of building the <AWD> elements in child classes from hereon.
		 */
		Document request = this.createAWDJobRequestDocument(AwdJob.GET_PERSONAL_INBOX);

		// The document is written out as the base class created it, with <AWD> left untouched.
		output = AwdConfiguration.getInstance().getXmlFormatter().outputString(request);

		return output;
	}
}

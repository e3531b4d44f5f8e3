package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdConfiguration;
import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.Map;

import org.jdom.Document;

/**
 * Request for the AWD "authenticate" job.  The request document carries no
 * input elements inside its <AWD> element.
 */
public class AwdAuthenticationRequest extends AwdRequest
{
	private static final long serialVersionUID = 1L;
	private static final AwdRequestType TYPE = AwdRequestType.AUTHENTICATE;
	
	/**
	 * The credentials are passed up to the base class. This class reads nothing from inputParams.
	 */
	public AwdAuthenticationRequest(AwdCredentials credentials, Map<AwdRequestParameter, ?> inputParams)
	{
		super(TYPE, credentials, inputParams);
	}
	
	/**
	 * Generates the XML that represents this request when it is sent in the body of an HTTP request.
	 * 
	 * @return the AWD XML authentication request document
	 */
	protected String generateXmlForRequest() throws AwdException
	{
		String output = "";

		/* ------- NOTE ---------
		 * Because AWD Requests can, ultimately, have one and only one of several types of elements in a 
		 * well formed <AWD> element we do the work of building the <AWD> elements in child classes from hereon.
		 */
		Document request = this.createAWDJobRequestDocument(AwdJob.AUTHENTICATE);

		// The document is written out just as the base class built it. No input elements are added
		// under <AWD>.
		output = AwdConfiguration.getInstance().getXmlFormatter().outputString(request);

		return output;
	}

}

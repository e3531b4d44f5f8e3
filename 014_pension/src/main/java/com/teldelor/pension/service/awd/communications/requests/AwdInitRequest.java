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
 * 
 * This class is responsible for generating job request for "Init" AWD work-type.
 * 
 */
public class AwdInitRequest extends AwdRequest {
	
	/**
	 * Serialization version kept fixed at 1; changing it makes instances serialized under the old
	 * value unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private static final AwdRequestType TYPE = AwdRequestType.INIT;
	
	/**
     * AwdInitRequest object constructor - access is only through the request
     * factory
     * 
     * @param credentials
     *            AwdCredential the credential for making request to AWD (BDS obj)
     * @param inputParams
     *            Map<AwdRequestParameter,?> inputs required for making request
     *            (provided by calling service)
     */
	public AwdInitRequest(AwdCredentials credentials,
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
		
		// The INIT job document is expected to hold an AWD child under its root; JDOM getChild
		// returns null when it is absent, and addInputElements would then fail.
		Document request = createAWDJobRequestDocument(AwdJob.INIT);
		Element dstElement = request.getRootElement();
		Element awdElement =  dstElement.getChild("AWD");
		addInputElements(awdElement);			    
		
		output = AwdConfiguration.getInstance().getXmlFormatter().outputString(request);				
		return output;
	}
	
	/**
	 * This method adds the config element with the FETCH flags to the
	 * respective parent awdElement 
	 * 
	 * @param Element awdElement
	 * 
	 * */
	
	protected void addInputElements(Element awdElement) throws AwdException {
		Element configElement = new Element("config");
		// Only constants whose name contains "FETCH" and that are present as keys in inputParams
		// become attributes; all others are skipped, so the config element can be empty.
		for (AwdCommunicationConstants.AwdInitRequestParameters param : AwdCommunicationConstants.AwdInitRequestParameters
				.values()) {
			if (inputParams.containsKey(param)
					&& param.name().contains("FETCH")) {
				// Any value other than "Y" in any case, including null, is sent as "N"; a value
				// that is not a String fails the cast.
				boolean fetch = "Y".equalsIgnoreCase((String) inputParams
						.get(param));
				if (fetch) {

					configElement.setAttribute(param.getXmlEntityName(), "Y");
				} else {

					configElement.setAttribute(param.getXmlEntityName(), "N");
				}
			}
		}
		// The config element is appended even when no attribute was set.
		awdElement.addContent(configElement);
	}

}

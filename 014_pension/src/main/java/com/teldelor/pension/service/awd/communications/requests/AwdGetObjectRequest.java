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
 * Builds the AWD get-object job. Every attribute is always written, with a default used wherever a
 * parameter is absent.
 */
public class AwdGetObjectRequest extends AwdRequest
{
	private static final long serialVersionUID = 1L;
	private static final AwdRequestType TYPE = AwdRequestType.GET_OBJECT;
	protected static final String AWD_STORED_PROC_SIL_SEARCH = "GASILTXN";
	
	public AwdGetObjectRequest(AwdCredentials credentials, Map<AwdRequestParameter, ?> inputParams)
	{
		super(TYPE, credentials, inputParams);
	}
	
	/**
	 * Generates the XML that represents this request when it is sent in the body of an HTTP request.
	 * 
	 * @return the AWD XML get object request document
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
		Document request = this.createAWDJobRequestDocument(AwdJob.GET_OBJECT);
		Element dstElement = request.getRootElement();
		Element awdElement = dstElement.getChild("AWD");
	
		addInputElements(awdElement);
		
		output = AwdConfiguration.getInstance().getXmlFormatter().outputString(request);

		return output;
	}

	/**
	 * Adds the element for the requested object, with all necessary attributes, to the <AWD/> element
	 */
	protected void addInputElements(Element awdElement) throws AwdException
	{
		// initializes all parameters with defaults
		String idParam = null;
		String lockParam = "N";  // AWD default
		String unlockParam = "N";  // AWD default
		// The default expansion goes both up and down the tree from the object.
		String expandParam = AwdCommunicationConstants.AwdTreeExpansion.UP_AND_DOWN_THE_TREE.getXmlEntityName();
		String historyParam = "Y";  // AWD default
		String getBusinessDataParam = "Y";  // AWD default
		String getSubDocumentParam = "Y";  // AWD default
		
		if (inputParams.containsKey(AwdCommunicationConstants.AwdGetObjectRequestParameters.KEY_ID))
			idParam = (String)inputParams.get(AwdCommunicationConstants.AwdGetObjectRequestParameters.KEY_ID);

		// The key id is required; null or empty ends the request here, before any element is
		// built.
		if (StringUtils.isEmpty(idParam))
			throw new AwdException("AWD Request must include an \"objectId\" inputParameter for " + "AwdSilNumberSearchReqeuest");

		Element requestElement = createElementForId(idParam);
		
		// the optional parameters may be absent from the input parameter map,
		// in which case the defaults above are used.
		if (inputParams.containsKey(AwdCommunicationConstants.AwdGetObjectRequestParameters.LOCK))
			lockParam = (String)inputParams.get(AwdCommunicationConstants.AwdGetObjectRequestParameters.LOCK);

		if (inputParams.containsKey(AwdCommunicationConstants.AwdGetObjectRequestParameters.UNLOCK))
			unlockParam = (String)inputParams.get(AwdCommunicationConstants.AwdGetObjectRequestParameters.UNLOCK);

		if (inputParams.containsKey(AwdCommunicationConstants.AwdGetObjectRequestParameters.HISTORY))
			historyParam = (String)inputParams.get(AwdCommunicationConstants.AwdGetObjectRequestParameters.HISTORY);

		if (inputParams.containsKey(AwdCommunicationConstants.AwdGetObjectRequestParameters.EXPAND))
		{
			// EXPAND must map to an AwdTreeExpansion, not a String. Any other type throws
			// ClassCastException, and a null value throws NullPointerException.
			AwdCommunicationConstants.AwdTreeExpansion expansion = (AwdCommunicationConstants.AwdTreeExpansion)inputParams.get(AwdCommunicationConstants.AwdGetObjectRequestParameters.EXPAND);
			expandParam = expansion.getXmlEntityName();
		}

		if (inputParams.containsKey(AwdCommunicationConstants.AwdGetObjectRequestParameters.GET_BUSINESS_DATA))
			getBusinessDataParam = (String)inputParams.get(AwdCommunicationConstants.AwdGetObjectRequestParameters.GET_BUSINESS_DATA);

		if (inputParams.containsKey(AwdCommunicationConstants.AwdGetObjectRequestParameters.GET_SUB_DOCUMENT))
			getSubDocumentParam = (String)inputParams.get(AwdCommunicationConstants.AwdGetObjectRequestParameters.GET_SUB_DOCUMENT);

		// Sets the XML attributes using the parameters extracted above.
		requestElement.setAttribute(AwdCommunicationConstants.AwdGetObjectRequestParameters.KEY_ID.getXmlEntityName(), idParam);
		requestElement.setAttribute(AwdCommunicationConstants.AwdGetObjectRequestParameters.LOCK.getXmlEntityName(), lockParam);
		requestElement.setAttribute(AwdCommunicationConstants.AwdGetObjectRequestParameters.UNLOCK.getXmlEntityName(), unlockParam);
		requestElement.setAttribute(AwdCommunicationConstants.AwdGetObjectRequestParameters.EXPAND.getXmlEntityName(), expandParam);
		requestElement.setAttribute(AwdCommunicationConstants.AwdGetObjectRequestParameters.HISTORY.getXmlEntityName(), historyParam);
		requestElement.setAttribute(AwdCommunicationConstants.AwdGetObjectRequestParameters.GET_BUSINESS_DATA.getXmlEntityName(), getBusinessDataParam);
		requestElement.setAttribute(AwdCommunicationConstants.AwdGetObjectRequestParameters.GET_SUB_DOCUMENT.getXmlEntityName(), getSubDocumentParam);

		awdElement.addContent(requestElement);
	}
}

/*
 * Builds the XML body for an AWD create-object job. generateXmlForRequest gets the job document
 * from the base class, finds the <AWD> child of its root, has addInputElements add one object
 * element to it, and then serialises the whole document with the configured formatter.
 * addInputElements reads four required text parameters and one optional one from inputParams. It
 * throws AwdException for the first required value that is missing or empty, and for an unknown
 * object type code.
 */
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

public class AwdCreateObjectRequest extends AwdRequest
{
	private static final long serialVersionUID = 1L;
	private static final AwdRequestType TYPE = AwdRequestType.CREATE_OBJECT;
	
	public AwdCreateObjectRequest(AwdCredentials credentials, Map<AwdRequestParameter, ?> inputParams)
	{
		super(TYPE, credentials, inputParams);
	}
	
	/**
	 * Generates the XML that represents this request when it is sent in the body of an HTTP request.
	 * 
	 * @return the AWD XML create object request document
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
		Document request = this.createAWDJobRequestDocument(AwdJob.CREATE_OBJECT);
		Element dstElement = request.getRootElement();
		Element awdElement = dstElement.getChild("AWD");
		
		// This must run before outputString, or the serialised string would hold no object
		// element.
		addInputElements(awdElement);
		
		output = AwdConfiguration.getInstance().getXmlFormatter().outputString(request);

		return output;
	}

	private void addInputElements(Element awdElement)
	{
		// required parameters
		String objectType = null;
		String businessArea = null;
		String workType = null;
		String routingStatus = null;
		
		// optional parameter
		String comments = null;
		
		// A key that is absent, or mapped to null or "", fails the isEmpty check below. A value
		// that is not a String fails this cast with ClassCastException.
		if (inputParams.containsKey(AwdCommunicationConstants.AwdCreateObjectRequestParameters.OBJECT_TYPE))
			objectType = (String)inputParams.get(AwdCommunicationConstants.AwdCreateObjectRequestParameters.OBJECT_TYPE);

		// The checks run in the order objectType, businessArea, workType, routing, so only the
		// first missing value is named in the exception.
		if (StringUtils.isEmpty(objectType))
			throw new AwdException("AWD Request must include an \"objectType\" inputParameter for " + "Reqeuest");
		
		if (inputParams.containsKey(AwdCommunicationConstants.AwdCreateObjectRequestParameters.BUSINESS_AREA))
			businessArea = (String)inputParams.get(AwdCommunicationConstants.AwdCreateObjectRequestParameters.BUSINESS_AREA);

		if (StringUtils.isEmpty(businessArea))
			throw new AwdException("AWD Request must include an \"businessArea\" inputParameter for " + "Reqeuest");

		if (inputParams.containsKey(AwdCommunicationConstants.AwdCreateObjectRequestParameters.WORK_TYPE))
			workType = (String)inputParams.get(AwdCommunicationConstants.AwdCreateObjectRequestParameters.WORK_TYPE);

		if (StringUtils.isEmpty(workType))
			throw new AwdException("AWD Request must include an \"workType\" inputParameter for " + "Reqeuest");

		if (inputParams.containsKey(AwdCommunicationConstants.AwdCreateObjectRequestParameters.ROUTING))
			routingStatus = (String)inputParams.get(AwdCommunicationConstants.AwdCreateObjectRequestParameters.ROUTING);

		if (StringUtils.isEmpty(routingStatus))
			throw new AwdException("AWD Request must include an \"routing\" inputParameter for " + "Reqeuest");

		// Comments are optional, so no check follows this read.
		if (inputParams.containsKey(AwdCommunicationConstants.AwdCreateObjectRequestParameters.COMMENTS))
			comments = (String)inputParams.get(AwdCommunicationConstants.AwdCreateObjectRequestParameters.COMMENTS);
		
		Element objectElement = null;
		// The codes are compared case-sensitively: "T" gives <transaction>, "F" <folder>, "C"
		// <case> and "G" <group>. A value such as "t" or "TX" falls to the else branch and is
		// rejected.
		if (objectType.equals("T"))
			objectElement = new Element("transaction");
		else if (objectType.equals("F"))
			objectElement = new Element("folder");
		else if (objectType.equals("C"))
			objectElement = new Element("case");
		else if (objectType.equals("G"))
			objectElement = new Element("group");
		else
			throw new AwdException("AWD Request must include a valid \"objectType\".  objectType=" + objectType + " is invalid");

		// For example, a routingStatus of "OPEN" gives an element named by ROUTING's XML entity
		// name, with attribute route="Status" and text OPEN.
		Element routingElement = new Element(AwdCommunicationConstants.AwdCreateObjectRequestParameters.ROUTING.getXmlEntityName());
		routingElement.setAttribute("route", "Status");
		routingElement.setText(routingStatus);
		
		Element businessAreaElement = new Element(AwdCommunicationConstants.AwdCreateObjectRequestParameters.BUSINESS_AREA.getXmlEntityName());
		businessAreaElement.setText(businessArea);
		
		Element workTypeElement = new Element(AwdCommunicationConstants.AwdCreateObjectRequestParameters.WORK_TYPE.getXmlEntityName());
		workTypeElement.setText(workType);

		Element commentsElement = null;
		// An empty comments string counts as absent, so no empty comments element is written.
		if (!StringUtils.isEmpty(comments)) 
		{
			commentsElement = new Element(AwdCommunicationConstants.AwdCreateObjectRequestParameters.COMMENTS.getXmlEntityName());
			commentsElement.setText(comments);
		}

		// Children are appended in this order: business area, routing, work type, then the
		// optional comments. The output XML keeps that order.
		objectElement.addContent(businessAreaElement);
		objectElement.addContent(routingElement);
		objectElement.addContent(workTypeElement);
		
		if (commentsElement != null)
			objectElement.addContent(commentsElement);
		
		// The object element is the only child this method adds to <AWD>.
		awdElement.addContent(objectElement);
	}
}

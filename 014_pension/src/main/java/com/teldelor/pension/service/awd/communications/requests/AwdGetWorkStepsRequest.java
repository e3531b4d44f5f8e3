package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants;
import com.teldelor.pension.service.awd.communications.framework.AwdConfiguration;
import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Request implementation that retrieves the work steps of the given business areas.
 * When no business areas are supplied, "RPS_ARA" and "RPS_UNA" are used.
 */
public class AwdGetWorkStepsRequest extends AwdRequest
{
	private static final long serialVersionUID = 1L;
	private static final AwdRequestType TYPE = AwdRequestType.GET_WORK_STEPS;
	
	public AwdGetWorkStepsRequest(AwdCredentials credentials, Map<AwdRequestParameter, ?> inputParams)
	{
		super(TYPE, credentials, inputParams);
	}
	
	/**
	 * Generates the XML that represents this request when it is sent in the body of an HTTP POST request.
	 * 
	 * @return the AWD XML get work steps request document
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
		Document request = this.createAWDJobRequestDocument(AwdJob.GET_WORK_STEPS);
		Element dstElement = request.getRootElement();
		Element awdElement = dstElement.getChild("AWD");
		
		addInputElements(awdElement);
		
		output = AwdConfiguration.getInstance().getXmlFormatter().outputString(request);

		return output;
	}
	
	protected void addInputElements(Element awdElement) throws AwdException
	{
		Element businessAreas = new Element("businessAreas");

		// The defaults are used only when the key is absent. A supplied list replaces them wholly,
		// even when it is empty.
		List<String> areas = new ArrayList<String>();
		areas.add("RPS_ARA");
		areas.add("RPS_UNA");
		
		if (inputParams.containsKey(AwdCommunicationConstants.AwdGetWorkStepsRequestParameters.BUSINESS_AREAS))
			areas = (List<String>)inputParams.get(AwdCommunicationConstants.AwdGetWorkStepsRequestParameters.BUSINESS_AREAS);
		
		for(String area : areas)
		{
			// Null and empty names are skipped. For example, ["A", "", null] yields one
			// businessArea with name="A".
			if(!StringUtils.isEmpty(area))
			{
				Element businessArea = new Element("businessArea");
				businessArea.setAttribute("name",area);
				businessAreas.addContent(businessArea);
			}
		}
		
		// The <businessAreas> element is added even when no names remain, so it may be empty.
		awdElement.addContent(businessAreas);		
	}
}

package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;

import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Base class for the XML data of the fee disclosure reports.
 * 
 */
public abstract class FeeXMLData extends BaseSerializableCloneableObject {
	private static final long serialVersionUID = -2790390820212404475L;
	private static Logger logger = Logger.getLogger(FeeXMLData.class);
	/**
	 * This single formatter is shared by every instance. The pattern gives an abbreviated month, a
	 * two-digit day and a four-digit year, separated by slashes.
	 */
	public final static SimpleDateFormat dateFormat = new SimpleDateFormat("MMM/dd/yyyy");
	private FeeCmaData feeCmaData = null;
	private FeeDisclosureMailingAddress mailingAddress = null;
	private String projectIdentifier;
	
	
	/**
	 * Creates the XML data with the given CMA data, mailing address and project identifier.
	 */
	public FeeXMLData(FeeCmaData feeCmaData, FeeDisclosureMailingAddress mailingAddress, String projectIdentifier) {
		this.feeCmaData = feeCmaData;
		this.mailingAddress = mailingAddress;
		this.projectIdentifier = projectIdentifier;
	}


	/**
	 * Serialises the subclass document as indented XML. Writing goes to an in-memory StringWriter,
	 * so an IOException is treated as an impossible state and is not declared.
	 */
	public String toXml() throws FeePdfGenerationException {
		logger.debug("enter -> toXml()");
		XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
		StringWriter writer = null;
		try {
			writer = new StringWriter();
			outputter.output(this.getDomDocument(), writer);
			writer.flush();
		} catch (IOException ex) {
			throw new IllegalStateException("Cannot write to string");
		}
		logger.debug("exit <- toXml()");
		return writer.toString();
	}
	
	/**
	 * Builds the DOM document of the report.
	 */
	protected abstract Document getDomDocument() throws FeePdfGenerationException ;
	
	/**
	 * Get report layout and information ProjectID
	 * 
	 * @return project Code
	 */
	public String getProjectIdentifier() {
		return projectIdentifier;
	}


	/**
	 * @return the feeCmaData
	 */
	public FeeCmaData getFeeCmaData() {
		return feeCmaData;
	}
	
	/**
	 * @return FeeDisclosureMailingAddress
	 */
	public FeeDisclosureMailingAddress getFeeDisclosureMailingAddress() {
		return mailingAddress;
	}
	
}

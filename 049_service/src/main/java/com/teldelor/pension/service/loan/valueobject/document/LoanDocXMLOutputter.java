/*
 * Supplies one shared XML outputter that uses the JDOM pretty format, with indented, line-broken
 * output. The instance is created on the first getInstance call.
 */
package com.teldelor.pension.service.loan.valueobject.document;

import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Pretty-printing XML outputter for loan documents.
 * 
 * 
 */
public class LoanDocXMLOutputter extends XMLOutputter {
	private static LoanDocXMLOutputter outputter;
	
	public LoanDocXMLOutputter() {
        super(Format.getPrettyFormat());
	}
	
	public static LoanDocXMLOutputter getInstance() {
		if (outputter == null) {
			outputter = new LoanDocXMLOutputter();
		}
		return outputter;
	}
}

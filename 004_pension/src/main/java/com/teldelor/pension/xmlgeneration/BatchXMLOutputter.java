/*
 * Shared JDOM XMLOutputter with pretty-print formatting. The single instance is built when the
 * class loads, and getInstance hands it out.
 */
package com.teldelor.pension.xmlgeneration;

import org.jdom.output.XMLOutputter;

public class BatchXMLOutputter extends XMLOutputter{
	private static BatchXMLOutputter outputter = new BatchXMLOutputter();
	

    private BatchXMLOutputter() {
       super(org.jdom.output.Format.getPrettyFormat());
    }
    public static BatchXMLOutputter getInstance() {
        if (outputter == null) {
            outputter = new BatchXMLOutputter();
        }
       return outputter;
    }
    
}

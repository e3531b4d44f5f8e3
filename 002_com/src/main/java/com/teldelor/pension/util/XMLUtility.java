package com.teldelor.pension.util;

import java.io.IOException;
import java.io.StringWriter;

import org.jdom.Document;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * This class provides utility methods for XML DOM based on JDOM API.
 * 
 */
public class XMLUtility {

    /**
     * Eagerly created shared instance; the constructor is private, so this is the only one.
     */
    private static XMLUtility instance = new XMLUtility();

    public static XMLUtility getInstance() {
        return instance;
    }

    private XMLUtility() {
    }

    /**
     * Writes the specified XML Document to a {@link String}.
     * 
     * @param xmlDocument
     *            The XML document to be written.
     * @return The string represents the XML in pretty format.
     */
    public static String toXml(Document xmlDocument) {
        XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
        StringWriter writer = new StringWriter();

        try {
            outputter.output(xmlDocument, writer);
            writer.flush();
        }
        catch (IOException e) {
            throw new IllegalStateException("Cannot write XML document to string");
        }

        return writer.toString();
    }
}

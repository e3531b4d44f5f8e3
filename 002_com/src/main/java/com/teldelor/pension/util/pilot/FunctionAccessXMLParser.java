package com.teldelor.pension.util.pilot;

import java.util.HashMap;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class is a content handler for parsing
 * the Function Access XML file. (AccessControlConfiguration.xml)
 */

public class FunctionAccessXMLParser extends DefaultHandler  {

	/**
	 * True only between the matching start and end tags. Text outside these two elements is
	 * ignored.
	 */
	private boolean inFunctionName = false;
	private boolean inAvailableTo = false;

	/**
	 * Buffers that collect text across several characters() calls, since SAX may deliver one
	 * element's text in pieces.
	 */
	private String functionNameValue = "";
	private String availableToValue = "";

	// a temporary HashMap used to store the values from the parsed XML file.
	private HashMap accessControlHashMap = new HashMap();
	private FunctionAccessValueObject newValueObject;
	private Vector functions = new Vector();

	char newLine = (char) 10;

	/**
	 * This method is called on end of document
	 */
	public void endDocument() {
		for (int i=0; i <functions.size(); i++) {
			FunctionAccessValueObject object = (FunctionAccessValueObject) accessControlHashMap.get(functions.get(i));
		}
	}

	/**
	 * @param    namespaceURI    (String)
	 * @param    localName       (String)
	 * @param    qualifiedName   (String)
	 * @param    atts            (Attributes)
	 * This method is called at the beginning element. It checks which top level
	 * element was started.
	 */
	public void startElement(String namespaceURI, String localName, String qualifiedName, Attributes atts) throws SAXException {
		// Only these two element names change state.
		if (localName.equals("function_name")) {
			inFunctionName = true;
		}

		if (localName.equals("available_to")) {
			inAvailableTo = true;
		}
	}

	/**
	 * @param    namespaceURI    (String)
	 * @param    localName       (String)
	 * @param    qualifiedName   (String)
	 * This method is called at the end element.
	 */
	public void endElement(String namespaceURI, String localName, String qualifiedName) throws SAXException {
		if (localName.equals("function_name")) {
			inFunctionName = false;
		}

		if (localName.equals("available_to")) {
			inAvailableTo = false;

			// Fill the value object with the collected values
			newValueObject = new FunctionAccessValueObject();

			//Set function name
			if (functionNameValue.equals(""))
				newValueObject.setFunctionName("");
			else {
				// Trimmed to drop whitespace and line breaks from the file. The buffer is
				// then reset for the next record.
				newValueObject.setFunctionName(functionNameValue.trim());
				functions.add(functionNameValue.trim());
				functionNameValue = "";
			}

			//Set available to
			if (availableToValue.equals(""))
				newValueObject.setAvailableTo("");
			else {
				newValueObject.setAvailableTo(availableToValue.trim());
				availableToValue = "";
			}

			// add the value object to the hash map.
			accessControlHashMap.put(newValueObject.getFunctionName(), newValueObject);
		}
	}

	/**
	 * @param    ch          (char[])
	 * @param    start       (int)
	 * @param    length      (int)
	 * This method is called inside an element and passes data to the class. If
	 * adding elements and attributes, add additional variables and add
	 * additional detection methods in this method.
	 */
	public void characters(char ch[], int start, int length) throws SAXException {

		// Determines whether the text is handled
		boolean printText = true;
		boolean initializedValueObject = false;

		// Initialize a new Function Access Value Object if it hasn't been done.
		while (initializedValueObject == false) {
			// A fresh value object is made on every characters() call.
			newValueObject = new FunctionAccessValueObject();
			initializedValueObject = true;
		}

		if (printText == true) {

			// Get and store the function_name value.
			if (inFunctionName) {
				String functionNameText = "";
				for (int i = start; i < (start + length); i++) {
					functionNameText = functionNameText + ch[i];
				}

				functionNameValue = functionNameValue + functionNameText;
			}

			// Get and store the available_to value.
			if (inAvailableTo) { 
				// A record is stored when available_to ends, so function_name must come
				// before available_to. The key is the trimmed function name, and a repeated name
				// replaces the earlier entry.
				String availableToText = "";
				for (int i = start; i < (start + length); i++) { 
					availableToText = availableToText + ch[i]; 
				} 

				availableToValue = availableToValue + availableToText;
			}
		}
	}

	/**
	 * @return    a HashMap
	 * This returns the HashMap generated from the parsed XML file.
	 */
	public HashMap getResultingHashMap() {
		// Returns the live map, which is never null.
		return accessControlHashMap;
	}
}

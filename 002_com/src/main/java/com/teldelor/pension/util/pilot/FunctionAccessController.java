package com.teldelor.pension.util.pilot;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Function Access Controller class
 */

public class FunctionAccessController {

	/**
	 * Resolved through the class loader, not the file system.
	 */
	private static final String FUNCTION_ACCESS_XML_FILE = "AccessControlConfiguration.xml";

	public static final String AVAILABLE_TO_ALL = "ALL";
	public static final String AVAILABLE_TO_NONE = "NONE";

	public static FunctionAccessController accessController = null;
	/**
	 * Static and shared by every instance, so each assignment replaces the data for all callers.
	 */
	public static HashMap functionAccess = null;
 
	/**
	 * The default constructor
	 */
	public FunctionAccessController() {
		super();
	}


	/**
	 * Get an instance of the function access controller. If it does not exists, a new instance is created.
	 *
	 */
	public static FunctionAccessController getInstance() {
		// Created on the first call and loaded from the XML at once.
		if (accessController == null) { 
			accessController = new FunctionAccessController();
			
			accessController.loadDataFromXML();
		}

		return accessController;
	}	
	
	/**
	 * Replaces the function access control data with the given hashmap.
	 */
	public void setFunctionAccessControlData(HashMap functionAccess) {
		// Writes the static field, so this replaces the data for every caller.
		this.functionAccess = functionAccess;	
	}


	/**
	 * This method determines if a passed function id is available in any way to the contract number passed.
	 * A function id that is not found in the hashmap is not available.
	 */
	public boolean isFunctionAvailable(String functionId, String contractNumber) {
		boolean access = false;

		if (functionAccess == null) { 
			loadDataFromXML();
		}

		// Unknown function ids and ids mapped to null are denied.
		if (functionAccess != null && functionAccess.containsKey(functionId)) {
			FunctionAccessValueObject accessVO = (FunctionAccessValueObject) functionAccess.get(functionId);
			if (accessVO != null) {
				String availableTo = accessVO.getAvailableTo();

				// ALL matches in any case. Otherwise the contract number has to appear
				// inside availableTo as a whole entry, not as part of a longer one.
				if (availableTo.equalsIgnoreCase(AVAILABLE_TO_ALL)) {
					access = true;
				} else if (containsEntry(availableTo, contractNumber)) {
					access = true;
				} 
			}
		}

		return access;
	}

	private static boolean containsEntry(String list, String entry) {
		if (entry.length() == 0) {
			return false;
		}
		int from = 0;
		int idx;
		while ((idx = list.indexOf(entry, from)) >= 0) {
			int end = idx + entry.length();
			boolean startOk = idx == 0 || !Character.isLetterOrDigit(list.charAt(idx - 1));
			boolean endOk = end == list.length() || !Character.isLetterOrDigit(list.charAt(end));
			if (startOk && endOk) {
				return true;
			}
			from = idx + 1;
		}
		return false;
	}



	/**
	 * This method loads the Function Acceess hashmap with the data from the XML file.
	 */
	public synchronized void loadDataFromXML() {
		// Every failure is only logged and the method returns normally, leaving any earlier map in
		// use.
		try {
			// Read the file and load the HashMap
			InputStream in = this.getClass().getClassLoader().getResourceAsStream(FUNCTION_ACCESS_XML_FILE);
			if (in == null) {
				System.err.println("Periodic Process: FunctionAccessLoaderProcess, could not find file: " + FUNCTION_ACCESS_XML_FILE);
				// Thrown only to reach the catch-all below, which logs and keeps the previous map.
				throw new Exception("Periodic Process: FunctionAccessLoaderProcess, could not find file: " + FUNCTION_ACCESS_XML_FILE);
			}

			// Names the Xerces parser class, so it must be on the class path or a SAXException is
			// thrown.
			XMLReader parser = XMLReaderFactory.createXMLReader("org.apache.xerces.parsers.SAXParser");
			// Do not resolve external entities
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			// Tell the parser which object to send events also.
			ContentHandler handler = new FunctionAccessXMLParser();
			parser.setContentHandler(handler);

			// Parse the file using the in stream object
			InputSource source = new InputSource(in);
			parser.parse(source);
			in.close();

			HashMap returnedMap = ((FunctionAccessXMLParser) parser.getContentHandler()).getResultingHashMap();
			// The map is replaced whole after parsing, so readers never see a partly filled one. A
			// file with no entries gives an empty map, which denies every function.
			if (returnedMap != null) {
				this.functionAccess = returnedMap;
			} else {
				System.err.println("There is a problem parsing the function access XML file: " + FUNCTION_ACCESS_XML_FILE);
			}


		} catch (SAXException e) {
			System.err.println("File cannot create SAX parser.");
		} catch (IOException e) {
			System.err.println("Unexpected IOException: " + e.getMessage());
		} catch (Exception e) {
			System.err.println("Exception reading XML file for Function Access Controller.");
		}
	}
}

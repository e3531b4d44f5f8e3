package com.teldelor.pension.delegate.mock.account.valueobject.xml;

import com.teldelor.pension.service.account.valueobject.Deferral;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * This command returns hardcoded deferral values read from an XML document.
 * 
 */
public class MockDeferral extends DefaultHandler{
	
	/**
	 * This Map stores the Deferral objects by contract number.
	 */
	private Map deferral = new HashMap();
	
	/**
	 * This String is the contract number of the deferral being parsed.
	 */
	private String contractNumber;
	
	/**
	 * This Deferral is the object
	 * which stores the information represented in the XML file.
	 */
	private Deferral report = new Deferral();
		
	/**
	 * This CharArrayWriter contains data between every tag pair.
	 */
	private CharArrayWriter contents = new CharArrayWriter();
	
	/**
	 * The XMLReader calls this method for its first tag of every pair (opening),
	 */
	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes attr) throws SAXException {
	
		//Resets the CharArrayWriter each time a tag is read
		contents.reset(); 
		
		//If we read the opening tag it creates the object Deferral.
		if (localName.equals("deferrals")){
			// A fresh Deferral is made for each element, so stored records are separate objects.
			report = new Deferral();
		}
		
	}
	
	/**
	 * The XMLReader calls this method for its second tag of every pair (closing),
	 * as well as contents in between.
	 */
	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
	
		//Formats dates
		DateFormat date = DateFormat.getDateInstance(DateFormat.MEDIUM);
			
		//If it found closing tag, puts the Deferral object in the map
		if (localName.equals("deferrals")){
			// The contractNumber field keeps the previous record's value until a new
			// contractNumber tag closes. A record without one is therefore stored under the
			// previous number and replaces that entry.
			deferral.put(contractNumber, report);
		}
		
		//These block of conditions stores the values read from the tags.
		if (localName.equals("contractNumber") && contents.toString().length() != 0){
			// The number is stored untrimmed, so keys passed to getReport must match the text
			// exactly.
			contractNumber = contents.toString();
		} 
		
		if (localName.equals("percentage") && contents.toString().length() != 0){
			// Numeric text is not trimmed. Surrounding whitespace or non-numeric text throws,
			// ending the parse, and getDeferral then returns null.
			report.setDeferralPercentage(new BigDecimal(contents.toString()));
		}
		
		if (localName.equals("amount") && contents.toString().length() != 0){
			report.setDeferralAmount(new BigDecimal(contents.toString()));
		}
		
		if (localName.equals("frequencyCode") && contents.toString().length() != 0){
			report.setFrequencyCode(contents.toString());
		}
		
	}
	
	/**
	 * This XMLReader calls this method whenever it encounters data between any
	 * 2 tag pairs.
	 */
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		contents.write(ch, start, length);
	}
	
	
	/**
	 * This method returns the parsed deferrals.
	 * 
	 * @return  This Map containing the deferral information.
	 */
	public Map getMap(){
		return deferral;
	}
	
	
	/**
	 * This method returns a Deferral report given a specific contract number
	 *
	 * @param contractNumber
	 * @return Deferral
	 */
	public Deferral getReport(String contractNumber){
		try{
			return (Deferral)deferral.get(contractNumber);
		}catch (Exception e){
			return null;
		}
	}

	
	/**
	 * This method returns a Deferral Map given the parse of 
	 * its corresponding XML file.
	 *
	 * @param filename
	 * @return Deferral Map.
	 */
	public static Map getDeferral(String filename){
		MockDeferral parser;
		InputStream inputStream = null;
		try {
			// This sets the SAX driver for the whole JVM. A failure anywhere in setup or parsing,
			// including a missing resource, yields null.
			System.setProperty("org.xml.sax.driver","org.apache.xerces.parsers.SAXParser");
			XMLReader xr = XMLReaderFactory.createXMLReader();
			parser = new MockDeferral();
			xr.setContentHandler(parser);			
			inputStream = MockDeferral.class.getResourceAsStream(filename);
			xr.parse(new InputSource(inputStream));			
			return parser.getMap();
		}catch (Exception e) {
			e.printStackTrace();
			return null;
		}finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}		
	}
	
	
}

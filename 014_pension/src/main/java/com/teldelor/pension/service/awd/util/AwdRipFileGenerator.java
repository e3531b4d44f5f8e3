package com.teldelor.pension.service.awd.util;

import com.teldelor.pension.exception.SystemException;

import java.io.InputStream;
import java.io.StringWriter;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * AwdRipFileGenerator class to create the XML command file.
 * 
 */

public class AwdRipFileGenerator {
	
	private static final String XML_ELEMENT_FIELD = "field";
	private static final String XML_ELEMENT_PATH = "path";
	private static final String XML_ELEMENT_SOURCE = "source";
	private static final String XML_ELEMENT_FIELD_ATTR_NAME = "name";
	private static final String XML_ELEMENT_FIELD_ATTR_VALUE = "value";

	/**
	 * @param isEnInforce
	 * @param processName
	 * @return Document
	 * @throws SystemException
	 * 
	 * This function will create an XML document from the template asked for
	 */
	private Document getRipXMLTemplate(boolean isEnInforce, String processName)
			throws SystemException {

		Document ripCommandTemplate = null;
		InputStream inStream = null;
		
		String tempalteToUse = "";

		try {
			// create the XML file
			DocumentBuilderFactory docFactory = DocumentBuilderFactory
					.newInstance();
			// Turn off external general and parameter entities so parsing a template never
			// resolves them.
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

			// name of the template to use
			if (AwdConstants.AWD_PLAN_INFORMATION_NAME.equals(processName)) {
				// Plan templates only when processName equals PIF. Any other value, null included,
				// takes the enrollment branch, because equals is called on the constant.
				if (isEnInforce){
					tempalteToUse = AwdConstants.PIF_INFORCE_RIP_XML_TEMPLATE;
				} else {
					tempalteToUse = AwdConstants.PIF_NEW_BUSINESS_RIP_XML_TEMPLATE;
				}
			} else {
				if (isEnInforce) {				
					tempalteToUse = AwdConstants.INFORCE_RIP_XML_TEMPLATE;
				} else {
					tempalteToUse = AwdConstants.NEW_BUSINESS_RIP_XML_TEMPLATE;				
				}				
			}

			// Loaded from the classpath. If the resource is absent the stream is null, parse
			// throws, and the catch below reports it with the template name.
			inStream = this.getClass().getClassLoader().getResourceAsStream(
					"./" + tempalteToUse);
			
			//create the xml document object
			ripCommandTemplate = docBuilder.parse(inStream);

		} catch (Exception e) {
			// The template name is still empty if the failure came before a template was chosen.
			throw new SystemException(e, "Error getting template [ "
					+ tempalteToUse + " ] in "
					+ "AwdRipFileGenerator.getRipXMLTemplate()");
		}

		return ripCommandTemplate;
	}

	/**
	 * @return Document created from the rollin template
	 * @throws SystemException
	 */
	private Document getRipRollinsXMLTemplate() throws SystemException {

		Document ripCommandTemplate = null;
		InputStream inStream = null;
		try {
			// create the XML file
			DocumentBuilderFactory docFactory = DocumentBuilderFactory
					.newInstance();
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

			inStream = this.getClass().getClassLoader().getResourceAsStream(
					"./" + AwdConstants.ROLLIN_RIP_XML_TEMPLATE);
			
			//create the xml document object
			ripCommandTemplate = docBuilder.parse(inStream);

		} catch (Exception e) {
			throw new SystemException(e, "Error getting template [ "
					+ AwdConstants.ROLLIN_RIP_XML_TEMPLATE + " ] in "
					+ "AwdRipFileGenerator.getRipXMLTemplate()");
		}

		return ripCommandTemplate;
	}	
	
	
	/**
	 * @param paramsToReplace
	 * @param isEnInforce
	 * @param processName
	 * @return String of the contents of the rip command xml file
	 * @throws SystemException
	 */
	public String generateXMLCommandFile(Map<String, String> paramsToReplace,
			boolean isEnInforce,String processName) throws SystemException {

		String xmlString = null;
		// Template loading and substitution run outside the try, so their exceptions reach the
		// caller without the message built below.
		Document ripCommandTemplate = getRipXMLTemplate(isEnInforce,processName);
		buildXMLFile(paramsToReplace,ripCommandTemplate);

		try {
			xmlString = transformXML(ripCommandTemplate);

		} catch (Exception e) {
			StringBuffer errorDetails = new StringBuffer();
			errorDetails.append("Error calling "
						+ "AwdRipFileGenerator.transformXML() for template "
						+ (AwdConstants.AWD_PLAN_INFORMATION_NAME.equals(processName) ? (isEnInforce) ? AwdConstants.PIF_INFORCE_RIP_XML_TEMPLATE
						: AwdConstants.PIF_NEW_BUSINESS_RIP_XML_TEMPLATE
						: (isEnInforce) ? AwdConstants.INFORCE_RIP_XML_TEMPLATE
								: AwdConstants.NEW_BUSINESS_RIP_XML_TEMPLATE));
			errorDetails.append(" "	+ paramsToReplace.toString());
			throw new SystemException(e, errorDetails.toString());
		}

		return xmlString;
	}

	/**
	 * @param paramsToReplace
	 * @return String of the contents of the rip command xml file
	 * @throws SystemException
	 */
	public String generateRollinsXMLCommandFile(Map<String, String> paramsToReplace)
	throws SystemException{
	
		String xmlString = null;
		Document ripCommandTemplate = getRipRollinsXMLTemplate();
		buildXMLFile(paramsToReplace, ripCommandTemplate);
	
		try {
			xmlString = transformXML(ripCommandTemplate);
	
		} catch (Exception e) {
			StringBuffer errorDetails = new StringBuffer();
			errorDetails.append("Error calling "
					+ "AwdRipFileGenerator.transformXML() for template "
					+ AwdConstants.NEW_BUSINESS_RIP_XML_TEMPLATE);
			errorDetails.append(" " + paramsToReplace.toString());
			throw new SystemException(e, errorDetails.toString());
		}
	
		return xmlString;
	}
	
	
	/**
	 * @param ripCommandTemplate
	 * @return the document serialized as a string
	 * @throws Exception
	 */
	public String transformXML(Document ripCommandTemplate) throws Exception {
		String xmlString = null;
		// Set up for getting file contents to string
		Transformer transformer = TransformerFactory.newInstance()
				.newTransformer();
		// Indent the output so the command file is readable.
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");

		// create string from xml tree
		StreamResult result = new StreamResult(new StringWriter());
		DOMSource source = new DOMSource(ripCommandTemplate);
		transformer.transform(source, result);
		xmlString = result.getWriter().toString();

		return xmlString;
	}

	/**
	 * Replaces the values in the template document with the mapped parameter values.
	 */
	public void buildXMLFile(Map<String, String> paramsToReplace,Document ripCommandTemplate){
	
	//loop through the elements you are interested in
	String[] elementsToLookup = {XML_ELEMENT_FIELD, XML_ELEMENT_PATH};

	// Field elements are handled first, then path elements. Each one must carry a name attribute,
	// or reading it throws a NullPointerException.
	for (int k = 0; k < elementsToLookup.length; k++) {
		NodeList elementNodes = ripCommandTemplate.getElementsByTagName(elementsToLookup[k]);

		int elementNodesLength = elementNodes.getLength();

		for (int i = 0; i < elementNodesLength; i++) {
			
			// The cast is sound because getElementsByTagName returns only element nodes; changing
			// attributes does not change the list.
			Element element = (Element) elementNodes.item(i);
			
			NamedNodeMap attributesMap = element.getAttributes();

			String parentElementName = element.getParentNode().getNodeName().trim();

			Node nameAttributeNode = attributesMap.
				getNamedItem(XML_ELEMENT_FIELD_ATTR_NAME);
			String nameAttributeValue = nameAttributeNode.getNodeValue().trim();

			// Under a source element, a field named FLNM is keyed as SOURCE:FLNM, and any path
			// element is keyed as SOURCE:PATH whatever its name.
			if (parentElementName.equals(XML_ELEMENT_SOURCE)){
				if (elementsToLookup[k].equals(XML_ELEMENT_FIELD)){
					nameAttributeValue = (XML_ELEMENT_SOURCE).toUpperCase() + ":" + nameAttributeValue; 
				} else{
					nameAttributeValue = 
						(XML_ELEMENT_SOURCE).toUpperCase() + ":" + (XML_ELEMENT_PATH).toUpperCase(); 	
				}
			}

			//if the node has one of the relevant values in the map, 
			//then replace the node value with the map's value
			if (paramsToReplace.containsKey(nameAttributeValue)){
				String mappedValue = paramsToReplace.get(nameAttributeValue);			
				if (elementsToLookup[k].equals(XML_ELEMENT_PATH)){
					// The value is appended to the untrimmed name attribute: a name of "docs/"
					// with value "a.pdf" becomes "docs/a.pdf".
					String path = nameAttributeNode.getNodeValue() + mappedValue;
					nameAttributeNode.setNodeValue(path);
				} else{
					// A matched field element must have a value attribute, or this throws a
					// NullPointerException.
					Node valueAttributeNode = attributesMap.
						getNamedItem(XML_ELEMENT_FIELD_ATTR_VALUE);
					valueAttributeNode.setNodeValue(mappedValue);
				}
			}
		}
	}
	} 
	
}

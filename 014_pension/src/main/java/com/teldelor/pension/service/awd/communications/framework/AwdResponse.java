package com.teldelor.pension.service.awd.communications.framework;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.awd.communications.responses.valueobject.AwdNode;
import com.teldelor.pension.service.awd.communications.responses.valueobject.AwdSource;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * AwdResponse is an abstract class that encapsulates a response from an AWD call and 
 * takes the raw XML returned from an AWD call and getAttributes of the values found within
 * transformed into Strongly type objects that make up a node within AWD.
 * <p>
 * Concrete classes are meant to handle specific types of responses that can be returned from 
 * AWD.  Objects of this type should be obtained primarily through the use of the 
 * {@link com.teldelor.pension.service.awd.communications.responses.AwdResponseFactory}.
 */
public abstract class AwdResponse extends BaseSerializableCloneableObject implements
		AwdCommunicationConstants {

	private static final long serialVersionUID = 1L;

	private static Logger logger = Logger.getLogger(AwdResponse.class);

	/**
	 * Naming suffix that is added to any attribute values that are processed
	 * when converting the non-Object element data into a Map for easy retrieval
	 */
	private static final String ATTRIBUTE_KEY_SUFFIX = "_attributes";
	/**
	 * Parses values that carry a numeric zone offset, e.g. 10:15:30-0600; extractDateTime rewrites
	 * AWD strings into this shape first.
	 */
	private static final String AWD_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

	/**
	 * Pattern for matching dates in XML response that are not surrounded
	 * by date tags in schema
	 */
	private static final Pattern datePattern = Pattern.compile("(\\d{4})(-{1})(\\d{2})-(\\d{2})");
	/**
	 * Pattern for matching AWD Id's in XML response that are not surrounded
	 * by tags in schema
	 */
	private static final Pattern awdIdPattern = Pattern.compile("\\d{4}-{1}\\d{2}-\\d{2}-\\d{2}\\.\\d{2}\\.\\d{2}\\.\\d{6}[a-zA-Z]\\d{2}");
	
	/**
	 * Offset added to 26-character timestamps, which carry no zone of their own.
	 */
	private final static String CENTRAL_TIME = "-0600";
	private static final String TIME_SEPARATOR = "T";
	private final static CharSequence CHAR_COLON = ":";
	private final static CharSequence CHAR_PERIOD = ".";

	/**
	 * Each response has its own formatter because SimpleDateFormat keeps mutable parse state and
	 * is not thread-safe.
	 */
	protected SimpleDateFormat dateFormat = new SimpleDateFormat(
			AWD_DATETIME_FORMAT);

	/**
	 * The original request that generated this response - can be NULL if a
	 * direct request is made
	 */
	private AwdRequest originalRequest = null;

	private String responseXml = "";

	private Document responseDom = null;

	/**
	 * The list of items to use to build AWD Objects (listing, status, etc.)
	 */
	protected List<?> items = null;

	protected List<AwdErrorInterface> errors = new ArrayList<AwdErrorInterface>();
	
	/**
	 * A set of node id's that are unpopulated top level elements as returned
	 * from the AWD API
	 */
	protected List<String> unpopulatedTopLevelElementIds = new ArrayList<String>(0);

	/**
	 * Nothing is parsed here; generateDataModel must run before items or errors hold anything.
	 */
	public AwdResponse(AwdRequest originalRequest, String responseXml) {
		this.responseXml = responseXml;
		this.originalRequest = originalRequest;
	}

	public AwdRequest.AwdRequestType getRequestType() {
		// Needs a non-null original request; the constructor and setter both accept null.
		return originalRequest.getType();
	}

	/**
	 * Returns the raw XML for debugging
	 * @return
	 */
	public String getRawXmlResponse() {
		return responseXml;
	}

	/**
	 * Returns the initial set of items processed from the raw XML response
	 * @return
	 */
	public List<?> getItems() {
		// Null until generateDataModel finds no errors at all.
		return items;
	}
	
	/**
	 * Creates the DOM Document from the XML Response and validates no exceptions
	 * are found in the response before using the AWD DOM Creator module to create
	 * the relevant AWD Objects.  Can be potentially expensive in DOM parse and creation 
	 * methods if this method is called multiple times so it should be sparingly called.  
	 * @throws AwdException if problems parsing, converting or getAttributes'ing data
	 */
	public void generateDataModel() throws AwdException {

		/* Convert response into DOM based - creates error nodes internally */
		this.createResponseDom();

		// Any recorded error, fatal or not, skips item processing, so items stays null.
		if (errors.size() == 0) {

			/* Get the <AWD> element for further automated processing */
			Element awdElement = getAwdElement();

			/* Process the element and get a list of items returned */
			items = processAwdObjects(awdElement);
		} 
	}
	
	/**
	 * This method will parse objects from the DOM and store as 
	 * immutable value objects for each individual object found in the 
	 * element.
	 * 
	 * @param awdElement the single root element that holds all AWD Objects from the response
	 */
	protected abstract List<?> processAwdObjects(Element awdElement) throws AwdException;

	/** 
	 * Creates a <code>Document</code> object from the XML response and performs
	 * setup operations such as error checking the response
	 * @throws AwdException if problem creating DOM or other error occurs
	 */
	protected void createResponseDom() throws AwdException {

		// Parses only once. Later calls reuse the DOM and do not rerun checkForErrors, so errors
		// are not added twice.
		if (responseDom == null) {
			
			try {
				/*Create DOM from XML*/
				SAXBuilder builder = new SAXBuilder();
				// External entities and external DTDs are neither resolved nor fetched; only the
				// text of the response is parsed.
				builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
				builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				Reader reader = new StringReader(responseXml);
	
				responseDom = builder.build(reader);
	
				/* Make sure no errors are in the DOM */
				checkForErrors();

			} catch (JDOMException e) {
				throw new AwdException(
						"Problem creating JDOM Document from AWD XML Response", e);
			} catch (IOException e) {
				throw new AwdException(
						"Problem reading AWD XML Response when converting to JDOM Document", e);
			}
		}
	}

	/**
	 * Get the top level AWD element to perform some further processing after
	 * the dom is created
	 * @return the top-level <AWD> element
	 */
	protected Element getAwdElement() {

 		Element rootElement = responseDom.getRootElement();
		return rootElement.getChild("AWD");
	}
	
	/**
	 * Get the top jobReturn element to perform some further processing after 
	 * the dom is created
	 * @return the top-level <jobReturn> element
	 */
	protected Element getJobReturnElement(){
		Element rootElement = responseDom.getRootElement();
		return rootElement.getChild("jobReturn");
	}

	/**
	 * Checks for an error node in the response and performs further processing on the 
	 * elements to generate proper error data to indicate that the response should not 
	 * be processed.
	 */
	protected void checkForErrors() {
		
		// Three error sources are checked independently, so one response can add up to three
		// errors.
		Element rootErrorElement = responseDom.getRootElement().getChild("error");
		Element awdElement = responseDom.getRootElement().getChild("AWD");
		// The <AWD> child may be missing, for example when the root carries only an error.
		Element awdErrorElement = awdElement != null ? awdElement.getChild("error") : null;
		Element jobReturnElement = getJobReturnElement();
		
		if (rootErrorElement != null) {
			String errorCode = rootErrorElement.getChildText("code");
			String errorMessage = rootErrorElement.getChildText("text");
			
			// An error with no text is ignored, even when it has a code.
			if (!StringUtils.isEmpty(errorMessage)){			
				AwdErrorData awdErrorData = new AwdErrorData(errorCode, errorMessage, true);					
				errors.add(awdErrorData);
			}			
		}

		if (awdErrorElement != null){

			String errorCode = awdErrorElement.getChildText("code");
			String errorMessage = awdErrorElement.getChildText("text");
			/* Need to flag as non fatal certain operation failures to allow subsequent processing  
			 * to make other requests even if one operation fails */
			boolean isFatalError = !NON_FATAL_CODES.contains(errorCode);
			
			if (!StringUtils.isEmpty(errorMessage)){			
				AwdErrorData awdErrorData = new AwdErrorData(errorCode, errorMessage, isFatalError);					
				errors.add(awdErrorData);
			}				
		}
		
		if (jobReturnElement != null){
			String errorCode = jobReturnElement.getChildTextTrim("code");
			String errorMessage = jobReturnElement.getChildTextTrim("description");
			// Falls back to a <value> child when there is no <code> child.
			if (errorCode == null)
				errorCode = jobReturnElement.getChildTextTrim("value");
			
			// Code "0" means success. An error is recorded only when a non-zero code and a
			// non-empty description are both present.
			if (errorCode != null && errorMessage != null && !"0".equalsIgnoreCase(errorCode.trim())
					&& !StringUtils.isEmpty(errorMessage)){			
				AwdErrorData awdErrorData = new AwdErrorData(errorCode, errorMessage, true);					
				errors.add(awdErrorData);
			}
		}		
	}

	/**
	 * Returns the list of errors, if any, from the response
	 * @return
	 */
	public List<AwdErrorInterface> getErrors() {
		return errors;
	}

	/**
	 * Process the nested elements from a non-node compliant element
	 * and converting each element.  If the nested elements are traversed hierarchically
	 * they will retain their nested structure as nested <code>Maps</code> will be created in
	 * the <code>Map</code> that is returned.  Effectively, a Map with a single value key will have an
	 * inner Map as its value where any further nested elements not matched with rules below will
	 * have further nested Maps. 
	 * 
	 * @param parent node that receives any source elements found, may be null
	 * @param children
	 * @return
	 */
	protected Map<String, Object> processNonNodeNestedElements(AwdNode parent, List<Element> children){

		Map<String, Object> valueMap = new HashMap<String, Object>();

		for (Element nestedElement : children){

			// Node-type elements are left out of the map. Source elements are also kept out and
			// handed to the parent below.
			if (!VALID_NODE_TYPES.contains(nestedElement.getName()) 
					&& ! "source".equals(nestedElement.getName()) ) {
				
				List<Element> nestedElements = nestedElement.getChildren();
				Object elementValue = null;
				if (nestedElements.size() > 0){

					/* Recursively call method to process all nested elements and save the list of values in a map */
					elementValue = processNonNodeNestedElements(parent, nestedElements);
				} else {
					String stringToParse = nestedElement.getText();

					// SPECIAL CASE
					if (stringToParse == null) {
						elementValue = "";
					} else {

						try {
							// Only values of 27 to 33 characters are tested as dates. An AWD id is
							// 30 characters: 4+1+2+1+2+1+2+1+2+1+2+1+6+1+2.
							if (stringToParse.length() > 26 && stringToParse.length() < 34) {
								Matcher m = datePattern.matcher(stringToParse
										.substring(0, 10));
								if (m.matches()) {
									// Ids also begin with a date prefix, so they must be matched
									// before date parsing or they would turn into Dates.
									Matcher m2 = awdIdPattern.matcher(stringToParse);
									if (m2.matches()) {
										elementValue = stringToParse;
									} else {
										// When neither ':' nor '.' is present, or extractDateTime
										// returns null (for lengths other than 26 or 32 or a failed
										// parse), the raw text is kept.
										if(stringToParse.contains("-") && (stringToParse.contains(":") || stringToParse.contains("."))) {
										elementValue = extractDateTime(stringToParse);
										}
										if (elementValue == null) {
											elementValue = stringToParse;
										}
									}
								} else {
									elementValue = stringToParse;
								}
	
							} else {
								elementValue = stringToParse;
							}
						} catch (Exception e) {
							// Any failure in the date checks keeps the raw text.
							elementValue = stringToParse;
						}
					}
				}
				String elementKey = nestedElement.getName();

				// Repeated sibling names collect into a List instead of overwriting each other.
				mergeToMap(valueMap, elementKey, elementValue);

				/* Create a new key and insert the attributes as the value in the map for now - the
				 * business level may want to work with them better so storing as map for now.  Caution
				 * should be used when choosing between usage of this technique or the other described above */
				Map<String, Object> attributeMap = getAttributes(nestedElement);
				if (attributeMap != null){
					
					// For example, attributes of <title> are stored under "title_attributes", next
					// to the title value.
					String attributeKeyName = elementKey + ATTRIBUTE_KEY_SUFFIX;
					mergeToMap(valueMap, attributeKeyName, attributeMap);
				}
			}
			// Sources are attached only when a parent is given. getSource passes null, so a source
			// nested inside another source is dropped.
			if (parent != null && "source".equals(nestedElement.getName())) {
				AwdSource source = getSource(nestedElement);
				parent.addSource(source);
			}
		}
		
		return valueMap;
		
	}
	/**
	 * Process the nested elements from any element that looks like a Node and convert
	 * each element.  If the nested elements are traversed hierarchically
	 * they will retain their nested structure as nested <code>Maps</code> will be created in
	 * the <code>Map</code> that is returned.  Effectively, a Map with a single value key will have an
	 * inner Map as its value where any further nested elements not matched with rules below will
	 * have further nested Maps.  For example, an XML response looks like:
	 * <code>
	 * <AwdNode id='-2146517888'>
	 * <sources>
	 *  <source id='1'>
	 *   <title>Client 42717</title>
	 *   ...
	 * </sources>
	 * </AwdNode id='2'>
	 * </code>
	 * The method call would take this into a hashmap of the following hashmap structures...
	 * 
	 * HashMap<String, HashMap<String, Object> attributes> where root item has only key 'source' and attributes = Hashmap<String, Object>(1)('id', '1')
	 * SUB-valueMap: Hashmap<String, Object> valueMap with several keys and values
	 *   title = 'Client 42717'
	 *   ...
	 *   
	 *   
	 * @param children a list of children (should be all)
	 * @return
	 */
	protected Map<String, ?> convertElementsToHashMap(List<Element> children){

		// Unlike processNonNodeNestedElements, this keeps every element, node types and sources
		// included, and stores all leaf text as String with no date conversion.
		Map<String, Object> valueMap = new HashMap<String, Object>();

		for (Element nestedElement : children){
			List<Element> nestedElements = nestedElement.getChildren();
			Object elementValue = null;
			if (nestedElements.size() > 0){

				/* Recursively call method to process all nested elements and save the list of values in a yet another map */
				elementValue = convertElementsToHashMap(nestedElements);
			} else {
				String stringToParse = nestedElement.getText();

				if (stringToParse == null) {
					elementValue = "";
				} else {
					/* All other elements are stored as strings */
					elementValue = stringToParse;
				}
			}
			String elementKey = nestedElement.getName();

			mergeToMap(valueMap, elementKey, elementValue);

			/* Create a new key and insert the attributes as the value in the map for now - the
			 * business level may want to work with them better so storing as map for now.  Caution
			 * should be used when choosing between usage of this technique or the other described above */
			Map<String, Object> attributeMap = getAttributes(nestedElement);
			if (attributeMap != null){
				String attributeKeyName = elementKey + ATTRIBUTE_KEY_SUFFIX;
				mergeToMap(valueMap, attributeKeyName, attributeMap);
			}
		}

		return valueMap;
	}
	
	/**
	 * Convenience method for getting any possible error nodes attached to any
	 * object in Node tree.  Errors can show up anywhere in the tree with or without
	 * other data obscuring the payload.  This convenience method attempts to extract
	 * any error detail information and return an error node.  Returns null if no errors
	 * were found in the element and subsequently returns an error node if there is detail
	 * @param elementToCheck DOM Element of AWD Object to check for an error
	 * @return <code>AwdErrorData</code> if errors found, otherwise null
	 */
	public AwdErrorData getAwdErrorNodeFromElement(Element elementToCheck){
		
		// Only a direct <error> child is checked, not deeper descendants.
		Element errorNodeElement = elementToCheck.getChild("error");
		
		AwdErrorData awdErrorNode = null;
		
		/* Only interested in the error node if there is an element, otherwise return null */
		if (errorNodeElement != null){
			
			String code = errorNodeElement.getChildText("code");
			String message = errorNodeElement.getChildText("text");
			
			// Always non-fatal, and built even when code or text is null.
			awdErrorNode = new AwdErrorData(code, message, false);
		}
		
		return awdErrorNode;
	}
	
	/**
	 * Creates a source value object from a source element in the response
	 * @param sourceElement
	 * @return
	 */
	private AwdSource getSource(Element sourceElement){
		AwdSource source = new AwdSource();
		
		String sourceId = sourceElement.getAttributeValue("id");
		
		Map<String, ?> nestedVariables = processNonNodeNestedElements(null, sourceElement.getChildren());
		
		source.setId(sourceId);
		source.setValues(nestedVariables);
		
		return source;
	}
	
	/**
	 * Merges a value into a map with an assumed String key.  This method only merges
	 * the object as * a value collection when it already exists by making the assumption that the
	 * object can never be anything but a ArrayList<Object>.  This method is for values only
	 *  
	 * @param map map to insert key-value pair into or merge values collection
	 * @param key key name - if the key already exists, a collection is created
	 * @param value the value to insert - if the key maps to a mult-key set, the value is merged into collection
	 */
	private void mergeToMap(Map<String, Object> map, String key, Object value){
		
		// The first value is stored as is; the second turns the entry into a List. Three <item>
		// siblings a, b and c give item=[a, b, c].
		if (map.containsKey(key)) {
			
			/* If the map already contains the element, a new list will be created if necessary and the attributes are added */
			Object retrievedValue = map.get(key);
						
			// Values stored here are Strings, Dates, Maps or null, never Lists, so a List always
			// means an earlier merge.
			if (!(retrievedValue instanceof List)){
				/* If the items parsed are already net new orignal objects (strings, map, whatever)
				 * then it is ready to be inserted into the list as a value in the map.  The original
				 * value is removed and the collection of elements is created for the list
				 */
				List<Object> valueCollection = new ArrayList<Object>();
				valueCollection.add(retrievedValue);
				valueCollection.add(value);
				map.put(key, valueCollection);
			} else {
				@SuppressWarnings("unchecked")
				List<Object> collection = (List<Object>)retrievedValue;
				collection.add(value);
			}
		} else {
			map.put(key, value);
		}
		
	}
	
	/**
	 * Gets any attribute values attached to an element and converts them
	 * to a Map for easy retrieval.  Map values are written as 
	 * java.lang.Object.  Returns null if no attributes exist
	 * @param element
	 * @return a map with a key-value pair if the element contained attributes
	 * or null otherwise
	 */
	private Map<String, Object> getAttributes(Element element){
		
		// Null rather than an empty map, so callers add no "_attributes" key for elements without
		// attributes.
		Map<String, Object> attributeMap = null;
		List<Attribute> attributes = element.getAttributes();
		
		if (attributes.size() > 0){
			
			attributeMap = new HashMap<String, Object>();
			
			for (Attribute attribute: attributes){
				
				attributeMap.put(attribute.getName(), attribute.getValue());
			}
		}
		
		return attributeMap;
	}
	

	/**
	 * @param originalRequest the originalRequest to set
	 */
	public void setOriginalRequest(AwdRequest originalRequest) {
		this.originalRequest = originalRequest;
	}

	/**
	 * @return the originalRequest
	 */
	public AwdRequest getOriginalRequest() {
		return originalRequest;
	}

	
	/**
	 * Converts a date string in the format yyyy-mm-dd-hh.MM.mm.SS into a 
	 * standard java Date.  If the date string does not match the format
	 * required to create the date, a null date will be returned instead.
	 * @param dateString the string to parse
	 * @return a date or null if it could not be created
	 */
	protected Date extractDateTime(String dateString){
		Date createDate = null;
		String fixedDate = null;
		try {
			if (StringUtils.isEmpty(dateString) == false) {
				// Periods become colons first, so both AWD forms use ':' between time fields.
				dateString = dateString.replace(CHAR_PERIOD, CHAR_COLON);
				if(dateString.length() == 32 && dateString.contains(TIME_SEPARATOR)) {
					// Keeps the first 19 characters and the compacted offset, dropping the six
					// fractional digits. <date>T10.15.30.123456-06:00 becomes
					// <date>T10:15:30-0600.
					fixedDate = dateString.substring(0, 19).concat(
							dateString.substring(26, 32).replace(CHAR_COLON, ""));
				}
				else if(dateString.length() == 26) {
					// <date>-10.15.30.123456 becomes <date>T10:15:30-0600. The fraction is dropped
					// and the central offset is assumed.
					fixedDate = dateString.substring(0, 10)
							.concat(TIME_SEPARATOR)
							.concat(dateString.substring(11, 19))
							.concat(CENTRAL_TIME);
				}
				// Any other length returns null without logging.
				if (fixedDate != null) {
					createDate = dateFormat.parse(fixedDate);
				}
			}
		} catch (Exception e) {
			// Parse failures are logged and return null instead of throwing.
			logger.error("Could not parse date for AwdNode" + " from "
					+ "response string = [" + dateString + "]"
					+ " converted to dateString = [" + fixedDate + "]", e);
		}

		return createDate;

	}
	
	/**
	 * A static set of valid node types that can be used to check for node elements
	 */
	protected static HashSet<String> VALID_NODE_TYPES = new HashSet<String>(4);
	
	/**
	 * A static set of non-fatal error codes that are ignored to allow
	 * other operations to proceed during error processing
	 */
	protected static HashSet<String> NON_FATAL_CODES = new HashSet<String>(1);


	/* Static initializer for setting up various static elements */
	static {

		// Elements with these names are treated as nodes and excluded from the non-node value
		// maps.
		VALID_NODE_TYPES.add("folder");
		VALID_NODE_TYPES.add("group");
		VALID_NODE_TYPES.add("case");
		VALID_NODE_TYPES.add("transaction");
		// An <AWD><error> with this code is recorded as non-fatal, so later requests can still
		// proceed.
		NON_FATAL_CODES.add("60000");
	}
}

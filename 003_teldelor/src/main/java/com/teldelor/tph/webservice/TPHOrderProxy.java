package com.teldelor.tph.webservice;

import com.teldelor.tph.webservice.mappings.AddOrderRecordResponse_ElementContentType;
import com.teldelor.tph.webservice.mappings.AddOrderRecord_ElementContentType;
import com.teldelor.tph.webservice.mappings.CompleteTransactionResponse_ElementContentType;
import com.teldelor.tph.webservice.mappings.CompleteTransaction_ElementContentType;
import com.teldelor.tph.webservice.mappings.GenerateNewBatchResponse_ElementContentType;
import com.teldelor.tph.webservice.mappings.GenerateNewBatch_ElementContentType;

import java.net.MalformedURLException;
import java.util.Vector;

import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.Call;
import org.w3c.dom.Element;

/**
 * Web Service Proxy.
 * 
 */
public class TPHOrderProxy {
	// private membmers *************************
	private Call call = new Call();
	private java.net.URL url = null;
	private String stringURL = null;
	private SOAPMappingRegistry smr = null;

	// constructors *****************************

	// Administration methods

	/**
	 * Proxy constructor reads the endpoint URL string from the system properties
	 * 
	 */
	public TPHOrderProxy() {
		// The endpoint string is captured once per instance, so later changes to
		// OrderSecureStringURL do not affect an existing proxy.
		stringURL = System.getProperty("OrderSecureStringURL");
		smr = call.getSOAPMappingRegistry();		
	}
	
	/**
	 * Set the endpoint returned by getEndPoint.
	 * 
	 */
	public synchronized void setEndPoint(java.net.URL url) {
		// A URL set here takes precedence over OrderSecureStringURL, because getURL only parses
		// the property while url is null.
		this.url = url;
	}

	/**
	 * Return the Web Service EndPoint
	 * 
	 * @return url Specify the Communication URL or Host
	 */
	public synchronized java.net.URL getEndPoint()
		throws MalformedURLException {
		return getURL();
	}

	/**
	 * Builds the endpoint from the property on first use and caches it in url. A missing or empty
	 * property leaves url null, which the call methods turn into a client SOAPException. A
	 * malformed value throws MalformedURLException on each call until setEndPoint supplies a URL.
	 */
	private java.net.URL getURL() throws MalformedURLException {
		// startup the client
		if (url == null && stringURL != null && stringURL.length() > 0) {
			// Startup the EndPoint (this).
			url = new java.net.URL(stringURL);
		}
		return url;
	}

	//	Handler Type Methods

	/**
	 * Call the service for GenerateNewBatch()
	 * 
	 * @param parameters
	 * @return Element
	 */
	public synchronized Element GenerateNewBatch_(Element parameters)
		throws Exception {

		String targetObjectURI = "";
		// The SOAPAction is the GenerateNewBatchURI property plus "/GenerateNewBatch", read on
		// every call. If the property is unset, Java concatenation gives "null/GenerateNewBatch".
		java.lang.String SOAPActionURI =
			System.getProperty("GenerateNewBatchURI")
				+ "/GenerateNewBatch";

		if (getURL() == null) {
			throw new org.apache.soap.SOAPException(
				org.apache.soap.Constants.FAULT_CODE_CLIENT,
				"A URL must be specified via webservice.setEndPoint(URL).");
		}

		//	build the Envelope, Body and Message
		org.apache.soap.Envelope msgEnv = new org.apache.soap.Envelope();
		org.apache.soap.Body msgBody = new org.apache.soap.Body();
		Vector vect = new Vector();
		vect.add(parameters);
		msgBody.setBodyEntries(vect);

		msgEnv.setBody(msgBody);

		org.apache.soap.messaging.Message msg =
			new org.apache.soap.messaging.Message();

		// receiveEnvelope below reads the reply from this same Message instance, so the send and
		// the receive must share msg.
		send(msg, getURL(), SOAPActionURI, msgEnv);

		//	Receive the SOAP Envelope
		org.apache.soap.Envelope env = msg.receiveEnvelope();

		//	handle the returned Body
		org.apache.soap.Body retbody = env.getBody();
		// Only the first body entry is returned. An empty body makes firstElement throw
		// NoSuchElementException.
		Vector v = retbody.getBodyEntries();

		//	get to our response element
		return (Element) v.firstElement();
	}

	/**
	 * Use the beans
	 * 
	 * @param parameters
	 * @return GenerateNewBatchResponse
	 */
	public synchronized GenerateNewBatchResponse_ElementContentType
		GenerateNewBatch(GenerateNewBatch_ElementContentType parameters)
		throws Exception {
			
		// Uses the generated Bean for Parameter to ensure the correct
		//  QNAME names are used for the SOAP body
		
		parameters.changeLocalName("GenerateNewBatch");
		// The name and namespace must be set before createElement, which builds the request from
		// them. The same property prefixes the SOAPAction in GenerateNewBatch_, so the two stay
		// consistent.
		parameters.changeNamespaceURI(System.getProperty("GenerateNewBatchURI"));

		//	create the Element to pass as a parameter
		Element requestElement = parameters.createElement();

		//	make the call			
		Element resultElement = GenerateNewBatch_(requestElement);

		GenerateNewBatchResponse_ElementContentType response =
			 new GenerateNewBatchResponse_ElementContentType();
			
		// Unmarshall the results
		response.populateFrom(resultElement);
		return response;
	}

	//	Handler Type Methods

	/**
	 * Call the service for AddOrderRecord()
	 * 
	 * @param parameters
	 * @return Element
	 */
	public synchronized Element AddOrderRecord_(Element parameters)
		throws Exception {

		String targetObjectURI = "";
		// Same flow as GenerateNewBatch_, keyed on the AddOrderRecordURI property.
		java.lang.String SOAPActionURI =
			System.getProperty("AddOrderRecordURI")
				+ "/AddOrderRecord";

		if (getURL() == null) {
			throw new org.apache.soap.SOAPException(
				org.apache.soap.Constants.FAULT_CODE_CLIENT,
				"A URL must be specified via webservice.setEndPoint(URL).");
		}

		//	build the Envelope, Body and Message
		org.apache.soap.Envelope msgEnv = new org.apache.soap.Envelope();
		org.apache.soap.Body msgBody = new org.apache.soap.Body();
		Vector vect = new Vector();
		vect.add(parameters);
		msgBody.setBodyEntries(vect);

		msgEnv.setBody(msgBody);

		org.apache.soap.messaging.Message msg =
			new org.apache.soap.messaging.Message();

		send(msg, getURL(), SOAPActionURI, msgEnv);

		//	Receive the SOAP Envelope
		org.apache.soap.Envelope env = msg.receiveEnvelope();

		//	handle the returned Body
		org.apache.soap.Body retbody = env.getBody();
		Vector v = retbody.getBodyEntries();

		//	get to our response element
		return (Element) v.firstElement();
	}

	/**
	 * Use the beans
	 * 
	 * @param parameters
	 * @return AddOrderRecordResponse
	 */
	public synchronized AddOrderRecordResponse_ElementContentType
		AddOrderRecord(AddOrderRecord_ElementContentType parameters)
		throws Exception {
			
		// Uses the generated Bean for Parameter to ensure the correct
		//  QNAME names are used for the SOAP body
		
		parameters.changeLocalName("AddOrderRecord");
		// Must precede createElement, which builds the request element from this name and
		// namespace.
		parameters.changeNamespaceURI(System.getProperty("AddOrderRecordURI"));

		//	create the Element to pass as a parameter
		Element requestElement = parameters.createElement();

		//	make the call			
		Element resultElement = AddOrderRecord_(requestElement);

		AddOrderRecordResponse_ElementContentType response =
			 new AddOrderRecordResponse_ElementContentType();
			
		// Unmarshall the results
		response.populateFrom(resultElement);
		return response;
	}

	//	Handler Type Methods

	/**
	 * Call the service for CompleteTransaction()
	 * 
	 * @param parameters
	 * @return Element
	 */
	public synchronized Element CompleteTransaction_(Element parameters)
		throws Exception {

		String targetObjectURI = "";
		// Same flow as GenerateNewBatch_, keyed on the CompleteTransactionURI property.
		java.lang.String SOAPActionURI =
			System.getProperty("CompleteTransactionURI")
				+ "/CompleteTransaction";

		if (getURL() == null) {
			throw new org.apache.soap.SOAPException(
				org.apache.soap.Constants.FAULT_CODE_CLIENT,
				"A URL must be specified via webservice.setEndPoint(URL).");
		}

		//	build the Envelope, Body and Message
		org.apache.soap.Envelope msgEnv = new org.apache.soap.Envelope();
		org.apache.soap.Body msgBody = new org.apache.soap.Body();
		Vector vect = new Vector();
		vect.add(parameters);
		msgBody.setBodyEntries(vect);

		msgEnv.setBody(msgBody);

		org.apache.soap.messaging.Message msg =
			new org.apache.soap.messaging.Message();

		send(msg, getURL(), SOAPActionURI, msgEnv);

		//	Receive the SOAP Envelope
		org.apache.soap.Envelope env = msg.receiveEnvelope();

		//	handle the returned Body
		org.apache.soap.Body retbody = env.getBody();
		Vector v = retbody.getBodyEntries();

		//	get to our response element
		return (Element) v.firstElement();
	}

	/**
	 * Use the beans
	 * 
	 * @param parameters
	 * @return CompleteTransactionResponse
	 */
	public synchronized CompleteTransactionResponse_ElementContentType
		CompleteTransaction(CompleteTransaction_ElementContentType parameters)
		throws Exception {
			
		// Uses the generated Bean for Parameter to ensure the correct
		//  QNAME names are used for the SOAP body
		
		parameters.changeLocalName("CompleteTransaction");
		parameters.changeNamespaceURI(System.getProperty("CompleteTransactionURI"));

		//	create the Element to pass as a parameter
		Element requestElement = parameters.createElement();

		//	make the call			
		Element resultElement = CompleteTransaction_(requestElement);

		CompleteTransactionResponse_ElementContentType response =
			 new CompleteTransactionResponse_ElementContentType();
			
		// Unmarshall the results
		response.populateFrom(resultElement);
		return response;
	}

	/**
	 * Sends the envelope and retries only when the wrapped cause is a SocketException or an
	 * IllegalArgumentException. Any other SOAPException is rethrown at once. With max = 1 there
	 * are at most 2 attempts; with max = 3, at most 4.
	 */
	private void send(
		org.apache.soap.messaging.Message msg,
		java.net.URL url,
		java.lang.String SOAPActionURI,
		org.apache.soap.Envelope msgEnv)
		throws Exception {
		int max = getMaxTPHRetries();
		int count = 0;

		while (count <= max) {
			try {
				msg.send(url, SOAPActionURI, msgEnv);
				// Pushing count past max ends the loop after a successful send.
				count = max + 1;
			} catch (org.apache.soap.SOAPException soape) {
				if (soape.getTargetException()
					instanceof java.net.SocketException
					|| (soape.getTargetException()
						instanceof IllegalArgumentException)) {
					// Once the retries are used up, the original exception is rethrown.
					if (count < max) {
						count = count + 1;
						System.err.println(
							"Encountered SocketException. Connect retry "
								+ count
								+ " times.");
					} else {
						throw soape;
					}
				} else {
					throw soape;
				}
			}
		}
	}

	/**
	 * Read on every send, so a change to maxTPHConnectRetries applies to the next call. If unset
	 * it defaults to 1 retry. A non-numeric value throws NumberFormatException before any attempt.
	 */
	private static int getMaxTPHRetries() {
		String maxConnectString =
			System.getProperty("maxTPHConnectRetries");
		int maxConnectRetries;
		if (maxConnectString == null) {
			maxConnectRetries = 1;
		} else {
			maxConnectRetries = Integer.parseInt(maxConnectString);
		}
		return maxConnectRetries;
	}
}

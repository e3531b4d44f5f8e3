package com.teldelor.tph.webservice;

import com.teldelor.tph.webservice.mappings.GetStatusUpdatesResponse_ElementContentType;
import com.teldelor.tph.webservice.mappings.GetStatusUpdates_ElementContentType;

import java.net.MalformedURLException;
import java.util.Vector;

import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.Call;
import org.w3c.dom.Element;

/**
 * Web Service Proxy.
 * 
 */
public class TPHStatusProxy {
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
	public TPHStatusProxy() {
		// The endpoint string is captured once per instance, so later changes to
		// StatusSecureStringURL do not affect an existing proxy.
		stringURL = System.getProperty("StatusSecureStringURL");
		smr = call.getSOAPMappingRegistry();
	}

	/**
	 * Set the endpoint returned by getEndPoint.
	 * 
	 */
	public synchronized void setEndPoint(java.net.URL url) {
		// A URL set here takes precedence over the property, because getURL only parses
		// StatusSecureStringURL while url is null.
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
	 * Lazily parses and caches the endpoint. A missing or empty property leaves url null and the
	 * call fails with a client SOAPException.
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
	 * Call the service for GetStatusUpdates()
	 * 
	 * @param parameters
	 * @return Element
	 */
	public synchronized Element GetStatusUpdates_(Element parameters)
		throws Exception {

		String targetObjectURI = "";
		// Read on every call. If GetStatusUpdatesURI is unset, the action becomes
		// "null/GetStatusUpdates".
		java.lang.String SOAPActionURI =
			System.getProperty("GetStatusUpdatesURI")
				+ "/GetStatusUpdates";

		if (getURL() == null) {
			throw new org.apache.soap.SOAPException(
				org.apache.soap.Constants.FAULT_CODE_CLIENT,
				"A URL must be specified via TPHDefaultProxy.setEndPoint(URL).");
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
	 * @return GetStatusUpdatesResponse
	 */
	public synchronized GetStatusUpdatesResponse_ElementContentType
		GetStatusUpdates(GetStatusUpdates_ElementContentType parameters)
		throws Exception {
			
		// Uses the generated Bean for Parameter to ensure the correct
		//  QNAME names are used for the SOAP body
		
		parameters.changeLocalName("GetStatusUpdates");
		// Must precede createElement. The same property prefixes the SOAPAction, keeping the
		// namespace and the action consistent.
		parameters.changeNamespaceURI(System.getProperty("GetStatusUpdatesURI"));

		//	create the Element to pass as a parameter
		Element requestElement = parameters.createElement();

		//	make the call			
		Element resultElement = GetStatusUpdates_(requestElement);

		GetStatusUpdatesResponse_ElementContentType response =
			 new GetStatusUpdatesResponse_ElementContentType();
			
		// Unmarshall the results
		response.populateFrom(resultElement);
		return response;
	}

	/**
	 * Retries only on a SocketException or IllegalArgumentException cause, for up to max + 1
	 * attempts in total. Any other SOAPException is rethrown immediately.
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
				count = max + 1;
			} catch (org.apache.soap.SOAPException soape) {
				if (soape.getTargetException()
					instanceof java.net.SocketException
					|| (soape.getTargetException()
						instanceof IllegalArgumentException)) {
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
	 * Read on every send. If unset it defaults to 1 retry; a non-numeric value throws
	 * NumberFormatException.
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

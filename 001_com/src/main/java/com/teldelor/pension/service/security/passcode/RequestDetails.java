package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.util.IPAddressUtils;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 *  This class includes the information collected from a passcode request.
 */
public class RequestDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String ipAddress;
	private final String sessionId;
	private final String devicePrint;
    private final String headerAccept;
    private final String headerAcceptCharset;
    private final String headerAcceptEncoding;
    private final String headerAcceptLanguage;
    private final String headerReferer;
    private final String headerUserAgent;
    /**
     * appId is the only mutable field and stays null until setAppId is called.
     */
    private String appId;
    

	/**
	 * All values are captured once, here. getSession() creates an HTTP session if the request has
	 * none. Absent headers are stored as null.
	 */
	public RequestDetails(HttpServletRequest request, String devicePrint) {
		ipAddress = IPAddressUtils.getRemoteIpAddress(request);
		sessionId = request.getSession().getId();
		this.devicePrint = devicePrint;
		this.headerAccept = request.getHeader("Accept");
		this.headerAcceptCharset = request.getHeader("Accept-Charset");
		this.headerAcceptEncoding = request.getHeader("Accept-Encoding");
		this.headerAcceptLanguage = request.getHeader("Accept-Language");
		this.headerReferer = request.getHeader("Referer");
		// Kept untrimmed and uncapped; PsRequestDetails keeps its own trimmed copy.
		this.headerUserAgent  = request.getHeader("User-Agent");
	}

	/**
	 * This method Returns the ipAddress.
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * This method Returns the sessionId.
	 */
	String getSession() {
		return sessionId;
	}

	/**
	 * This method Returns the devicePrint
	 * 
	 * @return String
	 */
	public String getDevicePrint() {
		return devicePrint;
	}

	/**
	 * This method Returns the headerAccept
	 * 
	 * @return String
	 */
	String getHeaderAccept() {
		return headerAccept;
	}

	/**
	 * This method Returns the headerAcceptCharset
	 * 
	 * @return String
	 */
	String getHeaderAcceptCharset() {
		return headerAcceptCharset;
	}

	/**
	 * This method Returns the headerAcceptEncoding
	 * 
	 * @return String
	 */
	String getHeaderAcceptEncoding() {
		return headerAcceptEncoding;
	}

	/**
	 * This method Returns the headerAcceptLanguage
	 * 
	 * @return String
	 */
	String getHeaderAcceptLanguage() {
		return headerAcceptLanguage;
	}

	/**
	 * This method Returns the headerReferer
	 * 
	 * @return String
	 */
	String getHeaderReferer() {
		return headerReferer;
	}

	/**
	 * This method Returns the headerUserAgent
	 * 
	 * @return String
	 */
	String getHeaderUserAgent() {
		return headerUserAgent;
	}
	
    /**
	 * This method Returns the appId.
	 * 
	 * @return String  
	 * 
	 */
	public String getAppId() {
		return this.appId;
	}
	
	/**
	 * This method Sets the appId.
	 * 
	 * @param systemId
	 */
	public void setAppId(String systemId) {
		this.appId = systemId;
		
	}
	
	
}

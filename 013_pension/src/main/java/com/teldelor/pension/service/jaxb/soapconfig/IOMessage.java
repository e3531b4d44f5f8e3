package com.teldelor.pension.service.jaxb.soapconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Request"/>
 *         &lt;element ref="{}Response"/>
 *         &lt;element ref="{}Fault"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * The class names of the request and response messages of an operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "request", "response", "fault" })
@XmlRootElement(name = "IOMessage")
public class IOMessage {

	@XmlElement(name = "Request", required = true)
	protected String request;
	@XmlElement(name = "Response", required = true)
	protected String response;
	@XmlElement(name = "Fault")
	protected String fault;

	public String getRequest() {
		return request;
	}

	public void setRequest(String value) {
		this.request = value;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String value) {
		this.response = value;
	}

	public String getFault() {
		return fault;
	}

	public void setFault(String value) {
		this.fault = value;
	}

}

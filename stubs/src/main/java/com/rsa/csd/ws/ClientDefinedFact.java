/*
 * Stand-in for com.rsa.csd.ws.ClientDefinedFact of the sign-in risk service's web-service client
 * (no registry serves it). A named, typed value that the client adds to an event.
 */
package com.rsa.csd.ws;

public class ClientDefinedFact {

	private String name;

	private DataType dataType;

	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}

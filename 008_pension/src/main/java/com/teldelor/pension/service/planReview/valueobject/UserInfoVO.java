/*
 * Holds a broker's first and last name, firm or organisation name, phone number, producer code and
 * broker id, with a toString that lists all six values.
 */
package com.teldelor.pension.service.planReview.valueobject;

import java.io.Serializable;

public class UserInfoVO implements Serializable{
	

	private static final long serialVersionUID = 1L;

	private String brokerFirstname;
	private String brokerLastName;
	private String firmOrOrgname;
	private String phoneNumber;
	/**
	 * A primitive int, so an unset producer code reads as 0 rather than null.
	 */
	private int producerCode;

	private String brokerId;
	
	
	public void setBrokerFirstname(String brokerFirstname) {
		this.brokerFirstname = brokerFirstname;
	}
	public String getBrokerFirstname() {
		return brokerFirstname;
	}
	public void setBrokerLastName(String brokerLastName) {
		this.brokerLastName = brokerLastName;
	}
	public String getBrokerLastName() {
		return brokerLastName;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setProducerCode(int producerCode) {
		this.producerCode = producerCode;
	}
	public int getProducerCode() {
		return producerCode;
	}
	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}
	public String getBrokerId() {
		return brokerId;
	}
	public void setFirmOrOrgname(String firmOrOrgname) {
		this.firmOrOrgname = firmOrOrgname;
	}
	public String getFirmOrOrgname() {
		return firmOrOrgname;
	}
	
	/**
	 * Builds the text by string concatenation, so an unset String field appears as the word null
	 * and an unset producer code as 0. The label reads UserInfo, not UserInfoVO.
	 */
	public String toString() {
		return "UserInfo [brokerFirstname=" + brokerFirstname
				+ ", brokerLastName=" + brokerLastName + ", firmOrOrgname="
				+ firmOrOrgname + ", phoneNumber=" + phoneNumber
				+ ", producerCode=" + producerCode + ", brokerId=" + brokerId
				+ "]";
	}
	
	

}

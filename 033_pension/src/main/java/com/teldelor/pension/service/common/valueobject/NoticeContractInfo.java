/*
 * Serializable record of one contract row: an order number, a contract id, a service selection
 * string and a contract status code, each exposed through a plain getter and setter with no
 * validation or derived values.
 */
package com.teldelor.pension.service.common.valueobject;

import java.io.Serializable;

public class NoticeContractInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private Integer orderNo; 
	private Integer contractId; 
	private String serviceSelection; 
	private String contractStatusCode;
	
	/**
	 * Every field is preset to 0 or an empty string, so getters return non-null values until a
	 * setter stores null.
	 */
	public NoticeContractInfo(){
		orderNo = Integer.valueOf(0);
		contractId = Integer.valueOf(0);
		serviceSelection = "";
		contractStatusCode = "";
	}

	public Integer getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public String getServiceSelection() {
		return serviceSelection;
	}

	public void setServiceSelection(String serviceSelection) {
		this.serviceSelection = serviceSelection;
	}

	public String getContractStatusCode() {
		return contractStatusCode;
	}

	public void setContractStatusCode(String contractStatusCode) {
		this.contractStatusCode = contractStatusCode;
	}
	
	
	
}

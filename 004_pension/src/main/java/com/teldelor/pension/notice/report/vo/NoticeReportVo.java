/*
 * Holds one report row as a plain serializable bean, and NoticeReportHandler reads its getters in
 * column order to write one CSV line. Fields start as 0 or an empty string, so a row whose setters
 * were never called still prints quoted values, while a null passed to a setter prints as an
 * empty, unquoted cell.
 */
package com.teldelor.pension.notice.report.vo;

import java.io.Serializable;

/**
 * This class is to store all the details which are to be populated in the report
 * 
 */

public class NoticeReportVo  implements Serializable{

	/**
	 * Fixing the version keeps serialized rows compatible across builds as long as the field list
	 * does not change incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The Integer fields are printed through toString, so the default 0 appears in the report as
	 * "0" rather than as a blank cell.
	 */
	private Integer contractId = 0;
	private String contractName = "";
	private String carName = "";
	private String carId = "";
	private String tpaLastName = "";
	private String tpaFirstname = "";
	private String tpaEmailId = "";
	private Integer tpaId = 0;
	private Integer tpaFirmId = 0;
	private String planAllowRothInd = "";
	private String moneyTypeInd = "";
	private String serviceFeatureInd = "";
    /**
     * noticeType fills the last report column, Notice Type.
     */
    private String noticeType = ""; 	
	
	public Integer getContractId() {
		return contractId;
	}
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	public String getContractName() {
		return contractName;
	}
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	public String getCarName() {
		return carName;
	}
	public void setCarName(String carName) {
		this.carName = carName;
	}
	public String getCarId() {
		return carId;
	}
	public void setCarId(String carId) {
		this.carId = carId;
	}
	public String getTpaLastName() {
		return tpaLastName;
	}
	public void setTpaLastName(String tpaLastName) {
		this.tpaLastName = tpaLastName;
	}
	public String getTpaFirstname() {
		return tpaFirstname;
	}
	public void setTpaFirstname(String tpaFirstname) {
		this.tpaFirstname = tpaFirstname;
	}
	public String getTpaEmailId() {
		return tpaEmailId;
	}
	public void setTpaEmailId(String tpaEmailId) {
		this.tpaEmailId = tpaEmailId;
	}
	public Integer getTpaId() {
		return tpaId;
	}
	public void setTpaId(Integer tpaId) {
		this.tpaId = tpaId;
	}
	public Integer getTpaFirmId() {
		return tpaFirmId;
	}
	public void setTpaFirmId(Integer tpaFirmId) {
		this.tpaFirmId = tpaFirmId;
	}
	public String getPlanAllowRothInd() {
		return planAllowRothInd;
	}
	public void setPlanAllowRothInd(String planAllowRothInd) {
		this.planAllowRothInd = planAllowRothInd;
	}
	public String getMoneyTypeInd() {
		return moneyTypeInd;
	}
	public void setMoneyTypeInd(String moneyTypeInd) {
		this.moneyTypeInd = moneyTypeInd;
	}
	public String getServiceFeatureInd() {
		return serviceFeatureInd;
	}
	public void setServiceFeatureInd(String serviceFeatureInd) {
		this.serviceFeatureInd = serviceFeatureInd;
	}
	public String getNoticeType() {
		return noticeType;
	}
	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}

}

package com.teldelor.pension.service.ipsr.document.valueobject;

import java.io.Serializable;
import java.util.List;

/**
 * The data of the participant notification of an IPS review: the contract and
 * where its fund sheets are found, given by the caller, and the fund
 * instructions, dates and contract names filled in when the notification is
 * generated. Written to XML (as "participant_notification_report") for the
 * notification stylesheet.
 */
public class ParticipantNotificationInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int contractId;

	private String productId;

	/**
	 * Base URL of the fund sheets.
	 */
	private String url;

	private String fundSeries;

	private String siteLocation;

	private String contractName;

	private String contractLongName;

	/**
	 * Date the notification is produced, as text, e.g. "March 05, 2010".
	 */
	private String currentDate;

	/**
	 * Date the investment instructions take effect, as text.
	 */
	private String IATeffectiveDate;

	private List<IPSRFundInstructionInfo> ipsrFundInstructionInfo;

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getFundSeries() {
		return fundSeries;
	}

	public void setFundSeries(String fundSeries) {
		this.fundSeries = fundSeries;
	}

	public String getSiteLocation() {
		return siteLocation;
	}

	public void setSiteLocation(String siteLocation) {
		this.siteLocation = siteLocation;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public String getContractLongName() {
		return contractLongName;
	}

	public void setContractLongName(String contractLongName) {
		this.contractLongName = contractLongName;
	}

	public String getCurrentDate() {
		return currentDate;
	}

	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}

	public String getIATeffectiveDate() {
		return IATeffectiveDate;
	}

	public void setIATeffectiveDate(String IATeffectiveDate) {
		this.IATeffectiveDate = IATeffectiveDate;
	}

	public List<IPSRFundInstructionInfo> getIpsrFundInstructionInfo() {
		return ipsrFundInstructionInfo;
	}

	public void setIpsrFundInstructionInfo(List<IPSRFundInstructionInfo> ipsrFundInstructionInfo) {
		this.ipsrFundInstructionInfo = ipsrFundInstructionInfo;
	}
}

package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents a portion of data related to a Fund.
 * 
 * @see com.teldelor.pension.service.order.valueobject.QDIAContractData
 * 
 */
public class QDIAContractDIOFundData implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * contractnumber is an int and reads 0 if it is never set.
	 */
	private int contractnumber;
	private String ratetype;
	private String fundname;
	private String fundInvestmentid;
	/**
	 * The min and max retirement dates are stored as given. Their order relative to each other is
	 * not enforced here.
	 */
	private Date retirementDateMin;
	private Date retirementDateMax;
	private String lifecycleFundInd;
    /**
     * Neither constructor sets fundFamilyCd, so it stays null until setFundFamilyCd is called.
     */
    private String fundFamilyCd;
	
	/**
	 * QDIAContractDIOFundData constructor comment.
	 */
	public QDIAContractDIOFundData() {
		super();
	}
	/**
	 * QDIAContractDIOFundData constructor comment.
	 */
	public QDIAContractDIOFundData(int contractnumber, String fundInvestmentid, String fundname, String lifecycleFundInd,
			String ratetype, Date retirementDateMax, Date retirementDateMin) {
		super();
		// Parameters run in alphabetical order, so retirementDateMax comes before
		// retirementDateMin. Both are Dates, so a swap compiles silently.
		this.contractnumber = contractnumber;
		this.fundInvestmentid = fundInvestmentid;
		this.fundname = fundname;
		this.lifecycleFundInd = lifecycleFundInd;
		this.ratetype = ratetype;
		this.retirementDateMax = retirementDateMax;
		this.retirementDateMin = retirementDateMin;
	}
	/**
	 * @return Returns the contractnumber.
	 */
	public int getContractnumber() {
		return contractnumber;
	}
	/**
	 * @param contractnumber
	 *            The contractnumber to set.
	 */
	public void setContractnumber(int contractnumber) {
		this.contractnumber = contractnumber;
	}
	/**
	 * @return Returns the ratetype.
	 */
	public String getRatetype() {
		return ratetype;
	}
	/**
	 * @param ratetype The ratetype to set.
	 */
	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}
	/**
	 * @return Returns the fundname.
	 */
	public String getFundname() {
		return fundname;
	}
	/**
	 * @param fundname The fundname to set.
	 */
	public void setFundname(String fundname) {
		this.fundname = fundname;
	}
	/**
	 * @return Returns the fundInvestmentid.
	 */
	public String getFundInvestmentid() {
		return fundInvestmentid;
	}
	/**
	 * @param fundInvestmentid The fundInvestmentid to set.
	 */
	public void setFundInvestmentid(String fundInvestmentid) {
		this.fundInvestmentid = fundInvestmentid;
	}
	/**
	 * @return Returns the retirementDateMin.
	 */
	public Date getRetirementDateMin() {
		return retirementDateMin;
	}
	/**
	 * @param retirementDateMin The retirementDateMin to set.
	 */
	public void setRetirementDateMin(Date retirementDateMin) {
		this.retirementDateMin = retirementDateMin;
	}
	/**
	 * @return Returns the retirementDateMax.
	 */
	public Date getRetirementDateMax() {
		return retirementDateMax;
	}
	/**
	 * @param retirementDateMax The retirementDateMax to set.
	 */
	public void setRetirementDateMax(Date retirementDateMax) {
		this.retirementDateMax = retirementDateMax;
	}
	/**
	 * @return Returns the lifecycleFundInd.
	 */
	public String getLifecycleFundInd() {
		return lifecycleFundInd;
	}
	/**
	 * @param lifecycleFundInd The lifecycleFundInd to set.
	 */
	public void setLifecycleFundInd(String lifecycleFundInd) {
		this.lifecycleFundInd = lifecycleFundInd;
	}

	public String getFundFamilyCd() {
        return fundFamilyCd;
    }
    public void setFundFamilyCd(String fundFamilyCd) {
        this.fundFamilyCd = fundFamilyCd;
    }
}

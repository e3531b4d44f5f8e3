package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

/**
 * <p>
 * The class represents the contract funds associated with a contract
 * <p>
 */
public class ContractFund implements java.io.Serializable
{

    /**
     * All fields start null or false until their setters are called.
     */
    private String contractNumber = null;
    private String fundId = null;
    private boolean packageFlag = false;
    private boolean selectedFlag = false;
    private String ratetype=null;

    /**
     * Returns contract number associated with this iteration
     * @return
     */
    public String getContractNumber()
    {
        return contractNumber;
    }

    /**
     * Set contract number associated with this iteration
     * @param contractNumber
     */
    public void setContractNumber(String contractNumber)
    {
        this.contractNumber = contractNumber;
    }

    /**
     * Returns fund id associated with this iteration
     * @return
     */
    public String getFundId()
    {
        return fundId;
    }

    /**
     * Set fund id associated with this iteration
     * @param fundId
     */
    public void setFundId(String fundId)
    {
        // The id is trimmed, so " F01 " is stored as "F01"; a null fundId throws
        // NullPointerException here.
        this.fundId = fundId.trim();
    }
    /**
     * @return Returns the packageFlag.
     */
    public boolean getPackageFlag()
    {
        return packageFlag;
    }
    /**
     * @param packageFlag The packageFlag to set.
     */
    public void setPackageFlag(boolean packageFlag)
    {
        this.packageFlag = packageFlag;
    }
    /**
     * @return Returns the selectedFlag.
     */
    public boolean getSelectedFlag()
    {
        return selectedFlag;
    }
    /**
     * @param selectedFlag The selectedFlag to set.
     */
    public void setSelectedFlag(boolean selectedFlag)
    {
        this.selectedFlag = selectedFlag;
    }
    public boolean equals(Object object) {
        // Equality is delegated to BeanComparator.compare with this object and the argument.
        return BeanComparator.compare(this, object);
    }
	public String getRatetype() {
		return ratetype;
	}
	/**
	 * Stored as given, with no trimming, unlike the fund id.
	 */
	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}
}

package com.teldelor.pension.service.order.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.Date;

/**
 * This class represents a Life Cycle fund. 
 *
 */
public class DMLifeCycleFund extends BaseSerializableCloneableObject{
    
    /**
     * Fixed so that serialized funds stay readable. Changing it breaks deserialization of older
     * forms.
     */
    private static final long serialVersionUID = -5778767060765219028L;
    
	/**
	 * The misspelling is part of the getter and setter names. Renaming it changes the bean
	 * property name that callers bind to.
	 */
	private String investementId;
	/**
	 * Nothing here requires retirementDateMin to be before retirementDateMax. Either one may be
	 * null.
	 */
	private Date retirementDateMin;
	private Date retirementDateMax;
	private String assetCls;
	private String companyId;
	private String fundFamilyCd;
	
	
    /**
     * @return Returns the assetCls.
     */
    public String getAssetCls() {
        return assetCls;
    }
    /**
     * @param assetCls The assetCls to set.
     */
    public void setAssetCls(String assetCls) {
        this.assetCls = assetCls;
    }
    /**
     * @return Returns the investementId.
     */
    public String getInvestementId() {
        return investementId;
    }
    /**
     * @param investementId The investementId to set.
     */
    public void setInvestementId(String investementId) {
        this.investementId = investementId;
    }
    /**
     * @return Returns the retirementDateMax.
     */
    public Date getRetirementDateMax() {
        // Returns the held Date instance. Mutating it changes the fund's range.
        return retirementDateMax;
    }
    /**
     * @param retirementDateMax The retirementDateMax to set.
     */
    public void setRetirementDateMax(Date retirementDateMax) {
        this.retirementDateMax = retirementDateMax;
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
	 * @return Returns the companyId.
	 */
	public String getCompanyId() {
		return companyId;
	}
	/**
	 * @param companyId The companyId to set.
	 */
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	/**
	 * @return Returns the fundFamilyCd.
	 */
	public String getFundFamilyCd() {
		// Stored as given, with no check against known family codes.
		return fundFamilyCd;
	}
	/**
	 * @param fundFamilyCd The fundFamilyCd to set.
	 */
	public void setFundFamilyCd(String fundFamilyCd) {
		this.fundFamilyCd = fundFamilyCd;
	}
}

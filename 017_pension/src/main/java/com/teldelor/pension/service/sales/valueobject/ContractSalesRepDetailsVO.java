package com.teldelor.pension.service.sales.valueobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * The details About a sales Representative for a given contract.
 * 
 */

public class ContractSalesRepDetailsVO extends SalesRepVO {
    
    private Date shareStartDate;
    private Date shareEndDate;
    private BigDecimal share;
    private BigDecimal depositsReleasedAmt;
    
    /**
     * @return the shareStartDate
     */
    public Date getShareStartDate() {
        return shareStartDate;
    }
    
    /**
     * @param shareStartDate the shareStartDate to set
     */
    public void setShareStartDate(Date shareStartDate) {
        this.shareStartDate = shareStartDate;
    }
    
    /**
     * @return the shareEndDate
     */
    public Date getShareEndDate() {
        return shareEndDate;
    }
    
    /**
     * @param shareEndDate the shareEndDate to set
     */
    public void setShareEndDate(Date shareEndDate) {
        this.shareEndDate = shareEndDate;
    }
    
    /**
     * @return the share
     */
    public BigDecimal getShare() {
        return share;
    }
    
    /**
     * @param share the share to set
     */
    public void setShare(BigDecimal share) {
        this.share = share;
    }
    
    /**
     * @param displayShare the share as text; blank sets the share to zero
     */
    public void setDisplayShare(String displayShare) {
        // The text is parsed through Double, so "12.5" gives 12.5 and "1e2" gives 100.0.
        // Non-numeric text throws NumberFormatException. Null, empty or all-space text sets zero.
        if (StringUtils.isNotBlank(displayShare))
            this.share = BigDecimal.valueOf(Double.valueOf(displayShare).doubleValue());
       else
        	this.share = BigDecimal.ZERO;	
    }
    
    /**
     * @return the share as text, or an empty string if it is null or zero
     */
    public String getDisplayShare() {
        
        // compareTo ignores scale, so 0.00 also counts as zero. Null and zero both show as empty,
        // and setting that empty text back yields zero.
        if(this.share != null && BigDecimal.ZERO.compareTo(share)!=0)
            return String.valueOf(this.share);
        else
            return "";
            
    }
    
    /**
     * @return the depositsReleasedAmt
     */
    public BigDecimal getDepositsReleasedAmt() {
        return depositsReleasedAmt;
    }
    
    /**
     * @param depositsReleasedAmt the depositsReleasedAmt to set
     */
    public void setDepositsReleasedAmt(BigDecimal depositsReleasedAmt) {
        this.depositsReleasedAmt = depositsReleasedAmt;
    }

	/**
	 * Two objects are equal when their sales rep codes match, and two null codes also match.
	 * Share, dates and amounts are ignored. A subclass instance can also be equal to this one.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ContractSalesRepDetailsVO) {
			if (this.getSalesRepCode() != null) {
				return this.getSalesRepCode().equals(((ContractSalesRepDetailsVO) obj).getSalesRepCode());
			} else {
				return ((ContractSalesRepDetailsVO) obj).getSalesRepCode() == null;
			}
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return this.getSalesRepCode() != null ? this.getSalesRepCode().hashCode() : 0;
	}
}

/*
 * Extends an investment-instruction fund with a retirement date range and a fund family code, and
 * redefines equality, hashing and ordering for it. equals checks the inherited id, name, type,
 * both contribution percents and sort number, plus the two retirement dates. hashCode uses only
 * the id, and compareTo orders by sort number.
 */
package com.teldelor.pension.service.account.valueobject;

import java.util.Date;

import org.apache.commons.lang.ObjectUtils;

public class LifecycleInvestmentInstructionFund extends InvestmentInstructionFund {

    private Date retirementDateMin = null;
    private Date retirementDateMax = null;
    private String fundFamilyCd;
    
    public boolean equals( Object object ) {
        if (object == this) {
            return true;
        }
        if( object == null ) {
            return false;
        }
        if( !( object instanceof LifecycleInvestmentInstructionFund ) ) {
            return false;
        }
        LifecycleInvestmentInstructionFund that = (LifecycleInvestmentInstructionFund) object;
        // Inherited fields are compared null-safely: two nulls count as equal, and one null counts
        // as a mismatch.
        if( getId() == null && that.getId() != null ||
            getId() != null && !getId().equals( that.getId() ) ) {
            return false;
        }
        if( getName() == null && that.getName() != null ||
            getName() != null && !getName().equals( that.getName() ) ) {
            return false;
        }
        if( getType() == null && that.getType() != null ||
            getType() != null && !getType().equals( that.getType() ) ) {
            return false;
        }
        if( getEmployeeContributionPercent() == null && that.getEmployeeContributionPercent() != null ||
            getEmployeeContributionPercent() != null && !getEmployeeContributionPercent().equals( that.getEmployeeContributionPercent() ) ) {
            return false;
        }
        if( getEmployerContributionPercent() == null && that.getEmployerContributionPercent() != null ||
            getEmployerContributionPercent() != null && !getEmployerContributionPercent().equals( that.getEmployerContributionPercent() ) ) {
            return false;
        }
        if( getSortNumber() != that.getSortNumber() ) {
            return false;
        }
        // ObjectUtils.equals is null-safe, so two unset bounds match; fundFamilyCd is not part of
        // the comparison.
        if (!(ObjectUtils.equals( retirementDateMax, that.retirementDateMax) && ObjectUtils.equals( retirementDateMin, that.retirementDateMin))) {
            return false;
        }
        
        return true;
    }

    public int hashCode() {
        // Hashing only the id keeps equal objects hashing alike, since equals requires equal ids;
        // a null id hashes to 0.
        return ( getId() == null ? 0 : getId().hashCode() );
    }
    
    public int compareTo( Object obj ) {
        // Any other type throws ClassCastException. The result is the difference of sort numbers:
        // 3 against 7 gives -4, so this sorts first. It relies on that difference fitting in an
        // int.
        LifecycleInvestmentInstructionFund that = (LifecycleInvestmentInstructionFund) obj;
        return( this.getSortNumber() - that.getSortNumber() );
    }

    /**
     * Method getRetirementDateMax.
     * @return Date
     */
    public Date getRetirementDateMax() {
        return retirementDateMax;
    }

    /**
     * Method setRetirementDateMax.
     * @param retirementDate
     */
    public void setRetirementDateMax(Date retirementDate) {
        this.retirementDateMax = retirementDate;
    }

    /**
     * Method getRetirementDateMin.
     * @return Date
     */
    public Date getRetirementDateMin() {
        return retirementDateMin;
    }

    /**
     * Method setRetirementDateMin.
     * @param retirementDate
     */
    public void setRetirementDateMin(Date retirementDate) {
        this.retirementDateMin = retirementDate;
    }

	/**
	 * @return Returns the fundFamilyCd.
	 */
	public String getFundFamilyCd() {
		return fundFamilyCd;
	}
	/**
	 * @param fundFamilyCd The fundFamilyCd to set.
	 */
	public void setFundFamilyCd(String fundFamilyCd) {
		this.fundFamilyCd = fundFamilyCd;
	}
}

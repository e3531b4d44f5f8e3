package com.teldelor.pension.service.planReview.xml.vo;

import static com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo.NO;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Per-contract, per-month breakdown of values by age band. Unlike the sibling VOs, most fields
 * have non-null defaults: empty codes, zero amounts and NO flags. A fresh instance therefore reads
 * as an empty row rather than missing data.
 */
public class TargetDateBreakDownDataVO implements Serializable{

    private static final long  serialVersionUID = 1L;
    
    /**
     * Primitive, so it defaults to 0 and can never be null. A value of 0 cannot be told apart from
     * a contract that was never set.
     */
    private int                contractId;
    
    /**
     * A java.sql.Date, null until set. It is mutable and handed out as is, so altering the
     * returned object alters this VO.
     */
    private Date            monthEndDate;
    
    /**
     * Defaults to "" so string calls on a fresh instance need no null check. The setter still
     * accepts null.
     */
    private String            categoryTypeCode ="";
    
    private String            categorySubTypeCode =""; 

    /**
     * All six amounts start at zero. The setters may replace them with null, which undoes that
     * default.
     */
    private BigDecimal            ageUnder30 =BigDecimal.ZERO;
    
    private BigDecimal            ageOf30Value=BigDecimal.ZERO;
    
    private BigDecimal            ageOf40Value=BigDecimal.ZERO;
    
    private BigDecimal            ageOf50Value=BigDecimal.ZERO;
    
    private BigDecimal            ageOf60Value=BigDecimal.ZERO;
    
    /**
     * Held on its own. Nothing here keeps it equal to the sum of the age band values.
     */
    private BigDecimal            ageOfAllValue =BigDecimal.ZERO;
    
    private YesNo                showInRetirmentLegend=NO;
    
    private YesNo showAndInRetirementLegend=NO;
    
    /**
     * Declared as HashMap but built as LinkedHashMap, so entries iterate in insertion order. The
     * field has no access modifier, so code in this package can reach it directly, bypassing the
     * accessors.
     */
    HashMap<String, AgeSummaryVO> targetDateBreakDownMap=new LinkedHashMap<String, AgeSummaryVO>();

    /**
     * Getter for the <code>contractId</code> 
     * @return the contractId
     */
    public int getContractId() {
        return contractId;
    }
    /**
     * Setter for the <code>contractId</code>
     * @param contractId contractId to set.
     */
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
    /**
     * Getter for the <code>monthEndDate</code> 
     * @return the monthEndDate
     */
    public Date getMonthEndDate() {
        return monthEndDate;
    }
    /**
     * Setter for the <code>monthEndDate</code>
     * @param monthEndDate monthEndDate to set.
     */
    public void setMonthEndDate(Date monthEndDate) {
        this.monthEndDate = monthEndDate;
    }
    /**
     * Getter for the <code>categoryTypeCode</code> 
     * @return the categoryTypeCode
     */
    public String getCategoryTypeCode() {
        return categoryTypeCode;
    }
    /**
     * Setter for the <code>categoryTypeCode</code>
     * @param categoryTypeCode categoryTypeCode to set.
     */
    public void setCategoryTypeCode(String categoryTypeCode) {
        this.categoryTypeCode = categoryTypeCode;
    }
    /**
     * Getter for the <code>categorySubTypeCode</code> 
     * @return the categorySubTypeCode
     */
    public String getCategorySubTypeCode() {
        return categorySubTypeCode;
    }
    /**
     * Setter for the <code>categorySubTypeCode</code>
     * @param categorySubTypeCode categorySubTypeCode to set.
     */
    public void setCategorySubTypeCode(String categorySubTypeCode) {
        this.categorySubTypeCode = categorySubTypeCode;
    }
    /**
     * Getter for the <code>ageUnder30</code> 
     * @return the ageUnder30
     */
    public BigDecimal getAgeUnder30() {
        return ageUnder30;
    }
    /**
     * Setter for the <code>ageUnder30</code>
     * @param ageUnder30 ageUnder30 to set.
     */
    public void setAgeUnder30(BigDecimal ageUnder30) {
        this.ageUnder30 = ageUnder30;
    }
    /**
     * Getter for the <code>ageOf30Value</code> 
     * @return the ageOf30Value
     */
    public BigDecimal getAgeOf30Value() {
        return ageOf30Value;
    }
    /**
     * Setter for the <code>ageOf30Value</code>
     * @param ageOf30Value ageOf30Value to set.
     */
    public void setAgeOf30Value(BigDecimal ageOf30Value) {
        this.ageOf30Value = ageOf30Value;
    }
    /**
     * Getter for the <code>ageOf40Value</code> 
     * @return the ageOf40Value
     */
    public BigDecimal getAgeOf40Value() {
        return ageOf40Value;
    }
    /**
     * Setter for the <code>ageOf40Value</code>
     * @param ageOf40Value ageOf40Value to set.
     */
    public void setAgeOf40Value(BigDecimal ageOf40Value) {
        this.ageOf40Value = ageOf40Value;
    }
    /**
     * Getter for the <code>ageOf50Value</code> 
     * @return the ageOf50Value
     */
    public BigDecimal getAgeOf50Value() {
        return ageOf50Value;
    }
    /**
     * Setter for the <code>ageOf50Value</code>
     * @param ageOf50Value ageOf50Value to set.
     */
    public void setAgeOf50Value(BigDecimal ageOf50Value) {
        this.ageOf50Value = ageOf50Value;
    }
    /**
     * Getter for the <code>ageOf60Value</code> 
     * @return the ageOf60Value
     */
    public BigDecimal getAgeOf60Value() {
        return ageOf60Value;
    }
    /**
     * Setter for the <code>ageOf60Value</code>
     * @param ageOf60Value ageOf60Value to set.
     */
    public void setAgeOf60Value(BigDecimal ageOf60Value) {
        this.ageOf60Value = ageOf60Value;
    }
    /**
     * Getter for the <code>ageOfAllValue</code> 
     * @return the ageOfAllValue
     */
    public BigDecimal getAgeOfAllValue() {
        return ageOfAllValue;
    }
    /**
     * Setter for the <code>ageOfAllValue</code>
     * @param ageOfAllValue ageOfAllValue to set.
     */
    public void setAgeOfAllValue(BigDecimal ageOfAllValue) {
        this.ageOfAllValue = ageOfAllValue;
    }
    /**
     * Getter for the <code>showInRetirmentLegend</code> 
     * @return the showInRetirmentLegend
     */
    public YesNo getShowInRetirmentLegend() {
        return showInRetirmentLegend;
    }
    /**
     * Setter for the <code>showInRetirmentLegend</code>
     * @param showInRetirmentLegend showInRetirmentLegend to set.
     */
    public void setShowInRetirmentLegend(YesNo showInRetirmentLegend) {
        this.showInRetirmentLegend = showInRetirmentLegend;
    }
    
    
    
    /**
     * Getter for the <code>showAndInRetirementLegend</code> 
     * @return the showAndInRetirementLegend
     */
    public YesNo getShowAndInRetirementLegend() {
        return showAndInRetirementLegend;
    }
    /**
     * Setter for the <code>showAndInRetirementLegend</code>
     * @param showAndInRetirementLegend showAndInRetirementLegend to set.
     */
    public void setShowAndInRetirementLegend(YesNo showAndInRetirementLegend) {
        this.showAndInRetirementLegend = showAndInRetirementLegend;
    }
    
    
    
    
    
    
    /**
     * Getter for the <code>targetDateBreakDownMap</code> 
     * @return the targetDateBreakDownMap
     */
    public HashMap<String, AgeSummaryVO> getTargetDateBreakDownMap() {
        // Returns the live map; entries added through it become part of this object.
        return targetDateBreakDownMap;
    }
    /**
     * Setter for the <code>targetDateBreakDownMap</code>
     * @param targetDateBreakDownMap targetDateBreakDownMap to set.
     */
    public void setTargetDateBreakDownMap(HashMap<String, AgeSummaryVO> targetDateBreakDownMap) {
        // Any HashMap is accepted. A plain HashMap passed here loses the insertion order the
        // default map keeps, so pass a LinkedHashMap when order matters.
        this.targetDateBreakDownMap = targetDateBreakDownMap;
    }
    
    @Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
    
}

package com.teldelor.pension.service.environment.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.util.NumberUtils;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.BooleanUtils;

/**
 * Contains the state tax record from STATE_TAX_V.
 * 
 */
public class StateTaxVO extends BaseSerializableCloneableObject {


    /**
     * The allowed values of taxTypeCode. W at 10% on a 1,000 withdrawal gives 100. F at 10% on
     * federal tax of 200 gives 20.
     */
    public static final String STATE_TAX_TYPE_CODE_PERCENTAGE_OF_WITHDRAWAL = "W";
    public static final String STATE_TAX_TYPE_CODE_PERCENTAGE_OF_FEDERAL_TAX = "F";
    /**
     * These int bounds are not checked against taxPercentageMinimum or taxPercentageMaximum
     * anywhere in this class.
     */
    public static final int STATE_TAX_PERCENTAGE_MINIMUM = 0;
    public static final int STATE_TAX_PERCENTAGE_MAXIMUM = 100;
    
    
    /** The state abbreviation (e.g. 'AZ'). */
    private String stateCode;

    /** The date when the values became effective. */
    private Date effectiveDate;

    /**
     * A flag to indicate whether tax should be applied for non-military rollover distributions.
     */
    private Boolean rolloverIndicator;

    /**
     * Mandatory withdrawal tax.
     */
    private Boolean taxRequiredIndicator;

    /**
     * W = Tax is percentage of withdrawal amount. F = Tax is percentage of federal tax.
     */
    private String taxTypeCode;

    /** The default withholding tax to apply to withdrawal request, for W and F calculations. */
    private BigDecimal defaultTaxRatePercentage;
    
    /** If Tax Required Indicator = No, then this is minimum rate participant can enter in STW screen */
    private BigDecimal taxPercentageMinimum;
    
    /** If Tax Required Indicator = No, then this is maximum rate participant can enter in STW screen */
    private BigDecimal taxPercentageMaximum;

	private static final long serialVersionUID = 1L;
  
    public BigDecimal getDefaultTaxRatePercentage() {
        return defaultTaxRatePercentage;
    }

    public void setDefaultTaxRatePercentage(BigDecimal defaultTaxRatePercentage) {
        this.defaultTaxRatePercentage = defaultTaxRatePercentage;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Boolean getRolloverIndicator() {
        return rolloverIndicator;
    }

    public void setRolloverIndicator(Boolean rolloverIndicator) {
        this.rolloverIndicator = rolloverIndicator;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

	public BigDecimal getTaxPercentageMaximum() {
		return taxPercentageMaximum;
	}

	public void setTaxPercentageMaximum(BigDecimal taxPercentageMaximum) {
		this.taxPercentageMaximum = taxPercentageMaximum;
	}

	public BigDecimal getTaxPercentageMinimum() {
		return taxPercentageMinimum;
	}

	public void setTaxPercentageMinimum(BigDecimal taxPercentageMinimum) {
		this.taxPercentageMinimum = taxPercentageMinimum;
	}

	public Boolean getTaxRequiredIndicator() {
		return taxRequiredIndicator;
	}

	public void setTaxRequiredIndicator(Boolean taxRequiredIndicator) {
		this.taxRequiredIndicator = taxRequiredIndicator;
	}

	public String getTaxTypeCode() {
		return taxTypeCode;
	}

	public void setTaxTypeCode(String taxTypeCode) {
		this.taxTypeCode = taxTypeCode;
	}
	
	/**
	 * Branches run in order and the first match wins. A true required flag gives MANDATORY
	 * whatever the rates are. A null flag counts as not true. Examples: default 10, minimum 0,
	 * maximum 100 gives OPT_OUT. Default 0, minimum 0, maximum 100 gives VOLUNTARY_FREE_FORM.
	 * Default 10, minimum 10 gives VOLUNTARY_FIXED.
	 */
	public StateTaxType getStateTaxType(){
    	StateTaxType result = null;
    	
    	if(BooleanUtils.isTrue(this.getTaxRequiredIndicator())){
    		result = StateTaxType.MANDATORY;
    	}else if (NumberUtils.isZeroValue(this.getDefaultTaxRatePercentage())
    			&& NumberUtils.isZeroValue(this.getTaxPercentageMinimum())
    			&& NumberUtils.isZeroValue(this.getTaxPercentageMaximum())){
    		// Needs all three rates to be zero.
    		result = StateTaxType.NONE;
    	}else if (NumberUtils.isNotZeroValue(this.getDefaultTaxRatePercentage())
    			&& NumberUtils.isZeroValue(this.getTaxPercentageMinimum())){
    		// Reached with a non-zero default and a zero minimum. The maximum is not checked here.
    		result = StateTaxType.OPT_OUT;
    	}else if(NumberUtils.isNotZeroValue(this.getDefaultTaxRatePercentage())
    			&& NumberUtils.isNotZeroValue(this.getTaxPercentageMinimum())){
    		// Needs a non-zero default and a non-zero minimum. The maximum is ignored.
    		result = StateTaxType.VOLUNTARY_FIXED;
    	}else if (NumberUtils.isZeroValue(this.getDefaultTaxRatePercentage())
    			&& NumberUtils.isZeroValue(this.getTaxPercentageMinimum())
    			&& NumberUtils.isNotZeroValue(this.getTaxPercentageMaximum())){
    		// Only a zero default with a zero minimum and a non-zero maximum gets here.
    		result = StateTaxType.VOLUNTARY_FREE_FORM;
    	}else{
    		// Reached by any other mix, e.g. a zero default with a non-zero minimum. The exception
    		// is unchecked and carries this object's toString() output.
    		throw new RuntimeException("Missing condition for how to handle this state tax value: " + this.toString());
    	}
    	
    	return result;
    }
}

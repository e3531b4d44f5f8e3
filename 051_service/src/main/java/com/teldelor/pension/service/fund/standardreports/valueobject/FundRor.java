package com.teldelor.pension.service.fund.standardreports.valueobject;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for fund return objects. It holds the 3, 5 and 10 year returns and a map of
 * hypothetical flags keyed by return period.
 */
public class FundRor {
	private Date effectivedate;
	private Date inceptionDate;
    private BigDecimal ror10yr;
    private BigDecimal ror3yr;
    private BigDecimal ror5yr;
    
    /**
     * A raw map from period key to Boolean. It starts empty, so every isHypothetical call returns
     * false until a map is supplied.
     */
    private Map rorHypotheticals = new HashMap();
    /**
     * @return the effectivedate
     */
    public Date getEffectivedate() {
        return effectivedate;
    }
    /**
     * @param effectivedate the effectivedate to set
     */
    public void setEffectivedate(Date effectivedate) {
        this.effectivedate = effectivedate;
    }
    /**
     * @return the inceptionDate
     */
    public Date getInceptionDate() {
        return inceptionDate;
    }
    /**
     * @param inceptionDate the inceptionDate to set
     */
    public void setInceptionDate(Date inceptionDate) {
        this.inceptionDate = inceptionDate;
    }
    /**
     * @return the ror10yr
     */
    public BigDecimal getRor10yr() {
        return ror10yr;
    }
    /**
     * @param ror10yr the ror10yr to set
     */
    public void setRor10yr(BigDecimal ror10yr) {
        this.ror10yr = ror10yr;
    }
    /**
     * @return the ror3yr
     */
    public BigDecimal getRor3yr() {
        return ror3yr;
    }
    /**
     * @param ror3yr the ror3yr to set
     */
    public void setRor3yr(BigDecimal ror3yr) {
        this.ror3yr = ror3yr;
    }
    /**
     * @return the ror5yr
     */
    public BigDecimal getRor5yr() {
        return ror5yr;
    }
    /**
     * @param ror5yr the ror5yr to set
     */
    public void setRor5yr(BigDecimal ror5yr) {
        this.ror5yr = ror5yr;
    }
    
    /**
     * return true if ror10yr is not null and
     * the ror10yr return period is flagged as hypothetical
     * 
     * @return boolean
     */
    public boolean isRor10yrHypothetical() {
        return isHypothetical(getRor10yr(), "ror10yr");
    }

    /**
     * return true if ror3yr is not null and
     * the ror3yr return period is flagged as hypothetical
     * 
     * @return boolean
     */
    public boolean isRor3yrHypothetical() {
        return isHypothetical(getRor3yr(), "ror3yr");
    }

    /**
     * return true if ror5yr is not null and
     * the ror5yr return period is flagged as hypothetical
     * 
     * @return boolean
     */
    public boolean isRor5yrHypothetical() {
        return isHypothetical(getRor5yr(), "ror5yr");
    }
	protected boolean isHypothetical(BigDecimal rorValue, String returnPeriodKey) {
        Boolean returnPeriodValue = (Boolean) rorHypotheticals
        .get(returnPeriodKey);
        
        // True only when the map holds Boolean.TRUE for the key and the return value is non-null.
        // A missing key gives false. A non-Boolean value for the key throws ClassCastException.
        return (returnPeriodValue != null && rorValue != null)? returnPeriodValue.booleanValue() : false;
    }

    
	/**
	 * Keeps the caller's map by reference, so later changes to that map show through. Passing null
	 * makes every isHypothetical call throw NullPointerException.
	 */
	public void setRorHypotheticals(Map rorHypotheticals) {
		this.rorHypotheticals = rorHypotheticals;
	}
    
   
}

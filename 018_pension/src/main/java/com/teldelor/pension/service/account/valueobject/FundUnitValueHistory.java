package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Value object to represent information about a fund unit value history.  This object
 * contains information for a single fund, including the unique identifier for the fund
 * and a collection of historical unit values for that fund.
 *
 */
public class FundUnitValueHistory implements ValueObject {
    /* Instance Variables */
    private String fundId;
    /**
     * Stays null after the no-argument constructor until a setter or addHistoricalValue runs;
     * getHistoricalValues then returns an empty array.
     */
    private Vector historicalValues;
    private List dateValueList;
    
	/**
     * Constructor
     */
    public FundUnitValueHistory() {
    	super();
    }

    /**
     * Full Constructor
     * 
     * Creates a new instance of the value object.
     * 
     * @param fundId, a <code>String</code> containing the fund id
     * @param historicalValues, an array of the historical unit values 
     */
    public FundUnitValueHistory(String fundId, HistoricalUnitValue[] historicalValues) {
    	super();
    	setFundId(fundId);
    	setHistoricalValues(historicalValues);
    }
    
	/**
	 * This method returns the property.
	 * 
	 * @return fundId, a <code>String</code> containing the fund id
	 */
	public String getFundId() {
		return fundId;
	}

	/**
	 * This method sets the property.
	 * 
	 * @param fundId a <code>String</code> containing the fund id
	 */
	public void setFundId(String fundId) {
		this.fundId = fundId;
	}

	/**
	 * This method returns the property.
	 * 
	 * @return historicalValues, an array of the historical unit values 
	 */
	public HistoricalUnitValue[] getHistoricalValues() {
        // Sorts the stored Vector in place by HistoricalUnitValue's natural ordering, so it stays
        // sorted after the call.
        if (historicalValues == null)
            return new HistoricalUnitValue[0];
        Collections.sort(historicalValues);
        return (HistoricalUnitValue[]) historicalValues.toArray(new HistoricalUnitValue[0]);		
	}

	/**
	 * This method sets the property.
	 * 
	 * @param historicalValues, an array of the historical unit values 
	 */
	public void setHistoricalValues(HistoricalUnitValue[] historicalValues) {
	    // A null array yields an empty Vector, never null, and the elements are copied into a new
	    // Vector.
	    Vector vector = new Vector();
        int length = (historicalValues == null ? 0 : historicalValues.length);

        for ( int i = 0; i < length; i++) {
            vector.add(historicalValues[i]);
        }

        this.historicalValues = vector;
	}

    public void addHistoricalValue(Date date, BigDecimal unitValue) {
        // Created lazily so adding works after the no-argument constructor.
        if(null == historicalValues){
            historicalValues = new Vector();
        }

        historicalValues.add(new HistoricalUnitValue(date, unitValue));
    }

}

package com.teldelor.pension.service.fund.valueobject;

import com.teldelor.pension.service.account.valueobject.HistoricalUnitValue;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * 
 * This class contains Fund Unit Value history.
 *
 */
public class FundUnitValueHistory {
    private String fundId;
    private Vector historicalValues;
    
    private List dateValueList;

    public FundUnitValueHistory() {
        super();
    }

    public FundUnitValueHistory(String fundId, HistoricalUnitValue[] historicalValues) {
        super();
        setFundId(fundId);
        setHistoricalValues(historicalValues);
    }
    
    /**
     * @return Returns the fundId.
     */
    public String getFundId() {
        return fundId;
    }
    
    /**
     * @param fundId The fundId to set.
     */
    public void setFundId(String fundId) {
        this.fundId = fundId;
    }
    
    /**
     * @return Returns the historicalValues in sorted order.
     */
    public HistoricalUnitValue[] getHistoricalValues() {
        // Sorting rearranges the stored Vector itself, so HistoricalUnitValue's natural ordering
        // sticks after the first call; only the returned array is new.
        HistoricalUnitValue [] historicalValuesAry = null;
        if (historicalValues == null)
            return new HistoricalUnitValue[0];
        
        // sort in natural order before copying to the array
        Collections.sort(historicalValues);
        
        historicalValuesAry = 
            (HistoricalUnitValue []) historicalValues.toArray(new HistoricalUnitValue[0]);
        return historicalValuesAry;
    }
    
    /**
     * @param historicalValues The historicalValues to set.
     */
    public void setHistoricalValues(HistoricalUnitValue[] historicalValues) {
        // A fresh Vector is built so later changes to the caller's array do not reach this
        // history; the elements themselves are shared.
        Vector vector = new Vector();
        // A null array yields an empty history rather than a failure.
        int length = (historicalValues == null) ? 0 : historicalValues.length;
        for (int i = 0; i < length; i++) {
            vector.add(historicalValues[i]);
        }
        
        this.historicalValues = vector;
    }
    
    /**
     * Add HistoricalUnitValue to the current list.
     */
    public void addHistoricalValue(Date nyseDate, BigDecimal unitValue) {
        // Created on demand because the no-argument constructor leaves the list unset.
        if (null == this.historicalValues)
            this.historicalValues = new Vector();
        this.historicalValues.add(new HistoricalUnitValue(nyseDate, unitValue));
    }
}

package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Item in the RiaShare List
 *
 */
public class RiaShareItem  implements Serializable{
    
    /**
     * Default serial Version UID
     */
    
    private static final long serialVersionUID = 1L;
    
    /**
     * RIA Firm Code for a RIA Account Manager
     */
    
    private BigDecimal riaFirmCode;
   
    
    /**
     * RIA firm Name for a RIA Account Manager
     */
    
    private String riaFirmName;
   
    /**
     * RIA Split Percentage for a RIA Account Manager
     */
    
    private BigDecimal riaSplitPct;

    /**
     * Gets the value of riaFirmCode
     * @return the value of riaFirmCode
     */
    
    public BigDecimal getRiaFirmCode() {
        // There is no equals or hashCode override, so two items with the same code, name and split
        // are still distinct in sets and maps. The code is a BigDecimal, so compare with compareTo
        // to ignore scale.
        return riaFirmCode;
    }

    /**
     * Sets the value of riaFirmCode
     * @param riaFirmCode Value to assign to this.riaFirmCode
     */
    public void setRiaFirmCode(BigDecimal riaFirmCode) {
        this.riaFirmCode = riaFirmCode;
    }

    /**
     * Gets the value of riaFirmName
     * @return the value of riaFirmName
     */
    public String getRiaFirmName() {
        return riaFirmName;
    }

    /**
     * Sets the value of riaFirmName
     * @param riaFirmName Value to assign to this.riaFirmName
     */
    public void setRiaFirmName(String riaFirmName) {
        this.riaFirmName = riaFirmName;
    }

    /**
     * Gets the value of riaSplitPct
     * @return the value of riaSplitPct
     */
    public BigDecimal getRiaSplitPct() {
        return riaSplitPct;
    }

    /**
     * Sets the value of riaSplitPct
     * @param riaSplitPct Value to assign to this.riaSplitPct
     */
    public void setRiaSplitPct(BigDecimal riaSplitPct) {
        // Stored as given, null included, with no range check.
        this.riaSplitPct = riaSplitPct;
    }
}

/*
 * Represents one option for unvested money as a code, a description and a default indicator, and
 * makes these options sortable. compareTo ranks codes found in the fixed preferOrder list by their
 * position there, places codes not in that list after all listed ones, and orders unlisted codes
 * among themselves by description. Sorting a list of these options therefore puts the listed codes
 * first, in preferOrder's order.
 */
package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.Arrays;
import java.util.List;

/**
 * Implements the raw Comparable, so compareTo takes Object and casts it itself.
 */
public class UnvestedMoneyOption extends BaseSerializableCloneableObject implements Comparable{
    private static final long serialVersionUID = 1L;
    
    /**
     * These five codes are the only ones compareTo treats as known; their position in preferOrder
     * sets their sort rank.
     */
    public static final String UNVESTED_MONEY_OPTION_USE_PAY_OUTSTANDING = "CC";
    public static final String UNVESTED_MONEY_OPTION_TRANSFER_TO_CASH_ACCOUNT = "CA";
    public static final String UNVESTED_MONEY_OPTION_REFUND_TO_TRUSTEE = "TR";
    public static final String UNVESTED_MONEY_OPTION_LEAVE_AS_INVESTED = "PA";    
    public static final String UNVESTED_MONEY_OPTION_LEAVE_TRANSFER_TO_DEFAULT_INVESTMENT = "DI";    
    
    // Define preferred order
    public static final List preferOrder = Arrays.asList(new String[] {
                                                UNVESTED_MONEY_OPTION_USE_PAY_OUTSTANDING,
                                                UNVESTED_MONEY_OPTION_TRANSFER_TO_CASH_ACCOUNT,
                                                UNVESTED_MONEY_OPTION_REFUND_TO_TRUSTEE,
                                                UNVESTED_MONEY_OPTION_LEAVE_AS_INVESTED,
                                                UNVESTED_MONEY_OPTION_LEAVE_TRANSFER_TO_DEFAULT_INVESTMENT                                                 
                                            });  
    
    private String optionCode;
    private String optionDesc;
    /**
     * A free String; nothing in this class checks its value.
     */
    private String defaultInd;
    
    /**
     * Leaves all three fields null, so the null code counts as unlisted, and comparing two such
     * objects fails on the null description.
     */
    public UnvestedMoneyOption() {};
    
    public UnvestedMoneyOption(String optionCode, String optionDesc, String defaultInd) {
        this.optionCode = optionCode;
        this.optionDesc = optionDesc;
        this.defaultInd = defaultInd;
    }
    
    /**
     * @return Returns the optionCode.
     */
    public String getOptionCode() {
        return optionCode;
    }
    /**
     * @param optionCode The optionCode to set.
     */
    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }
    /**
     * @return Returns the optionDesc.
     */
    public String getOptionDesc() {
        return optionDesc;
    }
    /**
     * @param optionDesc The optionDesc to set.
     */
    public void setOptionDesc(String optionDesc) {
        this.optionDesc = optionDesc;
    }
    /**
     * @return Returns the defaultInd.
     */
    public String getDefaultInd() {
        return defaultInd;
    }
    /**
     * @param defaultInd The defaultInd to set.
     */
    public void setDefaultInd(String defaultInd) {
        this.defaultInd = defaultInd;
    } 
    
    /*
     * toString() method
     */
    public String toString() {
        // Concatenates inside each append, so null fields print as null; the result ends with a
        // comma and space after defaultInd.
        return new StringBuffer()
        .append("optionCode: " + this.optionCode + ", ")
        .append("optionDesc: " + this.optionDesc + ", ")
        .append("defaultInd: " + this.defaultInd + ", ")
        .toString();
    }

    /**
     * compare using the preferOrder
     */
    public int compareTo(Object obj) {

        // Casts without a check, so an argument of another type throws ClassCastException, and
        // null throws NullPointerException at getOptionCode.
        UnvestedMoneyOption umo = (UnvestedMoneyOption)obj;
        // indexOf matches with equals, so codes are case-sensitive and a null or unlisted code
        // gives -1; for example CC gives 0 and DI gives 4.
        int thisIndex = UnvestedMoneyOption.preferOrder.indexOf(this.getOptionCode());
        int objIndex = UnvestedMoneyOption.preferOrder.indexOf(umo.getOptionCode());
        
        if (thisIndex >= 0 && objIndex >= 0) {
            // Both codes are listed, so the lower index sorts first: CA (1) against TR (2) returns
            // -1, and TR against CA returns 1.
            return thisIndex < objIndex ? -1 : 1;
        }
        else if (thisIndex < 0 && objIndex < 0) {
            // Both codes are unlisted, so descriptions compare lexicographically with
            // String.compareTo; a null description on either side throws NullPointerException.
            return this.getOptionDesc().compareTo(umo.getOptionDesc());
        }
        else {
            // In this situation, just put unknown at the end of the list.
            return thisIndex < objIndex ? 1 : -1;
        }
    }

}

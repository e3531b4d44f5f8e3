/*
 * Represents one unvested money option as a code, a description and a default indicator, and
 * orders options by a fixed preference over their codes. compareTo looks each code up in the
 * shared preferOrder list: listed codes sort by their position, unlisted codes sort after every
 * listed one, and two unlisted options fall back to comparing descriptions. The no-argument
 * constructor with the setters and the three-argument constructor are two ways to fill the same
 * fields.
 */
package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.Arrays;
import java.util.List;

/**
 * This class holds the code, description and the default indicator for an
 * unvested money option
 */
public class UnvestedMoneyOption extends BaseSerializableCloneableObject 
                    implements Comparable {

    private static final long serialVersionUID = 1L;

    public static final String UNVESTED_MONEY_OPTION_USE_PAY_OUTSTANDING = "CC";

    public static final String UNVESTED_MONEY_OPTION_TRANSFER_TO_CASH_ACCOUNT = "CA";

    public static final String UNVESTED_MONEY_OPTION_REFUND_TO_TRUSTEE = "TR";

    public static final String UNVESTED_MONEY_OPTION_LEAVE_AS_INVESTED = "PA";
    
    public static final String UNVESTED_MONEY_OPTION_LEAVE_TRANSFER_TO_DEFAULT_INVESTMENT= "DI";

    /**
     * Position in this list is the sort rank used by compareTo, so reordering these five codes
     * changes how every sorted collection of options comes out; index 0 ("CC") sorts first.
     */
    public static final List preferOrder = Arrays
            .asList(new String[] {
            		UNVESTED_MONEY_OPTION_USE_PAY_OUTSTANDING,
                    UNVESTED_MONEY_OPTION_TRANSFER_TO_CASH_ACCOUNT,
                    UNVESTED_MONEY_OPTION_REFUND_TO_TRUSTEE,
                    UNVESTED_MONEY_OPTION_LEAVE_AS_INVESTED,
                    UNVESTED_MONEY_OPTION_LEAVE_TRANSFER_TO_DEFAULT_INVESTMENT });

    private String optionCode;

    private String optionDesc;

    private String defaultInd;

    /**
     * Leaves all three fields null; a null code is not in preferOrder, so such an option takes the
     * description fallback in compareTo and needs a description before it is sorted against
     * another unlisted option.
     */
    public UnvestedMoneyOption() {

    }

    /**
     * Constructor
     * 
     * @param anOptionCode
     * @param anOptionDesc
     * @param aDefaultInd
     */
    public UnvestedMoneyOption(String anOptionCode, String anOptionDesc,
            String aDefaultInd) {
        this.optionCode = anOptionCode;
        this.optionDesc = anOptionDesc;
        this.defaultInd = aDefaultInd;

    }

    /**
     * Returns the optionCode.
     * 
     * @return String
     */
    public String getOptionCode() {
        return optionCode;
    }

    /**
     * Sets the optionCode.
     * 
     * @param optionCode
     *            The optionCode to set
     */
    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    /**
     * Returns the optionDesc.
     * 
     * @return String
     */
    public String getOptionDesc() {
        return optionDesc;
    }

    /**
     * Sets the optionDesc.
     * 
     * @param optionDesc
     *            The optionDesc to set
     */
    public void setOptionDesc(String optionDesc) {
        this.optionDesc = optionDesc;
    }

    /**
     * Returns the defaultInd.
     * 
     * @return String
     */
    public String getDefaultInd() {
        return defaultInd;
    }

    /**
     * Sets the defaultInd.
     * 
     * @param defaultInd
     *            The defaultInd to set
     */
    public void setDefaultInd(String defaultInd) {
        this.defaultInd = defaultInd;
    }

    /*
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer aBuf = new StringBuffer();
        aBuf.append("optionCode: " + this.optionCode + ", ");
        aBuf.append("optionDesc: " + this.optionDesc + ", ");
        aBuf.append("defaultInd: " + this.defaultInd + ", ");
        return aBuf.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object obj) {
        // The cast throws ClassCastException for any other type, so only options of this class can
        // be compared.
        UnvestedMoneyOption umo = (UnvestedMoneyOption) obj;
        int thisIndex = UnvestedMoneyOption.preferOrder.indexOf(this
                .getOptionCode());
        int objIndex = UnvestedMoneyOption.preferOrder.indexOf(umo
                .getOptionCode());
        // Both codes listed: the lower index sorts first, e.g. "CC" (0) against "TR" (2) gives -1;
        // equal indexes take the 1 branch rather than 0.
        if (thisIndex >= 0 && objIndex >= 0) {
            return thisIndex < objIndex ? -1 : 1;
        }
        // Neither code listed: ordering falls to the natural String order of the descriptions.
        if (thisIndex < 0 && objIndex < 0) {
            return this.getOptionDesc().compareTo(umo.getOptionDesc());
        }
        // Exactly one code is listed here, and the listed one sorts first: an unlisted this (-1)
        // against "CA" (1) gives 1, placing this after it.
        return thisIndex < objIndex ? 1 : -1;
    }

}

/*
 * Holds one investment selection that is either a fund suite or a single fund. setSuite and
 * setFund record which one through type, and getID and getPercentageAllocation read from the
 * object that type names.
 */
package com.teldelor.pension.service.fund.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * A selection of either a fund suite or a single fund; setting one sets the selection type.
 */
public class IKitDIOFundSuiteSelection extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;
    private IKitDIOFundSuiteSelection.SelectionType type;
    private IKitSuite suite;
    private IKitContractFund fund;

    public static enum SelectionType {
        SUITE("suite"), FUND("fund");

        private String xmlValue;

        public String getXmlValue() {
            return xmlValue;
        }

        private SelectionType(String value) {
            this.xmlValue = value;
        }
    }

    
    /**
     * Any type other than FUND, including null, reads from suite, so the object that type names
     * must be set or a NullPointerException follows.
     */
    public String getID() {
        return SelectionType.FUND.equals(this.type) ? this.fund.getFundId() : this.suite.getId();
    }

   
    public SelectionType getType() {
        return type;
    }

    public void setType(SelectionType type) {
        this.type = type;
    }

   
    public IKitSuite getSuite() {
        return suite;
    }
   
    public void setSuite(IKitSuite suite) {
        setType(IKitDIOFundSuiteSelection.SelectionType.SUITE);
        this.suite = suite;
    }

    public IKitContractFund getFund() {
        return fund;
    }

    
    /**
     * Only switches type: a suite set earlier stays stored, so the last of setSuite and setFund
     * decides what the getters use.
     */
    public void setFund(IKitContractFund fund) {
        setType(IKitDIOFundSuiteSelection.SelectionType.FUND);
        this.fund = fund;
    }

    public Integer getPercentageAllocation() {
        return SelectionType.FUND.equals(this.type) ? this.fund.getPercentageAllocation() : this.suite.getPercentageAllocation();
    }
}

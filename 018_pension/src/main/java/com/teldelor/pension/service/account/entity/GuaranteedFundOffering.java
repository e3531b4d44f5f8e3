/*
 * A FundOffering whose maturity and rate type come only from the form of its id. The toString
 * override puts "Guaranteed " in front of the superclass text.
 */
package com.teldelor.pension.service.account.entity;

public class GuaranteedFundOffering extends FundOffering {

    public GuaranteedFundOffering() {
    }

    public String toString() {
        return "Guaranteed " + super.toString();
    }

    /**
     * Reads the id's prefix: "5Y…" gives 5, "10Y…" gives 10, and any other prefix gives -1. A null
     * id throws IllegalStateException.
     */
    public int getFundMaturityPeriodInYears() {
        if (getId() == null) {
            throw new IllegalStateException("The fund has not been initialized");
        }

        String fundId = getId();
        if (fundId.startsWith("3Y")) {
            return 3;
        } else if (fundId.startsWith("5Y")) {
            return 5;
        } else if (fundId.startsWith("10Y")) {
            return 10;
        }
        return -1;
    }

    /**
     * True only when the id's last character is "C"; a null id throws.
     */
    public boolean isCompoundRate() {
        if (getId() == null) {
            throw new IllegalStateException("The fund has not been initialized");
        }
        return getId().endsWith("C");
    }

    /**
     * True only when the id's last character is "S"; a null id throws.
     */
    public boolean isSimpleRate() {
        if (getId() == null) {
            throw new IllegalStateException("The fund has not been initialized");
        }
        return getId().endsWith("S");
    }

    /**
     * Checks compound before simple, so an id that ends in neither letter gives "Unknown type". A
     * null id throws through isCompoundRate.
     */
    public String getTypeName() {
        if (isCompoundRate()) {
            return "Guaranteed Annual Rate";
        } else if (isSimpleRate()) {
            return "Guaranteed Annual Simple Rate";
        }
        return "Unknown type";
    }

}

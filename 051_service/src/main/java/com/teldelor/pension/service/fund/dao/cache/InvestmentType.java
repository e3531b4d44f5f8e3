/*
 * Maps database investment-type codes to fund investment types, with a lookup that falls back to
 * VARIABLE_OTHER when nothing matches.
 */
package com.teldelor.pension.service.fund.dao.cache;

public enum InvestmentType {

    VARIABLE_EQUITY("EQU"),
    VARIABLE_BOND("FIX"),
    VARIABLE_OTHER("HYB"),
    FIXED("GUA"),
    ;

    private final String dbCode;

    private InvestmentType(String dbCode) {
        this.dbCode = dbCode;
    }

    public static InvestmentType convertFromDbCode(String dbCode) {

        // The default for any unmatched code, including null, because equals on a stored code
        // returns false for null; for example "XYZ" yields VARIABLE_OTHER.
        InvestmentType t = VARIABLE_OTHER;
        for (InvestmentType f : InvestmentType.values()) {
            if (f.dbCode.equals(dbCode)) {
                t = f;
                break;
            }
        }
        return t;
    }

}

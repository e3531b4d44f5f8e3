package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

/**
 * Constants for fee disclosure processing.
 */
public class FeeDisclosureConstants implements Serializable {

    private static final long serialVersionUID = 1L;

    public static enum FunctionTypeCode {
        /**
         * Each constant holds the function type string passed to its constructor, and
         * convertFromType returns that string.
         */
        ICC("404a5-ICC"), SPAICC("404a5-ICCSPA"), PIN("404a5-PIN"), ADDENDUM("404a5-ADD");


        private final String functionType;

        FunctionTypeCode(String dbCode) {
            this.functionType = dbCode;
        }

        /**
         * Returns the function type code of the given constant, or null if none matches.
         */
        public static String convertFromType(FunctionTypeCode dbCode) {
            String type = null;
            for (FunctionTypeCode value : values()) {
                // A null argument equals no constant, so the method returns null instead of
                // throwing.
                if (value.equals(dbCode)) {
                    type = value.functionType;
                    break;
                }
            }
            return type;
        }
    }

   
}

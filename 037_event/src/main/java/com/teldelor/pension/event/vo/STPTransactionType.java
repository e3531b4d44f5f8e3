/*
 * Resolves transaction type codes, which equal the constant names except for NONE, whose code is
 * empty, through a lookup map filled at class load.
 */
package com.teldelor.pension.event.vo;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum STPTransactionType {
    NONE(""),
    AL("AL"),
    LR("LR"),
    ALLR("ALLR");

    private String featureCode;

    private STPTransactionType(String featureCode) {
        this.featureCode = featureCode;
    }

    public String getCode() {
        return this.featureCode;
    }

    /**
     * Returns null for unmatched codes, so callers need a null check before using the result.
     */
    public static STPTransactionType get(String featureCode) {
        return lookup.get(featureCode);
    }

    private static final Map<String, STPTransactionType> lookup = new HashMap<String, STPTransactionType>();
    static {
        for (STPTransactionType s : EnumSet.allOf(STPTransactionType.class)) {
            lookup.put(s.getCode(), s);
        }
    }
}

/*
 * Resolves a selection code to YES, NO or NONE; the empty string maps to NONE and any other
 * unmatched string to null.
 */
package com.teldelor.pension.event.vo;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GIFLSelection {
    NONE(""),
    YES("Y"),
    NO("N");

    private String featureCode;

    private GIFLSelection(String featureCode) {
        this.featureCode = featureCode;
    }

    public String getCode() {
        return this.featureCode;
    }

    public static GIFLSelection get(String featureCode) {
        return lookup.get(featureCode);
    }

    private static final Map<String, GIFLSelection> lookup = new HashMap<String, GIFLSelection>();
    static {
        for (GIFLSelection s : EnumSet.allOf(GIFLSelection.class)) {
            // Codes must stay distinct, because a duplicate would overwrite the earlier constant's
            // map entry.
            lookup.put(s.getCode(), s);
        }
    }
}

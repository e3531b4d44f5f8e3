/*
 * Converts enrollment type codes to constants by exact string match against a map built once at
 * class load.
 */
package com.teldelor.pension.event.vo;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Static instances used to to represent commonly used types of Enrollment
 * Type codes
 * 
 * 
 */
public enum EnrollmentType {
    NO_SELECTION(""),
    /**
     * The two-space code is a separate key from the empty code, so get("  ") returns this constant
     * and get("") returns NO_SELECTION; no trimming is applied to input.
     */
    ENROLLED_AS_INSTRUCTED_EMPTY_VALUE("  "),
    ENROLLED_AS_PARTICIPANT_INSTRUCTED("PA"),
    ENROLLED_AS_TRUSTEE_INSTRUCTED("TR"),
    DEFAULT_ENROLLED("DF"),
    PRORATED_ENROLLED("PR");

    private String featureCode;

    private EnrollmentType(String featureCode) {
        this.featureCode = featureCode;
    }

    public String getCode() {
        return this.featureCode;
    }

    public static EnrollmentType get(String featureCode) {
        return lookup.get(featureCode);
    }

    private static final Map<String, EnrollmentType> lookup = new HashMap<String, EnrollmentType>();
    static {
        for (EnrollmentType s : EnumSet.allOf(EnrollmentType.class)) {
            lookup.put(s.getCode(), s);
        }
    }
}

/*
 * Maps one-letter codes to four status constants.
 */
package com.teldelor.pension.service.contract.valueobject;

public enum FswStatus {
    QUALIFIED("Y"), NOT_QUALIFIED("N"), COFIDUCIARY("C"), NOT_ELIGIBLE("I");

    private final String code;

    private FswStatus(String code) {
        this.code = code;
    }

    /**
     * Scans values in order and returns the first whose code equals the argument, so "C" gives
     * COFIDUCIARY; null, lowercase or unknown codes throw IllegalArgumentException.
     */
    public static FswStatus of(String code) throws IllegalArgumentException {
        for (FswStatus fswStatus : FswStatus.values()) {
            if (fswStatus.code.equals(code)) {
                return fswStatus;
            }
        }
        throw new IllegalArgumentException("Unrecognized code, " + code);
    }
}

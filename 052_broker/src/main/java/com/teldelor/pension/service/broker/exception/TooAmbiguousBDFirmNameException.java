/*
 * Checked exception that keeps a firm name beside its message, readable through getFirmName, so
 * handlers can report it back.
 */
package com.teldelor.pension.service.broker.exception;

public class TooAmbiguousBDFirmNameException extends Exception {
    
    private static final long serialVersionUID = 2978613231915348722L;
    private String firmName;
    
    public TooAmbiguousBDFirmNameException(String message, String firmName) {
        super(message);
        this.firmName = firmName;
    }

    public String getFirmName() {
        return firmName;
    }
}

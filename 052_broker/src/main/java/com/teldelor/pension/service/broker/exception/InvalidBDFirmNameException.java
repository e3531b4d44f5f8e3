/*
 * Checked exception that keeps a firm name beside its message, readable through getFirmName, so
 * handlers can report the name.
 */
package com.teldelor.pension.service.broker.exception;

public class InvalidBDFirmNameException extends Exception {

    private static final long serialVersionUID = 72639215970937497L;
    private String firmName;
    
    public InvalidBDFirmNameException(String message, String firmName) {
        super(message);
        this.firmName = firmName;
    }

    public String getFirmName() {
        return firmName;
    }
}

/*
 * Checked exception that keeps a firm id string beside its message, readable through getFirmId, so
 * handlers can report the id.
 */
package com.teldelor.pension.service.broker.exception;

public class InvalidBDFirmIdException extends Exception {

    private static final long serialVersionUID = -8398811892182175501L;
    private String firmId;
    
    public InvalidBDFirmIdException(String message, String firmId) {
        super(message);
        this.firmId = firmId;
    }

    public String getFirmId() {
        return firmId;
    }
}

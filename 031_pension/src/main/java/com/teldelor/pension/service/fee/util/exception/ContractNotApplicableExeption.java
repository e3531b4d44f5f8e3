/*
 * Checked exception that carries only a message, with no cause, so callers must catch or declare
 * it.
 */
package com.teldelor.pension.service.fee.util.exception;

public class ContractNotApplicableExeption extends Exception {

    /**
     * Serial version uid for ContractNotApplicableExeption
     */
    private static final long serialVersionUID = 1L;
    
    public ContractNotApplicableExeption(String message) {
        super(message);
    }
}

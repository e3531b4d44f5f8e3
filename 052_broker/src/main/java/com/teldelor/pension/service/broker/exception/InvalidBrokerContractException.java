/*
 * Checked exception that carries a tax id string and a contract id beside its message; both are
 * set once in the constructor and exposed only through getters.
 */
package com.teldelor.pension.service.broker.exception;

public class InvalidBrokerContractException extends Exception {
    
    private static final long serialVersionUID = 1L;
    
    private String ssnTaxId;
    /**
     * An Integer rather than an int, so the exception can be raised with a null contract id.
     */
    private Integer contractId;

    public InvalidBrokerContractException(String message, String ssnTaxId, Integer contractId) {
        super(message);
        this.ssnTaxId = ssnTaxId;
        this.contractId = contractId;
    }

    /**
     * @return Returns the ssnTaxId.
     */
    public String getSsnTaxId() {
        return ssnTaxId;
    }

    /**
     * @return Returns the contractId.
     */
    public Integer getContractId() {
        return contractId;
    }
}

package com.teldelor.pension.service.account.valueobject;

/**
 * Start-up data of a stateful account transaction. The transaction id is the transaction's EJB
 * handle, serialized and Base64 encoded, so that the caller can come back to the same transaction
 * in a later request. Subclasses add what the caller needs to show before the transaction runs.
 */
public class TransactionStartUpData implements ValueObject {

    /**
     * Set only by the constructor, with no setter.
     */
    private String transactionId;

    public TransactionStartUpData(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * @return the encoded handle of the transaction
     */
    public String getTransactionId() {
        return this.transactionId;
    }
}

package com.teldelor.pension.lp.bos.ereports.common;

import com.teldelor.pension.lp.model.ereports.ContractDocumentInfo;

/**
 * This class extends the EReportsApplicationException and should be thrown by
 * methods that want to indicate that one or more Contract documents could not
 * be found.
 */
public class ContractDocumentNotFoundException extends
        EReportsApplicationException {
    /**
     * Set only by the two-argument constructor. The other constructors leave it null.
     */
    private ContractDocumentInfo[] contractsNotFound;

    /**
     * Constructor.
     * 
     * @param message
     *            message.
     */
    public ContractDocumentNotFoundException(String message) {
        super(message);
    }

    public ContractDocumentNotFoundException() {
        super();
    }

    /**
     * Constructor.
     * 
     * @param message
     *            message.
     */
    public ContractDocumentNotFoundException(String message,
            ContractDocumentInfo[] reportsNotFound) {
        super(message);
        // Stores the caller's array reference as given, so later changes to that array show
        // through here.
        this.contractsNotFound = reportsNotFound;
    }

}

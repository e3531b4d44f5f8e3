package com.teldelor.pension.documents.model;

/**
 * This class contains the necessary information to locate a Fee Disclosure
 * document.
 */
public class FeeDisclosureDocumentPathInfo implements DocumentPathInfo {

    private static final long serialVersionUID = 1L;
    private String contractNumber;

    /**
     * Constructor.
     * 
     * @param contractNumber
     *            The contract number assigned to this path info.
     */
    public FeeDisclosureDocumentPathInfo(String contractNumber) {
        this.contractNumber = contractNumber;
    }
    
    /**
     * @return Returns the contractNumber.
     */
    @Override
    public String getContractNumber() {
        return contractNumber;
    }


    /**
     * Overriding equals.
     */
    @Override
    public boolean equals(Object obj) {
        
        if(this == obj)
            return true;
        
        if(!(obj instanceof FeeDisclosureDocumentPathInfo))
            return false;
        
        FeeDisclosureDocumentPathInfo feeDisclosureDocumentPathInfo = (FeeDisclosureDocumentPathInfo) obj;
        
        // Equality rests on the contract number alone. A null contract number in this instance
        // throws NullPointerException here, while a null on the other side only gives false.
        return contractNumber.equals(feeDisclosureDocumentPathInfo.getContractNumber());
    }


    /**
     * Overriding hashCode, consistent with equals.
     */
    @Override
    public int hashCode() {
        return contractNumber == null ? 0 : contractNumber.hashCode();
    }


    /**
     * @return the id of this path info, which is the class name.
     * @see com.teldelor.pension.documents.model.DocumentPathInfo#getId()
     */
    @Override
    public String getId() {
        // Every instance returns the same id, so it names the kind of path info, not a particular
        // contract.
        return FeeDisclosureDocumentPathInfo.class.getName();
    }
}

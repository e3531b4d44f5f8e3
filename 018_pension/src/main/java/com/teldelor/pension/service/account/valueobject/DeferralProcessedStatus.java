package com.teldelor.pension.service.account.valueobject;

import java.io.Serializable;

/**
 * DeferralProcessedStatus class is a value object representing the deferral processed status for a Contribution submission.
 */
public class DeferralProcessedStatus implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 6930491464599970396L;
    
    private String processedSourceCode;
    private String processedUserTypeId;
    
    /**
     * There is no no-arg constructor, so both values are supplied at creation. Either may be null.
     * The field names match those on Deferral.
     */
    public DeferralProcessedStatus(String processedSourceCode, String processedUserTypeId) {
        this.processedSourceCode = processedSourceCode;
        this.processedUserTypeId = processedUserTypeId;    
    }
    
    /**
    * @return returns processedSourceCode
    */
    public String getProcessedSourceCode() {
        return processedSourceCode;
    }
    /**
    * @param processedSourceCode represents the processedSourceCode to set
    */
    public void setProcessedSourceCode(String processedSourceCode) {
        this.processedSourceCode = processedSourceCode;
    }
    /**
     * @return returns processedUserTypeId
     */   
    public String getProcessedUserTypeId() {
        return processedUserTypeId;
    }
    /**
     * @param processedUserTypeId represents the processedUserTypeId to set
     */
    public void setProcessedUserTypeId(String processedUserTypeId) {
        this.processedUserTypeId = processedUserTypeId;
    }
    
}

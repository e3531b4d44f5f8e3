/*
 * Carries one failed or rejected item as a mutable bean. It holds the profile, contract and
 * workflow submission the item concerns, the cause text, when the failure happened, a report file
 * name and a flag for a server-side error. Equality and the text form are handed to outside
 * helpers rather than worked out field by field here.
 */
package com.teldelor.pension.service.awd.valueobject;

import com.pelrofen.util.bean.BeanComparator;
import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.util.StaticHelperClass;

import java.sql.Timestamp;

public class AwdError extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;

    private String profileId;
    private String contractId;
    private String workflowSubmissionId;
    private String exceptionCause;
    private Timestamp exceptionTimestamp;
    private String biReportFileName;
    /**
     * This is a primitive flag, so it reads false until set, while every other field starts as
     * null.
     */
    private boolean awdRipServerError;
    
    public String getProfileId() {
        return profileId;
    }
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
    public String getContractId() {
        return contractId;
    }
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
    public String getWorkflowSubmissionId() {
        return workflowSubmissionId;
    }
    public void setWorkflowSubmissionId(String workflowSubmissionId) {
        this.workflowSubmissionId = workflowSubmissionId;
    }
    public String getExceptionCause() {
        return exceptionCause;
    }
    public void setExceptionCause(String exceptionCause) {
        this.exceptionCause = exceptionCause;
    }
    public Timestamp getExceptionTimestamp() {
        return exceptionTimestamp;
    }
    public void setExceptionTimestamp(Timestamp exceptionTimestamp) {
        this.exceptionTimestamp = exceptionTimestamp;
    }
    public String getBiReportFileName() {
        return biReportFileName;
    }
    public void setBiReportFileName(String fileName) {
        this.biReportFileName = fileName;
    }
    public boolean isAwdRipServerError() {
        return awdRipServerError;
    }
    public void setAwdRipServerError(boolean awdServerError) {
        this.awdRipServerError = awdServerError;
    }
    
    /**
     * The parameter is AwdError rather than Object, so Java picks this overload only when the
     * argument's static type is AwdError; other calls fall to the inherited equals.
     */
    public boolean equals(AwdError other) {
        return BeanComparator.compare(this, other); 
    }
    
    public String toString() {
        return StaticHelperClass.toString(this);
    }

}

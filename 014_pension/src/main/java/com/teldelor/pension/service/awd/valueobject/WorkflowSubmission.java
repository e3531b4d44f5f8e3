/*
 * Mutable bean for one workflow submission: its id, its current status code and the time of that
 * status, the import file name, and the created and last-updated times. Every field starts as
 * null, and the setters accept any value, null included, without checks.
 */
package com.teldelor.pension.service.awd.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.sql.Timestamp;

public class WorkflowSubmission extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;
    
    private String workFlowSubmissionId;
    private String workFlowStatusCode;
    /**
     * Stored apart from the status code, so setting one leaves the other as it was.
     */
    private Timestamp workFlowStatusTS;
    private String importFileName;
    private Timestamp createdTS;
    /**
     * No other setter touches this; it changes only when setLastUpdatedTS is called.
     */
    private Timestamp lastUpdatedTS;
    
    public String getWorkFlowSubmissionId() {
        return workFlowSubmissionId;
    }
    public void setWorkFlowSubmissionId(String awdWorkSubmissionId) {
        this.workFlowSubmissionId = awdWorkSubmissionId;
    }
    public String getWorkFlowStatusCode() {
        return workFlowStatusCode;
    }
    public void setWorkFlowStatusCode(String status) {
        this.workFlowStatusCode = status;
    }
    public Timestamp getWorkFlowStatusTS() {
        return workFlowStatusTS;
    }
    public void setWorkFlowStatusTS(Timestamp ts) {
        this.workFlowStatusTS = ts;
    }
    public String getImportFileName() {
        return importFileName;
    }
    public void setImportFileName(String importFileName) {
        this.importFileName = importFileName;
    }
    public Timestamp getCreatedTS() {
        return createdTS;
    }
    public void setCreatedTS(Timestamp createdTS) {
        this.createdTS = createdTS;
    }
    public Timestamp getLastUpdatedTS() {
        return lastUpdatedTS;
    }
    public void setLastUpdatedTS(Timestamp lastUpdatedTS) {
        this.lastUpdatedTS = lastUpdatedTS;
    }

}

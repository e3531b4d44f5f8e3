package com.teldelor.pension.service.submission.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.Date;

import org.apache.commons.lang.BooleanUtils;

/**
 * This class collects the information on the submission which we otherwise have to retrieve from multiple
 * tables.
 */
public class SubmissionDetails extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;

    /**
     * Plain holder filled from the case and journal rows; apart from isSubmittedByAPayrollCompany,
     * no field is checked or derived here.
     */
    private int contractId;
    private long submissionId;
    private String submissionCaseTypeCode;
    private String processStatusCode;
    private String applicationCode;
    private String payrollCompanySubmissionInd;
    private Date createdTs;
    /**
     * Filled from the journal's user_ssn column, trimmed, or null when blank.
     */
    private String userId; 

    /**
     * Indicator values compared case-sensitively in isSubmittedByAPayrollCompany; "y" matches
     * neither.
     */
    public static final String PAYROLL_COMPANY_SUBMISSION_INDICATOR_PAYROLL_COMPANY = "Y";

    public static final String PAYROLL_COMPANY_SUBMISSION_INDICATOR_NON_PAYROLL_COMPANY = "N";
    
    /**
     * @return true if this is a submission by a payroll company, false otherwise
     */
    public boolean isSubmittedByAPayrollCompany() {
        // "Y" gives true, and "N" or null give false. Any other non-null value, such as "y" or "
        // Y", makes BooleanUtils throw IllegalArgumentException instead of returning false.
        return BooleanUtils.isTrue(BooleanUtils.toBooleanObject(getPayrollCompanySubmissionInd(),
                PAYROLL_COMPANY_SUBMISSION_INDICATOR_PAYROLL_COMPANY,
                PAYROLL_COMPANY_SUBMISSION_INDICATOR_NON_PAYROLL_COMPANY,
                null)); 
    }

    /**
     * Returns the payrollCompanySubmissionInd.
     * 
     * @return the payrollCompanySubmissionInd.
     */
    public String getPayrollCompanySubmissionInd() {
        return payrollCompanySubmissionInd;
    }
    
    /**
     * Sets the payrollCompanySubmissionInd.
     * 
     * @param payrollCompanySubmissionInd the payrollCompanySubmissionInd to set.
     */
    public void setPayrollCompanySubmissionInd(String payrollCompanySubmissionInd) {
        this.payrollCompanySubmissionInd = payrollCompanySubmissionInd;
    }

    /**
     * Returns the processStatusCode.
     * 
     * @return the processStatusCode.
     */
    public String getProcessStatusCode() {
        return processStatusCode;
    }

    /**
     * Sets the submission status.
     * 
     * @param processStatusCode The status code to set.
     */
    public void setProcessStatusCode(String processStatusCode) {
        this.processStatusCode = processStatusCode;
    }

    /**
     * Returns the submissionCaseTypeCode.
     * 
     * @return the submissionCaseTypeCode.
     */
    public String getSubmissionCaseTypeCode() {
        return submissionCaseTypeCode;
    }

    /**
     * Sets the submission type code.
     * 
     * @param submissionCaseTypeCode The type code to set.
     */
    public void setSubmissionCaseTypeCode(String submissionCaseTypeCode) {
        this.submissionCaseTypeCode = submissionCaseTypeCode;
    }

    /**
     * Gets the contractId.
     * 
     * @return The contractId.
     */
    public int getContractId() {
        return contractId;
    }

    /**
     * Sets the contractId
     * 
     * @param contractId The contractId to set.
     */
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    /**
     * Getter for the application code
    *
    * @return String
    */
    public String getApplicationCode() {
        return applicationCode;
    }

    /**
     * Setter for the application code.
    *
    * @param applicationCode The applicationCode to SET
    */
    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    /**
     * @return the submissionId
     */
    public long getSubmissionId() {
        return submissionId;
    }

    /**
     * @param submissionId the submissionId to set
     */
    public void setSubmissionId(long submissionId) {
        this.submissionId = submissionId;
    }

    /**
     * returns the createdTs
     * @return Date the createdTs
     */
    public Date getCreatedTs() {
        return createdTs;
    }

    /**
     * Setter to set the createdTs
     * @param createdTs
     */
    public void setCreatedTs(Date createdTs) {
        // The DAO passes a java.sql.Timestamp here, which is stored as a Date.
        this.createdTs = createdTs;
    }

    
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}

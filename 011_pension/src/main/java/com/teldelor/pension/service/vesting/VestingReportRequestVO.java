package com.teldelor.pension.service.vesting;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.Date;

/**
 * Vesting report request to request for vesting to be generated for a given contract id, participant id and statement
 * end date.
 */
public class VestingReportRequestVO extends BaseSerializableCloneableObject {

    /**
     * Kept fixed because instances are passed as parameters through the remote VestingService
     * interface.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Status to put on the record that has yet to process.
     */
    public static final String STATUS_NEW = "N";

    /**
     * Status to put on the record that is in progress.
     */
    public static final String STATUS_IN_PROGRESS = "P";

    /**
     * Status to put on the record that has completed processing.
     */
    public static final String STATUS_COMPLETED = "C";

    /**
     * Status to put on the record that has failed process.
     */
    public static final String STATUS_FAILED = "F";


    /**
     * Vesting report code when method of crediting is unspecified.
     */
    public static final Integer ERROR_CODE_VESTING_CREDITING_METHOD_NOT_AVAIL_TO_CALCULATE_PERCENTS = Integer.valueOf(9762);

    /**
     * Vesting report code when vesting schedule was not set up to calculate percents.
     */
    public static final Integer ERROR_CODE_VESTING_SCHEDULE_NOT_AVAILABLE_TO_CALCULATE_PERCENTS = Integer
            .valueOf(9763);

    /**
     * Vesting report code when method of crediting is unspecified and vesting schedule is not set up.
     */
    public static final Integer ERROR_CODE_VESTING_CREDIT_METHOD_AND_SCHEDULE_NOT_AVAIL_TO_CALC = Integer
            .valueOf(9764);

    /**
     * Status to put on the record that has unknown contract id.
     */
    public static final String STATUS_UNKONWN_CONTRACT = "U";

    // pk
    private Integer contractId;
    private Long participantId;
    private Date statementEndDate;

    private Date processingDate;

    /**
     * The status of the request.
     */
    private String status;

    /**
     * Indicator whether the vesting percentage information is being reported on statements or not.
     */
    private boolean reportVestingOnStatement;

    /**
     * Code indicating the processing mechanism of vesting.
     * 
     * <pre>
     * U: Vesting processing is unspecified.
     * S: Vesting information is collected.
     * C: Vesting information is calculated.
     * </pre>
     */
    private String vestingProcessingCode;
    /**
     * Indicator whether the vesting percentage has been confirmed or not.
     */
    private boolean vestingPercentageConfirmed;

    /**
     * Plan-level code, one of the ERROR_CODE constants above or null.
     */
    private Integer errorCode;

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public Long getParticipantId() {
        return participantId;
    }

    public void setParticipantId(Long participantId) {
        this.participantId = participantId;
    }

    public Date getStatementEndDate() {
        return statementEndDate;
    }

    public void setStatementEndDate(Date statementEndDate) {
        this.statementEndDate = statementEndDate;
    }

    public Date getProcessingDate() {
        return processingDate;
    }

    public void setProcessingDate(Date processingDate) {
        this.processingDate = processingDate;
    }

    /**
     * Read as new or in progress. The bean replaces it with the unknown-contract status for
     * contracts that are not valid.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Set by VestingServiceBean.getNewVestingReportRequests from the contract's "VP" feature. It
     * is not set for unknown-contract requests.
     */
    public boolean isReportVestingOnStatement() {
        return reportVestingOnStatement;
    }

    public void setReportVestingOnStatement(boolean reportVestingOnStatement) {
        this.reportVestingOnStatement = reportVestingOnStatement;
    }

    /**
     * Holds one of the VestingService APOLLO_SERVICE_FEATURE codes.
     */
    public String getVestingProcessingCode() {
        return vestingProcessingCode;
    }

    public void setVestingProcessingCode(String vestingProcessingCode) {
        this.vestingProcessingCode = vestingProcessingCode;
    }

    public boolean isVestingPercentageConfirmed() {
        return vestingPercentageConfirmed;
    }

    public void setVestingPercentageConfirmed(boolean missingInformation) {
        this.vestingPercentageConfirmed = missingInformation;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}

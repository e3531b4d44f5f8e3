/*
 * Remote EJB interface for the vesting session bean. It offers per-employee vesting lookups and
 * the steps a vesting report request goes through: check, list, claim by status, fetch remaining
 * profiles, generate reports in batches, read the plan result and complete.
 */
package com.teldelor.pension.service.vesting;

import com.teldelor.pension.util.Pair;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Vesting remote interface
 */
public interface VestingService extends EJBObject {

    /**
     * Processing codes returned first in the getVestingReportResult pair; the bean chooses C or S
     * from the plan's vesting service feature and falls back to U.
     */
    public static final String APOLLO_SERVICE_FEATURE_VESTING_UNSPECIFIED = "U";
    public static final String APOLLO_SERVICE_FEATURE_VESTING_COLLECTION = "S";
    public static final String APOLLO_SERVICE_FEATURE_VESTING_CALCULATION = "C";
    
    public EmployeeVestingInformation getEmployeeWithdrawalVestingInformation(Integer contractId, Long profileId,
            String withdrawalReasonCode, Date asOfDate) throws VestingException, RemoteException;

    public EmployeeVestingInformation getEmployeeVestingInformation(Integer contractId, Long profileId, Date asOfDate)
            throws VestingException, RemoteException;

    public boolean hasVestingReportRequest() throws RemoteException;

    public List getNewVestingReportRequests() throws RemoteException;

    /**
     * Returns false when no row with the given old status was moved to in-progress; callers skip
     * such a request.
     */
    public boolean beginProcessingVestingReportRequest(Integer contractId, Long participantId,
            Date statementEndDate, String oldStatusCd) throws RemoteException;

    public boolean completeProcessingVestingReportRequest(Integer contractId, Long participantId,
    Date statementEndDate, String statusCd, String availableIndicator, String reportVestingOnStatement, String vestingProcessingCode, Integer errorCode) throws RemoteException;

    public Map getRemainingParticipantProfileId(VestingReportRequestVO request) throws RemoteException;
    
    /**
     * The pair holds the vesting processing code and whether the contract's vesting percentage is
     * confirmed.
     */
    public Pair getVestingReportResult(Integer contractId, Date asOfDate) throws VestingException, RemoteException;
    
    /**
     * The map goes from profile id to participant id; the pair holds the plan error code, or null,
     * and whether any employee's information was available.
     */
    public Pair generateVestingReport(VestingReportRequestVO request, Map prtIdProfileIds) throws VestingException, RemoteException;
}

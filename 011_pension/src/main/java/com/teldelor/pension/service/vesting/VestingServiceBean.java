/*
 * Session bean behind VestingService. Its vesting and report methods create a fresh VestingDAO,
 * VestingEngine or VestingReportDAO on each call, run one lookup or update, and turn DAOException
 * into the runtime exception from ExceptionHandlerUtility. Employee vesting goes through
 * VestingEngine over the customer service data source. Report request state is read and written by
 * VestingReportDAO, which is given both the apollo and customer service data sources. A report run
 * is expected to list requests, claim each through beginProcessingVestingReportRequest, generate
 * reports per profile batch, read the plan result and then call
 * completeProcessingVestingReportRequest.
 */
package com.teldelor.pension.service.vesting;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.vesting.dao.Db2VestingDAO;
import com.teldelor.pension.service.vesting.dao.VestingDAO;
import com.teldelor.pension.service.vesting.dao.VestingReportDAO;
import com.teldelor.pension.service.vesting.util.VestingMessageType;
import com.teldelor.pension.util.Pair;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class VestingServiceBean implements SessionBean {

    static final long serialVersionUID = 1L;

    private final static Logger logger = Logger.getLogger(VestingServiceBean.class);

    private SessionContext mySessionCtx;

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /**
     * The container callbacks do nothing because the bean holds no state beyond the session
     * context.
     */
    public void ejbActivate() throws EJBException {
    }

    public void ejbPassivate() throws EJBException {
    }

    public void ejbRemove() throws EJBException {
    }

    public void ejbCreate() throws CreateException {
    }

    /**
     * A failed data source lookup surfaces here as a plain RuntimeException, not through
     * ExceptionHandlerUtility as in the other methods.
     */
    private VestingDAO newVestingDAO() {
        try {
            return new Db2VestingDAO(BaseDatabaseDAO.getDataSource("jdbc/customerService"));
        }
        catch (DAOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The apollo data source is passed first and the customer service data source second; a lookup
     * failure is wrapped.
     */
    VestingReportDAO newVestingReportDAO() {
        try {
            return new VestingReportDAO(BaseDatabaseDAO.getDataSource("jdbc/apollo"),
                    BaseDatabaseDAO.getDataSource("jdbc/customerService"));
        }
        catch (DAOException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }

    /**
     * Generate employee vesting information based on withdrawal reason code.
     */
    public EmployeeVestingInformation getEmployeeWithdrawalVestingInformation(Integer contractId, Long profileId,
            String withdrawalReasonCode, Date asOfDate) throws VestingException {

        VestingDAO vestingDao = newVestingDAO();

        VestingEngine vestingEngine = new VestingEngine(vestingDao);
        // The withdrawal reason code and as-of date are passed through to the engine.
        return vestingEngine.getEmployeeVestingInformation(contractId, profileId, withdrawalReasonCode, asOfDate,
                0);
    }

    /**
     * Calculate vesting for participant whose vesting percentage value needs to be displayed.
     */
    public EmployeeVestingInformation getEmployeeVestingInformation(Integer contractId, Long profileId, Date asOfDate)
            throws VestingException {

        VestingDAO vestingDao = newVestingDAO();

        VestingEngine vestingEngine = new VestingEngine(vestingDao);
        return vestingEngine.getEmployeeVestingInformation(contractId, profileId, asOfDate, 0);
    }

    public boolean hasVestingReportRequest() {
        VestingReportDAO vestingReportDao = newVestingReportDAO();

        try {
            return vestingReportDao.hasVestingReportRequest();
        }
        catch (DAOException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }

    /**
     * Marks requests for invalid contracts with the unknown-contract status and leaves their
     * statement flag at its default of false. For every other request it sets the statement flag
     * from the contract service feature.
     */
    public List getNewVestingReportRequests() {
        VestingReportDAO vestingReportDao = newVestingReportDAO();

        try {
            List<VestingReportRequestVO> requests = vestingReportDao.getNewAndInProgressVestingReportRequests();
            // Caches the statement flag per contract id, so three requests for the same contract
            // trigger one feature lookup.
            Map<Integer, Boolean> reportVestingOnStatementMap = new HashMap<Integer, Boolean>();
            for (VestingReportRequestVO request : requests) {
                if (!vestingReportDao.isContractValid(request.getContractId())) {
                    request.setStatus(VestingReportRequestVO.STATUS_UNKONWN_CONTRACT);
                    continue;
                }

                Boolean reportVestingOnStatement = reportVestingOnStatementMap.get(request.getContractId());
                if (reportVestingOnStatement == null) {
                    reportVestingOnStatement = hasReportVestingPercentageOnStatement(request.getContractId());
                    reportVestingOnStatementMap.put(request.getContractId(), reportVestingOnStatement);
                }
                request.setReportVestingOnStatement(reportVestingOnStatement);
            }
            return requests;
        }
        catch (DAOException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }

    /**
     * Claims a request by updating its status from oldStatusCd to in-progress, so two runs reading
     * the same status cannot both proceed.
     */
    public boolean beginProcessingVestingReportRequest(Integer contractId, Long participantId,
            Date statementEndDate, String oldStatusCd) {
        VestingReportDAO vestingReportDao = newVestingReportDAO();
        
        try {
            int updateCount = vestingReportDao.updateBeginVestingReportRequest(contractId, participantId,
                    statementEndDate, oldStatusCd, VestingReportRequestVO.STATUS_IN_PROGRESS);
            if (updateCount == 0) {
                // Return false if existing record was not updated.
                return false;
            }
            else if (updateCount > 1) {
                // Not a DAOException, so it passes the catch below and reaches the caller
                // unwrapped.
                throw new IllegalArgumentException("Unexpected number of updated rows [" + updateCount + "]");
            }

            return true;
        }
        catch (DAOException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }

    /**
     * Writes the final status, indicators, processing code and plan error code. It returns false
     * when no row matched, and throws when more than one row changed.
     */
    public boolean completeProcessingVestingReportRequest(Integer contractId, Long participantId,
            Date statementEndDate, String statusCd, String availableIndicator, String reportVestingOnStatement, String vestingProcessingCode, Integer errorCode) {
        VestingReportDAO vestingReportDao = newVestingReportDAO();

        try {
            int updateCount = vestingReportDao.updateCompletedVestingReportRequest(contractId, participantId,
                    statementEndDate, statusCd, availableIndicator, reportVestingOnStatement, vestingProcessingCode, errorCode);
            if (updateCount == 0) {
                return false;
            }
            else if (updateCount > 1) {
                throw new IllegalArgumentException("Unexpected number of updated rows [" + updateCount + "]");
            }

            return true;
        }
        catch (DAOException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }

    /**
     * Returns the DAO's map keyed by profile id with participant id values; the periodic process
     * splits it into batches.
     */
    public Map getRemainingParticipantProfileId(VestingReportRequestVO request) {
        VestingReportDAO vestingReportDao = newVestingReportDAO();
        try {
            return vestingReportDao.getRemainingParticipantProfileId(request);
        }
        catch (DAOException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }

    /**
     * Reads the VPS attribute of the contract's VP service feature and returns true only when it
     * equals Y, ignoring case. Any failure, including a null feature, is wrapped and rethrown.
     */
    private boolean hasReportVestingPercentageOnStatement(Integer contractId) {
        try {
            ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
            ContractServiceFeature csf = delegate.getContractServiceFeature(contractId, "VP");
            String vpsValue = csf.getAttributeValue("VPS");

            return "Y".equalsIgnoreCase(vpsValue);
        }
        catch (Exception e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }
    
    public Pair getVestingReportResult(Integer contractId, Date asOfDate) throws VestingException {
        VestingDAO vestingDao = newVestingDAO();

        VestingEngine vestingEngine = new VestingEngine(vestingDao);
        // Builds the engine here and leaves the code and confirmation logic to the private
        // overload.
        return getVestingReportResult(vestingEngine, contractId, asOfDate);
    }
    
    public Pair generateVestingReport(VestingReportRequestVO request, Map prtIdProfileIds)
            throws VestingException {
        VestingDAO vestingDao = newVestingDAO();

        VestingEngine vestingEngine = new VestingEngine(vestingDao);
        
        List<Long> profileIds = new ArrayList<Long>(prtIdProfileIds.keySet());                
        // Keys are profile ids; the engine's result is keyed by profile id as well, which lets
        // each entry find its participant id in prtIdProfileIds.
        Map<Long, EmployeeVestingInformation> vestingResult = vestingEngine.getEmployeesVestingInformation(request.getContractId(),
                profileIds, request.getStatementEndDate(), 3);

        VestingReportDAO vestingReportDao = newVestingReportDAO();
        boolean creditingMethodUnspecified = false;
        boolean scheduleNotSetUp = false;
        boolean infoAvailable = false;
        try {
            for (Map.Entry<Long, EmployeeVestingInformation> entry : vestingResult.entrySet()) {
                Long profileId = entry.getKey();
                EmployeeVestingInformation vestingInfo = entry.getValue();
                Long participantId = (Long) prtIdProfileIds.get(profileId);
                
                // determine error message set to set an error at plan level.
                if (!creditingMethodUnspecified && !scheduleNotSetUp) {
                    Set<VestingMessageType> errors = vestingInfo.getErrors();
                    if (errors != null) {
                        if (errors.contains(VestingMessageType.CREDITING_METHOD_IS_UNSPECIFIED)) {
                            creditingMethodUnspecified = true;
                        }
    
                        if (errors.contains(VestingMessageType.VESTING_SCHEDULE_HAS_NOT_BEEN_SET_UP)) {
                            scheduleNotSetUp = true;
                        }
                    }
                }
                
                // Stays true once any employee's explanation from getExplanation(1) has value Y.
                if (!infoAvailable) {
                    VestingRetrievalDetails details = vestingInfo.getRetrievalDetails();
                    if (details != null) {
                        VestingExplanation ex = details.getExplanation(1);
                        
                        if (ex != null && "Y".equals(ex.getValue())) {
                            infoAvailable = true;
                        }
                    }
                }

                // Every employee's information is written, whatever the error flags say.
                vestingReportDao.writeEmployeeVestingInformation(request, participantId, vestingInfo);
            }
              
        }
        catch (DAOException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }


        // Maps the two flags to a plan error code: crediting method only, schedule only, or both.
        // It stays null when neither is set.
        Integer planErrorCode = null;
        // crediting method is unspecified, and vesting schedule has been set up
        if (creditingMethodUnspecified && !scheduleNotSetUp) {
            planErrorCode = VestingReportRequestVO.ERROR_CODE_VESTING_CREDITING_METHOD_NOT_AVAIL_TO_CALCULATE_PERCENTS;
        }
        // crediting method is specified, and vesting schedule has not been set up
        else if (scheduleNotSetUp && !creditingMethodUnspecified) {
            planErrorCode = VestingReportRequestVO.ERROR_CODE_VESTING_SCHEDULE_NOT_AVAILABLE_TO_CALCULATE_PERCENTS;
        }
        // Both crediting method and vesting schedule have not been set up
        else if (creditingMethodUnspecified && scheduleNotSetUp) {
            planErrorCode = VestingReportRequestVO.ERROR_CODE_VESTING_CREDIT_METHOD_AND_SCHEDULE_NOT_AVAIL_TO_CALC;
        }
        
        return new Pair(planErrorCode, infoAvailable);
    }
    
    /**
     * The confirmed flag comes from the report DAO. The code is C when the plan's vesting service
     * feature is JHC and S when it is TPAP. A missing bundle, a missing plan parameter or any
     * other feature keeps it at U.
     */
    private Pair getVestingReportResult(VestingEngine vestingEngine, Integer contractId, Date asOfDate) throws VestingException {
        VestingReportDAO vestingReportDao = newVestingReportDAO();

        boolean vestingPercentageConfirmed = false;
        try {
            vestingPercentageConfirmed = vestingReportDao.isVestingPercentageConfirmed(contractId);
        }
        catch (DAOException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
        
        String vestingProcessingCode = VestingService.APOLLO_SERVICE_FEATURE_VESTING_UNSPECIFIED;
        PlanVestingParameterBundle bundle = vestingEngine.getPlanVestingParameterBundle(contractId, asOfDate);
        if (bundle != null && bundle.getPlanVestingParameter() != null) {
            String vestingServiceFeature = bundle.getPlanVestingParameter().getVestingServiceFeature();
            if ("JHC".equals(vestingServiceFeature)) {
                vestingProcessingCode = VestingService.APOLLO_SERVICE_FEATURE_VESTING_CALCULATION;
            }
            else if ("TPAP".equals(vestingServiceFeature)) {
                vestingProcessingCode = VestingService.APOLLO_SERVICE_FEATURE_VESTING_COLLECTION;
            }
        }
        
        return new Pair(vestingProcessingCode, vestingPercentageConfirmed);
    }
}

/*
 * Runs a batch that queues and dispatches employee eligibility assessments. It reads business
 * parameters that switch contribution and enrollment handling on and that give the last enrollment
 * event already handled. When enrollment is on, new enrollment details become requests with status
 * "IN" and the stored event id moves forward. It then loads every "IN" request and sorts them by
 * type, keeping only valid contracts. It moves each kept request to "IP" and sends one assessment
 * event for it through the event client.
 */
package com.teldelor.pension.employee.eligibility.assessment;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.eligibility.EligibilityDataHelper;
import com.teldelor.pension.employee.util.dao.BaseDAO;
import com.teldelor.pension.event.EmployeeEligibilityAssessmentEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO;
import com.teldelor.pension.service.eligibility.valueobject.EnrollmentDetailVO;
import com.teldelor.pension.service.employee.eligibility.constants.EmployeeEligibilityAssessmentReqConstants;
import com.teldelor.pension.util.BatchRuntimePeoperties;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Instance state is filled by setBusinessParamValues and then read by the insert and handle steps,
 * so one instance serves one run.
 */
public class EmployeeEligibilityAssessmentProcess {

    private static Logger logger = Logger.getLogger(EmployeeEligibilityAssessmentProcess.class);
    /**
     * Starting point for the enrollment query; stays 0 unless the business parameter sets it.
     */
    private int lastUpdatedEventId = 0;
    private boolean processEnrollment = false;
    private boolean processContribution = false;

    /**
     * Only SystemException is caught; the stack trace is printed and the cause is logged at error
     * level after a tab. Other runtime exceptions leave main uncaught.
     */
    public static void main(String[] args) {
        try {
            EmployeeEligibilityAssessmentProcess processor = new EmployeeEligibilityAssessmentProcess();
            processor.process();
        } catch (SystemException systemException) {
            systemException.printStackTrace();
            logMessage("Exception" + "	" + systemException.getCause());
        }
    }

    public void process() throws SystemException {

        System.out.println("Assessment Batch Start:" + Calendar.getInstance().getTime());
        BasicDataSource datasource = BaseDAO.getDataSource();
        // Must run before the flag checks below, since both flags start false and only this call
        // can set them.
        setBusinessParamValues();
        EligibilityServiceDelegate eligibilityServiceDelegate = EligibilityServiceDelegate
                .getInstance(datasource);
        // Inserting first means the new "IN" enrollment requests are already stored when the
        // handle step queries for "IN" in the same run.
        if (processEnrollment) {
            insertEligibilityAssessmentRequestForEnrollment(eligibilityServiceDelegate);
        }
        // Reassessment requests are dispatched only inside this step, so they wait whenever both
        // flags are off.
        if (processContribution || processEnrollment) {
            handleEmployeeEligibilityAssessmentRequest(eligibilityServiceDelegate);
        }

        System.out.println("Assessment Batch End:" + Calendar.getInstance().getTime());
    }

    /**
     * Builds an initiated enrollment assessment request from an enrollment detail.
     *
     * @param enrollmentDetailVO
     * @return the new assessment request
     */
    private EligibilityAssessmentRequestVO buildEligibilityAssessmentRequestVO(
            EnrollmentDetailVO enrollmentDetailVO) {
        EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO = new EligibilityAssessmentRequestVO();
        eligibilityAssessmentRequestVO.setEventId(enrollmentDetailVO.getEventId());
        eligibilityAssessmentRequestVO.setLastUpdatedTS(enrollmentDetailVO.getLastUpdatedTS());
        eligibilityAssessmentRequestVO.setParticipantId(enrollmentDetailVO.getParticipantId());
        eligibilityAssessmentRequestVO.setContractId(enrollmentDetailVO.getContractId());
        // Status "IN" is the value handleEmployeeEligibilityAssessmentRequest queries for, which
        // is how these rows get dispatched.
        eligibilityAssessmentRequestVO
                .setRequestStatusCode("IN");
        eligibilityAssessmentRequestVO
                .setRequestTypeCode(EmployeeEligibilityAssessmentReqConstants.RequestType.ENROLLMENT
                        .getValue());
        return eligibilityAssessmentRequestVO;
    }

    /**
     * Insert the eligibility assessment request from the enrollment details.
     *
     * @param eligibilityServiceDelegate
     * @throws SystemException
     */
    private void insertEligibilityAssessmentRequestForEnrollment(
            EligibilityServiceDelegate eligibilityServiceDelegate) throws SystemException {
        System.out.println("Inserting enrollment assessment requests Start:"
                + Calendar.getInstance().getTime());

        EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO = null;
        // Fetches enrollment details for "NE/RE" past the stored event id. An empty list inserts
        // nothing and leaves the stored id unchanged.
        List<EnrollmentDetailVO> enrollmentDetailVOList = eligibilityServiceDelegate
                .getEnrollmentDetails("NE/RE", lastUpdatedEventId);
        for (EnrollmentDetailVO enrollmentDetailVO : enrollmentDetailVOList) {

            eligibilityAssessmentRequestVO = buildEligibilityAssessmentRequestVO(enrollmentDetailVO);

            eligibilityServiceDelegate
                    .insertEligibilityAssessmentRequest(eligibilityAssessmentRequestVO);
        }
        int enrollmentDetailVOListSize = enrollmentDetailVOList.size();
        if (enrollmentDetailVOListSize > 0) {
            int lastIndex = enrollmentDetailVOList.size() - 1;
            // The next starting point is the event id of the last element, so the order of the
            // returned list decides how far the stored value advances.
            int eventId = enrollmentDetailVOList.get(lastIndex).getEventId();

            // remember the last processed event id for the next run
            EnvironmentServiceDelegate environmentServiceDelegate = EnvironmentServiceDelegate
                    .getInstance();
            // Persisting the id means later runs skip these details. The update happens after all
            // inserts, so a failure partway through leaves the old id in place.
            environmentServiceDelegate.updateBusinessParamValue("EC_ELIGIBILITY_ASSESSMENT", String.valueOf(eventId));
        }
        System.out.println("Inserting enrollment assessment requests End:"
                + Calendar.getInstance().getTime());
    }

    /**
     * Marks each request as in process and sends an assessment event for it.
     *
     * @param findEligibilityAssessmentRequestVOList
     * @throws SystemException
     */
    private void invokeEmployeeEligibilityAssessmentEvent(
            List<EligibilityAssessmentRequestVO> findEligibilityAssessmentRequestVOList)
            throws SystemException {
        String className = "EmployeeEligibilityAssessmentProcess";
        String methodName = "invokeEmployeeEligibilityAssessmentEvent";
        int requestId = 0;
        int contractId = 0;
        // Each request gets its own status update and its own event, in list order.
        for (EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO : findEligibilityAssessmentRequestVOList) {
            contractId = eligibilityAssessmentRequestVO.getContractId();
            // The same timestamp goes into the status update and the event, so both carry one
            // moment.
            Timestamp lastUpdatedTS = getCurrentTimestamp();
            EligibilityServiceDelegate eligibilityServiceDelegate = EligibilityServiceDelegate
                    .getInstance(BaseDAO.getDataSource());
            // Reassessments are updated by their own request id. Other types are updated by
            // contract, old status "IN", new status "IP" and request type instead of by id.
            if (EmployeeEligibilityAssessmentReqConstants.RequestType.REASSESSMENT.getValue()
                    .equalsIgnoreCase(eligibilityAssessmentRequestVO.getRequestTypeCode())) {
                requestId = eligibilityAssessmentRequestVO.getRequestId();

                eligibilityServiceDelegate.updateEligibilityAssessmentRequestStatus(requestId,
                "IP", lastUpdatedTS);
            } else {

                eligibilityServiceDelegate.updateEligibilityAssessmentRequestStatus(contractId,
                "IN",
                "IP",
                                lastUpdatedTS, eligibilityAssessmentRequestVO.getRequestTypeCode());
            }

            EmployeeEligibilityAssessmentEvent employeeEligibilityAssessmentEvent = new EmployeeEligibilityAssessmentEvent(
                    className, methodName);
            employeeEligibilityAssessmentEvent.setContractId(contractId);
            employeeEligibilityAssessmentEvent.setRequestType(eligibilityAssessmentRequestVO
                    .getRequestTypeCode());
            // The event carries the timestamp as epoch milliseconds.
            employeeEligibilityAssessmentEvent.setLastUpdatedDateTime(lastUpdatedTS.getTime());
            employeeEligibilityAssessmentEvent.setEligibilityAssessmentRequestId(requestId);
            employeeEligibilityAssessmentEvent.setInitiator(8L);
            // The batch properties are read again on each pass. They supply the application name,
            // two durable event servers with their bootstrap ports, and the database settings the
            // event client uses to send the message.
            Properties prop = BatchRuntimePeoperties
                    .get("batch");
            EventClientUtility.getInstance(prop.getProperty("MF.dev.applicationName"),
                        prop.getProperty("MF.dev.durableEventServer1"),
                        prop.getProperty("MF.dev.durableEventServer1BootstrapPort"),
                        prop.getProperty("MF.dev.durableEventServer2"),
                        prop.getProperty("MF.dev.durableEventServer2BootstrapPort"),
                        prop.getProperty("MF.dev.databasename"),
                        prop.getProperty("MF.dev.databaseuser"),
                        prop.getProperty("MF.dev.databasepassword"))
                    .prepareAndSendJMSMessage(employeeEligibilityAssessmentEvent);

        }
    }

    /**
     * Splits the "IN" requests into three lists and dispatches them in this order: reassessment,
     * then contribution, then enrollment.
     */
    private void handleEmployeeEligibilityAssessmentRequest(
            EligibilityServiceDelegate eligibilityServiceDelegate) throws SystemException {
        System.out.println("Handle employee eligibility assessment start:"
                + Calendar.getInstance().getTime());

        List<EligibilityAssessmentRequestVO> eligibilityAssessmentContributionRequest = new ArrayList<EligibilityAssessmentRequestVO>();

        List<EligibilityAssessmentRequestVO> eligibilityAssessmentEnrollmentRequest = new ArrayList<EligibilityAssessmentRequestVO>();

        List<EligibilityAssessmentRequestVO> eligibilityReassessmentRequest = new ArrayList<EligibilityAssessmentRequestVO>();

        // Returns every request still in status "IN", whatever its type.
        List<EligibilityAssessmentRequestVO> eligibilityAssessmentRequestVOList = eligibilityServiceDelegate
                .getEligibilityAssessmentRequests("IN");

        for (EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO : eligibilityAssessmentRequestVOList) {
            int contractId = eligibilityAssessmentRequestVO.getContractId();
            String requestType = eligibilityAssessmentRequestVO.getRequestTypeCode();

            // A contribution request with processContribution off fails this branch and the
            // enrollment one, and matches no branch at all, so it is left as "IN".
            if (EmployeeEligibilityAssessmentReqConstants.RequestType.CONTRIBUTION.getValue()
                    .equalsIgnoreCase(eligibilityAssessmentRequestVO.getRequestTypeCode())
                    && processContribution) {

                // Only the first request per contract and type is kept. For example, two
                // contribution requests for contract 500 keep the first. The second is skipped
                // without a contract check and without a status change.
                if (!isContractIdAndRequsestTypeExists(eligibilityAssessmentContributionRequest, contractId, requestType)) {
                    if (isValidContract(eligibilityAssessmentRequestVO.getContractId())) {
                        eligibilityAssessmentContributionRequest.add(eligibilityAssessmentRequestVO);
                    } else {

                        // A request whose contract fails the check is set straight to "CM" and
                        // never sent as an event.
                        eligibilityServiceDelegate.updateEligibilityAssessmentRequestStatus(
                                eligibilityAssessmentRequestVO.getRequestId(),
                                "CM", new Timestamp(Calendar.getInstance()
                                        .getTimeInMillis()));

                    }
                }
            } else if (EmployeeEligibilityAssessmentReqConstants.RequestType.ENROLLMENT.getValue()
                    .equalsIgnoreCase(eligibilityAssessmentRequestVO.getRequestTypeCode())
                    && processEnrollment) {
                // Enrollment uses the same first-per-contract rule as contributions, over its own
                // list.
                if (!isContractIdAndRequsestTypeExists(eligibilityAssessmentEnrollmentRequest, contractId, requestType)) {
                    if (isValidContract(eligibilityAssessmentRequestVO.getContractId())) {
                        eligibilityAssessmentEnrollmentRequest.add(eligibilityAssessmentRequestVO);
                    } else {
                        eligibilityServiceDelegate.updateEligibilityAssessmentRequestStatus(
                                eligibilityAssessmentRequestVO.getRequestId(),
                                "CM", new Timestamp(Calendar.getInstance()
                                        .getTimeInMillis()));

                    }
                }
            } else if (EmployeeEligibilityAssessmentReqConstants.RequestType.REASSESSMENT
                    .getValue().equalsIgnoreCase(eligibilityAssessmentRequestVO.getRequestTypeCode())) {

                // Reassessments are not deduplicated and need no flag. One with an invalid
                // contract is neither added nor updated, so it stays "IN".
                if (isValidContract(eligibilityAssessmentRequestVO.getContractId())) {
                    eligibilityReassessmentRequest.add(eligibilityAssessmentRequestVO);
                }
            }
        }

        if (CollectionUtils.isNotEmpty(eligibilityReassessmentRequest)) {
            invokeEmployeeEligibilityAssessmentEvent(eligibilityReassessmentRequest);
        }

        if (CollectionUtils.isNotEmpty(eligibilityAssessmentContributionRequest)) {
            invokeEmployeeEligibilityAssessmentEvent(eligibilityAssessmentContributionRequest);
        }

        if (CollectionUtils.isNotEmpty(eligibilityAssessmentEnrollmentRequest)) {
            invokeEmployeeEligibilityAssessmentEvent(eligibilityAssessmentEnrollmentRequest);
        }

        System.out.println("Handle employee eligibility assessment end:"
                + Calendar.getInstance().getTime());
    }

    /**
     * Reads the parameter map once. A missing types entry returns early, leaving both flags false
     * and the event id at 0.
     */
    private void setBusinessParamValues() throws SystemException {
        BasicDataSource datasource = BaseDAO.getDataSource();
        EnvironmentServiceDelegate environmentServiceDelegate = EnvironmentServiceDelegate
                .getInstance(datasource);

        Map<String, String> businessParamMap = environmentServiceDelegate.getBusinessParamMap();
        String eligibilityAssessment = businessParamMap.get("EC_ELIGIBILITY_ASSESSMENT_TYPES");
        if (eligibilityAssessment == null) {
            return;
        }
        // Types are colon-separated and compared ignoring case. For example, "CO:EN" turns both
        // flags on, "en" turns on enrollment only, and unknown entries are ignored.
        String[] eligibilityAssessmentValues = eligibilityAssessment.split(":");

        for (String businessParamValues : eligibilityAssessmentValues) {

            if ("CO".equalsIgnoreCase(
                    businessParamValues)) {
                processContribution = true;

            } else if ("EN".equalsIgnoreCase(
                    businessParamValues)) {
                processEnrollment = true;
            }

        }
        // EC_ELIGIBILITY_ASSESSMENT must hold a decimal integer, or Integer.valueOf throws
        // NumberFormatException and the run stops before any processing.
        lastUpdatedEventId = Integer.valueOf(businessParamMap.get("EC_ELIGIBILITY_ASSESSMENT"));
    }

    /**
     * A contract is valid when its status is not "IA" and at least one of the "AE" or "EC" service
     * features has the value "Y", compared ignoring case.
     */
    private boolean isValidContract(int contractId) throws SystemException {
        boolean isValid = false;
        ContractServiceFeature ezStartCSF = null;
        ContractServiceFeature ecStartCSF = null;
        ContractServiceDelegate contractServiceDelegate = ContractServiceDelegate
                .getInstance(BaseDAO.getDataSource());
        try {
            String contractStatus = EligibilityDataHelper.getContractStatus(
                    BaseDAO.getDataSource(), contractId);
            // A null status also passes this test, because equalsIgnoreCase against null is false.
            if ((!"IA".equalsIgnoreCase(contractStatus) || "DI"
                    .equalsIgnoreCase(contractStatus))) {
                ezStartCSF = contractServiceDelegate.getContractServiceFeature(contractId,
                        "AE");
                ecStartCSF = contractServiceDelegate.getContractServiceFeature(contractId,
                        "EC");
                // Both features are fetched before either is checked, so each valid-status
                // contract costs two feature lookups.
                if ("Y".equalsIgnoreCase(ezStartCSF
                        .getValue())
                        || "Y"
                                .equalsIgnoreCase(ecStartCSF.getValue())) {
                    isValid = true;
                }
            }
        } catch (ApplicationException applicationException) {
            // An ApplicationException from the status or feature lookups is wrapped as a
            // SystemException. That ends the whole handle step, because it is not caught there.
            throw new SystemException(applicationException,
                    "Unable to get Contract Service Features ");
        }
        return isValid;
    }

    /**
     * Current wall-clock time as a JDBC Timestamp with millisecond precision.
     */
    private Timestamp getCurrentTimestamp() {

        Calendar calendar = Calendar.getInstance();
        java.util.Date currentDate = calendar.getTime();
        return new java.sql.Timestamp(currentDate.getTime());
    }

    private static void logMessage(String message) {
        logger.error(message);
    }

    /**
     * Linear scan matching contract id exactly and type ignoring case.
     * StringUtils.equalsIgnoreCase treats two nulls as equal, so null types still match each
     * other. With one call per request, the cost grows with the square of the list size.
     */
    private boolean isContractIdAndRequsestTypeExists(List<EligibilityAssessmentRequestVO> eligibilityAssessmentRequestVOList,
                                                      int contractId, String requestType) {
        for (EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO : eligibilityAssessmentRequestVOList) {
            if (eligibilityAssessmentRequestVO.getContractId() == contractId
                    && StringUtils.equalsIgnoreCase(
                            eligibilityAssessmentRequestVO.getRequestTypeCode(), requestType)) {
                return true;
            }
        }
        return false;
    }
}

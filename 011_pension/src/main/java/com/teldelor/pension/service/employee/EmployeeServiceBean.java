/*
 * Serves employee and participant data for a pension contract: most public methods pass their
 * inputs to a static or instance DAO and return its result. SystemException and other runtime
 * failures are mostly turned into the unchecked exception that ExceptionHandlerUtility.wrap
 * returns, with the inputs added to the message. The largest flow is validateAndUpdateEmployee. It
 * converts the submission to EmployeeData and validates it, removes a fixed set of findings, and
 * stops on remaining errors. It then applies opt-out and 90-day withdrawal side effects, derives
 * missing values, saves with an audit log entry, and finally writes plan entry rows. Function
 * shutdown methods compute end timestamps a number of business days ahead through
 * AccountServiceDelegate and create, update or extend one shutdown row per function code. Between
 * calls the bean keeps only its SessionContext, which some failure paths use to mark the container
 * transaction rollback-only.
 */
package com.teldelor.pension.service.employee;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.Ae90DaysWithdrawalElectionInitiationEvent;
import com.teldelor.pension.event.ParticipantBeneficiaryUpdateEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.beneficiary.dao.BeneficiaryDAO;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryDesignationData;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryReportData;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants;
import com.teldelor.pension.service.eligibility.dao.EligibilitySupportDAO;
import com.teldelor.pension.service.eligibility.dao.EmployeePlanEntryDAO;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.employee.dao.AddressDAO;
import com.teldelor.pension.service.employee.dao.EmployeeChangeHistoryDAO;
import com.teldelor.pension.service.employee.dao.EmployeeDAO;
import com.teldelor.pension.service.employee.dao.EmployeeEnrollmentDAO;
import com.teldelor.pension.service.employee.dao.EmployeeFunctionShutdownDAO;
import com.teldelor.pension.service.employee.dao.EmployeeNotificationMailDAO;
import com.teldelor.pension.service.employee.dao.EmployeeParamDAO;
import com.teldelor.pension.service.employee.dao.ParticipantContractDAO;
import com.teldelor.pension.service.employee.util.DeferralEffectiveDateCalculator;
import com.teldelor.pension.service.employee.util.DeferralProcessing;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeDataValidatorHelper;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;
import com.teldelor.pension.service.employee.util.OnlineEmployeeDataValidator;
import com.teldelor.pension.service.employee.util.rules.EmployeeValidationConstants;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.employee.valueobject.DeferralEffectiveDateRequestVO;
import com.teldelor.pension.service.employee.valueobject.DeferralEffectiveDateResultVO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeEnrollmentInfoVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeNotificationMail;
import com.teldelor.pension.service.employee.valueobject.EmployeeVestingInfo;
import com.teldelor.pension.service.employee.valueobject.EmployeeVestingVO;
import com.teldelor.pension.service.employee.valueobject.ParticipantContractVO;
import com.teldelor.pension.service.employee.valueobject.ParticipantMailingAddressChangeDetailsVO;
import com.teldelor.pension.service.employee.valueobject.TradeRestriction;
import com.teldelor.pension.service.par.dao.ContractAddressChangeDAO;
import com.teldelor.pension.service.par.valueobject.ContractAddressChangeVO;
import com.teldelor.pension.service.vesting.EmployeeVestingInformation;
import com.teldelor.pension.service.vesting.VestingException;
import com.teldelor.pension.service.vesting.VestingInputDescription;
import com.teldelor.pension.service.vesting.VestingRetrievalDetails;
import com.teldelor.pension.service.vesting.VestingRetriever;
import com.teldelor.pension.service.vesting.VestingRetrieverFactory;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.DataSource;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class EmployeeServiceBean implements SessionBean {

    static final long serialVersionUID = 1;

    private Logger logger = Logger.getLogger(EmployeeServiceBean.class);

    /**
     * Set by the container through setSessionContext; autoEnrollEmployee, optBackInEmployee and
     * saveBeneficiaryDesignationData use it to mark the current transaction rollback-only before
     * rethrowing.
     */
    private SessionContext mySessionCtx;

    /**
     * Result code from the AddressDAO update methods that counts as success; an audit event log is
     * written only after a successful update.
     */
    private static final int UPDATE_SUCCESSFUL = 0;

    /**
     * Two further result codes that updateAddressByParticipantIdentifier, unlike
     * updateAddressByProfileId, also treats as success when deciding whether to write the address
     * audit log.
     */
    private static final int UPDATE_SUCCESSFUL_PRT_ID_1 = -2;

    private static final int UPDATE_SUCCESSFUL_PRT_ID_2 = -3;

    /**
     * Source code passed to DeferralProcessing.passiveDeferralProcessing for both the Roth run and
     * the before-tax run in deferralProcessingUpdateEmployee.
     */
    private static final String SOURCE_SNAPSHOT = "PE";

    /**
     * Flag values compared against the auto-enroll opt-out indicator and written into the ACI
     * setting and override indicators.
     */
    private static final String YES = "Y";
    private static final String NO = "N";
    
    public static final int SYSTEM_ADMIN_ID = 7;

    /**
     * Method label given to the ParticipantBeneficiaryUpdateEvent constructor when a beneficiary
     * update message is sent.
     */
    private static final String BENEFICIARY_UPDATE_EVENT_MESSAGE = "createParticipantBeneficiaryUpdateMessage";

    /**
     * Separate log4j logger keyed on the ServiceLogRecord class; logInteraction writes each
     * beneficiary interaction record to it at error level, independent of the debug-level logger
     * above.
     */
    private final Logger interactionLog = Logger.getLogger(ServiceLogRecord.class);

    /**
     * Participant status code that, together with a newly submitted opt-out and auto-enrollment
     * being on, triggers the pending-contribution check in validateAndUpdateEmployee.
     */
    private static final String ACTIVE = "AC";
    
    public SessionContext getSessionContext() {
        return this.mySessionCtx;
    }

    /**
     * Stores the context the container hands over; it must be set before any method that calls
     * setRollbackOnly runs.
     */
    public void setSessionContext(SessionContext ctx) {
        this.mySessionCtx = ctx;
    }

    /**
     * The SessionBean lifecycle callbacks below hold no resources to acquire or release, so each
     * has an empty body.
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void ejbCreate() throws CreateException {
    }

    /**
     * Reads the address for the profile within the contract, with endTS passed through unchanged
     * and allowed to be null, as the two-argument overload does. A SystemException is rethrown
     * through ExceptionHandlerUtility.wrap. Any other runtime failure is first wrapped in a
     * SystemException naming the three inputs. Because the method declares no checked exception,
     * whatever wrap returns must be unchecked. A null from the DAO reaches the caller as null.
     */
    public AddressVO getAddressByProfileId(long profileId, int contractNumber, Timestamp endTS) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAddressByProfileId");
        }
        AddressVO vo = null;
        try {
            vo = AddressDAO.getAddressByProfileId(profileId, contractNumber, endTS);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "getAddressByProfileId",
                    "Unchecked exception occured. Input Paramereter is profileId:" + profileId +
                    ", contractNumber:" + contractNumber + ", effectiveDate:" + endTS);
            throw ExceptionHandlerUtility.wrap(se);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAddressByProfileId");
        }
        return vo;
    }

    /**
     * Convenience overload that asks for the address with a null end timestamp; contractId is used
     * as the contract number the three-argument form expects.
     */
    public AddressVO getAddressByProfileId(long profileId, int contractId) {
        return getAddressByProfileId(profileId, contractId, null);
    }

    /**
     * Same error handling as the profile-id lookup, but the address is located by contract number
     * and participant identifier instead of by profile id.
     */
    public AddressVO getAddressByParticipantIdentifier(int contractNumber,
            String participantIdentifier) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAddressByParticipantIdentifier");
        }
        AddressVO vo = null;
        try {
            vo = AddressDAO.getAddressByParticipantIdentifier(contractNumber, participantIdentifier);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "getAddressByParticipantIdentifier",
                    "Unchecked exception occured. Input Paramereter is contractNumber:"
                            + contractNumber + ", participantIdentifier:" + participantIdentifier);
            throw ExceptionHandlerUtility.wrap(se);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAddressByParticipantIdentifier");
        }
        return vo;
    }

    /**
     * Writes the address and, only when AddressDAO returns UPDATE_SUCCESSFUL (0), records an
     * UpdateAddressEventLog holding the address text, profile id and contract number. The
     * updater's name, role and user id in that log come from the lastUpdatedBy fields of the
     * submitted address. Any other code is returned to the caller without logging, so callers must
     * inspect the code themselves.
     */
    public int updateAddressByProfileId(long profileId, int contractNumber, AddressVO vo,
            String applicationId) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateAddressByProfileId");
        }
        // The initial -10 never reaches the caller: the DAO either assigns a code or throws, and
        // every catch block rethrows.
        int resultCode = -10;
        try {
            resultCode = AddressDAO.updateAddressByProfileId(profileId, contractNumber, vo);
            if (resultCode == UPDATE_SUCCESSFUL) {
                EventLog eventLog = EventLogFactory
                        .getInstance()
                        .createEventLog(
                                "com.teldelor.pension.service.employee.log.UpdateAddressEventLog",
                                applicationId);
                eventLog.setClassName(this.getClass().getName());
                eventLog.setMethodName("updateAddressByProfileId");
                // The principal fields are read from vo, so the caller must fill the lastUpdatedBy
                // fields of the address before calling; vo must be non-null for these calls.
                eventLog.setPrincipalFirstName(vo.getLastUpdatedByFirstName());
                eventLog.setPrincipalLastName(vo.getLastUpdatedByLastName());
                eventLog.setPrincipalRole(vo.getLastUpdatedByUserIdType());
                eventLog.setPrincipalUserName(vo.getLastUpdatedByUserId());
                eventLog.addLogInfo("PARTICIPANT_ADDRESS", vo.toString());
                eventLog.addLogInfo("PARTICIPANT_PROFILE_ID", Long.toString(profileId));
                eventLog.addLogInfo("CONTRACT_NUMBER", Integer.toString(contractNumber));
                eventLog.log();
            }
        } catch (LogEventException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "updateAddressByProfileId",
                    "Problem occured during logging for updateAddressByProfileId. profileId:"
                            + profileId + "contractNumber:" + contractNumber + "AddressVO:"
                            + vo.toString());
            throw ExceptionHandlerUtility.wrap(se);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "updateAddressByProfileId",
                    "Unchecked exception occured. Input Paramereter is profileId:" + profileId
                            + ", contractNumber:" + contractNumber + ", Address:" + vo);
            throw ExceptionHandlerUtility.wrap(se);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateAddressByProfileId");
        }

        return resultCode;
    }

    /**
     * Like updateAddressByProfileId, but the DAO is addressed by participant identifier and three
     * result codes (0, -2 and -3) count as success for logging. The participant identifier, not a
     * profile id, goes into the log entry. The code itself is returned unchanged, so a caller sees
     * which of the success codes occurred.
     */
    public int updateAddressByParticipantIdentifier(int contractNumber, String participantIdentifier,
            AddressVO vo, String applicationId) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateAddressByParticipantIdentifier");
        }
        int resultCode = -10;
        try {
            resultCode = AddressDAO.updateAddressByParticipantIdentifier(contractNumber,
                    participantIdentifier, vo);
            if (resultCode == UPDATE_SUCCESSFUL || resultCode == UPDATE_SUCCESSFUL_PRT_ID_1
                    || resultCode == UPDATE_SUCCESSFUL_PRT_ID_2) {
                EventLog eventLog = EventLogFactory
                        .getInstance()
                        .createEventLog(
                                "com.teldelor.pension.service.employee.log.UpdateAddressEventLog",
                                applicationId);
                eventLog.setClassName(this.getClass().getName());
                eventLog.setMethodName("updateAddressByParticipantIdentifier");
                eventLog.setPrincipalFirstName(vo.getLastUpdatedByFirstName());
                eventLog.setPrincipalLastName(vo.getLastUpdatedByLastName());
                eventLog.setPrincipalRole(vo.getLastUpdatedByUserIdType());
                eventLog.setPrincipalUserName(vo.getLastUpdatedByUserId());
                eventLog.addLogInfo("PARTICIPANT_ADDRESS", vo.toString());
                eventLog.addLogInfo("PARTICIPANT_IDENTIFIER", participantIdentifier);
                eventLog.addLogInfo("CONTRACT_NUMBER", Integer.toString(contractNumber));
                eventLog.log();
            }
        } catch (LogEventException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "updateAddressByParticipantIdentifier",
                    "Problem occured during logging for updateAddressByParticipantIdentifier. participantIdentifier:"
                            + participantIdentifier + "contractNumber:" + contractNumber
                            + "AddressVO:" + vo.toString());
            throw ExceptionHandlerUtility.wrap(se);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "updateAddressByParticipantIdentifier",
                    "Unchecked exception occured. Input Paramereter is contractNumber:"
                            + contractNumber + ", participantIdentifier:" + participantIdentifier
                            + ", Address:" + vo);
            throw ExceptionHandlerUtility.wrap(se);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateAddressByParticipantIdentifier");
        }
        return resultCode;
    }

    /**
     * Returns the status code map from EmployeeDAO. Unlike most methods here, a SystemException
     * becomes an EJBException directly and runtime exceptions are not caught. The empty HashMap is
     * replaced by the DAO result, so the caller sees exactly what the DAO returns.
     */
    public Map getEmployeeStatusList() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEmployeeStatusList");
        }
        Map codeMap = new HashMap();
        try {
            codeMap = EmployeeDAO.getEmployeeStatusList();
        } catch (SystemException e) {
            throw new EJBException(e);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getEmployeeStatusList");
        }

        return codeMap;
    }

    /**
     * Writes an UpdateCensusEventLog for a saved employee with the method name fixed as
     * updateEmployee. The principal role and user id come from the Employee, the contract number
     * and profile id from its detail, and the census data entry is the literal N/A. The detail and
     * its contract id must be non-null, since the contract id is unboxed with intValue().
     */
    private void logUpdateEmployeeEvent(Employee updatedEmployee, String applicationId)
            throws LogEventException, SystemException {
        EventLog eventLog = EventLogFactory.getInstance().createEventLog(
                "com.teldelor.pension.service.employee.log.UpdateCensusEventLog", applicationId);
        eventLog.setClassName(this.getClass().getName());
        eventLog.setMethodName("updateEmployee");
        eventLog.setPrincipalRole(updatedEmployee.getUserIdType());
        eventLog.setPrincipalUserName(updatedEmployee.getUserId());

        eventLog.addLogInfo("CONTRACT_NUMBER", Integer.toString(updatedEmployee
                .getEmployeeDetailVO().getContractId().intValue()));
        eventLog.addLogInfo("PROFILE_ID", updatedEmployee.getEmployeeDetailVO().getProfileId());
        eventLog.addLogInfo("CENSUS_DATA", "N/A");

        eventLog.log();
    }

    /**
     * Saves the employee through the DAO overload that takes an event type and a source function
     * code, then writes the census audit log for the employee the DAO returns. Logging failures
     * and unchecked exceptions are wrapped in SystemExceptions, and everything leaves as the
     * unchecked exception from ExceptionHandlerUtility.wrap.
     */
    public Employee updateEmployee(Employee employee, String eventTypeCode,
            String sourceFunctionCode, String applicationId) {

        Employee updatedEmployee = null;
        logger.debug("entry -> updateEmployee");
        try {
            updatedEmployee = EmployeeDAO.updateEmployee(employee, eventTypeCode,
                    sourceFunctionCode);

            logUpdateEmployeeEvent(updatedEmployee, applicationId);

        } catch (LogEventException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "updateEmployee",
                    "Problem occured during logging for updateEmplooyee. profileId:"
                            + updatedEmployee.getEmployeeDetailVO().getProfileId() + "contractNumber:"
                            + updatedEmployee.getEmployeeDetailVO().getContractId()
                            + "Employee:" + updatedEmployee.toString());
            throw ExceptionHandlerUtility.wrap(se);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "updateAddressByProfileId",
                    "Problem occured during logging for updateEmployee. employee:" + employee);
            throw ExceptionHandlerUtility.wrap(se);
        }
        logger.debug("exit <- updateEmployee");
        return updatedEmployee;
    }

    /**
     * Overload used by validateAndUpdateEmployee: saves through
     * EmployeeDAO.updateEmployee(employee) and logs the census event for the returned employee.
     * Only LogEventException and SystemException are caught, so an unchecked exception from the
     * DAO or the logger propagates as it is.
     */
    public Employee updateEmployee(Employee employee, String applicationId,
            String userTypeCode, long updaterProfileId) {
        Employee updatedEmployee = null;
        logger.debug("entry -> updateEmployee");
        try {
            updatedEmployee = EmployeeDAO.updateEmployee(employee);
            
            logUpdateEmployeeEvent(updatedEmployee, applicationId);
        } catch (LogEventException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "deferralProcessingUpdateEmployee",
                    "Problem occured during logging for deferralProcessingUpdateEmployee. profileId:"
                            + updatedEmployee.getEmployeeDetailVO().getProfileId() + "contractNumber:"
                            + updatedEmployee.getEmployeeDetailVO().getContractId()
                            + "Employee:" + updatedEmployee.toString());
            throw ExceptionHandlerUtility.wrap(se);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
        logger.debug("exit <- updateEmployee");
        return updatedEmployee;
    }

    /**
     * Feeds submitted deferral values into DeferralProcessing.passiveDeferralProcessing, once for
     * the Roth pair and once for the before-tax pair. The boolean pair (true, false) or (false,
     * true) selects which kind is processed. Each run happens only if at least one value of its
     * pair is non-null. For example, a submission with only a before-tax percentage of 5 makes
     * just the second call, and one with both Roth and before-tax values makes both calls in
     * Roth-then-before-tax order.
     */
    private static void deferralProcessingUpdateEmployee(Integer contractId, Long profileId,
            BigDecimal rothPct, BigDecimal rothAmt, BigDecimal beforeTaxPct, BigDecimal beforeTaxAmt,
            String userTypeCode,
            int updaterProfileId) throws SystemException {
        // An updater profile id of 0 skips all deferral processing; preprocessEmployee passes the
        // employee's user id converted to an int here.
        if (updaterProfileId == 0) {
            return;
        }

        // The EmployeeData carries only the contract, profile, the four deferral values and the
        // user type code; all other fields stay at their defaults.
        EmployeeData ed = new EmployeeData();
        ed.setContractId(contractId);
        ed.setProfileId(profileId);

        ed.setDesignatedRothDeferralAmt(rothAmt);
        ed.setDesignatedRothDeferralPct(rothPct);
        ed.setBeforeTaxFlatDollarDeferral(beforeTaxAmt);
        ed.setBeforeTaxDeferralPercentage(beforeTaxPct);
        ed.setUserTypeCode(userTypeCode);

        if (rothPct != null || rothAmt != null) {
            DeferralProcessing.passiveDeferralProcessing(ed, true, false, updaterProfileId,
                    SOURCE_SNAPSHOT, null);
        }
        if (beforeTaxAmt != null || beforeTaxPct != null) {
            DeferralProcessing.passiveDeferralProcessing(ed, false, true, updaterProfileId,
                    SOURCE_SNAPSHOT, null);
        }
    }

    /**
     * Retrieve employee details including vesting information.
     */
    public Employee getEmployeeAndVestingByProfileId(Long profileId, Integer contractId, Date asOfDate) {
        // Starts from the full employee read, which already fills status and vesting fields from
        // the parameter tables; the steps below overlay or clear some of those fields from the
        // vesting retriever's result.
        Employee vo = getEmployeeByProfileId(profileId, contractId, asOfDate);
        try {
            // The retriever is built over the jdbc/customerService data source; a failure to
            // obtain it surfaces as DAOException and is wrapped below.
            VestingRetriever vr = VestingRetrieverFactory.getVestingRetriever(BaseDatabaseDAO
                    .getDataSource("jdbc/customerService"));
            // A null as-of date means now for the retriever, while getEmployeeByProfileId above
            // received the original, possibly null, date.
            if (asOfDate == null) {
                asOfDate = new Date();
            }
            EmployeeVestingInformation evi = vr.getEmployeeVestingInformation(contractId,
                    profileId, asOfDate, 0);
            VestingRetrievalDetails details = evi.getRetrievalDetails();
            // When retrieval details exist, only inputs that are present overwrite the employee's
            // values, so absent inputs keep what getEmployeeByProfileId set. When details are
            // null, all four fields are cleared instead.
            if (details != null) {
                //Just set 'previous years of service (pyos)' if the prior service credit
                // option is 'hours'
                if (StringUtils.equals(details.getCreditingMethod(), "H")) {
                    // Input 3 is read only when the crediting method is "H"; for any other method
                    // the previous-years values from getEmployeeByProfileId are kept.
                    VestingInputDescription pyosInfo = details
                            .getEffectiveInput(3);
                    if (pyosInfo != null) {
                        vo.getEmployeeVestingVO().setPreviousYearsOfServiceEffectiveDate(
                                pyosInfo.getEffectiveDate());
                        vo.getEmployeeVestingVO().setPreviousYrsOfService(
                                pyosInfo.getIntegerValue());
                    }
                }
                // Input 0 is written as "Y" for a true Boolean and "N" for false, with its
                // effective date copied alongside.
                VestingInputDescription fullyVestedInd = details
                        .getEffectiveInput(0);
                if (fullyVestedInd != null) {
                    vo.getEmployeeVestingVO().setFullyVestedInd(
                            fullyVestedInd.getBooleanValue().booleanValue() ? "Y" : "N");
                    vo.getEmployeeVestingVO().setFullyVestedIndEffectiveDate(
                            fullyVestedInd.getEffectiveDate());
                }
            } else {
                vo.getEmployeeVestingVO().setPreviousYearsOfServiceEffectiveDate(null);
                vo.getEmployeeVestingVO().setPreviousYrsOfService(null);
                vo.getEmployeeVestingVO().setFullyVestedInd(null);
                vo.getEmployeeVestingVO().setFullyVestedIndEffectiveDate(null);
            }

            // The whole vesting information object is attached as well, so callers can read more
            // than the four summarized fields.
            vo.getEmployeeVestingVO().setEmployeeVestingInformation(evi);
        } catch (DAOException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                "getEmployeeByProfileId",
                "DAO Exception occured. Input Paramereter is profileId:" + profileId
                + ", contractId:" + contractId);
            throw ExceptionHandlerUtility.wrap(se);
        } catch (VestingException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                "getEmployeeByProfileId",
                "VestingException occured. Input Paramereter is profileId:" + profileId
                + ", contractId:" + contractId);
            throw ExceptionHandlerUtility.wrap(se);
        }
        logger.debug("exit <- getEmployeeByProfileId");
        return vo;
    }

    /**
     * Reads the employee with all parts through EmployeeDAO.getEmployeeAllByProfile, then overlays
     * five parts from getEmployeeVestingInfo: current employment status and date, fully vested
     * indicator, plan year-to-date hours and current VYOS. Each overlay is applied only when that
     * part of the vesting info is non-null, so otherwise the DAO's values stay. The Employee from
     * the DAO must be non-null for the overlays to work.
     */
    public Employee getEmployeeByProfileId(Long profileId, Integer contractId, Date asOfDate) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEmployeeByProfileId");
        }

        Employee vo = null;
        try {
            vo = EmployeeDAO.getEmployeeAllByProfile(profileId, contractId);
            // The flags request all vesting types, no non-current statuses, only the current VYOS,
            // and no empty fully-vested placeholder when the database has none.
            EmployeeVestingInfo vestingInfo = getEmployeeVestingInfo(profileId, contractId,
                    asOfDate, EmployeeVestingInfo.VestingType.ALL, false, true, false);
            if (vestingInfo.getCurrentStatus() != null) {
                vo.getEmployeeDetailVO().setEmploymentStatusCode(
                        vestingInfo.getCurrentStatus().getStatus());
                vo.getEmployeeDetailVO().setEmploymentStatusEffDate(
                        vestingInfo.getCurrentStatus().getEffectiveDate());
            }
            if (vestingInfo.getFullyVestedIndicator() != null) {
                vo.getEmployeeVestingVO().setFullyVestedInd(
                        vestingInfo.getFullyVestedIndicator().getRawValue().toString());
                vo.getEmployeeVestingVO().setFullyVestedIndEffectiveDate(
                        vestingInfo.getFullyVestedIndicator().getEffectiveDate());
            }
            if (vestingInfo.getPlanYTDHoursWorked() != null) {
                // The plan year-to-date hours effective date is stored in the year-to-date
                // compensation effective date field of the vesting VO; convert reads that same
                // field back as the hours-worked effective date.
                vo.getEmployeeVestingVO().setYearToDateHrsWorked(
                        vestingInfo.getPlanYTDHoursWorked().getPlanYTDHoursWorked());
                vo.getEmployeeVestingVO().setYearToDateCompEffDt(
                        vestingInfo.getPlanYTDHoursWorked().getEffectiveDate());
            }
            if (vestingInfo.getCurrentVYOS() != null) {
                vo.getEmployeeVestingVO().setPreviousYrsOfService(
                        vestingInfo.getCurrentVYOS().getVyos());
                vo.getEmployeeVestingVO().setPreviousYearsOfServiceEffectiveDate(
                        vestingInfo.getCurrentVYOS().getEffectiveDate());
            }

        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "getEmployeeByProfileId",
                    "Unchecked exception occured. Input Paramereter is profileId:" + profileId
                            + ", contractId:" + contractId);
            throw ExceptionHandlerUtility.wrap(se);
        }
        return vo;
    }

    /**
     * Looks up only the detail part of the employee. The ssn flag is passed straight to
     * EmployeeDAO.getEmployeeDetail with the identifier, and that DAO decides how it selects the
     * lookup.
     */
    public EmployeeDetailVO getEmployeeByIdentifier(String employeeIdentifier, Integer contractId,
            boolean ssn) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEmployeeByIdentifier");
        }
        EmployeeDetailVO vo = null;
        try {
            vo = EmployeeDAO.getEmployeeDetail(employeeIdentifier, contractId, ssn);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "getEmployeeByIdentifier",
                    "Unchecked exception occured. Input Paramereter is employeeIdentifier:"
                            + employeeIdentifier + ", contractId:" + contractId);
            throw ExceptionHandlerUtility.wrap(se);
        }
        logger.debug("exit <- getEmployeeByIdentifier");
        return vo;
    }

    /**
     * Returns the change history list EmployeeDAO builds for the profile and contract with
     * changeTimeStamp as an extra criterion; errors follow the usual wrap pattern.
     */
    public List getEmployeeChangeHistory(Long profileId, Integer contractId, Long changeTimeStamp) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEmployeeChangeHistory");
        }
        List list = null;
        try {
            list = EmployeeDAO.getEmployeeChangeHistory(profileId, contractId, changeTimeStamp);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "getEmployeeChangeHistory",
                    "Unchecked exception occured. Input Paramereter is profileId:" + profileId
                            + ", contractId:" + contractId + ", changeTimeStamp:" + changeTimeStamp);
            throw ExceptionHandlerUtility.wrap(se);
        }
        logger.debug("exit <- getEmployeeChangeHistory");
        return list;
    }

    /**
     * Asks the DAO for only the current and previous history entries of the profile in the
     * contract.
     */
    public List getEmployeeChangeHistoryCurrentAndPrevious(Long profileId, Integer contractId) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEmployeeChangeHistoryCurrentAndPrevious");
        }
        List list = null;
        try {
            list = EmployeeDAO.getEmployeeChangeHistoryCurrentAndPreviousOnly(profileId, contractId);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "getEmployeeChangeHistory",
                    "Unchecked exception occured. Input Paramereter is profileId:" + profileId
                            + ", contractId:" + contractId);
            throw ExceptionHandlerUtility.wrap(se);
        }
        logger.debug("exit <- getEmployeeChangeHistoryCurrentAndPrevious");
        return list;
    }

    /**
     * Delegates to EmployeeDAO.autoEnrollEmployee. A ContractLevelProblemInApollo is always
     * rethrown to the caller unchanged. Only when its trimmed error code is "2166" is the
     * container transaction marked rollback-only first, so other codes leave the transaction free
     * to commit. EmployeeValidationException is not caught and passes through.
     */
    public void autoEnrollEmployee(long profileId, int contractId, String planEntryDate,
            boolean firstTime) throws EmployeeValidationException, ContractLevelProblemInApollo {
        try {
            EmployeeDAO.autoEnrollEmployee(profileId, contractId, planEntryDate, firstTime);
        } catch (ContractLevelProblemInApollo cle) {
            if (cle.getErrorCode().trim().equals("2166")) {
                mySessionCtx.setRollbackOnly();
            }
            throw cle;
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }

    /**
     * Same error policy as autoEnrollEmployee, applied to the opt-back-in DAO call keyed by
     * contract, plan entry date and SSN.
     */
    public void optBackInEmployee(int contractId, Date planEntryDate, String ssn)
            throws EmployeeValidationException, ContractLevelProblemInApollo {
        try {
            EmployeeDAO.optBackInEmployee(contractId, planEntryDate, ssn);
        } catch (ContractLevelProblemInApollo cle) {
            if (cle.getErrorCode().trim().equals("2166")) {
                mySessionCtx.setRollbackOnly();
            }
            throw cle;
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }

    /**
     * Removes from errorList the first error carrying duplicateCode, but only when every employee
     * attached to it has the same profile id as the employee being validated, meaning the
     * duplicate found is the employee's own stored record. For example, an error listing one
     * employee with profile 123 while the submitted profile is 123 is removed; if it also listed
     * profile 456 it stays. An error with no attached employees is also removed.
     */
    private void filterOutBogusDuplicateError(Employee employee,
            List<EmployeeValidationError> errorList, EmployeeValidationErrorCode duplicateCode) {

        if (errorList == null) {
            return;
        }

        EmployeeValidationError bogusDuplicateError = null;

        // Only the first error with the given code is examined; the loop breaks after it whether
        // or not it is removed, so later errors with the same code remain.
        for (EmployeeValidationError error : errorList) {

            if (error.getErrorCode().compareTo(duplicateCode) != 0) {
                continue;
            }

            bogusDuplicateError = error;

            List<EmployeeData> employees = error.getEmployees();

            // A null or empty employee list leaves bogusDuplicateError set, so such an error is
            // dropped.
            if (employees != null && employees.size() > 0) {

                for (EmployeeData duplicateEmployee : employees) {
                    // ObjectUtils.equals treats two nulls as equal; validate only calls this
                    // method when the submitted profile id is non-null.
                    if (!ObjectUtils.equals(duplicateEmployee.getProfileId(), employee
                            .getEmployeeDetailVO().getProfileId())) {
                        bogusDuplicateError = null;
                    }
                }
            }

            break;
        }

        // Removal happens after the loop so the list is not modified while it is being iterated.
        if (bogusDuplicateError != null) {
            errorList.remove(bogusDuplicateError);
        }
    }

    /**
     * Converts the employee to EmployeeData and runs OnlineEmployeeDataValidator with the
     * customerService data source in all three data source positions. It then removes a fixed set
     * of findings: self-duplicates for an existing profile, previous-years and fully-vested
     * findings according to the flags, and in every case the missing-SSN, active-participant
     * opt-out and AE 90-day deferral-only findings. A DAOException while getting the data source
     * becomes an EJBException.
     */
    public EmployeeValidationErrors validate(Employee employee, boolean ignoreSimilarSsn,
            boolean ignorePYOS, boolean ignoreFullyVested) throws SystemException {
        EmployeeData data = convert(employee);

        try {
            DataSource csdbDS = BaseDatabaseDAO.getDataSource("jdbc/customerService");
            DataSource viewFundsDS = BaseDatabaseDAO.getDataSource("jdbc/customerService");
            DataSource sdbDS = BaseDatabaseDAO.getDataSource("jdbc/customerService");

            EmployeeValidationErrors errors = OnlineEmployeeDataValidator.getInstance().validate(
                    data, csdbDS, viewFundsDS, sdbDS, ignoreSimilarSsn);

            // filter out the warnings caused by the bogus duplicates for participant detail census
            // update
            if (employee.getEmployeeDetailVO().getProfileId() != null && errors != null) {
                // The duplicate check runs separately on the employee number, first name, last
                // name and middle initial lists, since findings are kept per property.
                filterOutBogusDuplicateError(employee,
                        errors.getErrors(EmployeeData.Property.EMPLOYEE_NUMBER),
                        EmployeeValidationErrorCode.DuplicateEmployeeIdSortOptionEE);
                filterOutBogusDuplicateError(employee,
                        errors.getErrors(EmployeeData.Property.FIRST_NAME),
                        EmployeeValidationErrorCode.DuplicateEmployeeIdSortOptionEE);
                filterOutBogusDuplicateError(employee,
                        errors.getErrors(EmployeeData.Property.LAST_NAME),
                        EmployeeValidationErrorCode.DuplicateEmployeeIdSortOptionEE);
                filterOutBogusDuplicateError(employee,
                        errors.getErrors(EmployeeData.Property.MIDDLE_INIT),
                        EmployeeValidationErrorCode.DuplicateEmployeeIdSortOptionEE);
            }

            // filter out some warning messages
            if (errors != null && ignorePYOS) {
                // Both previous-years properties are cleared in full here, and the combined
                // missing-PYOS-and-hours finding is removed from the two hours properties as well.
                errors.removeProperty(EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE);
                errors.removeProperty(EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE_EFFECTIVE_DATE);

                // need to to remove the 'pyos or hos' warning when 'pyos' is
                // removed
                errors.removeError(EmployeeData.Property.PLAN_YTD_HOURS_WORKED,
                        EmployeeValidationErrorCode.MissingPYOSAndHOS);
                errors.removeError(
                        EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE,
                        EmployeeValidationErrorCode.MissingPYOSAndHOS);
            }

            // The fully vested indicator and its effective date are cleared together, so neither
            // half can block the save on its own.
            if (errors != null && ignoreFullyVested) {
                errors.removeProperty(EmployeeData.Property.FULLY_VESTED_IND);
                errors.removeProperty(EmployeeData.Property.FULLY_VESTED_EFFECTIVE_DATE);
            }

            // These removals apply whatever the ignore flags are, so the missing-SSN and 90-day
            // deferral-only findings never reach the caller of validate.
            errors.removeError(EmployeeData.Property.SOCIAL_SECURITY_NUMBER,
                    EmployeeValidationErrorCode.MissingSSN);
            errors.removeError(EmployeeData.Property.OPT_OUT_IND,
                    EmployeeValidationErrorCode.ActiveParticipantOptOut);
            // AE 90 days opt out contributions validation
            errors.removeError(EmployeeData.Property.BEFORE_TAX_DEFERRAL_PERCENTAGE,
                    EmployeeValidationErrorCode.Ae90DaysOptOutBeforeTaxDefPerOnly);
            errors.removeError(EmployeeData.Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL,
                    EmployeeValidationErrorCode.Ae90DaysOptOutBeforeTaxDefOnly);
            errors.removeError(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL,
                    EmployeeValidationErrorCode.Ae90DaysOptOutDesignatedRothDefAmtOnly);
            errors.removeError(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE,
                    EmployeeValidationErrorCode.Ae90DaysOptOutDesignatedRothDefPerOnly);            
            
            // When the employee has eligibility dates by money type, the missing eligibility date
            // finding is removed from both the date and the indicator properties.
            if (employee.isEligibilityDateByMoneyTypePresent()) {
                errors.removeError(EmployeeData.Property.ELIGIBILITY_DATE,
                        EmployeeValidationErrorCode.MissingEligibilityDateForNonPpt);
                errors.removeError(EmployeeData.Property.ELIGIBILITY_INDICATOR,
                        EmployeeValidationErrorCode.MissingEligibilityDateForNonPpt);
            }

            return errors;

        } catch (DAOException e) {
            throw new EJBException("Fail to get datasource jdbc/customerService", e);
        }
    }

    /**
     * Validates, applies opt-out side effects, saves and then stores plan entry rows, in that
     * order. Errors remaining after filtering always stop the save with
     * EmployeeValidationException, while warnings alone stop it unless ignoreWarning is true. The
     * stored employee is loaded only when the submission sets the opt-out to "Y" or the 90-day
     * indicator to "I", and it drives both the opt-out branch and the withdrawal-initiation
     * branch. New plan entry rows receive the profile id assigned by the save.
     */
    public Employee validateAndUpdateEmployee(Employee employee, String applicationId,
            boolean ignoreWarning, boolean ignoreSimilarSsn, long updaterProfileId,
            boolean ignorePYOS, boolean ignoreFullyVested, String userTypeCode)
            throws EmployeeValidationException, SystemException {
        // Kept before employee can be replaced below, so the opt-out and 90-day checks keep
        // comparing the submitted values even after optOutParticipantInApollo returns another
        // object.
        EmployeeDetailVO submittedDetail = employee.getEmployeeDetailVO();
        EmployeeValidationErrors errors = validate(employee, ignoreSimilarSsn, ignorePYOS, ignoreFullyVested);
        Employee empOnCSDB = null;
		// load the stored employee when opting out or initiating an AE 90-days withdrawal
        if (YES.equals(submittedDetail.getAutoEnrollOptOutInd())
                || "I".equals(submittedDetail
                        .getAe90DaysOptOutInd())) {
            empOnCSDB = getEmployeeOnCSDB(employee);
        }
        // Looked up on every call, not just for opt-outs, because the zero-deferral clearing below
        // also depends on it.
        boolean isAutoEnrollEnabled = isAutoEnrollmentOn(submittedDetail.getContractId());
        boolean optedOutForActiveStatusNAutoEnrollOn = false;
        if (empOnCSDB != null
                && ACTIVE.equals(employee.getParticipantContract().getParticipantStatusCode())
                && YES.equals(submittedDetail.getAutoEnrollOptOutInd())
                && !YES.equals(empOnCSDB.getEmployeeDetailVO().getAutoEnrollOptOutInd())
                && isAutoEnrollEnabled) {
            // participant's status is Active
            // AND
            // autoEnrollOptOutInd was set to 'Y'
            // AND
            // autoEnrollOptOutInd on CSDB is NOT 'Y'
            optedOutForActiveStatusNAutoEnrollOn = true;
            // Adds an error when contributions are pending, which the hasError test below turns
            // into EmployeeValidationException; this only happens for an opt-out newly submitted
            // against a stored value that is not "Y".
            validateEmployeeInApollo(employee, errors);
        }
        // The same five findings validate already removed are removed again after
        // validateEmployeeInApollo may have added findings; the pending-contribution error uses a
        // different code and therefore survives.
        errors.removeError(EmployeeData.Property.OPT_OUT_IND,
                EmployeeValidationErrorCode.ActiveParticipantOptOut);
        // AutoEnroll 90 days opt out contributions validation
        errors.removeError(EmployeeData.Property.BEFORE_TAX_DEFERRAL_PERCENTAGE,
                EmployeeValidationErrorCode.Ae90DaysOptOutBeforeTaxDefPerOnly);
        errors.removeError(EmployeeData.Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL,
                EmployeeValidationErrorCode.Ae90DaysOptOutBeforeTaxDefOnly);
        errors.removeError(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL,
                EmployeeValidationErrorCode.Ae90DaysOptOutDesignatedRothDefAmtOnly);
        errors.removeError(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE,
                EmployeeValidationErrorCode.Ae90DaysOptOutDesignatedRothDefPerOnly);     
        
        // The withdrawal-election-valid finding is dropped only when a real error is present, so
        // with warnings only it remains and still blocks the save unless ignoreWarning is set.
        if (errors.hasError()) {
            errors.removeError(EmployeeData.Property.AE_90DAYS_OPT_OUT_IND,
            		EmployeeValidationErrorCode.Ae90DaysOptOutWithdrawalElectionValid);
        }

        // Outcomes: an empty list continues; warnings only continue only when ignoreWarning is
        // true; any error always throws. For example, ignoreWarning true with one warning
        // continues, while the same flag with one error throws.
        if (!errors.isEmpty() && (!ignoreWarning || errors.hasError())) {
            throw new EmployeeValidationException(errors);
        }
        // For a new opt-out the participant is opted out through optOutParticipantInApollo only
        // when EmployeeDAO reports no vested money; the automatic-increase settings are turned off
        // and pending requests declined in both cases.
        if (optedOutForActiveStatusNAutoEnrollOn) {
            if (!EmployeeDAO.hasVestedMoney(submittedDetail.getContractId(), employee
                    .getEmployeeDetailVO().getProfileId())) {
                employee = optOutParticipantInApollo(employee);
            }
            employee = this.setEZincreaseOffAndDeclinePendingRequests(employee, updaterProfileId, userTypeCode);
        }
		// set ez increase to off for a newly initiated AE 90-days withdrawal
        if (empOnCSDB != null
                && "I".equals(submittedDetail
                        .getAe90DaysOptOutInd())
                && StringUtils.isBlank(empOnCSDB.getEmployeeDetailVO().getAe90DaysOptOutInd())) {
            // Applies only when the stored 90-day indicator is blank and the submitted one is "I";
            // if the stored row already had any indicator, nothing changes here.
            employee = this.setEZincreaseOffAndDeclinePendingRequests(employee, updaterProfileId, userTypeCode);
        }
		// clear deferral values that are zero
        this.setDeferralToNullWhenNotGreaterThanZero(employee, isAutoEnrollEnabled);

        boolean newEmployee = false;
        if (employee.getEmployeeDetailVO().getProfileId() == null) {
            newEmployee = true;
        }

        //Calculate employment status effective date if not entered
        Employee preProcessed = preprocessEmployee(employee, errors);

        // Saves the preprocessed employee; the returned object's profile id is used below for plan
        // entry rows that lack one.
        Employee updated = updateEmployee(preProcessed, applicationId, userTypeCode, updaterProfileId);
		// send AE 90-days withdrawal initiation message
        if (empOnCSDB != null
                && "I".equals(submittedDetail
                        .getAe90DaysOptOutInd())
                && StringUtils.isBlank(empOnCSDB.getEmployeeDetailVO().getAe90DaysOptOutInd())) {
            // The withdrawal initiation message is sent only after the save returns, under the
            // same stored-blank, submitted-"I" condition as the settings change above.
            createAe90DaysWithdrawalInitiationMessage(employee, updaterProfileId);
        }
        // Update Employee Plan Entry Details table
        if (employee.getEmployeePlanEntryVoList() != null && employee.getEmployeePlanEntryVoList().size() > 0) {
        	// Each plan entry row is written after the employee save; a row without a profile id
        	// takes the saved employee's profile id, which therefore must be non-null.
        	Iterator employeePlanEntryVoIterator= employee.getEmployeePlanEntryVoList().iterator(); 
        	while (employeePlanEntryVoIterator.hasNext()) {
        		EmployeePlanEntryVO employeePlanEntryVO = (EmployeePlanEntryVO) employeePlanEntryVoIterator
    						.next();
        		if(employeePlanEntryVO.getProfileId()==null){
        			employeePlanEntryVO.setProfileId(new BigDecimal(updated.getEmployeeDetailVO().getProfileId().longValue()));
        		}
        		createOrUpdateEmployeePlanEntryDetail(employeePlanEntryVO);
        	}
        } 
        return updated;
    }

    /**
     * Sets to null each of the four deferral values that compares equal to
     * EmployeeValidationConstants.Zero, leaving null and non-zero values alone. It acts only when
     * the opt-out indicator is "Y", or when auto-enrollment is on and the 90-day indicator
     * contains I, P or C. Because && binds tighter than ||, the opt-out test alone is enough. For
     * example, with opt-out "N", auto-enrollment on and indicator "P", a before-tax percentage of
     * zero becomes null while a Roth amount of 100 is kept.
     */
    private void setDeferralToNullWhenNotGreaterThanZero(Employee employeeToUpdate,
			boolean isAutoEnrollEnabled) {
        // containsNone("IPC", indicator) is true when the two strings share no character, and also
        // for a null indicator; negated, the auto-enrollment branch therefore needs an indicator
        // containing I, P or C, and a null or empty indicator does not qualify.
        if (YES.equals(employeeToUpdate.getEmployeeDetailVO().getAutoEnrollOptOutInd())
    			|| isAutoEnrollEnabled
    			&& !StringUtils.containsNone("IPC",employeeToUpdate.getEmployeeDetailVO().getAe90DaysOptOutInd())){
			if(employeeToUpdate.getEmployeeDetailVO().getBeforeTaxDeferralPct()!=null
					&&employeeToUpdate.getEmployeeDetailVO().getBeforeTaxDeferralPct().compareTo(EmployeeValidationConstants.Zero)==0){
				employeeToUpdate.getEmployeeDetailVO().setBeforeTaxDeferralPct(null);
			}
			if(employeeToUpdate.getEmployeeDetailVO().getBeforeTaxFlatDollarDeferral()!=null
					&&employeeToUpdate.getEmployeeDetailVO().getBeforeTaxFlatDollarDeferral().compareTo(EmployeeValidationConstants.Zero)==0){
				employeeToUpdate.getEmployeeDetailVO().setBeforeTaxFlatDollarDeferral(null);
			}
			if(employeeToUpdate.getEmployeeDetailVO().getDesignatedRothDeferralPct()!=null
					&&employeeToUpdate.getEmployeeDetailVO().getDesignatedRothDeferralPct().compareTo(EmployeeValidationConstants.Zero)==0){
				employeeToUpdate.getEmployeeDetailVO().setDesignatedRothDeferralPct(null);
			}
			if(employeeToUpdate.getEmployeeDetailVO().getDesignatedRothDeferralAmt()!=null
					&&employeeToUpdate.getEmployeeDetailVO().getDesignatedRothDeferralAmt().compareTo(EmployeeValidationConstants.Zero)==0){
				employeeToUpdate.getEmployeeDetailVO().setDesignatedRothDeferralAmt(null);
			}
        }
	}

	/**
	 * Reads the contract's "AE" service feature; a missing feature, or a value
	 * ContractServiceFeature.internalToBoolean maps to false, means auto-enrollment is off. An
	 * ApplicationException from the delegate becomes a checked SystemException.
	 */
	private boolean isAutoEnrollmentOn(int contractId) throws SystemException {
		try {
			ContractServiceFeature csf = ContractServiceDelegate.getInstance()
					.getContractServiceFeature(contractId,
							"AE");
			if (csf == null
					|| !ContractServiceFeature
							.internalToBoolean(csf.getValue())) {
				return false;
			}
			return true;
		} catch (ApplicationException e) {
			throw new SystemException(e,
					"Fail to get AutoEnrollment service feature");
		}
	}

	/**
	 * Reloads the stored employee as of now through getEmployeeByProfileId, but only if the
	 * submitted participant contract has both a contract id and a participant id. Otherwise it
	 * returns null, which disables the opt-out and 90-day branches of validateAndUpdateEmployee.
	 * The profile id used comes from the participant contract, not from the detail.
	 */
	private Employee getEmployeeOnCSDB(Employee employee) {
        Employee empOnCSDB = null;
        if (employee.getParticipantContract() != null
                && employee.getParticipantContract().getContractId() != null
                && employee.getParticipantContract().getParticipantId() != null) {
            empOnCSDB = getEmployeeByProfileId(employee.getParticipantContract().getProfileId(),
                    employee.getParticipantContract().getContractId(), new Date());
        }
		return empOnCSDB;
	}

	/**
	 * Adds an error-level finding on the opt-out property, with the 90-day has-deferral-money
	 * code, when hasPendingContributionsInApollo reports pending contributions; otherwise adds
	 * nothing.
	 */
	private void validateEmployeeInApollo(Employee employee,
			EmployeeValidationErrors errors) {
        if (hasPendingContributionsInApollo(employee)) {
            errors.add(EmployeeData.Property.OPT_OUT_IND,
                    EmployeeValidationErrorCode.Ae90DaysOptOutHasEEDEFMoney,
                    EmployeeValidationError.ErrorType.error);
        }
	}

	/**
	 * Turns an ACI setting of "Y" into "N", sets the override to "Y" and clears the anniversary
	 * date and the increase and maximum-limit amounts and percentages. These changes touch only
	 * the in-memory detail and are saved later with the employee. Pending requests, however, are
	 * declined in the database right away through declinePendingRequests, with the 90-day
	 * withdrawal remarks. The profile id is unboxed to long for that call, so it must be non-null.
	 */
	private Employee setEZincreaseOffAndDeclinePendingRequests(Employee employee, long updaterUserId,
			String userTypeCode) throws SystemException {
		if (YES.equals(employee.getEmployeeDetailVO().getAciSettingInd())) {
			employee.getEmployeeDetailVO().setAciSettingInd(NO);
		}
		employee.getEmployeeDetailVO().setPsACIOverrideInd(YES);
		employee.getEmployeeDetailVO().setAciAnniversaryDate(null);
		employee.getEmployeeDetailVO().setDeferralIncreaseAmt(null);
		employee.getEmployeeDetailVO().setDeferralIncreasePct(null);
		employee.getEmployeeDetailVO().setDeferralMaxLimitAmt(null);
		employee.getEmployeeDetailVO().setDeferralMaxLimitPct(null);
		// leverage the logic from ez increase to decline pending request
		declinePendingRequests(employee.getEmployeeDetailVO().getContractId(),
				employee.getEmployeeDetailVO().getProfileId(), updaterUserId,
				userTypeCode, employee.getAe90DaysWithdrawalRemarks());
		return employee;
	}
    
	/**
	 * Builds an Ae90DaysWithdrawalElectionInitiationEvent with this class name and a fixed method
	 * label, the updater as initiator and the employee's contract and profile ids, and sends it as
	 * a JMS message through the "PS" event client.
	 */
	private void createAe90DaysWithdrawalInitiationMessage(Employee employee, long updaterUserId)
			throws SystemException {
		Ae90DaysWithdrawalElectionInitiationEvent event = new Ae90DaysWithdrawalElectionInitiationEvent(
				this.getClass().getName(),
				"createAe90DaysWithdrawalInitiationEvent");
		event.setInitiator(updaterUserId);
		event.setContractId(employee.getEmployeeDetailVO().getContractId());
		event.setProfileId(employee.getEmployeeDetailVO().getProfileId());
		EventClientUtility.getInstance("PS")
				.prepareAndSendJMSMessage(event);
	}

    /**
     * Perform pre-processing before updating the employee info.
     * 
     * @param employee
     *            Employee to update.
     * @param errors
     * @return Pre-processed employee object.
     * @throws SystemException
     */
    private Employee preprocessEmployee(Employee employee, EmployeeValidationErrors errors)
            throws SystemException {
        EmployeeDetailVO detail = employee.getEmployeeDetailVO();

        // A submission without a profile id may match an existing non-confirmed employee by
        // contract and SSN; if the DAO returns one, that profile id is set on the detail and used
        // by every later step, including the save.
        if (detail.getProfileId() == null) {
            detail.setProfileId(EmployeeDAO.getNonConfirmedEmployeeProfileId(
                    detail.getContractId(), detail.getSocialSecurityNumber()));
        }

        // Deferral processing runs only when a profile id is known and before the save; the
        // updater id passed is the employee's user id converted to an int, and 0 skips processing.
        if (detail.getProfileId() != null) {
            deferralProcessingUpdateEmployee(detail.getContractId(), detail.getProfileId(), detail
                    .getDesignatedRothDeferralPct(), detail.getDesignatedRothDeferralAmt(), detail
                    .getBeforeTaxDeferralPct(), detail.getBeforeTaxFlatDollarDeferral(), employee
                    .getUserIdType(), new Integer(employee.getUserId()).intValue());
        }

        // For employment status "A" without an effective date, the date is derived. The helpers
        // compare the submitted data with the stored detail and may take the hire date, and the
        // resulting status date is written back to the detail. An employee without a profile id
        // has no stored copy, so null is passed in its place.
        if (detail != null && StringUtils.equals(detail.getEmploymentStatusCode(), "A")
                && detail.getEmploymentStatusEffDate() == null) {
            EmployeeData submittedEmployeeData = convert(employee);
            EmployeeData csdbEmployeeData = null;
            if (submittedEmployeeData.getProfileId() != null) {
                Employee csdbEmployee = new Employee();
                csdbEmployee.setEmployeeDetailVO(EmployeeDAO.getEmployeeDetail(submittedEmployeeData
                        .getProfileId(), submittedEmployeeData.getContractId()));
                csdbEmployeeData = convert(csdbEmployee);
                // The stored copy takes the submitted hire date, so the helpers compare against
                // the hire date being saved rather than the stored one.
                csdbEmployeeData.setHireDate(submittedEmployeeData.getHireDate());
            }
            EmployeeDataValidatorHelper.overrideEmploymentStatusEffectiveDateWithHireDate(
                    submittedEmployeeData, csdbEmployeeData, errors);

            EmployeeDataValidatorHelper.overrideEmployeeStatusDate(submittedEmployeeData,
                    submittedEmployeeData, csdbEmployeeData);
            // Only the status date is copied back; other fields the helpers change on the
            // converted copy do not reach the employee.
            detail.setEmploymentStatusEffDate(submittedEmployeeData.getEmploymentStatusDate());
        }

        return employee;
    }

    /**
     * Builds a new EmployeeData from the employee's detail, which must be non-null, and from the
     * participant contract, address and vesting parts when each is non-null. The current time is
     * stamped as the submission time. The plan entry list is taken from the eligible plan entry
     * list, not the full one.
     */
    private EmployeeData convert(Employee employee) {
        EmployeeData employeeData = new EmployeeData();

        employeeData.setSubmissionTimestamp(new Timestamp(System.currentTimeMillis()));

        EmployeeDetailVO detail = employee.getEmployeeDetailVO();

        employeeData.setContractId(detail.getContractId());
        employeeData.setProfileId(detail.getProfileId());
        employeeData.setSsn(detail.getSocialSecurityNumber());
        employeeData.setFirstName(detail.getFirstName());
        employeeData.setLastName(detail.getLastName());
        employeeData.setMiddleInit(detail.getMiddleInitial());
        employeeData.setNamePrefix(detail.getNamePrefix());
        employeeData.setBirthDate(detail.getBirthDate());
        employeeData.setHireDate(detail.getHireDate());
        employeeData.setDivision(detail.getEmployerDivision());
        employeeData.setEmployeeNumber(detail.getEmployeeId());
        employeeData.setStateOfResidence(detail.getResidenceStateCode());
        employeeData.setEmployerProvidedEmail(detail.getEmployerProvidedEmailAddress());

        employeeData.setEmploymentStatus(detail.getEmploymentStatusCode());
        employeeData.setEmploymentStatusDate(detail.getEmploymentStatusEffDate());

        employeeData.setAnnualBaseSalary(detail.getAnnualBaseSalary());

        employeeData.setBeforeTaxDeferralPercentage(detail.getBeforeTaxDeferralPct());
        employeeData.setDesignatedRothDeferralPct(detail.getDesignatedRothDeferralPct());
        employeeData.setBeforeTaxFlatDollarDeferral(detail.getBeforeTaxFlatDollarDeferral());
        employeeData.setDesignatedRothDeferralAmt(detail.getDesignatedRothDeferralAmt());
        
        employeeData.setOptOutIndicator(detail.getAutoEnrollOptOutInd());
        employeeData.setAe90DaysOptOutInd(detail.getAe90DaysOptOutInd());

        ParticipantContractVO participantContract = employee.getParticipantContract();
        if (participantContract != null) {
            employeeData.setParticipantStatusCode(participantContract.getParticipantStatusCode());
        }

        employeeData.setLanguageInd(detail.getLanguageInd());

        AddressVO address = employee.getAddressVO();

        if (address != null) {
            employeeData.setAddressLine1(address.getAddressLine1());
            employeeData.setAddressLine2(address.getAddressLine2());
            employeeData.setCityName(address.getCity());
            employeeData.setStateCode(address.getStateCode());
            employeeData.setCountryName(address.getCountry());
            employeeData.setZipCode(address.getZipCode());
        }

        EmployeeVestingVO vesting = employee.getEmployeeVestingVO();
        if (vesting != null) {
            employeeData.setEligibilityDate(vesting.getEligibilityDate());
            employeeData.setEligibilityIndicator(vesting.getPlanEligibleInd());
            employeeData.setPlanYTDCompensation(vesting.getYearToDateCompensation());

            employeeData.setPlanYTDHoursWorked(vesting.getYearToDateHrsWorked());
            // Reads the hours-worked effective date from the year-to-date compensation effective
            // date field, the field getEmployeeByProfileId fills from the plan year-to-date hours.
            employeeData.setPlanYTDHoursWorkedEffectiveDate(vesting.getYearToDateCompEffDt());

            employeeData.setPreviousYearsOfService(vesting.getPreviousYrsOfService());
            employeeData.setPreviousYearsOfServiceEffectiveDate(vesting
                    .getPreviousYearsOfServiceEffectiveDate());
            employeeData.setFullyVestedInd(vesting.getFullyVestedInd());
            employeeData.setFullyVestedEffectiveDate(vesting.getFullyVestedIndEffectiveDate());
        }
        
        employeeData.setEmployeePlanEntryVoList(employee.getEligibleEmployeePlanEntryVoList());
        
		// Set this flag to avoid the error of eligibility date not provided
        employeeData.setEligibilityDateProvided(true);
        return employeeData;
    }

    /**
     * Returns EmployeeDAO.checkDIO's answer for the profile, contract, birth date and participant
     * flag; failures follow the usual wrap pattern with contract and profile in the message.
     */
    public boolean checkDIO(Long profileId, Integer contractId, Date dateOfBirth,
            boolean isParticipant) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> checkDIO");
        }

        boolean flag = false;
        try {
            flag = EmployeeDAO.checkDIO(profileId, contractId, dateOfBirth, isParticipant);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(), "checkDIO",
                    "Unchecked exception occured. Input Paramereter is contractId:" + contractId
                            + ", profileId:" + profileId);
            throw ExceptionHandlerUtility.wrap(se);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- checkDIO");
        }
        return flag;
    }

    /**
     * True only when both DAO checks agree: first whether the participant has deferral money at
     * all, then, only if so, whether there is new deferral money for the profile. A false first
     * answer skips the second query. The profile id is used only by the second check.
     */
    public boolean hasDeferralMoney(Long profileId, Integer contractId, Long participantId) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> hasDeferralMoney");
        }

        boolean flag = false;
        try {
            flag = EmployeeDAO.hasDeferralMoney(contractId, participantId);

            if (flag) {
                flag = EmployeeDAO.hasNewDeferralMoney(profileId, contractId, participantId);
            }
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(), "hasDeferralMoney",
                    "Unchecked exception occured. Input Paramereter is contractId:" + contractId
                            + ", participantId:" + participantId);
            throw ExceptionHandlerUtility.wrap(se);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- hasDeferralMoney");
        }
        return flag;

    }

    /**
     * Passes every argument unchanged to DeferralProcessing.processACIRequest; its SystemException
     * reaches the caller without wrapping.
     */
    public void processACIRequest(String contractNumber, String profileId, long createdTS,
            int instructionNo, Long userId, Boolean isInternal, Long processedTimestamp,
            String source, String remarks, boolean approve) throws SystemException {

        DeferralProcessing.processACIRequest(contractNumber, profileId, createdTS, instructionNo,
                userId, isInternal, processedTimestamp, source, remarks, approve);
    }

    /**
     * Declines pending requests for the contract and profile through EmployeeDAO, recording the
     * updater, user type and remarks. It is called from setEZincreaseOffAndDeclinePendingRequests,
     * before the employee is saved. Runtime failures are wrapped with only their own message as
     * context.
     */
    private void declinePendingRequests(Integer contractNumber, long profileId,
            long updaterProfileId, String userTypeCode, String remarks) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> declinePendingRequests");
        }

        try {
            EmployeeDAO.declinePendingRequests(contractNumber, profileId, updaterProfileId,
                    userTypeCode, remarks);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "declinePendingRequests", e.getMessage());
            throw ExceptionHandlerUtility.wrap(se);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- declinePendingRequests");
        }
    }

    /**
     * Fetches the trade restriction for the participant and proposal as of effectiveDate; a null
     * result from the DAO is returned as null.
     */
    public TradeRestriction getGatewayTradeRestriction(Long participantId, Integer proposalNumber,
            Date effectiveDate) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getGatewayTradeRestriction");
        }

        TradeRestriction tradeRestriction = null;
        try {
            tradeRestriction = EmployeeDAO.getGatewayTradeRestriction(participantId,
                    proposalNumber, effectiveDate);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "getGatewayTradeRestriction",
                    "Unchecked exception occured. Input Paramereter is participantId:"
                            + participantId + ", proposalNumber:" + proposalNumber
                            + ", effectiveDate:" + effectiveDate);
            throw ExceptionHandlerUtility.wrap(se);
        }

        return tradeRestriction;
    }

    /**
     * Asks EmployeeDAO.checkApolloForPendingContributions about the whole employee object; in this
     * class it is called only from validateEmployeeInApollo.
     */
    private boolean hasPendingContributionsInApollo(Employee emp) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> hasPendingContributionsInApollo");
        }

        boolean flag = false;
        try {
            flag = EmployeeDAO.checkApolloForPendingContributions(emp);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "hasPendingContributionsInApollo", e.getMessage());
            throw ExceptionHandlerUtility.wrap(se);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- hasPendingContributionsInApollo");
        }
        return flag;
    }

    /**
     * Returns the Employee the DAO gives back, which replaces the caller's reference in
     * validateAndUpdateEmployee, so the later steps and the save work on that returned object.
     */
    private Employee optOutParticipantInApollo(Employee emp) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> optOutParticipantInApollo");
        }

        try {
            emp = EmployeeDAO.optOutParticipantInApollo(emp);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "optOutParticipantInApollo", e.getMessage());
            throw ExceptionHandlerUtility.wrap(se);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- optOutParticipantInApollo");
        }
        return emp;
    }

    /**
     * Converts asOfDate to a java.sql.Date, or keeps null, and reads vesting parameter data
     * through a new EmployeeParamDAO. The three flags are passed through unchanged: whether to
     * include non-current statuses, whether to keep only the current VYOS, and whether to return
     * an empty fully vested entry when the database has none. DAOException is wrapped directly;
     * other runtime failures are wrapped with every input in the message.
     */
    public EmployeeVestingInfo getEmployeeVestingInfo(Long profileId, Integer contractId,
            Date asOfDate, EmployeeVestingInfo.VestingType vestingType,
            boolean retrieveNonCurrentStatuses, boolean retrieveCurrentVYOSOnly,
            boolean returnEmptyFullyVestedIfNotFoundInDB) {
        String methodName = "getEmployeeVestingInfo";
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + methodName);
        }
        java.sql.Date sqlAsOfDate = asOfDate != null ? new java.sql.Date(asOfDate.getTime())
                : null;
        EmployeeVestingInfo info = null;
        try {
            info = new EmployeeParamDAO().getEmployeeVestingParameterData(profileId, contractId,
                    sqlAsOfDate, vestingType, retrieveNonCurrentStatuses, retrieveCurrentVYOSOnly,
                    returnEmptyFullyVestedIfNotFoundInDB);
        } catch (DAOException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(), methodName,
                    "Unchecked exception occured. Input Paramereters are: " + "profileId="
                            + profileId + ", contractId=" + contractId + ", asOfDate=" + asOfDate
                            + ", vestingType=" + vestingType + ", retrieveNonCurrentStatuses="
                            + retrieveNonCurrentStatuses + ", retrieveCurrentVYOSOnly="
                            + retrieveCurrentVYOSOnly + ", returnEmptyFullyVestedIfNotFoundInDB="
                            + returnEmptyFullyVestedIfNotFoundInDB);
            throw ExceptionHandlerUtility.wrap(se);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- " + methodName);
        }
        return info;
    }

    /**
     * Writes the vesting info through a new EmployeeParamDAO; DAOException and runtime failures
     * leave as the unchecked exception from ExceptionHandlerUtility.wrap.
     */
    public void updateEmployeeVestingInfo(EmployeeVestingInfo vestingInfo) {
        String methodName = "updateEmployeeVestingInfo";
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + methodName);
        }
        try {
            new EmployeeParamDAO().updateEmployeeVestingData(vestingInfo);
        } catch (DAOException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(), methodName,
                    "Unchecked exception occured. Input Paramereters are: " + "vestingInfo="
                            + vestingInfo);
            throw ExceptionHandlerUtility.wrap(se);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- " + methodName);
        }
    }

	/**
	 * Update new employee id for a participant.
	 */
	public void updateEmployeeId(Long profileId, Integer contractId,
			String employeeId, long userProfileId, String userTypeCode,
			String sourceChannelCode) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateEmployeeId");
		}
		try {
			// The updater's profile id is passed as a String, and the new employee id goes last,
			// after the source channel code, in the DAO's parameter order.
			EmployeeDAO.updateEmployeeId(profileId, contractId,
					String.valueOf(userProfileId), userTypeCode,
					sourceChannelCode, employeeId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e,
					"Failed to perform update for contract ID:" + contractId
							+ " profile ID:" + profileId + " employee ID: "
							+ employeeId);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateEmployeeId");
		}
	}

    /**
     * Returns EmployeeDAO's availability answer for the trade restriction table; the initial true
     * is always overwritten by the DAO or lost to a thrown exception.
     */
    public boolean getTradeRestrictionTableAvailableStatus() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getTradeRestrictionTableAvailableStatus");
        }

        boolean tradeRestrictionTableAvailableStatus = true;
        try {
            tradeRestrictionTableAvailableStatus = EmployeeDAO
            .getTradeRestrictionTableAvailableStatus();
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                    "getTradeRestrictionTableAvailableStatus",
                    "Unchecked exception occured.  ");
            throw ExceptionHandlerUtility.wrap(se);
        }

        return tradeRestrictionTableAvailableStatus;
    }

	/**
	 * Returns the profile id as a String for the participant within the contract, or null when the
	 * DAO finds none.
	 */
	public String getProfileIdByParticipantId(Long participantId,
			int contractNumber) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getProfileIdByParticipantId");
		}
		String profileId = null;

		try {
			profileId = EmployeeDAO.getProfileIdByParticipantId(participantId,
					contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,
					"Unchecked exception occurred. Input Paramereters are participantId:"
							+ participantId + ", contractNumber:"
							+ contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getProfileIdByParticipantId");
		}
		return profileId;
	}

    /**
     * Calls EmployeePlanEntryDAO.removeFutureDatedPEDForEmployees for the contract and money type,
     * always tagging the change with the plan sponsor source channel code and the CSF source
     * function code along with the given user id and type.
     */
    public void removeFutureDatedPEDForEmployees(int contractNumber,
            String moneyType, String userId, String userIdType) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> removeFutureDatedPEDForEmployees");
        }
        try {
            EmployeePlanEntryDAO.removeFutureDatedPEDForEmployees(contractNumber, moneyType,
                    userId, userIdType,
                    EligibilityRequestConstants.SourceChannelCode.PLAN_SPONSOR.getCode(),
                    EligibilityRequestConstants.SourceFunctionCode.CSF.toString());
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(
                    e,
                    "Unchecked exception occurred. Input Paramereters are contractNumber:"
                            + contractNumber + ", moneyType:" + moneyType);
            throw ExceptionHandlerUtility.wrap(se);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> removeFutureDatedPEDForEmployees");
        }
    }

    /**
     * Reads one plan entry row by contract, profile and money type, with null as the DAO's fourth
     * argument; the new VO created first is replaced by the DAO result, so a null from the DAO
     * comes back as null.
     */
    public EmployeePlanEntryVO getEmployeePlanEntryDetails(int contractId, int profileId,
            String moneyTypeId) {

        EmployeePlanEntryVO employeePlanEntryVO = new EmployeePlanEntryVO();

        try {
            employeePlanEntryVO = EmployeePlanEntryDAO.getEmployeePlanEntryDetails(contractId,
                    profileId, moneyTypeId, null);

        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(
                    e,
                    "Unchecked exception occurred. Input Paramereters are contractNumber:"
                            + contractId + ", moneyType:" + moneyTypeId);
            throw ExceptionHandlerUtility.wrap(se);
        }
        return employeePlanEntryVO;
    }

    /**
     * Inserts or updates one plan entry row as the DAO decides; validateAndUpdateEmployee calls it
     * once for each row after the employee save.
     */
    public void createOrUpdateEmployeePlanEntryDetail(EmployeePlanEntryVO employeePlanEntryVO) {
        try {
            EmployeePlanEntryDAO.createOrUpdateEmployeePlanEntryDetail(employeePlanEntryVO);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(
                    e,
                    "Unchecked exception occurred. Input Paramereters are contractNumber:"
                            + employeePlanEntryVO.getContractId() + ", moneyType:"
                            + employeePlanEntryVO.getMoneyTypeId());
            throw ExceptionHandlerUtility.wrap(se);
        }
    }

    /**
     * Returns the plan entry rows of every money type for the contract and profile; the empty list
     * created first is replaced by the DAO's collection.
     */
    public Collection<EmployeePlanEntryVO> getEmployeePlanEntryDetailsForAllMoneyTypes(
            int contractId, int profileId) {

        Collection<EmployeePlanEntryVO> employeePlanEntryVoList = new ArrayList<EmployeePlanEntryVO>();

        try {
            employeePlanEntryVoList = EmployeePlanEntryDAO
            .getEmployeePlanEntryDetailsForAllMoneyTypes(contractId, profileId);

        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(
                    e,
                    "Unchecked exception occurred. Input Paramereters are contractNumber:"
                            + contractId + ", profileId:" + profileId);
            throw ExceptionHandlerUtility.wrap(se);
        }
        return employeePlanEntryVoList;
    }

	/**
	 * Returns the DAO's map of part-time plan entry lists keyed by BigDecimal. A SystemException
	 * from the DAO is declared and passes through unwrapped; only runtime exceptions are wrapped.
	 */
	public Map<BigDecimal, List<EmployeePlanEntryVO>> getAllPartTimeEmployeePlanEntryList(
			int contractId, BigDecimal profileId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getAllPartTimeEmployeePlanEntryList ");
		}
		Map<BigDecimal, List<EmployeePlanEntryVO>> employeePlanEntryMap = new HashMap<BigDecimal, List<EmployeePlanEntryVO>>();
		try {
			employeePlanEntryMap = EmployeePlanEntryDAO
					.getAllPartTimeEmployeePlanEntryList(contractId,profileId);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, "contractId : "
					+ contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getAllPartTimeEmployeePlanEntryList ");
		}

		return employeePlanEntryMap;
	}

	/**
	 * Creates a new EligibilitySupportDAO per call and returns its map of dates to hours for the
	 * contract and profile, with null as the third argument.
	 */
	public Map<Date, Integer> getPlanYTDHours(int contractId,
            BigDecimal profileId) throws SystemException {
        Map<Date, Integer> details = new HashMap<Date, Integer>();
        EligibilitySupportDAO eligibilitySupportDAO = new EligibilitySupportDAO();
        try {
            details = eligibilitySupportDAO.getPlanYTDHours(contractId, profileId, null);
            return details;
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(
                    e,
                    "Unchecked exception occurred. Input Paramereters are contractNumber:"
                            + contractId + ", profileId:" + profileId);
            throw ExceptionHandlerUtility.wrap(se);
        }
    }

    /**
     * Returns the employment status code the DAO selects as having the latest effective date for
     * the profile in the contract.
     */
    public String getEmploymentStatusWithGreatestEffectiveDate(int contractId, int profileId)
            throws SystemException {
        String employmentStatus = null;
        try {
        	employmentStatus = EmployeeDAO.getEmploymentStatusWithGreatestEffectiveDate(contractId,profileId);
        	return employmentStatus;
            
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(
                    e,
                    "Unchecked exception occurred. Input Paramereters are contractNumber:"
                            + contractId + ", profileId:" + profileId);
            throw ExceptionHandlerUtility.wrap(se); 
        }
    }
    /**
     * Forwards the address, source channel, confirmed indicator and updater to EmployeeDAO;
     * runtime failures are wrapped with all inputs, including the address itself, in the message.
     */
    public void updateEmployerProvidedEmailAddress(Long profileId, Integer contractId,
            String employerProvidedEmailAddress, String sourceChannelCode,
            String confirmedIndicator, String userId, String userTypeCode) throws SystemException {
        try {
            EmployeeDAO.updateEmployerProvidedEmailAddress(profileId, contractId,
                    employerProvidedEmailAddress, sourceChannelCode, confirmedIndicator, userId,
                    userTypeCode);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(
                    e,
                    "Unchecked exception occurred. Input Paramereters are contractNumber:"
                            + contractId + ", profileId:" + profileId
                            + ", employerProvidedEmailAddress:" + employerProvidedEmailAddress
                            + ", sourceChannelCode:" + sourceChannelCode + ", confirmedIndicator:"
                            + confirmedIndicator + ", userId:" + userId + ", userTypeCode:"
                            + userTypeCode);
            throw ExceptionHandlerUtility.wrap(se);
        }

    }

    /**
     * Same pattern as createOrUpdateEmployeePlanEntryDetail for the long-term part-time assessment
     * row, with the updater and both source codes supplied by the caller.
     */
    public void createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(
            EmployeePlanEntryVO employeePlanEntryVO, String userId, String userIdType,
            String psSourceChannelCode, String psSourceFunctionCodeEes) throws SystemException {
        try {
            EmployeePlanEntryDAO.createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(
                    employeePlanEntryVO, userId, userIdType, psSourceChannelCode,
                    psSourceFunctionCodeEes);

        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(
                    e,
                    "Unchecked exception occurred. Input Paramereters are contractNumber:"
                            + employeePlanEntryVO.getContractId() + ", profileId:"
                            + employeePlanEntryVO.getProfileId() + ", sourceChannelCode:"
                            + psSourceChannelCode + ", userId:" + userId + ", userType:"
                            + userIdType);
            throw ExceptionHandlerUtility.wrap(se);
        }

    }

	// Update plan eligible indicator of the employee
	public boolean updatePlanEligibleIndicator(int contractId,
			BigDecimal profileId, String userId, String userIdType,
			String planEligibleIndicator) throws SystemException {

		String methodName = "updatePlanEligibleIndicator";
		LogUtility.logEntry(logger, "updatePlanEligibleIndicator");

		boolean isUpdated = false;
		try {
			// The DAO's boolean is returned unchanged; this method adds only the entry and exit
			// logs and exception wrapping.
			isUpdated = EmployeeDAO.updatePlanEligibleIndicator(contractId,
					profileId, userId, userIdType, planEligibleIndicator);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		} catch (RuntimeException runtimeException) {
			SystemException systemException = new SystemException(
					runtimeException,
					"Unchecked exception occurred. Input Paramereters are contractNumber:"
							+ contractId + ", profileId:" + profileId
							+ ", userId:" + userId + ", userTypeCode:"
							+ userIdType);
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		LogUtility.logExit(logger, "updatePlanEligibleIndicator");
		return isUpdated;
	}

	// Employees for plan eligible indicator update
	public List<EmployeeDetailVO> getEmployeesForEligibleIndicatorUpdate(int contractId)
			throws SystemException {
		String methodName = "getEmployeesForEligibleIndicatorUpdate";
		LogUtility.logEntry(logger, "getEmployeesForEligibleIndicatorUpdate");

		List<EmployeeDetailVO> employeeDetailVOList = null;
		try {

			employeeDetailVOList = EmployeeDAO
					.getEmployeesForEligibleIndicatorUpdate(contractId);

		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		} catch (RuntimeException runtimeException) {
			SystemException systemException = new SystemException(
					runtimeException,
					"Unchecked exception occurred. while getting EmployeeDetailVO list");
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		LogUtility.logExit(logger, "getEmployeesForEligibleIndicatorUpdate");
		return employeeDetailVOList;
	}

    /**
     * Inserts the change history event for the VO and returns the DAO's success flag; the detail
     * rows are written separately through insertChangeHistoryDetail.
     */
    public boolean insertChangeHistoryEvent(EmployeeChangeHistoryVO employeeChangeHistoryVO) throws SystemException {
        String methodName = "insertChangeHistoryEvent";
        LogUtility.logEntry(logger, "insertChangeHistoryEvent");

        boolean isUpdated = false;
        try {
            isUpdated = EmployeeChangeHistoryDAO.insertChangeHistoryEvent(employeeChangeHistoryVO);

        } catch (SystemException systemException) {
            throw ExceptionHandlerUtility.wrap(systemException);
        } catch (RuntimeException runtimeException) {
            SystemException systemException = new SystemException(
                    runtimeException,
                    "Unchecked exception occurred. while inserting record in Change History Event");
            throw ExceptionHandlerUtility.wrap(systemException);
        }
        LogUtility.logExit(logger, "insertChangeHistoryEvent");
        return isUpdated;
    }

    /**
     * Inserts the change history detail for the VO and returns the DAO's success flag, with the
     * same wrapping as insertChangeHistoryEvent.
     */
    public boolean insertChangeHistoryDetail(EmployeeChangeHistoryVO employeeChangeHistoryVO)
            throws SystemException {
        String methodName = "insertChangeHistoryDetail";
        LogUtility.logEntry(logger, "insertChangeHistoryDetail");

        boolean isUpdated = false;
        try {
            isUpdated = EmployeeChangeHistoryDAO.insertChangeHistoryDetail(employeeChangeHistoryVO);

        } catch (SystemException systemException) {
            throw ExceptionHandlerUtility.wrap(systemException);
        } catch (RuntimeException runtimeException) {
            SystemException systemException = new SystemException(
                    runtimeException,
                    "Unchecked exception occurred. while inserting record in Change History Detail");
            throw ExceptionHandlerUtility.wrap(systemException);
        }
        LogUtility.logExit(logger, "insertChangeHistoryDetail");
        return isUpdated;
    }

    // get latest create date of the change history record for the given table and column
    public Date getLatestEmployeeChangeHistCreateDate(int contractId, Long profileId,
			String tableName, String columnName) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry <- getLatestEmployeeChangeHistCreateDate");
		}
		Date latestEmployeeChangeHistCreateDate = null;
		try {
			// The table and column names select which change history entries are searched; null is
			// returned when the DAO finds none.
			latestEmployeeChangeHistCreateDate = EmployeeDAO.getLatestEmployeeChangeHistCreateDate(contractId, profileId,  tableName, columnName);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,
					"Unchecked exception occurred.");
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getLatestEmployeeChangeHistCreateDate");
		}
		return latestEmployeeChangeHistCreateDate;
	}
	
	/**
	 * Uses an EmployeeDAO instance rather than a static call; runtime failures become a checked
	 * SystemException carrying the transaction id and the original message, without going through
	 * ExceptionHandlerUtility.
	 */
	public List<String> getParticipantIdMoneyType(long transactionId)
			throws SystemException {
		String methodName = "getParticipantIdMoneyType";
		LogUtility.logEntry(logger, "getParticipantIdMoneyType");
		EmployeeDAO employeeDAO = new EmployeeDAO();
		List<String> participantIdAndMoneyType = null;
		try {
			participantIdAndMoneyType = employeeDAO
					.getParticipantIdMoneyType(transactionId);

		} catch (RuntimeException runtimeException) {
			throw new SystemException(
					runtimeException,
					"Problem occured while get the participand Id and money type [ Transaction Id : "
							+ transactionId + "]"
							+ runtimeException.getMessage());
		}
		LogUtility.logExit(logger, "getParticipantIdMoneyType");

		return participantIdAndMoneyType;
	}

	/**
	 * Reads the participant contract by contract and profile through a new ParticipantContractDAO,
	 * wrapping runtime failures the same way as getParticipantIdMoneyType.
	 */
	public ParticipantContractVO getParticipantContractVO(int contractId,
			BigDecimal profileId) throws SystemException {
		String methodName = "getParticipantContractVO";
		LogUtility.logEntry(logger, "getParticipantContractVO");
		ParticipantContractVO participantContractVO = null;
		ParticipantContractDAO participantContractDAO = new ParticipantContractDAO();
		try {
			participantContractVO = participantContractDAO
					.getParticipantContractVO(contractId, profileId);
		} catch (RuntimeException runtimeException) {
			throw new SystemException(
					runtimeException,
					"Problem occured while get the enrollment method code [ Contract Id: "
							+ contractId + " Profile Id: " + profileId + "]"
							+ runtimeException.getMessage());
		}
		LogUtility.logExit(logger, "getParticipantContractVO");
		return participantContractVO;
	}

	/**
	 * Counts change history entries for the column and table; the DAO receives columnName before
	 * tableName, the same order as this method's parameters.
	 */
	public int getEmployeeChangeHistoryCount(int contractId, BigDecimal profileId, String columnName, String tableName) throws SystemException {
		String methodName = "getEmployeeChangeHistoryCount";
		LogUtility.logEntry(logger, "getEmployeeChangeHistoryCount");
		int count = 0;
		try {
			count = EmployeeChangeHistoryDAO
					.getEmployeeChangeHistoryCount(contractId, profileId, columnName, tableName);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		} catch (RuntimeException runtimeException) {
			SystemException systemException = new SystemException(
					runtimeException,
					"Unchecked exception occurred. While getting employee change history detail count");
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		LogUtility.logExit(logger, "getEmployeeChangeHistoryCount");
		return count;
	}

	/**
	 * Fills a new BeneficiaryDesignationData with the beneficiary set and then the designation
	 * list, each from its own BeneficiaryDAO query; both ids are passed on as Strings.
	 */
	public BeneficiaryDesignationData getBeneficiaryDesignationData(
			String profileId, String contractId) throws RemoteException,
			SystemException {
		BeneficiaryDesignationData beneficiaryDesignationData = new BeneficiaryDesignationData();
		LogUtility.logEntry(logger, "getBeneficiaryDesignationData");
		try {
			beneficiaryDesignationData.setBeneficiarySet(BeneficiaryDAO
					.getBeneficiarySetData(profileId, contractId));
			beneficiaryDesignationData
					.setBeneficiaryDesignationList(BeneficiaryDAO
							.getBeneficiaryDesignationList(profileId, contractId));
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		} catch (RuntimeException runtimeException) {
			SystemException systemException = new SystemException(
					runtimeException,
					"Unchecked exception occurred. While getting beneficiary designation data for profile id: "
							+ profileId + "contract id: " + contractId);
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		LogUtility.logExit(logger, "getBeneficiaryDesignationData");
		return beneficiaryDesignationData;
	}

	/**
	 * Saves the designation data, then sends the update event and writes the interaction log, in
	 * that order. If any of the three steps throws a SystemException or runtime exception, the
	 * container transaction is marked rollback-only before the rethrow.
	 */
	public void saveBeneficiaryDesignationData(
			BeneficiaryDesignationData beneficiaryDesignationData)
			throws RemoteException, SystemException {
		LogUtility.logEntry(logger, "saveBeneficiaryDesignationData");
		try {
			BeneficiaryDAO.saveBeneficiaryDesignationData(beneficiaryDesignationData);
			createParticipantBeneficiaryUpdateMessage(beneficiaryDesignationData);
			logBeneficiaryInteraction(beneficiaryDesignationData);
		} catch (SystemException systemException) {
			getSessionContext().setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(systemException);
		} catch (RuntimeException runtimeException) {
			getSessionContext().setRollbackOnly();
			SystemException systemException = new SystemException(
					runtimeException,
					"Unchecked exception occurred. While storing beneficiary designation data for profileId: "
							+ beneficiaryDesignationData.getBeneficiarySet()
									.getProfileId()
							+ "and contractId: "
							+ beneficiaryDesignationData.getBeneficiarySet()
									.getContractId());
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		LogUtility.logExit(logger, "saveBeneficiaryDesignationData");
	}

	public Employee getEmployeeByParticipantId(BigDecimal participantId)
			throws SystemException {
		String methodName = "getEmployeeByParticipantId";
		LogUtility.logEntry(logger, "getEmployeeByParticipantId");
		Employee employee=null;
		try {
			employee=EmployeeDAO.getEmployeeByParticipantId(participantId);

		} catch (RuntimeException runtimeException) {
			throw new SystemException(
					runtimeException,
					"Problem occured while get the employee details for [ Participand Id : "
							+ participantId + "]"
							+ runtimeException.getMessage());
		}
		LogUtility.logExit(logger, "getEmployeeByParticipantId");

		return employee;
	}

	/**
	 * Sends a ParticipantBeneficiaryUpdateEvent only when the trimmed source channel is "PA" and
	 * the trimmed source function is "BM", compared case-insensitively. The event carries the
	 * contract id, the current time in milliseconds as notification date and a fixed initiator of
	 * 8, and goes out through the "EZk" event client. Any other channel and function pair sends
	 * nothing. Both codes must be non-null, since trim() runs before the blank test.
	 */
	private void createParticipantBeneficiaryUpdateMessage(
			BeneficiaryDesignationData beneficiaryDesignationData)
			throws SystemException {
		LogUtility.logEntry(logger, "createParticipantBeneficiaryUpdateMessage");
		if (beneficiaryDesignationData != null
				&& beneficiaryDesignationData.getBeneficiarySet() != null) {

			String sourceChannelCode = beneficiaryDesignationData
					.getBeneficiarySet().getSourceChannelCode().trim();
			String sourceFunctionCode = beneficiaryDesignationData
					.getBeneficiarySet().getSourceFunctionCode().trim();
			if (StringUtils.isNotBlank(sourceChannelCode)
					&& StringUtils.isNotBlank(sourceFunctionCode)) {
				if (StringUtils.equalsIgnoreCase(
						"PA",
						sourceChannelCode)
						&& StringUtils
								.equalsIgnoreCase(
										"BM",
										sourceFunctionCode)) {
					ParticipantBeneficiaryUpdateEvent participantBeneficiaryUpdateEvent = new ParticipantBeneficiaryUpdateEvent(
							this.getClass().getName(),
							BENEFICIARY_UPDATE_EVENT_MESSAGE);
					participantBeneficiaryUpdateEvent
							.setContractId(beneficiaryDesignationData
									.getBeneficiarySet().getContractId());
					Calendar cal = Calendar.getInstance();
					Date date = cal.getTime();
					participantBeneficiaryUpdateEvent.setNotificationDate(date
							.getTime());
					participantBeneficiaryUpdateEvent
							.setInitiator(8L);
					EventClientUtility
							.getInstance(
									"EZk")
							.prepareAndSendJMSMessage(
									participantBeneficiaryUpdateEvent);

				}
			}
		}
		LogUtility.logExit(logger, "createParticipantBeneficiaryUpdateMessage");
	}
	
	/**
	 * Builds one log line with the creator's user id, contract, profile, current time and an
	 * action taken, and hands it to logInteraction under the method name
	 * saveBeneficiaryDesignationData. The action taken is looked up in
	 * BeneficiaryDesignationData.ACTION_TAKEN_MAP by the trimmed source channel.
	 */
	private void logBeneficiaryInteraction(
			BeneficiaryDesignationData beneficiaryDesignationData)
			throws SystemException {
		LogUtility.logEntry(logger, "logBeneficiaryInteraction");
		if (beneficiaryDesignationData != null
				&& beneficiaryDesignationData.getBeneficiarySet() != null) {
			StringBuffer logData = new StringBuffer();
			String actionTaken = "";
			String sourceChannelCode = beneficiaryDesignationData.getBeneficiarySet().getSourceChannelCode().trim();
			if(StringUtils.isNotBlank(sourceChannelCode)){
				// A blank channel leaves action taken as the empty string; a channel not in the
				// map yields null, which the concatenation below prints as "null".
				actionTaken = BeneficiaryDesignationData.ACTION_TAKEN_MAP.get(sourceChannelCode);
			}
			String createdUserId = beneficiaryDesignationData.getBeneficiarySet().getCreatedUserId();
			logData.append("Created User Id:["+createdUserId+"] ");
			logData.append(" Contract number:["+beneficiaryDesignationData.getBeneficiarySet().getContractId()+"] ");
			logData.append(" Profile id:["+beneficiaryDesignationData.getBeneficiarySet().getProfileId()+"] ");
			logData.append(" Action date and time:["+new Date()+"] ");
			logData.append(" Action taken:["+actionTaken+"] ");
			
			logInteraction(logData.toString(),createdUserId,"saveBeneficiaryDesignationData");
		}
		LogUtility.logExit(logger, "logBeneficiaryInteraction");
	}

	/**
	 * Fills a ServiceLogRecord labelled EmployeeServiceBean with the method, data, user and
	 * current time, and writes it to interactionLog at error level.
	 */
	private void logInteraction(String logData,String userId,String methodName) {
		LogUtility.logEntry(logger, "logInteraction");
		final ServiceLogRecord record = new ServiceLogRecord("EmployeeServiceBean");
		record.setMethodName(methodName);
		record.setData(logData.toString());
		record.setUserIdentity(userId);
		record.setDate(new Date());

		interactionLog.error(record);
		LogUtility.logExit(logger, "logInteraction");
	}
	
	/**
	 * Returns the participant ids the DAO finds for the SSN; runtime failures become a checked
	 * SystemException whose message includes the SSN.
	 */
	public List<BigDecimal> getParticipantIds(String SSN) throws SystemException {
		String methodName = "getParticipantIds";
		LogUtility.logEntry(logger, "getParticipantIds");
		List<BigDecimal> participantIds=new ArrayList();
		try {
			participantIds=EmployeeDAO.getParticipantIds(SSN);

		} catch (RuntimeException runtimeException) {
			throw new SystemException(
					runtimeException,
					"Problem occured while get the Participand Id  for [ SSN : "
							+ SSN + "]"
							+ runtimeException.getMessage());
		}
		LogUtility.logExit(logger, "getParticipantIds");

		return participantIds;
	}

	/**
	 * Direct pass-through to BeneficiaryDAO with no logging or wrapping.
	 */
	public BeneficiaryReportData getBeneficiaryReportData(
			List<EmployeeData> employeeDataList, Integer contractId)
			throws SystemException {
		return BeneficiaryDAO.getBeneficiaryReportData(employeeDataList, contractId);
	}

	/**
	 * Returns the DAO's vested balance total for contract and profile, which may be null; runtime
	 * failures become a checked SystemException.
	 */
	public BigDecimal getVestedBalanceTotal(Integer contractId, Long profileId) throws SystemException {
		BigDecimal balance = null; 
		LogUtility.logEntry(logger, "getVestedBalanceTotal");
		try{
			balance = EmployeeDAO.getVestedBalanceTotal(contractId,profileId);
		}catch (RuntimeException runtimeException) {
			throw new SystemException(
					runtimeException,
					"Problem occured while getting the vested balance for [ contractId Id : "
							+ contractId + ",  profile Id : "+ profileId + "]"+ runtimeException
							.getMessage());
		}
		LogUtility.logExit(logger, "getVestedBalanceTotal");
		return balance;
	}
	
	/**
	 * Delegates with doExtend true, so each function's end date is computed in business days from
	 * now.
	 */
	public void createEmployeeEventShutDown(Integer contractId, Long profileId,
			EmployeeFunctionShutdownVO.TriggerType triggerType)
			throws SystemException{
		LogUtility.logEntry(logger, "createEmployeeEventShutDown");
		createEmployeeEventShutDown(contractId, profileId, triggerType, true);
		LogUtility.logExit(logger, "createEmployeeEventShutDown");
	}
	
	/**
	 * Creates or updates one shutdown row per function code configured for the trigger type, all
	 * sharing one start timestamp taken now. With doExtend true, each row ends at 23:59:59 on the
	 * Nth business day from the start, where N is the function's configured period. Functions
	 * whose end date cannot be computed are skipped. With doExtend false, each row ends now and
	 * the VO is marked as needing no new entry. Null inputs or a missing lookup map throw
	 * SystemException.
	 */
	public void createEmployeeEventShutDown(Integer contractId, Long profileId,
			EmployeeFunctionShutdownVO.TriggerType triggerType,
			boolean doExtend) throws SystemException {
		
		LogUtility.logEntry(logger, "createEmployeeEventShutDown");
		if(contractId != null && profileId != null && triggerType != null){
			Timestamp shutdownStartDate = new Timestamp(Calendar.getInstance().getTimeInMillis());
			Timestamp shutdownEndDate = null;
			int numberOfBusinessDays = 0;
			// One VO is reused across the loop; only the end timestamp and function code change
			// per iteration, so fields set earlier, such as the no-new-entry flag, carry over to
			// later rows.
			EmployeeFunctionShutdownVO employeeFunctionShutdownVO = new EmployeeFunctionShutdownVO();
			employeeFunctionShutdownVO.setContractId(contractId);
			employeeFunctionShutdownVO.setProfileId(profileId);
			employeeFunctionShutdownVO.setEventTriggerTypeCode(triggerType.getCode());
			employeeFunctionShutdownVO.setShutdownStartTimestamp(shutdownStartDate);
			Map<String, Integer> shutdownFunctionCodeAndPeriodMap = 
									EmployeeFunctionShutdownDAO.getShutdownFunctionCodeAndPeriodByTriggerType(triggerType);
			if(shutdownFunctionCodeAndPeriodMap != null){
				
				for(String functionCode : shutdownFunctionCodeAndPeriodMap.keySet()){
					numberOfBusinessDays = shutdownFunctionCodeAndPeriodMap.get(functionCode);
					//calcuate the end date
					if(doExtend){
						// For a period of 3, the helper asks for the next 3 business dates from
						// the start and uses the third at 23:59:59; a period of 0 or less yields
						// null and that function is skipped.
						shutdownEndDate = determineFunctionShutdownEndDateByBusinessDays(shutdownStartDate, numberOfBusinessDays);
					}else{
					// end the shutdown on the same day
						shutdownEndDate = new Timestamp(Calendar.getInstance().getTimeInMillis());
						employeeFunctionShutdownVO.setNewEnrtyRequired(false);
					}
					if(shutdownEndDate !=null){
						employeeFunctionShutdownVO.setShutdownEndTimestamp(shutdownEndDate);
						//set function code
						employeeFunctionShutdownVO.setFunctionCode(functionCode);
						//if the entry exists then use update, else insert with below parameter
						EmployeeFunctionShutdownDAO.createOrUpdateEventShutdown(employeeFunctionShutdownVO);
						
					}
				}
				LogUtility.logExit(logger, "createEmployeeEventShutDown");
			}else{
				LogUtility.logExit(logger, "createEmployeeEventShutDown");
				throw new SystemException("Function Shutdown lookup table doesn't containe records for trigger type:"+triggerType);
			}
		}else{
			LogUtility.logExit(logger, "createEmployeeEventShutDown");
			throw new SystemException("Invaldi parameters: contract no: "+contractId +" profile id : "+profileId+" Triggertype : "+ triggerType);
		}
	}
	
	/**
	 * Asks EmployeeFunctionShutdownDAO whether the function is available for the participant;
	 * contract, profile and function code must all be non-null or a SystemException is thrown.
	 */
	public boolean isFunctionAvailableForParticipant(Integer contractId, Long profileId,
			EmployeeFunctionShutdownVO.FunctionCode functionCode) throws SystemException {
		LogUtility.logEntry(logger, "isFunctionAvailableForParticipant");
		if(contractId != null && profileId != null && functionCode != null){
			boolean functionAvailableForParticipant = false;
			functionAvailableForParticipant = EmployeeFunctionShutdownDAO.isFunctionAvailableForParticipant(contractId, profileId, functionCode);
			LogUtility.logExit(logger, "isFunctionAvailableForParticipant");
			return functionAvailableForParticipant;
		}else{
			LogUtility.logExit(logger, "isFunctionAvailableForParticipant");
			throw new SystemException("Invaldi parameters: contract no: "+contractId +" profile id : "+profileId+" function code : "+ functionCode);
		}
		
	}
	
	/**
	 * Same check narrowed by trigger type; triggerType itself is not null-checked and is passed to
	 * the DAO as given.
	 */
	public boolean isFunctionAvailableForParticipant(Integer contractId, Long profileId,
			EmployeeFunctionShutdownVO.FunctionCode functionCode,
			EmployeeFunctionShutdownVO.TriggerType triggerType) throws SystemException {
		LogUtility.logEntry(logger, "isFunctionAvailableForParticipant");
		if(contractId != null && profileId != null && functionCode != null){
			
			boolean functionAvailableForParticipant = false;
			functionAvailableForParticipant = EmployeeFunctionShutdownDAO.isFunctionAvailableForParticipant(contractId, profileId, functionCode, triggerType);
			LogUtility.logExit(logger, "isFunctionAvailableForParticipant");
			return functionAvailableForParticipant;
		}else{
			LogUtility.logExit(logger, "isFunctionAvailableForParticipant");
			throw new SystemException("Invaldi parameters: contract no: "+contractId +" profile id : "+profileId+" function code : "+ functionCode+ "triggerType :"+triggerType);
		}
		
	}
	/**
	 * 
	 * @param startDate date which will be the starting of NumberOfBusinessDays period, this is business date.
	 * @param numberOfBusinessDays Number of business days after startDate.
	 * @return end of the last business day, or null if it can not be determined
	 * @throws SystemException
	 */
	public Timestamp determineFunctionShutdownEndDateByBusinessDays(Date startDate, 
			int numberOfBusinessDays) throws SystemException {
		LogUtility.logEntry(logger, "determineFunctionShutdownEndDateByBusinessDays");
		Date toDate = null;
		Timestamp endDateTimeStamp = null;
		try {

			// A null start or a count of zero or less returns null without calling the delegate.
			if (startDate != null && numberOfBusinessDays > 0) {
				Date[] nDates = AccountServiceDelegate.getInstance()
						.getNextNBusinessDates(startDate, numberOfBusinessDays);
				// The result is used only if exactly numberOfBusinessDays dates came back;
				// otherwise null is returned. For 5 days, nDates[4] is taken and set to 23:59:59
				// in the default time zone, with its milliseconds kept from the returned date.
				if (nDates != null && nDates.length == numberOfBusinessDays) {
					toDate = nDates[numberOfBusinessDays - 1];
					Calendar calc = Calendar.getInstance();
					calc.setTime(toDate);
					calc.set(Calendar.HOUR_OF_DAY, 23);
					calc.set(Calendar.MINUTE, 59);
					calc.set(Calendar.SECOND, 59);
					endDateTimeStamp = new Timestamp(calc.getTimeInMillis());
				}
			}
		} catch (AccountException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName()
					+ "determineFunctionShutdownEndDateByBusinessDaysUnchecked exception occured.");
			throw se;
		} catch (Exception e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName()
					+ "determineFunctionShutdownEndDateByBusinessDaysUnchecked exception occured.");
			throw se;
		}
		LogUtility.logExit(logger, "determineFunctionShutdownEndDateByBusinessDays");
		return endDateTimeStamp;	
	}
	
    /**
     * Looks up the notification mail record for the profile, contract and activity type codes.
     * profileId is unboxed inside the try, so a null profile id also ends up as the
     * SystemException thrown from the catch.
     */
    public EmployeeNotificationMail getEmployeeNotificationMailByActivityType(Long profileId, Integer contractId, String activityTypeCodes) throws SystemException {
        logger.debug("entry -> getEmployeeNotificationMailByActivityType");
        EmployeeNotificationMail result = null;
        try {
            result = EmployeeNotificationMailDAO.
						getEmployeeNotificationMailByActivityType(profileId.longValue(), contractId, activityTypeCodes);
        } catch (Exception e) {
            SystemException se = new SystemException(e,
                     this.getClass().getName() +
                    "getEmployeeNotificationMailByActivityTypeUnchecked exception occured.");
            throw se;
        }
        logger.debug("exit <- getEmployeeNotificationMailByActivityType");
        return result;
    }
    
    /**
     * Same steps as createEmployeeEventShutDown with doExtend true: each configured function gets
     * a new end date N business days from now and is created or updated. Its entry and exit logs
     * use the createEmployeeEventShutDown label.
     */
    public void extendEmployeeEventShutDown(Integer contractId, Long profileId,
			EmployeeFunctionShutdownVO.TriggerType triggerType)
			throws SystemException {
		LogUtility.logEntry(logger, "createEmployeeEventShutDown");
		if(contractId != null && profileId != null && triggerType != null){
			Timestamp shutdownStartDate = new Timestamp(Calendar.getInstance().getTimeInMillis());
			Timestamp shutdownEndDate = null;
			int numberOfBusinessDays = 0;
			EmployeeFunctionShutdownVO employeeFunctionShutdownVO = new EmployeeFunctionShutdownVO();
			employeeFunctionShutdownVO.setContractId(contractId);
			employeeFunctionShutdownVO.setProfileId(profileId);
			employeeFunctionShutdownVO.setEventTriggerTypeCode(triggerType.getCode());
			employeeFunctionShutdownVO.setShutdownStartTimestamp(shutdownStartDate);
			Map<String, Integer> shutdownFunctionCodeAndPeriodMap = 
									EmployeeFunctionShutdownDAO.getShutdownFunctionCodeAndPeriodByTriggerType(triggerType);
			if(shutdownFunctionCodeAndPeriodMap != null){
				
				for(String functionCode : shutdownFunctionCodeAndPeriodMap.keySet()){
					numberOfBusinessDays = shutdownFunctionCodeAndPeriodMap.get(functionCode);
					//calcuate the end date
						shutdownEndDate = determineFunctionShutdownEndDateByBusinessDays(shutdownStartDate, numberOfBusinessDays);
					
					if(shutdownEndDate !=null){
						employeeFunctionShutdownVO.setShutdownEndTimestamp(shutdownEndDate);
						//set function code
						employeeFunctionShutdownVO.setFunctionCode(functionCode);
						//if the entry exists then use update, else insert with below parameter
						EmployeeFunctionShutdownDAO.createOrUpdateEventShutdown(employeeFunctionShutdownVO);
						
					}
				}
				LogUtility.logExit(logger, "createEmployeeEventShutDown");
			}else{
				LogUtility.logExit(logger, "createEmployeeEventShutDown");
				throw new SystemException("Function Shutdown lookup table doesn't containe records for trigger type:"+triggerType);
			}
		}else{
			LogUtility.logExit(logger, "createEmployeeEventShutDown");
			throw new SystemException("Invaldi parameters: contract no: "+contractId +" profile id : "+profileId+" Triggertype : "+ triggerType);
		}
	}
    
	/**
	 * True only if every FunctionCode value is available for the participant. Once one check
	 * returns false, && short-circuits, the remaining DAO calls are skipped and the result stays
	 * false. Contract and profile must be non-null or a SystemException is thrown.
	 */
	public boolean isFunctionAvailableForParticipant(Integer contractId, Long profileId)
			throws SystemException {
    	LogUtility.logEntry(logger, "isFunctionAvailableForParticipant");
    	List<EmployeeFunctionShutdownVO.FunctionCode> functionCodes = new ArrayList<EmployeeFunctionShutdownVO.FunctionCode>();
    	functionCodes = Arrays.asList(EmployeeFunctionShutdownVO.FunctionCode.values());
		if(contractId != null && profileId != null && (!functionCodes.isEmpty())){
			boolean functionAvailableForParticipant = true;
			for(EmployeeFunctionShutdownVO.FunctionCode functionCode : functionCodes) {
				functionAvailableForParticipant = functionAvailableForParticipant &&
									EmployeeFunctionShutdownDAO.isFunctionAvailableForParticipant(contractId, profileId, functionCode);
				LogUtility.logExit(logger, "isFunctionAvailableForParticipant");
			}
			return functionAvailableForParticipant;
		}else{
			LogUtility.logExit(logger, "isFunctionAvailableForParticipant");
			throw new SystemException("Invaldi parameters: contract no: "+contractId +" profile id : "+profileId+" function code : "+ functionCodes);
		}

	}
    
    /**
     * Moves the end of each shutdown row the DAO returns for the participant, looking up the
     * periods again only when the trigger type code changes from one row to the next. Rows whose
     * function has no configured period, or whose end date cannot be computed, keep their old end.
     * When contract or profile is null nothing happens and no exception is thrown.
     */
    public void extendEmployeeEventShutDown(Integer contractId, Long profileId) throws SystemException {
    	LogUtility.logEntry(logger, "isFunctionAvailableForParticipant");
    	List<EmployeeFunctionShutdownVO.FunctionCode> functionCodes = new ArrayList<EmployeeFunctionShutdownVO.FunctionCode>();
    	functionCodes = Arrays.asList(EmployeeFunctionShutdownVO.FunctionCode.values());
		if(contractId != null && profileId != null && (!functionCodes.isEmpty())){
			List<EmployeeFunctionShutdownVO> effectiveShutdownfunctions = 
					EmployeeFunctionShutdownDAO.getAllEligibleFunctionsOfParticipant(profileId, contractId);
			// Starts as the empty string, so the first row with a non-empty trigger code always
			// triggers a lookup.
			String lastTriggerType = "";
			Map<String, Integer> shutdownFunctionCodeAndPeriodMap = null;
			// Each currently effective shutdown row gets a new end date N business days from now,
			// replacing its old end date, when that date can be determined. N comes from the lookup
			// for the row's trigger type and function code.
			for(EmployeeFunctionShutdownVO shutdownFunction : effectiveShutdownfunctions) {
	    		EmployeeFunctionShutdownVO.TriggerType triggerType = null;
	    		// look up the shutdown periods only when the trigger type changes
	    		if(!StringUtils.equals(lastTriggerType, shutdownFunction.getEventTriggerTypeCode())) {
	    			// The row's code is matched against the TriggerType values; if none matches,
	    			// triggerType stays null and the lookup is called with null.
	    			for(EmployeeFunctionShutdownVO.TriggerType trigger: EmployeeFunctionShutdownVO.TriggerType.values()) {
			    		if(StringUtils.equals(trigger.getCode(), shutdownFunction.getEventTriggerTypeCode())) {
			    			triggerType = trigger;
			    			break;
			    		}
			    	}
	    			shutdownFunctionCodeAndPeriodMap = null;
					shutdownFunctionCodeAndPeriodMap = EmployeeFunctionShutdownDAO.getShutdownFunctionCodeAndPeriodByTriggerType(triggerType);
					lastTriggerType = shutdownFunction.getEventTriggerTypeCode();
	    		}
				
				// The map is keyed by the function code string, the same code stored on the
				// shutdown row.
				Integer period = shutdownFunctionCodeAndPeriodMap.get(shutdownFunction.getFunctionCode());
				if (period == null) {
					continue;
				}
				// Computed from the current time, not from the row's own start, so the new end may
				// be earlier or later than the old one.
				Timestamp extendedEndDate = determineFunctionShutdownEndDateByBusinessDays(
						new Timestamp(Calendar.getInstance().getTimeInMillis()), period.intValue()); 
				if (extendedEndDate != null) {
					shutdownFunction.setShutdownEndTimestamp(extendedEndDate);
					EmployeeFunctionShutdownDAO.updateEmployeeFunctionShutdown(shutdownFunction);
				}
			}
		}
    }
	
	// fetch the last processed notification mail timestamp
	public String getLastProcessedEmpNotificationMailTimestamp() throws SystemException, RemoteException {
		 return EmployeeNotificationMailDAO.getLastProcessedEmpNotificationMailTimestamp();
	}
	
     // fetch the records qualified for email confirmation in the specified time interval
     public List<EmployeeNotificationMail> getParticipantDataForEmployeeNotificationActivities(Timestamp startTs,
             Timestamp endTs)
            throws SystemException, RemoteException{
       
         return EmployeeNotificationMailDAO.getQualifiedRecordListForEmailConfirmation(startTs, 
                 endTs);
    }
    
    // insert the notification mail records
    public int insertEmployeeNotificationMailData(List<EmployeeNotificationMail> participantDataListForMailNotification,
            Timestamp endTs)
           throws SystemException, RemoteException{
        
        // Returns the DAO's int result; endTs is passed along with the records to insert.
        return EmployeeNotificationMailDAO.insertEmployeeNotificationMailData(participantDataListForMailNotification, endTs);
    }
    
    // update the last processed timestamp
    public void updateLastSecurityActivityEmpNotificationMailTs(Timestamp endTs) throws SystemException{
        EmployeeNotificationMailDAO.updateLastSecurityActivityEmpNotificationMailTs(endTs);
    }
    
    // retrieve the notification mail records
    public List<EmployeeNotificationMail> getEmpNotificationMailDataList() throws  SystemException, RemoteException{
        return EmployeeNotificationMailDAO.getEmpNotificationMailDataList();
     }
    
    // update the processed timestamp of a notification mail record
    public void updateEmployeeNotificationProcessedTs(int profileId, int contractId,Timestamp processedTs) throws SystemException{
        EmployeeNotificationMailDAO.updateEmployeeNotificationProcessedTs(profileId,contractId,processedTs);
    }
    
    public ParticipantMailingAddressChangeDetailsVO getPptMailingAddressChangeHistory(int contractId,
			Timestamp startTs, Timestamp endTs) throws SystemException{
		// Pass-through to EmployeeDAO for the contract's mailing address changes between the two
		// timestamps.
		return EmployeeDAO.getPptMailingAddressChangeHistory(contractId, startTs, endTs);
	    
	}

    /**
     * Contract and profile must both be non-null or a SystemException is thrown; otherwise
     * ParticipantContractDAO's indicator is returned.
     */
    public boolean isUserDummyParticipant(Integer contractId, Long profileId) throws SystemException {
        LogUtility.logEntry(logger, "isUserDummyParticipant");
        if(contractId != null && profileId != null){
            boolean dummyParticipantIndicator = false;
            dummyParticipantIndicator = ParticipantContractDAO.isUserDummyParticipant(contractId, profileId);
            LogUtility.logExit(logger, "isUserDummyParticipant");
            return dummyParticipantIndicator;
        }else{
            LogUtility.logExit(logger, "isUserDummyParticipant");
            throw new SystemException("Invalid parameters: contract no: "+contractId +" profile id : "+profileId);
        }
    }

	/**
	 * Pass-through to EmployeeNotificationMailDAO with entry and exit logging; exceptions are not
	 * wrapped.
	 */
	public boolean determineEligibilityForReturnedMail(BigDecimal profileId, Integer contractId, String activityType,
			Date fromDate) throws SystemException {
		LogUtility.logEntry(logger, "determineEligibilityForReturnedMail");
		boolean isReturnedMail;

		isReturnedMail = EmployeeNotificationMailDAO.determineEligibilityForReturnedMail(profileId, contractId, activityType,fromDate);

		LogUtility.logExit(logger, "determineEligibilityForReturnedMail");
		
		return isReturnedMail;
	}
	
	/**
	 * Pass-through to ContractAddressChangeDAO for the run date and process id.
	 */
	public ContractAddressChangeVO getLastProcessedItemForContractAddressChanges(Date runDate, String processId)
		throws SystemException {
		
			return ContractAddressChangeDAO.
					getLastProcessedItemForContractAddressChanges(runDate,processId);
	}
	
	public EmployeeDetailVO getEmployeeLastUpdatedInfo(Long profileId, Integer contractId) throws SystemException,RemoteException {
        return EmployeeDAO.getEmployeeLastUpdatedInfo(profileId, contractId);
	}
	/**
	 * Pass-through; all timestamps are handed to the DAO as Strings, in whatever format it
	 * expects.
	 */
	public List<ContractAddressChangeVO> getEligibleContractsForAddressChanges(int startContractId,String currentProcessedStartTs,String currentProcessedEndTs,
			String lastProcessedStartTs,String lastProcessedEndTs,String currentStatus) throws SystemException{
		return ContractAddressChangeDAO.getEligibleContractsForAddressChanges(startContractId, currentProcessedStartTs, currentProcessedEndTs, lastProcessedStartTs, lastProcessedEndTs, currentStatus);
	}
	
	public void insertProcessProgressStatusForContractAddressChanges(String ItemNumber,String processId,String currentProcessedStartTs, String  currentProcessedEndTs)throws SystemException{
		ContractAddressChangeDAO.insertProcessProgressStatusForContractAddressChanges(ItemNumber,processId,currentProcessedStartTs,currentProcessedEndTs);
	}
	
	/**
	 * Builds the VO from the last processed item number, using it as both the last processed
	 * contract and the contract number. The current status is fixed to "AC" and the updated status
	 * taken from statusCode, and the VO is then saved through the DAO.
	 */
	public void updateProcessProgressStatusForContractAddressChanges(int lastProcessedItem,String statusCode,String processId,String processedStartTs, String processedEndTs)throws SystemException{
		ContractAddressChangeVO addChngVO = new ContractAddressChangeVO();
		addChngVO.setLastProcessedContract(String.valueOf(lastProcessedItem));
		addChngVO.setContractNumber(String.valueOf(lastProcessedItem));
		addChngVO.setCurrentStatus("AC");
		addChngVO.setUpdatedStatus(statusCode);
		addChngVO.setLastProcessedStartTs(processedStartTs);
		addChngVO.setLastProcessedEndTs(processedEndTs);
		ContractAddressChangeDAO.updateProcessProgressStatusForContractAddressChanges(addChngVO,processId);
	}
	/**
	 * Overload for callers that already built the VO; it is saved as given.
	 */
	public void updateProcessProgressStatusForContractAddressChanges(ContractAddressChangeVO addChngVO,String processId)throws SystemException{
		ContractAddressChangeDAO.updateProcessProgressStatusForContractAddressChanges(addChngVO,processId);
	}

	public Timestamp getShutdownEndTime(Integer contractId, Long profileId,
			EmployeeFunctionShutdownVO.FunctionCode functionCode,
			EmployeeFunctionShutdownVO.TriggerType triggerType)
						throws RemoteException, SystemException{
		// Returns the DAO's shutdown end time for the participant, function code and trigger type,
		// without logging or wrapping.
		return EmployeeFunctionShutdownDAO.getShutdownEndTime(contractId, profileId, functionCode, triggerType);
	}
	
	/**
	 * Reads census change history for the contract between the start and end timestamps; errors
	 * follow the usual wrap pattern.
	 */
	public List getEmployeeCensusChangeHistory(Timestamp startTime,
			Timestamp endTime, int contractNumber){
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEmployeeCensusChangeHistory");
		}
		List list = null;
		try {
			list = EmployeeDAO.getEmployeeCensusChangeHistory(startTime,endTime,contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "getEmployeeChangeHistory",
					"Unchecked exception occured. Input Paramereter is profileId:"
							+", contractId:"+ ", changeTimeStamp:");
			throw ExceptionHandlerUtility.wrap(se);
		}
		logger.debug("exit <- getEmployeeCensusChangeHistory");
		return list;
	}

	/**
	 * Computes effective dates for the traditional and Roth deferral values independently, from
	 * the deferral election code and enrollment effective date that EmployeeEnrollmentDAO reads
	 * for the participant. A null request is rejected with IllegalArgumentException. When both
	 * values are null, an empty result is returned without any database read. Each date is set
	 * only for a value that is present, so a request with only a Roth value leaves the traditional
	 * date unset.
	 */
	public DeferralEffectiveDateResultVO getNewDeferralEffectiveDate (DeferralEffectiveDateRequestVO deferralEffectiveDateRequest ) throws SystemException, RemoteException {
		DeferralEffectiveDateResultVO deferralEffectiveDateResultVO = new DeferralEffectiveDateResultVO(); 
		
		if ( deferralEffectiveDateRequest == null ) {
			throw new java.lang.IllegalArgumentException("DeferralEffectiveDateRequestVO is null and effective date can not be calculated");
		}
		
		if ( deferralEffectiveDateRequest.getTraditionalDeferralValue()==null 
			 && deferralEffectiveDateRequest.getRothDeferralValue()==null ) {
			return deferralEffectiveDateResultVO; 
		}
		
		//Obtain enrollment information of participant
		EmployeeEnrollmentInfoVO employeeEnrollmentInfoVO = 
			EmployeeEnrollmentDAO.getEmployeeEnrollmentInformation(deferralEffectiveDateRequest.getProfileId(), 
							deferralEffectiveDateRequest.getContractId());

		//Calculates the effective date for traditional and/or ROTH deferrals
		DeferralEffectiveDateCalculator calculator = new DeferralEffectiveDateCalculator();
		
		// The same calculator and enrollment data serve both kinds; only the deferral value passed
		// in differs.
		if ( deferralEffectiveDateRequest.getTraditionalDeferralValue()!=null ) {
			deferralEffectiveDateResultVO.setTraditionalDeferralEffectiveDate(
					calculator.getEffectiveDate(
							employeeEnrollmentInfoVO.getDeferralElectionCode(), 
							employeeEnrollmentInfoVO.getEnrollmentEffectiveDate(),
							deferralEffectiveDateRequest.getTraditionalDeferralValue()));
		}
		
		if ( deferralEffectiveDateRequest.getRothDeferralValue()!=null ) {
			
			deferralEffectiveDateResultVO.setRothDeferralEffectiveDate(
					calculator.getEffectiveDate(employeeEnrollmentInfoVO.getDeferralElectionCode(), 
							employeeEnrollmentInfoVO.getEnrollmentEffectiveDate(),
							deferralEffectiveDateRequest.getRothDeferralValue()));
		}
		
		return deferralEffectiveDateResultVO;

	}

}

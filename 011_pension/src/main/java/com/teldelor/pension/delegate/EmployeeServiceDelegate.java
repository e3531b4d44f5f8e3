/*
 * Forwards employee, address, vesting, plan entry, beneficiary, function shutdown and notification
 * mail operations from callers to the remote EmployeeService EJB. Each public method gets the
 * service from the base class's getService, casts it to EmployeeService, passes its arguments
 * through unchanged and returns the service's result, and most methods log entry and exit around
 * the call. RemoteException handling differs by method: it is routed to handleRemoteException,
 * thrown as the SystemException built by logAndCreateSystemException, wrapped in a new
 * SystemException that names the call's parameters, or left to reach the caller, in one case after
 * an error log. Both static factories hand out one cached delegate: getInstance(String) fixes the
 * application id that the write calls send, and getInstance(DataSource) reuses that delegate under
 * "SA", marks it local and gives the datasource to three DAO classes.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryDesignationData;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryReportData;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.eligibility.dao.EmployeePlanEntryDAO;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.employee.ContractLevelProblemInApollo;
import com.teldelor.pension.service.employee.EmployeeService;
import com.teldelor.pension.service.employee.EmployeeServiceHome;
import com.teldelor.pension.service.employee.EmployeeValidationException;
import com.teldelor.pension.service.employee.dao.EmployeeDAO;
import com.teldelor.pension.service.employee.dao.EmployeeParamDAO;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.employee.valueobject.DeferralEffectiveDateRequestVO;
import com.teldelor.pension.service.employee.valueobject.DeferralEffectiveDateResultVO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeNotificationMail;
import com.teldelor.pension.service.employee.valueobject.EmployeeVestingInfo;
import com.teldelor.pension.service.employee.valueobject.ParticipantContractVO;
import com.teldelor.pension.service.employee.valueobject.ParticipantMailingAddressChangeDetailsVO;
import com.teldelor.pension.service.employee.valueobject.TradeRestriction;
import com.teldelor.pension.service.par.valueobject.ContractAddressChangeVO;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Delegate for Employee service
 */

public class EmployeeServiceDelegate extends AbstractServiceDelegate {
	/**
	 * One logger serves every method, both through direct debug calls guarded by isDebugEnabled
	 * and through the LogUtility entry and exit helpers.
	 */
	private static final Logger logger = Logger.getLogger(EmployeeServiceDelegate.class);
	
	/**
	 * Holds the single delegate that getInstance(String) creates on its first call;
	 * getInstance(DataSource) also goes through that factory, so both factories can return this
	 * same object.
	 */
	private static EmployeeServiceDelegate instance = null;

	/**
	 * Protected, so callers normally go through the static factories; the id stored here is what
	 * getApplicationId reports for the life of the object.
	 */
	protected EmployeeServiceDelegate(String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * Creates the delegate only on the first call, and every later call returns that same object
	 * without using its argument, so the first caller fixes the application id. Example: after
	 * getInstance("X"), a call to getInstance("SA") returns the same delegate and
	 * getApplicationId() still gives "X".
	 */
	public static EmployeeServiceDelegate getInstance(String applicationId) {
		if (instance == null) {
			instance = new EmployeeServiceDelegate(applicationId);
		}

		return instance;
	}
	
    /**
     * Cached result of getInstance(DataSource); once it is set, that factory skips its datasource
     * check and DAO setup on every later call.
     */
    private static EmployeeServiceDelegate localServiceDelegate = null;
    
    /**
     * Returns a delegate that runs locally against the given datasource.
     * 
     * @param datasource
     * @return EmployeeServiceDelegate
     */
    public static EmployeeServiceDelegate getInstance(DataSource datasource) {
        
        // Setup runs only while no local delegate is cached, so a later call with a different or
        // null datasource just returns the cached delegate and leaves the DAOs on the first
        // datasource.
        if (localServiceDelegate == null) {
            
            if (datasource == null) {
                // Thrown as java.lang.Error, not SystemException, so a catch (Exception) block in
                // the caller does not catch it; the check applies only before the first successful
                // setup.
                throw new java.lang.Error("Datasource parameter is missing and is required");
            }
            
            // Gets the shared application-id delegate with "SA"; if getInstance(String) already
            // ran with another id, that earlier delegate, with its earlier id, is the one cached
            // and marked local here.
            localServiceDelegate = EmployeeServiceDelegate.getInstance("SA");
            
            // Mark the delegate as local
            EmployeeServiceDelegate.getInstance("SA").setLocal(true);

            // Point the DAOs at the given datasource
            EmployeeParamDAO.setLocalDatasource(datasource);
            // The datasource is handed over through static methods called on the DAO classes
            // themselves, not on DAO instances owned by this delegate.
            EmployeeDAO.setLocalDatasource(datasource);
            EmployeePlanEntryDAO.setLocalDatasource(datasource);
        }

        // The returned object is the same one getInstance(String) hands out, now flagged local.
        return localServiceDelegate;
    }


	/**
	 * Gives the base class the fully qualified name of the EmployeeServiceHome interface.
	 */
	protected String getHomeClassName() {
		return EmployeeServiceHome.class.getName();
	}

	/**
	 * Casts the base class's home object to EmployeeServiceHome and calls its no-argument create
	 * to get the remote EJBObject; a home of another type fails here with ClassCastException.
	 */
	protected EJBObject create() throws SystemException, RemoteException,
			CreateException {
		return ((EmployeeServiceHome) getHome()).create();
	}

	/**
	 * Returns the id fixed at construction; the address updates, the updateEmployee overloads and
	 * validateAndUpdateEmployee pass it to the service with every write.
	 */
	protected String getApplicationId() {
		return applicationId;
	}

	/**
	 * Assigned only in the constructor in this class, so it never changes once the shared delegate
	 * exists.
	 */
	private String applicationId;

	/**
	 * Looks up an address by contract id and participant identifier. On a RemoteException the
	 * exception and a text naming both arguments go to handleRemoteException; if that call returns
	 * rather than throws, this method returns null.
	 */
	public AddressVO getAddressByParticipantIdentifier(int contractId,
			String participantIdentifier) throws SystemException {
	 
	 if(logger.isDebugEnabled()){
		 logger.debug("entry -> getAddressByParticipantIdentifier");
	 }
		AddressVO result = null;

		// The cast assumes getService yields the EmployeeService remote interface; any other type
		// fails with ClassCastException before the remote call is made.
		EmployeeService service = (EmployeeService) getService();

		try {
			result = service.getAddressByParticipantIdentifier(
					contractId, participantIdentifier);
		} catch (RemoteException e) {
			handleRemoteException(e,
					"getAddressByParticipantIdentifier(contractId=" + contractId
							+ ",participantIdentifier=" + participantIdentifier
							+ ")");
		}

		if(logger.isDebugEnabled()){
			 logger.debug("exit <- getAddressByParticipantIdentifier");
		 }
		return result;
	}

	/**
	 * Fetches a profile's address in a contract and passes endTS straight to the service; the
	 * two-argument overload passes null for it. The failure text reports endTS under the name
	 * effectiveDate and does not include contractId.
	 */
	public AddressVO getAddressByProfileId(long profileId, int contractId,
			Timestamp endTS) throws SystemException {
	    if(logger.isDebugEnabled()){
	        logger.debug("entry -> getAddressByProfileId");
	    }
		AddressVO result = null;

		EmployeeService service = (EmployeeService) getService();

		try {
			result = service.getAddressByProfileId(profileId,
					contractId, endTS);
		} catch (RemoteException e) {
			handleRemoteException(e, "getAddressByProfileId(profileId="
					+ profileId + ", effectiveDate=" + endTS + ")");
		}
		 if(logger.isDebugEnabled()){
		        logger.debug("exit <- getAddressByProfileId");
		  }
		return result;
	}

	/**
	 * Convenience overload that forwards a null endTS; how null is treated is up to the service.
	 */
	public AddressVO getAddressByProfileId(long profileId, int contractId)
			throws SystemException {
		return getAddressByProfileId(profileId, contractId, null);
	}

	/**
	 * Writes the address and sends this delegate's application id with it. The service's int
	 * result is returned unchanged; -1 comes back only when handleRemoteException returns after a
	 * remote failure.
	 */
	public int updateAddressByProfileId(long profileId, int contractId,
			AddressVO vo) throws SystemException {
	    if(logger.isDebugEnabled()){
            logger.debug("entry -> updateAddressByProfileId");
        }
		int result = -1;

		EmployeeService service = (EmployeeService) getService();

		try {
			result = service.updateAddressByProfileId(profileId, contractId,
					vo, getApplicationId());
		} catch (RemoteException e) {
			handleRemoteException(e, "updateAddressByProfileId(profileId="
					+ profileId + ", contractId=" + contractId + ", address="
					+ vo + ")");
		}

		if(logger.isDebugEnabled()){
            logger.debug("exit <- updateAddressByProfileId");
        }
		return result;
	}

	/**
	 * Forwards one request, identified by contract number, profile id, creation timestamp and
	 * instruction number, together with user, source, remarks and the approve flag, to the
	 * service. Nothing is returned, so a caller learns of failure only through an exception.
	 */
	public void processACIRequest(String contractNumber, String profileId,
			long createdTS, int instructionNo, Long userId, Boolean isInternal,
			Long processedTimestamp, String source, String remarks,
			boolean approve) throws SystemException {

		// These entry and exit lines are logged without the isDebugEnabled guard that many other
		// methods here use.
		logger.debug("entry -> processACIRequest");
		EmployeeService service = (EmployeeService) getService();
		try {
			service.processACIRequest(contractNumber, profileId, createdTS,
					instructionNo, userId, isInternal, processedTimestamp,
					source, remarks, approve);
		} catch (RemoteException e) {
			handleRemoteException(e, "processACIRequest(contractId="
					+ contractNumber + ", profileId = " + profileId + ")");
		}

		logger.debug("exit <- processACIRequest");
	}

	/**
	 * Counterpart of updateAddressByProfileId keyed by participant identifier; it has the same -1
	 * default and sends the application id in the same way.
	 */
	public int updateAddressByParticipantIdentifier(int contractId,
			String participantIdentifier, AddressVO vo) throws SystemException {
		int result = -1;

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateAddressByParticipantIdentifier");
		}

		EmployeeService service = (EmployeeService) getService();

		try {
			result = service.updateAddressByParticipantIdentifier(contractId,
					participantIdentifier, vo, getApplicationId());
		} catch (RemoteException e) {
			handleRemoteException(e,
					"updateAddressByParticipantIdentifier(contractId="
							+ contractId + ", participantIdentifier="
							+ participantIdentifier + ", address=" + vo + ")");
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateAddressByParticipantIdentifier");
		}

		return result;
	}

	/**
	 * Shortest update overload: it sends the application id with a null user type code and an
	 * updater profile id of 0L. The Employee returned is the service's object, not the argument,
	 * or null if handleRemoteException returns.
	 */
	public Employee updateEmployee(Employee employee) throws SystemException {

		Employee result = null;

		logger.debug("entry -> updateEmployee");

		EmployeeService service = (EmployeeService) getService();

		try {
			result = service.updateEmployee(employee, getApplicationId(), null,0L); 
		} catch (RemoteException e) {
			handleRemoteException(e, "updateEmployee(employee=" + employee
					+ ")");
		}

		logger.debug("exit <- updateEmployee");

		return result;
	}
	
	/**
	 * Calls the same remote method as the one-argument overload but with a real updater; the
	 * service takes userTypeCode before updaterProfileId, the reverse of this method's parameter
	 * order.
	 */
	public Employee updateEmployee(Employee employee, long updaterProfileId, String userTypeCode) throws SystemException {

		Employee result = null;

		logger.debug("entry -> updateEmployee");

		EmployeeService service = (EmployeeService) getService();

		try {
			result = service.updateEmployee(employee, getApplicationId(), userTypeCode, updaterProfileId);
		} catch (RemoteException e) {
			handleRemoteException(e, "updateEmployee(employee=" + employee
											+ ")");
		}

		logger.debug("exit <- updateEmployee");

		return result;
	}

	/**
	 * Uses a different service overload that takes the event type and source function codes, with
	 * the application id last instead of second.
	 */
	public Employee updateEmployee(Employee employee, String eventTypeCode,
			String sourceFunctionCode) throws SystemException {

		Employee result = null;

		logger.debug("entry -> updateEmployee");

		EmployeeService service = (EmployeeService) getService();

		try {
			result = service.updateEmployee(employee, eventTypeCode,
					sourceFunctionCode, getApplicationId());
		} catch (RemoteException e) {
			handleRemoteException(e, "updateEmployee(employee=" + employee
					+ ")");
		}

		logger.debug("exit <- updateEmployee");

		return result;
	}

	/**
	 * Returns the employee for the profile and contract as of asOfDate. The boxed Long and Integer
	 * are forwarded as they are, so nulls reach the service, and asOfDate is not part of the
	 * failure text.
	 */
	public Employee getEmployeeByProfileId(Long profileId, Integer contractId, Date asOfDate) throws SystemException {
		logger.debug("entry -> getEmployeeByProfileId");
		Employee result = null;
		EmployeeService service = (EmployeeService) getService();

		try {
			result = service.getEmployeeByProfileId(profileId, contractId, asOfDate);
		} catch (RemoteException e) {
			handleRemoteException(e,
					"getEmployeeByProfileId(profileId=" + profileId
							+ ", contractId=" + contractId + ")");
		}
		logger.debug("exit <- getEmployeeByProfileId");
		return result;
	}
	
	/**
	 * Asks the service to include vesting data with the employee; its log lines and failure text
	 * reuse the name getEmployeeByProfileId, so log entries from the two methods look the same.
	 */
	public Employee getEmployeeAndVestingByProfileId(Long profileId, Integer contractId, Date asOfDate) throws SystemException {
		logger.debug("entry -> getEmployeeByProfileId");
		Employee result = null;
		EmployeeService service = (EmployeeService) getService();

		try {
			result = service.getEmployeeAndVestingByProfileId(profileId, contractId, asOfDate);
		} catch (RemoteException e) {
			handleRemoteException(e,
					"getEmployeeByProfileId(profileId=" + profileId
							+ ", contractId=" + contractId + ")");
		}
		logger.debug("exit <- getEmployeeByProfileId");
		return result;
	}

	/**
	 * The ssn flag is forwarded unchanged, and how it affects the matching of employeeIdentifier
	 * is decided by the service. The result is an EmployeeDetailVO, not the Employee type returned
	 * by the profile-id lookups.
	 */
	public EmployeeDetailVO getEmployeeByIdentifier(
			String employeeIdentifier, Integer contractId, boolean ssn) throws SystemException {
		logger.debug("entry -> getEmployeeByIdentifier");
		EmployeeDetailVO result = null;
		EmployeeService service = (EmployeeService) getService();
		try {
			result = service.getEmployeeByIdentifier(employeeIdentifier, contractId, ssn);
		} catch (RemoteException e) {
			handleRemoteException(e, "getEmployeeByIdentifier(employeeIdentifier="
					+ employeeIdentifier + ", contractId=" + contractId + ")");
		}
		logger.debug("exit <- getEmployeeByIdentifier");
		return result;
	}

	/**
	 * Starts from an empty HashMap, so callers get an empty map instead of null when
	 * handleRemoteException returns after a failure; on success the service's map replaces it.
	 */
	public Map getEmployeeStatusList() throws SystemException {
		if (logger.isDebugEnabled()) 
			logger.debug("entry -> getEmployeeStatusList");
		Map result = new HashMap();
		EmployeeService service = (EmployeeService) getService();
		
		try {
			result = service.getEmployeeStatusList();
		} catch (RemoteException e) {
			handleRemoteException(e, "getEmployeeStatusList");
		}
		if (logger.isDebugEnabled()) 
			logger.debug("exit <- getEmployeeStatusList");
		return result;
	}

	/**
	 * Returns the service's raw List as it is; changeTimeStamp is a boxed Long and may be null.
	 * The result is null if handleRemoteException returns.
	 */
	public List getEmployeeChangeHistory(Long profileId, Integer contractId, Long changeTimeStamp) throws SystemException{
		if (logger.isDebugEnabled()) 
			logger.debug("entry -> getEmployeeChangeHistory");
		List result = null;
		EmployeeService service = (EmployeeService) getService();
		try {
			result = service.getEmployeeChangeHistory(profileId, contractId, changeTimeStamp);
		} catch (RemoteException e) {
			handleRemoteException(e, "getEmployeeChangeHistory");
		}
		if (logger.isDebugEnabled()) 
			logger.debug("exit <- getEmployeeChangeHistory");
		return result;
	}

	/**
	 * Same shape as getEmployeeChangeHistory but without a timestamp; its logging and failure text
	 * reuse the getEmployeeChangeHistory name.
	 */
	public List getEmployeeChangeHistoryCurrentAndPrevious(Long profileId, Integer contractId) throws SystemException{
		if (logger.isDebugEnabled()) 
			logger.debug("entry -> getEmployeeChangeHistory");
		List result = null;
		EmployeeService service = (EmployeeService) getService();
		try {
			result = service.getEmployeeChangeHistoryCurrentAndPrevious(profileId, contractId);
		} catch (RemoteException e) {
			handleRemoteException(e, "getEmployeeChangeHistory");
		}
		if (logger.isDebugEnabled()) 
			logger.debug("exit <- getEmployeeChangeHistory");
		return result;
	}

	/**
	 * Calls only the service's validate, with three flags to skip the checks named for similar
	 * SSN, PYOS and fully vested, and returns the error holder the service builds. Unlike the
	 * update methods it sends no application id.
	 */
	public EmployeeValidationErrors validate(Employee employee,
			boolean ignoreSimilarSsn, boolean ignorePYOS, boolean ignoreFullyVested) throws SystemException {
		if (logger.isDebugEnabled()) 
			logger.debug("entry -> validate");
		EmployeeService service = (EmployeeService) getService();

		EmployeeValidationErrors result = null;
		try {
			result = service
					.validate(employee, ignoreSimilarSsn, ignorePYOS, ignoreFullyVested);
		} catch (RemoteException e) {
			handleRemoteException(e, "validate");
		}
		if (logger.isDebugEnabled()) 
			logger.debug("exit <- validate");
		return result;
	}

	/**
	 * Validates and updates in one remote call. Only RemoteException is caught, so an
	 * EmployeeValidationException from the service reaches the caller unchanged. The service gets
	 * the same arguments in the same order, with the application id inserted second.
	 */
	public Employee validateAndUpdateEmployee(Employee employee,
			boolean ignoreWarning, boolean ignoreSimilarSsn, long updaterProfileId, boolean ignorePYOS, boolean ignoreFullyVested, String userTypeCode) throws EmployeeValidationException, SystemException {
		if (logger.isDebugEnabled()) 
			logger.debug("entry -> validateAndUpdateEmployee");
		EmployeeService service = (EmployeeService) getService();

		Employee updated = null;
		try {
			updated = service
					.validateAndUpdateEmployee(employee, getApplicationId(), ignoreWarning,
							ignoreSimilarSsn, updaterProfileId, ignorePYOS, ignoreFullyVested, userTypeCode);
		} catch (RemoteException e) {
			handleRemoteException(e, "validateAndUpdateEmployee");
		}
		if (logger.isDebugEnabled()) 
			logger.debug("exit <- validate");
		return updated;
	}
	
	/**
	 * Returns the service's boolean for the profile, contract, birth date and participant flag;
	 * false is what stays if handleRemoteException returns after a failure.
	 */
	public boolean checkDIO(Long profileId, Integer contractId, Date dateOfBirth, boolean isParticipant) throws SystemException{
		boolean result = false;
		logger.debug("entry -> checkDIO");

		EmployeeService service = (EmployeeService) getService();

		try {
			
			result = service.checkDIO(profileId, contractId, dateOfBirth, isParticipant);
		} catch (RemoteException e) {
			handleRemoteException(e, "checkDIO(profileId=" + profileId
					+ ", contractId=" + contractId + ", dateOfBirth=" + dateOfBirth + ")");
		}

		logger.debug("exit <- checkDIO");

		return result;
	}

	/**
	 * Returns the service's answer for the profile, contract and participant id, or false if
	 * handleRemoteException returns. The failure text includes contractId and participantId but
	 * not profileId.
	 */
	public boolean hasDeferralMoney(Long profileId, Integer contractId, Long participantId) throws SystemException{
		boolean result = false;
		logger.debug("entry -> hasDeferralMoney");

		EmployeeService service = (EmployeeService) getService();

		try {
			
			result = service.hasDeferralMoney(profileId, contractId, participantId);
		} catch (RemoteException e) {
			handleRemoteException(e, "hasDeferralMoney(pcontractId=" + contractId
					+ ", participantId=" + participantId + ")");
		}

		logger.debug("exit <- hasDeferralMoney");

		return result;
	}
	/**
	 * Sends the plan entry date as an unparsed String along with the firstTime flag. The two
	 * checked service exceptions declared here are not caught, so they reach the caller unchanged.
	 */
	public void autoEnrollEmployee(long profileId, int contractId, String planEntryDateString, boolean firstTime ) throws SystemException, EmployeeValidationException,ContractLevelProblemInApollo {
	    if(logger.isDebugEnabled()){
	        logger.debug("entry-> autoEnrollEMployee");
	    }
		EmployeeService service = (EmployeeService) getService();
	try {
		service.autoEnrollEmployee(profileId, contractId, planEntryDateString, firstTime);
	} catch (RemoteException e) {
		handleRemoteException(e, "autoEnrollEMployee(profileId=" + profileId
				+ ", contractId=" + contractId + ", planEntryDate=" + planEntryDateString+ " firstTime="+firstTime+")");
	}
	   if(logger.isDebugEnabled()){
	        logger.debug("exit <- autoEnrollEMployee");
	    }
	}
	/**
	 * Keyed by contract and SSN instead of profile id; planEntryDate is a java.util.Date here,
	 * unlike the String that autoEnrollEmployee accepts.
	 */
	public void optBackInEmployee(int contractId, java.util.Date planEntryDate, String ssn) throws SystemException, EmployeeValidationException,ContractLevelProblemInApollo {
	    if(logger.isDebugEnabled()){
	        logger.debug("entry-> optBackInEmployee");
	    }
		EmployeeService service = (EmployeeService) getService();
	try {
		service.optBackInEmployee(contractId, planEntryDate, ssn);
	} catch (RemoteException e) {
		handleRemoteException(e, "optBackInEmployee(ssn=" + ssn
				+ ", contractId=" + contractId + ", planEntryDate=" + planEntryDate);
	}
	   if(logger.isDebugEnabled()){
	        logger.debug("exit <- optBackInEmployee");
	    }
	}
	
	/**
	 * Returns the trade restriction for the participant and proposal number on effectiveDate, or
	 * null if handleRemoteException returns.
	 */
	public TradeRestriction getGatewayTradeRestriction(Long participantId,
			Integer proposalNumber, Date effectiveDate) throws SystemException {
		logger.debug("entry -> getGatewayTradeRestriction");
        TradeRestriction tradeRestriction = null;
		EmployeeService service = (EmployeeService) getService();
		
		try {
			tradeRestriction = service
			.getGatewayTradeRestriction(participantId, proposalNumber,
					effectiveDate);
		} catch (RemoteException e) {
			handleRemoteException(e,
					"getGatewayTradeRestriction(participantId="
							+ participantId + ", proposalNumber="
							+ proposalNumber + ", effectiveDate= "
							+ effectiveDate + ")");
		}
		logger.debug("exit <- getGatewayTradeRestriction");
		return tradeRestriction;
	}
	
	
	/**
	 * All seven arguments, three of them flags, go unchanged to the service. The method name is
	 * kept in a local so that the log lines and the failure text share one spelling, and the
	 * failure text lists every argument, so a logged failure shows the full call.
	 */
	public EmployeeVestingInfo getEmployeeVestingInfo(
			Long profileId, Integer contractId, Date asOfDate, EmployeeVestingInfo.VestingType vestingType, 
			boolean retrieveNonCurrentStatuses, boolean retrieveCurrentVYOSOnly, boolean returnEmptyFullyVestedIfNotFoundInDB) throws SystemException {

        String methodName = "getEmployeeVestingInfo";
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> " + methodName);
		}

		EmployeeVestingInfo result = null;

		EmployeeService service = (EmployeeService) getService();

		try {
			result = service.getEmployeeVestingInfo(profileId, contractId,  
							  asOfDate, vestingType, retrieveNonCurrentStatuses, 
							  retrieveCurrentVYOSOnly, returnEmptyFullyVestedIfNotFoundInDB);
		} catch (RemoteException e) {
			handleRemoteException(e, methodName + "(profileId=" + profileId
					+ ", contractId=" + contractId + ", asOfDate=" + asOfDate + ", vestingType=" + 
					vestingType + ", retrieveNonCurrentStatuses=" + retrieveNonCurrentStatuses + 
					", retrieveCurrentVYOSOnly=" + retrieveCurrentVYOSOnly + 
					", returnEmptyFullyVestedIfNotFoundInDB=" +
					returnEmptyFullyVestedIfNotFoundInDB + ")");
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- " + methodName);
		}

		return result;
	}
	
	/**
	 * Sends the vesting object back to the service. Nothing is returned, so a caller that needs
	 * the stored state has to read it again with getEmployeeVestingInfo.
	 */
	public void updateEmployeeVestingInfo(EmployeeVestingInfo vestingInfo) throws SystemException {

        String methodName = "updateEmployeeVestingInfo"; 
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> " + methodName);
		}

		EmployeeService service = (EmployeeService) getService();

		try {
			service.updateEmployeeVestingInfo(vestingInfo);
		} catch (RemoteException e) {
			handleRemoteException(e, methodName + "(vestingInfo=" + vestingInfo + ")");
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- " + methodName);
		}
	}
	
	
	/**
	 * Does not use handleRemoteException: it throws the SystemException from
	 * logAndCreateSystemException, so the exit line is logged only when the update succeeds.
	 */
	public void updateEmployeeId(Long profileId, 
								 Integer contractId,
								 String employeeId,
								long userProfileId,
								String userTypeCode, 
								 String sourceChannelCode) throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateEmployeeId");
		}

		EmployeeService service = (EmployeeService) getService();

		try {
			service.updateEmployeeId(profileId, contractId, employeeId, userProfileId,
						userTypeCode, sourceChannelCode);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateEmployeeId");
		}
	}
	
	/**
	 * Get the available status for Trade Restriction Table.
	 * 
	 * @return
	 * @throws SystemException
	 */
	public boolean getTradeRestrictionTableAvailableStatus() throws SystemException {
		logger.debug("entry -> getTradeRestrictionTableAvailableStatus");
        // Defaults to true, so the table is reported as available if handleRemoteException returns
        // after a failure.
        boolean tradeRestrictionTableAvailableStatus = true;
		EmployeeService service = (EmployeeService) getService();

		try {
			tradeRestrictionTableAvailableStatus = service
							.getTradeRestrictionTableAvailableStatus();
		} catch (RemoteException e) {
			handleRemoteException(e,
					"getTradeRestrictionTableAvailableStatus");
		}
		logger.debug("exit <- getTradeRestrictionTableAvailableStatus");
		return tradeRestrictionTableAvailableStatus;
	}
	
	/**
	 * Get the Profile ID for give participant ID
	 * 
	 * @param participantId
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 */
	public String getProfileIdByParticipantId(Long participantId,int contractNumber) throws SystemException {
		// The int parameter named contractNumber is passed as the service's second argument; the
		// profile id comes back as a String, or null if handleRemoteException returns. This method
		// does no entry or exit logging.
		String profileId = null;
		EmployeeService service = (EmployeeService) getService();

		try {
			profileId = service.getProfileIdByParticipantId(participantId,contractNumber);
		} catch (RemoteException e) {
			handleRemoteException(e, "getProfileIdByParticipantId");
		}

		return profileId;
	}
	
	/**
	 * Contract-wide removal for one money type, with the acting user id and id type passed along.
	 * getService is called inside the try, but only RemoteException is caught there.
	 */
	public void removeFutureDatedPEDForEmployees(int contractNumber, String moneyType, String userId, String userIdType) throws SystemException{
		if (logger.isDebugEnabled())
			logger.debug("entry -> removeFutureDatedPEDForEmployees");
		try {
			EmployeeService service = (EmployeeService) getService();
			service.removeFutureDatedPEDForEmployees(contractNumber, moneyType, userId, userIdType);
		} catch (RemoteException re) {
			handleRemoteException(re, "removeFutureDatedPEDForEmployees");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- removeFutureDatedPEDForEmployees");
		}

	}
	
	/**
	 * Pre-creates an empty EmployeePlanEntryVO that is returned only if handleRemoteException
	 * returns after a failure; on success the service's object replaces it.
	 */
	public EmployeePlanEntryVO getEmployeePlanEntryDetails(int contractId, int profileId, String moneyTypeId) throws SystemException{
		EmployeePlanEntryVO employeePlanEntryVO = new EmployeePlanEntryVO();
		try {
			EmployeeService service = (EmployeeService) getService();
			employeePlanEntryVO = service.getEmployeePlanEntryDetails(contractId, profileId, moneyTypeId);
		} catch (RemoteException e) {
			handleRemoteException(e, "getEmployeePlanEntryDetails");
		}
		return employeePlanEntryVO;
	}
	
	/**
	 * One remote call; whether a row is created or updated is decided by the service, not here.
	 */
	public void createOrUpdateEmployeePlanEntryDetail(EmployeePlanEntryVO employeePlanEntryVO) throws SystemException {
		try {
			EmployeeService service = (EmployeeService) getService();
			service.createOrUpdateEmployeePlanEntryDetail(employeePlanEntryVO);
		} catch (RemoteException e) {
			handleRemoteException(e, "createOrUpdateEmployeePlanEntryDetail");
		}
	}
	
	/**
	 * Uses an empty ArrayList as its fallback, like getEmployeePlanEntryDetails, and returns the
	 * service's collection in its place on success.
	 */
	public Collection<EmployeePlanEntryVO> getEmployeePlanEntryDetailsForAllMoneyTypes(int contractId, int profileId) throws SystemException{
		Collection<EmployeePlanEntryVO> employeePlanEntryVoList = new ArrayList<EmployeePlanEntryVO>();
		try {
			EmployeeService service = (EmployeeService) getService();
			employeePlanEntryVoList = service.getEmployeePlanEntryDetailsForAllMoneyTypes(contractId, profileId);
		} catch (RemoteException e) {
			handleRemoteException(e, "getEmployeePlanEntryDetailsForAllMoneyTypes");
		}
		return employeePlanEntryVoList;
	}

    /**
     * Employment effective Dates for given contract id and profile id with YearTo Date
     * hours worked 
     * Map<Date, Integer>    --> Effective Date , Year To Date hours worked
     * @param contractId, profileId
     * @return Map<Date, Integer>
     * @throws SystemException
     */
	
	public Map<Date, Integer> getPlanYTDHours(int contractId, BigDecimal profileId) throws SystemException {

		// The empty HashMap is what callers get if handleRemoteException returns after a failure.
		// profileId is a BigDecimal here, while the plan entry lookups above take an int.
		Map<Date, Integer> details = new HashMap<Date, Integer>();
		try {
			EmployeeService service = (EmployeeService) getService();
			details = service.getPlanYTDHours(contractId, profileId);
		} catch (RemoteException e) {
			handleRemoteException(e, "getEmployeePlanEntryDetailsForAllMoneyTypes");
		}
		return details;

	}
	
	/**
	 * Returns the status String the service chooses, or null if handleRemoteException returns.
	 */
	public String getEmploymentStatusWithGreatestEffectiveDate(int contractId, int profileId) throws SystemException {
		String employmentStatus = null;
		try {
			EmployeeService service = (EmployeeService) getService();
			employmentStatus = service.getEmploymentStatusWithGreatestEffectiveDate(contractId, profileId);
		} catch (RemoteException e) {
			handleRemoteException(e, "getEmploymentStatusWithGreatestEffectiveDate");
		}
		return employmentStatus;
	}
	
	 /**
	  * Forwards seven values, with confirmedIndicator as a String, to the service; this method
	  * does no logging.
	  */
	 public void updateEmployerProvidedEmailAddress(Long profileId, Integer contractId,
				String employerProvidedEmailAddress, String sourceChannelCode,
				String confirmedIndicator, String userId, String userTypeCode) throws SystemException{
		EmployeeService service = (EmployeeService) getService();
		try {
			service.updateEmployerProvidedEmailAddress(profileId, contractId, employerProvidedEmailAddress,
						sourceChannelCode, confirmedIndicator, userId, userTypeCode);
		} catch (RemoteException e) {
			handleRemoteException(e, "updateEmployerProvidedEmailAddress");
		}
	 }
	
	/**
	 * 
	 * @param employeePlanEntryVO
	 * @param userId
	 * @param userIdType
	 * @param psSourceChannelCode
	 * @param psSourceFunctionCodeEes
	 * @throws SystemException
	 */
	public void createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(EmployeePlanEntryVO employeePlanEntryVO,String userId,
			String userIdType, String psSourceChannelCode, String psSourceFunctionCodeEes) 
			throws SystemException {
		
		// Builds a new SystemException instead of using handleRemoteException, and its message
		// carries the contract and profile ids read from the VO plus the user id and type. The VO
		// is read only in this failure path, so a null VO makes building the message throw
		// NullPointerException in place of the SystemException.
		EmployeeService service = (EmployeeService) getService();
		try {
			service.createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(employeePlanEntryVO,
					userId, userIdType,psSourceChannelCode,psSourceFunctionCodeEes);
		} catch (RemoteException remoteException) {

			throw new SystemException(remoteException,
					"Remote exception occurred. Input Paramereters are "
							+ "contractNumber:" + employeePlanEntryVO.getContractId()
							+ ", profileId:" + employeePlanEntryVO.getProfileId() 
							+ ", userId:" + userId  
							+ ", userIdType:" + userIdType   );
		}
		LogUtility.logExit(logger, "createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail");
		
	}

	/**
	 * This method is used to update the plan eligibility indicator
	 * 
	 * @param contractId
	 * @param profileId
	 * @param userId
	 * @param userIdType
	 * @param planEligibleIndicator
	 * @throws SystemException
	 */
	public boolean updatePlanEligibleIndicator(int contractId, BigDecimal profileId, String userId,
			String userIdType, String planEligibleIndicator) throws SystemException {

		// Returns the service's flag. The false starting value is always replaced on a normal
		// return, because every RemoteException leaves through the throw below.
		String methodName = "updatePlanEligibleIndicator";
		LogUtility.logEntry(logger, "updatePlanEligibleIndicator");

		boolean isUpdated = false;
		try {
			EmployeeService employeeService = (EmployeeService) getService();
			isUpdated = employeeService.updatePlanEligibleIndicator(contractId, profileId, userId, 
					userIdType, planEligibleIndicator);
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"Remote exception occurred. Input Paramereters are "
							+ "contractNumber:" + contractId
							+ ", profileId:" + profileId
							+ ", userId:" + userId
							+ ", userIdType:" + userIdType);
		}
		LogUtility.logExit(logger, "updatePlanEligibleIndicator");
		return isUpdated; 
	}
	
	/**
	 * This method is used to get the employees for Eligible indicator update
	 * 
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public List<EmployeeDetailVO> getEmployeesForEligibleIndicatorUpdate(int contractId)
			throws SystemException {

		// Returns the service's list for one contract unchanged; a RemoteException becomes a
		// SystemException with a fixed message that does not name the contract.
		String methodName = "getEmployeesForEligibleIndicatorUpdate";
		LogUtility.logEntry(logger, "getEmployeesForEligibleIndicatorUpdate");
		List<EmployeeDetailVO> employeeDetailVOList = null;
		try {
			EmployeeService employeeService = (EmployeeService) getService();
			employeeDetailVOList = employeeService
					.getEmployeesForEligibleIndicatorUpdate(contractId);
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"Remote exception occurred. While getting the Employee List");
		}
		LogUtility.logExit(logger, "getEmployeesForEligibleIndicatorUpdate");
		return employeeDetailVOList;
	}

	/**
	 * This method is used to insert a change history event
	 * 
	 * @param employeeChangeHistoryVO
	 * @throws SystemException
	 */
	public boolean insertChangeHistoryEvent(EmployeeChangeHistoryVO employeeChangeHistoryVO)
			throws SystemException{

		// Passes the whole change history VO to the service and returns its flag; a failure
		// becomes a SystemException with a fixed message that does not include the VO's contents.
		String methodName = "insertChangeHistoryEvent";
		LogUtility.logEntry(logger, "insertChangeHistoryEvent");
		boolean isUpdated = false;
		try {
			EmployeeService employeeService = (EmployeeService) getService();
			isUpdated = employeeService.insertChangeHistoryEvent(employeeChangeHistoryVO);
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"Remote exception occurred. While inserting record in change history event");
		}
		LogUtility.logExit(logger, "insertChangeHistoryEvent");
		return isUpdated;
	}

	/**
	 * This method is used to insert the change history detail for Ineligible with contribution or
	 * Eligible without contribution
	 * 
	 * @param employeeChangeHistoryVO
	 * @throws SystemException
	 */
	public boolean insertChangeHistoryDetail(EmployeeChangeHistoryVO employeeChangeHistoryVO)
			throws SystemException{

		// Same pattern as insertChangeHistoryEvent but calls the detail insert; the two are
		// separate remote calls, and nothing in this class groups them into one unit.
		String methodName = "insertChangeHistoryDetail";
		LogUtility.logEntry(logger, "insertChangeHistoryDetail");
		boolean isUpdated = false;
		try {
			EmployeeService employeeService = (EmployeeService) getService();
			isUpdated = employeeService.insertChangeHistoryDetail(employeeChangeHistoryVO);
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"Remote exception occurred. While inserting record in change history detail");
		}
		LogUtility.logExit(logger, "insertChangeHistoryDetail");
		return isUpdated;
	}
	
	/**
	 * The table and column names are forwarded as plain strings; the result is null if
	 * handleRemoteException returns after a failure.
	 */
	public Date getLatestEmployeeChangeHistCreateDate(int contractId, Long profileId, String tableName, String columnName) throws SystemException {
        if(logger.isDebugEnabled()){
            logger.debug("entry <- getLatestEmployeeChangeHistCreateDate");
        }
		
		EmployeeService service = (EmployeeService) getService();
		Date latestEmployeeChangeHistCreateDate = null;
		try {
			latestEmployeeChangeHistCreateDate = service.getLatestEmployeeChangeHistCreateDate(contractId, profileId, tableName, columnName);
		} catch (RemoteException e) {
			handleRemoteException(e, "updateEmployerProvidedEmailAddress");
		}

		if(logger.isDebugEnabled()){
            logger.debug("exit <- getLatestEmployeeChangeHistCreateDate");
        }
		
		return latestEmployeeChangeHistCreateDate;
	}
	
	/**
	 * This method gets the Participant id and money type of a contribution
	 * 
	 * @param transactionId
	 * @return
	 * @throws SystemException
	 */
	public List<String> getParticipantIdMoneyType(long transactionId) throws SystemException{
		
		// Returns the service's list of strings for one transaction; on failure the
		// SystemException message has the transaction id followed by the remote exception's
		// message.
		String methodName = "getParticipantIdMoneyType";
		LogUtility.logEntry(logger, "getParticipantIdMoneyType");
		EmployeeService employeeService = (EmployeeService) getService();
		List<String> participantIdAndMoneyType = null;
		try{
			participantIdAndMoneyType = employeeService.getParticipantIdMoneyType(transactionId);
		}catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
				"Problem occured while get the participand Id and money type [ Transaction Id : "+transactionId+"]"+remoteException.getMessage());	
			
		}
		LogUtility.logExit(logger, "getParticipantIdMoneyType");
		return participantIdAndMoneyType;
	}
	
	/**
	 * This method is used to get the particants data from Participant Contract table
	 * @param contractId
	 * @param profileId
	 * @return
	 * @throws SystemException
	 */
	public ParticipantContractVO getParticipantContractVO (int contractId, BigDecimal profileId) throws SystemException{
		
		// Looks up the participant contract record by contract id and BigDecimal profile id; the
		// failure message includes both ids and the remote exception's message.
		String methodName = "getParticipantContractVO";
		LogUtility.logEntry(logger, "getParticipantContractVO");
		ParticipantContractVO participantContractVO = null;
		EmployeeService employeeService = (EmployeeService) getService();
		try{
			participantContractVO = employeeService.getParticipantContractVO(contractId, profileId);
		}catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
				"Problem occured while get the enrollment method code [ Contract Id: "+ contractId +" Profile Id: "+profileId+ "]"+remoteException.getMessage());	
			
		}
		LogUtility.logExit(logger, "getParticipantContractVO");
		return participantContractVO;
	}
	
	/**
	 * This method is used to get the employee change history detail count
	 * @param contractId
	 * @param profileId
	 * @param columnName
	 * @param tableName
	 * @return
	 * @throws SystemException
	 */
	public int getEmployeeChangeHistoryCount(int contractId, BigDecimal profileId, String columnName,
			String tableName) 	throws SystemException{
		
		// Takes columnName before tableName, the reverse of getLatestEmployeeChangeHistCreateDate,
		// and passes them to the service in this method's order. The count is the service's value;
		// the 0 default is replaced on every normal return.
		String methodName = "getEmployeeChangeHistoryCount";
		LogUtility.logEntry(logger, "getEmployeeChangeHistoryCount");
		int count = 0;
		try {
			EmployeeService employeeService = (EmployeeService) getService();
			count = employeeService.getEmployeeChangeHistoryCount(contractId, profileId, columnName, 
					tableName);
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"Remote exception occurred. While getting employee change history detail count");
		}
		LogUtility.logExit(logger, "getEmployeeChangeHistoryCount");
		return count;
		
	}

    /**
     * Fetches the beneficiary designation related data for the given profile id and contract id.
     * 
     * @param profileId - Profile id of the user to LookUp.
     * @param contractId - Contract id of the user to LookUp.
     * @return BeneficiaryDesignationData
     * @throws RemoteException - If there is a communication problem with EJB.
     * @throws SystemException - If there is a problem in fetching the beneficiary designation data for given profile id and contract id.
     */
     public BeneficiaryDesignationData getBeneficiaryDesignationData(String profileId, String contractId)
            throws RemoteException, SystemException {
    	 // The new BeneficiaryDesignationData is always replaced by the service's result or
    	 // dropped by the throw, so callers never receive this empty instance. Every
    	 // RemoteException raised inside the try is converted to SystemException despite the
    	 // throws clause.
    	 BeneficiaryDesignationData  beneficiaryDesignationData = new BeneficiaryDesignationData ();
         LogUtility.logEntry(logger, "getBeneficiaryDesignationData");
         try{
        	 EmployeeService employeeService = (EmployeeService) getService();
        	 beneficiaryDesignationData = employeeService.getBeneficiaryDesignationData(profileId,contractId);
        }catch (RemoteException remoteException) {
             throw new SystemException(remoteException,
                "Remote exception occurred. While getting beneficiary designation data for profile id: "+ profileId +"contract id: "+ contractId );
        }
         LogUtility.logExit(logger, "getBeneficiaryDesignationData");
         return beneficiaryDesignationData;
    }
    
  /** 
     * Stores the beneficiary designation data.
     * 
     * @throws SystemException - If there is a problem in storing the beneficiary designation data.
     * @throws RemoteException - If there is a communication problem with EJB.
     */
    public void saveBeneficiaryDesignationData(BeneficiaryDesignationData beneficiaryDesignationData)
            throws RemoteException, SystemException {
        // The failure message reads the profile and contract ids through getBeneficiarySet(), so
        // the data needs a beneficiary set for the SystemException to be built.
        LogUtility.logEntry(logger, "saveBeneficiaryDesignationData");
        try{
        	EmployeeService employeeService = (EmployeeService) getService();
       	    employeeService.saveBeneficiaryDesignationData(beneficiaryDesignationData);
       }catch (RemoteException remoteException) {
            throw new SystemException(remoteException,
               "Remote exception occurred. While storing beneficiary designation data for profileId: "+ beneficiaryDesignationData.getBeneficiarySet().getProfileId() +"and contractId: "+ beneficiaryDesignationData.getBeneficiarySet().getContractId() );
       }
        LogUtility.logExit(logger, "saveBeneficiaryDesignationData");
    }
    
	/**
	 * This method gets the employee data for participant Id
	 * 
	 * @param participantId
	 * @return
	 * @throws SystemException
	 */
	public Employee getEmployeeByParticipantId(BigDecimal participantId) throws SystemException{
		
		// Returns the employee for a BigDecimal participant id; the failure message includes that
		// id and the remote exception's message.
		String methodName = "getEmployeeByParticipantId";
		LogUtility.logEntry(logger, "getEmployeeByParticipantId");
		Employee employee = null;
		try{
			EmployeeService employeeService = (EmployeeService) getService();
			employee = employeeService.getEmployeeByParticipantId(participantId);
		}catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
				"Problem occured while get the employee details for [ Participand Id : "+participantId+"]"+remoteException.getMessage());	
		}
		LogUtility.logExit(logger, "getEmployeeByParticipantId");
		return employee;
	}
	
	/**
	 * This method gets the All Participant Ids for SSN
	 * 
	 * @param SSN
	 * @return
	 * @throws SystemException
	 */
	public List<BigDecimal> getParticipantIds(String SSN) throws SystemException{
		
		// Returns all participant ids the service finds for the given SSN. The empty ArrayList is
		// always overwritten on success or dropped by the throw.
		String methodName = "getParticipantIds";
		LogUtility.logEntry(logger, "getParticipantIds");
		List<BigDecimal> participantIds = new ArrayList<BigDecimal>();
		try{
			EmployeeService employeeService = (EmployeeService) getService();
			participantIds = employeeService.getParticipantIds(SSN);
		}catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
				"Problem occured while get the Participand Id  for [ SSN : "+SSN+"]"+remoteException.getMessage());	
		}
		LogUtility.logExit(logger, "getParticipantIds");
		return participantIds;
	}	
	
	/**
     * Returns the beneficiary report data for given employee and contract.
     *
     * @param employeeDataList List of employees for which the report needs to be generated.
     * @param contractId Contract for which report has to be generated.
     * @return BeneficiaryReportData beneficiary report data.
	 * @throws SystemException 
     */
	
	public BeneficiaryReportData getBeneficiaryReportData(List<EmployeeData> employeeDataList,Integer contractId) throws SystemException{				
		 // Sends the caller's whole employee list and the contract id in one remote call and
		 // returns the service's report object.
		 LogUtility.logEntry(logger, "getBeneficiaryReportData");
		 BeneficiaryReportData beneficiaryReportData = null; 
		 try{
			 EmployeeService employeeService = (EmployeeService) getService();
			 beneficiaryReportData = employeeService.getBeneficiaryReportData(employeeDataList,contractId);
		 }catch (RemoteException remoteException) {
			 throw new SystemException(remoteException,"Problem occurred while get the beneficiary details for contract id: "+ contractId +"download report "+remoteException.getMessage());	
		 }
		 LogUtility.logExit(logger, "getBeneficiaryReportData");
		 return beneficiaryReportData;
	}
	
	/**
	 * This method calls an EJB to get the vested balance
	 * 
	 * @param contractId
	 * @param profileId
	 * @return the balance
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public BigDecimal getVestedBalanceTotal(Integer contractId, 
    		Long profileId) throws RemoteException,SystemException{
    	
		    // There is no try block, so a RemoteException from the service goes straight to the
		    // caller as declared, and in that case the exit line is not logged.
		    String methodName = "getVestedBalanceTotal";
			LogUtility.logEntry(logger,"getVestedBalanceTotal");
			BigDecimal balance = null;
			EmployeeService employeeService = (EmployeeService) getService();
			balance = employeeService.getVestedBalanceTotal(contractId,profileId);
			
    		LogUtility.logExit(logger,"getVestedBalanceTotal");
    		return balance;
    }
	
	/**
	 * This method calls an EJB to create a the shutdown_by_trigger
	 * 
	 * @param contractId
	 * @param profileId
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public void createEmployeeEventShutDown(Integer contractId,Long profileId, 
										EmployeeFunctionShutdownVO.TriggerType triggerType) throws RemoteException,SystemException{

			// Records a shutdown for the participant with the given trigger type; a
			// RemoteException reaches the caller unchanged.
			String methodName = "createEmployeeEventShutDown";
			LogUtility.logEntry(logger,"createEmployeeEventShutDown");
			EmployeeService employeeService = (EmployeeService) getService();
			employeeService.createEmployeeEventShutDown(contractId, profileId, triggerType);
		
			LogUtility.logExit(logger,"createEmployeeEventShutDown");
	}
	
	/**
	 * This method calls an EJB to create a the shutdown_by_trigger
	 * 
	 * @param contractId
	 * @param profileId
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public void createEmployeeEventShutDown(Integer contractId,Long profileId, 
										EmployeeFunctionShutdownVO.TriggerType triggerType, boolean doExtend) throws RemoteException,SystemException{

			// Same as the three-argument form but passes doExtend to the matching service
			// overload.
			String methodName = "createEmployeeEventShutDown";
			LogUtility.logEntry(logger,"createEmployeeEventShutDown");
			EmployeeService employeeService = (EmployeeService) getService();
			employeeService.createEmployeeEventShutDown(contractId, profileId, triggerType, doExtend);
		
			LogUtility.logExit(logger,"createEmployeeEventShutDown");
	}
	

	/**
	 * This method calls an EJB to determine the Timestamp to which the date should be extended based on business days
	 * 
	 * @param startDate
	 * @param numberOfBusinessDays
	 * @throws RemoteException
	 * @throws SystemException
	 */
	 public Timestamp determineFunctionShutdownEndDateByBusinessDays(Date startDate, int 
			numberOfBusinessDays) throws RemoteException,SystemException{

			// The business-day arithmetic happens in the service; this method forwards startDate
			// and the day count and returns the Timestamp it gets back. Example: a caller that
			// needs the end of a shutdown lasting five business days passes 5.
			String methodName = "determineFunctionShutdownEndDateByBusinessDays";
			LogUtility.logEntry(logger,"determineFunctionShutdownEndDateByBusinessDays");
			
			Timestamp endTimestamp = null;
			EmployeeService employeeService = (EmployeeService) getService();
			endTimestamp = employeeService.determineFunctionShutdownEndDateByBusinessDays(startDate, 
					numberOfBusinessDays);
		
			LogUtility.logExit(logger,"determineFunctionShutdownEndDateByBusinessDays");
			
			return endTimestamp;
	}

	/**
	 * This method determines if a user can use a specific function
	 * 
	 * @param contractId
	 * @param profileId
	 * @param functionCode
	 * @return
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public boolean isFunctionAvailableForParticipant(Integer contractId, Long profileId, 
			EmployeeFunctionShutdownVO.FunctionCode functionCode) throws RemoteException,SystemException{

			// Checks one function code for the participant; no try block, so a RemoteException
			// reaches the caller.
			String methodName = "isFunctionAvailableForParticipant";
			LogUtility.logEntry(logger,"isFunctionAvailableForParticipant");
			EmployeeService employeeService = (EmployeeService) getService();
			boolean functionAvailableForParticipant = 
						employeeService.isFunctionAvailableForParticipant(contractId, 
										profileId, functionCode);
			
			LogUtility.logExit(logger,"isFunctionAvailableForParticipant");
			
			return functionAvailableForParticipant;
	}

	/**
	 * This method determines if a user can use a specific function
	 * 
	 * @param contractId
	 * @param profileId
	 * @param functionCode
	 * @return
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public boolean isFunctionAvailableForParticipant(Integer contractId, Long profileId, 
			EmployeeFunctionShutdownVO.FunctionCode functionCode,EmployeeFunctionShutdownVO.TriggerType triggerType ) throws RemoteException,SystemException{

			// Adds the trigger type to the check and calls the four-argument service overload;
			// RemoteException is not caught.
			String methodName = "isFunctionAvailableForParticipant";
			LogUtility.logEntry(logger,"isFunctionAvailableForParticipant");
			EmployeeService employeeService = (EmployeeService) getService();
			boolean functionAvailableForParticipant = 
						employeeService.isFunctionAvailableForParticipant(contractId, 
										profileId, functionCode, triggerType);
			
			LogUtility.logExit(logger,"isFunctionAvailableForParticipant");
			
			return functionAvailableForParticipant;
	}
	
	/**
	 * This method determines if a user can use a specific function
	 * 
	 * @param contractId
	 * @param profileId
	 * @return
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public boolean isFunctionAvailableForParticipant(Integer contractId, Long profileId) throws RemoteException,SystemException{

		// Checks availability without a function code and calls the two-argument service overload;
		// RemoteException is not caught.
		String methodName = "isFunctionAvailableForParticipant";
		LogUtility.logEntry(logger,"isFunctionAvailableForParticipant");
		EmployeeService employeeService = (EmployeeService) getService();
		boolean functionAvailableForParticipant = 
					employeeService.isFunctionAvailableForParticipant(contractId, 
									profileId);
			
		LogUtility.logExit(logger,"isFunctionAvailableForParticipant");
			
		return functionAvailableForParticipant;
	}
	
	/**
	 * This method extends the date range for function availability shutdown
	 * 
	 * @param contractId
	 * @param profileId
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public void extendEmployeeEventShutDown(Integer contractId,Long profileId) throws RemoteException,SystemException{

		// Asks the service to extend the participant's shutdown window; RemoteException is not
		// caught.
		String methodName = "extendEmployeeEventShutDown";
		LogUtility.logEntry(logger,"extendEmployeeEventShutDown");
		EmployeeService employeeService = (EmployeeService) getService();
		employeeService.extendEmployeeEventShutDown(contractId, profileId);
	
		LogUtility.logExit(logger,"extendEmployeeEventShutDown");
	}
	
	/**
     * Returns the employee notification mail for the given activity types.
     * 
     * @param profileId
     * @param contractId
     * @param activityTypeCodes
     * @return
     * @throws RemoteException
     * @throws SystemException
     */
    public EmployeeNotificationMail getEmployeeNotificationMailByActivityType(Long profileId,
                    Integer contractId, String activityTypeCodes) throws RemoteException, SystemException {
        // activityTypeCodes is a single String forwarded as it is. The normal path returns from
        // inside the try; on RemoteException the method logs an error and throws the same
        // exception again instead of converting it, so callers must handle RemoteException.
        if (logger.isDebugEnabled())
            logger.debug("entry -> getEmployeeNotificationMailByActivityType");
        EmployeeNotificationMail result = null;
        EmployeeService service = (EmployeeService) getService();
        try {
            result = service.getEmployeeNotificationMailByActivityType(profileId, contractId,
                            activityTypeCodes);
            return result;
        } catch (RemoteException e) {
           
            logger.error("Problem occurred while fetching EmployeeNotificationMail details for contract id: "+
					contractId +"getEmployeeNotificationMailByActivityType "+e.getMessage());
			throw e;
        }
    }
    
    /**
     * 
     * @return
     * @throws SystemException
     */
    public String getLastProcessedEmpNotificationMailTimestamp() throws SystemException {
        // Returns the timestamp as a String. This method and the notification methods below each
        // wrap one service call and turn RemoteException into the exception from
        // logAndCreateSystemException.
        EmployeeService service = (EmployeeService) getService();
        String processedTimestamp = null;
        try {
            processedTimestamp = service.getLastProcessedEmpNotificationMailTimestamp();
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
        return processedTimestamp;
    }

    /**
     * 
     * @param startTs
     * @param endTs
     * @return
     * @throws SystemException
     */
    public List<EmployeeNotificationMail> getParticipantDataForEmployeeNotificationActivities(Timestamp startTs,
                    Timestamp endTs) throws SystemException {
        // activityList has no initial value; the return still compiles because the catch always
        // throws.
        EmployeeService service = (EmployeeService) getService();
        List<EmployeeNotificationMail> activityList;
        try {
            activityList = service.getParticipantDataForEmployeeNotificationActivities(startTs, endTs);
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }

        return activityList;
    }

    /**
     * 
     * @param participantDataListForMailNotification
     * @param endTs
     * @return
     * @throws SystemException
     */
    public int insertEmployeeNotificationMailData(
                    List<EmployeeNotificationMail> participantDataListForMailNotification, Timestamp endTs)
                    throws SystemException {
        EmployeeService service = (EmployeeService) getService();
        // The -1 starting value is never returned, since the only path that skips the assignment
        // throws.
        int i = -1;
        try {
            i = service.insertEmployeeNotificationMailData(participantDataListForMailNotification, endTs);
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
        return i;
    }

    /**
     * 
     * @param endTs
     * @throws SystemException
     */
    public void updateLastSecurityActivityEmpNotificationMailTs(Timestamp endTs)
                    throws SystemException {
        // Stores endTs through the service and returns nothing; a failure surfaces as the
        // exception from logAndCreateSystemException.
        EmployeeService service = (EmployeeService) getService();
        try {
            service.updateLastSecurityActivityEmpNotificationMailTs(endTs);
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
    }

    /**
     * 
     * @return
     * @throws SystemException
     */
    public List<EmployeeNotificationMail> getEmpNotificationMailDataList() throws SystemException {
        // Returns the service's list unchanged; like activityList above, the local is assigned
        // only on the success path.
        EmployeeService service = (EmployeeService) getService();
        List<EmployeeNotificationMail> empNotificationMailDataList;
        try {
            empNotificationMailDataList = service.getEmpNotificationMailDataList();
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
        return empNotificationMailDataList;
    }

    /**
     * 
     * @param profileId
     * @param contractId
     * @param processedTs
     * @throws SystemException
     */
    public void updateEmployeeNotificationProcessedTs(int profileId, int contractId, Timestamp processedTs)
                    throws SystemException {
        // profileId and contractId are int here, while most other methods in this class take
        // profile ids as Long or BigDecimal.
        EmployeeService service = (EmployeeService) getService();
        try {
            service.updateEmployeeNotificationProcessedTs(profileId, contractId, processedTs);
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
       
    }
    
     /**
     * This method determines the participant is 
     * a dummy participant 
     * 
     * @param contractId
     * @param profileId
     * @return
     * @throws RemoteException
     * @throws SystemException
     */
	public boolean isUserDummyParticipant(Integer contractId, Long profileId) throws RemoteException, SystemException{
		// No try block: a RemoteException from the service goes straight to the caller, and the
		// false default is replaced on every normal return.
		String methodName = "isUserDummyParticipant";
		LogUtility.logEntry(logger,"isUserDummyParticipant");
		
		boolean dummyParticipantIndicator = false;
		EmployeeService employeeService = (EmployeeService) getService();
		dummyParticipantIndicator = employeeService.isUserDummyParticipant(contractId, profileId);
		
		LogUtility.logExit(logger,"isUserDummyParticipant");
		return dummyParticipantIndicator;
    }
    
    /**
     * This method is used to get Members Change History from EJB-Service layer.
     * 
     * @param contractId
     * @param startTs
     * @param endTs
     * @return
     * @throws SystemException
     */
	public ParticipantMailingAddressChangeDetailsVO getPptMailingAddressChangeHistory(
			int contractId, Timestamp startTs, Timestamp endTs)
			throws SystemException {
		// Returns one VO holding the contract's mailing address changes between startTs and endTs;
		// a failure throws the exception from logAndCreateSystemException.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPptMailingAddressChangeHistory");
		}
		ParticipantMailingAddressChangeDetailsVO addressChangeVO = null;
		EmployeeService service = (EmployeeService) getService();
		try {
			addressChangeVO = service
					.getPptMailingAddressChangeHistory(contractId, startTs,
							endTs);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getPptMailingAddressChangeHistory");
		}

		return addressChangeVO;
	}
    
    /**
     * 
     * @param profileId
     * @param contractId
     * @param activityType
     * @param fromDate
     * @return
     * @throws SystemException
     */
    public boolean determineEligibilityForReturnedMail(BigDecimal profileId, Integer contractId, String activityType, Date fromDate) throws SystemException{
    	// Forwards the BigDecimal profile id, contract, activity type and fromDate and returns the
    	// service's flag; false stays only when the call never completes, and in that case the
    	// method throws.
    	boolean isReturnedMail = false;
    	if (logger.isDebugEnabled()) {
			logger.debug("entry -> determineEligibilityForReturnedMail");
		}
        
        try {
        	EmployeeService service = (EmployeeService) getService();
			isReturnedMail = service.determineEligibilityForReturnedMail(profileId, contractId, activityType, fromDate);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- determineEligibilityForReturnedMail");
		}
        return isReturnedMail;
    }

    /**
     * 
     * @param runDate
     * @param processId
     * @return
     * @throws SystemException
     * @throws RemoteException
     */
    public ContractAddressChangeVO getLastProcessedItemForContractAddressChanges(Date runDate, String processId) throws SystemException, RemoteException{
    	// A RemoteException from the service is converted to SystemException here, even though the
    	// method also declares RemoteException.
    	EmployeeService service = (EmployeeService) getService();
    	ContractAddressChangeVO lastProcessedItem = null;
    	try {
    			lastProcessedItem = service.getLastProcessedItemForContractAddressChanges(runDate, processId);
    		} catch (RemoteException e) {
    			throw logAndCreateSystemException(e);
    		}
    	return lastProcessedItem;
    }
    
    public List<ContractAddressChangeVO> getEligibleContractsForAddressChanges(int startContractId, String currentProcessedStartTs, String currentProcessedEndTs, String lastProcessedStartTs, String lastProcessedEndTs, String currentStatus) 
    			throws SystemException, RemoteException{
    	// The processing windows travel as Strings; startContractId, the current and last windows
    	// and currentStatus are all forwarded unchanged.
    	EmployeeService service = (EmployeeService) getService();
    	List<ContractAddressChangeVO> contractList = null;

    	try {
    			contractList = service.getEligibleContractsForAddressChanges(startContractId, currentProcessedStartTs, currentProcessedEndTs, lastProcessedStartTs, lastProcessedEndTs, currentStatus);
    		} catch (RemoteException e) {
    			throw logAndCreateSystemException(e);
    		}
    	
    	
    	return contractList;
    }
    
    public void insertProcessProgressStatusForContractAddressChanges(String itemNumber, String processId, String currentProcessedStartTs, String currentProcessedEndTs) 
				throws SystemException, RemoteException{
    	
		// itemNumber is a String here, while the matching update overload below takes the last
		// processed item as an int.
		EmployeeService service = (EmployeeService) getService();
		try {
			service.insertProcessProgressStatusForContractAddressChanges(itemNumber, processId, currentProcessedStartTs, currentProcessedEndTs);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
    }
        
    public void updateProcessProgressStatusForContractAddressChanges(int lastProcessedItem, String statusCode, String processId, String processedStartTs,
    			String processedEndTs) 
    			throws SystemException, RemoteException{

		// Records progress by last processed item number, status code and window; a
		// RemoteException is converted like in the other address-change methods.
		EmployeeService service = (EmployeeService) getService();
		try {
			service.updateProcessProgressStatusForContractAddressChanges(lastProcessedItem, statusCode, processId, processedStartTs, processedEndTs);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public void updateProcessProgressStatusForContractAddressChanges(ContractAddressChangeVO addressChngVO, String processId) 
			throws SystemException, RemoteException{
			
			// Overload that passes a whole ContractAddressChangeVO instead of the separate item,
			// status and window values.
			EmployeeService service = (EmployeeService) getService();
			try {
				service.updateProcessProgressStatusForContractAddressChanges(addressChngVO, processId);
			} catch (RemoteException e) {
				throw logAndCreateSystemException(e);
			}
	}

	/**
	 * This method extends the date range for function availability shutdown
	 * 
	 * @param contractId
	 * @param profileId
	 * @param triggerType
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public void extendEmployeeEventShutDown(Integer contractId,Long profileId, EmployeeFunctionShutdownVO.TriggerType triggerType) throws RemoteException,SystemException{

		// Same as the two-argument extendEmployeeEventShutDown but passes a trigger type;
		// RemoteException is not caught.
		String methodName = "extendEmployeeEventShutDown";
		LogUtility.logEntry(logger,"extendEmployeeEventShutDown");
		EmployeeService employeeService = (EmployeeService) getService();
		employeeService.extendEmployeeEventShutDown(contractId, profileId, triggerType);
	
		LogUtility.logExit(logger,"extendEmployeeEventShutDown");
	}
	/**
	 * This method calls an EJB to determine the shutdown end time for this specific party
	 * 
	 * @param contractId
	 * @param profileId
	 * @throws RemoteException
	 * @throws SystemException
	 */
	 public Timestamp getShutdownEndTime(Integer contractId,Long profileId, EmployeeFunctionShutdownVO.FunctionCode functionCode,
				EmployeeFunctionShutdownVO.TriggerType triggerType) throws RemoteException,SystemException{

			// Returns the shutdown end Timestamp for the participant, function code and trigger
			// type; RemoteException is not caught.
			String methodName = "getShutdownEndTime";
			LogUtility.logEntry(logger,"getShutdownEndTime");
			EmployeeService employeeService = (EmployeeService) getService();
			Timestamp shutdownEndTime = employeeService.getShutdownEndTime(contractId, profileId, functionCode, triggerType);
		
			LogUtility.logExit(logger,"getShutdownEndTime");
			
			return shutdownEndTime;
	}

    public EmployeeDetailVO getEmployeeLastUpdatedInfo(Long profileId, Integer contractId) throws SystemException, RemoteException {
    	// No logging and no catch, so a RemoteException reaches the caller directly.
    	EmployeeService service = (EmployeeService) getService();
    	return service.getEmployeeLastUpdatedInfo(profileId, contractId);
    	
    }

	/**
	 * Returns the service's raw List of census changes for one contract between startTime and
	 * endTime, or null if handleRemoteException returns.
	 */
	public List getEmployeeCensusChangeHistory(Timestamp startTime, Timestamp endTime, int contractNumber)
		throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getEmployeeCensusChangeHistory");
		List result = null;
		EmployeeService service = (EmployeeService) getService();
		try {
			result = service.getEmployeeCensusChangeHistory(startTime, endTime, contractNumber);
		} catch (RemoteException e) {
			handleRemoteException(e, "getEmployeeCensusChangeHistory");
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getEmployeeCensusChangeHistory");
		return result;
	}
	
	/**
	 * 
	 * Method for getting new deferral effective date.
	 *  
	 * @param deferralEffectiveDateRequest
	 * @return DeferralEffectiveDateResultVO
	 * @throws SystemException
	 */
	public DeferralEffectiveDateResultVO getNewDeferralEffectiveDate(DeferralEffectiveDateRequestVO deferralEffectiveDateRequest)
	throws SystemException {
		// Returns straight from inside the try; the catch always throws, so there is no fallback
		// value.
		EmployeeService service = (EmployeeService) getService();

		try {
			return service.getNewDeferralEffectiveDate(deferralEffectiveDateRequest);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	/**
	 * A Part time employee's all plan entry details will be fetched.
	 * 
	 * @param contractId
	 * @param profileId
	 * @return
	 * @throws SystemException
	 */
	public Map<BigDecimal,List<EmployeePlanEntryVO>> getAllPartTimeEmployeePlanEntryList(int contractId, BigDecimal profileId) throws SystemException {
		
		if (logger.isDebugEnabled()) {
        	logger.debug("Entry -> getAllPartTimeEmployeePlanEntryList ");
		}
		// The empty HashMap is replaced by the service's map on success and dropped on failure,
		// where the RemoteException becomes a SystemException with the remote message appended.
		Map<BigDecimal,List<EmployeePlanEntryVO>> employeePlanEntryMap = new HashMap<BigDecimal,List<EmployeePlanEntryVO>>(); 
		try {
				EmployeeService service = (EmployeeService) getService();
				employeePlanEntryMap = service.getAllPartTimeEmployeePlanEntryList(contractId, profileId);
				
		} catch (RemoteException e) {
			throw new SystemException(e,"Problem occured getAllPartTimeEmployeePlanEntryList() method call with Exception "+e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
        	logger.debug("Exit <- getAllPartTimeEmployeePlanEntryList ");
		}
		
		return employeePlanEntryMap;
	}

}

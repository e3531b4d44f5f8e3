/*
 * Serves party data for a pension participant through a stateless session-bean facade. It reads
 * and writes employee, contract, retirement-goal, risk, parameter and lookup data, plus email
 * address, preference, message and change-history records. Many methods follow one pattern: get a
 * transaction bean's home with getHome, create an instance, make one delegated call, and remove
 * the instance in a finally block, turning CreateException and RemoteException into EJBException.
 * Several writes then record an interaction through logInteraction, which fills a clone of the
 * shared static record. Email-related methods call DAOs directly; an address change ends the
 * current address record and inserts a new one, and preferences and queued messages are keyed to
 * the effective timestamp of the current address of type rule "EE".
 */
package com.teldelor.pension.service.party;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.entity.EnrollmentEntity;
import com.teldelor.pension.service.account.entity.EnrollmentEntityHome;
import com.teldelor.pension.service.account.entity.EnrollmentEntityKey;
import com.teldelor.pension.service.account.transaction.ParticipantContractTransaction;
import com.teldelor.pension.service.account.transaction.ParticipantContractTransactionHome;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.dao.EmployeeContractDAO;
import com.teldelor.pension.service.party.dao.EmployeeEmailAddressDAO;
import com.teldelor.pension.service.party.dao.EmployeeEmailMessageDAO;
import com.teldelor.pension.service.party.dao.EmployeeEmailPreferenceDAO;
import com.teldelor.pension.service.party.entity.Employee;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.entity.EmployeeEntity;
import com.teldelor.pension.service.party.entity.EmployeeEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeEntityKey;
import com.teldelor.pension.service.party.transaction.BusinessParameterTransaction;
import com.teldelor.pension.service.party.transaction.BusinessParameterTransactionHome;
import com.teldelor.pension.service.party.transaction.ClientEntityTransaction;
import com.teldelor.pension.service.party.transaction.ClientEntityTransactionHome;
import com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransaction;
import com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransactionHome;
import com.teldelor.pension.service.party.transaction.EmployeeEntityTransaction;
import com.teldelor.pension.service.party.transaction.EmployeeEntityTransactionHome;
import com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransaction;
import com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransactionHome;
import com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransaction;
import com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransactionHome;
import com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction;
import com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransactionHome;
import com.teldelor.pension.service.party.transaction.RetirementLifestyleTransaction;
import com.teldelor.pension.service.party.transaction.RetirementLifestyleTransactionHome;
import com.teldelor.pension.service.party.transaction.RiskToleranceEntityTransaction;
import com.teldelor.pension.service.party.transaction.RiskToleranceEntityTransactionHome;
import com.teldelor.pension.service.party.transaction.StatesTransaction;
import com.teldelor.pension.service.party.transaction.StatesTransactionHome;
import com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject;
import com.teldelor.pension.service.party.valueobject.ClientValueObject;
import com.teldelor.pension.service.party.valueobject.EmailHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailPreferenceValueObject;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.PhoneHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject;
import com.teldelor.pension.service.party.valueobject.RiskProfileValueObject;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Information and services about a customer's party.
 */
public class PartyServiceBean extends BaseEnterpriseBean implements SessionBean {

	/** interactionLog and record are used to write to the interaction log. **/
	private static final Logger interactionLog = Logger.getLogger(ServiceLogRecord.class);

	/**
	 * General diagnostics logger for errors, warnings and debug traces. Interaction records go to
	 * interactionLog instead, which is named after ServiceLogRecord rather than this class.
	 */
	private static final Logger generalLog = Logger.getLogger(PartyServiceBean.class);

	/**
	 * Template for interaction records, set up with the service name "PartyService". The shown
	 * code never changes it directly: logInteraction fills a clone on each call, so calls running
	 * at the same time do not overwrite each other's method name, data or principal on this shared
	 * instance.
	 */
	private static final ServiceLogRecord record = new ServiceLogRecord("PartyService");

	/**
	 * The sessionContext of the bean.
	 */
	private SessionContext sessionCtx;

	/*
	 * (non-Javadoc)
	 * @see javax.ejb.SessionBean#getSessionContext()
	 */
	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	/*
	 * (non-Javadoc)
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext ctx) {
		// The container stores the context here when it sets up the bean; within the shown code it
		// is read only by getSessionContext.
		sessionCtx = ctx;
	}

	/*
	 * (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() {
		// Implementation not needed.
	}

	/*
	 * (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbCreate()
	 */
	public void ejbCreate() throws javax.ejb.CreateException {
		// Implementation not needed.
	}

	/*
	 * (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() {
		// Implementation not needed.
	}

	/*
	 * (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() {
		// Implementation not needed.
	}

	/**
	 * helper function to write to the interaction log
	 * 
	 * @param principal
	 * @param methodName
	 * @param data
	 */
	private void logInteraction(CustomerServicePrincipal principal, String methodName, String data) {
		// Principals for which isCAR() returns true get no interaction record. The method returns
		// before any clone is made, so nothing is written for them.
		if (principal.isCAR())
			return;

		try {
			// Each call works on its own copy, so the static template stays unchanged for the next
			// caller.
			ServiceLogRecord recordClone = (ServiceLogRecord) record.clone();
			recordClone.setMethodName(methodName);
			recordClone.setData(data);
			recordClone.setDate(new Date());
			recordClone.setPrincipalName(principal.getName());
			// The record object itself is passed as the message at error level, so it is emitted
			// unless that logger is configured to drop errors.
			interactionLog.error(recordClone);
		}
		catch (CloneNotSupportedException exception) {
			// A failed clone is logged and reaches the caller as EJBException. The business call
			// that already succeeded in the try block of the calling method still ends in an
			// exception for its caller.
			generalLog.error(exception);
			throw new EJBException(exception.toString());
		}
	}

	/**
	 * Retrieve all of the RiskToleranceEntityBean records.
	 * 
	 * @return a Hashmap object of all of the risk tolerance records found.
	 */
	public HashMap getRiskToleranceRecords() {

		// Starts as null and is replaced by the transaction's result whenever the call returns
		// normally, since every failure path throws.
		HashMap riskToleranceRecords = null;
		RiskToleranceEntityTransaction riskToleranceEntityTransaction = null;
		try {
			// getHome, inherited from BaseEnterpriseBean, resolves the home interface for the
			// given class. create() then yields a bean instance that this method owns until the
			// finally block removes it.
			RiskToleranceEntityTransactionHome trasactionHome = (RiskToleranceEntityTransactionHome) getHome(RiskToleranceEntityTransactionHome.class);
			riskToleranceEntityTransaction = trasactionHome.create();
			riskToleranceRecords = riskToleranceEntityTransaction.getRiskToleranceRecords();
		}
		catch (CreateException ce) {
			generalLog.error(ce);
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			generalLog.error(se);
			throw new EJBException(se);
		}
		finally {
			// Removal runs on success and on failure alike. If remove() itself fails, the
			// EJBException thrown here replaces any exception already leaving the try block, so
			// the original cause then shows up only in the log entry written by the earlier catch.
			try {
				if (riskToleranceEntityTransaction != null) {
					riskToleranceEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			}
		}
		return riskToleranceRecords;
	}

	/**
	 * Treats the quiz as taken exactly when getRiskTolerance returns non-null. Any stored value
	 * counts, including an empty string, because only null is tested. Each call costs one
	 * transaction-bean create and remove.
	 */
	public boolean isRiskQuizTaken(String profileId) {
		boolean quizTaken = false;
		if (null != getRiskTolerance(profileId)) {
			quizTaken = true;
		}
		return quizTaken;
	}

	/**
	 * Returns the retirement-goal transaction's tolerance for the profile unchanged;
	 * isRiskQuizTaken reads a null result as no quiz taken.
	 */
	public String getRiskTolerance(String profileId) {
		RetirementGoalEntityTransaction retirementGoalEntityTransaction = null;
		String riskTolerance = null;
		try {
			RetirementGoalEntityTransactionHome trasactionHome = (RetirementGoalEntityTransactionHome) getHome(RetirementGoalEntityTransactionHome.class);
			retirementGoalEntityTransaction = trasactionHome.create();
			riskTolerance = retirementGoalEntityTransaction.getRiskTolerance(profileId);
		}
		catch (CreateException ce) {
			generalLog.error(ce);
			throw new EJBException(ce);
		}
		catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		}
		finally {
			try {
				if (retirementGoalEntityTransaction != null) {
					retirementGoalEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
			catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return riskTolerance;
	}

	/**
	 * Passes every argument, including the principal, to the retirement-goal transaction, then
	 * records the change in the interaction log.
	 */
	public void setRiskProfile(CustomerServicePrincipal principal, String profileId, String contractId, String riskTolerance,
			short retirementAge) {

		RetirementGoalEntityTransaction retirementGoalEntityTransaction = null;
		try {
			RetirementGoalEntityTransactionHome trasactionHome = (RetirementGoalEntityTransactionHome) getHome(RetirementGoalEntityTransactionHome.class);
			retirementGoalEntityTransaction = trasactionHome.create();
			retirementGoalEntityTransaction.setRiskProfile(principal, profileId, contractId, riskTolerance, retirementAge);
			// Runs only after setRiskProfile returned normally, so a failed save leaves no
			// interaction record. For profile 123, contract 456 and retirement age 65, the data
			// reads "profileId:123, contractNumber:456, riskTolerance:" followed by the tolerance
			// text and ", retirementAge:65".
			logInteraction(principal, "setRiskProfile", "profileId:" + profileId + ", contractNumber:" + contractId
					+ ", riskTolerance:" + riskTolerance + ", retirementAge:" + retirementAge);
		}
		catch (CreateException ce) {
			generalLog.error(ce);
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			generalLog.error(se);
			throw new EJBException(se);
		}
		finally {
			try {
				if (retirementGoalEntityTransaction != null) {
					retirementGoalEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			}
		}
	}

	/**
	 * Retrieves information about a client.
	 * 
	 * @return a ClientValueObject object
	 * @param contractNumber
	 *            String
	 */
	public ClientValueObject getClient(String contractNumber) {
		// Unlike the risk methods, failures here are wrapped into EJBException without a
		// generalLog entry, so the cause travels only inside the exception.
		ClientValueObject clientVO = null;
		ClientEntityTransaction clientEntityTransaction = null;

		try {
			ClientEntityTransactionHome clientTrasactionHome = (ClientEntityTransactionHome) getHome(ClientEntityTransactionHome.class);
			clientEntityTransaction = clientTrasactionHome.create();
			clientVO = clientEntityTransaction.getClient(contractNumber);
		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
		finally {
			try {
				if (clientEntityTransaction != null) {
					clientEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				throw new EJBException(e);
			}
		}
		return clientVO;
	}

	/**
	 * Saves general and address information about an Employee.
	 * 
	 * @param principal
	 *            CustomerServicePrincipal
	 * @param valueObject
	 *            GeneralInformationValueObject
	 * @param contractNumber
	 *            String
	 * @param profileId
	 *            long
	 * @param addressVO
	 *            AddressVO
	 * @param appId
	 *            String
	 */
	public void setGeneralAndAddressInformation(CustomerServicePrincipal principal,
			GeneralInformationValueObject valueObject, String contractNumber, long profileId, AddressVO addressVO,
			String appId) {

		// Principal, value object, contract, profile id, address and appId are all forwarded in
		// one call, so general and address data are saved by a single transaction-bean invocation.
		EmployeeEntityTransaction employeeEntityTransaction = null;
		try {
			EmployeeEntityTransactionHome employeeTrasactionHome = (EmployeeEntityTransactionHome) getHome(EmployeeEntityTransactionHome.class);
			employeeEntityTransaction = employeeTrasactionHome.create();
			employeeEntityTransaction.setGeneralAndAddressInformation(principal, valueObject, contractNumber, profileId,
					addressVO, appId);
			// The log data joins the contract number with valueObject.toString(), so whatever that
			// method prints ends up in the interaction log.
			logInteraction(principal, "setGeneralAndAddressInformation", "contractNumber:" + contractNumber + ", "
					+ valueObject.toString());
		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
		finally {
			try {
				if (employeeEntityTransaction != null) {
					employeeEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				throw new EJBException(e);
			}
		}
	}

	/**
	 * Performs a lookup of an EmployeeContract record based on the parameters
	 * provided and returns the appropriate valueObject.
	 * 
	 * @return EmployeeContractValueObject
	 * @param profileID
	 *            BigDecimal
	 * @param contractNumber
	 *            Integer
	 */
	// TODO: Clarify the method signature on principal
	public EmployeeContractValueObject getEmployeeContract(CustomerServicePrincipal principal, BigDecimal profileID,
			Integer contractNumber) {
		// The principal is accepted but not forwarded; profileID and contractNumber alone select
		// the record.
		EmployeeContractValueObject valueObject = null;
		EmployeeContractEntityTransaction employeeContractEntityTransaction = null;
		try {
			EmployeeContractEntityTransactionHome employeeContractEntityTransactionHome = (EmployeeContractEntityTransactionHome) getHome(EmployeeContractEntityTransactionHome.class);
			employeeContractEntityTransaction = employeeContractEntityTransactionHome.create();
			valueObject = employeeContractEntityTransaction.getEmployeeContract(profileID, contractNumber);
		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
		finally {
			try {
				if (employeeContractEntityTransaction != null) {
					employeeContractEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				throw new EJBException(e);
			}
		}
		return valueObject;
	}

	/**
	 * This method returns the value object based on the ssn and contract
	 * 
	 * @param principal
	 *            CustomerServicePrincipal
	 * @param ssn
	 *            String
	 * @param contractNumber
	 *            Integer
	 * @return EmployeeContractFullValueObject
	 */
	public EmployeeContractFullValueObject getEmployeeContractBySSNAndContract(CustomerServicePrincipal principal,
			String ssn, Integer contractNumber) {
		// Looks the contract up by SSN and contract number and does not forward the principal. The
		// result is the full value object type rather than EmployeeContractValueObject.
		EmployeeContractFullValueObject valueObject = null;
		EmployeeContractEntityTransaction employeeContractEntityTransaction = null;
		try {
			EmployeeContractEntityTransactionHome employeeContractEntityTransactionHome = (EmployeeContractEntityTransactionHome) getHome(EmployeeContractEntityTransactionHome.class);
			employeeContractEntityTransaction = employeeContractEntityTransactionHome.create();
			valueObject = employeeContractEntityTransaction.getEmployeeContractBySSNAndContract(ssn, contractNumber);
		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
		finally {
			try {
				if (employeeContractEntityTransaction != null) {
					employeeContractEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				// A failed remove() here only produces a warning, and the value already fetched is
				// still returned. In getEmployeeContract the same failure throws.
				generalLog.warn("ignoring exception", re);
			}
			catch (RemoteException re) {
				generalLog.warn("ignoring exception", re);
			}
		}
		return valueObject;
	}

	/**
	 * This method gets the confirmed employee contract for this contract whose
	 * SSN matches the given one.
	 * 
	 * @param SSN
	 *            String
	 * @param contractId
	 *            int
	 * @return EmployeeContract
	 */
	public EmployeeContract getConfirmedEmployeeContractBySSN(String SSN, int contractId) {
		// Returns the transaction's EmployeeContract for this SSN and contract id; the transaction
		// bean decides which record counts as confirmed.
		EmployeeContract employeeContract = null;
		EmployeeContractEntityTransaction employeeContractEntityTransaction = null;

		try {
			EmployeeContractEntityTransactionHome tranHome = (EmployeeContractEntityTransactionHome) getHome(EmployeeContractEntityTransactionHome.class);
			employeeContractEntityTransaction = tranHome.create();
			employeeContract = employeeContractEntityTransaction.getConfirmedEmployeeContractBySSN(SSN, contractId);
		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
		finally {
			try {
				if (employeeContractEntityTransaction != null) {
					employeeContractEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				// Same tolerant cleanup as getEmployeeContractBySSNAndContract: remove failures
				// are logged as warnings and do not hide the result.
				generalLog.warn("ignoring exception", re);
			}
			catch (RemoteException re) {
				generalLog.warn("ignoring exception", re);
			}
		}

		return employeeContract;
	}

	/**
	 * Saves the contract through the transaction bean with the principal, then logs
	 * valueObject.toString() as the interaction data once the save has returned.
	 */
	public void setEmployeeContract(CustomerServicePrincipal principal, EmployeeContractValueObject valueObject) {
		EmployeeContractEntityTransaction employeeContractEntityTransaction = null;
		try {
			EmployeeContractEntityTransactionHome employeeContractEntityTransactionHome = (EmployeeContractEntityTransactionHome) getHome(EmployeeContractEntityTransactionHome.class);
			employeeContractEntityTransaction = employeeContractEntityTransactionHome.create();
			employeeContractEntityTransaction.setEmployeeContract(principal, valueObject);
			logInteraction(principal, "setEmployeeContract", valueObject.toString());
		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
		finally {
			try {
				if (employeeContractEntityTransaction != null) {
					employeeContractEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				throw new EJBException(e);
			}
		}
	}

	public void updateEnrolledLastVisitTS(CustomerServicePrincipal principal, EmployeeContractValueObject vo) {
		// Bypasses the transaction beans: a new DAO writes the enrolled last-visit timestamp for
		// the profile and contract taken from vo. The principal is not used, and no interaction
		// record is written.
		EmployeeContractDAO dao = new EmployeeContractDAO();
		try {
			dao.updateEnrolledLastVisitTS(vo.getProfileId(), vo.getContractNumber(), vo.getEnrolledLastVisitTS());
		}
		catch (DAOException daoe) {
			throw new EJBException(daoe);
		}
	}

	public void updateNonEnrolledLastVisitTS(CustomerServicePrincipal principal, EmployeeContractValueObject vo) {
		// Counterpart of updateEnrolledLastVisitTS for the non-enrolled timestamp. All three
		// values come from vo, and a DAOException surfaces as EJBException.
		EmployeeContractDAO dao = new EmployeeContractDAO();
		try {
			dao.updateNonEnrolledLastVisitTS(vo.getProfileId(), vo.getContractNumber(), vo.getNonEnrolledLastVisitTS());
		}
		catch (DAOException daoe) {
			throw new EJBException(daoe);
		}
	}

	/**
	 * Forwards the principal and the goal to the transaction bean, and logs the goal's toString()
	 * only after the save returns.
	 */
	public void setRetirementGoal(CustomerServicePrincipal principal, RetirementGoalValueObject valueObject) {

		RetirementGoalEntityTransaction retirementGoalEntityTransaction = null;
		try {
			RetirementGoalEntityTransactionHome trasactionHome = (RetirementGoalEntityTransactionHome) getHome(RetirementGoalEntityTransactionHome.class);
			retirementGoalEntityTransaction = trasactionHome.create();
			retirementGoalEntityTransaction.setRetirementGoal(principal, valueObject);
			logInteraction(principal, "setRetirementGoal", valueObject.toString());
		}
		catch (CreateException ce) {
			generalLog.error(ce);
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			generalLog.error(se);
			throw new EJBException(se);
		}
		finally {
			try {
				if (retirementGoalEntityTransaction != null) {
					retirementGoalEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			}
		}
	}

	public short getRetirementAge(String profileId) {
		// The initial 0 is never returned after a failure, because every failure path throws; a
		// normal return always carries the transaction's value.
		short retirementAge = 0;
		RetirementGoalEntityTransaction retirementGoalEntityTransaction = null;
		try {
			RetirementGoalEntityTransactionHome trasactionHome = (RetirementGoalEntityTransactionHome) getHome(RetirementGoalEntityTransactionHome.class);
			retirementGoalEntityTransaction = trasactionHome.create();
			retirementAge = retirementGoalEntityTransaction.getRetirementAge(profileId);
		}
		catch (CreateException ce) {
			generalLog.error(ce);
			throw new EJBException(ce);
		}
		catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		}
		finally {
			try {
				if (retirementGoalEntityTransaction != null) {
					retirementGoalEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
			catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return retirementAge;
	}

	/**
	 * Unlike most reads here, this one forwards the principal to the transaction, along with
	 * profile id, goal number and contract number.
	 */
	public RetirementGoalValueObject getRetirementGoal(CustomerServicePrincipal principal, String profileId, String goalNo,
			String contractNumber) {

		RetirementGoalValueObject valueObject = null;
		RetirementGoalEntityTransaction retirementGoalEntityTransaction = null;
		try {
			RetirementGoalEntityTransactionHome trasactionHome = (RetirementGoalEntityTransactionHome) getHome(RetirementGoalEntityTransactionHome.class);
			retirementGoalEntityTransaction = trasactionHome.create();
			valueObject = retirementGoalEntityTransaction.getRetirementGoal(principal, profileId, goalNo, contractNumber);
		}
		catch (CreateException ce) {
			generalLog.error(ce);
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			generalLog.error(se);
			throw new EJBException(se);
		}
		finally {
			try {
				if (retirementGoalEntityTransaction != null) {
					retirementGoalEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			}
		}
		return valueObject;
	}

	/**
	 * Retrieves general information about an employee.
	 * 
	 * @param principal
	 *            CustomerServivePrincipal
	 * @param profileId
	 *            String
	 * @param contractNumber
	 *            String
	 * @return GeneralInformationValueObject
	 */
	public GeneralInformationValueObject getGeneralInformation(CustomerServicePrincipal principal, String profileId,
			String contractNumber) {
		// The principal is not forwarded; the lookup uses profileId and contractNumber only.
		GeneralInformationValueObject valueObject = null;
		EmployeeEntityTransaction employeeEntityTransaction = null;
		try {
			EmployeeEntityTransactionHome employeeTrasactionHome = (EmployeeEntityTransactionHome) getHome(EmployeeEntityTransactionHome.class);
			employeeEntityTransaction = employeeTrasactionHome.create();
			valueObject = employeeEntityTransaction.getGeneralInformationValueObject(profileId, contractNumber);
		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
		finally {
			try {
				if (employeeEntityTransaction != null) {
					employeeEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				throw new EJBException(e);
			}
		}
		return valueObject;
	}

	/**
	 * This method gets general information about an employee used to filter the
	 * enrollment flow. It checks for confirm web progress code and
	 * cencus_enrollment flag and returns either the complete GI info or the
	 * enrollment GI info.
	 * 
	 * @param principal
	 *            CustomerServivePrincipal
	 * @param profileId
	 *            String
	 * @param contractNumber
	 *            String
	 * @return GeneralInformationValueObject
	 */
	public GeneralInformationValueObject getGeneralInformationForEnrollment(CustomerServicePrincipal principal,
			String profileId, String contractNumber) {
		// Chooses between two general-information views. The full view is used only for a census
		// enrollment that has not been completed; every other case gets the enrollment view.
		GeneralInformationValueObject valueObject = null;
		EmployeeEntityTransaction employeeEntityTransaction = null;
		try {
			EmployeeEntityTransactionHome employeeTrasactionHome = (EmployeeEntityTransactionHome) getHome(EmployeeEntityTransactionHome.class);
			employeeEntityTransaction = employeeTrasactionHome.create();

			// Get census_enrollment flag from cache.
			AccessControlInformation accessInfo = (AccessControlInformation)Cache.getFromCache("com.teldelor.pension.service.account.valueobject.AccessControlInformation",profileId+contractNumber);

			// The cache key is profileId and contractNumber concatenated, so profile "123" with
			// contract "456" looks up "123456". A cache miss or a false flag leaves
			// censusEnrollment false.
			boolean censusEnrollment = false;
			if (accessInfo != null && accessInfo.isCensusEnrollment()) {
				censusEnrollment = true;
			}
			// Get the confirm ws_progress_code to determine if participant has
			// a completed enrollment
			String webProgressCode = "N";
			// The progress code is read from the enrollment entity keyed by contract and profile.
			// A FinderException, including a missing record, keeps the default "N" and is not
			// logged.
			try {
				EnrollmentEntityHome enrollmentEntityHome = (EnrollmentEntityHome) getHome(EnrollmentEntityHome.class);
				EnrollmentEntityKey enrollmentEntityKey = new EnrollmentEntityKey(contractNumber, profileId);
				EnrollmentEntity enrollmentEntity = enrollmentEntityHome.findByPrimaryKey(enrollmentEntityKey);
				webProgressCode = enrollmentEntity.getEnrollmentPersonalData().getWebEnrolledProgressCode();
			}
			catch (FinderException fe) {
				// already assigned value of "N" above
			}
			catch (RemoteException re) {
				// A remote failure here is printed, logged and rethrown with only its text, so the
				// original exception object is not attached to the EJBException.
				re.printStackTrace();
				generalLog.error(re);
				throw new EJBException(re.toString());
			}

			// Worked cases: census flag true with code "N" gives the full view; census flag true
			// with any other code gives the enrollment view; no cache entry gives the enrollment
			// view even when the code is "N". The comparison is case-sensitive, so "n" does not
			// match "N".
			if (censusEnrollment && webProgressCode.equals("N")) {
				// Census enrollment and NOT completed enrollment.
				valueObject = employeeEntityTransaction.getGeneralInformationValueObject(profileId, contractNumber);
			}
			else {
				// Normal online enrollment OR completed census enrollment.
				valueObject = employeeEntityTransaction.getGeneralInformationValueObjectForEnrollment(profileId,
						contractNumber);
			}

		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
		finally {
			try {
				if (employeeEntityTransaction != null) {
					employeeEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				throw new EJBException(e);
			}
		}
		return valueObject;
	}

	/**
	 * This functions saves any model changes that have been made to the valueObject
	 * @param principal CustomerServicePrincipal
	 * @param valueObject GeneralInformationValueObject
	 */
	public void setGeneralInformation(CustomerServicePrincipal principal, GeneralInformationValueObject valueObject) {
		// The two-argument save forwards no contract number and logs only valueObject.toString().
		EmployeeEntityTransaction employeeEntityTransaction = null;
		try {
			EmployeeEntityTransactionHome employeeTrasactionHome = (EmployeeEntityTransactionHome) getHome(EmployeeEntityTransactionHome.class);
			employeeEntityTransaction = employeeTrasactionHome.create();
			employeeEntityTransaction.setGeneralInformation(principal, valueObject);
			logInteraction(principal, "setGeneralInformation", valueObject.toString());
		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
		finally {
			try {
				if (employeeEntityTransaction != null) {
					employeeEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				throw new EJBException(e);
			}
		}
	}

	/**
	 * This functions saves the general information model for the given contract.
	 * 
	 * @param principal CustomerServicePrincipal
	 * @param valueObject GeneralInformationValueObject
	 * @param contractNumber String
	 */
	public void setGeneralInformation(CustomerServicePrincipal principal, GeneralInformationValueObject valueObject,
			String contractNumber) {

		// Overload that also forwards contractNumber to the transaction and puts it in front of
		// the logged data, for example "contractNumber:456, " followed by the value object's text.
		EmployeeEntityTransaction employeeEntityTransaction = null;
		try {
			EmployeeEntityTransactionHome employeeTrasactionHome = (EmployeeEntityTransactionHome) getHome(EmployeeEntityTransactionHome.class);
			employeeEntityTransaction = employeeTrasactionHome.create();
			employeeEntityTransaction.setGeneralInformation(principal, valueObject, contractNumber);
			logInteraction(principal, "setGeneralInformation", "contractNumber:" + contractNumber + ", "
					+ valueObject.toString());
		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
		finally {
			try {
				if (employeeEntityTransaction != null) {
					employeeEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				throw new EJBException(e);
			}
		}
	}


	/**
	 * Gets the value of an employee parameter.
	 * 
	 * @param principal
	 *            CustomerServicePrincipal
	 * @param profileId
	 *            BigDecimal
	 * @param name
	 *            Name of parameter
	 * @return The value of the parameter
	 */
	public String getEmployeeParameterValue(CustomerServicePrincipal principal, BigDecimal profileId, String name)
			throws ObjectNotFoundException, FinderException {

		// Creation and remote failures are wrapped. ObjectNotFoundException and FinderException
		// are declared, so if the transaction's call raises them they reach the caller unwrapped.
		EmployeeParameterEntityTransaction employeeParameterEntityTransaction = null;
		String value = null;
		try {
			EmployeeParameterEntityTransactionHome employeeParameterEntityTransactionHome = (EmployeeParameterEntityTransactionHome) getHome(EmployeeParameterEntityTransactionHome.class);
			employeeParameterEntityTransaction = employeeParameterEntityTransactionHome.create();
			value = employeeParameterEntityTransaction.getEmployeeParameterValue(profileId, name);
		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
		return value;
	}

	/**
	 * Sets the value of an employee parameter.
	 * 
	 * @param principal
	 *            CustomerServicePrincipal
	 * @param profileId
	 *            BigDecimal
	 * @param name
	 *            Name of parameter
	 * @param value
	 *            Value of parameter
	 * @param contractNumber.
	 */
	public void setEmployeeParameterValue(CustomerServicePrincipal principal, BigDecimal profileId, String name,
			String value, String contractNumber) {

		// Delegates to updateEmployeeParameterValue with the principal and contract number; no
		// interaction record is written for this change.
		EmployeeParameterEntityTransaction employeeParameterEntityTransaction = null;
		try {
			EmployeeParameterEntityTransactionHome employeeParameterEntityTransactionHome = (EmployeeParameterEntityTransactionHome) getHome(EmployeeParameterEntityTransactionHome.class);
			employeeParameterEntityTransaction = employeeParameterEntityTransactionHome.create();
			employeeParameterEntityTransaction.updateEmployeeParameterValue(principal, profileId, name, value, contractNumber);
		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
	}

	/**
	 * Inserts an EmployeeParameter record.
	 */
	public void insertEmployeeParameter(CustomerServicePrincipal principal, BigDecimal profileId, String name, String value,
			String contractNumber) {

		// Same shape as setEmployeeParameterValue but calls insertEmployeeParameterValue; the
		// transaction bean decides whether a duplicate name is rejected.
		EmployeeParameterEntityTransaction employeeParameterEntityTransaction = null;
		try {
			EmployeeParameterEntityTransactionHome employeeParameterEntityTransactionHome = (EmployeeParameterEntityTransactionHome) getHome(EmployeeParameterEntityTransactionHome.class);
			employeeParameterEntityTransaction = employeeParameterEntityTransactionHome.create();
			employeeParameterEntityTransaction.insertEmployeeParameterValue(principal, profileId, name, value, contractNumber);
		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
	}

	/**
	 * Retrieve all of the StatesEntityBean records.
	 * 
	 * @return a TreeMap object of all of the states records found.
	 */
	public TreeMap getStateRecords() {

		// The return type is TreeMap, so callers iterate the states in the map's key order.
		TreeMap statesRecords = null;
		StatesTransaction statesTransaction = null;
		try {
			StatesTransactionHome trasactionHome = (StatesTransactionHome) getHome(StatesTransactionHome.class);
			statesTransaction = trasactionHome.create();
			statesRecords = statesTransaction.getStatesRecords();

		}
		catch (CreateException ce) {
			generalLog.error(ce);
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			generalLog.error(se);
			throw new EJBException(se);
		}
		finally {
			try {
				if (statesTransaction != null) {
					statesTransaction.remove();
				}
			}
			catch (RemoveException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			}
		}
		return statesRecords;
	}

	/**
	 * Retrieve all of the retirement lifestyle records.
	 * 
	 * @return a java.util.HashMap object of all of the retirement lifestyle
	 *         records found.
	 */
	public HashMap getRetirementLifestyleRecords() {
		// Same create, call and remove pattern as getRiskToleranceRecords, returning the lifestyle
		// map from the transaction.
		HashMap retirementLifestyleRecords = null;
		RetirementLifestyleTransaction lifestyleTransaction = null;

		try {
			RetirementLifestyleTransactionHome transactionHome = (RetirementLifestyleTransactionHome) getHome(RetirementLifestyleTransactionHome.class);
			lifestyleTransaction = transactionHome.create();
			retirementLifestyleRecords = lifestyleTransaction.getRetirementLifestyleRecords();
		}
		catch (CreateException ce) {
			generalLog.error(ce);
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			generalLog.error(se);
			throw new EJBException(se);
		}
		finally {
			try {
				if (lifestyleTransaction != null) {
					lifestyleTransaction.remove();
				}
			}
			catch (RemoveException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e);
			}
		}
		return retirementLifestyleRecords;
	}

	/**
	 * This method loads the profile based on the profile ID
	 * 
	 * @param profileId
	 *            String
	 * @return RiskProfileValueObject
	 */
	public RiskProfileValueObject getRiskProfile(String profileId) {
		// Reads the risk profile through the retirement-goal transaction, the same bean used here
		// for tolerance, retirement age and goals.
		RiskProfileValueObject valueObject = null;
		RetirementGoalEntityTransaction retirementGoalEntityTransaction = null;
		try {
			RetirementGoalEntityTransactionHome trasactionHome = (RetirementGoalEntityTransactionHome) getHome(RetirementGoalEntityTransactionHome.class);
			retirementGoalEntityTransaction = trasactionHome.create();
			valueObject = retirementGoalEntityTransaction.getRiskProfile(profileId);
		}
		catch (CreateException ce) {
			generalLog.error(ce);
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			generalLog.error(se);
			throw new EJBException(se);
		}
		finally {
			try {
				if (retirementGoalEntityTransaction != null) {
					retirementGoalEntityTransaction.remove();
				}
			}
			catch (RemoveException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
			catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return valueObject;
	}

	public ParticipantRORHistoryValueObject getParticipantRORHistoryValueObject(CustomerServicePrincipal principal,BigDecimal profileId,
			Integer contractNumber) {
		// The principal is not forwarded. Both catch blocks are empty, so null is returned both
		// when the lookup yields nothing and when creating the bean or the remote call fails.
		ParticipantRORHistoryValueObject valueObject = null;
		ParticipantRORHistoryTransaction participantRORHistoryTransaction = null;
		try {
			ParticipantRORHistoryTransactionHome participantRORHistoryTransactionHome = (ParticipantRORHistoryTransactionHome) getHome(ParticipantRORHistoryTransactionHome.class);
			participantRORHistoryTransaction = participantRORHistoryTransactionHome.create();
			valueObject = participantRORHistoryTransaction.getParticipantRORHistory(profileId,
					contractNumber);
		}
		catch (CreateException ce) {
		}
		catch (RemoteException se) {
		}
		return valueObject;
	}

	public BusinessParameterValueObject getBusinessParameterValueObject() {
		// The created transaction is held only in a local inside the try. The method returns its
		// value object, or logs and throws EJBException.
		BusinessParameterValueObject valueObject = null;
		try {
			BusinessParameterTransactionHome transactionHome = (BusinessParameterTransactionHome) getHome(BusinessParameterTransactionHome.class);
			BusinessParameterTransaction businessParameterTransaction = transactionHome.create();
			valueObject = businessParameterTransaction.getBusinessParameterValueObject();
		}
		catch (CreateException ce) {
			generalLog.error("ParticipantRORHistoryValueObject:getParticipantRORHistoryValueObject", ce);
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			generalLog.error("ParticipantRORHistoryValueObject:getParticipantRORHistoryValueObject", se);
			throw new EJBException(se);
		}
		return valueObject;
	}

	/**
	 * This function checks does Retirement_Goal exist for the ProfileId and
	 * Goal No
	 * 
	 * @param principal
	 *            CustomerServicePrincipal
	 * @param profileId
	 *            String
	 * @param goalNo
	 *            String
	 * @return true/false
	 */
	public boolean isRetirementGoalExists(CustomerServicePrincipal principal, String profileId, String goalNo) {
		// Returns the transaction's answer directly from inside the try. Creation and remote
		// failures become EJBException without a generalLog entry.
		RetirementGoalEntityTransaction retirementGoalEntityTransaction = null;
		try {
			RetirementGoalEntityTransactionHome trasactionHome = (RetirementGoalEntityTransactionHome) getHome(RetirementGoalEntityTransactionHome.class);
			retirementGoalEntityTransaction = trasactionHome.create();
			return retirementGoalEntityTransaction.isRetirementGoalExists(principal, profileId, goalNo);
		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
	}

	/**
	 * This function updates the default investment indicator of the
	 * participant for the given profile, participant and contract
	 * 
	 * @param principal
	 *            CustomerServicePrincipal
	 * @param profileId
	 *            String
	 * @param participantId
	 *            String
	 * @param contractNumber
	 *            String
	 * @param apolloUpdateRequired
	 *            boolean
	 */
	public void setParticipantDefaultInvestmentInd(CustomerServicePrincipal principal, String profileId,
			String participantId, String contractNumber, boolean apolloUpdateRequired) {
		
		// Entry and exit traces are written only at debug level; the checks skip the call when
		// debugging is off.
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("PartyService.setParticipantDefaultInvestmentInd> Entry.");
		}
		
		ParticipantContractTransaction participantContractTransaction = null;
		try {
			ParticipantContractTransactionHome participantContractTransactionHome = (ParticipantContractTransactionHome) getHome(ParticipantContractTransactionHome.class);
			participantContractTransaction = participantContractTransactionHome.create();
			// apolloUpdateRequired is forwarded unchanged; the participant contract transaction
			// decides what it triggers.
			participantContractTransaction.setParticipantDefaultInvestmentInd(principal, profileId, participantId,
					contractNumber, apolloUpdateRequired);
			// The logged data leaves out apolloUpdateRequired. For profile 123, participant 9 and
			// contract 456 it reads "profileId: 123, participantId: 9, contractNumber: 456".
			logInteraction(principal, "setParticipantDefaultInvestmentInd", new StringBuffer("profileId: ").append(
					profileId).append(", participantId: ").append(participantId).append(", contractNumber: ").append(
					contractNumber).toString());
		}
		catch (CreateException ce) {
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			throw new EJBException(se);
		}
		finally {
			try {
				if (participantContractTransaction != null) {
					participantContractTransaction.remove();
				}
			}
			catch (RemoveException re) {
				throw new EJBException(re);
			}
			catch (RemoteException e) {
				throw new EJBException(e);
			}
		}
		
		// The exit trace is reached only when no exception escaped the try or finally blocks.
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("PartyService.setParticipantDefaultInvestmentInd> Exit.");
		}		
	}

	/**
	 * This method finds the current email address record for the given profileId.
	 * 
	 * @param profileID
	 *            BigDecimal
	 * @return an email address
	 */
	@Deprecated
	public EmployeeEmailAddressValueObject getCurrentEmployeeEmailAddress(BigDecimal profileID) {
		// Passes a null typeRule, so the DAO decides how an absent rule filters addresses.
		return getCurrentEmployeeEmailAddress(profileID, null);
	}

	/**
	 * This method finds the current email address record for the given profileId.
	 * 
	 * @param profileID
	 *            BigDecimal
	 * @param typeRule
     *            either EE for Employee or CA for Company
	 * @return an email address
	 */
	public EmployeeEmailAddressValueObject getCurrentEmployeeEmailAddress(BigDecimal profileID, String typeRule) {
		// performUpdateEmailInformation and updateEmployeeEmailAddress call this with a null
		// typeRule, while getCurrentEmailAddressEffectiveTs passes "EE".
		EmployeeEmailAddressDAO dao = new EmployeeEmailAddressDAO();
		EmployeeEmailAddressValueObject eeavo = null;
		try {
			// A DAOException is logged and rethrown as EJBException; null means no current
			// address.
			eeavo = dao.selectCurrentEmployeeEmailAddress(profileID, typeRule);
		}
		catch (DAOException e) {
			//TODO better handle
			generalLog.error(e);
			throw new EJBException(e);
		}
		return eeavo;
	}

	/**
	 * This method finds both EE and CA email addresses for a given profile
	 * 
	 * @param profileID
	 *            BigDecimal
	 * @param typeRule
     *            either EE for Employee or CA for Company
	 * @return the email addresses
	 */
	public EmployeeEmailAddressValueObject[] selectBothEmployeeEmailAddresses(BigDecimal profileID, String typeRule) throws SystemException {
		// Returns the DAO's array as is. Failures surface as SystemException carrying the DAO
		// message, not as EJBException as in getCurrentEmployeeEmailAddress.
		EmployeeEmailAddressDAO dao = new EmployeeEmailAddressDAO();
		EmployeeEmailAddressValueObject[] eeavo = null;
		try {
			eeavo = dao.selectBothEmployeeEmailAddresses(profileID, typeRule);
		}
		catch (DAOException e) {
			//TODO better handle
			generalLog.error(e);
			throw new SystemException(e, e.getMessage());
		}
		return eeavo;
	}
	
	/**
	 * Updates an EmployeeEmailAddressValueObject.
	 * @param eeavo EmployeeEmailAddressValueObject
	 */
	public void setEmployeeEmailAddressValueObject(EmployeeEmailAddressValueObject eeavo) {
		// Writes the given object through a new DAO; it neither logs an interaction nor inspects
		// the object before the update.
		EmployeeEmailAddressDAO dao = new EmployeeEmailAddressDAO();
		try {
			// Update failures are logged and rethrown as EJBException.
			dao.update(eeavo);
		}
		catch (DAOException e) {
			//check prev behavior and handle accordingly
			generalLog.error(e);
			throw new EJBException(e);
		}
	}

	/** Creates an EmployeeEmailAddressValueObject
	 * @param eeaVO EmployeeEmailAddressValueObject
	 */
	public void create(EmployeeEmailAddressValueObject eeaVO) {
		// A null or zero-length address is ignored without error. A whitespace-only address such
		// as "  " has length 2 and is inserted, whereas createNewEmployeeEmailRecord trims first
		// and would skip it.
		if (eeaVO.getEmailAddress() == null || eeaVO.getEmailAddress().length() == 0)
			return;
		else {
			EmployeeEmailAddressDAO dao = new EmployeeEmailAddressDAO();
			try {
				dao.create(eeaVO);
			}
			catch (DAOException e) {
				//TODO: better handle
				generalLog.error(e);
				throw new EJBException(e);
			}
		}
	}

	/** Creates an EmployeeEmailMessageValueObject
	 * @param eemVO EmployeeEmailMessageValueObject
	 */
	public void create(EmployeeEmailMessageValueObject eemVO) throws SystemException {
		// Inserts the message exactly as given; this method fills in no fields.
		EmployeeEmailMessageDAO dao = new EmployeeEmailMessageDAO();
		try {
			dao.create(eemVO);
		}
		catch (DAOException e) {
			//TODO: better handle
			generalLog.error(e);
			// Failures here reach the caller as SystemException, unlike the address create above,
			// which throws EJBException.
			throw new SystemException(e, e.getMessage());
		}
	}
	
	/** Retrieves an email history associated with the given profile ID and contract ID 
	 * @param profileId BigDecimal
	 * @param contractId Integer
	 * @return array of EmployeeEmailMessageValueObject
	 */
	public EmployeeEmailMessageValueObject[] getEmailMessageHistory(BigDecimal profileId, Integer contractId) {
		// Returns the DAO's selectHisotry result unchanged; getEmailMessageCompleteHistory calls
		// selectCompleteHistory on the same DAO instead.
		EmployeeEmailMessageDAO dao = new EmployeeEmailMessageDAO();
		try {
			return dao.selectHisotry(profileId, contractId);
		} catch (DAOException e) {
			generalLog.error("Fail to get EmailHistory", e);
			throw new EJBException(e);
		}
	}
	
	/** Retrieves a complete email history associated with the given profile ID and contract ID 
	 * @param profileId BigDecimal
	 * @param contractId Integer
	 * @return array of EmployeeEmailMessageValueObject
	 */
	public EmployeeEmailMessageValueObject[] getEmailMessageCompleteHistory(BigDecimal profileId, Integer contractId) {
		// Same error handling as getEmailMessageHistory: the failure is logged with a fixed
		// message and rethrown as EJBException.
		EmployeeEmailMessageDAO dao = new EmployeeEmailMessageDAO();
		try {
			return dao.selectCompleteHistory(profileId, contractId);
		} catch (DAOException e) {
			generalLog.error("Fail to get EmailHistory", e);
			throw new EJBException(e);
		}
	}
	
	/**
	 * Keeps or ends the current email address record, and creates a new one when the address
	 * changes. All four object arguments must be non-null.
	 */
	public void performUpdateEmailInformation( BigDecimal profileId, boolean enrolledUser, String newEmail, 
			String userName, EmployeeContractValueObject ecvo, boolean isUserRegistering )
	{
		EmployeeEmailMessageDAO eemDAO = new EmployeeEmailMessageDAO();
		EmployeeEmailAddressDAO eeaDAO = new EmployeeEmailAddressDAO();
		try {
			// A null profileId, newEmail, ecvo or userName raises a plain RuntimeException before
			// any database access. It is not caught below, since only DAOException is.
			if ( profileId == null )
				throw new RuntimeException("Missing profile id parameter.");
			if ( newEmail == null )
				throw new RuntimeException("Missing new email address parameter.");
			if ( ecvo == null )
				throw new RuntimeException("Missing contract.");
			if ( userName == null )
				throw new RuntimeException("Missing userName.");
			
			/* if currentEmailAddress is null or not equal to newEmail, then
			 *   if currentEmailAddress isn't null,
			 *      endTS currentEmailAddress 
			 *   set startTS of newEmail to now
			 */
			Timestamp now = new Timestamp(System.currentTimeMillis());
			// Reads the current address with a null typeRule; an EJBException from that read
			// escapes unchanged.
			EmployeeEmailAddressValueObject eeaVO = getCurrentEmployeeEmailAddress(profileId, null);
			EmployeeEmailAddressValueObject newEEAVO = null; 
			// Cases: a current record with a different address is ended and a new record is
			// created; no current record means only a new record is created; a current record with
			// the same address leaves everything as is. String.equals is case-sensitive, so
			// addresses that differ only in letter case count as a change.
			if (eeaVO != null && !eeaVO.getEmailAddress().equals(newEmail)) 
			{
				// The end timestamp is the now taken above, while createNewEmployeeEmailRecord
				// takes its own time. The new record's effective time can therefore be a few
				// milliseconds later than the old record's end time.
				eeaVO.setEndTs(now);
				eeaDAO.update(eeaVO);

				// If newEmail is blank after trimming, the old record has already been ended and
				// no new one is created, so the profile is left with no current address.
				newEEAVO = createNewEmployeeEmailRecord(profileId, enrolledUser, newEmail, userName, isUserRegistering);
			} 
			else
			if ( eeaVO == null ) 
			{				
				newEEAVO = createNewEmployeeEmailRecord(profileId, enrolledUser, newEmail, userName, isUserRegistering);
			}

			return;
		} 
		catch (DAOException e) {
			//TODO better handle
			generalLog.error(e);
			throw new EJBException(e);
		}
		
	}
	
	/**
	 * Same end-and-create flow as performUpdateEmailInformation, without the contract argument or
	 * its null check.
	 */
	public void updateEmployeeEmailAddress( BigDecimal profileId, boolean enrolledUser, String newEmail, 
			String userName, boolean isUserRegistering )
	{
		EmployeeEmailAddressDAO eeaDAO = new EmployeeEmailAddressDAO();
		try {
			if ( profileId == null )
				throw new RuntimeException("Missing profile id parameter.");
			if ( newEmail == null )
				throw new RuntimeException("Missing new email address parameter.");

			if ( userName == null )
				throw new RuntimeException("Missing userName.");
			
			/* if currentEmailAddress is null or not equal to newEmail, then
			 *   if currentEmailAddress isn't null,
			 *      endTS currentEmailAddress 
			 *   set startTS of newEmail to now
			 */
			Timestamp now = new Timestamp(System.currentTimeMillis());
			EmployeeEmailAddressValueObject eeaVO = getCurrentEmployeeEmailAddress(profileId, null);
			EmployeeEmailAddressValueObject newEEAVO = null; 
			// Worked cases: current record "x" with newEmail "y" ends "x" and creates "y"; current
			// record "x" with newEmail "x" writes nothing; no current record creates "y".
			if (eeaVO != null && !eeaVO.getEmailAddress().equals(newEmail)) 
			{
				eeaVO.setEndTs(now);
				eeaDAO.update(eeaVO);

				newEEAVO = createNewEmployeeEmailRecord(profileId, enrolledUser, newEmail, userName, isUserRegistering);
			} 
			else
			if ( eeaVO == null ) 
			{				
				newEEAVO = createNewEmployeeEmailRecord(profileId, enrolledUser, newEmail, userName, isUserRegistering);
			}

			return;
		} 
		catch (DAOException e) {
			//TODO better handle
			generalLog.error(e);
			throw new EJBException(e);
		}
		
	}

	
	/**
	 * Creates a new email address record effective now, unless the new email is empty.
	 * 
	 * @param profileId
	 * @param enrolledUser
	 * @param newEmail
	 * @param userName
	 * @param isUserRegistering
	 * @return the created record, or null if none was created
	 * @throws DAOException
	 */
	private EmployeeEmailAddressValueObject createNewEmployeeEmailRecord(BigDecimal profileId, boolean enrolledUser, String newEmail,
			String userName, boolean isUserRegistering) throws DAOException 
	{
		// Builds and inserts an address record effective now. The returned object is the one
		// passed to the DAO, or null when nothing was inserted.
		EmployeeEmailAddressValueObject newEEAVO = null; 
		
		// Blank input such as "   " trims to length 0 and returns null without touching the
		// database.
		if (newEmail == null || newEmail.trim().length() == 0)
			return newEEAVO;
			
		Timestamp now = new Timestamp(System.currentTimeMillis());
		EmployeeEmailAddressDAO eeaDAO = new EmployeeEmailAddressDAO();
		newEEAVO = new EmployeeEmailAddressValueObject();
		newEEAVO.setProfileId(profileId);
		newEEAVO.setEmailAddress(newEmail);
		// Status "VL" is set only for an enrolled user who is not registering; the other three
		// combinations of the two flags get "NV".
		if ( enrolledUser == true && isUserRegistering == false )
			newEEAVO.setStatusCode("VL");
		else
			newEEAVO.setStatusCode("NV");
		// Only the effective timestamp is set, with no end timestamp, so the record stays
		// open-ended until a later change ends it.
		newEEAVO.setEffectiveTs(now);
		newEEAVO.setActionSourceCode("P");
		newEEAVO.setUserName(userName); 
		eeaDAO.create(newEEAVO);
		return newEEAVO;
	}
	
	/**
	 * profileId comes from the preference object, while contractNumber comes from ecvo. The
	 * address update runs first, so the preference step reads the effective timestamp of whichever
	 * address is current after the update.
	 */
	public void updateEmailInformationAndPreferences(boolean enrolledUser, boolean isUserRegistering, 
			String newEmail, String userName, EmployeeContractValueObject ecvo, 
			EmployeeEmailPreferenceValueObject emailPreferenceValueObject) {

		BigDecimal profileId = emailPreferenceValueObject.getProfileId();
		Integer contractNumber = ecvo.getContractNumber();  

		performUpdateEmailInformation
			( profileId, enrolledUser, newEmail, userName, ecvo, isUserRegistering );

		// The preference is written only when newEmail is neither null nor "" and a type code is
		// present. A whitespace-only newEmail passes isEmpty, so the preference step still runs
		// even though createNewEmployeeEmailRecord inserted no address.
		if ( (! StringUtils.isEmpty(newEmail)) && (! StringUtils.isEmpty(emailPreferenceValueObject.getEmailPreferenceTypeCode())) )
			insertOrDeleteEmployeeEmailPreference(
				emailPreferenceValueObject, contractNumber, enrolledUser, ecvo);
	}
	
	/**
	 * 
	 * @param emailPreferenceValueObject
	 * @param contractNumber
	 * @param enrolledUser
	 * @param ecvo
	 */
	public void insertOrDeleteEmployeeEmailPreference(EmployeeEmailPreferenceValueObject emailPreferenceValueObject,
			Integer contractNumber, boolean enrolledUser, EmployeeContractValueObject ecvo) 
	{
		// profileId is taken from the preference object; contractNumber is used only in the error
		// message below.
		BigDecimal profileId = emailPreferenceValueObject.getProfileId();

		// The preference is tied to the current "EE" address's effective time. With no current
		// address, null is set and handed to the DAO as is.
		emailPreferenceValueObject.setEffectiveTs(getCurrentEmailAddressEffectiveTs(profileId));
		EmployeeEmailPreferenceDAO emailPreferenceDAO = new EmployeeEmailPreferenceDAO();
		try { 
			// The DAO decides from the preference object whether this call inserts or deletes.
			emailPreferenceDAO.insertOrDelete(emailPreferenceValueObject);
			return;
		}
		catch (DAOException e) {
			// A DAO failure is logged with profile, contract and type code, and rethrown as
			// EJBException.
			StringBuffer msg = new StringBuffer("DAOException while updating employee email preference. ");
			// For profile 123 and contract 456, the logged text contains " Profile = 123 Contract
			// Number = 456" followed by the type code.
			msg.append(" Profile = ").append(profileId);
			msg.append(" Contract Number = ").append(contractNumber);
			msg.append(" Email preference type code = ").append(emailPreferenceValueObject.getEmailPreferenceTypeCode());
			generalLog.error(msg.toString());
			generalLog.error(e);
			throw new EJBException(e);
		}
	}

	/**
	 * Looks up the preference for the profile at the effective time of its current "EE" address.
	 * Every exception, including an EJBException from the address read, is logged and swallowed,
	 * so null means either no preference or a failed lookup.
	 */
	public String selectEmployeeEmailPreference(BigDecimal profileId, String emailPreferences) {
		String emailPreference = null;
		
		EmployeeEmailPreferenceDAO emailPreferenceDAO = new EmployeeEmailPreferenceDAO();
		try { 
			emailPreference = emailPreferenceDAO.selectEmployeeEmailPreference(
				profileId, getCurrentEmailAddressEffectiveTs(
				profileId), emailPreferences);
			
		}
		catch (Exception e) {
			generalLog.error(e);
		}
		return emailPreference;
	}
	
	/**
	 * Effective time of the current "EE" address, or null when there is none.
	 */
	private Timestamp getCurrentEmailAddressEffectiveTs(BigDecimal profileId) 
	{
		// Every preference and message effective timestamp set in this class comes through here.
		EmployeeEmailAddressValueObject emailAddressValueObject = getCurrentEmployeeEmailAddress(
				   profileId, "EE");
		if (emailAddressValueObject != null) {
			return emailAddressValueObject.getEffectiveTs();
		}
		return null;
	}

	/**
	 * Queues the tools and services email message for an enrolled user.
	 * @param profileId
	 * @param contractNumber
	 * @param enrolledUser
	 * @param isUSSite
	 * @param ecvo
	 */
	private void createToolsAndServicesEmailEvent ( BigDecimal profileId, 
		Integer contractNumber, boolean enrolledUser, boolean isUSSite, EmployeeContractValueObject ecvo )
	{
				
		// Does nothing for a user who is not enrolled.
		EmployeeEmailMessageDAO eemDAO = new EmployeeEmailMessageDAO();
		
		/* if enrolledUser is true,
		 *	  if no email message has been sent for this profile and contract, 
		 *       create the tools and services email message to be sent
		 *       to the current email address
		 */
		if (enrolledUser) 
		{
			try {
				// A message is queued only when the DAO finds no sent message for this profile and
				// contract, whether it returns null or an empty array; one or more earlier
				// messages skip creation.
				EmployeeEmailMessageValueObject[] history = eemDAO.selectEmployeeEmailMessagesSent ( profileId, contractNumber );
				if ( history == null || history.length == 0 ) 
				{
					EmployeeEmailMessageValueObject emailMessageValueObject = new EmployeeEmailMessageValueObject();
					emailMessageValueObject.setProfileId(profileId);
					emailMessageValueObject.setContractNumber(contractNumber);
					// The generated time is now, the sent and last-error times stay null and the
					// error count is 0, so the new message starts with no send attempts recorded.
					emailMessageValueObject.setGeneratedTs(new Timestamp(System.currentTimeMillis()));
					emailMessageValueObject.setEventTypeId("01");
					// Null when the profile has no current "EE" address.
					emailMessageValueObject.setEmailAddressEffectiveTs( 
						getCurrentEmailAddressEffectiveTs(profileId) );
					emailMessageValueObject.setEmailSubjectText("");				
					// isUSSite selects between two fixed return addresses.
					if (isUSSite)
						emailMessageValueObject.setEmailReturnAddress("us-support@mail.example");
					else
						emailMessageValueObject.setEmailReturnAddress("ny-support@mail.example");
					emailMessageValueObject.setEmailMessageStatusCode("00");
					emailMessageValueObject.setEmailMessageSentTs(null);				
					emailMessageValueObject.setEmailMessageErrorCount(new Integer(0));				
					emailMessageValueObject.setEmailMessageLastErrorTs(null);							
					emailMessageValueObject.setEmailMessageLastErrorCode("");	
					
					EmployeeEmailMessageDAO eemDao = new EmployeeEmailMessageDAO();
					eemDao.create(emailMessageValueObject);					
				}
			}
			catch (DAOException e) {
				//TODO better handle
				generalLog.error(e);
				// A DAO failure is logged and the method returns quietly, so the caller is not
				// told that no message was queued.
				return;
			}
		}
	}


	/**
	 * This function verifies rather the user is registered user or not based on 
	 * his profile id. 
	 * @param profileId BigDecimal, contractId int
	 * @return Whether the user is registered or not.
	 */
	public boolean verifyRegisteredUser(BigDecimal profileId, int contractId) throws SystemException 
	{
		// SystemExceptions from the DAO pass through ExceptionHandlerUtility.wrap. Unchecked
		// exceptions are first turned into a SystemException whose message ends, for profile 123
		// and contract 456, with "profileId:123 contractId :456", and are then wrapped the same
		// way.
		EmployeeContractDAO dao = new EmployeeContractDAO();
		try {
			return dao.verifyRegisteredUser(profileId, contractId);
		}
		catch (SystemException e) {
			//TODO handle
			throw ExceptionHandlerUtility.wrap(e);
		}
		catch (RuntimeException re) {
			SystemException se = new SystemException(re,
					"Unchecked exception occured in verifyRegisteredUser method of Party Service Bean."
							+ " Input Paramereter is  profileId:" + profileId + " contractId :" + contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	
	/**
	 * Obtains the map with key value pair. Returns all the Business Parameters rows in the mapping table 
	 * 
	 * @return Map
	 * 
	 */	
	public Map<String, String> getBusinessParmMap() {
			
		// Same lookup pattern as getBusinessParameterValueObject, returning the transaction's map
		// of business parameters.
		Map<String, String> businessParmMap = null;
	
		try {
			BusinessParameterTransactionHome transactionHome = (BusinessParameterTransactionHome) getHome(BusinessParameterTransactionHome.class);
			BusinessParameterTransaction businessParameterTransaction  = transactionHome.create();
			businessParmMap = businessParameterTransaction.getBusinessParmMap();
		}
		catch (CreateException ce) {
			generalLog.error("PartyServiceBean:getBusinessParmMap", ce);
			throw new EJBException(ce);
		}
		catch (RemoteException se) {
			generalLog.error("PartyServiceBean:getBusinessParmMap", se);
			throw new EJBException(se);
		}
		
	    return businessParmMap;
	}
	



	/**
	 * Retrieves information about an Employee
	 * 
	 * @param profileId ProfileId as a BigDecimal
	 * 
	 * @return a Employee Value object
	 * 
	 * @see Employee
	 */	
	public Employee getEmployee(BigDecimal profileId) {
		
		Employee employee = null;
		
		try {
			EmployeeEntityHome employeeHome = ((EmployeeEntityHome) getHome(EmployeeEntityHome.class));
			// The key is String.valueOf(profileId), that is BigDecimal.toString: 123 gives "123",
			// and a null profileId gives the text "null".
			EmployeeEntityKey key = new EmployeeEntityKey(String.valueOf(profileId));
			EmployeeEntity employeeEntity = employeeHome.findByPrimaryKey(key);
			employee = employeeEntity.getEmployee();
		}
		catch (FinderException fe) {
			// A missing profile, reported through FinderException, surfaces as EJBException rather
			// than as a null result.
			throw new EJBException(fe);
		}
		catch (RemoteException re) {
			throw new EJBException(re);
		}

		return employee;
	}
	
	
	/**
	 * This function inserts the change history events and details for the phone changes
	 * (mobile and alternate mobile) made.
	 *
	 * @param phoneHistoryValueObject (PhoneHistoryValueObject)
	 */
	public void insertChangeHistoryDetailsForMobileandAlternateMobile(PhoneHistoryValueObject phoneHistoryValueObject) throws SystemException{
		EmployeeContractDAO dao = new EmployeeContractDAO();
		try {
			// One timestamp from the DAO is used for both the event rows and the detail rows, so
			// the two sets carry the same time. Events are inserted before details.
			Timestamp currentTimeStamp = dao.getTimeStamp();
			dao.insertChangeHistoryEventsForMobileandAlternateMobile(phoneHistoryValueObject, currentTimeStamp);
			dao.insertChangeHistoryDetailsForMobileandAlternateMobile(phoneHistoryValueObject, currentTimeStamp);
		}
		catch (DAOException e) {
			generalLog.error(e);
			throw new SystemException(e, e.getMessage());
		}
	}
	
	/**
	 * This function inserts the change history events and details for the email changes.
	 *
	 * @param emailHistoryValueObject
	 */
	public void insertChangeHistoryDetailsForEmail(EmailHistoryValueObject emailHistoryValueObject) throws SystemException{
		EmployeeContractDAO dao = new EmployeeContractDAO();
		try {
			Timestamp currentTimeStamp = dao.getTimeStamp();
			// Same two-step write as the phone history: events first, then details, both stamped
			// with the single timestamp fetched above.
			dao.insertChangeHistoryEventsForEmail(emailHistoryValueObject, currentTimeStamp);
			dao.insertChangeHistoryDetailsForEmail(emailHistoryValueObject, currentTimeStamp);

		}
		catch (DAOException e) {
			generalLog.error(e);
			throw new SystemException(e, e.getMessage());
		}
	}
	
	
	/**
	 * This function verifies rather the user has any extension already stored for him on
	 * his profile id. 
	 * @param profileID BigDecimal
	 * @return the number of extensions already stored.
	 */
	public int extensionAlreadyExistORNot(BigDecimal profileID) throws SystemException {
		EmployeeContractDAO dao = new EmployeeContractDAO();
		int extentionCount = 0;
		try {
		  // Returns the DAO's count unchanged even though the method name reads as a yes-or-no
		  // check; a count of 0 means no extension is stored.
		  extentionCount = dao.extensionAlreadyExistORNot(profileID);
		  return extentionCount;
	    }
	    catch (DAOException e) {
		  generalLog.error(e);
		  throw new SystemException(e, e.getMessage());
	    }
	}
}

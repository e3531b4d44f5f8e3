/*
 * Wraps the party service so that callers never look it up or release it themselves. Almost every
 * method gets a fresh PartyService from ServiceLocator, makes one call, and releases the bean with
 * remove() in a finally block. Risk-tolerance, state and retirement-lifestyle records and both
 * business-parameter objects are cached in static fields after the first successful fetch, so they
 * are shared by every caller. The home-page and alert flags (trigger dates and the rotating image
 * index) are stored as named employee parameters through two private helpers. Failure handling
 * differs by method: some rethrow, some wrap the error in SystemException, and some log it and
 * return a default.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.PartyService;
import com.teldelor.pension.service.party.entity.Employee;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject;
import com.teldelor.pension.service.party.valueobject.ClientValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject;
import com.teldelor.pension.service.party.valueobject.RiskProfileValueObject;
import com.teldelor.pension.service.util.RiskQuizCalculator;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

/**
 * Contains methods to obtain risk quiz, party and employee records from the party service.
 */
public class PartyServiceDelegate {

	/**
	 * Created eagerly when the class loads; the constructor is private, so getInstance is the only
	 * way to reach the delegate.
	 */
	private static PartyServiceDelegate instance = new PartyServiceDelegate();
	private PartyServiceDelegate() {
	}

	/**
	 * Lazy caches that are filled on first use and never cleared or refreshed in this class. They
	 * are static, so every thread and caller shares the same objects. There is no synchronization,
	 * so concurrent first calls may each fetch the records, and the last assignment wins.
	 */
	private static HashMap riskToleranceRecords = null;
	private static TreeMap stateRecords = null;
	private static HashMap retirementLifestyleRecords = null;
	/**
	 * The single-object and map forms of the business parameters are cached on their own, and each
	 * is loaded only by its own getter.
	 */
	private static BusinessParameterValueObject businessParameter = null;
	private static Map<String, String> businessParmMap = null;
	private static Logger logger = org.apache.log4j.Logger
			.getLogger(PartyServiceDelegate.class);

	public static PartyServiceDelegate getInstance() {
        return instance;
    }

	/**
	 * Returns a list of risk tolerance records from the service.
	 * 
	 * @return java.util.HashMap
	 * @exception java.lang.Exception
	 */
	public HashMap getRiskToleranceRecords() throws Exception {

		PartyService service = null;

		// The service is called only when the cache is empty. If the service returns null, the
		// cache stays null and the next call fetches again.
		if (riskToleranceRecords == null) {
			try {
				service = ServiceLocator.getPartyService();
				riskToleranceRecords = service.getRiskToleranceRecords();
				logger.debug("RiskToleranceRecords loaded");
			} finally {
				// A RemoveException thrown here replaces any exception from the fetch. If the
				// fetch succeeded, the cache is already set, so the next call returns it without
				// contacting the service.
				try {
					if (service != null)
						service.remove();
				} catch (javax.ejb.RemoveException e) {
					logger.error("Exception:", e);
					throw e;
				}
			}

		}

		// Returns the same shared map instance to every caller, so changes a caller makes to it
		// are seen by all later callers.
		return riskToleranceRecords;

	}

	/**
	 * Returns a RetirementGoalValueObject from the service.
	 * 
	 * @param profileId
	 *            java.lang.String
	 * @param goalNo
	 *            java.lang.String
	 * @return RetirementGoalValueObject
	 */
	public RetirementGoalValueObject getRetirementGoal(
			CustomerServicePrincipal principal, String profileId,
			String goalNo, String contractNumber) throws Exception {

		RetirementGoalValueObject retobj = null;

		PartyService service = null;
		try {
			service = ServiceLocator.getPartyService();

			// All four identifiers are passed through unchanged. This delegate does no validation
			// or conversion.
			retobj = service.getRetirementGoal(principal, profileId, goalNo, contractNumber);
			logger.debug("RetirementGoal Value Object recieved. " + profileId
					+ " - " + goalNo);

		} finally {
			// If remove fails after a successful fetch, the exception is rethrown and the value
			// that was fetched is not returned.
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				logger.error("RetirementGoalValueObject:getRetirementGoal", e);
				throw e;
			}
		}

		return retobj;

	}

	/**
	 * Returns the ClientValueObject of a contract from the service.
	 * 
	 * @param contractNumber
	 *            java.lang.String
	 * @return ClientValueObject
	 */
	public ClientValueObject getClient(String contractNumber) throws Exception {

		ClientValueObject clientVO = null;

		PartyService service = null;
		try {
			service = ServiceLocator.getPartyService();
			clientVO = service.getClient(contractNumber);
		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				// Unlike the logging variants, this one rethrows the removal failure without
				// writing it to the log.
				throw e;
			}

		}

		return clientVO;

	}

	/**
	 * Returns a stored GeneralInformationValueObject from the service.
	 * 
	 * @param profileId
	 *            java.lang.String
	 * @return GeneralInformationValueObject
	 */
	public GeneralInformationValueObject getGeneralInformation(
	        CustomerServicePrincipal principal,
			String profileId, String contractNumber) throws Exception {

		GeneralInformationValueObject giVO = null;

		PartyService service = null;
		try {
			service = ServiceLocator.getPartyService();
			// Same retrieval as the enrollment variant below, but it calls the service's general
			// getter. Both take the principal, profile and contract in the same order.
			giVO = service.getGeneralInformation(principal, profileId, contractNumber);

		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				throw e;
			}
		}

		return giVO;

	}

	/**
	 * Returns a stored GeneralInformationValueObject from the service for enrollment
	 * 
	 * @param profileId
	 *            java.lang.String
	 * @return GeneralInformationValueObject
	 */
	public GeneralInformationValueObject getGeneralInformationForEnrollment(
	        CustomerServicePrincipal principal,
			String profileId, String contractNumber) throws Exception {

		GeneralInformationValueObject giVO = null;

		PartyService service = null;
		try {
			service = ServiceLocator.getPartyService();
			// Differs from getGeneralInformation only in the service method it calls. The cleanup
			// and exception behaviour are the same.
			giVO = service.getGeneralInformationForEnrollment(principal, profileId, contractNumber);

		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				throw e;
			}

		}

		return giVO;

	}

	/**
	 * Stores the general information for a contract through the service.
	 * 
	 * @param givo
	 *            GeneralInformationValueObject
	 * @param contractNumber
	 *            java.lang.String
	 * @exception java.lang.Exception
	 */
	public void setGeneralInformation(CustomerServicePrincipal principal,
			GeneralInformationValueObject givo, String contractNumber)
			throws Exception {

		PartyService service = null;
		try {
			service = ServiceLocator.getPartyService();
			// This overload passes the contract number. The two-argument overload below calls the
			// service without one.
			service.setGeneralInformation(principal, givo, contractNumber);
		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				logger.error("Exception:", e);
				throw e;
			}
		}

	}
	
	
	public void setGeneralAndAddressInformation(CustomerServicePrincipal principal,
			GeneralInformationValueObject valueObject, String contractNumber, long profileId,
			AddressVO addressVO, String appId) throws Exception {

		PartyService service = null;
		try {
			service = ServiceLocator.getPartyService();
			// Passes the general-information object and the address to the service in a single
			// call, together with profileId as a long and appId.
			service.setGeneralAndAddressInformation(principal, valueObject, contractNumber, profileId, addressVO, appId);
		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				logger.error("Exception:", e);
				throw e;
			}
		}

	}


	/**
	 * Stores the general information through the service without a contract number.
	 * 
	 * @param givo
	 *            GeneralInformationValueObject
	 * @exception java.lang.Exception
	 */
	public void setGeneralInformation(CustomerServicePrincipal principal,
	        GeneralInformationValueObject givo) throws Exception {

		PartyService service = null;
		try {
			service = ServiceLocator.getPartyService();
			// Calls the service's two-argument setGeneralInformation. Which contract is affected
			// is left to the service.
			service.setGeneralInformation(principal, givo);
		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				logger.error("Exception:", e);
				throw e;
			}
		}

	}

	/**
	 * Creates an employee email message through the service.
	 * 
	 * @param eemVO
	 * @throws SystemException
	 */
	public void createEmployeeEmailMessage(
			EmployeeEmailMessageValueObject eemVO) throws SystemException {

		PartyService service = null;
		try {
			// The inner try turns lookup failures into SystemException and releases the bean. A
			// RemoteException from create escapes the inner block and is wrapped by the outer
			// catch.
			try {
				service = ServiceLocator.getPartyService();

				service.create(eemVO);
			} catch (ServiceLocatorException sle) {
				throw new SystemException(sle, sle.getMessage());
			} finally {
				try {
					if (service != null)
						service.remove();
				} catch (RemoveException e) {
					// A removal failure is only logged, so a create that succeeded is not reported
					// as failed.
					logger.error("Exception:", e);
				}
			}
		} catch (RemoteException re) {
			// Callers only ever see SystemException from this method, whichever of the two remote
			// failures occurred.
			throw new SystemException(re, re.getMessage());
		}

	}

	/**
	 * Returns the EmployeeContractValueObject of a profile and contract from the service.
	 * 
	 * @param profileID
	 * @param contractNumber
	 * @return EmployeeContractValueObject
	 * @throws Exception
	 */
	public EmployeeContractValueObject getEmployeeContract(
			CustomerServicePrincipal principal, BigDecimal profileID,
			Integer contractNumber) throws Exception {

		PartyService service = null;
		EmployeeContractValueObject ecVO = null;

		try {
			service = ServiceLocator.getPartyService();
			// The profile is a BigDecimal and the contract an Integer here, while most other
			// getters take Strings.
			ecVO = service.getEmployeeContract(principal, profileID, contractNumber);
		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				throw e;
			}
		}

		return ecVO;
	}


	public boolean isRiskQuizTaken(
			String profileID) throws Exception {

		PartyService service = null;
		boolean rv = false;

		try {
			service = ServiceLocator.getPartyService();
			// Keeps its default of false only if the service call throws, and in that case the
			// exception propagates anyway. So the returned value always comes from the service.
			rv = service.isRiskQuizTaken(profileID);
		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				throw e;
			}
		}

		return rv;
	}

	/**
	 * Stores an EmployeeContractValueObject through the service.
	 * 
	 * @param ecVO
	 * @throws Exception
	 */
	public void setEmployeeContract(CustomerServicePrincipal principal,
			EmployeeContractValueObject ecVO) throws Exception {

		PartyService service = null;

		try {
			service = ServiceLocator.getPartyService();
			service.setEmployeeContract(principal, ecVO);
			// Runs only after the service call returns. A null ecVO would already have been passed
			// to the service before this line dereferences it.
			logger.debug("Employee contract vo set: " + ecVO.getProfileId() + ", " + ecVO.getContractNumber());

		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				logger.error(e);
				throw e;
			}
		}

	}

	/**
	 * 
	 * @param profileId
	 *            java.lang.String
	 * @param riskTolerance
	 *            java.lang.String
	 * @param retirementAge
	 *            java.lang.String
	 * @exception java.lang.Exception
	 */
	public void setRiskProfile(
	        CustomerServicePrincipal principal,
			String profileId,
			String contractId,
			String riskTolerance,
			String retirementAge)
			throws Exception {

		PartyService service = null;
		try {
			service = ServiceLocator.getPartyService();
			// The arguments are converted before the call. The description is turned into a code
			// by RiskQuizCalculator, and the age string is parsed to a short. For example, "65"
			// becomes 65, while "abc" or "70000" throws NumberFormatException, and the finally
			// block still releases the service.
			service.setRiskProfile(
			        principal,
					profileId,
					contractId,
					RiskQuizCalculator.getRiskProfileAsCode(riskTolerance),
					Short.parseShort(retirementAge));
			logger.debug("RiskProfile updated/inserted. " + profileId + " - "
					+ riskTolerance + " - " + retirementAge);
		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				logger.error("Exception:", e);
				throw e;
			}
		}

	}

	/**
	 * Inserts/updates a Retirement Goal.
	 * 
	 * @param valueObject
	 *            RetirementGoalValueObject
	 */
	public void setRetirementGoal(
	        CustomerServicePrincipal principal,
			RetirementGoalValueObject valueObject)
			throws Exception {

		PartyService service = null;
		try {
			service = ServiceLocator.getPartyService();
			service.setRetirementGoal(principal, valueObject);
			logger.debug("RetirementGoal updated/inserted. "
					+ valueObject.getProfileId() + " - "
					+ valueObject.getGoalNo());
		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				logger.error("Exception:", e);
				throw e;
			}
		}

	}

	/**
	 * Returns the retirement age from the service.
	 * 
	 * @param profileId
	 *            String
	 * @exception java.lang.Exception
	 */
	public String getRetirementAge(String profileId) throws Exception {

		String retirementAge = null;
		PartyService service = null;
		try {
			service = ServiceLocator.getPartyService();
			// The service returns a short, which is turned into text. For example, 65 becomes
			// "65". A null result is impossible here because a short is a primitive.
			retirementAge = Short.toString(service
					.getRetirementAge(profileId));
			logger.debug("RiskTolerance loaded for: " + profileId);
		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				logger.error("Exception:", e);
				throw e;
			}
		}

		return retirementAge;

	}

	/**
	 * Returns a Risk Tolerance from the service.
	 * 
	 * @param profileId
	 *            String
	 * @exception java.lang.Exception
	 */
	public String getRiskTolerance(String profileId) throws Exception {

		String riskTolerance = null;
		PartyService service = null;
		try {
			service = ServiceLocator.getPartyService();
			String code = service.getRiskTolerance(profileId);
			// A profile with no stored code yields null. The finally block still runs, so the bean
			// is released on this early return.
			if (code == null)
				return null;
			// The stored value is a numeric code that is turned into a description. A code that is
			// not a number throws NumberFormatException to the caller.
			riskTolerance = RiskQuizCalculator
					.getRiskProfileDescription(Integer.parseInt(code));
			logger.debug("RiskTolerance loaded for: " + profileId);
		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				logger.error("Exception:", e);
				throw e;
			}
		}

		return riskTolerance;

	}

	/**
	 * Returns the Risk Tolerance index from the service, or 0 if it is not a number.
	 * 
	 * @param profileId
	 *            String
	 * @exception java.lang.Exception
	 */
	public int getRiskToleranceIndex(String profileId) throws Exception {

		int riskTolerance = 0;
		PartyService service = null;
		try {
			service = ServiceLocator.getPartyService();

			try {
				// A null or non-numeric code both make Integer.parseInt throw
				// NumberFormatException, which is ignored. For example, "3" gives 3, while null or
				// "x" gives 0.
				riskTolerance = Integer.parseInt(service
						.getRiskTolerance(profileId));
			} catch (NumberFormatException nfe) {
				// doNothing, so risk tolerance is set to 0
			}

			logger.debug("RiskTolerance index loaded for: " + profileId);
		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				logger.error("Exception:", e);
				throw e;
			}
		}

		return riskTolerance;

	}

	/**
	 * Returns a list of state records from the service.
	 * 
	 * @return java.util.TreeMap
	 * @exception java.lang.Exception
	 */
	public TreeMap getStateRecords() throws Exception {

		PartyService service = null;

		// Cached the same way as the risk-tolerance records. The TreeMap returned by the service
		// keeps its keys sorted.
		if (stateRecords == null) {
			try {

				service = ServiceLocator.getPartyService();
				stateRecords = service.getStateRecords();
				logger.debug("State Records loaded");
			} finally {
				try {
					if (service != null)
						service.remove();
				} catch (javax.ejb.RemoveException e) {
					logger.error("Exception:", e);
					throw e;
				}
			}

		}

		return stateRecords;

	}

	/**
	 * Returns the home page risk quiz trigger date, or null if it cannot be read.
	 * 
	 * @param profileID
	 * @param contractNumber
	 * @return String
	 */
	public String getHpgRiskQuizTrigDate(CustomerServicePrincipal principal,
			BigDecimal profileID, String contractNumber) {

		String triggerDate = null;
		try {

			// Any failure, including the lookup, is logged at debug level and turned into a null
			// result. contractNumber is not used for the read.
			triggerDate = getEmployeeParameterValue(principal, profileID,
					"HPG_RISK_QUIZ_ALRT_TRIG_DATE");

		} catch (Exception e) {
			logger.debug("Unable to get risk quiz trigger date");
		}

		return triggerDate;
	}

	/**
	 * Stores the current date as the home page risk quiz trigger date.
	 * 
	 * @param profileID
	 * @param contractNumber
	 */
	public void setHpgRiskQuizTrigDate(CustomerServicePrincipal principal,
			BigDecimal profileID, String contractNumber) {
		// get the date
		GregorianCalendar currentDate = new GregorianCalendar();
		// Dates are stored as text in the pattern yyyy-MM-dd, using the default time zone. A plain
		// string comparison of two such values therefore follows calendar order.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(currentDate.getTime());
		logger.debug("IN PartyServiceDelegate:getHpgRiskQuizTrigDate : "
				+ dateString);

		try {
			// setEmployeeParameterValue swallows service errors itself, so this catch only fires
			// when the service lookup fails.
			setEmployeeParameterValue(principal, profileID,
					"HPG_RISK_QUIZ_ALRT_TRIG_DATE", dateString, contractNumber);
		} catch (Exception e) {
			logger
					.error("Problem setting the HPG_RISK_QUIZ_GAP_TRIG_DATE employee parameter");
		}
	}

	/**
	 * Returns the home page action plan gap trigger date, or null if it cannot be read.
	 * 
	 * @param profileID
	 * @param contractNumber
	 * @return String
	 */

	public String getHpgActionPlanGapTrigDate(
			CustomerServicePrincipal principal, BigDecimal profileID,
			String contractNumber) {

		String triggerDate = null;

		logger.debug("IN PartyServiceDelegate:getHpgActionPlanGapTrigDate");

		GregorianCalendar currentDate = new GregorianCalendar();

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

		formatter.format(currentDate.getTime());

		// Reads the stored value without comparing it to today. Any exception is logged at debug
		// level and gives null.
		try {
			triggerDate = getEmployeeParameterValue(principal,
					profileID, "HPG_ACTION_PLAN_GAP_TRIG_DATE");

		} catch (Exception e) {
			logger.debug("Unable to get the action plan gap trigger date");
		}

		return triggerDate;
	}

	/**
	 * Stores the current date as the home page action plan gap trigger date.
	 * 
	 * @param profileID
	 * @param contractNumber
	 */
	public void setHpgActionPlanGapTrigDateToCurrent(
			CustomerServicePrincipal principal, BigDecimal profileID,
			String contractNumber) {

		// get the date
		GregorianCalendar currentDate = new GregorianCalendar();
		// Same date format as the risk-quiz trigger, so both parameters hold values in the same
		// shape.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(currentDate.getTime());
		logger
				.debug("IN PartyServiceDelegate:setHpgActionPlanGapTrigDate : "
						+ dateString);

		try {
			setEmployeeParameterValue(principal, profileID,
					"HPG_ACTION_PLAN_GAP_TRIG_DATE", dateString, contractNumber);
		} catch (Exception e) {
			logger
					.error("Problem setting the HPG_ACTION_PLAN_GAP_TRIG_DATE employee parameter");
		}

	}

	/**
	 * Get the current image index in the database; stores and returns "1" if it does not exist.
	 * 
	 * @param profileID
	 * @param contractNumber
	 */
	public String getHpgRotateImgIndex(CustomerServicePrincipal principal,
			BigDecimal profileID, String contractNumber) {
		if (logger.isDebugEnabled()) {
			logger.debug("IN PartyServiceDelegate:getHpgRotateImgIndex");			
		}

		try {
			String index = getEmployeeParameterValue(principal,
					profileID,
					"HPG_IMAGE_INDEX");
			// A stored null falls back to "1" without writing anything. Only a missing parameter,
			// signalled by ObjectNotFoundException, triggers the insert below.
			if (index != null) {
				return index;
			} else { // index is null, fall back to 1
				logger
						.debug("Home rotate index is null, returning 1 instead!");
				return "1";
			}
		} catch (ObjectNotFoundException oe) {
			// The missing parameter is created with "1", so the next call finds a stored value.
			logger
					.debug("PartyServiceDelegate:getHpgRotateImgIndex: Home Page index does not existe");
			// save
			try {
				// This write needs contractNumber, while the read above does not.
				setEmployeeParameterValue(principal,
						profileID,
						"HPG_IMAGE_INDEX",
						"1", contractNumber);
				return "1";
			} catch (Exception ex) {
				logger.error("Can't insert the home page rotate img index", ex);
				// Whether or not the insert succeeded, the caller gets "1", so the image rotation
				// always starts from the first index.
				return "1";
			}
		} catch (Exception e) {
			// Any other failure, such as the lookup or a FinderException, also returns "1" without
			// storing it.
			logger.error("Can't get the home page rotate img index", e);
			return "1";
		}
	}

	/**
	 * Set the current image in the database
	 * 
	 * @param profileID
	 * @param value
	 */
	public void setHpgRotateImgIndex(CustomerServicePrincipal principal,
			BigDecimal profileID, String value, String contractNumber) {
		logger.debug("IN PartyServiceDelegate:setHpgRotateImgIndex");

		try {
			// The value is stored exactly as given, with no range or format check.
			setEmployeeParameterValue(principal,
					profileID,
					"HPG_IMAGE_INDEX",
					value, contractNumber);
		} catch (Exception e) {
			logger
					.error("Problem setting the IMAGE_COUNTER employee parameter");

		}
	}

	/**
	 * Returns the date the account unbalanced alert was last shown, or null if it cannot be read.
	 * 
	 * @param profileID
	 * @param contractNumber
	 */
	public String getAccountUnbalancedTrigDate(
			CustomerServicePrincipal principal, BigDecimal profileID,
			String contractNumber) {

		PartyService service = null;
		String date = null;
		try {
			// Calls the service directly instead of going through getEmployeeParameterValue, so
			// that this method manages its own broad catch and its own cleanup.
			service = ServiceLocator.getPartyService();
			date = service
					.getEmployeeParameterValue(
							principal,
							profileID,
							"ACCT_UNBAL_ALERT_LST_DISP_DATE");
			logger
					.debug("Last Date Account Unbalanced Alert was shown is:  "
							+ date);

		} catch (Throwable t) {
			// Catching Throwable means that even Errors from the call become a null result, which
			// is then logged.
			logger.error("Unable to get the unbalanced trigger date");
		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (Exception e) {
				logger.error("Exception:", e);
			}
		}

		return date;
	}

	/**
	 * Set the current date in the database for account unbalanced alert function
	 * 
	 * @param profileID
	 * @param contractNumber
	 */
	public void setAccountUnbalancedTrigDate(
			CustomerServicePrincipal principal, BigDecimal profileID,
			String contractNumber) {
		// get the date
		GregorianCalendar currentDate = new GregorianCalendar();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		// Stores today's date in the same yyyy-MM-dd form that getAccountUnbalancedTrigDate
		// returns.
		String dateString = formatter.format(currentDate.getTime());
		logger.debug("Setting Account Unbalanced Trigger DAte: " + dateString);

		try {
			setEmployeeParameterValue(principal,
					profileID,
					"ACCT_UNBAL_ALERT_LST_DISP_DATE",
					dateString, contractNumber);
		} catch (Exception e) {
			logger
					.error("Problem setting ACCOUNT_UNBALANCED_ALERT_TRIG_DATE employee parameter");
		}
	}

	/**
	 * Get an employee parameter.
	 * 
	 * @param profileID
	 * @param name
	 * @return String
	 */
	private String getEmployeeParameterValue(CustomerServicePrincipal principal,
			BigDecimal profileID, String name)
			throws ObjectNotFoundException, FinderException, RemoteException,
			ServiceLocatorException {

		// The lookup is outside the try, so a failed lookup has no bean to release and
		// ServiceLocatorException goes straight to the caller.
		PartyService service = ServiceLocator.getPartyService();
		try {
			// ObjectNotFoundException from the service is passed on unchanged.
			// getHpgRotateImgIndex relies on this to tell a missing parameter apart from other
			// failures.
			return service.getEmployeeParameterValue(principal, profileID, name);
		} finally {
			try {
				// Removal failures are only logged, so they never replace the returned value or an
				// exception from the read.
				service.remove();
			} catch (Exception e) {
				logger.error("Exception:", e);
			}
		}

	}

	/**
	 * Set an employee parameter value.
	 * 
	 * @param profileID
	 * @param name
	 * @param value
	 */
	private void setEmployeeParameterValue(
	        CustomerServicePrincipal principal,
			BigDecimal profileID,
			String name,
			String value, String contractNumber) throws Exception {

		// As in the getter, a lookup failure is the only exception that reaches callers, because
		// it is thrown before the try.
		PartyService service = ServiceLocator.getPartyService();

		try {
			service.setEmployeeParameterValue(principal, profileID, name, value, contractNumber);
		} catch (Exception e) {
			// Service failures are logged and swallowed, so the public setters cannot tell whether
			// a value was actually written.
			logger.error("Problem updating " + name + " in EMPLOYEE_PARAMETERS.");
		} finally {
			try {
				service.remove();
			} catch (Exception e) {
				logger.error("Exception:", e);
			}
		}
	}

	public HashMap getRetirementLifestyleRecords() throws Exception {

		PartyService service = null;

		// Cached like the other record maps. A removal failure is rethrown even after the cache
		// has been filled.
		if (retirementLifestyleRecords == null) {
			try {

				service = ServiceLocator.getPartyService();
				retirementLifestyleRecords = service
						.getRetirementLifestyleRecords();
				logger.debug("RetirementLifestyleRecords loaded");
			} finally {
				try {
					if (service != null)
						service.remove();
				} catch (javax.ejb.RemoveException e) {
					logger.error("Exception:", e);
					throw e;
				}
			}

		}

		return retirementLifestyleRecords;
	}

	/**
	 * Returns a stored RiskProfileValueObject from the service.
	 * 
	 * @param profileId
	 *            java.lang.String
	 * @return RiskProfileValueObject
	 * @exception java.lang.Exception
	 */
	public RiskProfileValueObject getRiskProfile(String profileId) throws Exception {

		RiskProfileValueObject valueObject = null;

		PartyService service = null;
		try {
			service = ServiceLocator.getPartyService();
			// Assumes the service returns an object. The stored numeric risk-tolerance code is
			// then overwritten in place with its description, so callers see text, not the code.
			valueObject = service.getRiskProfile(profileId);
			// replace the stored risk tolerance code with its description
			if (valueObject.getRiskTolerance() != null)
				valueObject.setRiskTolerance(RiskQuizCalculator
						.getRiskProfileDescription(Integer.parseInt(valueObject
								.getRiskTolerance())));
			logger.debug("Risk Profile Value Object recieved. " + profileId);
		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (javax.ejb.RemoveException e) {
				logger.error("Exception:", e);
				throw e;
			}
		}

		return valueObject;
	}

	/**
	 * Returns a stored ParticipantRORHistoryValueObject from the service, or one filled with
	 * -999.99 values if none could be obtained.
	 * 
	 * @param profileId
	 *            java.math.BigDecimal
	 * @param contractNumber
	 *            java.lang.Integer
	 * @return ParticipantRORHistoryValueObject
	 * @exception java.lang.Exception
	 */
	public ParticipantRORHistoryValueObject getParticipantRORHistoryValueObject(
	        CustomerServicePrincipal principal, BigDecimal profileId, Integer contractNumber)
			throws Exception {

		ParticipantRORHistoryValueObject valueObject = null;

		PartyService service = null;
		try {
			service = ServiceLocator.getPartyService();
			// A RemoteException is swallowed, but a ServiceLocatorException still propagates. A
			// null result from the service takes the same fallback path as a remote failure.
			valueObject = service.getParticipantRORHistoryValueObject(
			        principal, 
			        profileId, 
			        contractNumber);
		} catch (RemoteException re) {}		
		// The fallback fills three values with -999.99 and leaves the other two null, so callers
		// can check for that value instead of for null.
		if(valueObject == null){
			valueObject = new ParticipantRORHistoryValueObject(
					new BigDecimal(-999.99), new BigDecimal(-999.99), null, 
					null, new BigDecimal(-999.99));
		}
		return valueObject;
	}
	
	/**
	 * Returns the cached BusinessParameterValueObject from the service, or a zero-filled one if it
	 * could not be loaded.
	 * 
	 * @return BusinessParameterValueObject
	 */
	public BusinessParameterValueObject getBuisnessParameterValueObject()
	{

		PartyService service = null;
		// Loaded once. If the service returns null, the next call tries again.
		if (businessParameter == null) {
			try {
				service = ServiceLocator.getPartyService();
				businessParameter = service.getBusinessParameterValueObject();
			}catch(ServiceLocatorException se){
				logger.error("BusinessParameterValueObject:getBuisnessParameterValueObject",
					se);
				// The zero-filled fallback is not cached, so a later call retries the service. Its
				// two dates are set to the current time.
				return new BusinessParameterValueObject(new BigDecimal(0.0),
						new BigDecimal(0.0), new Integer(0), new Date(), new Date());
			} catch (RemoteException re) {
				logger.error("BusinessParameterValueObject:getBuisnessParameterValueObject",
					re);
				return new BusinessParameterValueObject(new BigDecimal(0.0),
						new BigDecimal(0.0), new Integer(0), new Date(), new Date());
		
			}
		}
		return businessParameter;
	}
	
	public boolean isRetirementGoalExists(
			CustomerServicePrincipal principal,
			String profileId,
			String goalNo){

		try {
			PartyService service = ServiceLocator
					.getPartyService();
			// Lookup and remote failures both return false, so a caller cannot tell "no goal" from
			// "service unavailable".
			return service.isRetirementGoalExists(principal, profileId, goalNo);
		} catch(ServiceLocatorException se){
			logger.error("BusinessParameterValueObject:isRetirementGoalExists",
					se);
			return false;
		} catch (RemoteException re) {
			logger.error("BusinessParameterValueObject:getBuisnessParameterValueObject",
					re);
			return false;

		}

	}
	
	public EmployeeEmailAddressValueObject[] selectBothEmployeeEmailAddresses(
			BigDecimal profileId, String typeRule) throws SystemException {

		try {
			PartyService service = ServiceLocator
					.getPartyService();
			// A SystemException from the service is logged and rethrown as it is. Lookup and
			// remote failures are wrapped in a new SystemException that keeps the cause.
			return service.selectBothEmployeeEmailAddresses(profileId, typeRule);
		} catch (SystemException se){
			logger.error("EmployeeEmailAddressValueObject:selectBothEmployeeEmailAddresses",
					se);
			throw se;
		} catch (ServiceLocatorException sle) {
			logger.error("EmployeeEmailAddressValueObject:selectBothEmployeeEmailAddresses",
					sle);
			throw new SystemException(sle, sle.getMessage());
		} catch (RemoteException re) {
			logger.error("EmployeeEmailAddressValueObject:selectBothEmployeeEmailAddresses",
					re);
			throw new SystemException(re, re.getMessage());	

		}

	}
	
	/**
	 * Checks through the service whether the profile is a registered user of the contract.
	 * 
	 * @param profileId
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public boolean verifyRegisteredUser(BigDecimal profileId,
			int contractId) throws SystemException {

		PartyService service = null;
		try {
			service = ServiceLocator
					.getPartyService();
			// The result is computed before the finally block releases the bean. Any exception,
			// including from the lookup, is wrapped in SystemException with the original message
			// added.
			return service.verifyRegisteredUser(profileId,contractId);
		} catch (Exception exception) {
			throw new SystemException(
					exception,
					"Problem occured during verifyRegisteredUser() method call with Exception "
							+ exception.getMessage());
		} finally {
			try {
				if (service != null)
					service.remove();
			} catch (Exception e) {
				logger.error("Exception:", e);
			}
		}
	}
	
	/**
	 * @return
	 * @throws SystemException
	 */
	public Map<String, String> getBusinessParmMap() throws SystemException {
		// Same lazy load-once rule as businessParameter, but failures here are thrown as
		// SystemException and nothing is cached.
		if(businessParmMap == null)
		{
			PartyService service = null;
			try {
				service = ServiceLocator.getPartyService();
				businessParmMap = service.getBusinessParmMap();
			} catch (ServiceLocatorException se) {
				logger.error("PartyServiceDelegate:getBusinessParmMap", se);
				throw new SystemException(se, se.getMessage());
			} catch (RemoteException re) {
				logger.error("PartyServiceDelegate:getBusinessParmMap", re);
				throw new SystemException(re, re.getMessage());
			}catch (Exception exception)
			{
				// Any other exception from the load is also wrapped, so callers only need to
				// handle SystemException.
				throw new SystemException(
						exception,
						"Problem occured during getBusinessParmMap() method call with Exception "
								+ exception.getMessage());
			}
		}
		return businessParmMap;
	}
	
	/**
	 * Returns the confirmed employee contract for an SSN and contract.
	 * 
	 * @param SSN
	 * @param contractId
	 * @return
	 * @throws Exception
	 */
	public EmployeeContract getConfirmedEmployeeContractBySSN(String SSN, int contractId) throws Exception {
		
		try {
			PartyService service = ServiceLocator.getPartyService();
			// Lookup and remote failures are logged and wrapped in SystemException. Anything else
			// is wrapped without logging.
			return service.getConfirmedEmployeeContractBySSN(SSN, contractId);
		} catch (ServiceLocatorException se) {
			logger.error("PartyServiceDelegate:getEmployeeContractSSNAndContractAndConfirmedInd", se);
			throw new SystemException(se, se.getMessage());
		} catch (RemoteException re) {
			logger.error("PartyServiceDelegate:getEmployeeContractSSNAndContractAndConfirmedInd", re);
			throw new SystemException(re, re.getMessage());
		} catch (Exception exception) {
			throw new SystemException(
					exception,
					"Problem occured during getEmployeeContractSSNAndContractAndConfirmedInd() method call with Exception "
					+ exception.getMessage());
		}
	}

	/**
	 * Returns the employee of a profile.
	 * 
	 * @param profileId
	 * @return
	 * @throws Exception
	 */
	public Employee getEmployee(BigDecimal profileId) throws Exception {
		
		try {
			PartyService service = ServiceLocator.getPartyService();
			// Same wrapping as the SSN lookup. Every failure reaches the caller as a
			// SystemException that keeps the original cause.
			return service.getEmployee(profileId);
		} catch (ServiceLocatorException se) {
			logger.error("PartyServiceDelegate:getEmployee", se);
			throw new SystemException(se, se.getMessage());
		} catch (RemoteException re) {
			logger.error("PartyServiceDelegate:getEmployee", re);
			throw new SystemException(re, re.getMessage());
		} catch (Exception exception) {
			throw new SystemException(
					exception,
					"Problem occured during getEmployee() method call with Exception "
					+ exception.getMessage());
		}
	}

	/**
	 * Returns the current email address of a profile.
	 * 
	 * @param profileId
	 * @param typeRule
	 * @return
	 * @throws SystemException
	 */
	public EmployeeEmailAddressValueObject getCurrentEmployeeEmailAddress(BigDecimal profileId, String typeRule) throws SystemException {

		try {
			PartyService service = ServiceLocator.getPartyService();
			// Only lookup and remote failures are wrapped. A SystemException or unchecked
			// exception from the service passes through unchanged.
			return service.getCurrentEmployeeEmailAddress(profileId, typeRule);
		} catch (ServiceLocatorException sle) {
			logger.error("PartyServiceDelegate:getCurrentEmployeeEmailAddress", sle);
			throw new SystemException(sle, sle.getMessage());
		} catch (RemoteException re) {
			logger.error("PartyServiceDelegate:getCurrentEmployeeEmailAddress", re);
			throw new SystemException(re, re.getMessage());	
		} 

	}
}

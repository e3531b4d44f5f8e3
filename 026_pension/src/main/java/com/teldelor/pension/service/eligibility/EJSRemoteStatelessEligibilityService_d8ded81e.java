/*
 * Exposes the eligibility service to remote callers by running each call through the inherited
 * container and then delegating it to an EligibilityServiceBean instance. Every public method
 * follows the same path: get an EJSDeployedSupport for the call, pack the arguments into an Object
 * array only if the container asks for them, obtain the bean from preInvoke, and delegate. It then
 * runs postInvoke and putEJSDeployedSupport in nested finally blocks. Each method passes one
 * integer, from 0 to 40, to both preInvoke and postInvoke, and no two methods share one. Declared
 * checked exceptions are recorded and rethrown unchanged; any other failure is recorded and
 * rethrown inside a RemoteException.
 */
package com.teldelor.pension.service.eligibility;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.eligibility.valueobject.IneligibleEmployeeTransactionVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanDetailsVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO;
import com.teldelor.pension.service.employee.valueobject.Employee;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;

/**
 * Keeps no fields of its own: the container it calls comes from EJSWrapper. Each method asks
 * preInvoke for the bean on every call instead of holding a bean reference between calls, so all
 * per-call state lives in method locals.
 */
public class EJSRemoteStatelessEligibilityService_d8ded81e extends
		EJSWrapper implements EligibilityService {

	/**
	 * EJSRemoteStatelessEligibilityService_d8ded81e constructor
	 */
	public EJSRemoteStatelessEligibilityService_d8ded81e()
			throws java.rmi.RemoteException {
		// Nothing beyond the superclass setup is needed, because every method builds its working
		// state in locals at call time.
		super();
	} // EJSRemoteStatelessEligibilityService_d8ded81e

	/**
	 * @see com.teldelor.pension.service.eligibility.EligibilityService#getEligibilityAssessmentRequests(
	 *      int contractId)
	 */
	public EligibilityAssessmentRequestVO getEligibilityAssessmentRequests(
			int contractId) throws java.rmi.RemoteException, SystemException {
		// The support object carries this one call from start to finish: preInvoke receives it,
		// the exception handlers record on it, and postInvoke reads it, before it is handed back
		// in the innermost finally.
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		EligibilityServiceBean __ejb;
		// Stays null unless the container asks for arguments, so preInvoke receives either the
		// packed values or null.
		Object[] __args = null;
		EligibilityAssessmentRequestVO __result = null;

		try {
			// The array is built only when the container reports that it needs the arguments, so
			// calls that don't need them skip the allocation and the boxing.
			if (container.doesJaccNeedsEJBArguments(this)) {
				__args = new Object[1];
				// An Object array cannot hold an int, so contractId is boxed; for contractId 1234
				// the container sees an Integer with value 1234 at index 0.
				__args[0] = new Integer(contractId);
			}
			// preInvoke runs before the bean is touched and returns the instance to call, cast
			// here to EligibilityServiceBean. The integer 1 given here is given again to
			// postInvoke below, so changing one means changing the other.
			__ejb = (EligibilityServiceBean) container.preInvoke(this, 1, __s,
					__args);
			// The bean's return value is stored in the local rather than returned at once, so that
			// the finally block can run before the method exits.
			__result = __ejb.getEligibilityAssessmentRequests(contractId);
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (SystemException ex) {
			// SystemException is declared by this method, so it is marked as checked on the
			// support object and then rethrown as the same object, with its type and message
			// intact for the client.
			__s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			// Reached by anything the earlier handlers did not take, such as a RuntimeException or
			// an Error from the bean or from preInvoke. It is recorded as unchecked and then
			// wrapped, with the original kept as the cause, in a RemoteException, which the remote
			// method signature allows.
			__s.setUncheckedException(ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			// postInvoke runs on every way out of the try block, including after an exception is
			// rethrown, and it sees whatever the handlers recorded on the support object.
			try {
				container.postInvoke(this, 1, __s);
			} finally {
				// The inner finally hands the support object back even when postInvoke itself
				// throws, so no exit path keeps it.
				container.putEJSDeployedSupport(__s);
			}
		}

		return __result;

	} // getEligibilityAssessmentRequests

	/**
	 * @see com.teldelor.pension.service.eligibility.EligibilityService#getEmployeePlanEntryDetails(int,
	 *      int, java.lang.String)
	 */
	public EmployeePlanEntryVO getEmployeePlanEntryDetails(int contractId,
			int profileId, String moneyTypeCode)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		EligibilityServiceBean __ejb;
		Object[] __args = null;
		EmployeePlanEntryVO __result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three slots, filled in parameter order: two boxed ints, then moneyTypeCode
				// exactly as passed, null included. For contract 10, profile 20 and code "A" the
				// container sees 10, 20, "A" at indexes 0 to 2.
				__args = new Object[3];
				__args[0] = new Integer(contractId);
				__args[1] = new Integer(profileId);
				__args[2] = moneyTypeCode;
			}
			// Uses integer 2 here and again in postInvoke below.
			__ejb = (EligibilityServiceBean) container.preInvoke(this, 2, __s,
					__args);
			// All three parameters reach the bean unchanged; the boxed copies in the array are
			// used only by the container.
			__result = __ejb.getEmployeePlanEntryDetails(contractId, profileId,
					moneyTypeCode);
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (SystemException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 2, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return __result;

	} // getEmployeePlanEntryDetails

	/**
	 * @see EligibilityService#getPlanDetails(int)
	 */
	public PlanDetailsVO getPlanDetails(int contractId)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		EligibilityServiceBean __ejb;
		Object[] __args = null;
		PlanDetailsVO __result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// One boxed contractId, the same packing as the first assessment-request lookup,
				// but this call is identified by integer 3.
				__args = new Object[1];
				__args[0] = new Integer(contractId);
			}
			// The result type PlanDetailsVO is fixed by the bean method; the cast here concerns
			// only the bean instance, not the value it returns.
			__ejb = (EligibilityServiceBean) container.preInvoke(this, 3, __s,
					__args);
			__result = __ejb.getPlanDetails(contractId);
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (SystemException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 3, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return __result;

	} // getPlanDetails

	/**
	 * @see EligibilityService#getPlanEntryRequirement(int,
	 *      java.lang.String)
	 */
	public PlanEntryRequirementDetailsVO getPlanEntryRequirement(
			int contractId, String moneyTypeCode)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		EligibilityServiceBean __ejb;
		Object[] __args = null;
		PlanEntryRequirementDetailsVO __result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Mixes a boxed int with a String: only the primitive needs conversion, and the
				// String goes in as the same reference.
				__args = new Object[2];
				__args[0] = new Integer(contractId);
				__args[1] = moneyTypeCode;
			}
			// Integer 4 is used for this method alone; the integers do not follow the order of the
			// methods in this class.
			__ejb = (EligibilityServiceBean) container.preInvoke(this, 4, __s,
					__args);
			__result = __ejb.getPlanEntryRequirement(contractId, moneyTypeCode);
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (SystemException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 4, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return __result;

	} // getPlanEntryRequirement

	/**
	 * @see com.teldelor.pension.service.eligibility.EligibilityService#isTransactionIdAvailable(long)
	 */
	public boolean isTransactionIdAvailable(long transactionId)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		EligibilityServiceBean __ejb;
		Object[] __args = null;
		// A primitive boolean cannot start as null, so it starts as false and holds that until the
		// bean's answer is assigned.
		boolean __result = false;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				__args = new Object[1];
				// The id is boxed as a Long, not an Integer, so the container sees the full 64-bit
				// value; a transactionId of 5000000000 would not fit in an Integer.
				__args[0] = new Long(transactionId);
			}
			// Integer 0 belongs to this method even though it is not the first method here, so the
			// numbers cannot be inferred from where a method sits in the class.
			__ejb = (EligibilityServiceBean) container.preInvoke(this, 0, __s,
					__args);
			__result = __ejb.isTransactionIdAvailable(transactionId);
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (SystemException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 0, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return __result;

	} // isTransactionIdAvailable

	/**
	 * @see EligibilityService#getEmployeePlanEntryDetailsForAllMoneyTypes(int,
	 *      int)
	 */
	public Collection getEmployeePlanEntryDetailsForAllMoneyTypes(
			int contractId, int profileId) throws java.rmi.RemoteException,
			SystemException {
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		EligibilityServiceBean __ejb;
		Object[] __args = null;
		// The Collection comes straight from the bean; its element type is not checked here.
		Collection __result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Two boxed ints in parameter order: contract 7 and profile 9 appear as Integer 7
				// at index 0 and Integer 9 at index 1.
				__args = new Object[2];
				__args[0] = new Integer(contractId);
				__args[1] = new Integer(profileId);
			}
			__ejb = (EligibilityServiceBean) container.preInvoke(this, 5, __s,
					__args);
			__result = __ejb.getEmployeePlanEntryDetailsForAllMoneyTypes(
					contractId, profileId);
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (SystemException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 5, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return __result;

	} // getEmployeePlanEntryDetailsForAllMoneyTypes

	/**
	 * Takes no parameters, so nothing but the call itself is checked or delegated on the caller's
	 * behalf.
	 */
	public Collection getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType()
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		EligibilityServiceBean __ejb;
		Object[] __args = null;
		Collection __result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Even with no parameters, a zero-length array rather than null goes to preInvoke
				// whenever the container asks for arguments, so "asked but none exist" differs
				// from "not asked".
				__args = new Object[0];
			}
			__ejb = (EligibilityServiceBean) container.preInvoke(this, 6, __s,
					__args);
			__result = __ejb
					.getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType();
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (SystemException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 6, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return __result;
	} // getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType

	/**
	 * @see EligibilityService#getNewEligibilityCalculationBatchRequests()
	 */
	public Collection getNewEligibilityCalculationBatchRequests()
			throws java.rmi.RemoteException {
		// Declares only RemoteException, so there is no SystemException handler: every exception
		// from the bean other than a RemoteException falls to the catch-all and reaches the caller
		// wrapped.
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		EligibilityServiceBean __ejb;
		Object[] __args = null;
		Collection __result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				__args = new Object[0];
			}
			// Integer 7 here and in postInvoke; any new method added to this class needs an
			// integer of its own.
			__ejb = (EligibilityServiceBean) container.preInvoke(this, 7, __s,
					__args);
			__result = __ejb.getNewEligibilityCalculationBatchRequests();
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (Throwable ex) {
			// With no checked exception to pass through, this handler takes all non-remote
			// failures, recording them as unchecked before wrapping them.
			__s.setUncheckedException(ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 7, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return __result;

	} // getNewEligibilityCalculationBatchRequests

	/**
	 * @see EligibilityService#getNewEligibilityCalculationRequests()
	 */
	public Collection getNewEligibilityCalculationRequests()
			throws java.rmi.RemoteException {
		// Same shape as the batch-request lookup above, again with no SystemException handler, but
		// identified by integer 8 rather than 7.
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		EligibilityServiceBean __ejb;
		Object[] __args = null;
		Collection __result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				__args = new Object[0];
			}
			__ejb = (EligibilityServiceBean) container.preInvoke(this, 8, __s,
					__args);
			__result = __ejb.getNewEligibilityCalculationRequests();
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 8, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return __result;

	} // getNewEligibilityCalculationRequests

	/**
	 * @see EligibilityService#getPendingPlanLevelOrEmployeeLevelRequests(int, int)
	 */
	public Collection getPendingPlanLevelOrEmployeeLevelRequests(
			int eligibilityJobHeaderId, int numberOfEmployeesToBeProcessed)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		EligibilityServiceBean __ejb;
		Object[] __args = null;
		Collection __result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Both ints are boxed in parameter order; a header id of 77 and a count of 500
				// appear as Integer 77 at index 0 and Integer 500 at index 1.
				__args = new Object[2];
				__args[0] = new Integer(eligibilityJobHeaderId);
				__args[1] = new Integer(numberOfEmployeesToBeProcessed);
			}
			__ejb = (EligibilityServiceBean) container.preInvoke(this, 9, __s,
					__args);
			// The count is passed to the bean as given; no range check on zero or negative values
			// happens here.
			__result = __ejb.getPendingPlanLevelOrEmployeeLevelRequests(
					eligibilityJobHeaderId, numberOfEmployeesToBeProcessed);
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (SystemException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 9, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return __result;

	} // getPendingPlanLevelOrEmployeeLevelRequests

	/**
	 * @see EligibilityService#getPlanEntryRequirementForPlan(int)
	 */
	public Collection getPlanEntryRequirementForPlan(int contractId)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		EligibilityServiceBean __ejb;
		Object[] __args = null;
		Collection __result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				__args = new Object[1];
				__args[0] = new Integer(contractId);
			}
			// Integer 10 marks this method for both invocation phases; the boxed contractId is its
			// only argument.
			__ejb = (EligibilityServiceBean) container.preInvoke(this, 10, __s,
					__args);
			__result = __ejb.getPlanEntryRequirementForPlan(contractId);
		} catch (java.rmi.RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (SystemException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 10, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return __result;
	} // getPlanEntryRequirementForPlan

	/**
	 * From here on the locals use names with the ___EJS_ prefix, but the call sequence, the
	 * argument packing and the exception rules are the same as in the methods above.
	 */
	public Date getEligibilityServiceSelectionDateForTheMoneyType(
			int contractId, String moneyTypeCode)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;
		// The Date result stays null until the bean's value is assigned on a normal return.
		java.util.Date ___EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[2];
				___EJS_args[0] = new Integer(contractId);
				// moneyTypeCode goes in as passed; only contractId needs boxing.
				___EJS_args[1] = moneyTypeCode;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 11, ___EJS_r, ___EJS_args);
			___EJS_result = ___EJS_instance
					.getEligibilityServiceSelectionDateForTheMoneyType(
							contractId, moneyTypeCode);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 11, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}

		return ___EJS_result;
	}

	public HashMap getEmployeePlanEntryDetailsByContractId(int contractId,
			String moneyTypeCode, Date contribEffDt)
			throws java.rmi.RemoteException, SystemException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;
		java.util.HashMap ___EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[3];
				___EJS_args[0] = new Integer(contractId);
				___EJS_args[1] = moneyTypeCode;
				// The Date goes into the array as the same reference the caller passed, so the
				// container and the bean both see that one object.
				___EJS_args[2] = contribEffDt;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 12, ___EJS_r, ___EJS_args);
			// The return type is HashMap, not Map, so the bean must supply that class or a
			// subclass of it.
			___EJS_result = ___EJS_instance.getEmployeePlanEntryDetailsByContractId(
					contractId, moneyTypeCode, contribEffDt);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 12, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}

		return ___EJS_result;
	}

	/**
	 * Overloads the one-argument assessment-request lookup but uses integer 13, not 1. Each
	 * overload keeps an integer of its own, just as every other method here does.
	 */
	public java.util.List getEligibilityAssessmentRequests(int contractId,
			String employeeNumber, String moneyTypeCode, java.sql.Timestamp reqTimestamp)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;
		java.util.List ___EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Four slots in parameter order: the boxed contractId, the two Strings, and then
				// the Timestamp at index 3.
				___EJS_args = new Object[4];
				___EJS_args[0] = new Integer(contractId);
				___EJS_args[1] = employeeNumber;
				___EJS_args[2] = moneyTypeCode;
				___EJS_args[3] = reqTimestamp;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 13, ___EJS_r, ___EJS_args);
			___EJS_result = ___EJS_instance.getEligibilityAssessmentRequests(
					contractId, employeeNumber, moneyTypeCode, reqTimestamp);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 13, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}

		return ___EJS_result;
	}

	public java.util.List getEligibilityAssessmentRequests(String jobId)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;
		java.util.List ___EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[1];
				// jobId is already an object, so it goes into the single slot without any boxing.
				___EJS_args[0] = jobId;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 14, ___EJS_r, ___EJS_args);
			// Chosen over the other two getEligibilityAssessmentRequests overloads by its single
			// String parameter.
			___EJS_result = ___EJS_instance.getEligibilityAssessmentRequests(jobId);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 14, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}

		return ___EJS_result;
	}

	public java.util.List getEnrollmentDetails(String ssn, int contractId)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;
		java.util.List ___EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[2];
				// ssn comes first here, so the boxed contractId sits at index 1, the reverse of
				// the order most methods in this class use.
				___EJS_args[0] = ssn;
				___EJS_args[1] = new Integer(contractId);
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 15, ___EJS_r, ___EJS_args);
			___EJS_result = ___EJS_instance.getEnrollmentDetails(ssn, contractId);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 15, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}

		return ___EJS_result;
	}

	public java.util.List getHistoricalPlanEntryDates(int contractId)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;
		java.util.List ___EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[1];
				// A single boxed contractId, with the list returned from the bean as it stands.
				___EJS_args[0] = new Integer(contractId);
			}
			// Integer 16 appears both here and in postInvoke below.
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 16, ___EJS_r, ___EJS_args);
			___EJS_result = ___EJS_instance.getHistoricalPlanEntryDates(contractId);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 16, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}

		return ___EJS_result;
	}

	public java.util.List getMoneyTypesFromEligibilitySnapshot(int contractId)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;
		java.util.List ___EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[1];
				// Same single-argument packing as the neighbouring list lookups; only the integer,
				// 17, sets this method apart for the container.
				___EJS_args[0] = new Integer(contractId);
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 17, ___EJS_r, ___EJS_args);
			___EJS_result = ___EJS_instance.getMoneyTypesFromEligibilitySnapshot(contractId);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 17, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}

		return ___EJS_result;
	}

	public java.util.List getMoneyTypesWithEligibilityService(int contractId)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;
		java.util.List ___EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[1];
				// Integer 18 identifies this lookup; the contractId boxing matches its neighbours.
				___EJS_args[0] = new Integer(contractId);
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 18, ___EJS_r, ___EJS_args);
			___EJS_result = ___EJS_instance.getMoneyTypesWithEligibilityService(contractId);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 18, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}

		return ___EJS_result;
	}

	public java.util.List getmoneyTypePastAndFuturePEDs(int contractId)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;
		java.util.List ___EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[1];
				// Integer 19 here; the method name's lowercase start is used exactly as the bean
				// declares it.
				___EJS_args[0] = new Integer(contractId);
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 19, ___EJS_r, ___EJS_args);
			___EJS_result = ___EJS_instance.getmoneyTypePastAndFuturePEDs(contractId);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 19, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}

		return ___EJS_result;
	}

	public java.util.Map getLatestEligiblityNotificationDates(int contractId,
			Date currentDate) throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;
		// The result is typed as a Map; the bean decides the concrete class.
		java.util.Map ___EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[2];
				___EJS_args[0] = new Integer(contractId);
				// currentDate goes in as the same reference the caller passed, next to the boxed
				// contractId.
				___EJS_args[1] = currentDate;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 20, ___EJS_r, ___EJS_args);
			___EJS_result = ___EJS_instance.getLatestEligiblityNotificationDates(contractId, currentDate);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 20, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}

		return ___EJS_result;
	}

	public void calculateEligibilityForEmployee(int contractId, int profileId, 
			String empSSN,
			EligibilityRequestConstants.RequestCauseTypeCode requestCauseType,
			EligibilityRequestConstants.SourceChannelCode sourceChannel,
			EligibilityRequestConstants.SourceFunctionCode sourceFunction, String jobExecutionId,
			String processId) throws java.rmi.RemoteException {

		// Void methods have no result local: the caller learns the outcome only by whether the
		// call returns or throws.
		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Eight slots, one per parameter: two boxed ints, then empSSN, the three request
				// code values as passed (a null code stays null), and the two id Strings.
				___EJS_args = new Object[8];
				___EJS_args[0] = new Integer(contractId);
				___EJS_args[1] = new Integer(profileId);
				___EJS_args[2] = empSSN;
				___EJS_args[3] = requestCauseType;
				___EJS_args[4] = sourceChannel;
				___EJS_args[5] = sourceFunction;
				___EJS_args[6] = jobExecutionId;
				___EJS_args[7] = processId;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 21, ___EJS_r, ___EJS_args);
			// Declares only RemoteException, so there is no SystemException handler: any other
			// exception from the bean reaches the caller wrapped by the catch-all below.
			___EJS_instance.calculateEligibilityForEmployee(contractId, profileId, 
					empSSN, requestCauseType, sourceChannel, sourceFunction,
					jobExecutionId, processId);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 21, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void calculateEligibilityForPlan(int contractId, String moneyTypeCode,
			EligibilityRequestConstants.RequestCauseTypeCode requestCauseType,
			EligibilityRequestConstants.SourceChannelCode sourceChannel,
			EligibilityRequestConstants.SourceFunctionCode sourceFunction, String jobExecutionId,
			String processId) throws java.rmi.RemoteException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Seven slots: the boxed contractId, moneyTypeCode, the three request codes, and
				// the job and process ids.
				___EJS_args = new Object[7];
				___EJS_args[0] = new Integer(contractId);
				___EJS_args[1] = moneyTypeCode;
				___EJS_args[2] = requestCauseType;
				___EJS_args[3] = sourceChannel;
				___EJS_args[4] = sourceFunction;
				___EJS_args[5] = jobExecutionId;
				___EJS_args[6] = processId;
			}
			// Integer 22 identifies this plan-level calculation, apart from integer 21 used by the
			// employee-level one.
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 22, ___EJS_r, ___EJS_args);
			___EJS_instance.calculateEligibilityForPlan(contractId,
					moneyTypeCode, requestCauseType, sourceChannel,
					sourceFunction, jobExecutionId, processId);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 22, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void calculateEmpEligibilityDateForPlanRequest(int contractId,
			int profileId, 
			String empSSN,
			EligibilityRequestConstants.RequestCauseTypeCode requestCauseType,
			EligibilityRequestConstants.SourceChannelCode sourceChannel,
			EligibilityRequestConstants.SourceFunctionCode sourceFunction, 
			String jobExecutionId,
			String processId, 
			Date processingDate) throws java.rmi.RemoteException,
			SystemException, ApplicationException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Nine slots: the same eight values as the employee calculation, with
				// processingDate added at index 8.
				___EJS_args = new Object[9];
				___EJS_args[0] = new Integer(contractId);
				___EJS_args[1] = new Integer(profileId);
				___EJS_args[2]=  empSSN;
				___EJS_args[3] = requestCauseType;
				___EJS_args[4] = sourceChannel;
				___EJS_args[5] = sourceFunction;
				___EJS_args[6] = jobExecutionId;
				___EJS_args[7] = processId;
				___EJS_args[8] = processingDate;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 23, ___EJS_r, ___EJS_args);
			// Unlike the two calculation methods above, this one declares SystemException and
			// ApplicationException, so it has a handler for each of them before the catch-all.
			___EJS_instance.calculateEmpEligibilityDateForPlanRequest(
					contractId,  profileId, 
					empSSN, requestCauseType, sourceChannel,
					sourceFunction, jobExecutionId, processId, processingDate);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (ApplicationException ___EJS_ex) {
			// ApplicationException is handled like SystemException: it is recorded as checked and
			// rethrown as the same object, so callers can catch it by its own type.
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 23, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void calculateEmpPEDForPlanRequest(int contractId, int profileId, 
			String empSSN,
			EligibilityRequestConstants.RequestCauseTypeCode requestCauseType,
			EligibilityRequestConstants.SourceChannelCode sourceChannel,
			EligibilityRequestConstants.SourceFunctionCode sourceFunction, String jobExecutionId,
			String processId, Date processingDate)
			throws java.rmi.RemoteException,
			SystemException, ApplicationException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The same nine values as the eligibility-date request, in the same order, but
				// this call is identified by integer 24 rather than 23.
				___EJS_args = new Object[9];
				___EJS_args[0] = new Integer(contractId);
				___EJS_args[1] = new Integer(profileId);
				___EJS_args[2] =  empSSN;
				___EJS_args[3] = requestCauseType;
				___EJS_args[4] = sourceChannel;
				___EJS_args[5] = sourceFunction;
				___EJS_args[6] = jobExecutionId;
				___EJS_args[7] = processId;
				// processingDate is the last slot, matching its place in the parameter list.
				___EJS_args[8] = processingDate;

			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 24, ___EJS_r, ___EJS_args);
			___EJS_instance.calculateEmpPEDForPlanRequest(contractId, 
					profileId, empSSN, requestCauseType,
					sourceChannel, sourceFunction, jobExecutionId, processId,
					processingDate);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (ApplicationException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 24, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void calculatePEDForEmployee(int contractId,int profileId,
			EligibilityRequestConstants.RequestCauseTypeCode requestCauseType,
			EligibilityRequestConstants.SourceChannelCode sourceChannel,
			EligibilityRequestConstants.SourceFunctionCode sourceFunction, String jobExecutionId,
			String processId) throws java.rmi.RemoteException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// There is no ssn parameter here, so requestCauseType moves up to index 2 and the
				// array has seven slots.
				___EJS_args = new Object[7];
				___EJS_args[0] = new Integer(contractId);
				___EJS_args[1] = new Integer(profileId);
				___EJS_args[2] = requestCauseType;
				___EJS_args[3] = sourceChannel;
				___EJS_args[4] = sourceFunction;
				___EJS_args[5] = jobExecutionId;
				___EJS_args[6] = processId;
				
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 25, ___EJS_r, ___EJS_args);
			// Declares only RemoteException, so it has no checked-exception handlers, like the
			// other PED and eligibility calculations without a processing date.
			___EJS_instance.calculatePEDForEmployee(contractId,
					profileId,requestCauseType, sourceChannel, sourceFunction,
					jobExecutionId, processId);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 25, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void calculatePEDForPlan(int contractId, String moneyTypeCode,
			EligibilityRequestConstants.RequestCauseTypeCode requestCauseType,
			EligibilityRequestConstants.SourceChannelCode sourceChannel,
			EligibilityRequestConstants.SourceFunctionCode sourceFunction, String jobExecutionId,
			String processId) throws java.rmi.RemoteException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The plan-level counterpart of the employee PED call: moneyTypeCode takes the
				// place of profileId at index 1.
				___EJS_args = new Object[7];
				___EJS_args[0] = new Integer(contractId);
				___EJS_args[1] = moneyTypeCode;
				___EJS_args[2] = requestCauseType;
				___EJS_args[3] = sourceChannel;
				___EJS_args[4] = sourceFunction;
				___EJS_args[5] = jobExecutionId;
				___EJS_args[6] = processId;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 26, ___EJS_r, ___EJS_args);
			___EJS_instance.calculatePEDForPlan(contractId, moneyTypeCode,
					requestCauseType, sourceChannel, sourceFunction,
					jobExecutionId, processId);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 26, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void createContractAENotification(String jobExecutionId, String processId)
			throws java.rmi.RemoteException, SystemException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Both parameters are Strings, so the two slots need no boxing.
				___EJS_args = new Object[2];
				___EJS_args[0] = jobExecutionId;
				___EJS_args[1] = processId;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 27, ___EJS_r, ___EJS_args);
			// SystemException is declared and rethrown unchanged; every other failure comes back
			// as a RemoteException.
			___EJS_instance.createContractAENotification(jobExecutionId,
					processId);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 27, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void createContractECNotification(String jobExecutionId, String processId,
			boolean planEnt) throws java.rmi.RemoteException, SystemException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[3];
				___EJS_args[0] = jobExecutionId;
				___EJS_args[1] = processId;
				// The boolean is boxed as a Boolean so it can go in the third slot: true becomes
				// Boolean true.
				___EJS_args[2] = new Boolean(planEnt);
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 28, ___EJS_r, ___EJS_args);
			// The extra boolean parameter sets this call apart from createContractAENotification,
			// and the two use different integers, 27 and 28.
			___EJS_instance.createContractECNotification(jobExecutionId,
					processId, planEnt);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 28, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void createOrUpdateEmployeePlanEntryDetail(
			EmployeePlanEntryVO employeePlanEntry)
			throws java.rmi.RemoteException, SystemException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[1];
				// The value object goes in as the same reference, not a copy, so anything that
				// reads the array sees the object the bean will receive.
				___EJS_args[0] = employeePlanEntry;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 29, ___EJS_r, ___EJS_args);
			// Whether the bean creates or updates a record is decided in the bean; this method
			// only delegates.
			___EJS_instance.createOrUpdateEmployeePlanEntryDetail(employeePlanEntry);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 29, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void insertEligibilityAssessmentRequest(
			EligibilityAssessmentRequestVO eligibilityAssessmentRequest)
			throws java.rmi.RemoteException, SystemException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[1];
				// The single value-object argument is placed by reference, in the same way as in
				// the create-or-update call above.
				___EJS_args[0] = eligibilityAssessmentRequest;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 30, ___EJS_r, ___EJS_args);
			___EJS_instance.insertEligibilityAssessmentRequest(eligibilityAssessmentRequest);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 30, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void insertIneligibleEmployeeTransaction(
			IneligibleEmployeeTransactionVO ineligibleEmployeeTransaction)
			throws java.rmi.RemoteException, SystemException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[1];
				// The same one-argument packing as the insert above, identified by integer 31.
				___EJS_args[0] = ineligibleEmployeeTransaction;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 31, ___EJS_r, ___EJS_args);
			___EJS_instance.insertIneligibleEmployeeTransaction(ineligibleEmployeeTransaction);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 31, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void invokeEligibilityOrPlanEntryCalculation(
			Employee employee, boolean isnonDCplan)
			throws java.rmi.RemoteException, SystemException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[2];
				___EJS_args[0] = employee;
				// isnonDCplan is boxed as a Boolean at index 1, after the Employee reference at
				// index 0.
				___EJS_args[1] = new Boolean(isnonDCplan);
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 32, ___EJS_r, ___EJS_args);
			// The Employee object is passed through as given; this method does not check it for
			// null.
			___EJS_instance.invokeEligibilityOrPlanEntryCalculation(employee, isnonDCplan);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 32, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void triggerCSFEDOrPEDCalculation(java.util.Collection eligibilityCalJobRequests)
			throws com.teldelor.pension.exception.SystemException, 
			com.teldelor.pension.exception.ApplicationException, 
			java.rmi.RemoteException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[1];
				// The Collection is placed by reference, so its contents are whatever the caller
				// holds at the time of the call.
				___EJS_args[0] = eligibilityCalJobRequests;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 33, ___EJS_r, ___EJS_args);
			// The handlers for this method list the two declared checked exceptions first, then
			// RemoteException, then the catch-all.
			___EJS_instance.triggerCSFEDOrPEDCalculation(eligibilityCalJobRequests);
		} catch (SystemException ___EJS_ex) {
			// SystemException is recorded as checked and rethrown unchanged.
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (ApplicationException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			// ApplicationException also reaches the caller as the same object, after being
			// recorded as checked.
			throw ___EJS_ex;
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 33, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void triggerPlanEDOrPEDCalculation(
			PlanData planDataBefore,
			PlanData planDataAfter)
			throws java.rmi.RemoteException, SystemException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[2];
				// Before and after PlanData go in parameter order, so index 0 always holds the
				// earlier state and index 1 the later one.
				___EJS_args[0] = planDataBefore;
				___EJS_args[1] = planDataAfter;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 34, ___EJS_r, ___EJS_args);
			// Both PlanData objects are passed to the bean as the same references the caller
			// supplied.
			___EJS_instance.triggerPlanEDOrPEDCalculation(planDataBefore, planDataAfter);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 34, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void updateEligibilityAssessmentRequest(
			com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO eligibilityAssessmentRequest)
			throws java.rmi.RemoteException, SystemException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			// This update takes the value object written out with its full package name, the same
			// type that the insert at integer 30 takes.
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[1];
				___EJS_args[0] = eligibilityAssessmentRequest;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 35, ___EJS_r, ___EJS_args);
			// Integer 35 keeps this update apart from the insert, which uses integer 30 for the
			// same value-object type.
			___EJS_instance.updateEligibilityAssessmentRequest(eligibilityAssessmentRequest);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 35, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void updateEligibilityAssessmentRequestStatus(int contractId,
			String ssn, String moneyTypeCode, java.sql.Timestamp reqTimestamp,
			String status) throws java.rmi.RemoteException, SystemException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Five slots: the boxed contractId, ssn, moneyTypeCode, reqTimestamp and status,
				// in parameter order.
				___EJS_args = new Object[5];
				___EJS_args[0] = new Integer(contractId);
				___EJS_args[1] = ssn;
				___EJS_args[2] = moneyTypeCode;
				___EJS_args[3] = reqTimestamp;
				___EJS_args[4] = status;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 36, ___EJS_r, ___EJS_args);
			// Overloaded with the three-argument status update below; the two use integers 36 and
			// 37.
			___EJS_instance.updateEligibilityAssessmentRequestStatus(
					contractId, ssn, moneyTypeCode, reqTimestamp, status);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 36, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void updateEligibilityAssessmentRequestStatus(int contractId,
			String ssn, java.sql.Timestamp reqTimestamp)
			throws java.rmi.RemoteException, SystemException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three slots: the boxed contractId, ssn and reqTimestamp; no money type or status
				// is passed in this overload.
				___EJS_args = new Object[3];
				___EJS_args[0] = new Integer(contractId);
				___EJS_args[1] = ssn;
				___EJS_args[2] = reqTimestamp;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 37, ___EJS_r, ___EJS_args);
			// The compiler chooses this overload by its argument count, and the container tells
			// the two apart by integer 37.
			___EJS_instance.updateEligibilityAssessmentRequestStatus(
					contractId, ssn, reqTimestamp);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 37, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void updateEligibilityCalRequest(
			EligibilityRequestVO eligibilityCalRequest,
			String keepHighestPEDIndicator) throws java.rmi.RemoteException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Both slots take references; keepHighestPEDIndicator goes in as a String and is
				// not parsed here.
				___EJS_args = new Object[2];
				___EJS_args[0] = eligibilityCalRequest;
				___EJS_args[1] = keepHighestPEDIndicator;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 38, ___EJS_r, ___EJS_args);
			// Declares only RemoteException, so any other exception from the bean comes back to
			// the caller wrapped.
			___EJS_instance.updateEligibilityCalRequest(eligibilityCalRequest,
					keepHighestPEDIndicator);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 38, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void updateEligibilityMetInd(
			EmployeePlanEntryVO employeePlanEntry, String contractId,
			String profileId, String eePreTaxInd, String empAftertaxInd,
			String rothInd, String rolloverInd)
			throws java.rmi.RemoteException, SystemException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Seven slots, all object references: contractId and profileId are Strings in this
				// method, so unlike the int ids elsewhere they need no boxing.
				___EJS_args = new Object[7];
				___EJS_args[0] = employeePlanEntry;
				___EJS_args[1] = contractId;
				___EJS_args[2] = profileId;
				___EJS_args[3] = eePreTaxInd;
				___EJS_args[4] = empAftertaxInd;
				___EJS_args[5] = rothInd;
				___EJS_args[6] = rolloverInd;
			}
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 39, ___EJS_r, ___EJS_args);
			// The four indicator Strings reach the bean unchanged, with null and empty values
			// included.
			___EJS_instance.updateEligibilityMetInd(employeePlanEntry,
					contractId, profileId, eePreTaxInd, empAftertaxInd,
					rothInd, rolloverInd);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 39, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}

	public void updateEligibilityNotificationSummary(
			java.util.List updateSummaryData,
			boolean fullJobCalc) throws java.rmi.RemoteException, SystemException {

		EJSDeployedSupport ___EJS_r = container.getEJSDeployedSupport(this);
		com.teldelor.pension.service.eligibility.EligibilityServiceBean ___EJS_instance;
		Object[] ___EJS_args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				___EJS_args = new Object[2];
				___EJS_args[0] = updateSummaryData;
				// fullJobCalc is boxed as a Boolean at index 1, after the List reference at index
				// 0.
				___EJS_args[1] = new Boolean(fullJobCalc);
			}
			// Integer 40 is the highest used in this class; a new method would need one that no
			// other method here uses.
			___EJS_instance = (com.teldelor.pension.service.eligibility.EligibilityServiceBean) container
					.preInvoke(this, 40, ___EJS_r, ___EJS_args);
			___EJS_instance.updateEligibilityNotificationSummary(
					updateSummaryData, fullJobCalc);
		} catch (java.rmi.RemoteException ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);
		} catch (SystemException ___EJS_ex) {
			___EJS_r.setCheckedException(___EJS_ex);
			throw ___EJS_ex;
		} catch (Throwable ___EJS_ex) {
			___EJS_r.setUncheckedException(___EJS_ex);

			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ___EJS_ex);
		} finally {
			try {
				container.postInvoke(this, 40, ___EJS_r);
			} finally {
				container.putEJSDeployedSupport(___EJS_r);
			}
		}
	}
}

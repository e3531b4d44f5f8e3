package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;

// Remote wrapper methods that forward contract service calls to the bean,
// with the matching container invocation and exception handling.
public class EJSRemoteStatelessContractService_463d4476 extends EJSWrapper
		implements ContractService {

	/**
	 * Forwards the call to the bean under container method id 215. preInvoke and postInvoke must
	 * get the same id so the container pairs the two calls.
	 */
	public java.util.List getSystematicWithdrawalData(Integer arg0,
			Integer arg1) throws SystemException, java.rmi.RemoteException {
		// Taken before the try so the finally block can post-invoke and release it on every path,
		// including a failed preInvoke.
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		// Stays null unless the container asks for arguments, and preInvoke then receives null.
		Object[] args = null;

		java.util.List __result = null;
		try {
			// The argument array is built only when JACC authorization needs the call arguments.
			// Calls without that check skip the allocation.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { arg0, arg1 };
			}

			// Inside the try so a failure in preInvoke is still followed by postInvoke. The cast
			// depends on this wrapper serving ContractServiceBean.
			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 215, __ejsDS, args);

			__result = __ref.getSystematicWithdrawalData(arg0, arg1);

		} catch (SystemException ex) {
			// The declared business exception is recorded as checked and rethrown unchanged, so
			// the caller sees its original type.
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			// Anything else, including runtime errors from the bean, is recorded as unchecked and
			// wrapped in a RemoteException that keeps it as the cause.
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			// postInvoke runs on every path, with the same id passed to preInvoke.
			try {
				container.postInvoke(this, 215, __ejsDS);
			} finally {
				// The nested finally hands the deployed support object back to the container even
				// when postInvoke itself throws.
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding as above under id 216. The String argument is passed through as given.
	 */
	public java.util.List getSystematicWithdrawalDataItem(Integer arg0,
			java.lang.String arg1) throws SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.List __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { arg0, arg1 };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 216, __ejsDS, args);

			__result = __ref.getSystematicWithdrawalDataItem(arg0, arg1);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 216, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 217, with the criteria object as the only argument.
	 */
	public java.util.List getTPAFirmContract(ReportCriteria arg0)
			throws SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.List __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { arg0 };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 217, __ejsDS, args);

			__result = __ref.getTPAFirmContract(arg0);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 217, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 218.
	 */
	public java.util.List getTrusteeDirectedMoneyTypeMoneySource(int arg0,
			java.util.Date arg1) throws SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.List __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The int is boxed only for the JACC argument array. The bean still receives the
				// primitive.
				args = new Object[] { new Integer(arg0), arg1 };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 218, __ejsDS, args);

			__result = __ref.getTrusteeDirectedMoneyTypeMoneySource(arg0, arg1);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 218, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 219.
	 */
	public java.util.List loadMoneyTypeEligibilityCriteria(Integer arg0)
			throws SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.List __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { arg0 };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 219, __ejsDS, args);

			__result = __ref.loadMoneyTypeEligibilityCriteria(arg0);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 219, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 220. The two dates keep the same order in the argument array and in
	 * the bean call.
	 */
	public java.util.List retrieveContributionHisoryStatements(int arg0,
			java.util.Date arg1, java.util.Date arg2) throws SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.List __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Boxed only for the JACC check, for example 42 becomes Integer 42 in slot 0 ahead
				// of both dates.
				args = new Object[] { new Integer(arg0), arg1, arg2 };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 220, __ejsDS, args);

			__result = __ref
					.retrieveContributionHisoryStatements(arg0, arg1, arg2);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 220, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 221. The argument order matches the method above.
	 */
	public java.util.List retrieveLoanRepaymentStatements(int arg0,
			java.util.Date arg1, java.util.Date arg2) throws SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.List __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(arg0), arg1, arg2 };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 221, __ejsDS, args);

			__result = __ref.retrieveLoanRepaymentStatements(arg0, arg1, arg2);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 221, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 222.
	 */
	public java.util.List retrieveOutstandingLoanStatements(int arg0,
			java.util.Date arg1) throws SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.List __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(arg0), arg1 };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 222, __ejsDS, args);

			__result = __ref.retrieveOutstandingLoanStatements(arg0, arg1);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 222, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 223. No business exception is declared, so every failure other than
	 * RemoteException reaches the caller as a wrapping RemoteException.
	 */
	public java.util.Map getAdditional457BPlanDescriptions()
			throws java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// With no parameters, the array is empty rather than null when JACC asks for
				// arguments.
				args = new Object[] {};
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 223, __ejsDS, args);

			__result = __ref.getAdditional457BPlanDescriptions();

		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 223, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 224.
	 */
	public java.util.Map getBOBContractList(java.util.Map arg0)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { arg0 };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 224, __ejsDS, args);

			__result = __ref.getBOBContractList(arg0);

		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 224, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 225.
	 */
	public java.util.Map getClientAddress(int arg0) throws SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(arg0) };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 225, __ejsDS, args);

			__result = __ref.getClientAddress(arg0);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 225, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 226.
	 */
	public java.util.Map getClientContact(int arg0) throws SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(arg0) };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 226, __ejsDS, args);

			__result = __ref.getClientContact(arg0);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 226, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 227, with three arguments whose order must match the bean
	 * signature.
	 */
	public java.util.Map getContractApolloServiceFeature(int arg0,
			java.util.Date arg1, java.util.Set arg2) throws SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(arg0), arg1, arg2 };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 227, __ejsDS, args);

			__result = __ref.getContractApolloServiceFeature(arg0, arg1, arg2);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 227, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 228.
	 */
	public java.util.Map getContractContactOptions(int arg0)
			throws SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(arg0) };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 228, __ejsDS, args);

			__result = __ref.getContractContactOptions(arg0);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 228, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 229. The Set is passed as given.
	 */
	public java.util.Map getContractContacts(int arg0, java.util.Set arg1)
			throws SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(arg0), arg1 };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 229, __ejsDS, args);

			__result = __ref.getContractContacts(arg0, arg1);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 229, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 230.
	 */
	public java.util.Map getContractDetail(int arg0, java.util.Set arg1)
			throws SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(arg0), arg1 };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 230, __ejsDS, args);

			__result = __ref.getContractDetail(arg0, arg1);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 230, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 231. The catch order matches the method under id 224.
	 */
	public java.util.Map getContractMoneyTypeIdsWithFutureDatedDeletionDate(
			Integer arg0) throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { arg0 };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 231, __ejsDS, args);

			__result = __ref
					.getContractMoneyTypeIdsWithFutureDatedDeletionDate(arg0);

		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 231, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 232. ApplicationException takes the place of SystemException as the
	 * exception rethrown unchanged.
	 */
	public java.util.Map getContractServiceFeatures(int arg0)
			throws ApplicationException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(arg0) };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 232, __ejsDS, args);

			__result = __ref.getContractServiceFeatures(arg0);

		} catch (ApplicationException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 232, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * This overload uses its own id, 233, which lets the container tell it apart from the
	 * single-argument form under 232.
	 */
	public java.util.Map getContractServiceFeatures(int arg0,
			java.util.Collection arg1) throws ApplicationException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			// The Collection goes into the JACC array unchanged, next to the boxed int.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(arg0), arg1 };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 233, __ejsDS, args);

			__result = __ref.getContractServiceFeatures(arg0, arg1);

		} catch (ApplicationException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 233, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 234, with SystemException as the exception rethrown unchanged.
	 */
	public java.util.Map getContractServiceFeaturesNoDefaultValues(int arg0)
			throws SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(arg0) };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 234, __ejsDS, args);

			__result = __ref.getContractServiceFeaturesNoDefaultValues(arg0);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 234, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}
}

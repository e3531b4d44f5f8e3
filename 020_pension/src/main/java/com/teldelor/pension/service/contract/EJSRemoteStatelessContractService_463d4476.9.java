package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote-facing ContractService whose methods all run the same way: obtain a deployed-support
 * object, let container.preInvoke supply the ContractServiceBean instance, call the bean method of
 * the same name, then always run postInvoke and hand the support object back, however the call
 * ends.
 */
public class EJSRemoteStatelessContractService_463d4476 extends EJSWrapper implements ContractService {
	public java.util.Date getCoFidCurrentDate() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		// Obtained before the try so the finally block always has this object to hand back; each
		// call gets one and returns it exactly once.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			// Arguments are packed only when the container asks for them; otherwise preInvoke
			// receives null. A method with no parameters gets an empty array rather than null when
			// packing is requested.
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[0];
			}
			// The index 155 passed here must be the same one passed to postInvoke below; every
			// method in this class uses its own index for both calls.
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 155, s, objArray)).getCoFidCurrentDate();
		} catch (com.teldelor.pension.exception.SystemException e) {
			// A declared checked exception is recorded on s as checked and rethrown unchanged, so
			// the caller sees the bean's own exception type.
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			// Anything not declared is recorded as unchecked and reaches the remote caller as a
			// RemoteException, with the original kept as its cause.
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			// Nesting this try means putEJSDeployedSupport still runs if postInvoke itself throws,
			// so the support object is handed back on every path.
			try {
				// Runs on normal and exceptional exits alike, always after any exception has been
				// recorded on s.
				container.postInvoke(this, 155, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.Date getCoFidLastQuarterEndDate() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[0];
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 156, s, objArray)).getCoFidLastQuarterEndDate();
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 156, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * No checked exception other than RemoteException is declared here, so every failure from the
	 * bean, checked or unchecked, reaches the caller as a RemoteException.
	 */
	public java.util.Date getContractServiceFeatureAttrCreateDate(int contractId, java.lang.String featureName, java.lang.String attributeName) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[3];
				// The int is boxed because the array holds objects; slots follow parameter order:
				// contractId, featureName, attributeName.
				objArray[0] = new Integer(contractId);
				objArray[1] = featureName;
				objArray[2] = attributeName;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 157, s, objArray)).getContractServiceFeatureAttrCreateDate(contractId, featureName, attributeName);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 157, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.Date getContractServiceFeatureCreateDate(int contractId, java.lang.String featureName) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[2];
				// Slot 0 is the boxed contractId and slot 1 is featureName, in parameter order.
				objArray[0] = new Integer(contractId);
				objArray[1] = featureName;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 158, s, objArray)).getContractServiceFeatureCreateDate(contractId, featureName);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 158, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * This overload takes a DataSource and uses index 159 for both preInvoke and postInvoke,
	 * separate from the two-argument form's 158; the two overloads must not share an index.
	 */
	public java.util.Date getContractServiceFeatureCreateDate(int contractId, java.lang.String featureName, javax.sql.DataSource dataSource) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[3];
				objArray[0] = new Integer(contractId);
				objArray[1] = featureName;
				objArray[2] = dataSource;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 159, s, objArray)).getContractServiceFeatureCreateDate(contractId, featureName, dataSource);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 159, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Two checked exceptions are declared, and each has its own catch so both are rethrown with
	 * their declared types instead of being wrapped.
	 */
	public java.util.Date getNextPlanEntryDate(int contractId, java.util.Date fromDate) throws com.teldelor.pension.exception.ApplicationException, java.text.ParseException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[2];
				objArray[0] = new Integer(contractId);
				objArray[1] = fromDate;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 160, s, objArray)).getNextPlanEntryDate(contractId, fromDate);
		} catch (com.teldelor.pension.exception.ApplicationException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.text.ParseException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 160, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.Date getNoticeServiceEndDate(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[1];
				objArray[0] = new Integer(contractId);
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 161, s, objArray)).getNoticeServiceEndDate(contractId);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 161, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.Date getPlanLastUpdatedDate(java.lang.Integer contractId, java.util.Collection collection) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[2];
				// contractId is already an Integer here, so it goes into the array as given,
				// without boxing; a null stays null.
				objArray[0] = contractId;
				objArray[1] = collection;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 162, s, objArray)).getPlanLastUpdatedDate(contractId, collection);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 162, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Only RemoteException is declared, so any exception raised in the bean is wrapped rather than
	 * passed through.
	 */
	public java.util.Date getPlanYearEndForAciContract(int contractId) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[1];
				objArray[0] = new Integer(contractId);
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 163, s, objArray)).getPlanYearEndForAciContract(contractId);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 163, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.Date getRunDate(java.lang.String firstKey, java.lang.String secondKey) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[2];
				// firstKey and secondKey are stored in slots 0 and 1 in parameter order.
				objArray[0] = firstKey;
				objArray[1] = secondKey;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 164, s, objArray)).getRunDate(firstKey, secondKey);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 164, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * SystemException passes through unchanged; any other failure is wrapped as a RemoteException.
	 */
	public java.util.Date getUpcomingEventShutdownDate(int contractId, java.lang.String eventName, int count) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[3];
				// Both int parameters are boxed; the slot order is contractId, eventName, count.
				objArray[0] = new Integer(contractId);
				objArray[1] = eventName;
				objArray[2] = new Integer(count);
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 165, s, objArray)).getUpcomingEventShutdownDate(contractId, eventName, count);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 165, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Same pattern as the Date methods, with an array result type.
	 */
	public java.util.Date[] getGiaTransferDateArray(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date[] result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[1];
				objArray[0] = new Integer(contractId);
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 166, s, objArray)).getGiaTransferDateArray(contractId);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 166, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.HashMap getCoFidLookupMap() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.HashMap result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// No parameters, so when packing is requested the array is empty.
				objArray = new Object[0];
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 167, s, objArray)).getCoFidLookupMap();
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 167, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.HashMap getContractFundsByAssetClass(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.HashMap result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[1];
				objArray[0] = new Integer(contractId);
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 168, s, objArray)).getContractFundsByAssetClass(contractId);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 168, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * The keys set is placed in slot 1 as the same reference, after the boxed contractId.
	 */
	public java.util.HashMap getContractValidationDetailHistory(int contractId, java.util.Set keys) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.HashMap result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[2];
				objArray[0] = new Integer(contractId);
				objArray[1] = keys;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 169, s, objArray)).getContractValidationDetailHistory(contractId, keys);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 169, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.HashMap getLastUpdatedDetails() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.HashMap result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[0];
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 170, s, objArray)).getLastUpdatedDetails();
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 170, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.HashMap getPlanDataDetailsForCSF(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.HashMap result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[1];
				objArray[0] = new Integer(contractId);
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 171, s, objArray)).getPlanDataDetailsForCSF(contractId);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 171, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * onDate is passed to the bean as a String; any parsing is left to the bean.
	 */
	public java.util.List checkOnDateIsThereInProcessProgressStatus(java.lang.String onDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[1];
				objArray[0] = onDate;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 172, s, objArray)).checkOnDateIsThereInProcessProgressStatus(onDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 172, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * The throws clause lists RemoteException before SystemException, and the catches follow that
	 * order. Each exception is still handled as in the other methods: SystemException is recorded
	 * as checked and rethrown.
	 */
	public java.util.List findPlanVestingSchedules(java.lang.Integer contractId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[1];
				objArray[0] = contractId;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 173, s, objArray)).findPlanVestingSchedules(contractId);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 173, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * No checked exception is declared, so any bean failure reaches the caller as a
	 * RemoteException.
	 */
	public java.util.List getAdviceManagedAccountPlanDetails() throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// No parameters, so when packing is requested the array is empty.
				objArray = new Object[0];
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 174, s, objArray)).getAdviceManagedAccountPlanDetails();
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 174, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
}

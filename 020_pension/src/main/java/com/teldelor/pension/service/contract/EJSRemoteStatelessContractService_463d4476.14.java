package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.security.Principal;

/**
 * Remote wrapper for ContractService. Each method runs the matching ContractServiceBean method
 * between container preInvoke and postInvoke calls, keyed by a fixed method index. Every method
 * here follows one template; a change to the call sequence should be made in all of them alike.
 */
public class EJSRemoteStatelessContractService_463d4476 extends EJSWrapper implements ContractService {

	/**
	 * Forwards to the bean under method index 255. SystemException is passed through to the
	 * caller; any other Throwable reaches the caller wrapped in a RemoteException.
	 */
	@Override
	public void deleteEventShutdown(int arg0, java.lang.String arg1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		// Per-call container state. It is handed to preInvoke and postInvoke and used to record
		// the outcome, and it must be returned to the container in the finally block below on
		// every path.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		// Stays null unless the container asks for the arguments, so an invocation that needs no
		// argument-based checks allocates no array.
		Object[] _jacc_parms = null;
		
		{
			try {
				
				// The array holds the arguments in declaration order. Any reordering or added
				// parameter must keep this order in step with the method signature.
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[2];
					// The array is Object[], so the int is boxed before it is stored.
					_jacc_parms[0] = new Integer(arg0);
					_jacc_parms[1] = (arg1);
				}
				
				// The index 255 must equal the one passed to postInvoke for this method, and it
				// must differ from every other method's index here. Reusing or mismatching it
				// pairs this call with the wrong method.
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 255 , s, _jacc_parms);
				theBean.deleteEventShutdown(arg0, arg1);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				// The exception is recorded as checked before it is rethrown unchanged, so
				// postInvoke sees that the call ended with a declared application exception.
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				// Anything undeclared, including runtime exceptions and errors from the bean, is
				// recorded as unchecked for postInvoke. It then reaches the remote caller as a
				// RemoteException that keeps the original as its cause.
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				// The nested finally returns the call state to the container even when postInvoke
				// throws. postInvoke must run first because it reads the outcome stored in s.
				try {
					
					container.postInvoke(this, 255, s);
				} finally {
					
					// Runs last on every path, after postInvoke has finished with s.
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Same template under method index 256. The single int argument is boxed for the argument
	 * array.
	 */
	@Override
	public void generateACIDeferralChangeEvents(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = new Integer(arg0);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 256 , s, _jacc_parms);
				theBean.generateACIDeferralChangeEvents(arg0);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 256, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Same template under method index 257.
	 */
	@Override
	public void generateAdhocDeferralChangeEvents(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = new Integer(arg0);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 257 , s, _jacc_parms);
				theBean.generateAdhocDeferralChangeEvents(arg0);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 257, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 258. Only RemoteException is declared, so there is no checked branch: any exception
	 * the bean throws other than RemoteException is recorded as unchecked and wrapped in a
	 * RemoteException.
	 */
	@Override
	public void insertInitialIPSFeatureAndWeighting(com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO arg0) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (arg0);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 258 , s, _jacc_parms);
				theBean.insertInitialIPSFeatureAndWeighting(arg0);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 258, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 259. The Date and String go into the argument array as references; the two ints are
	 * boxed. The array order is date, int, string, int, matching the parameters.
	 */
	@Override
	public void notifyAutoContributionIncrease(java.util.Date arg0, int arg1, java.lang.String arg2, int arg3) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[4];
					_jacc_parms[0] = (arg0);
					_jacc_parms[1] = new Integer(arg1);
					_jacc_parms[2] = (arg2);
					_jacc_parms[3] = new Integer(arg3);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 259 , s, _jacc_parms);
				theBean.notifyAutoContributionIncrease(arg0, arg1, arg2, arg3);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 259, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 260. The argument array order is date, int, string.
	 */
	@Override
	public void processAutoContributionIncrease(java.util.Date arg0, int arg1, java.lang.String arg2) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[3];
					_jacc_parms[0] = (arg0);
					_jacc_parms[1] = new Integer(arg1);
					_jacc_parms[2] = (arg2);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 260 , s, _jacc_parms);
				theBean.processAutoContributionIncrease(arg0, arg1, arg2);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 260, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 261. Only RemoteException is declared, so everything else from the bean arrives
	 * wrapped.
	 */
	@Override
	public void savePlanData(com.teldelor.pension.service.contract.valueobject.PlanData arg0) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (arg0);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 261 , s, _jacc_parms);
				theBean.savePlanData(arg0);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 261, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 262. SystemException is the one checked exception passed through unchanged.
	 */
	@Override
	public void setSDUSubmissionStatus(com.teldelor.pension.service.pif.valueobject.SendDocumentUploadAwdVO arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (arg0);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 262 , s, _jacc_parms);
				theBean.setSDUSubmissionStatus(arg0);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 262, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 263. Here ApplicationException, not SystemException, is the checked type that is
	 * rethrown as is. A SystemException thrown by the bean would fall into the Throwable branch
	 * and be wrapped.
	 */
	@Override
	public void updateCSFAndParticipantAciFields(com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO arg0, java.util.Collection arg1) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[2];
					_jacc_parms[0] = (arg0);
					_jacc_parms[1] = (arg1);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 263 , s, _jacc_parms);
				theBean.updateCSFAndParticipantAciFields(arg0, arg1);
				
			} catch (com.teldelor.pension.exception.ApplicationException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 263, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 264. The principal is the first element of the argument array, ahead of the contract
	 * arguments, and the long is boxed as a Long.
	 */
	@Override
	public void updateContractAddresses(Principal userPrincipal, int arg0, java.util.List arg1, long arg2) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[4];
					_jacc_parms[0] = (userPrincipal);
					_jacc_parms[1] = new Integer(arg0);
					_jacc_parms[2] = (arg1);
					_jacc_parms[3] = new Long(arg2);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 264 , s, _jacc_parms);
				theBean.updateContractAddresses(userPrincipal, arg0, arg1, arg2);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 264, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 265. ApplicationException is passed through; other failures are wrapped.
	 */
	@Override
	public void updateContractPilotList(com.teldelor.pension.service.contract.valueobject.ContractPilotList arg0) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (arg0);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 265 , s, _jacc_parms);
				theBean.updateContractPilotList(arg0);
				
			} catch (com.teldelor.pension.exception.ApplicationException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 265, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 266. ApplicationException is passed through; other failures are wrapped.
	 */
	@Override
	public void updateContractServiceFeature(com.teldelor.pension.service.contract.valueobject.ContractServiceFeature arg0) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (arg0);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 266 , s, _jacc_parms);
				theBean.updateContractServiceFeature(arg0);
				
			} catch (com.teldelor.pension.exception.ApplicationException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 266, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 267. The collection goes into the argument array as a single element, not spread out
	 * per item.
	 */
	@Override
	public void updateContractServiceFeatures(java.util.Collection arg0) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (arg0);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 267 , s, _jacc_parms);
				theBean.updateContractServiceFeatures(arg0);
				
			} catch (com.teldelor.pension.exception.ApplicationException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 267, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 268. The int and boolean are boxed as Integer and Boolean for the argument array.
	 */
	@Override
	public void updateDeferralInstructionInd(int arg0, boolean arg1) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[2];
					_jacc_parms[0] = new Integer(arg0);
					_jacc_parms[1] = new Boolean(arg1);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 268 , s, _jacc_parms);
				theBean.updateDeferralInstructionInd(arg0, arg1);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 268, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 269. SystemException is passed through unchanged.
	 */
	@Override
	public void updateIPSAnnualReviewDate(com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (arg0);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 269 , s, _jacc_parms);
				theBean.updateIPSAnnualReviewDate(arg0);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 269, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 270. Only RemoteException is declared.
	 */
	@Override
	public void updateIPSFeatureAndWeighting(com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO arg0) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (arg0);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 270 , s, _jacc_parms);
				theBean.updateIPSFeatureAndWeighting(arg0);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 270, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 271. Only RemoteException is declared.
	 */
	@Override
	public void updateIPSFeatureHist(com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO arg0) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (arg0);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 271 , s, _jacc_parms);
				theBean.updateIPSFeatureHist(arg0);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 271, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 272. Only RemoteException is declared.
	 */
	@Override
	public void updateIPSWeightingHist(com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO arg0) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (arg0);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 272 , s, _jacc_parms);
				theBean.updateIPSWeightingHist(arg0);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 272, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 273. SystemException is passed through unchanged.
	 */
	@Override
	public void updatePIFData(com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (arg0);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 273 , s, _jacc_parms);
				theBean.updatePIFData(arg0);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 273, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 274. The argument array order is int, then string.
	 */
	@Override
	public void updatePassiveTrustee(int arg0, java.lang.String arg1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[2];
					_jacc_parms[0] = new Integer(arg0);
					_jacc_parms[1] = (arg1);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 274 , s, _jacc_parms);
				theBean.updatePassiveTrustee(arg0, arg1);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 274, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 275, the highest index in this class. The argument array order is int, string, string.
	 */
	@Override
	public void updatePptAciAnniversaryDate(int arg0, java.lang.String arg1, java.lang.String arg2) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[3];
					_jacc_parms[0] = new Integer(arg0);
					_jacc_parms[1] = (arg1);
					_jacc_parms[2] = (arg2);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 275 , s, _jacc_parms);
				theBean.updatePptAciAnniversaryDate(arg0, arg1, arg2);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 275, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}
}

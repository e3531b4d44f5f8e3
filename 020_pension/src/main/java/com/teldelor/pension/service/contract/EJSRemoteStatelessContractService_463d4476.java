package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSWrapper;
import java.rmi.RemoteException;

/**
 * Remote wrapper for ContractService. Every method sends its call through the container to a
 * ContractServiceBean instance and follows the same fixed sequence: get support, preInvoke, call
 * the bean, postInvoke, put support. Each method passes one index to both preInvoke and
 * postInvoke. Across the class these run 0 to 19 in method-name order, and within a method the two
 * numbers must match.
 */
public class EJSRemoteStatelessContractService_463d4476 extends EJSWrapper implements ContractService {

	public EJSRemoteStatelessContractService_463d4476() throws java.rmi.RemoteException {
		super();
	}

	public boolean checkBrokerInvestmentProfile(int arg0, java.lang.String arg1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		// The support object is taken before the try so that every exit path, including one where
		// preInvoke throws, reaches the finally that hands it back.
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// Stays false unless the bean call returns. The RemoteException branch does not rethrow,
		// so after that branch this method returns false, unless postInvoke throws.
		boolean result = false;
		// This block always runs and only limits the scope of args.
		if(true) {
		Object[] args = null;
		try {
			// Arguments are packed only when the container asks for them. Otherwise null goes to
			// preInvoke. Primitive parameters are boxed here because the array holds Objects.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = new Integer(arg0);
				args[1] = arg1;
			}
		// The bean instance comes from preInvoke and is used only for this single call. Nothing in
		// this class keeps a reference to it.
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 0, s,args
);
		result = beanRef.checkBrokerInvestmentProfile
			(arg0, arg1);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			// A declared checked exception is recorded as checked and rethrown unchanged, so the
			// caller catches the declared type and not a RemoteException.
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			// This catch has to come before the Throwable catch. Otherwise a RemoteException from
			// the bean would be wrapped in a second RemoteException. It is recorded as unchecked
			// and not rethrown here.
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			// Any other exception or Error, runtime exceptions included, is recorded as unchecked.
			// It then reaches the caller as a RemoteException carrying the original as its cause.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// postInvoke runs after the bean call whether the call succeeded, rethrew or
				// wrapped an exception. It gets the same index as preInvoke and sees whatever
				// exception was recorded on s.
				container.postInvoke(this, 0, s);
			}
			finally {
				// Returning the support object sits in an inner finally, so it goes back to the
				// container even when postInvoke itself throws.
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkCoFidContractIndicator(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(arg0);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 1, s,args
);
		result = beanRef.checkCoFidContractIndicator
			(arg0);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 1, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkCofidInvestmentProfile(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(arg0);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 2, s,args
);
		result = beanRef.checkCofidInvestmentProfile
			(arg0);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 2, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	/**
	 * Declares both ApplicationException and SystemException. Each has its own catch, so both pass
	 * through unwrapped.
	 */
	public boolean checkContractConsent(int arg0) throws com.teldelor.pension.exception.ApplicationException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(arg0);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 3, s,args
);
		result = beanRef.checkContractConsent
			(arg0);
		} 
		catch(com.teldelor.pension.exception.ApplicationException ex) {
			// ApplicationException is caught apart from SystemException so it keeps its own type
			// on the way out.
			s.setCheckedException(ex);
			throw ex;
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 3, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkContractHasAmendmentOrContractDocuments(java.lang.String arg0) throws com.teldelor.pension.exception.ApplicationException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// String arguments go into the array as given, null included. No boxing is needed.
				args[0] = arg0;
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 4, s,args
);
		result = beanRef.checkContractHasAmendmentOrContractDocuments
			(arg0);
		} 
		catch(com.teldelor.pension.exception.ApplicationException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 4, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkContractHasDocuments(java.lang.String arg0) throws com.teldelor.pension.exception.ApplicationException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = arg0;
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 5, s,args
);
		result = beanRef.checkContractHasDocuments
			(arg0);
		} 
		catch(com.teldelor.pension.exception.ApplicationException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 5, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	/**
	 * Unlike most methods here, the RemoteException catch comes before the SystemException catch.
	 * Each is still handled in its own branch.
	 */
	public boolean checkContractMoneyType(int arg0, java.lang.String arg1, boolean arg2) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				args[0] = new Integer(arg0);
				args[1] = arg1;
				// Boxes the boolean flag at index 2, keeping the parameter order 0, 1, 2 that the
				// bean call uses.
				args[2] = new Boolean(arg2);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 6, s,args
);
		result = beanRef.checkContractMoneyType
			(arg0, arg1, arg2);
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 6, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkFundRecommendationFileAndAutoExecuteStatus(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(arg0);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 7, s,args
);
		result = beanRef.checkFundRecommendationFileAndAutoExecuteStatus
			(arg0);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 7, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkFundReplacementRecommendationRecievedStatus(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(arg0);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 8, s,args
);
		result = beanRef.checkFundReplacementRecommendationRecievedStatus
			(arg0);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 8, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkHardshipWithdrawalsOnApollo(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(arg0);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 9, s,args
);
		result = beanRef.checkHardshipWithdrawalsOnApollo
			(arg0);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 9, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkLTFundAvaliableForSelectedContact(int arg0, java.util.Date arg1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = new Integer(arg0);
				// The Date goes into the array as the same reference passed to the bean call. No
				// copy is made here.
				args[1] = arg1;
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 10, s,args
);
		result = beanRef.checkLTFundAvaliableForSelectedContact
			(arg0, arg1);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 10, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkR1andRPFundAvaliableForSelectedContact(int arg0, java.util.Date arg1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = new Integer(arg0);
				args[1] = arg1;
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 11, s,args
);
		result = beanRef.checkR1andRPFundAvaliableForSelectedContact
			(arg0, arg1);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 11, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean cofidRecommendationExpiryCheck(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(arg0);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 12, s,args
);
		result = beanRef.cofidRecommendationExpiryCheck
			(arg0);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 12, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	/**
	 * Declares no checked exception besides RemoteException. Any other exception from the bean
	 * therefore reaches the caller wrapped in a RemoteException.
	 */
	public boolean contractDIOAllowDM(int arg0) throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(arg0);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 13, s,args
);
		result = beanRef.contractDIOAllowDM
			(arg0);
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 13, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean doesQualifyForAnnualICC(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(arg0);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 14, s,args
);
		result = beanRef.doesQualifyForAnnualICC
			(arg0);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 14, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	/**
	 * Both int parameters are boxed, keeping their order at positions 0 and 1.
	 */
	public boolean existsParticipantForContract(int arg0, int arg1) throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = new Integer(arg0);
				args[1] = new Integer(arg1);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 15, s,args
);
		result = beanRef.existsParticipantForContract
			(arg0, arg1);
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 15, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	/**
	 * Takes no arguments, but still goes through preInvoke so the container can act on the call.
	 */
	public boolean getApolloAvailabilityForAEFeatureUpdates() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// When arguments are required, an empty array is passed instead of null, so a call
				// with no parameters stays distinct from one where no arguments were needed.
				args = new Object[0];
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 16, s,args
);
		result = beanRef.getApolloAvailabilityForAEFeatureUpdates
			();
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 16, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean getContractAndProdcuctRestrictionForIAContract(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(arg0);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 17, s,args
);
		result = beanRef.getContractAndProdcuctRestrictionForIAContract
			(arg0);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 17, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	/**
	 * Declares only RemoteException, so every other exception from the bean comes out wrapped.
	 */
	public boolean getDeferralInstructionInd(int arg0) throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(arg0);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 18, s,args
);
		result = beanRef.getDeferralInstructionInd
			(arg0);
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 18, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	/**
	 * Takes an Integer instead of an int. The value, null included, is passed unchanged both into
	 * args and to the bean.
	 */
	public boolean getDraftStatus(java.lang.Integer arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// Already an object, so it goes in without boxing. A null parameter becomes a null
				// entry in the array.
				args[0] = arg0;
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 19, s,args
);
		result = beanRef.getDraftStatus
			(arg0);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 19, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

}

/*
 * Forwards remote participant contract transaction calls to a ParticipantContractTransactionBean
 * instance obtained from the EJB container. The three overloads of getParticipantDataValueObject
 * take one, two and three parameters and use indices 0 to 2, and
 * setParticipantDefaultInvestmentInd uses index 3. Each method passes its own index to both
 * preInvoke and postInvoke. Every call borrows an EJSDeployedSupport, builds the argument array
 * only when the container requests it, delegates to the bean, and runs postInvoke in nested
 * finally blocks before returning the support object. None of these methods declares a checked
 * exception besides RemoteException, so any other Throwable is wrapped.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelessParticipantContractTransaction_daa85683 extends EJSWrapper implements ParticipantContractTransaction {
	
	/**
	 * The constructor is empty; the container field comes from EJSWrapper.
	 */
	public EJSRemoteStatelessParticipantContractTransaction_daa85683() throws java.rmi.RemoteException {

	} //EJSRemoteStatelessParticipantContractTransaction_daa85683

	/**
	 * Looks up participant data by profile id alone. Whatever the bean returns is assigned to
	 * result and passed back unchanged.
	 */
	public com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject getParticipantDataValueObject(
		java.lang.String profileId)
		throws java.rmi.RemoteException {
		com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// When the container needs the arguments, profileId sits at position 0, matching
				// its place in the parameter list.
				args[0] = profileId;
			} else {
				args = null;
			}

			com.teldelor.pension.service.account.transaction.ParticipantContractTransactionBean beanRef =
				(com.teldelor.pension.service.account.transaction.ParticipantContractTransactionBean) container.preInvoke(this, 0, s, args);

			result = beanRef.getParticipantDataValueObject(profileId);

		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable ex) {
			// A runtime failure in the bean is recorded on the support object and turned into a
			// RemoteException with the original as its cause.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}

		}
		return result;

	} //getParticipantDataValueObject
	/**
	 * Index 1 separates this two-argument overload from the one-argument version that uses 0,
	 * since both share a method name.
	 */
	public com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject getParticipantDataValueObject(
		java.lang.String profileId,
		java.lang.String contractNumber)
		throws java.rmi.RemoteException {
		com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = profileId;
				args[1] = contractNumber;
			} else {
				args = null;
			}

			com.teldelor.pension.service.account.transaction.ParticipantContractTransactionBean beanRef =
				(com.teldelor.pension.service.account.transaction.ParticipantContractTransactionBean) container.preInvoke(this, 1, s, args);

			result = beanRef.getParticipantDataValueObject(profileId, contractNumber);

		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 1, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}

		}
		return result;

	} //getParticipantDataValueObject
	public com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject getParticipantDataValueObject(
		java.lang.String profileId,
		java.lang.String contractNumber,
		boolean getContractData)
		throws java.rmi.RemoteException {
		com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				args[0] = profileId;
				args[1] = contractNumber;
				// The flag is boxed because the argument array holds only objects. For
				// getContractData true, the array is {profileId, contractNumber, Boolean.TRUE}.
				args[2] = new Boolean(getContractData);
			} else {
				args = null;
			}

			com.teldelor.pension.service.account.transaction.ParticipantContractTransactionBean beanRef =
				(com.teldelor.pension.service.account.transaction.ParticipantContractTransactionBean) container.preInvoke(this, 2, s, args);

			result = beanRef.getParticipantDataValueObject(profileId, contractNumber, getContractData);

		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 2, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}

		}
		return result;

	} //getParticipantDataValueObject
	/**
	 * Updates the default-investment indicator for the given principal, profile, contract and
	 * participant. The method returns nothing, so failure shows only as an exception.
	 */
	public void setParticipantDefaultInvestmentInd(
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
		java.lang.String profileId,
		java.lang.String contractNumber,
		java.lang.String participantId,
		boolean defaultInvestmentInd)
		throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[5];
				args[0] = principal;
				args[1] = profileId;
				args[2] = contractNumber;
				args[3] = participantId;
				// The five entries, with the boxed indicator last, follow the parameter order, so
				// the list handed to preInvoke lines up with the call made on the bean.
				args[4] = new Boolean(defaultInvestmentInd);
			} else {
				args = null;
			}

			com.teldelor.pension.service.account.transaction.ParticipantContractTransactionBean beanRef =
				(com.teldelor.pension.service.account.transaction.ParticipantContractTransactionBean) container.preInvoke(this, 3, s, args);

			beanRef.setParticipantDefaultInvestmentInd(principal, profileId, contractNumber, participantId, defaultInvestmentInd);

		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 3, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}

		}

	} //setParticipantDefaultInvestmentInd
}

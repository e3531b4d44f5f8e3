package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.Contribution;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Deferral;

import java.util.List;

/**
 * Remote interface for Enterprise Bean: ContributionTransaction
 */
public interface ContributionTransaction extends javax.ejb.EJBObject {

	/**
	 * The execute methods take the calling principal. getAccountManagementDeferralDeclinedData
	 * does not, and is keyed by profileId, SSN and plan year instead.
	 */
	public Deferral[] executeRetrieveOngoingContribution(
	        CustomerServicePrincipal principal, String userProfileId,
	        String contractNumber) throws AccountException,
	        java.rmi.RemoteException;

	/**
	 * Takes the contribution to apply for the participant in the contract and returns a
	 * Contribution to the caller.
	 */
	public Contribution executeUpdateOngoingContribution(
	        CustomerServicePrincipal principal, String userProfileId,
	        String contractNumber, Contribution contribution)
	        throws AccountException, java.rmi.RemoteException;

	/**
	 * This method gets note for ongoing contribution of participant for the
	 * given plan Year declined for their own or on their behalf.
	 */
	public List<String> getAccountManagementDeferralDeclinedData(
	        String profileId, String ssn, int planYear) throws AccountException,
	        java.rmi.RemoteException;

	/**
	 * This method is used to cancel the pending contribution for deferrals for
	 * the given user profile and contract number
	 */
	public Contribution executeCancelPendingContribution(
	        CustomerServicePrincipal principal, String userProfileId,
	        String contractNumber, Contribution contribution)
	        throws AccountException, java.rmi.RemoteException;
}

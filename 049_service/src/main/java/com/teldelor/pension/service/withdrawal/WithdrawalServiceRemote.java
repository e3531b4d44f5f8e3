/*
 * Narrow remote view of the withdrawal service, offering four operations that also appear with the
 * same parameters on the local WithdrawalService. Each one here also declares RemoteException,
 * which callers in another process must handle. Instances come from WithdrawalServiceHome.create.
 */
package com.teldelor.pension.service.withdrawal;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.withdrawal.valueobject.PendingReviewApproveWithdrawalCount;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

public interface WithdrawalServiceRemote extends EJBObject {
	
	public PendingReviewApproveWithdrawalCount getPendingReviewApproveWdRequestCounts(Integer profileId) throws RemoteException;
	
	public int markExpiredWithdrawals(Date expirationDate, Integer userId) throws RemoteException;
	
	public WithdrawalRequest getMostRecentWithdrawalRequest(Integer contractId, Integer participantId) throws SystemException, RemoteException;

	public double getParticipantNetEEDeferralContributions(int contractId,
			int employeeId, String isPopulatedInSecosta, Date termDate)
			throws SystemException, RemoteException;

}

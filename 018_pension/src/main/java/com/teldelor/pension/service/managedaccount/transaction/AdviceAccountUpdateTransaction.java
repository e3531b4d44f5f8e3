/*
 * Local EJB view of the managed-account advice operations: opting participants in or out,
 * recording requested advice instructions under a batch id, applying them to a portfolio, and
 * looking up participant and contract fund data. The methods match the public methods of
 * AdviceAccountUpdateTransactionBean.
 */
package com.teldelor.pension.service.managedaccount.transaction;

import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType;
import com.teldelor.pension.service.managedaccount.valueobject.InvestmentInstruction;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantAdviceTransactionRequest;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantIdentifier;

import java.sql.Timestamp;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * AdviceAccountUpdateTransaction is responsible for Service implementaion of Advice Account Transactions. 
 */
public interface AdviceAccountUpdateTransaction extends EJBLocalObject {

    public void optInManagedAccountParticipant(ParticipantIdentifier participantInfo, ParticipantManagedAccountServiceType participantManagedAccountServiceType);

    public void optOutManagedAccountParticipant(ParticipantIdentifier participantInfo, ParticipantManagedAccountServiceType managedAccountFeatureType);

    /**
     * Picks a combined, rebalance-only or instruction-only update from which instruction arrays
     * are non-empty, and does nothing when both are empty.
     */
    public void commitAdviceInitatedTransaction(ParticipantAdviceTransactionRequest transactionRequest);

    public int getAdviceBatchId(Timestamp batchTs);

    public void saveAdviceRequestToRepository(int batchID, long profileID, int contractID, String transactionTrackingID,
                                              InvestmentInstruction[] requestedInvestmentInstructions,
                                              InvestmentInstruction[] requestedRebalanceInstructions);

    public ParticipantIdentifier getParticipantInfo(int contractID, long profileID);

    public Map<String, String> getContractFundsBySecurityId(int contractID);
}

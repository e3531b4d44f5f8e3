/*
 * Applies advice-provider recommendations to participant portfolios and keeps batch records of the
 * requested instructions. saveAdviceRequestToRepository stores a participant's requested
 * allocations under a batch id from getAdviceBatchId. commitAdviceInitatedTransaction loads the
 * portfolio, drops rebalance instructions when both balances are zero, and routes to a combined,
 * rebalance-only or instruction-only commit. Each commit then writes a SUCCESS status, keyed by
 * the request's batch id, contract id and profile id. Opt-in and opt-out write the managed-account
 * status, and opt-in also turns automatic rebalancing off. Checked exceptions are logged and
 * rethrown as EJBException, except failures writing instruction status, which are only logged.
 */
package com.teldelor.pension.service.managedaccount.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.entity.ComboStatus;
import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.account.entity.MarketValueAdjustment;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntityKey;
import com.teldelor.pension.service.account.entity.RebalanceStatus;
import com.teldelor.pension.service.account.entity.UpdateStatus;
import com.teldelor.pension.service.account.transaction.BaseTransactionBean;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import com.teldelor.pension.service.managedaccount.dao.AdviceInstructionsDao;
import com.teldelor.pension.service.managedaccount.dao.AdviceParticipantInformationDao;
import com.teldelor.pension.service.managedaccount.dao.ParticipantContractFeatureDao;
import com.teldelor.pension.service.managedaccount.enums.AdviceInstructionType;
import com.teldelor.pension.service.managedaccount.enums.AdviceProvider;
import com.teldelor.pension.service.managedaccount.enums.InstructionChangeStatus;
import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType;
import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountStatus;
import com.teldelor.pension.service.managedaccount.valueobject.InvestmentInstruction;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantAdviceTransactionRequest;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantIdentifier;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public class AdviceAccountUpdateTransactionBean extends BaseTransactionBean {

    /**
     * SimpleDateFormat treats S as milliseconds and pads it to six digits, so 45 ms prints as
     * "000045" in the last field.
     */
    private final static String DATE_FORMAT = "yyyy-MM-dd-HH.mm.ss.SSSSSS"; 
    private final static ServiceLogRecord record = new ServiceLogRecord("AdviceAccountUpdateTransactionBean");
    private final static Logger LOGGER = Logger.getLogger(ServiceLogRecord.class);
    /**
     * Access channel sent with every portfolio read and update made here.
     */
    private final static String MSTR_ADVICE_ACCESS_CHANNEL = "MSTR";
    /**
     * Auto-rebalance indicator value meaning automatic rebalancing is off.
     */
    private final static String AUTO_REBALANCE_IND_NO = "N";

    /**
     * The container creates the stateless bean through its home's create(); nothing to set up.
     */
    public void ejbCreate() {
    }

    /**
     * Records the participant as opted in, then switches off automatic rebalancing if it is
     * currently on. A DAO, remote or account failure is logged and rethrown as EJBException.
     */
    public void optInManagedAccountParticipant(ParticipantIdentifier participantInfo, ParticipantManagedAccountServiceType managedAccountFeatureType) {
        try {
            logInteraction(String.valueOf(participantInfo.getParticipantId()),
                    "AdviceAccountUpdateTransactionBean.optInManagedAccountParticipant",managedAccountFeatureType.getFeatureCode());
            // The status is written before the portfolio is read, so a later portfolio failure
            // still throws after this update.
            ParticipantContractFeatureDao.updateParticipantManagedStatus(participantInfo, managedAccountFeatureType, ParticipantManagedAccountStatus.OPTED_IN, new Timestamp(new Date().getTime()));
            
            PortfolioEntity portfolioEntity = getPortfolio(participantInfo);
            AvailabilityStatus nyseAvailabilityStatus = getNYSEAvailabilityStatusAsOfNow();
            String autoRebalanceIndicator =portfolioEntity
                .getCurrentInvestmentInstructions(nyseAvailabilityStatus,MSTR_ADVICE_ACCESS_CHANNEL).getAutoRebalanceIndicator();
            // A blank indicator or "N" means rebalancing is already off, so no update is sent; any
            // other value, for example "Y", is replaced with "N".
            if (StringUtils.isNotBlank(autoRebalanceIndicator) && !AUTO_REBALANCE_IND_NO.equals(autoRebalanceIndicator)) {	
	            AutoRebalanceValueObject autoRebalanceValueObject = new AutoRebalanceValueObject();
				autoRebalanceValueObject.setAutoRebalanceIndicator(AUTO_REBALANCE_IND_NO);
				autoRebalanceValueObject
						.setRequestTimeStamp(new SimpleDateFormat(DATE_FORMAT).format(new Date()));
				portfolioEntity.updateAutomatedRebalance(nyseAvailabilityStatus, autoRebalanceValueObject);
        	}
        } catch (DAOException | RemoteException | AccountException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Only writes the OPTED_OUT status with the current time; unlike opt-in, it leaves the
     * portfolio untouched.
     */
    public void optOutManagedAccountParticipant(ParticipantIdentifier participantInfo, ParticipantManagedAccountServiceType managedAccountFeatureType) {
        try {
            ParticipantContractFeatureDao.updateParticipantManagedStatus(participantInfo, managedAccountFeatureType,
                    ParticipantManagedAccountStatus.OPTED_OUT, new Timestamp(new Date().getTime()));
        } catch (DAOException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Example: two rebalance and zero future instructions on a portfolio with a nonzero balance go
     * to commitInterAccountTransaction. With both balances zero, the rebalance list empties, its
     * status is marked IGNORED, and nothing is committed.
     */
    public void commitAdviceInitatedTransaction(ParticipantAdviceTransactionRequest transactionRequest) {
        try {
            PortfolioEntity portfolioEntity = getPortfolio(transactionRequest.getParticipantInfo());
            InvestmentInstruction[] futureInvestmentInstruction = transactionRequest.getFutureInvestmentInstruction();
            InvestmentInstruction[] rebalanceInvestmentInstruction = getRebalanceInstructions(portfolioEntity, transactionRequest);
            // The combined case comes first so that a request carrying both kinds of instruction
            // is applied in a single portfolio call.
            if (rebalanceInvestmentInstruction.length > 0 && futureInvestmentInstruction.length > 0) {
                commitCombinationTransaction(portfolioEntity, transactionRequest);
            } else if (rebalanceInvestmentInstruction.length > 0) {
                commitInterAccountTransaction(portfolioEntity, transactionRequest);
            } else if (futureInvestmentInstruction.length > 0) {
                commitInvestmentInstructionsUpdateTransaction(portfolioEntity, transactionRequest);
            }
        } catch (RemoteException | AccountException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Returns the request's rebalance instructions, or an empty array when there is nothing to
     * rebalance. Because the IGNORED status is written here, it is recorded before any commit
     * runs.
     */
    private InvestmentInstruction[] getRebalanceInstructions(PortfolioEntity portfolioEntity, ParticipantAdviceTransactionRequest transactionRequest)
            throws RemoteException {
        InvestmentInstruction[] rebalanceInvestmentInstruction = transactionRequest.getRebalanceInvestmentInstruction();
        // compareTo is used instead of equals so that a zero of any scale, such as 0.00, counts as
        // zero.
        if (rebalanceInvestmentInstruction.length > 0 && portfolioEntity.getEmployeeBalance().compareTo(BigDecimal.ZERO) == 0
                && portfolioEntity.getEmployerBalance().compareTo(BigDecimal.ZERO) == 0) {
            rebalanceInvestmentInstruction = new InvestmentInstruction[0];
            updateRebalanceInstructionStatus(transactionRequest, InstructionChangeStatus.IGNORED,null,null);
        }
        return rebalanceInvestmentInstruction;
    }

    /**
     * Turns the rebalance instructions into fund distributions, computes their market value
     * adjustment, and asks the portfolio to rebalance. The transfer's effective date and
     * transaction number are then stored with a SUCCESS status.
     */
    private void commitInterAccountTransaction(PortfolioEntity portfolioEntity, ParticipantAdviceTransactionRequest transactionRequest)
            throws RemoteException,
            AccountException {
        RebalanceStatus status = null;
        try {
            logInteraction(String.valueOf(transactionRequest.getParticipantInfo().getParticipantId()),
                    "AdviceAccountUpdateTransactionBean.commitInterAccountTransaction",transactionRequest.toString());
            FundDistribution[] distributions = createFundDistributions(transactionRequest.getRebalanceInvestmentInstruction());
            AvailabilityStatus nyseAvailabilityStatus = getNYSEAvailabilityStatusAsOfNow();
            // The adjustment is calculated from the same distributions and availability status as
            // the rebalance, so both use one market snapshot.
            status = portfolioEntity.rebalanceAccountBalance(distributions,
                    calculateMarketValueAdjustment(portfolioEntity, distributions, nyseAvailabilityStatus), nyseAvailabilityStatus, "IN",
                    MSTR_ADVICE_ACCESS_CHANNEL);
        } catch (RemoteException | AccountException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        // Runs outside the try block. A status failure is therefore only logged, and it never
        // reports an already-made rebalance as a failure.
        if (status != null)
            updateRebalanceInstructionStatus(transactionRequest, InstructionChangeStatus.SUCCESS, status.getInterAccountTransferEffectiveDate(),
                    status.getInterAccountTransferTransactionNumber());
    }

    /**
     * Replaces the portfolio's future investment instructions with the advised ones and stores a
     * SUCCESS status with the new instructions' effective date.
     */
    private void commitInvestmentInstructionsUpdateTransaction(PortfolioEntity portfolioEntity, ParticipantAdviceTransactionRequest transactionRequest) {
        UpdateStatus status = null;
        try {
            logInteraction(String.valueOf(transactionRequest.getParticipantInfo().getParticipantId()),
                    "AdviceAccountUpdateTransactionBean.commitInvestmentInstructionsUpdateTransaction",transactionRequest.toString());
            FundDistribution[] distributions = createFundDistributions(transactionRequest.getFutureInvestmentInstruction());
            AvailabilityStatus nyseAvailabilityStatus = getNYSEAvailabilityStatusAsOfNow();
            // The current instructions are read again here and passed along with the new
            // distributions.
            status = portfolioEntity.updateInvestmentInstructions(distributions, portfolioEntity.getCurrentInvestmentInstructions(
                    nyseAvailabilityStatus, MSTR_ADVICE_ACCESS_CHANNEL), nyseAvailabilityStatus, MSTR_ADVICE_ACCESS_CHANNEL);
        } catch (RemoteException | AccountException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
            if (status != null) {
                updateInvestmentInstructionStatus(transactionRequest, InstructionChangeStatus.SUCCESS, status.getUpdatedInstructionsEffectiveDate());
        }
    }

    /**
     * Applies the rebalance and the new future instructions in one portfolio call. It then stores
     * SUCCESS for both parts: the instructions' effective date, and the transfer's effective date
     * and transaction number.
     */
    private void commitCombinationTransaction(PortfolioEntity portfolioEntity, ParticipantAdviceTransactionRequest transactionRequest)
            throws RemoteException,
            AccountException {
        ComboStatus status = null;
        try {
            logInteraction(String.valueOf(transactionRequest.getParticipantInfo().getParticipantId()),
                    "AdviceAccountUpdateTransactionBean.commitCombinationTransaction",transactionRequest.toString());
            FundDistribution[] rebalanceInstructionsFundDistribution = createFundDistributions(transactionRequest
                    .getRebalanceInvestmentInstruction());
            FundDistribution[] futureInvestmentInstructionsFundDistribution = createFundDistributions(transactionRequest
                    .getFutureInvestmentInstruction());
            AvailabilityStatus nyseAvailabilityStatus = getNYSEAvailabilityStatusAsOfNow();
            // The rebalance distributions are used both for the market value adjustment and for
            // the rebalance itself. The future-instruction distributions are paired with the
            // current instructions they replace.
            status = portfolioEntity.updateInstructionsAndRebalanceAccountBalance(rebalanceInstructionsFundDistribution,
                    calculateMarketValueAdjustment(portfolioEntity, rebalanceInstructionsFundDistribution, nyseAvailabilityStatus),
                    futureInvestmentInstructionsFundDistribution,
                    portfolioEntity.getCurrentInvestmentInstructions(nyseAvailabilityStatus, MSTR_ADVICE_ACCESS_CHANNEL), nyseAvailabilityStatus,
                    "IN", MSTR_ADVICE_ACCESS_CHANNEL);
        } catch (RemoteException | AccountException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
            // Both status writes depend on the single combined result, so either both are recorded
            // or, when the status is null, neither is.
            if (status != null) {
                updateInvestmentInstructionStatus(transactionRequest, InstructionChangeStatus.SUCCESS, status.getUpdatedInstructionsEffectiveDate());
                updateRebalanceInstructionStatus(transactionRequest, InstructionChangeStatus.SUCCESS, status.getInterAccountTransferEffectiveDate(),
                        status.getInterAccountTransferTransactionNumber());
        }
    }

    /**
     * Writes the rebalance outcome for the request's batch, contract and profile. The effective
     * date and transaction number are null when the status is IGNORED.
     */
    private void updateRebalanceInstructionStatus(ParticipantAdviceTransactionRequest transactionRequest, InstructionChangeStatus status,
            Date updatedInstructionsEffectiveDate, String transactionNumber) {
        try {
            AdviceInstructionsDao.updateRebalanceTransactionStatus(transactionRequest.getBatchID(), transactionRequest.getParticipantInfo()
                    .getContractID(), transactionRequest.getParticipantInfo().getProfileID(), status, updatedInstructionsEffectiveDate,
                    transactionNumber);
        } catch (DAOException e) {
            generalLog.error(e);
        }
    }

    /**
     * Writes the future-instruction outcome for the request's batch, contract and profile; a DAO
     * failure is only logged.
     */
    private void updateInvestmentInstructionStatus(ParticipantAdviceTransactionRequest transactionRequest, InstructionChangeStatus status,
            Date updatedInstructionsEffectiveDate) {
        try {
            AdviceInstructionsDao.updateInvestmentInstructionTransactionStatus(transactionRequest.getBatchID(), transactionRequest.getParticipantInfo()
                    .getContractID(), transactionRequest.getParticipantInfo().getProfileID(), status, updatedInstructionsEffectiveDate);
        } catch (DAOException e) {
            generalLog.error(e);
        }
    }

    /**
     * Uses the same "IN" value and access channel as the rebalance calls that consume the result.
     * Failures come back as EJBException.
     */
    private MarketValueAdjustment calculateMarketValueAdjustment(PortfolioEntity portfolioEntity, FundDistribution[] distributions,
            AvailabilityStatus nyseAvailabilityStatus) throws AccountException {
        try {
            return portfolioEntity.calculateMarketValueAdjustment(distributions, nyseAvailabilityStatus, "IN", MSTR_ADVICE_ACCESS_CHANNEL);
        } catch (RemoteException | AccountException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Builds the portfolio key from the string forms of the profile, contract and participant ids
     * plus the SSN, in the constructor's order: profile, contract, SSN, participant.
     */
    private PortfolioEntity getPortfolio(ParticipantIdentifier participantInfo) {
        String contractNumber = String.valueOf(participantInfo.getContractID());
        String profileId = String.valueOf(participantInfo.getProfileID());
        String participantID = String.valueOf(participantInfo.getParticipantId());
        PortfolioEntityKey portfolioKey = new PortfolioEntityKey(profileId, contractNumber, participantInfo.getSsn(), participantID);
        return getPortfolioEntity(portfolioKey);
    }

    /**
     * Sets both the employee and employer regular percentages to the instruction's allocation, and
     * sets both rollover percentages to zero.
     */
    private static FundDistribution[] createFundDistributions(InvestmentInstruction[] instructions) {
        Map<String, FundDistribution> distributionMap = new HashMap<>();
        for (InvestmentInstruction investmentInstruction : instructions) {
            FundDistribution distribution = new FundDistribution();
            distribution.setFundId(investmentInstruction.getFundIdentifier());
            distribution.setEmployeeRegularPercent(investmentInstruction.getPercentageAllocation());
            distribution.setEmployerRegularPercent(investmentInstruction.getPercentageAllocation());
            distribution.setEmployeeRolloverPercent(ZERO_2_DECIMAL_PLACES);
            distribution.setEmployerRolloverPercent(ZERO_2_DECIMAL_PLACES);
            // Keyed by fund id, so if two instructions name the same fund, only the later one is
            // kept.
            distributionMap.put(distribution.getFundId(), distribution);
        }
        // The order of the result follows HashMap iteration, not the order of the input; an empty
        // input gives an empty array.
        return distributionMap.values().toArray(new FundDistribution[0]);
    }

    /**
     * Looks up the batch id for the given timestamp under the MORNINGSTAR provider code.
     */
    public int getAdviceBatchId(Timestamp batchTs) {
        try {
            return AdviceInstructionsDao.getAdviceInstructionsBatchID(batchTs, AdviceProvider.MORNINGSTAR);
        } catch (DAOException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Stores the participant's requested allocations for a batch unless that batch already holds
     * updated instructions for this contract and profile, in which case nothing is written.
     */
    public void saveAdviceRequestToRepository(int batchID, long profileID, int contractID, String transactionTrackingID,
            InvestmentInstruction[] requestedInvestmentInstructions, InvestmentInstruction[] requestedRebalanceInstructions) {
        try {
            // This check makes a repeated save for the same batch, contract and profile a no-op
            // once the instructions have been updated.
            boolean isInstructionUpdated = AdviceInstructionsDao.isAdviceInstructionsUpdatedForParticipant(batchID, contractID, profileID);
            if(!isInstructionUpdated) {
            // The participant row is written before either allocation set, even when both arrays
            // are null or empty.
            AdviceInstructionsDao.saveAdviceInstructionsParticipant(batchID, contractID, profileID, transactionTrackingID);
            // A null or empty array skips that instruction type. Each type's rows are initialized
            // before its fund allocations are saved.
            if ( requestedRebalanceInstructions != null && requestedRebalanceInstructions.length > 0) {
                AdviceInstructionsDao.initializeAdviceInstructionsParticipantRebalance(batchID, contractID, profileID);
                AdviceInstructionsDao.saveAdviceInstructionsFundAllocations(batchID, contractID, profileID,
                        requestedRebalanceInstructions, AdviceInstructionType.REBALANCE_INSTRUCTION);
            }
            if (   requestedInvestmentInstructions != null && requestedInvestmentInstructions.length > 0) {
                AdviceInstructionsDao.initializeAdviceInstructionsParticipantAllocations(batchID, contractID, profileID);
                AdviceInstructionsDao.saveAdviceInstructionsFundAllocations(batchID, contractID, profileID,
                        requestedInvestmentInstructions, AdviceInstructionType.FUTURE_INVESTMENT_INSTRUCTION);
            }
        }
        } catch (DAOException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Delegates to the participant-information DAO; a DAO failure is rethrown as EJBException.
     */
    public ParticipantIdentifier getParticipantInfo(int contractID, long profileID) {
        try {
            return AdviceParticipantInformationDao.getParticipantInfo(contractID, profileID);
        } catch (DAOException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Returns the DAO's map for the contract, keyed as the method name describes; a DAO failure is
     * rethrown as EJBException.
     */
    public Map<String, String> getContractFundsBySecurityId(int contractID) {
        try {
            return AdviceParticipantInformationDao.getContractFundsBySecurityId(contractID);
        } catch (DAOException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Logs one interaction with the participant id, method name, payload and current time.
     */
    private void logInteraction(String participantId, String methodName,String data) {
        try {
    		// Fields are set only on the result of clone(), never on the shared static record.
    		ServiceLogRecord serviceLogRecord = (ServiceLogRecord) record.clone();
    		serviceLogRecord.setMethodName(methodName);
    		serviceLogRecord.setData(data);
    		serviceLogRecord.setDate(new Date());
    		serviceLogRecord.setPrincipalName(participantId);
            LOGGER.error(serviceLogRecord);    		
        } catch (CloneNotSupportedException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }      
    }
}

package com.teldelor.pension.service.account;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.heartbeat.monitor.TransactionMonitor;
import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.account.dao.EnrollmentDAO;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityKey;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.ParticipationEntityHome;
import com.teldelor.pension.service.account.entity.ParticipationEntityKey;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.transaction.AccessControlInformationTransaction;
import com.teldelor.pension.service.account.transaction.AccessControlInformationTransactionHome;
import com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransaction;
import com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransactionHome;
import com.teldelor.pension.service.account.transaction.AccountBalanceTransaction;
import com.teldelor.pension.service.account.transaction.AccountBalanceTransactionHome;
import com.teldelor.pension.service.account.transaction.AccountUpdateTransaction;
import com.teldelor.pension.service.account.transaction.AccountUpdateTransactionHome;
import com.teldelor.pension.service.account.transaction.AdhocRORTransaction;
import com.teldelor.pension.service.account.transaction.AdhocRORTransactionHome;
import com.teldelor.pension.service.account.transaction.AllFundGroupsTransaction;
import com.teldelor.pension.service.account.transaction.AllFundGroupsTransactionHome;
import com.teldelor.pension.service.account.transaction.AllFundsDisplayInformationTransaction;
import com.teldelor.pension.service.account.transaction.AllFundsDisplayInformationTransactionHome;
import com.teldelor.pension.service.account.transaction.ApolloNotificationTransaction;
import com.teldelor.pension.service.account.transaction.ApolloNotificationTransactionHome;
import com.teldelor.pension.service.account.transaction.AutomatedRebalanceUpdateTransaction;
import com.teldelor.pension.service.account.transaction.AutomatedRebalanceUpdateTransactionHome;
import com.teldelor.pension.service.account.transaction.AvailableFundsTransaction;
import com.teldelor.pension.service.account.transaction.AvailableFundsTransactionHome;
import com.teldelor.pension.service.account.transaction.ContributionTransaction;
import com.teldelor.pension.service.account.transaction.ContributionTransactionHome;
import com.teldelor.pension.service.account.transaction.FundGroupsOnlyByRiskCategoryTransaction;
import com.teldelor.pension.service.account.transaction.FundGroupsOnlyByRiskCategoryTransactionHome;
import com.teldelor.pension.service.account.transaction.FundListForUnitValueHistoryTransaction;
import com.teldelor.pension.service.account.transaction.FundListForUnitValueHistoryTransactionHome;
import com.teldelor.pension.service.account.transaction.FundToFundListTransaction;
import com.teldelor.pension.service.account.transaction.FundToFundListTransactionHome;
import com.teldelor.pension.service.account.transaction.FundToFundUpdateTransaction;
import com.teldelor.pension.service.account.transaction.FundToFundUpdateTransactionHome;
import com.teldelor.pension.service.account.transaction.FundUnitValueHistoryTransaction;
import com.teldelor.pension.service.account.transaction.FundUnitValueHistoryTransactionHome;
import com.teldelor.pension.service.account.transaction.InvestmentInstructionInquiryForUpdateTransaction;
import com.teldelor.pension.service.account.transaction.InvestmentInstructionInquiryForUpdateTransactionHome;
import com.teldelor.pension.service.account.transaction.InvestmentInstructionInquiryTransaction;
import com.teldelor.pension.service.account.transaction.InvestmentInstructionInquiryTransactionHome;
import com.teldelor.pension.service.account.transaction.IsInterAccountTransferPendingTransaction;
import com.teldelor.pension.service.account.transaction.IsInterAccountTransferPendingTransactionHome;
import com.teldelor.pension.service.account.transaction.LoanAmortizationTransaction;
import com.teldelor.pension.service.account.transaction.LoanAmortizationTransactionHome;
import com.teldelor.pension.service.account.transaction.LoanInquiryTransaction;
import com.teldelor.pension.service.account.transaction.LoanInquiryTransactionHome;
import com.teldelor.pension.service.account.transaction.LoanRequestPackageTransaction;
import com.teldelor.pension.service.account.transaction.LoanRequestPackageTransactionHome;
import com.teldelor.pension.service.account.transaction.LoanRequestRYLCalculateTransaction;
import com.teldelor.pension.service.account.transaction.LoanRequestRYLCalculateTransactionHome;
import com.teldelor.pension.service.account.transaction.LoanRequestRetrievalTransaction;
import com.teldelor.pension.service.account.transaction.LoanRequestRetrievalTransactionHome;
import com.teldelor.pension.service.account.transaction.LoanRequestStatusTransaction;
import com.teldelor.pension.service.account.transaction.LoanRequestStatusTransactionHome;
import com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction;
import com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransactionHome;
import com.teldelor.pension.service.account.transaction.LoanRequestTPAInquiryTransaction;
import com.teldelor.pension.service.account.transaction.LoanRequestTPAInquiryTransactionHome;
import com.teldelor.pension.service.account.transaction.LoanRequestTPAPackageTransaction;
import com.teldelor.pension.service.account.transaction.LoanRequestTPAPackageTransactionHome;
import com.teldelor.pension.service.account.transaction.LoanRequestTPARetrievalTransaction;
import com.teldelor.pension.service.account.transaction.LoanRequestTPARetrievalTransactionHome;
import com.teldelor.pension.service.account.transaction.LoanRequestTransaction;
import com.teldelor.pension.service.account.transaction.LoanRequestTransactionHome;
import com.teldelor.pension.service.account.transaction.LoanScenarioDeleteTransaction;
import com.teldelor.pension.service.account.transaction.LoanScenarioDeleteTransactionHome;
import com.teldelor.pension.service.account.transaction.LoanScenarioInquiryTransaction;
import com.teldelor.pension.service.account.transaction.LoanScenarioInquiryTransactionHome;
import com.teldelor.pension.service.account.transaction.LoanScenarioTransaction;
import com.teldelor.pension.service.account.transaction.LoanScenarioTransactionHome;
import com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransaction;
import com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransactionHome;
import com.teldelor.pension.service.account.transaction.ParticipantContractTransaction;
import com.teldelor.pension.service.account.transaction.ParticipantContractTransactionHome;
import com.teldelor.pension.service.account.transaction.ParticipantLoanModelTransaction;
import com.teldelor.pension.service.account.transaction.ParticipantLoanModelTransactionHome;
import com.teldelor.pension.service.account.transaction.ParticipantStatementHistoryTransaction;
import com.teldelor.pension.service.account.transaction.ParticipantStatementHistoryTransactionHome;
import com.teldelor.pension.service.account.transaction.ProductIdTransaction;
import com.teldelor.pension.service.account.transaction.ProductIdTransactionHome;
import com.teldelor.pension.service.account.transaction.ProductRefreshTransaction;
import com.teldelor.pension.service.account.transaction.ProductRefreshTransactionHome;
import com.teldelor.pension.service.account.transaction.RedemptionFeesTransaction;
import com.teldelor.pension.service.account.transaction.RedemptionFeesTransactionHome;
import com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransaction;
import com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransactionHome;
import com.teldelor.pension.service.account.transaction.RetirementEngineTransaction;
import com.teldelor.pension.service.account.transaction.RetirementEngineTransactionHome;
import com.teldelor.pension.service.account.transaction.StatementTransaction;
import com.teldelor.pension.service.account.transaction.StatementTransactionHome;
import com.teldelor.pension.service.account.transaction.TPALoanAmortizationSchedulePDFTransaction;
import com.teldelor.pension.service.account.transaction.TPALoanAmortizationSchedulePDFTransactionHome;
import com.teldelor.pension.service.account.transaction.TaxRateTransaction;
import com.teldelor.pension.service.account.transaction.TaxRateTransactionHome;
import com.teldelor.pension.service.account.transaction.ViewFundsByAssetClassTransaction;
import com.teldelor.pension.service.account.transaction.ViewFundsByAssetClassTransactionHome;
import com.teldelor.pension.service.account.transaction.ViewFundsByRiskCategoryTransaction;
import com.teldelor.pension.service.account.transaction.ViewFundsByRiskCategoryTransactionHome;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.AccountUpdateData;
import com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData;
import com.teldelor.pension.service.account.valueobject.AdhocROROutput;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus;
import com.teldelor.pension.service.account.valueobject.Contribution;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Deferral;
import com.teldelor.pension.service.account.valueobject.FundDisplayInformation;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.FundToFundFromList;
import com.teldelor.pension.service.account.valueobject.FundToFundUpdateData;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary;
import com.teldelor.pension.service.account.valueobject.GiflMarketValue;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanHoldings;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackage;
import com.teldelor.pension.service.account.valueobject.LoanRequestStatusData;
import com.teldelor.pension.service.account.valueobject.LoanRequestTPAApprovalTransactionStartUpData;
import com.teldelor.pension.service.account.valueobject.LoanRequestTransactionStartUpData;
import com.teldelor.pension.service.account.valueobject.LoanScenario;
import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;
import com.teldelor.pension.service.account.valueobject.LoanScenarioTPA;
import com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject;
import com.teldelor.pension.service.account.valueobject.ParticipantGiflData;
import com.teldelor.pension.service.account.valueobject.ParticipantLoanModel;
import com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory;
import com.teldelor.pension.service.account.valueobject.RedemptionFees;
import com.teldelor.pension.service.account.valueobject.RetirementEngineOutput;
import com.teldelor.pension.service.account.valueobject.TaxRate;
import com.teldelor.pension.service.awd.valueobject.AwdError;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.party.transaction.BusinessParameterTransaction;
import com.teldelor.pension.service.party.transaction.BusinessParameterTransactionHome;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.ServiceLogRecord;
import com.sun.rowset.CachedRowSetImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Category;
import org.apache.log4j.Logger;

/**
 * This EJB manages access to participant account transactions. <br>
 * This session bean acts as a proxy and calls other EJBs that
 * actually do the transaction work. <br>
 * 
 */
public class AccountServiceBean extends BaseEnterpriseBean implements
SessionBean {
	
	final private Category interactionLog = Category.getInstance(ServiceLogRecord.class);
	
	final private Category generalLog = Category.getInstance(this
			.getClass());
	
	final private ServiceLogRecord record = new ServiceLogRecord(
			"AccountService");
	
	private Logger logger = Logger.getLogger(AccountServiceBean.class); 
	
	/**
	 * Get the session context.
	 */
	public SessionContext getSessionContext() {
		return sessionCtx;
	}
	
	/**
	 * Sets the session context.
	 */
	public void setSessionContext(SessionContext ctx) {
		this.sessionCtx = ctx;
	}
	
	private SessionContext sessionCtx;
	
	public void ejbActivate() {
		
	}
	
	public void ejbPassivate() {
		
	}
	
	public void ejbRemove() {
		
	}
	
	public void ejbCreate() throws CreateException {
		
	}
	
	/**
	 * Returns transaction users access rights.
	 * 
	 * @return AccessControlInformation
	 */
	public AccessControlInformation getAccessControlInformation(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws AccountException {
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.getAccessControlInformation()");
			
			AccessControlInformationTransactionHome home = (AccessControlInformationTransactionHome) getHome(AccessControlInformationTransactionHome.class);
			
			AccessControlInformationTransaction transaction = home.create();
			
			return transaction.execute(principal, profileId, contractNumber);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		
	}
	
	/**
	 * Starts an update transaction.
	 * 
	 * @param pc
	 *            principal
	 * @param profileId
	 *            id of a profile
	 * @param contractNumber
	 *            number of the contract
	 * @return AccountUpdateTransactionStartUpData
	 */
	public AccountUpdateTransactionStartUpData startAccountUpdateTransaction(
			CustomerServicePrincipal pc, String profileId, String contractNumber)
			throws AccountException {
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.startAccountUpdateTransaction()");
			
			logInteraction(pc, "startAccountUpdateTransaction", profileId + ", "
					+ contractNumber);
			
			// check to see if there is an existing account update transaction
			// for this profile/contract
			// combination. If so, delete it so that we can start a new one.
			String existingAccountUpdateHandle = (String) Cache
			.getFromCache(AccountUpdateTransaction.class
					.getName(), profileId + "/" + contractNumber);
			AccountUpdateTransaction accountUpdateTransaction = null;
			if (existingAccountUpdateHandle != null) {
				Handle existingHandle = convertStringToHandle(existingAccountUpdateHandle);
				
				try {
					accountUpdateTransaction = (AccountUpdateTransaction) existingHandle
					.getEJBObject();
					if (accountUpdateTransaction != null)
						accountUpdateTransaction.remove();
				} catch (RemoveException ex) {
					generalLog.error(ex);
					throw new EJBException(ex);
				} catch (RemoteException ex) {
					generalLog.error(ex);
					throw new EJBException(ex);
				}
				
				// remove the AccountUpdateTransaction from the cache
				Cache.dirtyCache(AccountUpdateTransaction.class.getName(),
						profileId + "/" + contractNumber);
			}
			
			// get a home to the account update transaction
			AccountUpdateTransactionHome home = (AccountUpdateTransactionHome) getHome(AccountUpdateTransactionHome.class);
			
			// call the create method on the home to get a transaction
			accountUpdateTransaction = home.create(pc, profileId,
					contractNumber);
			
			// get the handle for this new transaction.
			String handle = convertHandleToString(accountUpdateTransaction
					.getHandle());
			
			// create the start up data value object
			AccountUpdateTransactionStartUpData data = new AccountUpdateTransactionStartUpData(
					handle, accountUpdateTransaction
					.isEmployerMoneyRestrictionNone(),
					accountUpdateTransaction
					.isEmployerMoneyRestrictionPartial(),
					accountUpdateTransaction
					.isEmployerMoneyRestrictionFull());
			
			// place this handle into cache
			Cache
			.cacheObject(AccountUpdateTransaction.class
					.getName(), profileId + "/" + contractNumber,
					handle, 8 * 60 * 60);
			
			// return the value object
			return data;
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		
	}
	
	/**
	 * Merges an account update transaction.
	 * 
	 * @param handleId
	 *            handle to a account update transaction
	 * @param pc
	 *            principal
	 * @param data
	 *            account update data
	 * @return AccountUpdateData
	 */
	public AccountUpdateData mergeAccountUpdateTransaction(String handleId,
			CustomerServicePrincipal pc, AccountUpdateData data)
	throws AccountException {
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.mergeAccountUpdateTransaction()");
			
			// get the handle out
			Handle handle = convertStringToHandle(handleId);
			
			// use the handle to get the ejb object for the transaction
			AccountUpdateTransaction transaction = (AccountUpdateTransaction) handle
			.getEJBObject();
			
			// get the merge happening and grab the updated account update
			// data
			AccountUpdateData resultData = transaction.mergeTransaction(pc,
					data);
			
			logInteraction(pc, "mergeAccountUpdateTransaction",
					resultData.getProfileId() + ", "
					+ resultData.getContractNumber());
			
			// return the resulting data
			return resultData;
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (AccountException ex) {
			generalLog.error(ex);
			logInteraction(pc, "mergeAccountUpdateTransaction", ex.getMessage());
			throw ex;
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		
	}
	
	/**
	 * Commits an account update transaction.
	 * 
	 * @param handleId
	 *            handle to a account update transaction
	 * @param pc
	 *            principal
	 * @return AccountUpdateData
	 */
	public AccountUpdateData commitAccountUpdateTransaction(String handleId,
			CustomerServicePrincipal pc) throws AccountException {
		
		AccountUpdateTransaction transaction = null;
		AccountUpdateData returnData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.commitAccountUpdateTransaction()");
			
			// get a handle out
			Handle handle = convertStringToHandle(handleId);
			
			// get the ejb object for the transaction
			transaction = (AccountUpdateTransaction) handle.getEJBObject();
			
			// commit the account update transaction.
			returnData = transaction.commitTransaction(pc);
			
			logInteraction(pc, "commitAccountUpdateTransaction",
					returnData.getProfileId() + ", "
					+ returnData.getContractNumber());
			
			if (returnData != null) {
				// dirty the cache.
				Cache.dirtyCache(AccountUpdateTransaction.class.getName(),
						returnData.getProfileId() + "/"
						+ returnData.getContractNumber());
			}
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		
		return returnData;
	}
	
	/**
	 * Executes a view fund unit value history transaction.
	 * 
	 * @param principal
	 *            principal
	 * @param contractNumber
	 *            number of the contract
	 * @param profileId
	 *            id of a profile
	 * @param selectedFundIds
	 *            fund ids that were selected
	 * @param startDate
	 *            beginning date
	 * @param endDate
	 *            end date
	 * @return FundUnitValueHistory[]
	 */
	public FundUnitValueHistory[] executeViewFundsUnitValueHistoriesTransaction(
			CustomerServicePrincipal principal, String contractNumber,
			String profileId, String[] selectedFundIds, Date startDate,
			Date endDate) throws EJBException, AccountException {
		
		logInteraction(principal, "executeViewFundsUnitValueHistoriesTransaction",
				contractNumber);
		
		FundUnitValueHistory[] returnData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeViewFundsUnitValueHistoriesTransaction()");
			
			FundUnitValueHistoryTransaction fundUnitValueHistoryTransaction = getFundUnitValueHistoryTransaction();
			
			try {
				returnData = fundUnitValueHistoryTransaction.execute(
						principal, contractNumber, profileId, selectedFundIds,
						startDate, endDate);
			} finally {
				fundUnitValueHistoryTransaction.remove();
			}
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		
		return returnData;
		
	}
	
	/**
	 * Executes a view fund unit value history list transaction.
	 * 
	 * @param principal
	 *            principal
	 * @param contractNumber
	 *            number of the contract
	 * @param profileId
	 *            id of a profile
	 * @param excludeUnselectedFunds
	 *            boolean
	 * @return FundUnitValueHistorySummary[]
	 */
	public FundUnitValueHistorySummary[] executeFundListForUnitValueHistoryTransaction(
			CustomerServicePrincipal principal, String contractNumber,
			String profileId, boolean excludeUnselectedFunds)
	throws EJBException, AccountException {
		logInteraction(principal, "executeFundListForUnitValueHistoryTransaction",
				profileId + ", " + contractNumber);
		
		FundUnitValueHistorySummary[] fundUnitValueHistorySummaries = null;
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeFundListForUnitValueHistoryTransaction()");
			
			FundListForUnitValueHistoryTransaction fundListForUnitValueHistoryTransaction = getFundListForUnitValueHistoryTransaction();
			
			try {
				fundUnitValueHistorySummaries = fundListForUnitValueHistoryTransaction
				.execute(principal, contractNumber, profileId,
						excludeUnselectedFunds);
			} finally {
				fundListForUnitValueHistoryTransaction.remove();
			}
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		
		return fundUnitValueHistorySummaries;
	}
	
	/**
	 * This method executes the loan inquiry transaction. It is used to
	 * obtain the loan information for the specified profile in the specified
	 * plan.
	 */
	public LoanHoldings executeLoanListTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractId) throws EJBException, AccountException {
		logInteraction(principal, "executeLoanListTransaction", profileId + ", "
				+ contractId);
		
		LoanHoldings returnData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeLoanListTransaction()");
			
			LoanInquiryTransactionHome home = (LoanInquiryTransactionHome) getHome(LoanInquiryTransactionHome.class);
			
			LoanInquiryTransaction loanInquiryTransaction = home.create();
			
			try {
				returnData = loanInquiryTransaction.execute(principal,
						profileId, contractId);
			} finally {
				loanInquiryTransaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (AccountException ex) {
			generalLog.error(ex);
			throw ex;
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return returnData;
	}
	
	/**
	 * This method executes the investment instruction inquiry transaction. It
	 * is used to obtain the investment instructions for the specified profile
	 * in the specified plan.
	 */
	public InvestmentInstructions executeInvestmentInstructionInquiryTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractId) throws EJBException, AccountException {
		
		logInteraction(principal, "executeInvestmentInstructionInquiryTransaction",
				profileId + ", " + contractId);
		
		InvestmentInstructions returnData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeInvestmentInstructionInquiryTransaction()");
			
			InvestmentInstructionInquiryTransactionHome home = (InvestmentInstructionInquiryTransactionHome) getHome(InvestmentInstructionInquiryTransactionHome.class);
			
			InvestmentInstructionInquiryTransaction instructionsTransaction = home
			.create();
			
			try {
				returnData = instructionsTransaction.execute(principal,
						profileId, contractId);
			} finally {
				instructionsTransaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (AccountException ex) {
			generalLog.error(ex);
			throw ex;
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return returnData;
	}
	
	/**
	 * This method executes the investment instruction inquiry for update
	 * transaction. It is used to obtain the investment instructions for the
	 * specified profile in the specified plan.
	 */
	public InvestmentInstructions executeInvestmentInstructionInquiryForUpdateTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractId) throws EJBException, AccountException {
		
		logInteraction(principal, "executeInvestmentInstructionInquiryFoUpdateTransaction",
				profileId + ", " + contractId);
		
		InvestmentInstructions returnData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeInvestmentInstructionInquiryForUpdateTransaction()");
			
			InvestmentInstructionInquiryForUpdateTransactionHome home = (InvestmentInstructionInquiryForUpdateTransactionHome) getHome(InvestmentInstructionInquiryForUpdateTransactionHome.class);
			
			InvestmentInstructionInquiryForUpdateTransaction instructionsTransaction = home
			.create();
			
			try {
				returnData = instructionsTransaction.execute(principal,
						profileId, contractId);
			} finally {
				instructionsTransaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (AccountException ex) {
			generalLog.error(ex);
			throw ex;
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return returnData;
	}
	
	/**
	 * This method returns the account balance for the specified profile in
	 * the specified plan.
	 */
	public AccountBalance executeViewAccountBalanceTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractId) throws EJBException, AccountException {
		
		AccountBalance retData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeViewAccountBalanceTransaction()");
			
			long startTime = System.currentTimeMillis();
			
			AccountBalanceTransactionHome home = (AccountBalanceTransactionHome) getHome(AccountBalanceTransactionHome.class);
			
			AccountBalanceTransaction transaction = home.create();
			
			try {
				retData = transaction.execute(principal, profileId,
						contractId);
				
				logInteraction(principal, "executeViewAccountBalance",
						profileId + ", " + contractId,
						calculateMethodDuration(startTime));
			} finally {
				transaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return retData;
	}
	
	/**
	 * This method returns the account balance for update for the specified
	 * profile in the specified plan.
	 */
	public AccountBalance executeViewAccountBalanceForUpdateTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractId) throws EJBException, AccountException {
		
		AccountBalance retData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeViewAccountBalanceForUpdateTransaction()");
			
			long startTime = System.currentTimeMillis();
			
			AccountBalanceForUpdateTransactionHome home = (AccountBalanceForUpdateTransactionHome) getHome(AccountBalanceForUpdateTransactionHome.class);
			
			AccountBalanceForUpdateTransaction transaction = home.create();
			
			try {
				retData = transaction.execute(principal, profileId,
						contractId);
				logInteraction(principal, "executeViewAccountBalanceForUpdate",
						profileId + ", " + contractId,
						calculateMethodDuration(startTime));
			} finally {
				transaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return retData;
	}
	
	/**
	 * This method should return an array of FundGroup definitions that
	 * represents all the available funds for the plan represented by the
	 * contractIdentifier.
	 */
	public FundGroup[] executeAllFundsTransaction(
			CustomerServicePrincipal principal, String contractNumber)
	throws EJBException, AccountException {
		
		logInteraction(principal, "executeAllFundsTransaction", contractNumber);
		
		FundGroup[] retData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeAllFundsTransaction()");
			
			AvailableFundsTransactionHome home = (AvailableFundsTransactionHome) getHome(AvailableFundsTransactionHome.class);
			
			AvailableFundsTransaction transaction = home.create();
			
			try {
				retData = transaction.getAvailableFunds(principal,
						contractNumber);
			} finally {
				transaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return retData;
	}
	
	public FundGroup[] executeAllFundsForEnrollmentTransaction(
			CustomerServicePrincipal principal, String contractNumber)
	throws EJBException, AccountException {
		
		FundGroup[] retData = null;
		
		logInteraction(principal, "executeAllFundsForEnrollmentTransaction",
				contractNumber);
		
		try {
			TransactionMonitor
			.getTransactionMonitor()
			.startTransaction(Thread.currentThread().getName(),
					"AccountService.executeAllFundsForEnrollmentTransaction()");
			
			AvailableFundsTransactionHome home = (AvailableFundsTransactionHome) getHome(AvailableFundsTransactionHome.class);
			
			AvailableFundsTransaction transaction = home.create();
			
			try {
				retData = transaction.getAvailableFundsForEnrollment(
						principal, contractNumber);
			} finally {
				transaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return retData;
	}
	
	public FundGroup[] executeAllFundsForActionPlanTransaction(
			CustomerServicePrincipal principal, String contractNumber)
	throws EJBException, AccountException {
		
		FundGroup[] retData = null;
		
		logInteraction(principal, "executeAllFundsForActionPlanTransaction",
				contractNumber);
		
		try {
			TransactionMonitor
			.getTransactionMonitor()
			.startTransaction(Thread.currentThread().getName(),
					"AccountService.executeAllFundsForActionPlanTransaction()");
			
			AvailableFundsTransactionHome home = (AvailableFundsTransactionHome) getHome(AvailableFundsTransactionHome.class);
			
			AvailableFundsTransaction transaction = home.create();
			
			try {
				retData = transaction.getAvailableFundsForActionPlan(
						principal, contractNumber);
			} finally {
				transaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return retData;
	}
	
	/**
	 * The method will return true if the APOLLO service is up and available
	 * and false otherwise.
	 * 
	 * @param principal
	 *            The user requesting the service.
	 * @return boolean
	 */
	public boolean isAPOLLOAvailable(CustomerServicePrincipal principal)
	throws EJBException {
		
		boolean available = true;
		
		try {
			AvailabilityScheduleEntityHome home = (AvailabilityScheduleEntityHome) getHome(AvailabilityScheduleEntityHome.class);
			
			AvailabilityScheduleEntity entity = home
			.findDefaultSystemSchedule();
			
			AvailabilityStatus status = entity.getStatusAsOfNow();
			
			available = status.isAvailable();
		} catch (Exception ex) {
			
			available = false;
		}
		
		return available;
	}
	
	/**
	 * Get the next Apollo uptime. This is needed to tell users when they can
	 * expect the system to become available again.<br>
	 * If the system is currently available, the uptime following the next
	 * downtime is returned.
	 * 
	 * @param principal
	 * @return Date
	 * @throws EJBException
	 */
	public Date getNextAPOLLOUptime(CustomerServicePrincipal principal)
	throws EJBException {
		
		try {
			AvailabilityScheduleEntityHome home = (AvailabilityScheduleEntityHome) getHome(AvailabilityScheduleEntityHome.class);
			
			AvailabilityScheduleEntity availabilityScheduleEntity = home
			.findDefaultSystemSchedule();
			
			Date discardAllBeforeTime = new Date();
			
			AvailabilityStatus status = availabilityScheduleEntity
			.getStatusAsOfNow();
			
			// if this is already up, then move to the next downtime and get
			// its next
			// available (up) time.
			while (status.isAvailable()) {
				discardAllBeforeTime = status.getDownTime();
				// add a second to the discard time, so that we get the
				// statuses after this downtime
				status = availabilityScheduleEntity
				.getStatusAsOf(new Date(discardAllBeforeTime
						.getTime()
						+ 1000), false);
			}
			
			return status.getUpTime();
		} catch (FinderException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
		
	}
	
	/**
	 * Get the next APOLLO downtime. This is needed to tell users when they
	 * can expect the system to become unavailable due to scheduled downtime.<br>
	 * If the system is currently down, the downtime following the next
	 * uptime is returned.
	 * 
	 * @param principal
	 * @return Date
	 * @throws EJBException
	 */
	public Date getNextAPOLLODowntime(CustomerServicePrincipal principal)
	throws EJBException {
		
		try {
			AvailabilityScheduleEntityHome home = (AvailabilityScheduleEntityHome) getHome(AvailabilityScheduleEntityHome.class);
			
			AvailabilityScheduleEntity availabilityScheduleEntity = home
			.findDefaultSystemSchedule();
			
			Date discardAllBeforeTime = new Date();
			
			AvailabilityStatus status = availabilityScheduleEntity
			.getStatusAsOfNow();
			
			// if this is currently up, then the next status is good, otherwise
			// move ahead till last status is up.
			while (!status.isAvailable()) {
				discardAllBeforeTime = status.getUpTime();
				// add a second to the discard time, so that we get the
				// statuses after this uptime
				status = availabilityScheduleEntity
				.getStatusAsOf(new Date(discardAllBeforeTime
						.getTime()
						+ 1000), false);
			}
			
			return status.getDownTime();
		} catch (FinderException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
		
	}
	
	/**
	 * This method should return an investment view for the plan represented by
	 * the contractIdentifier.
	 */
	public InvestmentReport executeViewFundsByAssetClassTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber, boolean excludeUnselectedFunds)
	throws AccountException {
		
		logInteraction(principal, "executeViewFundsByAssetClassTransaction",
				contractNumber);
		
		InvestmentReport retData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeViewFundsByAssetClassTransaction()");
			
			ViewFundsByAssetClassTransactionHome home = (ViewFundsByAssetClassTransactionHome) getHome(ViewFundsByAssetClassTransactionHome.class);
			
			ViewFundsByAssetClassTransaction transaction = home.create();
			
			try {
				retData = transaction.execute(principal, contractNumber,
						profileId, excludeUnselectedFunds);
			} finally {
				transaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (AccountException ex) {
			generalLog.error(ex);
			throw ex;
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return retData;
	}
	
	/**
	 * This method should return an investment view for the plan represented by
	 * the contractIdentifier.
	 */
	public InvestmentReport executeViewFundsByRiskCategoryTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber, boolean excludeUnselectedFunds)
	throws EJBException, AccountException {
		
		logInteraction(principal, "executeViewFundsByAssetClassTransaction",
				contractNumber);
		
		InvestmentReport retData = null;
		
		try {
			TransactionMonitor
			.getTransactionMonitor()
			.startTransaction(Thread.currentThread().getName(),
					"AccountService.executeViewFundsByRiskCategoryTransaction()");
			
			ViewFundsByRiskCategoryTransactionHome home = (ViewFundsByRiskCategoryTransactionHome) getHome(ViewFundsByRiskCategoryTransactionHome.class);
			
			ViewFundsByRiskCategoryTransaction transaction = home.create();
			
			try {
				retData = transaction.execute(principal, contractNumber,
						profileId, excludeUnselectedFunds);
			} finally {
				transaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (AccountException ex) {
			generalLog.error(ex);
			throw ex;
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return retData;
	}
	
	/**
	 * This method returns the redemption fees for the plan represented by the
	 * contract number.
	 */
	public RedemptionFees executeContractRedemptionFeesTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws EJBException, AccountException {
		
		logInteraction(principal, "executeContractRedemptionFeesTransaction",
				contractNumber);
		
		RedemptionFees returnData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeContractRedemptionFees()");
			
			RedemptionFeesTransactionHome home = (RedemptionFeesTransactionHome) getHome(RedemptionFeesTransactionHome.class);
			
			RedemptionFeesTransaction transaction = home.create();
			
			try {
				returnData = transaction.execute(principal,
						profileId, contractNumber);
			} finally {
				transaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (AccountException ex) {
			generalLog.error(ex);
			throw ex;
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return returnData;
	}
	
	/**
	 * This method should return an array of TaxRate definitions.
	 */
	public TaxRate[] executeTaxRateTransaction(
			CustomerServicePrincipal principal, String stateCode)
	throws AccountException {
		
		logInteraction(principal, "executeTaxRateTransaction", stateCode);
		
		TaxRate[] retData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeTaxRateTransaction()");
			
			TaxRateTransaction transaction = getTaxRateTransaction();
			
			try {
				retData = transaction.execute(principal, stateCode);
			} finally {
				transaction.remove();
			}
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (AccountException ex) {
			generalLog.error(ex);
			throw ex;
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return retData;
	}
	
	/**
	 * This method will generate the statement for the specified profile in
	 * the specified plan.
	 */
	public String executeStatementTransaction(
			CustomerServicePrincipal principal, String contractNumber,
			String profileId) throws AccountException {
		
		logInteraction(principal, "executeStatementTransaction", profileId + ", "
				+ contractNumber);
		
		try {

			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeStatementTransaction()");
			
			StatementTransactionHome home = (StatementTransactionHome) getHome(StatementTransactionHome.class);
			
			StatementTransaction transaction = home.create();
			
			return transaction.execute(principal, contractNumber, profileId);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
	}
	
	public void executeNotificationFromApollo(
			CustomerServicePrincipal principal, String mqMessage) {
		
		logInteraction(principal, "executeNotificationFromApollo", mqMessage);
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeNotificationFromApollo()");
			
			ApolloNotificationTransactionHome home = (ApolloNotificationTransactionHome) getHome(ApolloNotificationTransactionHome.class);
			
			ApolloNotificationTransaction transaction = home.create();
			
			transaction.execute(principal, mqMessage);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
	}
	
	public ParticipantDataValueObject getParticipantDataValueObject(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber) {
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.getParticipantDataValueObject()");
			
			ParticipantContractTransactionHome home = (ParticipantContractTransactionHome) getHome(ParticipantContractTransactionHome.class);
			
			ParticipantContractTransaction contractTransaction = home.create();
			return contractTransaction
			.getParticipantDataValueObject(profileId, contractNumber);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		
	}
	
	/*
	 * Returns the account profile data of a single participant for participantId and contractNumber
	 */

	public ParticipantDataValueObject getParticipantDataValueObject(
			CustomerServicePrincipal principal, String participantId,
			String contractNumber, boolean isParticipantIdSearch) {
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.getParticipantDataValueObject() - searchByParticipantIdAndContractNumber");
			
			ParticipantContractTransactionHome home = (ParticipantContractTransactionHome) getHome(ParticipantContractTransactionHome.class);
			
			ParticipantContractTransaction contractTransaction = home.create();
			return contractTransaction
			.getParticipantDataValueObject(participantId,
					contractNumber,
					isParticipantIdSearch);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}

	}

	
	/**
	 * Returns the account profile data of a single participant
	 * contained in the ParticipantDataValueObject class
	 */
	public ParticipantDataValueObject getParticipantDataValueObject(
			CustomerServicePrincipal principal, String participantId) {
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.getParticipantDataValueObject()");
			
			ParticipantContractTransactionHome home = (ParticipantContractTransactionHome) getHome(ParticipantContractTransactionHome.class);
			
			ParticipantContractTransaction contractTransaction = home.create();
			return contractTransaction
			.getParticipantDataValueObject(participantId);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		
	}
	
	public ParticipantStatementHistory getParticipantStatementHistory(
			String profileId, String contractNumber, int numEntriesToSearch) {
		
		logInteraction("getParticipantStatementHistory", profileId + ", "
				+ numEntriesToSearch);
		
		try {
			
			ParticipantStatementHistoryTransactionHome home = (ParticipantStatementHistoryTransactionHome) getHome(ParticipantStatementHistoryTransactionHome.class);
			
			ParticipantStatementHistoryTransaction transaction = home
			.create();
			return transaction
			.getParticipantStatementHistory(profileId,
					contractNumber, numEntriesToSearch);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
		
	}
	
	/**
	 * This method will return the statement history for a given contract with
	 * regard to participant for a given period of time.
	 * 
	 */
	public ParticipantStatementHistory getParticipantStatementHistory(
			String profileId, String contractNumber, Date generateFromDate,
			Date generateToDate) {
		
		try {
			
			ParticipantStatementHistoryTransactionHome home = (ParticipantStatementHistoryTransactionHome) getHome(ParticipantStatementHistoryTransactionHome.class);
			
			ParticipantStatementHistoryTransaction transaction = home
			.create();
			return transaction
			.getParticipantStatementHistory(profileId,
					contractNumber, generateFromDate, generateToDate);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
		
	}
	
	public AdhocROROutput executeAdhocRORTransaction(
			CustomerServicePrincipal principal, Date startDate, Date endDate,
			String profileId, String contractNumber) throws EJBException,
			AdhocRORException, SystemUnavailableException {
		
		logInteraction(principal, "executeAdhocRORTransaction",
				startDate.toString() + ", " + endDate.toString() + ", "
				+ profileId + ", " + contractNumber);
		
		try {
			
			AdhocRORTransactionHome home = (AdhocRORTransactionHome) getHome(AdhocRORTransactionHome.class);
			
			AdhocRORTransaction transaction = home
			.create();
			
			return transaction.execute(principal, startDate, endDate,
					profileId, contractNumber);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}
	
	/**
	 * This method will return the next date that the nyse will close starting
	 * on the date the service is called.
	 * 
	 * @param principal
	 *            The user requesting the service.
	 */
	public Date getNextNYSEClosureDate(CustomerServicePrincipal principal) {
		
		Date nextNyseClosureDate = null;
		
		AvailabilityStatus nyseAvailabilityStatus = this
		.getNYSEAvailabilityStatusAsOf(new Date(), false);
		
		if (nyseAvailabilityStatus.isAvailable()) {
			nextNyseClosureDate = nyseAvailabilityStatus.getDownTime();
		} else {
			AvailabilityStatus nyseClosedAvailabilityStatus = getNYSEAvailabilityStatusAsOf(nyseAvailabilityStatus
					.getUpTime(),
					false);
			nextNyseClosureDate = nyseClosedAvailabilityStatus.getDownTime();
		}
		return nextNyseClosureDate;
	}
	
	/**
	 * This method will return the next date that the nyse will close, ignoring
	 * emergency closure situations, starting on the date the service is
	 * called.
	 * 
	 * 
	 * @param principal
	 *            The user requesting the service.
	 */
	public Date getNextNYSEClosureDateIgnoringEmergencyClosure(
			CustomerServicePrincipal principal) {
		
		Date nextNyseClosureDate = null;
		AvailabilityStatus nyseAvailabilityStatus = this
		.getNYSEAvailabilityStatusAsOf(new Date(), false);
		
		if (nyseAvailabilityStatus.getEmergency()) {
			// the nyse has an emergency closure, so let's find out for the next day.
			Calendar tomorrowsDate = (Calendar) new GregorianCalendar();
			tomorrowsDate.add(Calendar.DAY_OF_MONTH, 1);
			
			// bring to the beginning of tomorrow.
			tomorrowsDate.set(Calendar.HOUR_OF_DAY, 0);
			tomorrowsDate.set(Calendar.MINUTE, 0);
			tomorrowsDate.set(Calendar.SECOND, 0);
			tomorrowsDate.set(Calendar.MILLISECOND, 0);
			
			// now lets get the status for tomorrow.
			nyseAvailabilityStatus = getNYSEAvailabilityStatusAsOf(tomorrowsDate
					.getTime(), true);
		}
		
		if (nyseAvailabilityStatus.isAvailableIgnoreEmergencyClosure()) {
			nextNyseClosureDate = nyseAvailabilityStatus.getDownTime();
		} else {
			AvailabilityStatus nyseClosedAvailabilityStatus = getNYSEAvailabilityStatusAsOf(nyseAvailabilityStatus
					.getUpTime(),
					true);
			nextNyseClosureDate = nyseClosedAvailabilityStatus
			.getDownTime();
		}
		
		return nextNyseClosureDate;
	}
	
	/**
	 * This method removes dates based on nyse availability.
	 * 
	 * 
	 * @param principal
	 *            The user requesting the service.
	 */
	public Date[] getFilteredNYSEClosureDates(
			CustomerServicePrincipal principal, Date[] dateArray) {
		
		if (dateArray == null) {
			return null;
		} else {
			ArrayList alDates = new ArrayList(dateArray.length);
			
			Calendar dtCal = Calendar.getInstance();
			
			for (int i = 0; i < dateArray.length; i++) {
				Date dt = dateArray[i];
				dtCal.setTime(dt);
				dtCal.set(Calendar.HOUR_OF_DAY, 0);
				dtCal.set(Calendar.MINUTE, 0);
				dtCal.set(Calendar.SECOND, 0);
				dtCal.set(Calendar.MILLISECOND, 0);
				dt = dtCal.getTime();
				alDates.add(dt);
				
			}
			// now we want to remove those dates that are not open for business
			return this.getNYSEAvailabilityStatusAsOf((Date[]) alDates
					.toArray(new Date[0]), false);
		}
		
	}
	
	/**
	 * This method removes dates based on nyse availability. It ignores
	 * emergency closures
	 * 
	 * @param principal
	 *            The user requesting the service.
	 */
	public Date[] getFilteredNYSEClosureDatesIgnoringEmergencyClosure(
			CustomerServicePrincipal principal, Date[] dateArray) {
		
		if (dateArray == null) {
			return null;
		} else {
			ArrayList alDates = new ArrayList(dateArray.length);
			
			Calendar dtCal = Calendar.getInstance();
			
			for (int i = 0; i < dateArray.length; i++) {
				Date dt = dateArray[i];
				dtCal.setTime(dt);
				dtCal.set(Calendar.HOUR_OF_DAY, 0);
				dtCal.set(Calendar.MINUTE, 0);
				dtCal.set(Calendar.SECOND, 0);
				dtCal.set(Calendar.MILLISECOND, 0);
				dt = dtCal.getTime();
				alDates.add(dt);
				
			}
			// now we want to remove those dates that are not open for business
			return this.getNYSEAvailabilityStatusAsOf((Date[]) alDates
					.toArray(new Date[0]), true);
		}
		
	}
	
	/**
	 * Returns the next business dates after the given date (or today if none
	 * is given).
	 * 
	 * @param basedEffectiveDate
	 * @param numberOfBusinessDays
	 * @return Date[]
	 */
	public Date[] getNextNBusinessDates(Date basedEffectiveDate,
			int numberOfBusinessDays) {
		
		Date effectiveDate = basedEffectiveDate;
		if (effectiveDate == null) {
			effectiveDate = new Date();
		}
		
		// let's use 0 on time to manage our dates better from here on.
		Calendar currentCal = Calendar.getInstance();
		currentCal.setTime(effectiveDate);
		currentCal.set(Calendar.HOUR_OF_DAY, 0);
		currentCal.set(Calendar.MINUTE, 0);
		currentCal.set(Calendar.SECOND, 0);
		currentCal.set(Calendar.MILLISECOND, 0);
		
		Date nextDate = null;
		ArrayList nextNBusinessDates = new ArrayList(numberOfBusinessDays);
		
		while (nextNBusinessDates.size() < numberOfBusinessDays) {
			nextDate = this.getNextDay(currentCal);
			
			AvailabilityStatus nyseAvailabilityStatus = this
			.getNYSEAvailabilityStatusAsOf(nextDate, true);
			if (nyseAvailabilityStatus.isAvailable()
					|| nyseAvailabilityStatus.isAvailableLaterToday()) {
				nextNBusinessDates.add(nextDate);
			}
		}
		
		return (Date[]) nextNBusinessDates.toArray(new Date[0]);
	}
	
	private Date getNextDay(Calendar currentCal) {
		currentCal.add(Calendar.DAY_OF_MONTH, 1);
		return currentCal.getTime();
	}
	
	/**
	 * This method is to retrieve the ongoing contribution deferrals for the View and Change Investment page.
	 * 
	 * @param principal
	 *            The user requesting the service.
	 */
	public Deferral[] executeRetrieveOngoingContribution(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws AccountException {
		
		logInteraction(principal, "executeRetrieveOngoingContribution",
				profileId + ", " + contractNumber);
		
		Deferral[] retData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeRetrieveOngoingContribution()");
			
			ContributionTransactionHome home = (ContributionTransactionHome) getHome(ContributionTransactionHome.class);
			
			ContributionTransaction transaction = home.create();
			
			try {
				retData = transaction
				.executeRetrieveOngoingContribution(principal, profileId,
						contractNumber);
			} finally {
				transaction.remove();
			}
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return retData;
	}
	
	/**
	 * This method is to update ongoing contribution of a contract. Ongoing contribution is for the View and Change Investment page.
	 * 
	 * @param principal
	 *            The user requesting the service.
	 */
	public Contribution executeUpdateOngoingContribution(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber, Contribution contributionData) throws AccountException {
		
		logInteraction(principal, "executeUpdateOngoingContribution",
				profileId + ", " + contractNumber);
		
		Contribution retData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeUpdateOngoingContribution()");
			
			ContributionTransactionHome home = (ContributionTransactionHome) getHome(ContributionTransactionHome.class);
			
			ContributionTransaction transaction = home.create();
			
			try {
				retData = transaction
				.executeUpdateOngoingContribution(principal, profileId,
						contractNumber, contributionData);
			} finally {
				transaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return retData;
	}
	
	/**
	 * This method should return an array of FundGroup definitions that
	 * represents all the fund groups.
	 */
	public FundGroup[] executeAllFundGroupsTransaction(
			CustomerServicePrincipal principal) throws AccountException {
		
		logInteraction(principal, "executeAllFundGroupsTransaction", "");
		
		FundGroup[] retData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeAllFundGroupsTransaction()");
			
			AllFundGroupsTransactionHome home = (AllFundGroupsTransactionHome) getHome(AllFundGroupsTransactionHome.class);
			
			AllFundGroupsTransaction transaction = home.create();
			
			try {
				retData = transaction.getAllFundGroups(principal);
			} finally {
				transaction.remove();
			}
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return retData;
	}
	
	/**
	 * Checks whether an inter account transfer is pending for the profile
	 * in the contract.
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractNumber
	 * @return true if a transfer is pending
	 * @throws AccountException
	 */
	public boolean executeIsInterAccountTransferPendingTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws AccountException {
		
		boolean retval = false;
		
		TransactionMonitor.getTransactionMonitor().startTransaction(
				Thread.currentThread().getName(),
				"AccountService.executeIsInterAccountTransferPendingTransaction()");
		
		logInteraction(principal, "executeIsInterAccountTranferPendingTransaction",
				profileId + ", " + contractNumber);
		
		try {
			IsInterAccountTransferPendingTransactionHome home = (IsInterAccountTransferPendingTransactionHome) getHome(IsInterAccountTransferPendingTransactionHome.class);
			
			IsInterAccountTransferPendingTransaction transaction = home
			.create();
			
			try {
				retval = transaction.execute(principal, profileId,
						contractNumber);
			} finally {
				transaction.remove();
			}
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		
		return retval;
	}
	
	/**
	 * this method will clear the product cache.
	 */
	public void executeClearProductCache(CustomerServicePrincipal principal)
	throws AccountException {
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeClearProductCache()");
			
			ProductRefreshTransactionHome home = (ProductRefreshTransactionHome) getHome(ProductRefreshTransactionHome.class);
			
			ProductRefreshTransaction transaction = home.create();
			
			try {
				transaction.execute(principal);
			} finally {
				transaction.remove();
			}
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		
	}
	
	/**
	 * Creates a services log record for interaction events.
	 * 
	 * @param pc
	 * @param methodName
	 * @param data
	 */
	private void logInteraction(CustomerServicePrincipal pc,
			String methodName, String data) {
		
		try {
			ServiceLogRecord slr = (ServiceLogRecord) this.record.clone();
			slr.setMethodName(methodName);
			slr.setData(data);
			slr.setDate(new Date());
			if (pc != null) {
				slr.setPrincipalName(pc.getName());
			}
			interactionLog.error(slr);
			
		} catch (CloneNotSupportedException e) {
			this.generalLog.error(e);
			throw new EJBException(e.toString());
		}
		
	}
	
	/**
	 * Creates a services log record for interaction events.
	 * 
	 * @param pc
	 * @param methodName
	 * @param data
	 * @param duration
	 */
	private void logInteraction(CustomerServicePrincipal pc,
			String methodName, String data, int duration) {
		
		try {
			ServiceLogRecord slr = (ServiceLogRecord) this.record.clone();
			slr.setMethodName(methodName);
			slr.setData(data);
			slr.setDate(new Date());
			if (pc != null) {
				slr.setPrincipalName(pc.getName());
			}
			slr.setCode(duration);
			interactionLog.error(slr);
			
		} catch (CloneNotSupportedException e) {
			this.generalLog.error(e);
			throw new EJBException(e.toString());
		}
		
	}
	
	/**
	 * Calculate the duration between the start time provided and now. (Used for
	 * logging interaction events & duration.)
	 * 
	 * @param startTime
	 *            start time in milliseconds
	 * @return elapsed time in ms between start time and now
	 */
	private int calculateMethodDuration(long startTime) {
		
		return (int) (System.currentTimeMillis() - startTime);
		
	}
	
	/**
	 * Creates a services log record for interaction events.
	 * 
	 * @param methodName
	 * @param data
	 */
	private void logInteraction(String methodName, String data) {
		
		try {
			ServiceLogRecord slr = (ServiceLogRecord) this.record.clone();
			slr.setMethodName(methodName);
			slr.setData(data);
			slr.setDate(new Date());
			
			interactionLog.error(slr);
			
		} catch (CloneNotSupportedException e) {
			this.generalLog.error(e);
			throw new EJBException(e.toString());
		}
		
	}
	
	protected FundUnitValueHistoryTransaction getFundUnitValueHistoryTransaction()
	throws EJBException {
		try {
			TransactionMonitor
			.getTransactionMonitor()
			.startTransaction(Thread.currentThread().getName(),
					"AccountService.getFundUnitValueHistoryTransaction()");
			FundUnitValueHistoryTransactionHome home = (FundUnitValueHistoryTransactionHome) getHome(FundUnitValueHistoryTransactionHome.class);
			return home.create();
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		
	}
	
	protected FundListForUnitValueHistoryTransaction getFundListForUnitValueHistoryTransaction()
	throws EJBException {
		
		try {
			TransactionMonitor
			.getTransactionMonitor()
			.startTransaction(Thread.currentThread().getName(),
					"AccountService.getFundListForUnitValueHistoryTransaction()");
			FundListForUnitValueHistoryTransactionHome home = (FundListForUnitValueHistoryTransactionHome) getHome(FundListForUnitValueHistoryTransactionHome.class);
			return home.create();
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
	}
	
	protected TaxRateTransaction getTaxRateTransaction() throws EJBException {
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.getTaxRateTransaction()");
			TaxRateTransactionHome home = (TaxRateTransactionHome) getHome(TaxRateTransactionHome.class);
			return home.create();
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
	}
	
	/**
	 * Method will take a EJB Handle and convert it to a string.
	 * 
	 * @param handle
	 * @return String
	 */
	private String convertHandleToString(Handle handle) {
		try {
			// serialize the handle into a byte array
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			ObjectOutputStream objectOut = new ObjectOutputStream(byteOut);
			objectOut.writeObject(handle);
			objectOut.close();
			// create Base64 encoded bytes and return it as a String
			String handleString = new String(new Base64().encode(byteOut.toByteArray()));
			// remember the handles issued by this service
			Cache.cacheObject(Handle.class.getName(), handleString,
					handleString, 8 * 60 * 60);
			return handleString;
		} catch (IOException ex) {
			generalLog.error(ex);
			throw new EJBException("converting EJB handle to string: "
					+ ex.toString());
		}
		
	}
	
	/**
	 * Converts a string into a EJB Handle
	 * 
	 * @param incomingHandleString
	 * @return Handle
	 */
	private Handle convertStringToHandle(String incomingHandleString) {
		// only handles issued by this service are read back
		if (incomingHandleString == null
				|| Cache.getFromCache(Handle.class.getName(),
						incomingHandleString) == null) {
			throw new EJBException("converting string to EJB handle: unknown handle");
		}
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(
					new Base64()
					.decode(incomingHandleString.getBytes()));
			ObjectInputStream objectIn = new ObjectInputStream(bais);
			return (Handle) objectIn.readObject();
		} catch (ClassNotFoundException ex) {
			generalLog.error(ex);
			throw new EJBException("converting string to EJB handle: "
					+ ex.toString());
		} catch (IOException ex) {
			generalLog.error(ex);
			throw new EJBException("converting string to EJB handle: "
					+ ex.toString());
		}
	}
	
	public AvailabilityStatus getNYSEAvailabilityStatusAsOf(Date asOfDate,
			boolean isIgnoreEmergencyClosure) {
		
		AvailabilityStatus status = null;
		
		try {
			AvailabilityScheduleEntityKey pk = new AvailabilityScheduleEntityKey(
			"NYSE");
			AvailabilityScheduleEntityHome home = (AvailabilityScheduleEntityHome) getHome(AvailabilityScheduleEntityHome.class);
			
			AvailabilityScheduleEntity availabilityScheduleEntity = home
			.findByPrimaryKey(pk);
			
			status = availabilityScheduleEntity.getStatusAsOf(asOfDate,
					isIgnoreEmergencyClosure);
			
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (FinderException ex) {
			generalLog.error(ex);
			throw new EJBException(
			"We could not find the availability schedule entity for the system id NYSE");
		}
		return status;
	}
	
	/**
	 * Determines which dates are open for business. A date that is not in the
	 * returned list is not open for business.
	 * 
	 * @param dateArray
	 * @param isIgnoreEmergencyClosure
	 * @return Date[]
	 */
	private Date[] getNYSEAvailabilityStatusAsOf(Date[] dateArray,
			boolean isIgnoreEmergencyClosure) {
		
		try {
			AvailabilityScheduleEntityKey pk = new AvailabilityScheduleEntityKey(
			"NYSE");
			AvailabilityScheduleEntityHome home = (AvailabilityScheduleEntityHome) getHome(AvailabilityScheduleEntityHome.class);
			
			// fails early if the NYSE schedule does not exist
			home.findByPrimaryKey(pk);
			
			ArrayList alDates = new ArrayList(dateArray.length);
			
			for (int i = 0; i < dateArray.length; i++) {
				Date aDate = dateArray[i];
				
				AvailabilityStatus nyseAvailabilityStatus = getNYSEAvailabilityStatusAsOf(
						aDate, isIgnoreEmergencyClosure);
				if (nyseAvailabilityStatus.isAvailable()
						|| nyseAvailabilityStatus.isAvailableLaterToday()) {
					alDates.add(aDate);
				}
			}
			return (Date[]) alDates.toArray(new Date[0]);
			
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (FinderException ex) {
			generalLog.error(ex);
			throw new EJBException(
			"We could not find the availability schedule entity for the system id NYSE");
		}
		
	}
	
	/**
	 * Returns the participant model
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractId
	 * @param vestedPercentage
	 * @return ParticipantLoanModel
	 * @throws AccountException
	 */
	public ParticipantLoanModel getParticipantLoanModel(
			CustomerServicePrincipal principal, String profileId,
			String contractId, BigDecimal vestedPercentage)
	throws AccountException {

		logInteraction(principal, "getParticipantLoanModel", profileId + ", "
				+ contractId);
		
		try {
			
			ParticipantLoanModelTransactionHome home = (ParticipantLoanModelTransactionHome) getHome(ParticipantLoanModelTransactionHome.class);
			
			ParticipantLoanModelTransaction transaction = home.create();
			return transaction.execute(principal, profileId, contractId, vestedPercentage);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}
	
	/**
	 * Compute a loan amount given payment and interest rate
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractId
	 * @param loanScenario
	 * @param participantLoanModel
	 * @return LoanScenarioParticipant object containing the computed loan amount
	 * @throws AccountException
	 */
	public LoanScenarioParticipant calculateLoanAmountGivenPayment(
			CustomerServicePrincipal principal, String profileId,
			String contractId, LoanScenarioParticipant loanScenario, 
			ParticipantLoanModel participantLoanModel)
	throws AccountException {
		
		logInteraction(principal, "calculateLoanAmountGivenPayment", profileId
				+ ", " + contractId);
		
		try {
			
			LoanScenarioTransactionHome home = (LoanScenarioTransactionHome) getHome(LoanScenarioTransactionHome.class);
			
			LoanScenarioTransaction transaction = home.create();
			return transaction.execute(principal, profileId, contractId, true, loanScenario, 
					participantLoanModel);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}
	
	/**
	 * Compute a payment given loan amount and interest rate
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractId
	 * @param loanScenario
	 * @param participantLoanModel
	 * @return LoanScenarioParticipant object containing the computed payment
	 * @throws AccountException
	 */
	public LoanScenarioParticipant calculatePaymentGivenLoanAmount(
			CustomerServicePrincipal principal, String profileId,
			String contractId, LoanScenarioParticipant loanScenario,
			ParticipantLoanModel participantLoanModel)
	throws AccountException {
		
		logInteraction(principal, "calculatePaymentGivenLoanAmount",
				profileId + ", " + contractId);
		
		try {
			
			LoanScenarioTransactionHome home = (LoanScenarioTransactionHome) getHome(LoanScenarioTransactionHome.class);
			
			LoanScenarioTransaction transaction = home.create();
			return transaction.execute(principal, profileId, contractId, false, loanScenario, 
					participantLoanModel);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}

	}
	
	/**
	 * Generate a loan Amortization Schedule for Loan Scenario given a starting and first payment date
	 * 
	 * @param principal
	 * @param startDate
	 * @param firstPaymentDate
	 * @param loanScenario
	 * @return LoanAmortizationSchedule object
	 * @throws AccountException
	 */
	public LoanAmortizationSchedule generateLoanAmortizationSchedule(
			CustomerServicePrincipal principal, Date startDate,  Date firstPaymentDate,
			LoanScenario loanScenario) throws AccountException {
		
		logInteraction(principal, "generateLoanAmortizationSchedule", null);
		
		try {
			LoanAmortizationTransactionHome home =
				(LoanAmortizationTransactionHome) (getHome(LoanAmortizationTransactionHome.class));
			
			LoanAmortizationTransaction transaction = home.create();
			
			return transaction.execute(startDate, firstPaymentDate, loanScenario);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}
	
	/**
	 * Generate a loan Amortization Schedule for Loan Scenario without a starting or first payment date
	 * 
	 * @param principal
	 * @param loanScenario
	 * @return LoanAmortizationSchedule object
	 * @throws AccountException
	 */
	public LoanAmortizationSchedule generateLoanAmortizationSchedule(
			CustomerServicePrincipal principal, LoanScenario loanScenario) throws AccountException {
		
		logInteraction(principal, "generateLoanAmortizationSchedule (no date given) ", null);
		
		try {
			LoanAmortizationTransactionHome home =
				(LoanAmortizationTransactionHome) (getHome(LoanAmortizationTransactionHome.class));
			
			LoanAmortizationTransaction transaction = home.create();
			
			return transaction.execute(null, null, loanScenario);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}
	
	/**
	 * Returns the Loan Scenarios for a contract
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractId
	 * @return LoanScenarioParticipant[]
	 * @throws AccountException
	 */
	public LoanScenarioParticipant[] getLoanScenarios(
			CustomerServicePrincipal principal, String profileId,
			String contractId) throws AccountException {
		
		logInteraction(principal, "getLoanScenarios", profileId + ", "
				+ contractId);
		
		try {
			
			LoanScenarioInquiryTransactionHome home = (LoanScenarioInquiryTransactionHome) getHome(LoanScenarioInquiryTransactionHome.class);
			
			LoanScenarioInquiryTransaction transaction = home.create();
			return transaction.execute(principal, profileId, contractId);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}
	
	/**
	 * Deletes a Loan Scenario for a contract
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractId
	 * @param scenarioNumber
	 * @throws AccountException
	 */
	public void deleteLoanScenario(
			CustomerServicePrincipal principal, String profileId,
			String contractId, String scenarioNumber) throws AccountException {

		logInteraction(principal, "deleteLoanScenario", profileId + ", "
				+ contractId+ "," + scenarioNumber);
		
		try {
			
			LoanScenarioDeleteTransactionHome home = (LoanScenarioDeleteTransactionHome) getHome(LoanScenarioDeleteTransactionHome.class);
			
			LoanScenarioDeleteTransaction transaction = home.create();
			transaction.execute(principal, profileId, contractId, scenarioNumber);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}
	
	/**
	 * Starts a loan request transaction.
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractNumber
	 * @return LoanRequestTransactionStartUpData containing the handle to start the transaction and loan request data
	 * @throws AccountException
	 */
	public LoanRequestTransactionStartUpData startLoanRequestTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws AccountException {
	
		try {	
			logInteraction(principal, "startLoanRequestTransaction",
					profileId + ", " + contractNumber);
			// Create the transaction
			LoanRequestTransactionHome home = (LoanRequestTransactionHome) getHome(LoanRequestTransactionHome.class);
			LoanRequestTransaction transaction = home.create(principal, profileId, contractNumber);
	
			// get the handle for this new transaction.
			String handle = convertHandleToString(transaction.getHandle());
			
			// create the start up data value object
			LoanRequestTransactionStartUpData data = new LoanRequestTransactionStartUpData(handle, 
					transaction.retrieveSavedData(principal));

			// place this handle into cache
			Cache.cacheObject(LoanRequestTransaction.class.getName(), profileId + "/" + contractNumber,
					handle, 8 * 60 * 60);
			
			// return the value object
			return data;
		} 
		catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} 
	}
	
	/**
	 * Merges the Scenario data.
	 * 
	 * @param handleId handle to a EJB transaction
	 * @param principal
	 * @param profileId
	 * @param contractId
	 * @param participantLoanModel
	 * @param scenarioId selected loan scenario
	 * @param reasonForLoan
	 * @return LoanRequestData containing the scenario data
	 * @throws AccountException
	 */
	public LoanRequestData mergeScenarioTransaction (
			String handleId,
			CustomerServicePrincipal principal, String profileId, 
			String contractId, ParticipantLoanModel participantLoanModel, 
			String scenarioId, String reasonForLoan)
	throws AccountException {

		try {
			// get the handle out
			Handle handle = convertStringToHandle(handleId);

			// use the handle to get the ejb object for the transaction
			LoanRequestTransaction transaction = (LoanRequestTransaction) handle.getEJBObject();

			// merge the scenario data
			LoanRequestData resultData = transaction.mergeScenario
			(principal, profileId, contractId, participantLoanModel, scenarioId, reasonForLoan);

			logInteraction(principal, "mergeScenarioTransaction", resultData.getProfileId()
					+ ", " + resultData.getContractNumber());

			return resultData;
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (AccountException ex) {
			generalLog.error(ex);
			logInteraction(principal, "mergeScenarioTransaction", ex.getMessage());
			throw ex;
		}
	}
	
	/**
	 * Merges the Personal Data for facilitated payroll deduction.
	 * 
	 * @param handleId handle to a EJB transaction
	 * @param principal
	 * @param profileId
	 * @param contractId
	 * @param email e-mail address
	 * @param legallyMarried legally married indicator
	 * @return LoanRequestData containing the personal data
	 * @throws AccountException
	 */
	public LoanRequestData mergePersonalDataTransaction (
			String handleId,
			CustomerServicePrincipal principal, String profileId, 
			String contractId, String email, 
			String legallyMarried)
	
	throws AccountException {

		try {
			// get the handle out
			Handle handle = convertStringToHandle(handleId);

			// use the handle to get the ejb object for the transaction
			LoanRequestTransaction transaction = (LoanRequestTransaction) handle.getEJBObject();

			// merge the personal data
			LoanRequestData resultData = transaction.mergePersonalData
			(principal, profileId, contractId, email, legallyMarried);

			logInteraction(principal, "mergePersonalDataTransaction", resultData.getProfileId()
					+ ", " + resultData.getContractNumber());

			return resultData;
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (AccountException ex) {
			generalLog.error(ex);
			logInteraction(principal, "mergePersonalDataTransaction", ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Commits a Loan Request transaction. It is retrieved based on the handle.
	 * 
	 * @param handleId handle to a EJB transaction
	 * @param principal
	 * @return LoanRequestData containing data to respond to the user
	 * @throws AccountException
	 */
	public LoanRequestData commitLoanRequestTransaction(String handleId,
			CustomerServicePrincipal principal) throws AccountException {

		LoanRequestData returnData = null;
		LoanRequestTransaction transaction = null;

		try {

			logInteraction(principal, "commitLoanRequestTransaction",
					"transactionId=" + handleId);

			// get a handle out
			Handle handle = convertStringToHandle(handleId);

			// get the ejb object for the transaction
			transaction = (LoanRequestTransaction) handle.getEJBObject();

			// commit the loan request transaction.
			returnData = transaction.commit(principal);

			logInteraction(principal, "commitLoanRequestTransaction",
					returnData.getProfileId() + ", "
							+ returnData.getContractNumber());

			transaction.remove();
			
			// dirty the cache.
			Cache.dirtyCache(LoanRequestTransaction.class.getName(),
					returnData.getProfileId() + "/"
							+ returnData.getContractNumber());

		} catch (AccountException ex) {
			generalLog.error(ex);
			logInteraction(principal, "commitLoanRequestTransaction", ex
					.getMessage());
			throw ex;
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}

		return returnData;
	}

	/**
	 * Returns the list of loanRequests to Administration staff that have been
	 * submitted
	 * 
	 * @param principal
	 *            role of the administration staff
	 * @return an array of LoanRequestData containing data for all loan requests
	 * @throws AccountException
	 */
	public LoanRequestData[] getLoanRequestsForTPA(
			CustomerServicePrincipal principal)
			throws AccountException {

		logInteraction(principal, "getLoanRequests: tpaId ", principal.getName());

		try {
			LoanRequestTPAInquiryTransactionHome home = (LoanRequestTPAInquiryTransactionHome) (getHome(LoanRequestTPAInquiryTransactionHome.class));
			LoanRequestTPAInquiryTransaction transaction = home.create();
			return transaction.execute(principal, new String[0]);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Returns the list of loanRequests to Administration staff that have been
	 * submitted for the Contracts listed
	 * 
	 * @param principal
	 *            role of the administration staff
	 * @param contractNumber
	 * @return an array of LoanRequestData containing data for all loan requests
	 * @throws AccountException
	 */
	public LoanRequestData[] getLoanRequestsForTPA(
			CustomerServicePrincipal principal, 
			String[] contractNumber)
			throws AccountException {

		for (int i=0;i<contractNumber.length;i++)
		{
			logInteraction(principal, "getLoanRequests: contractNumber ", contractNumber[i]);
		}

		try {
			LoanRequestTPAInquiryTransactionHome home = (LoanRequestTPAInquiryTransactionHome) (getHome(LoanRequestTPAInquiryTransactionHome.class));
			LoanRequestTPAInquiryTransaction transaction = home.create();
			return transaction.execute(principal, contractNumber);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}

	 /**
	 * Starts a loan approval transaction.
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractNumber
	 * @param loanRequestId
	 * @return LoanRequestTPAApprovalTransactionStartUpData containing the handle to start the transaction and loan request data
	 * @throws AccountException
	 */
	public LoanRequestTPAApprovalTransactionStartUpData startLoanRequestTPAApprovalTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber, String loanRequestId) throws AccountException {
	
		try {	
			logInteraction(principal, "startLoanRequestTPAApprovalTransaction",
					"tpa " + principal.getName() + ", loan request id" + loanRequestId);
			
			// Create the transaction
			LoanRequestTPAApprovalTransactionHome home = (LoanRequestTPAApprovalTransactionHome) getHome(LoanRequestTPAApprovalTransactionHome.class);
			LoanRequestTPAApprovalTransaction transaction = home.create(principal, profileId, contractNumber, loanRequestId);
	
			// get the handle for this new transaction.
			String handle = convertHandleToString(transaction.getHandle());
			
			// create the start up data value object
			LoanRequestTPAApprovalTransactionStartUpData data = new LoanRequestTPAApprovalTransactionStartUpData(handle, 
					transaction.retrieveSavedData(principal));

			// place this handle into cache
			Cache.cacheObject(LoanRequestTPAApprovalTransaction.class.getName(), 
					profileId + "/" + contractNumber + "/" + loanRequestId,
					handle, 8 * 60 * 60);
			
			// return the value object
			return data;
		} 
		catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} 
	}
	

	/**
	 * Merges the loan approval transaction account balance information data.
	 * @param handleId handle to a EJB transaction
	 * @param principal
	 * @param priorLoanBalance balance from other account
	 * @param vestingPercentage other vesting percentage
	 * @param otherVestedMoneyTypeIncluded other money type exclusion flag
	 * @param currentLoanRequestMoneyType loan request money types
	 * @param saveOnlyInd ind to control if only save was done
	 * @param calculateMaxLoanInd ind to control if max loan calculated
	 * @return LoanRequestData containing data to respond to the user
	 * @throws AccountException
	 */
	public LoanRequestData mergeLoanRequestTPAApprovalTransactionVestedMoney(
			String handleId, CustomerServicePrincipal principal,
			BigDecimal priorLoanBalance, BigDecimal vestingPercentage,
			boolean otherVestedMoneyTypeIncluded, LoanRequestMoneyType[] currentLoanRequestMoneyType,
			String saveOnlyInd, String calculateMaxLoanInd) throws AccountException {

		try {

			// get a handle out
			Handle handle = convertStringToHandle(handleId);

			// use the handle to get the ejb object for the transaction
			LoanRequestTPAApprovalTransaction transaction = (LoanRequestTPAApprovalTransaction) handle.getEJBObject();

			// get the merge happening and grab the updated loan approval data
			LoanRequestData resultData = transaction
					.mergeVestedMoneyAndCalculateAccountBalance(principal, priorLoanBalance,
							vestingPercentage, otherVestedMoneyTypeIncluded,
							currentLoanRequestMoneyType, saveOnlyInd, calculateMaxLoanInd);

			logInteraction(principal,
					"mergeLoanRequestTPAApprovalTransactionVestedMoney",
					resultData.getLoanRequestId());

			// return the resulting data
			return resultData;
		} catch (AccountException ex) {
			generalLog.error(ex);
			logInteraction(principal,
					"mergeLoanRequestTPAApprovalTransactionVestedMoney", ex.getMessage());
			throw ex;
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}

	}
	
	/**
	 * Merges the loan approval transaction loan information data.
	 * @param handleId handle to a EJB transaction
	 * @param principal
	 * @param maxOutstandingLoanBalanceLast12Months
	 * @param outstandingLoansCount
	 * @param currentOutstandingLoanBalance
	 * @param maxLoan
	 * @param maxLoanCalculatedInd ind to control if max loan calculated
	 * @param saveOnlyInd ind to control if only save was done
	 * @return LoanRequestData containing data to respond to the user
	 * @throws AccountException
	 */
	public LoanRequestData mergeLoanRequestTPAApprovalTransactionLoanInfo (
			String handleId, CustomerServicePrincipal principal, 
			BigDecimal maxOutstandingLoanBalanceLast12Months, int outstandingLoansCount,
			BigDecimal currentOutstandingLoanBalance, BigDecimal maxLoan,
			String maxLoanCalculatedInd, String saveOnlyInd) throws AccountException {

		try {

			// get a handle out
			Handle handle = convertStringToHandle(handleId);

			// use the handle to get the ejb object for the transaction
			LoanRequestTPAApprovalTransaction transaction = (LoanRequestTPAApprovalTransaction) handle.getEJBObject();

			// get the merge happening and grab the updated loan approval data
			LoanRequestData resultData = transaction
					.mergeLoanInfoAndCalculateMaxLoanAvailable(principal, maxOutstandingLoanBalanceLast12Months,
							outstandingLoansCount, currentOutstandingLoanBalance,
							maxLoan, maxLoanCalculatedInd, saveOnlyInd);

			logInteraction(principal,
					"mergeLoanRequestTPAApprovalTransactionLoanInfo",
					resultData.getLoanRequestId());

			// return the resulting data
			return resultData;
		} catch (AccountException ex) {
			generalLog.error(ex);
			logInteraction(principal,
					"mergeLoanRequestTPAApprovalTransactionLoanInfo", ex.getMessage());
			throw ex;
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}

	}
	
	
	/**
	 * Merges the loan approval transaction repayment data.
	 * @param handleId handle to a EJB transaction
	 * @param principal security principle
	 * @param maxAmortizationYears
	 * @param interestRatePct
	 * @param paymentFrequency payment periods per year
	 * @param amortizationYears
	 * @param loanAmt
	 * @param saveOnlyInd ind to control if only save was done
	 * @return LoanRequestData containing data to respond to the user
	 * @throws AccountException
	 */
	public LoanRequestData mergeLoanRequestTPAApprovalTransactionRepayment (
			String handleId, CustomerServicePrincipal principal, int maxAmortizationYears,
			BigDecimal interestRatePct, int paymentFrequency, int amortizationYears,
			BigDecimal loanAmt, String saveOnlyInd) throws AccountException {

		try {

			// get a handle out
			Handle handle = convertStringToHandle(handleId);

			// use the handle to get the ejb object for the transaction
			LoanRequestTPAApprovalTransaction transaction = (LoanRequestTPAApprovalTransaction) handle.getEJBObject();

			// get the merge happening and grab the updated loan approval data
			LoanRequestData resultData = transaction
					.mergeRepaymentInfo(principal, maxAmortizationYears, interestRatePct, paymentFrequency,
							amortizationYears, loanAmt, saveOnlyInd);

			logInteraction(principal,
					"mergeLoanRequestTPAApprovalTransactionRepayment",
					resultData.getLoanRequestId());

			// return the resulting data
			return resultData;
		} catch (AccountException ex) {
			generalLog.error(ex);
			logInteraction(principal,
					"mergeLoanRequestTPAApprovalTransactionRepayment", ex.getMessage());
			throw ex;
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}

	}
	
	/**
	 * Merges the loan approval data.
	 * @param handleId handle to a EJB transaction
	 * @param principal 
	 * @param isApproved
	 * @param loanSetupFee
	 * @param comment
	 * @param expirationDate
	 * @param defaultProvisionIND default provision indicator
	 * @param spousalWaiverIND spousal consent indicator
	 * @param saveOnlyInd
	 * @return LoanRequestData containing data to respond to the user
	 * @throws AccountException
	 */
	public LoanRequestData mergeLoanRequestTPAApprovalTransactionApproval (
			String handleId, CustomerServicePrincipal principal, boolean isApproved,
 			BigDecimal loanSetupFee, String comment, Date expirationDate,
 			String defaultProvisionIND, String spousalWaiverIND, String saveOnlyInd) 
		throws AccountException {

		try {

			// get a handle out
			Handle handle = convertStringToHandle(handleId);

			// use the handle to get the ejb object for the transaction
			LoanRequestTPAApprovalTransaction transaction = (LoanRequestTPAApprovalTransaction) handle.getEJBObject();

			// get the merge happening and grab the updated loan approval data
			LoanRequestData resultData = transaction
			.mergeApprovalInfo (principal, isApproved, loanSetupFee,
					comment, expirationDate, defaultProvisionIND, spousalWaiverIND, saveOnlyInd );

			logInteraction(principal,
					"mergeLoanRequestTPAApprovalTransactionApproval",
					resultData.getLoanRequestId());

			// return the resulting data
			return resultData;
		} catch (AccountException ex) {
			generalLog.error(ex);
			logInteraction(principal,
					"mergeLoanRequestTPAApprovalTransactionApproval", ex.getMessage());
			throw ex;
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}

	}

	/**
	 * Saves a Loan request transaction. It is retrieved based on the handle.
	 * 
	 * @param handleId handle to a EJB transaction
	 * @param principal
	 * @param statusCode
	 * @return LoanRequestData containing data to respond to the user
	 * @throws AccountException
	 */
	public LoanRequestData saveLoanRequestTPAApprovalTransaction(String handleId,
			CustomerServicePrincipal principal, String statusCode) throws AccountException {

		LoanRequestData returnData = null;
		LoanRequestTPAApprovalTransaction transaction = null;

		try {

			// get a handle out
			Handle handle = convertStringToHandle(handleId);

			// get the ejb object for the transaction
			transaction = (LoanRequestTPAApprovalTransaction) handle.getEJBObject();

			// save the loan approval transaction.
			returnData = transaction.save(principal, statusCode);

			logInteraction(principal, "saveLoanRequestTPAApprovalTransaction",
					returnData.getLoanRequestId());
			
			transaction.remove();
			
			// dirty the cache.
			Cache.dirtyCache(LoanRequestTPAApprovalTransaction.class.getName(),
					returnData.getProfileId() + "/"
							+ returnData.getContractNumber() + "/"
							+ returnData.getLoanRequestId());

		} catch (AccountException ex) {
			generalLog.error(ex);
			logInteraction(principal, "saveLoanRequestTPAApprovalTransaction", ex
					.getMessage());
			throw ex;
			
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
			
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} 

		return returnData;
	}

	/**
	 * Commits a Loan Request approval transaction. It is retrieved based on the handle.
	 * 
	 * @param handleId handle to a EJB transaction
	 * @param principal
	 * @return LoanRequestData containing data to respond to the user
	 * @throws AccountException
	 */
	public LoanRequestData commitLoanRequestTPAApprovalTransaction(String handleId,
			CustomerServicePrincipal principal) throws AccountException {

		LoanRequestTPAApprovalTransaction transaction = null;
		LoanRequestData returnData = null;
		
		try {

			// get a handle out
			Handle handle = convertStringToHandle(handleId);

			// get the ejb object for the transaction
			transaction = (LoanRequestTPAApprovalTransaction) handle.getEJBObject();

			// commit the loan approval transaction.
			returnData = transaction.commit(principal);

			logInteraction(principal, "commitLoanRequestTPAApprovalTransaction",
					returnData.getLoanRequestId());
			
			transaction.remove();
			
			// dirty the cache.
			Cache.dirtyCache(LoanRequestTPAApprovalTransaction.class.getName(),
					returnData.getProfileId() + "/"
							+ returnData.getContractNumber() + "/"
							+ returnData.getLoanRequestId());

		} catch (AccountException ex) {
			generalLog.error(ex);
			logInteraction(principal, "commitLoanRequestTPAApprovalTransaction", ex
					.getMessage());
			throw ex;
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} 

		return returnData;
	}
	
	/**
	 * Returns the Loan Request
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractId
	 * @param loanRequestId
	 * @return LoanRequestData 
	 * @throws AccountException
	 */
	public LoanRequestData getLoanRequest(
			CustomerServicePrincipal principal, String profileId,
			String contractId, String loanRequestId) throws AccountException {
		
		logInteraction(principal, "getLoanRequest", profileId + ", "
				+ contractId);
		
		try {
			
			LoanRequestRetrievalTransactionHome home = (LoanRequestRetrievalTransactionHome) getHome(LoanRequestRetrievalTransactionHome.class);
			
			LoanRequestRetrievalTransaction transaction = home.create();
			return transaction.execute(principal, profileId, contractId, loanRequestId);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Returns the Loan Request; this is for TPA
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractId
	 * @param loanRequestId
	 * @return LoanRequestData
	 * @throws AccountException
	 */
	public LoanRequestData getLoanRequestTPA(
			CustomerServicePrincipal principal, String profileId,
			String contractId, String loanRequestId) throws AccountException {
		
		logInteraction(principal, "getLoanRequestTPA: profile:contract:loanRequestId", 
				profileId + ":" + contractId + ":" + loanRequestId);
		
		try {
			
			LoanRequestTPARetrievalTransactionHome home = (LoanRequestTPARetrievalTransactionHome) getHome(LoanRequestTPARetrievalTransactionHome.class);
			
			LoanRequestTPARetrievalTransaction transaction = home.create();
			return transaction.execute(principal, profileId, contractId, loanRequestId);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Returns the RYL Loans for the participant
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractId
	 * @return RetirementEngineLoanData[] containing RYL data for each loan 
	 * @throws AccountException
	 */
	public RetirementEngineLoanData[] getRetirementEngineLoanData(
			CustomerServicePrincipal principal, String profileId,
			String contractId) throws AccountException {

		try {
				
			RetirementEngineLoanInquiryTransactionHome retirementEngineTransactionHome = 
				(RetirementEngineLoanInquiryTransactionHome) getHome(RetirementEngineLoanInquiryTransactionHome.class);
					
			RetirementEngineLoanInquiryTransaction transaction = retirementEngineTransactionHome.create();
			return transaction.execute(principal, profileId, contractId);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}

	}	
	
	/**
	 * Returns the RYL amortization schedule and payment amount
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractNumber
	 * @param loanRequestData
	 * @return LoanRequestData containing data including the RYL amortization schedule and payment amount
	 * @throws AccountException
	 */
	public LoanRequestData rylCalculate(CustomerServicePrincipal principal, 
			String profileId, String contractNumber, LoanRequestData loanRequestData)  
		throws AccountException {

		logInteraction(principal, "rylCalculate",
				profileId + ", " + contractNumber);
		
		try {
			
			LoanRequestRYLCalculateTransactionHome home = (LoanRequestRYLCalculateTransactionHome) getHome(LoanRequestRYLCalculateTransactionHome.class);
			LoanRequestRYLCalculateTransaction transaction = home.create();

			return transaction.execute(principal, profileId, contractNumber, loanRequestData);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} 

	}

	/**
	 * Returns the loan request status data for the participant
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractNumber
	 * @return LoanRequestStatusData
	 * @throws AccountException
	 */
	public LoanRequestStatusData getLoanRequestStatusData(CustomerServicePrincipal principal, 
			String profileId, String contractNumber)  
		throws AccountException {

		logInteraction(principal, "getLoanRequestStatusData",
				profileId + ", " + contractNumber);
		
		try {
			
			LoanRequestStatusTransactionHome home = (LoanRequestStatusTransactionHome) getHome(LoanRequestStatusTransactionHome.class);
			
			LoanRequestStatusTransaction transaction = home.create();
			return transaction.execute(principal, profileId, contractNumber);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} 

	}

	/**
	 * Returns the Loan Package Data 
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractId
	 * @param loanRequestId
	 * @param rylLoanEffectiveDate
	 * @param rylFirstPaymentDate
	 * @return LoanRequestPackage
	 * @throws AccountException
	 */
	public LoanRequestPackage getLoanRequestPackage(
			CustomerServicePrincipal principal, String profileId,
			String contractId, String loanRequestId, Date rylLoanEffectiveDate, 
			Date rylFirstPaymentDate)
		throws AccountException {
		
		logInteraction(principal, "getLoanRequestPackage", 
				profileId + ", " + contractId + ", " + loanRequestId);
		
		try {
			
			LoanRequestPackageTransactionHome home = (LoanRequestPackageTransactionHome) getHome(LoanRequestPackageTransactionHome.class);
			
			LoanRequestPackageTransaction transaction = home.create();
			return transaction.execute(principal, profileId, 
					contractId, loanRequestId, rylLoanEffectiveDate, rylFirstPaymentDate);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Returns the Loan Package Data used for TPA
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractId
	 * @param loanRequestId
	 * @param rylLoanEffectiveDate
	 * @param rylFirstPaymentDate
	 * @return LoanRequestPackage
	 * @throws AccountException
	 */
	public LoanRequestPackage getLoanRequestTPAPackage(
			CustomerServicePrincipal principal, String profileId,
			String contractId, String loanRequestId, Date rylLoanEffectiveDate, 
			Date rylFirstPaymentDate)
		throws AccountException {
		
		logInteraction(principal, "getLoanRequestTPAPackage", 
				profileId + ", " + contractId + ", " + loanRequestId);
		
		try {
			
			LoanRequestTPAPackageTransactionHome home = (LoanRequestTPAPackageTransactionHome) getHome(LoanRequestTPAPackageTransactionHome.class);
			
			LoanRequestTPAPackageTransaction transaction = home.create();
			return transaction.execute(principal, profileId, 
					contractId, loanRequestId, rylLoanEffectiveDate, rylFirstPaymentDate);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Returns the Loan Amortization Schedule PDF 
	 * 
	 * @param principal
	 * @param loanScenario
	 * @return byte[]
	 * @throws AccountException
	 */
	public byte[] getTPALoanAmortizationSchedulePDF(CustomerServicePrincipal principal, LoanScenarioTPA loanScenario) throws AccountException {
		logInteraction(principal, "getTPALoanAmortizationSchedulePDF", null);
		
		try {
			TPALoanAmortizationSchedulePDFTransactionHome home =
				(TPALoanAmortizationSchedulePDFTransactionHome) (getHome(TPALoanAmortizationSchedulePDFTransactionHome.class));
			
			TPALoanAmortizationSchedulePDFTransaction transaction = home.create();
			
			return transaction.execute(principal, loanScenario);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Returns data used to populate the retirement incomes screen 
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractNumber
	 * @return RetirementEngineOutput
	 * @throws AccountException
	 */
	public RetirementEngineOutput getRetirementIncomeData(CustomerServicePrincipal principal, 
			String profileId, String contractNumber) throws AccountException {

		logInteraction(principal, "getRetirementIncomeData", profileId + ", " + contractNumber);
		
		try {

			RetirementEngineTransactionHome home = (RetirementEngineTransactionHome) getHome(RetirementEngineTransactionHome.class);
			RetirementEngineTransaction transaction = home.create();
			
			return transaction.execute(principal, profileId, contractNumber, null);
			
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
		
	}
	
    /**
     * Update operation for Automated Rebalance
     * 
     * @param principal
     * @param profileId
     * @param contractNumber
     * @param autoRebalanceValueObject
     * @return AutoRebalanceValueObject
     * @throws AccountException
     */
    public AutoRebalanceValueObject executeUpdateAutomatedRebalance(CustomerServicePrincipal principal, String profileId,
            String contractNumber, AutoRebalanceValueObject autoRebalanceValueObject) throws AccountException {

        logInteraction(principal, "executeUpdateAutomatedRebalance", profileId + ", " + contractNumber);
        AutoRebalanceValueObject autoRebalanceValueObjectNew;

        try {

            AutomatedRebalanceUpdateTransactionHome home = (AutomatedRebalanceUpdateTransactionHome) getHome(AutomatedRebalanceUpdateTransactionHome.class);

            AutomatedRebalanceUpdateTransaction transaction = home.create();

            try {
                autoRebalanceValueObjectNew = transaction.executeUpdateAutomatedRebalance(principal, profileId, contractNumber,
                        autoRebalanceValueObject);
            } finally {
                transaction.remove();
            }
        } catch (RemoteException ex) {
            generalLog.error(ex);
            throw new EJBException(ex);
        } catch (CreateException ex) {
            generalLog.error(ex);
            throw new EJBException(ex);
        } catch (RemoveException ex) {
            generalLog.error(ex);
            throw new EJBException(ex);
        }

        return autoRebalanceValueObjectNew;

    }
	
	/**
	 *This method validates a fund to fund schedule update.
	 */
	public FundToFundUpdateData executeValidateFundToFundUpdateTransaction(
			CustomerServicePrincipal principal, String profileId, String contractNumber,
			FundToFundUpdateData data) throws EJBException, AccountException {
		
		logInteraction(principal, "executeValidateFundToFundUpdateTransaction",
				profileId + ", " + contractNumber);
		
		FundToFundUpdateData returnData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeValidateFundToFundUpdateTransaction()");
			
			FundToFundUpdateTransactionHome home = (FundToFundUpdateTransactionHome) getHome(FundToFundUpdateTransactionHome.class);
			
			FundToFundUpdateTransaction transaction = home.create();
			
			try {
				returnData = transaction.validateTransaction(principal,
						profileId, contractNumber, data);
			} finally {
				transaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (AccountException ex) {
			generalLog.error(ex);
			throw ex;
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}

		return returnData;
	}

	/**
	 * This method commits a fund to fund update schedule.
	 */
	public FundToFundUpdateData executeCommitFundToFundUpdateTransaction(
			CustomerServicePrincipal principal, String profileId, String contractNumber,
			FundToFundUpdateData data) throws EJBException, AccountException {
		
		logInteraction(principal, "executeCommitFundToFundUpdateTransaction",
				profileId + ", " + contractNumber);
		
		FundToFundUpdateData returnData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeCommitFundToFundUpdateTransaction()");
			
			FundToFundUpdateTransactionHome home = (FundToFundUpdateTransactionHome) getHome(FundToFundUpdateTransactionHome.class);
			
			FundToFundUpdateTransaction transaction = home.create();
			
			try {
				returnData = transaction.commitTransaction(principal,
						profileId, contractNumber, data);
			} finally {
				transaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (AccountException ex) {
			generalLog.error(ex);
			throw ex;
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}

		return returnData;
	}

	
	/**
	 * This method retrieves a fund to fund schedule update for the
	 * current profile.
	 */
	public FundToFundFromList executeFundToFundListTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws AccountException, EJBException {
		
		logInteraction(principal, "executeFundToFundListTransaction", profileId + ", "
				+ contractNumber);
		
		FundToFundFromList result = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeFundToFundListTransaction()");
			
			FundToFundListTransactionHome home = (FundToFundListTransactionHome) getHome(FundToFundListTransactionHome.class);
			
			FundToFundListTransaction transaction = home.create();
			
			try {
				result = transaction.execute(principal, profileId,
						contractNumber);
			} finally {
				transaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (AccountException ex) {
			generalLog.error(ex);
			throw ex;
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}

		return result;
	}
	
	/**
	 * This method should return an array of FundDisplayInformation definitions that
	 * represents display information for all funds.
	 */
	public FundDisplayInformation[] executeAllFundsDisplayInformationTransaction() throws EJBException, AccountException {

		FundDisplayInformation[] retData = null;
		
		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeAllFundsDisplayInformationTransaction()");
			
			AllFundsDisplayInformationTransactionHome home = (AllFundsDisplayInformationTransactionHome) getHome(AllFundsDisplayInformationTransactionHome.class);
			
			AllFundsDisplayInformationTransaction transaction = home.create();
			
			try {
				retData = transaction.execute();
			} finally {
				transaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return retData;
	}

	/**
	 * This method gets the product id for the specified profile and contract number.
	 */
	public String getProductId(CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws AccountException, EJBException {

			logInteraction(principal, "getProductId", profileId + ", " + contractNumber);
			
			try {
				
				ProductIdTransactionHome home = (ProductIdTransactionHome) getHome(ProductIdTransactionHome.class);
				
				ProductIdTransaction transaction = home.create();
				return transaction.execute(principal, profileId, contractNumber);
				
			} catch (CreateException ex) {
				generalLog.error(ex);
				throw new EJBException(ex);
			} catch (RemoteException ex) {
				generalLog.error(ex);
				throw new EJBException(ex);
			}
		}
	
	/**
	 * This method should return an array of FundGrouping definitions that
	 * represents only those funds which are associated with the current risk categories.
	 */
	public FundGrouping[] executeFundGroupsOnlyByRiskCategoryTransaction(String contractNumber) throws AccountException {
		
		FundGrouping[] retData = null;

		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.executeFundGroupsOnlyByRiskCategoryTransaction()");
			
			FundGroupsOnlyByRiskCategoryTransactionHome home = (FundGroupsOnlyByRiskCategoryTransactionHome) getHome(FundGroupsOnlyByRiskCategoryTransactionHome.class);
			
			FundGroupsOnlyByRiskCategoryTransaction transaction = home.create();
			
			try {
				retData = transaction.getFundGroupsOnlyByRiskCategory(contractNumber);
			} finally {
				transaction.remove();
			}
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return retData;
	}

	/** 
	 * Returns the participantId for the specified profileId & contractNumber
	 * 
	 * @param profileId
	 * @param contractNumber
	 * @return participant id
	 */
	public String getParticipantId(String profileId, String contractNumber) throws RemoteException {
		try {
			
			ParticipationEntityKey participationKey = new ParticipationEntityKey(
					profileId, contractNumber);
			ParticipationEntityHome parHome = (ParticipationEntityHome) getHome(ParticipationEntityHome.class);
			ParticipationEntity element = parHome
					.findByPrimaryKey(participationKey);
			
			return element.getParticipantData().getParticipantId();
			
		} catch (FinderException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Returns the as-of date of the account balance
	 */
	public Date getAccountBalanceAsOfDate(String profileId, String contractNumber)
			throws EJBException {
		try {
			
			ParticipationEntityKey key = new ParticipationEntityKey(
					profileId, contractNumber);
			ParticipationEntityHome home = (ParticipationEntityHome) getHome(ParticipationEntityHome.class);
			ParticipationEntity participation = home
					.findByPrimaryKey(key);
			
			PortfolioEntity portfolio = participation
					.getPortfolioEntity();
			
			return portfolio.getBalanceOfDate();
			
		} catch (FinderException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
		
	}

	/**
	 * Returns a participant's gifl details.
	 * 
	 * @param contractId - Contract Number.
	 * @param participantId - Participant ID.
	 * @return returns a participantGiflData VO which holds all gifl details of
	 *         the participant.
	 * @throws SystemException 
	 * @throws AccountException 
	 */
	public ParticipantGiflData getParticipantGiflDetails(String contractId, String participantId) throws AccountException, SystemException {
		try {
			ParticipantBenefitBaseTransactionHome home = (ParticipantBenefitBaseTransactionHome) getHome(ParticipantBenefitBaseTransactionHome.class);
		
			ParticipantBenefitBaseTransaction transaction = home.create();
		
			try{
				return transaction.getParticipantGiflData(contractId, participantId);
		
			} finally {
				transaction.remove();
			}
			
		}  catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Fetches the account management deferral declined data of the participant.
	 * 
	 * @param profileId
	 * @param contractNumber
	 * @param recordNo
	 * @return List
	 * @throws AccountException
	 */
	public List getAccountManagementDeferralDeclinedData(String profileId, String contractNumber, int recordNo) throws AccountException, SystemException {
		try {
			ContributionTransactionHome home = (ContributionTransactionHome) getHome(ContributionTransactionHome.class);
			
			ContributionTransaction transaction = home.create();		

			try{
				return transaction.getAccountManagementDeferralDeclinedData(profileId, contractNumber, recordNo);
		
			
			} finally {
				transaction.remove();
			}
			
			} catch (RemoteException ex) {
				generalLog.error(ex);
				throw new EJBException(ex);
			} catch (CreateException ex) {
				generalLog.error(ex);
				throw new EJBException(ex);
			} catch (RemoveException ex) {
				generalLog.error(ex);
				throw new EJBException(ex);
			}
	}

	/**
	 * Fetches the current benefit base batch status details.
	 * 
	 * @param buid business unit
	 * @return BenefitBaseBatchStatus
	 * @throws AccountException
	 */
	public BenefitBaseBatchStatus getBenefitBaseBatchStatusData(String buid) throws AccountException, SystemException {
		try {
			ParticipantBenefitBaseTransactionHome home = (ParticipantBenefitBaseTransactionHome) getHome(ParticipantBenefitBaseTransactionHome.class);
		
			ParticipantBenefitBaseTransaction transaction = home.create();
		
			try{
				return transaction.getBenefitBaseBatchStatusData(buid);
		
			} finally {
				transaction.remove();
			}
		
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Get Participant Gifl status from Apollo.
	 * 
	 * @param participantId
	 * @param proposalNumber
	 * @return Participant Gifl Status (true or false)
	 * @throws AccountException
	 */
	public boolean getParticipantGiflStatusFromApollo(String participantId, String proposalNumber) throws AccountException, SystemException {
		try {
			ParticipantBenefitBaseTransactionHome home = (ParticipantBenefitBaseTransactionHome) getHome(ParticipantBenefitBaseTransactionHome.class);
		
			ParticipantBenefitBaseTransaction transaction = home.create();
		
			try{
				return transaction.getParticipantGiflStatusFromApollo(participantId, proposalNumber);
		
			} finally {
				transaction.remove();
			}
		
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Get participant's GIFL market value.
	 * 
	 * @param participantId
	 * @param contractNumber
	 * @return details about contract market value for GIFL
	 * @throws SystemException
	 * @throws AccountException
	 */
	public GiflMarketValue getParticipantGiflMarketValue(String participantId, String contractNumber) throws AccountException, SystemException {
		try {
			ParticipantBenefitBaseTransactionHome home = (ParticipantBenefitBaseTransactionHome) getHome(ParticipantBenefitBaseTransactionHome.class);
		
			ParticipantBenefitBaseTransaction transaction = home.create();
		
			try{
				return transaction.getParticipantGiflMarketValue(participantId, contractNumber);
		
			} finally {
				transaction.remove();
			}
		
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		}
	}

	/**
	 * Returns whether participant is fully enrolled
	 */
	public boolean isEmployeeFullyEnrolled(int contractId, BigDecimal profileId)
			throws SystemException, DAOException{
		boolean isEmployeeFullfyEnrolled = false;
		EnrollmentDAO enrollmentDAO = new EnrollmentDAO();
		isEmployeeFullfyEnrolled = enrollmentDAO.isFullyEnrolled(contractId, profileId);
		return isEmployeeFullfyEnrolled;
	}
	
	/**
	 * This method will return all Business Parameter as a map 
	 */
    public Map<String, String> getBusinessParmMap() throws SystemException {
		Map<String, String> businessParmHashMap = new HashMap<String, String>();
		try {
			BusinessParameterTransactionHome home = (BusinessParameterTransactionHome) getHome(BusinessParameterTransactionHome.class);
			BusinessParameterTransaction businessParameterTransaction = home.create();
			businessParmHashMap = businessParameterTransaction.getBusinessParmMap();
		} catch (CreateException e) {
				generalLog.error("getBusinessParmMap failed", e);
				throw new EJBException(e);
		} catch (RemoteException e) {
			generalLog.error("getBusinessParmMap failed", e);
			throw new EJBException(e);
		}
		return businessParmHashMap;
    	
    }
    

    /**
     * This method will return true if the contract is Demo Contract,
     * else return false
     */
    public boolean checkForDemoContract(String contractNumber) throws EJBException {
    	boolean isDemoContract = false;
    	
    	try {
    		isDemoContract = ContractDAO.isDemoContract(Integer.parseInt(contractNumber));
    	} catch (DAOException e) {
    		generalLog.error("Couldn't check demo contract", e);
    		throw new EJBException(e);
    	}
    	return isDemoContract;
    }
        
	/**
	 * Returns the STP submission enrollments that need to be uploaded to the
	 * APOLLO system.
	 */
   public CachedRowSetImpl getStpSubmissionEnrollmemtsForApolloUpload(int maxRecords,
		String closingHourMinSec) throws EJBException {
		try {
	    	new EnrollmentDAO();
	 		return EnrollmentDAO.getStpSubmissionEnrollmemtsForApolloUpload(maxRecords,
					closingHourMinSec);
   	    
    	} catch (SystemException e) { 
    		generalLog.error(e);
			throw new EJBException(e.toString());

    	} 
	}
	

	/**
	 * This method will conditionally call the Apollo upload stored
	 * procedure. The condition is that ACI (auto contribution increase) is
	 * offered for the given contract.
	 * 
	 * This method will also update Apollo enrollment status, reject reason and
	 * status code attempt counter in database according to validation results.
	 */
	public List<AwdError> prepParamAndCallStpApolloUploadSp(List<AwdError> awdErrors,
			boolean stpApolloEligibleContract, Long profileId, int contractId,
			String resStateCode, boolean isStpRolloverOp, int enrollmentCountError) throws EJBException, ApolloBatchRunningException {
		final int REJECTED_REASON_DESC_LENGTH = 499;
		final int SYS_ERROR_TRY_COUNT = 3;
		
		boolean isStpApolloUploadSpSucceeded = false;
		String enrollmentStatus = null;
		String apolloEnrollmentRejectReason = "";
		String rejectedFlag = "N";
		String apolloReturnParameters = "";
		int enrollmentCount = ++enrollmentCountError ;
		
		try {
			try {
				if (stpApolloEligibleContract == false) {
					String noContractForAciOption = "Participant selected ACI option, but the contract does not offer this feature.";
					throw new ApolloEnrollmentValidationException(noContractForAciOption, null);
				}
				
				isStpApolloUploadSpSucceeded = EnrollmentDAO.prepParamAndCallStpApolloUploadSp(profileId, contractId, resStateCode);
			}
			catch(ApolloEnrollmentValidationException e){
				apolloEnrollmentRejectReason = e.getMessage().trim();
				rejectedFlag = "Y";
				enrollmentStatus = "VE";
				apolloReturnParameters = e.getApolloReturnParameters();
			}
			catch(ApolloEnrollmentSystemException e) {
				apolloEnrollmentRejectReason = e.getMessage().trim();
				rejectedFlag = "Y";
				enrollmentStatus = "SE";
				apolloReturnParameters = e.getApolloReturnParameters();
			}

			if (isStpApolloUploadSpSucceeded) { // Apollo enrollment succeeded
				enrollmentStatus = (!isStpRolloverOp) ? "OK" : "OR";
				
				if (logger.isInfoEnabled()) {
					logger.info("ApolloEnrollmentSTP successful for contract [" + contractId + "]  and profile [" + profileId + "] . Marking with status: " + enrollmentStatus);
				}
			} else if ("VE".equals(enrollmentStatus)) {
					logger.info("ApolloEnrollmentSTP Warning. Apollo enrollment failed with validation error: " 
							+ apolloEnrollmentRejectReason + " Contract Number[" + contractId 
							+ "] Profile ID[" + profileId + "]. Marking for AWD manual processing."
							+ "  Status: " + enrollmentStatus + " Apollo return parameters: " + apolloReturnParameters, null);
			} else if ("SE".equals(enrollmentStatus)) {
					boolean attemptedSuccess = enrollmentCount <= SYS_ERROR_TRY_COUNT;
					
					if(attemptedSuccess) {
						logger.info("ApolloEnrollmentSTP Warning. Apollo enrollment failed with system error: " 
								+ apolloEnrollmentRejectReason + " Contract Number[" + contractId 
								+ "] Profile ID[" + profileId + "]. Marking for another attempt " 
								+ enrollmentCount + " out of " + SYS_ERROR_TRY_COUNT
								+ " with status: " + enrollmentStatus + " Apollo return parameters: "
								+ apolloReturnParameters, null);
					} else {	// attempt unsuccessful - reached max count
						enrollmentStatus = "VE";
						String apolloAttemptErrMsg = "ApolloEnrollmentSTP Error. Apollo System Error Retry " + SYS_ERROR_TRY_COUNT 
														+ " times failed. Apollo message = "	+ apolloEnrollmentRejectReason
														+ ". ENROLLMENT_REPORT_STATUS_CODE updated to " + enrollmentStatus
														+ " for AWD manual processing.";
						logger.error(apolloAttemptErrMsg + " Contract Number[" + contractId 
								+ "] Profile ID[" + profileId + " Apollo return parameters: " + apolloReturnParameters);
						
						AwdError awdError = new AwdError();
						awdError.setContractId(String.valueOf(contractId));  
						awdError.setProfileId(String.valueOf(profileId));
						awdError.setExceptionCause(apolloAttemptErrMsg);   
						awdError.setExceptionTimestamp(new Timestamp(System.currentTimeMillis()));
						awdErrors.add(awdError);
					}
			}

			// Update enrollment reject reason and status in every case.
			apolloEnrollmentRejectReason = apolloEnrollmentRejectReason.substring(0, Math.min(apolloEnrollmentRejectReason.length(), 
																				REJECTED_REASON_DESC_LENGTH));
			EnrollmentDAO.updateEnrollmentStatusAndRejectionDetails(enrollmentStatus, 
															String.valueOf(profileId), 
															String.valueOf(contractId), 
															apolloEnrollmentRejectReason, 
															rejectedFlag, enrollmentCount);
			return awdErrors;
		} catch (SystemException e) {
			getSessionContext().setRollbackOnly();
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}
	
    
    /**
     * Returns the enrollments for the AWD summary report in the given time period.
     */
   public CachedRowSetImpl getAwdSumReportEnrollments(String startTimeStamp, String endTimeStamp) throws EJBException {
		try {
	    	new EnrollmentDAO();
	 		return EnrollmentDAO.getAwdSumReportEnrollments(startTimeStamp, endTimeStamp);
   	    
    	} catch (SystemException e) { 
    		getSessionContext().setRollbackOnly();
    		generalLog.error(e);
			throw new EJBException(e.getMessage(), e);

    	} 
	}

   /**
	 * Returns the start time for the periodic AWD summary report process,
	 * based on the previous process start time.
	 */
    public Timestamp getAwdSummaryPeriodicProcessStartTime(Timestamp processCompletedTs) throws EJBException {
    	Timestamp proposedRunStartTs;
    	
		try {
	 		new EnrollmentDAO();
	 		proposedRunStartTs = EnrollmentDAO.getAwdSummaryPeriodicProcessStartTime(processCompletedTs);
			return proposedRunStartTs;
   	    
    	} catch (SystemException e) { 
    		getSessionContext().setRollbackOnly();
    		generalLog.error(e);
			throw new EJBException(e.getMessage(), e);
    	} 
	}
   
   public CachedRowSetImpl getAwdSumReportEnrollmentAssets(int contractId) throws Exception, DAOException, EJBException {
		try {
	    	new EnrollmentDAO();
	 		return EnrollmentDAO.getAwdSumReportEnrollmentAssets(contractId);
   	    
    	} catch (Exception e) {
    		getSessionContext().setRollbackOnly();
    		generalLog.error(e);
			throw new EJBException(e.toString());
		} 
	}
   
    /**
     * This method will update the enrollment report status code based on
     * profile Id and contract Id. This is used for AWD summary report.
     * 
     * @param reportStatusCode
     * @param profileId
     * @param contractId
     * @throws SystemException
     * @throws DAOException
     * @throws RemoteException
     */
	public void updateEnrollmentReportStatusForProfile(String reportStatusCode, String profileId, String contractId)
			throws SystemException, DAOException, EJBException, RemoteException {
		try {
			new EnrollmentDAO();
			EnrollmentDAO.updateEnrollmentReportStatusForProfile(reportStatusCode, profileId, contractId);

		} catch (Exception e) {
			getSessionContext().setRollbackOnly();
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}
	
	/**
	 * This method cancels a pending contribution
	 * @param principal
	 * @param profileID
	 * @param contractNumber
	 * @param contribution
	 * @return Contribution
	 * @throws SystemException 
	 * @throws RemoteException 
	 */
	public Contribution cancelPendingContribution(CustomerServicePrincipal principal, String profileID, String contractNumber, Contribution contribution) 
			throws SystemException, RemoteException {
		logInteraction(principal, "cancelPendingContribution", profileID + ", "
				+ contractNumber);

		Contribution retData = null;

		try {
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"AccountService.cancelPendingContribution()");

			ContributionTransactionHome home = (ContributionTransactionHome) getHome(ContributionTransactionHome.class);

			ContributionTransaction transaction = home.create();

			try {
				retData = transaction.executeCancelPendingContribution(
						principal, profileID, contractNumber, contribution);
			} finally {
				transaction.remove();
			}
		} catch (RemoteException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (CreateException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (AccountException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} catch (RemoveException ex) {
			generalLog.error(ex);
			throw new EJBException(ex);
		} finally {
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());
		}
		return retData;
	}
}

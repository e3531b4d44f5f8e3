/*
 * Wraps one contract id in a PiContractFacade whose methods each pass that id to a delegate and
 * return the delegate's result unchanged. Contract data comes from the ContractServiceDelegate
 * singleton. Fee data comes from a FeeServiceDelegate instance that is obtained on every call with
 * the application code from the environment context. Plan-feature checks go through a validator
 * built by ContractValidatorFactory. The facade stores nothing but the captured id and the
 * factory's context, so every call reaches the delegate again and sees current data. Exceptions,
 * including SystemException, pass straight to the caller.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeatureLite;
import com.teldelor.pension.service.contract.valueobject.ContractApolloServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.contract.valueobject.FundProfileType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalValueAt;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeMoneySource;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.valueobject.ManagedAccountFeeDetails;
import com.teldelor.pension.service.fee.valueobject.PBAFees;
import com.teldelor.pension.service.fee.valueobject.PBARestriction;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.TransactionFeeType;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.service.plan.validators.ContractValidator;
import com.teldelor.pension.service.plan.validators.ContractValidatorFactory;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContractFacadeDb2Factory implements ContractFacadeFactory<Integer>{
	/**
	 * Shared by every facade this factory creates and read only inside the fee methods, so the
	 * logging application code is fetched at call time, not when the facade is built.
	 */
	private final EnvironmentContext context;
	public ContractFacadeDb2Factory(EnvironmentContext context) {
		this.context = context;
	}
	
	@Override
	public PiContractFacade createFacade(Integer contractId) 
	{
		// The id is unboxed once, here, so a null contractId throws NullPointerException when the
		// facade is created rather than on a later call. The anonymous class below captures this
		// int.
		final int primitiveContractId = contractId.intValue();
		// The anonymous facade has no fields of its own and each method is a direct pass-through,
		// so two calls with the same arguments can return different results if the underlying data
		// changes.
		return new PiContractFacade(){
			@Override
			public Map<ContractDetail, String> getContractDetail(
					Set<ContractDetail> spec) throws SystemException {
				return ContractServiceDelegate.getInstance().getContractDetail(primitiveContractId, spec);
			}

			@Override
			public Map<ContractApolloServiceFeature, Boolean> getContractApolloServiceFeature(
					Date refDate, Set<ContractApolloServiceFeature> features) throws SystemException
			{
				return ContractServiceDelegate.getInstance().getContractApolloServiceFeature(primitiveContractId, refDate, features);
			}

			@Override
			public Map<FundProfileType, Boolean> getFundProfile(Set<FundProfileType> types) throws SystemException {
				return ContractServiceDelegate.getInstance().getFundProfile(primitiveContractId, types);
			}

			@Override
			public Map<TransactionFeeType, BigDecimal> getTransactionFees(
					Date refDate,
					Set<TransactionFeeType> feeTypes) throws SystemException 
			{
				// Only the fee types in the requested set are asked for, and the map comes back
				// exactly as the fee delegate built it.
				return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging()).getFees(primitiveContractId, refDate, feeTypes);
			}

			@Override
			public List<WithdrawalTransactionalFee> getWithdrawalProcessingFees(
					Date refDate) throws SystemException {
				return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging()).getContractWithdrawalProcessingFees(primitiveContractId, refDate);
			}

			@Override
		   public  Map<String, Object> getRiaFeesForContract(
				Date refDate,
				int noOfParticipants) throws SystemException
			{
				// The third argument is always false here, so callers of this facade cannot choose
				// its other value. Only the date and participant count vary.
				return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging()).getRiaFeesForContract(primitiveContractId, refDate, false,noOfParticipants);
			}

			@Override
			public Map<GiaWithdrawalType, GiaWithdrawalValueAt> getGiaWithdrawalValueAtSettings(
					Date refDate) throws SystemException 
			{
				return ContractServiceDelegate.getInstance().getGiaWithdrawalValueAtSettings(primitiveContractId, refDate);
			}

			@Override
			public Date[] getGiaTransferDateArray() throws SystemException {
				return ContractServiceDelegate.getInstance().getGiaTransferDateArray(primitiveContractId);
			}

			@Override
			public List<MoneyTypeMoneySource> getTrusteeDirectedMoneyTypeMoneySource(
					Date refDate) throws SystemException 
			{
				// The facade method name says TrusteeDirected while the delegate method says
				// TrusteeDirect. Both take the same id and date.
				return ContractServiceDelegate.getInstance().getTrusteeDirectMoneyTypeMoneySource(primitiveContractId, refDate);
			}

			@Override
			public String getGiflVersion() throws SystemException {
				return ContractServiceDelegate.getInstance().getContractGiflVersionNumber(primitiveContractId);
			}

			@Override
			public Map<Constants.ContractAdminFeeType, Object> getAdminFees(Date contractDate,
					Set<Constants.ContractAdminFeeType> adminFeeTypes)
					throws SystemException {
				return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging()).getAdminFees(primitiveContractId, contractDate, adminFeeTypes);
			}

			@Override
			public DiscontuanceContractYearParam getContractDiscontinuanceParam()
					throws SystemException {
				return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging()).getContractDiscontinuanceParameters(primitiveContractId);
			}

			@Override
			public boolean isLoansAllowed(Date asOfDate) throws SystemException {
				return ContractServiceDelegate.getInstance().isLoansAllowedByPlan(primitiveContractId, asOfDate);
			}

			@Override
			public DesignatedInvestmentManager getDesginatedInvestmentManagerDetails()
					throws SystemException {
				return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging()).getDesginatedInvestmentManagerDetails(primitiveContractId);
			}

			@Override
			public PersonalBrokerageAccount getPersonalBrokerageAccount()
					throws SystemException {
				return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging()).getPersonalBrokerageAccountDetails(primitiveContractId);
			}

			@Override
	        public List<PBARestriction> getPBARestrictionDetails()
	            throws SystemException
	        {
	            return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging()).getPBARestrictionDetails(primitiveContractId);
	        }
			
			@Override
			public PBAFees getPBAFees()	throws SystemException {
				return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging()).getPBAFees(primitiveContractId);
			}

			@Override
			public boolean validatePlanFeature(String validatorClass) throws SystemException {
				// The validator is looked up by the class name the caller gives, then run against
				// this contract. Its boolean is the method's result, and any SystemException from
				// the lookup or the validation reaches the caller.
				ContractValidator validator = ContractValidatorFactory.getInstance().getContractValidatorInstance(validatorClass);
				return validator.validate(primitiveContractId);
			}

			@Override
			public List<ContractCustomizedFeeVO> getContractIndividualExpenseDetails(int tpaId)
					throws SystemException
			{				
				return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging()).getContractIndividualExpenses(primitiveContractId, tpaId);
			}

			@Override
			public List<ContractCustomizedFeeVO> getIndividualJhWithdrawalFees(
					Date refDate) throws SystemException {
				return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging()).getIndividualJhWithdrawalFees(primitiveContractId, refDate);
			}

			@Override
			public List<String> getElectedWithdrawals(Date refDate)
					throws SystemException {
				return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging()).getElectedWithdrawals(primitiveContractId, refDate);
			}

			@Override
			public BigDecimal getMonthlyLoanFee() throws SystemException {
				return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging()).getMonthlyLoanFee(primitiveContractId);
			}

			@Override
			public String getSystematicWithdarawalIndicator()
					throws SystemException 
			{
				// The boolean feature flag becomes a string: "SYW" when the feature is on and null
				// when it is off, never an empty string.
				boolean isSywFeatureON = ContractServiceDelegate.getInstance().isSystematicWithdrawalFeatureON(primitiveContractId);
				String sywIndicator = null;
				if (isSywFeatureON)
				{
					sywIndicator = "SYW";
				}
				
				return sywIndicator;
			}

			@Override
			public String getInPlanAdvice() throws SystemException {
				final ManagedAccountServiceFeatureLite managedAccountService = ContractServiceDelegate.getInstance().getContractSelectedManagedAccountServiceLite(primitiveContractId);
				
				String managedAcctServCode = null;
				// A contract with no selected managed account service yields null instead of
				// throwing, so callers must handle a null code.
				if(managedAccountService!=null){
					managedAcctServCode = managedAccountService.getServiceCode();
				}
				
				return managedAcctServCode;
			}
			
			@Override
			public List<ManagedAccountFeeDetails> getManagedAccountsParticipantFee(
					Date refDate) throws SystemException 
			{
				// This calls getInPlanAdvice on this same facade, so one contract lookup runs
				// first and its service code, possibly null, keys the fee lookup instead of the
				// contract id.
				return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging())
			            .getManagedAccountsParticipantFee(getInPlanAdvice(), refDate);
			}
		};
	}
}

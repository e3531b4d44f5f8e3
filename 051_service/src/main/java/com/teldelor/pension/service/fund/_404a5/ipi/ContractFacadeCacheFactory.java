/*
 * Wraps another ContractFacadeFactory so that each PiContractFacade it produces sits behind an
 * anonymous wrapper that remembers earlier answers. createFacade first gets the real facade from
 * the wrapped factory, then returns a wrapper whose fields hold the last result of each query
 * together with the key it was fetched for. Queries follow three patterns: values fetched once and
 * kept while non-null, values kept for one reference date (or TPA id) and replaced when that key
 * changes, and maps keyed by requested types, where only the types not yet held are fetched and
 * merged in. Maps and lists handed back are the cached objects themselves.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractApolloServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.contract.valueobject.FundProfileType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalValueAt;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeMoneySource;
import com.teldelor.pension.service.fee.util.Constants.ContractAdminFeeType;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.valueobject.ManagedAccountFeeDetails;
import com.teldelor.pension.service.fee.valueobject.PBAFees;
import com.teldelor.pension.service.fee.valueobject.PBARestriction;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.TransactionFeeType;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * This decorator for constructing PiContractFacade objects wraps the creation
 * of the facade object with one that includes a caching layer, so repeated
 * queries are answered from the cache instead of the underlying facade.
 * 
 **/
 public class ContractFacadeCacheFactory<E> implements ContractFacadeFactory<E> {
     
     /**
      * Factory that builds the real facade; every cache miss in the wrapper goes to the facade
      * this factory creates.
      */
     private final ContractFacadeFactory<E> factory;
     
     public ContractFacadeCacheFactory(ContractFacadeFactory<E> factory) {
         this.factory = factory;
     }
 
    /**
     * Each call builds a new wrapper with empty fields, so cached answers belong to one facade and
     * are never shared between entities.
     */
    @Override
    public PiContractFacade createFacade(E entity) {
        final PiContractFacade facade = factory.createFacade(entity);
        return new PiContractFacade() {
            // Each cached result is paired with the key it was loaded for (a reference date, a TPA
            // id, or the keys already in a map); a null result field means nothing has been loaded
            // yet.
            private Map<ContractDetail, String> contractDetail;
            private Date productFeatureRefDate;
            private Map<ContractApolloServiceFeature, Boolean> contractApolloServiceFeature;
            private Map<FundProfileType, Boolean> fundProfile;
            private Date txFeeRefDate;
            private Map<TransactionFeeType, BigDecimal> txFees;
            private Date wdValueAtRefDate;
            private Map<GiaWithdrawalType, GiaWithdrawalValueAt> wdValueAt;
            private Date[] giaTransferDateArray;
            private Date mtMsRefDate;
            private List<MoneyTypeMoneySource> mtMsList;
            private Date withdrawalProcessingFeeRefDate;
            private List<WithdrawalTransactionalFee> withdrawalProcessingFees;
            private Date riaFeeReferenceDate;
			private Map<String, Object> riaFeeforContract;
			private String giflVersion;
			private Map<ContractAdminFeeType, Object> adminFees;
			private DiscontuanceContractYearParam dcYearParam;
			private Boolean isLoansAllowed;
			private Date adminFeesRefDate;
			private Date loansAllowedRefDate;
			private int individualExpensesTpaId;
			private Date withdrawalLoanfeesRefDate;
			private Date electedWithdrawalsRefDate;


			DesignatedInvestmentManager designatedInvestmentManager;
			PersonalBrokerageAccount personalBrokerageAccount;
			List<PBARestriction> pbaRestrictionList;
			PBAFees pbaFees;
			List<ContractCustomizedFeeVO> individulalExpenses;
			List<ContractCustomizedFeeVO> withdrawalLoanfees;
			List<String> electedWithdrawals;
			BigDecimal monthlyLoanFee;
			// Keyed by the validator class name passed to validatePlanFeature; a missing entry
			// means that validator has not been run yet.
			Map<String, Boolean> expensesValidatorMap = new HashMap<String, Boolean>();
			private String sysWdIndicator;
			private String inPlanAdvice;
			private Date managedAccountFeeRefDate;
			private List<ManagedAccountFeeDetails>  managedAccountfees;
			
			@Override
			public Map<ContractDetail, String> getContractDetail(
					Set<ContractDetail> spec) throws SystemException {
				// The first call stores the whole result; later calls take the requested set minus
				// the keys already held and fetch only that difference. Example: a first call for
				// {A, B} fetches both, a second for {B, C} fetches only {C} and returns one map
				// holding A, B and C, so the result can hold more keys than were asked for.
				if(contractDetail == null) {
					contractDetail = facade.getContractDetail(spec);
				}
				else {
					final Set<ContractDetail> trimmedSpec = new HashSet<ContractDetail>(spec);
					trimmedSpec.removeAll(contractDetail.keySet());
					// A requested key that the facade left out of its answer is never added, so it
					// is asked for again on every later call.
					if(! trimmedSpec.isEmpty()) {
						final Map<ContractDetail, String> diff
								= facade.getContractDetail(trimmedSpec);
						for( Entry<ContractDetail, String> entry: diff.entrySet()) {
							contractDetail.put(entry.getKey(), entry.getValue());
						}
					}
					
				}
				
				return contractDetail;
			}

			@Override
			public Map<ContractApolloServiceFeature, Boolean>
				getContractApolloServiceFeature(Date refDate,
				        Set<ContractApolloServiceFeature> features)
						throws SystemException {
				// Merging happens only while refDate equals the date the map was loaded for; any
				// other date throws away the whole map and reloads it, so alternating between two
				// dates fetches every time.
				if(productFeatureRefDate != null 
						&& productFeatureRefDate.equals(refDate)) {
					final Set<ContractApolloServiceFeature> trimmedSpec
							= new HashSet<ContractApolloServiceFeature>(features);
					// productFeatureRefDate is set only in the else branch, together with the map,
					// so a matching date means the map was loaded for that date.
					trimmedSpec.removeAll(contractApolloServiceFeature.keySet());
					if(! trimmedSpec.isEmpty()) {
						final Map<ContractApolloServiceFeature, Boolean> diff = 
								facade.getContractApolloServiceFeature(refDate, trimmedSpec);
						for(final Entry<ContractApolloServiceFeature, Boolean> entry 
						        : diff.entrySet()) {
							contractApolloServiceFeature.put(entry.getKey(), entry.getValue());
						}
					}
				}
				else {
					productFeatureRefDate = refDate;
					contractApolloServiceFeature 
							= facade.getContractApolloServiceFeature(productFeatureRefDate, 
									features);
				}
				return contractApolloServiceFeature;
			}
			
			@Override
			public Map<FundProfileType, Boolean> getFundProfile(
					Set<FundProfileType> types)
					throws SystemException {
				if(fundProfile == null) {
					fundProfile = facade.getFundProfile(types);
				}
				else {
					final Set<FundProfileType> trimmedSpec = new HashSet<FundProfileType>(types);
					trimmedSpec.removeAll(fundProfile.keySet());
					if(! trimmedSpec.isEmpty()) {
						final Map<FundProfileType, Boolean> diff = facade.getFundProfile(trimmedSpec);
						for(final Entry<FundProfileType, Boolean> entry
						        : diff.entrySet()) {
							fundProfile.put(entry.getKey(), entry.getValue());
						}
					}
				}
				return fundProfile;
			}

			@Override
			public Map<TransactionFeeType, BigDecimal> getTransactionFees(
					Date refDate,
					Set<TransactionFeeType> feeTypes) throws SystemException {
					// Same date-keyed merge as for product features: types missing for the cached
					// date are fetched and added, a new date replaces the whole map.
					if(txFeeRefDate != null && txFeeRefDate.equals(refDate)) {
						final Set<TransactionFeeType> trimmedSpec 
									= new HashSet<TransactionFeeType>(feeTypes);
						trimmedSpec.removeAll(txFees.keySet());
						if(! trimmedSpec.isEmpty()) {
							final Map<TransactionFeeType, BigDecimal> diff = 
									facade.getTransactionFees(refDate, trimmedSpec);
							for(final Entry<TransactionFeeType, BigDecimal> entry
							        :diff.entrySet()) {
								txFees.put(entry.getKey(), entry.getValue());
							}
						}
					}
					else {
						txFeeRefDate = refDate;
						txFees = facade.getTransactionFees(txFeeRefDate, feeTypes);
					}
					return txFees;
			}

			@Override
			public Map<GiaWithdrawalType, GiaWithdrawalValueAt>
					getGiaWithdrawalValueAtSettings(Date refDate)
					throws SystemException {
				// There is no type set here, so the whole map is kept per date and replaced when
				// the date differs.
				if(wdValueAtRefDate == null || ! wdValueAtRefDate.equals(refDate)) {
					wdValueAtRefDate = refDate;
					wdValueAt = facade.getGiaWithdrawalValueAtSettings(wdValueAtRefDate);
				}
				return wdValueAt;
			}

			@Override
			public String getSystematicWithdarawalIndicator()
					throws SystemException {
				// A null answer from the facade is not remembered, so it is fetched again on each
				// call; the same holds for every null-guarded value below.
				if(sysWdIndicator == null) {
					sysWdIndicator = facade.getSystematicWithdarawalIndicator();
				}
				return sysWdIndicator;
			}

			@Override
			public Date[] getGiaTransferDateArray() throws SystemException {
				if(giaTransferDateArray == null) {
					giaTransferDateArray = facade.getGiaTransferDateArray();
				}
				return giaTransferDateArray;
			}

			@Override
			public List<MoneyTypeMoneySource> getTrusteeDirectedMoneyTypeMoneySource(
					Date refDate) throws SystemException {
				if(mtMsRefDate == null || ! mtMsRefDate.equals(refDate)) {
					// The date is cleared before the fetch and set only after it returns, so if
					// the facade throws, the next call retries instead of handing back a list that
					// belongs to the previous date.
					mtMsRefDate = null;
					mtMsList = facade.getTrusteeDirectedMoneyTypeMoneySource(refDate);
					mtMsRefDate = refDate;
				}
				return mtMsList;
			}
			
			
			@Override
			public String getGiflVersion() throws SystemException {
				if(giflVersion == null){
					giflVersion = facade.getGiflVersion();
				}
				return giflVersion;
			}

			@Override
			public Map<ContractAdminFeeType, Object> getAdminFees(Date contractDate,
					Set<ContractAdminFeeType> adminFeeTypes) throws SystemException {
				// The map is reloaded when nothing is held or the contract date differs; for the
				// same date only the fee types not yet present are fetched and merged.
				if(adminFees == null || adminFeesRefDate == null || ! adminFeesRefDate.equals(contractDate)) {
					adminFees = facade.getAdminFees(contractDate, adminFeeTypes);
					adminFeesRefDate = contractDate;
				}
				else {
					final Set<ContractAdminFeeType> trimmedSpec = new HashSet<ContractAdminFeeType>(adminFeeTypes);
					trimmedSpec.removeAll(adminFees.keySet());
					if(! trimmedSpec.isEmpty()) {
						final Map<ContractAdminFeeType, Object> diff = facade.getAdminFees(contractDate, trimmedSpec);
						for(final Entry<ContractAdminFeeType, Object> entry : diff.entrySet()) {
							adminFees.put(entry.getKey(), entry.getValue());
						}
					}
				}
				return adminFees;
			}

			@Override
			public DiscontuanceContractYearParam getContractDiscontinuanceParam()
					throws SystemException {
				if (dcYearParam == null) {
					dcYearParam = facade.getContractDiscontinuanceParam();
				}
				return dcYearParam;
			}


			@Override
			public boolean isLoansAllowed(Date asOfDate) throws SystemException {
				// A Boolean wrapper is used so null can mean not loaded; the return unboxes it to
				// a primitive.
				if(isLoansAllowed == null || loansAllowedRefDate == null || ! loansAllowedRefDate.equals(asOfDate)) {
					isLoansAllowed = facade.isLoansAllowed(asOfDate);
					loansAllowedRefDate = asOfDate;
				}
				return isLoansAllowed;
			}

			@Override
			public DesignatedInvestmentManager getDesginatedInvestmentManagerDetails() throws SystemException {
				if(designatedInvestmentManager == null) {
					designatedInvestmentManager = facade.getDesginatedInvestmentManagerDetails();
				}
				return designatedInvestmentManager;
			}

			@Override
			public PersonalBrokerageAccount getPersonalBrokerageAccount()
					throws SystemException {
				if(personalBrokerageAccount == null){
					personalBrokerageAccount = facade.getPersonalBrokerageAccount();
				}
				return personalBrokerageAccount;
			}

			@Override
			public List<PBARestriction> getPBARestrictionDetails()
					throws SystemException {
				if(pbaRestrictionList == null){
					pbaRestrictionList = facade.getPBARestrictionDetails();
				}
				return pbaRestrictionList;
			}

			@Override
			public PBAFees getPBAFees() throws SystemException {
				if(pbaFees == null){
					pbaFees = facade.getPBAFees();
				}
				return pbaFees;

			}

			@Override
			public boolean validatePlanFeature(String validatorClass)
					throws SystemException {
				// The facade's boolean is boxed into the map, and the second get unboxes it; once
				// a validator has an entry it is never asked again.
				if(expensesValidatorMap.get(validatorClass)== null){
					expensesValidatorMap.put(validatorClass, facade.validatePlanFeature(validatorClass));
				}
				return expensesValidatorMap.get(validatorClass);
			}

			@Override
			public List<ContractCustomizedFeeVO> getContractIndividualExpenseDetails(int tpaId)
					throws SystemException {
				// The TPA id is the cache key; its field starts at 0, but the null list check
				// forces the first fetch whatever id is passed.
				if(individulalExpenses == null || individualExpensesTpaId != tpaId){
					individulalExpenses = facade.getContractIndividualExpenseDetails(tpaId);
					individualExpensesTpaId = tpaId;
				}
				return individulalExpenses;
			}
			
			@Override
			public List<WithdrawalTransactionalFee> getWithdrawalProcessingFees(Date refDate) throws SystemException {
				if ( withdrawalProcessingFeeRefDate == null 
					 || ! withdrawalProcessingFeeRefDate.equals(refDate)) {
					// Same clear-then-set order as for money sources, so a failed fetch leaves no
					// date and the next call retries.
					withdrawalProcessingFeeRefDate = null;
					withdrawalProcessingFees = facade.getWithdrawalProcessingFees(refDate);
					withdrawalProcessingFeeRefDate = refDate;
				}
				return withdrawalProcessingFees;
			}
			
			@Override
			public Map<String, Object> getRiaFeesForContract(Date refDate, int noOfParticipants)
					throws SystemException {
				// Only refDate is compared; noOfParticipants is not part of the key, so a second
				// call with the same date and a different count returns the map loaded for the
				// first count.
				if(riaFeeReferenceDate == null || !riaFeeReferenceDate.equals(refDate)) {
					// The date is cleared first and set again only after the facade returns.
					riaFeeReferenceDate = null;
					riaFeeforContract = facade.getRiaFeesForContract(refDate, noOfParticipants);
					riaFeeReferenceDate=refDate;
				}
				return riaFeeforContract;
			}

			@Override
			public List<ContractCustomizedFeeVO> getIndividualJhWithdrawalFees(
					Date refDate) throws SystemException {
				// Reloaded when no list is held, no date is held, or the date differs; the date is
				// stored after a successful fetch.
				if(withdrawalLoanfees == null || withdrawalLoanfeesRefDate == null || ! withdrawalLoanfeesRefDate.equals(refDate)) {
					withdrawalLoanfees = facade.getIndividualJhWithdrawalFees(refDate);
					withdrawalLoanfeesRefDate = refDate;
				}
				return withdrawalLoanfees;
			}

			@Override
			public List<String> getElectedWithdrawals(Date asOfDate)
					throws SystemException {
				// An empty list counts as not loaded, so an empty answer is fetched again on every
				// call even for the same date.
				if(electedWithdrawals == null || electedWithdrawals.isEmpty()
						|| electedWithdrawalsRefDate == null || ! electedWithdrawalsRefDate.equals(asOfDate)) {
					electedWithdrawals = facade.getElectedWithdrawals(asOfDate);
					electedWithdrawalsRefDate = asOfDate;
				}
				return electedWithdrawals;
			}

			@Override
			public BigDecimal getMonthlyLoanFee() throws SystemException {
				// Kept after the first non-null answer; there is no key, so later calls always
				// return that same value.
				if(monthlyLoanFee == null) {
					monthlyLoanFee = facade.getMonthlyLoanFee();
				}
				return monthlyLoanFee;
			}

			@Override
			public String getInPlanAdvice() throws SystemException {
				// Fetched once and kept while non-null, like the other keyless values.
				if(inPlanAdvice == null) {
					inPlanAdvice = facade.getInPlanAdvice();
				}
				return inPlanAdvice;
			}

			@Override
			public List<ManagedAccountFeeDetails> getManagedAccountsParticipantFee(Date refDate)
					throws SystemException {
				if ( managedAccountFeeRefDate == null 
						 || ! managedAccountFeeRefDate.equals(refDate) ){
							// Clear-then-set order again: the date is restored only once the
							// facade has returned the fee list for it.
							managedAccountFeeRefDate = null;
							managedAccountfees = facade.getManagedAccountsParticipantFee(refDate);
							managedAccountFeeRefDate = refDate;
						}
				
				return managedAccountfees;
			}
			
		};    
		
    }
}

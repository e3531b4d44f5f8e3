/*
 * Wraps a contract facade so that some answers come from caller-supplied IpiSectionContractDetails
 * instead of the inner facade. createFacade builds the inner facade for the override's contract
 * id. It then returns a facade whose contract-detail and fund-profile lookups ask the inner facade
 * only for keys the override does not cover, and merge in the override's values. The GIFL version
 * comes only from the override, and every other call is passed straight through. The two static
 * maps are built once, are read-only, and decide which keys are overridden and how each value is
 * read.
 */
package com.teldelor.pension.service.fund._404a5.planandinvestment;

import com.teldelor.pension.exception.SystemException;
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
import com.teldelor.pension.service.fund._404a5.ipi.ContractFacadeFactory;
import com.teldelor.pension.service.fund._404a5.ipi.PiContractFacade;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

class IpiSectionContractFacadeOverrideFactory implements ContractFacadeFactory<IpiSectionContractDetails> {

	/**
	 * Five contract details are overridden, and each entry reads its value from the override at
	 * call time.
	 */
	private static final Map<ContractDetail, IpiSectionContractFacadeOverrideFactory.IpiContractDetailExtractor> IPI_CONTRACT_DETAIL_MAP;
	static {
		HashMap<ContractDetail, IpiSectionContractFacadeOverrideFactory.IpiContractDetailExtractor> workingMap = new HashMap<ContractDetail, IpiSectionContractFacadeOverrideFactory.IpiContractDetailExtractor>();
		// Keys are ContractDetail values; a detail missing from this map is always fetched from
		// the inner facade.
		workingMap.put(ContractDetail.LEGAL_NAME_1, new IpiSectionContractFacadeOverrideFactory.IpiContractDetailExtractor() {
			public String get(IpiSectionContractDetails visitor) {
				// Index 0 and 1 of the name arrays map to the _1 and _2 details, so each array
				// needs at least two entries.
				return visitor.getPlanLegalName()[0];
			}
		});
		workingMap.put(ContractDetail.LEGAL_NAME_2, new IpiSectionContractFacadeOverrideFactory.IpiContractDetailExtractor() {
			public String get(IpiSectionContractDetails visitor) {
				return visitor.getPlanLegalName()[1];
			}
		});
		workingMap.put(ContractDetail.LONG_NAME_1, new IpiSectionContractFacadeOverrideFactory.IpiContractDetailExtractor() {
			public String get(IpiSectionContractDetails visitor) {
				return visitor.getContractLongName()[0];
			}
		});
		workingMap.put(ContractDetail.LONG_NAME_2, new IpiSectionContractFacadeOverrideFactory.IpiContractDetailExtractor() {
			public String get(IpiSectionContractDetails visitor) {
				return visitor.getContractLongName()[1];
			}
		});
		workingMap.put(ContractDetail.TELDELOR_COMPANY, new IpiSectionContractFacadeOverrideFactory.IpiContractDetailExtractor() {
			public String get(IpiSectionContractDetails visitor) {
				return visitor.getTeldelorCompanyId();
			}
		});
		IPI_CONTRACT_DETAIL_MAP = Collections.unmodifiableMap(workingMap);
	}

	/**
	 * Three fund profile types take their selected flags from the override rather than the inner
	 * facade.
	 */
	private static final Map<FundProfileType, IpiSectionContractFacadeOverrideFactory.IpiFundDetailExtractor> IPI_FUND_DETAIL_MAP;
	static {
		HashMap<FundProfileType, IpiSectionContractFacadeOverrideFactory.IpiFundDetailExtractor> workingMap = new HashMap<FundProfileType, IpiFundDetailExtractor>();
		workingMap.put(FundProfileType.GUARANTEED_INTEREST_ACCOUNT, new IpiSectionContractFacadeOverrideFactory.IpiFundDetailExtractor() {
			public boolean get(IpiSectionContractDetails visitor) {
				return visitor.isGuaranteedInterestAccountSelected();
			}
		});
		workingMap.put(FundProfileType.STABLE_VALUE_FUND, new IpiSectionContractFacadeOverrideFactory.IpiFundDetailExtractor() {
			public boolean get(IpiSectionContractDetails visitor) {
				return visitor.isStableValueFundSelected();
			}
		});
		workingMap.put(FundProfileType.MONEY_MARKET_FUND, new IpiSectionContractFacadeOverrideFactory.IpiFundDetailExtractor() {
			public boolean get(IpiSectionContractDetails visitor) {
				return visitor.isMoneyMarketFundSelected();
			}
		});
		IPI_FUND_DETAIL_MAP = Collections.unmodifiableMap(workingMap);
	}

	/**
	 * Produces the underlying facade from a contract id; all calls that are not overridden go to
	 * it.
	 */
	private final ContractFacadeFactory<Integer> innerFactory;

	IpiSectionContractFacadeOverrideFactory(
			ContractFacadeFactory<Integer> innerFactory) {
		this.innerFactory = innerFactory;
	}

	/**
	 * Override values are read through the extractors on every call, not copied here, so each
	 * lookup sees what the override returns at that moment.
	 */
	public PiContractFacade createFacade(final IpiSectionContractDetails override) {
		// Null is refused up front because its contract id is needed at once to create the inner
		// facade.
		if (override == null) {
			throw new IllegalArgumentException("IpiContractDetails argument should not be null");
		}
		// The inner facade is created once per createFacade call and shared by all methods of the
		// returned facade.
		final PiContractFacade innerFacade = this.innerFactory.createFacade(override.getContractId());
		return new PiContractFacade(){
			public Map<ContractDetail, String> getContractDetail(
					Set<ContractDetail> contractDetails) throws SystemException {
				// query the missing details
				TreeSet<ContractDetail> missingSet = new TreeSet<ContractDetail>(contractDetails);
				// Removal works on the copy, so the caller's set is untouched and the inner facade
				// is never asked for overridden keys.
				missingSet.removeAll(IPI_CONTRACT_DETAIL_MAP.keySet());
				// merge the details
				Map<ContractDetail, String> result = innerFacade.getContractDetail(missingSet);
				// Copied into a HashMap so the puts below succeed whatever map type the inner
				// facade returns.
				result = new HashMap<ContractDetail, String>(result);
				// All five override keys are added even if not requested: asking for LEGAL_NAME_1
				// and some other detail D queries the inner facade for D alone and returns D plus
				// LEGAL_NAME_1, LEGAL_NAME_2, LONG_NAME_1, LONG_NAME_2 and TELDELOR_COMPANY.
				for (Map.Entry<ContractDetail, IpiContractDetailExtractor> contractDetailAttribute : IPI_CONTRACT_DETAIL_MAP.entrySet()) {
					result.put(contractDetailAttribute.getKey(), contractDetailAttribute.getValue().get(override));
				}
				return result;
			}

			// Service features are not overridden; the inner facade's answer for the date is
			// returned unchanged.
			public Map<ContractApolloServiceFeature, Boolean> getContractApolloServiceFeature(
					Date refDate, Set<ContractApolloServiceFeature> featureSet)
					throws SystemException {
				return innerFacade.getContractApolloServiceFeature(refDate, featureSet);
			}

			public Map<FundProfileType, Boolean> getFundProfile(
					Set<FundProfileType> types) throws SystemException {
				// query the missing details
				TreeSet<FundProfileType> missingSet = new TreeSet<FundProfileType>(types);
				// Same split as for contract details: only fund types outside the override map
				// reach the inner facade.
				missingSet.removeAll(IPI_FUND_DETAIL_MAP.keySet());
				// merge the details
				Map<FundProfileType, Boolean> result = innerFacade.getFundProfile(missingSet);
				result = new HashMap<FundProfileType, Boolean>(result);
				// All three overridden fund types appear in the result, each from the override's
				// matching selected flag, even when not requested.
				for (Map.Entry<FundProfileType, IpiFundDetailExtractor> fundDetailAttribute : IPI_FUND_DETAIL_MAP.entrySet()) {
					result.put(fundDetailAttribute.getKey(), fundDetailAttribute.getValue().get(override));
				}
				return result;
			}

			// Fees and GIA settings below are not part of the override and are returned from the
			// inner facade as is.
			public Map<TransactionFeeType, BigDecimal> getTransactionFees(
					Date refDate, Set<TransactionFeeType> feeTypes)
					throws SystemException {
				return innerFacade.getTransactionFees(refDate, feeTypes);
			}

			public Map<GiaWithdrawalType, GiaWithdrawalValueAt> getGiaWithdrawalValueAtSettings(
					Date asOfDate) throws SystemException {
				return innerFacade.getGiaWithdrawalValueAtSettings(asOfDate);
			}

			public Date[] getGiaTransferDateArray() throws SystemException {
				return innerFacade.getGiaTransferDateArray();
			}

			public List<MoneyTypeMoneySource> getTrusteeDirectedMoneyTypeMoneySource(
					Date asOfDate) throws SystemException {
				return innerFacade.getTrusteeDirectedMoneyTypeMoneySource(asOfDate);
			}

			public String getGiflVersion() throws SystemException {
				// Taken only from the override; the inner facade's GIFL version is never
				// consulted.
				return override.getGiflVersionCode();
			}

			// Admin fees, discontinuance parameters and loan rules come from the inner facade for
			// the contract id.
			public Map<Constants.ContractAdminFeeType, Object> getAdminFees(
					Date contractDate, Set<Constants.ContractAdminFeeType> adminFeeTypes)
					throws SystemException {
				return innerFacade.getAdminFees(contractDate, adminFeeTypes);
			}

			public DiscontuanceContractYearParam getContractDiscontinuanceParam()
					throws SystemException {
				return innerFacade.getContractDiscontinuanceParam();
			}

			public boolean isLoansAllowed(Date asOfDate) throws SystemException {
				return innerFacade.isLoansAllowed(asOfDate);
			}

			@Override
			public DesignatedInvestmentManager getDesginatedInvestmentManagerDetails() throws SystemException {
				return innerFacade.getDesginatedInvestmentManagerDetails();
			}

            @Override
            public PersonalBrokerageAccount getPersonalBrokerageAccount() throws SystemException {
                return innerFacade.getPersonalBrokerageAccount();
            }

            @Override
            public List<PBARestriction> getPBARestrictionDetails() throws SystemException {
                return innerFacade.getPBARestrictionDetails();
            }
            
            @Override
            public PBAFees getPBAFees() throws SystemException {
                return innerFacade.getPBAFees();
            }
            
            @Override
            public boolean validatePlanFeature(String featureCode) throws SystemException {
            	return innerFacade.validatePlanFeature(featureCode);
            }
            
            @Override
            public List<ContractCustomizedFeeVO> getContractIndividualExpenseDetails(int Id) throws SystemException {
            	// The Id argument is passed as given and is not replaced by the override's
            	// contract id.
            	return innerFacade.getContractIndividualExpenseDetails(Id);
            	
            }
            
            @Override
            public List<WithdrawalTransactionalFee> getWithdrawalProcessingFees(Date fromDate) throws SystemException {
                return innerFacade.getWithdrawalProcessingFees(fromDate);
            }

			// Fee lookups by effective date delegate to the inner facade, and none of them read
			// the override.
			@Override
			public List<ManagedAccountFeeDetails> getManagedAccountsParticipantFee(
					Date effectiveDate) throws SystemException {
				return innerFacade.getManagedAccountsParticipantFee(effectiveDate);
			}

			@Override
			public Map<String, Object> getRiaFeesForContract(Date effectiveDate,
					final int participants) throws SystemException {
				return innerFacade.getRiaFeesForContract(effectiveDate, participants);
			}

			@Override
			public List<ContractCustomizedFeeVO> getIndividualJhWithdrawalFees(
					Date effectiveDate) throws SystemException {
				return innerFacade.getIndividualJhWithdrawalFees(effectiveDate);
			}
			
			@Override
			public List<String> getElectedWithdrawals(Date withdrawalEffectiveDate) throws SystemException {
				return innerFacade.getElectedWithdrawals(withdrawalEffectiveDate);
			}

			@Override
			public BigDecimal getMonthlyLoanFee() throws SystemException {
				return innerFacade.getMonthlyLoanFee();
			}
			
			@Override
			public String getSystematicWithdarawalIndicator() throws SystemException {
				return innerFacade.getSystematicWithdarawalIndicator();
			}

			@Override
			public String getInPlanAdvice() throws SystemException {
				// Like every method here except the contract detail, fund profile and GIFL version
				// lookups, this one ignores the override.
				return innerFacade.getInPlanAdvice();
			}
			
			
        };

	}

	/**
	 * Reads one overridden contract detail as a string from the override.
	 */
	private interface IpiContractDetailExtractor {
		String get(IpiSectionContractDetails visitor);
	}

	/**
	 * Reads one fund selection flag from the override.
	 */
	private interface IpiFundDetailExtractor {
		boolean get(IpiSectionContractDetails visitor);
	}

}

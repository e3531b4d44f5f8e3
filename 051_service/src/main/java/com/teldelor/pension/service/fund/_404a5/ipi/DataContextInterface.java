/*
 * Read-only view of one contract's data for building its fee and investment disclosure document,
 * extending CmaContentSource. The builders and element groups in this package receive it as dao
 * and either test its flags to decide what to include, or format its values into text and table
 * rows. Its nested enums are the closed choices that the switch builders branch on, and every
 * method may fail with SystemException.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalValueAt;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.DiscontinuaceFee;
import com.teldelor.pension.service.fee.valueobject.ManagedAccountFeeDetails;
import com.teldelor.pension.service.fee.valueobject.PBAFees;
import com.teldelor.pension.service.fee.valueobject.PBARestriction;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.util.document.model.CmaContentSource;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * DAO for indiviudal expenses.
 */
public interface DataContextInterface extends CmaContentSource {
	
	/**
	 * Returned by getGiaTransferDatesOption, which GiaIatDatesSwitchContentBuilder evaluates to
	 * choose its case.
	 */
	public enum GiaIatDates {
		SPECIFIC, ANY_BUSINESS
	}
	
	/**
	 * Version of GIFL selected
	 *
	 */
	public enum GiflVersion {
		
		/**
		 * NONE uses the no-argument constructor, so its code is null and convertVfCode never
		 * matches it; it is only the fallback.
		 */
		NONE, VERSION1("G01"), VERSION2("G02"), SELECT("G03");
		
		/**
		 * Compared case-sensitively with String.equals, so "g02" does not match VERSION2.
		 */
		private final String vfCode;
		
		private GiflVersion() {
			this.vfCode = null;
		}
		
		private GiflVersion(final String vfCode) {
			this.vfCode = vfCode;
		}
		
		/**
		 * A blank code returns NONE at once; otherwise the first constant whose code equals the
		 * input wins. For example "G02" gives VERSION2, while "G09" matches nothing and leaves
		 * NONE.
		 */
		static GiflVersion convertVfCode(final String vfCode) {
			
			GiflVersion version = NONE;
			
			if (StringUtils.isBlank(vfCode)) {
				return version;
			}
			
			for (final GiflVersion candidate : GiflVersion.values()) {
				if ((candidate.vfCode != null) && candidate.vfCode.equals(vfCode)) {
					version = candidate;
					break;
				}
			}
			
			return version;
		}
		
	}
	
	public enum DesignatedInvestmentManagerInfo {
		FIRST_NAME,
		LAST_NAME,
		COMPANY,
		ADDRESS_LINE_1,
		ADDRESS_LINE_2,
		CITY,
		STATE,
		ZIP_CODE,
		PHONE_AND_EMAIL_ADDRESS,
		SPECIAL_NOTES
	}
	
	public enum IndividualExpensesTable {
		WITHOUT_SPECIAL_NOTES_COLUMN, WITH_SPECIAL_NOTES_COLUMN
	}
	
	/**
	 * Contract has information regarding hardship transfers to stable valu or money market fund.   
	 */
	public enum HardshipTransferFund {
		MONEY_MARKET, STABLE_VALUE;
	}
	
	/**
	 * DesignatedInvestmentManagerBuilder uses this text as a MessageFormat pattern, where {0} is
	 * the first name, {1} the last name and {2} the company, so an unpaired apostrophe in the text
	 * would start quoted literal text.
	 */
	public String getStaticContent(int id) throws SystemException;

	/**
	 * timestamp of generated document
	 * @return date
	 * @throws SystemException
	 */
	public Date getGenerationDate() throws SystemException;
	
	/**
	 * Contract information refers to one or more Contract Names.  
	 * @return comma seperated list
	 * @throws SystemException
	 */
	public String getConcatenatedContractLongNames() throws SystemException;
	
	/**
	 * Contract information refers to one or more Contract Names.  
	 * @return comma seperated list
	 * @throws SystemException
	 */
	public String getConcatenatedContractLegalNames() throws SystemException;
	
	public ContractStatusSwitchContentBuilder.ContractStatusGroup getContractStatusGroup() throws SystemException;
	
	/**
	 * Drives the WEBSITE_ACCESS element group; isIvrAccessOn likewise drives IVR_ACCESS.
	 */
	public boolean isParticipantWebsiteAccessOn() throws SystemException;
	
	public boolean isIvrAccessOn() throws SystemException;
	
	/**
	 * The three flags here drive the STABLE_VALUE_OPTION, GIFL and GIA element groups.
	 */
	public boolean isStableValueFundSelected() throws SystemException;
	
	public boolean isGiflSelected() throws SystemException;
	
	public GiflVersion getGiflVersion() throws SystemException;

	public boolean isGiaSelected() throws SystemException;
	
	public HardshipTransferFund getHardshipTransferFundOption() throws SystemException;
	
	/**
	 * GiaWithdrawalSwitchContentBuilder calls this with the one withdrawal type it was built for.
	 */
	public GiaWithdrawalValueAt getGiaWithdrawalValueAtOption(GiaWithdrawalType withdrawalType) throws SystemException;
	
	public GiaIatDates getGiaTransferDatesOption() throws SystemException;
	
	/**
	 * GiaIatDateListBuilder iterates this array with a for-each loop, so it must not return null.
	 */
	public Date[] getGiaIatDateArray() throws SystemException;
	
	/**
	 * INDIVIDUAL_EXPENSES reads this only after isGiflSelected returns true; GiflFeeBuilder
	 * formats it without that check.
	 */
	public BigDecimal getGiflRiderFee() throws SystemException;
	
	/**
	 * ElementGroup.INDIVIDUAL_EXPENSES calls signum on this unconditionally, so it must not return
	 * null; the same holds for getLoanFeeLatest and getDetailedParticipantStatementFee.
	 */
	public BigDecimal getLoanFee() throws SystemException;
	
	public BigDecimal getStandingTpaLoanFee() throws SystemException;
	
	public boolean isJhRecordKeepingChargeApplicable() throws SystemException;
	
	public BigDecimal getJhAssetBasedFee(boolean isContractQualified)  throws SystemException;

	public BigDecimal getPinpointCreditsToParticipants() throws SystemException;
	
	public BigDecimal getJhParticipantBasedFee()  throws SystemException;

	public BigDecimal getDetailedStatementFee() throws SystemException;

	public BigDecimal getDetailedParticipantStatementFee() throws SystemException;

	public boolean isDetailedStatementsSelected() throws SystemException;
	
	public BigDecimal getJohnHancockChargesOther()  throws SystemException;
	
	public boolean isJohnHancockChargesOtherApplicable() throws SystemException;

	public boolean isSalesAndServiceDollarBasedChargeApplicable() throws SystemException;

	public boolean isSalesAndServicePercentageBasedChargeApplicable() throws SystemException;

	public BigDecimal salesAndServicePercentageBasedChargeValue() throws SystemException;

	public BigDecimal getTpaAssetBasedCharges() throws SystemException;

	public BigDecimal getTpaParticipantBasedCharges() throws SystemException;

	public BigDecimal getRiaAssetBasedCharges() throws SystemException;

	public BigDecimal getBrokerAssetBasedCharges() throws SystemException;
	
	public int getHypotheticalDiscontinuanceYear() throws SystemException;

	public boolean isTrusteeChargeApplicable() throws SystemException;

	public BigDecimal getTrusteeAssetBasedCharges()  throws SystemException;

	/**
	 * Decides inclusion of the DISCONTINUANCE_CHARGE element group.
	 */
	public boolean isDiscontinuanceChargeApplicable() throws SystemException;

	/**
	 * Each entry becomes one row in DiscontinuanceChargeScaleBuilder, which calls equals on its
	 * minimum year, so that year must not be null.
	 */
	public List<DiscontinuaceFee> getDiscontinuanceChargeScale() throws SystemException;

	public List<DiscontinuaceFee> getAllYearsDiscontinuanceChargeScale() throws SystemException;

	public boolean isPeraChargesWrappedApplicable() throws SystemException;

	public BigDecimal getPeraChargesWrapped() throws SystemException;

	public boolean isPinPointContract() throws SystemException;

	public boolean isCmaKeyApplicable() throws SystemException;

	public boolean isPbaSelected() throws SystemException;
	
	public boolean isMoneyMarketFundSelected() throws SystemException;
	
	public String getContractEffectiveDate() throws SystemException;
	
	public String getContractTpaId() throws SystemException;

	public BigDecimal getDIODiscount() throws SystemException;
	
	/**
	 * ElementGroup calls isEmpty on this list and EmployerMoneyTypeListBuilder joins it, so it
	 * must not be null.
	 */
	public List<String> getTrusteeDirectedEmployerMoneyTypeNames() throws SystemException;
	
	/**
	 * One of the conditions that can include INDIVIDUAL_EXPENSES.
	 */
	public boolean isContractIndividualExpensesExist() throws SystemException;

	public boolean showSpecialNotesColumn() throws SystemException;

	public boolean showIndividualExpenseForFeeCode(Constants.ContractIndividualExpense contractIndividualExpense) throws SystemException;

	public boolean showWithdrawalLoanFeeCode(Constants.WithdrawalFeeType withdrawalFeeCode) throws SystemException;

	public Map<Constants.ContractIndividualExpense, ContractCustomizedFeeVO> getContractIndividualExpenses() throws SystemException;

	public Map<Constants.WithdrawalFeeType, ContractCustomizedFeeVO> getContractIndividualExpensesWithdrawalLoanFee()
			throws SystemException;

	/**
	 * DesignatedInvestmentManagerBuilder dereferences the result directly, so it must not be null.
	 */
	public DesignatedInvestmentManager getDesginatedInvestmentManagerDetails() throws SystemException;

	public PersonalBrokerageAccount getPersonalBrokerageAccount() throws SystemException;

	public List<PBARestriction> getPBARestrictionDetails() throws SystemException;

	public PBAFees getPBAFees() throws SystemException;

	public IndividualExpensesTable getIndividualExpensesTableOption() throws SystemException;

	public boolean showIndExpTableFootNotes() throws SystemException;

	public ContractCustomizedFeeVO getContractCustomizedFeeVO(Constants.ContractIndividualExpense t1Fee) throws SystemException;

	public boolean isCustomTpaOrNonTpaOtherFee(ContractCustomizedFeeVO contractExpenses) throws SystemException;

	/**
	 * Both show flags are the conditions for the matching ElementGroup sections.
	 */
	public boolean showDesignatedInvestmentManagerSection() throws SystemException;

	public boolean showPersonalBrokerageAccountSection() throws SystemException;

	public List<ContractCustomizedFeeVO> getContractIndividualExpenseDetails() throws SystemException;

	public boolean showIndividualExpense(ContractCustomizedFeeVO contactionFee) throws SystemException;

	/**
	 * INDIVIDUAL_EXPENSES calls isEmpty on this list, so it must not be null.
	 */
	public List<WithdrawalTransactionalFee> getProcessingWithdrawalFees() throws SystemException;

	public Map<String, Object> getRiaFeesForContract() throws SystemException;

	public boolean showSalesAndServiceChargesSection() throws SystemException;

	public boolean showRiaFeeWaivedContent() throws SystemException;

	public boolean showRiaFootNoteContent() throws SystemException;

	public BigDecimal getProrataConvertedAssets() throws SystemException;

	public boolean showSalesAndServiceChargesFootnoteIntro1Section() throws SystemException;

	public boolean isLoanDetails() throws SystemException;

	public boolean isContractEligible() throws SystemException;
	
	public boolean areWithdrawalsElected(String contractId) throws SystemException;

	public BigDecimal getLoanFeeLatest() throws SystemException;

	public BigDecimal getMonthlyLoanFee() throws SystemException;
	
	public String getSystematicWithdarawalIndicator() throws SystemException;
	
	/**
	 * This method returns Participant Fee details for Managed account for Footnotes
	 * @return
	 * @throws SystemException
	 */
	public List<ManagedAccountFeeDetails> getManagedAccountsParticipantFee() throws SystemException;
	 /**
	  * This method returns true if Managed account is available for the contract.
	  * @return
	  * @throws SystemException
	  */
	public boolean isManagedAccountAvailable()throws SystemException;
}

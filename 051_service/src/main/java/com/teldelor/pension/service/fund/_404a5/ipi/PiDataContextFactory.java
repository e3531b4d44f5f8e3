package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractApolloServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.contract.valueobject.FundProfileType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalValueAt;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeGroup;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeMoneySource;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.DiscontinuanceContractYearCalcuator;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.DiscontinuaceFee;
import com.teldelor.pension.service.fee.valueobject.ManagedAccountFeeDetails;
import com.teldelor.pension.service.fee.valueobject.PBAFees;
import com.teldelor.pension.service.fee.valueobject.PBARestriction;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.TransactionFeeType;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.util.document.model.DataContextFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;

/**
 * A data context for providing pi data
 * 
 * Data is organized into sections which have functions for retrieving the
 * data for that section.
 *
 * @param <E> the type of entities from which contracts and contexts can be created
 */
public class PiDataContextFactory<E> implements DataContextFactory<DataContextInterface, E> {

    private final EnvironmentContext context;
    private final PiContentFactory contentFactory;
    private final ContractFacadeFactory<E> contractFactory;
    public static final String SHORT_MDY_DATE_FORMAT = "MM/dd/yyyy";

    /**
     * Constructor.
     */
    public PiDataContextFactory(EnvironmentContext context, PiContentFactory contentFactory, ContractFacadeFactory<E> contractFactory) {
        this.context = context;
        this.contentFactory = contentFactory;
        this.contractFactory = contractFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataContextInterface createDataContext(E entity) throws SystemException {
        // The facade is built once per entity. Every method of the returned context delegates to
        // it.
        final PiContractFacade contract = contractFactory.createFacade(entity);
        // Only these detail fields are requested. A getter reading any other ContractDetail key
        // must have it added here.
        final Map<ContractDetail, String> contractDetail = contract.getContractDetail(ArrayUtility.<ContractDetail>toUnsortedSet(
                ContractDetail.LONG_NAME_1, ContractDetail.LONG_NAME_2, ContractDetail.LEGAL_NAME_1, ContractDetail.LEGAL_NAME_2, ContractDetail.TELDELOR_COMPANY,
                ContractDetail.EFFECTIVE_DATE, ContractDetail.CONTRACT_STATUS_CODE, ContractDetail.THIRD_PARTY_ADMIN_ID, ContractDetail.PRODUCT));

        // The context captures contract, contractDetail and entity. Lazily computed values live in
        // its fields for the life of this one context.
        return new DataContextInterface() {
            // Created once, when the context is built, from the company code in the contract
            // detail. All static content for the document comes from this one company's content.
            private final PiContent content = contentFactory.createPiContent(PiContractFacade.TeldelorCompany.convertFromDbCode(contractDetail.get(ContractDetail.TELDELOR_COMPANY)));
            private Date generationDate;
            private List<DiscontinuaceFee> discontinuanceChargeScale;
            private Integer dcYear;

            /**
             * @return the generation date of the document
             */
            @Override
            public Date getGenerationDate() throws SystemException {
                // Read once and reused, so every fee and feature lookup in one document uses the
                // same as-of time. Re-reading the clock per call could let lookups straddle a date
                // change.
                if (generationDate == null) {
                    generationDate = context.getCurrentTime();
                }
                return generationDate;
            }

            /**
             * @param cmaId the cmaId of the content
             * @return the content
             */
            @Override
            public String getStaticContent(int cmaId) throws SystemException {
                return this.content.getStaticContent(cmaId);
            }

            /**
             * Concatenate the two contract long name fields
             * 
             * @return the contract long name on one line
             */
            @Override
            public String getConcatenatedContractLongNames() throws SystemException {
                return concatenateNames(contractDetail.get(ContractDetail.LONG_NAME_1), contractDetail.get(ContractDetail.LONG_NAME_2));
            }

            /**
             * Concatenate the two contract legal name fields
             * 
             * @return the contract legal on one line
             */
            @Override
            public String getConcatenatedContractLegalNames() throws SystemException {
                return concatenateNames(contractDetail.get(ContractDetail.LEGAL_NAME_1), contractDetail.get(ContractDetail.LEGAL_NAME_2));
            }

            /**
             * Return the contract's effective date
             * 
             * @return the effective date
             */
            @Override
            public String getContractEffectiveDate() throws SystemException {
                return contractDetail.get(ContractDetail.EFFECTIVE_DATE);
            }

            /**
             * 
             * @return the contract TpaId
             */
            @Override
            public String getContractTpaId() throws SystemException {
                return contractDetail.get(ContractDetail.THIRD_PARTY_ADMIN_ID);
            }

            // Rules: both names blank gives "". Only the first name gives it trimmed. Both names
            // give them joined by one space, for example " Plan A " and "Trust" become "Plan A
            // Trust". A second name without a first throws IllegalArgumentException naming the
            // entity.
            private String concatenateNames(String name1, String name2) {
                String concatenatedName = null;
                if (!StringUtils.isBlank(name1)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(name1.trim());
                    if (!StringUtils.isBlank(name2)) {
                        sb.append(" ").append(name2.trim());
                    }
                    concatenatedName = sb.toString();
                } else if (!StringUtils.isBlank(name2)) {
                    throw new IllegalArgumentException("Name second line exists without first for " + entity.toString());
                } else if (StringUtils.isBlank(name1) && StringUtils.isBlank(name2)) {
                    concatenatedName = "";
                }
                return concatenatedName;
            }

            // Fetched fresh on each call, as of the generation date. Both flags are requested
            // together.
            private Map<ContractApolloServiceFeature, Boolean> getContractApolloServiceFeature() throws SystemException {
                return contract.getContractApolloServiceFeature(getGenerationDate(), ArrayUtility.<ContractApolloServiceFeature>toUnsortedSet(
                        ContractApolloServiceFeature.PARTICIPANT_WEBSITE_ACCESS, ContractApolloServiceFeature.IVR_ACCESS));
            }

            /**
             * Is Participant Web Access selected in contract setup
             * 
             * @return true if ON, false for OFF
             */
            @Override
            public boolean isParticipantWebsiteAccessOn() throws SystemException {
                // The Boolean is unboxed, so the feature map must hold this key with a non-null
                // value.
                return getContractApolloServiceFeature().get(ContractApolloServiceFeature.PARTICIPANT_WEBSITE_ACCESS);
            }

            /**
             * Is IVR Access selected in contract setup
             * 
             * @return true if ON, false for OFF
             */
            @Override
            public boolean isIvrAccessOn() throws SystemException {
                return getContractApolloServiceFeature().get(ContractApolloServiceFeature.IVR_ACCESS);
            }

            // Fetched fresh on each call. The getters below unbox the results, so each requested
            // type must map to a non-null value.
            private Map<FundProfileType, Boolean> getFundProfile() throws SystemException {
                return contract.getFundProfile(
                        ArrayUtility.<FundProfileType>toUnsortedSet(FundProfileType.STABLE_VALUE_FUND, FundProfileType.GUARANTEED_INTEREST_ACCOUNT, FundProfileType.PERSONAL_BROKERAGE_ACCOUNT, FundProfileType.MONEY_MARKET_FUND));
            }

            /**
             * Is the Stable Value Fund selected in contract setup
             * 
             * @return true if ON, false for OFF
             */
            @Override
            public boolean isStableValueFundSelected() throws SystemException {
                return getFundProfile().get(FundProfileType.STABLE_VALUE_FUND);
            }

            /**
             * Is the GIFL rider selected in contract set up
             * 
             * @return true if ON, false for OFF
             */
            @Override
            public boolean isGiflSelected() throws SystemException {
                // Any version other than NONE counts as selected.
                return getGiflVersion() != GiflVersion.NONE;
            }

            /**
             * Return the version of the GIFL available to the contract
             * 
             * @return the code
             */
            @Override
            public GiflVersion getGiflVersion() throws SystemException {
                return DataContextInterface.GiflVersion.convertVfCode(contract.getGiflVersion());
            }

            /**
             * Is the Guaranteed Interest Account (GIA) selected in the contract setup
             * 
             * @return true if ON, false for OFF
             */
            @Override
            public boolean isGiaSelected() throws SystemException {
                return getFundProfile().get(FundProfileType.GUARANTEED_INTEREST_ACCOUNT);
            }

            /**
             * Is the Personal Brokerage Account (PBA) selected in the contract setup
             * 
             * @return true if ON, false for OFF
             */
            @Override
            public boolean isPbaSelected() throws SystemException {
                return getFundProfile().get(FundProfileType.PERSONAL_BROKERAGE_ACCOUNT);
            }

            /**
             * Is the Money Market Fund selected
             * 
             * @return true if ON, false for OFF
             */
            @Override
            public boolean isMoneyMarketFundSelected() throws SystemException {
                return getFundProfile().get(FundProfileType.MONEY_MARKET_FUND);
            }

            // Fetched fresh on each call, as of the generation date, for all four fee types.
            private Map<TransactionFeeType, BigDecimal> getTransactionFees() throws SystemException {
                return contract.getTransactionFees(getGenerationDate(), ArrayUtility.<TransactionFeeType>toUnsortedSet(
                        TransactionFeeType.LOAN_FLAT_FEE, TransactionFeeType.LOAN_FLAT_FEE_LATEST, TransactionFeeType.GIFL, TransactionFeeType.STANDING_TPA_LOAN));
            }

            /**
             * List of withdrawal processing fees
             * 
             * @return the list of transaction fees
             */
            @Override
            public List<WithdrawalTransactionalFee> getProcessingWithdrawalFees() throws SystemException {
                return contract.getWithdrawalProcessingFees(getGenerationDate());
            }


            /**
             * Get Managed Accounts Participant Fees for contract
             * 
             * @return list of ManagedAccountFeeDetails
             */
            @Override
            public List<ManagedAccountFeeDetails> getManagedAccountsParticipantFee() throws SystemException {
                return contract.getManagedAccountsParticipantFee(getGenerationDate());
            }

            /**
             * Gets the Systematic Withdrawal indicator for contract
             * 
             * @return systematic withdrawal indicator
             */
            @Override
            public String getSystematicWithdarawalIndicator() throws SystemException {
                return contract.getSystematicWithdarawalIndicator();
            }

            /**
             * (Sales & Service)
             * Returns the RIA fees for the contract
             * 
             * @return a Map containing RIA fees information
             */
            @Override
            public Map<String, Object> getRiaFeesForContract() throws SystemException {
                // The RIA fee lookup depends on the participant count, which comes from the admin
                // fees.
                return contract.getRiaFeesForContract(getGenerationDate(), getNumberOfParticipants());
            }

            /**
             * Standing TPA Loan Fee
             * 
             * @return Standing TPA Loan Fee, or ZERO if loans are not allowed
             */
            @Override
            public BigDecimal getStandingTpaLoanFee() throws SystemException {
                // The fee lookup happens only when loans are allowed at the generation date.
                // Otherwise ZERO is returned without fetching fees.
                return contract.isLoansAllowed(getGenerationDate()) ?
                        getTransactionFees().get(TransactionFeeType.STANDING_TPA_LOAN) : BigDecimal.ZERO;
            }

            /**
             * Loan fee
             * 
             * @return the fee
             */
            @Override
            public BigDecimal getLoanFee() throws SystemException {

                return getTransactionFees().get(TransactionFeeType.LOAN_FLAT_FEE);
            }

            /**
             * Latest Loan fee
             * 
             * @return the fee
             */
            @Override
            public BigDecimal getLoanFeeLatest() throws SystemException {
                return getTransactionFees().get(TransactionFeeType.LOAN_FLAT_FEE_LATEST);
            }

            /**
             * Loan details
             * 
             * @return true if the product is ARA06 or ARA06Y and the contract status is AC, PS or DC
             */
            @Override
            public boolean isLoanDetails() throws SystemException {
                // Requires both product ARA06 or ARA06Y and status AC, PS or DC. For example,
                // ARA06 with any other status gives false.
                if (!("ARA06".equals(contractDetail.get(ContractDetail.PRODUCT))  || "ARA06Y".equals(contractDetail.get(ContractDetail.PRODUCT)))
                        || !("AC".equals(contractDetail.get(ContractDetail.CONTRACT_STATUS_CODE)) || "PS".equals(contractDetail.get(ContractDetail.CONTRACT_STATUS_CODE)) || "DC".equals(contractDetail.get(ContractDetail.CONTRACT_STATUS_CODE))) ) {
                    return false;
                }
                    return true;

            }

            /**
             * Contract eligibility by product
             * 
             * @return true if the product is ARA06 or ARA06Y
             */
            @Override
            public boolean isContractEligible() throws SystemException {
                // Checks the product only, regardless of contract status.
                if(!("ARA06".equals(contractDetail.get(ContractDetail.PRODUCT))  || "ARA06Y".equals(contractDetail.get(ContractDetail.PRODUCT)))){
                return false;
                }
                return true;

            }

            /**
             * GIFL rider fee
             * 
             * @return the GIFL rider fee
             */
            @Override
            public BigDecimal getGiflRiderFee() throws SystemException {
                return getTransactionFees().get(TransactionFeeType.GIFL);
            }

            /**
             * The preferred option for hardship transfer fund
             * 
             * @return the value to use
             */
            @Override
            public HardshipTransferFund getHardshipTransferFundOption() throws SystemException {
                // Money market is chosen whenever stable value is not selected, whether or not the
                // money market fund itself is selected.
                return isStableValueFundSelected() ? HardshipTransferFund.STABLE_VALUE : HardshipTransferFund.MONEY_MARKET;
            }

            /**
             * Preferred option of columns vs footnotes for the individual expenses table
             * 
             * @return the field to populate
             */
            @Override
            public IndividualExpensesTable getIndividualExpensesTableOption() throws SystemException {
                // The special notes column appears exactly when at least one individual expense is
                // displayable.
                return showSpecialNotesColumn() ? IndividualExpensesTable.WITH_SPECIAL_NOTES_COLUMN : IndividualExpensesTable.WITHOUT_SPECIAL_NOTES_COLUMN;
            }

            /**
             * ContractCustomizedFeeVO feeCode
             * 
             * @return the ContractCustomizedFeeVO feeCode
             */
            @Override
            public ContractCustomizedFeeVO getContractCustomizedFeeVO(Constants.ContractIndividualExpense feeCode) throws SystemException {
                // The map is rebuilt on each call. An absent code gives null.
                return getContractIndividualExpenses().get(feeCode);
            }

            /**
             * getContractCustomizedFeeVO
             * @param feeCode
             * @return the value to use
             * @throws SystemException 
             */
            public ContractCustomizedFeeVO getContractCustomizedFeeVO(WithdrawalFeesValue feeCode) throws SystemException {
                return getContractIndividualExpensesWithdrawalLoanFee().get(feeCode);
            }

            /**
             * Returns the selected option for the GIA checkboxes for a fixed withdrawal type
             * 
             * @param type the withdrawal type
             * @return the GIA Value at option for the type
             */
            @Override
            public GiaWithdrawalValueAt getGiaWithdrawalValueAtOption(GiaWithdrawalType type) throws SystemException {
                return contract.getGiaWithdrawalValueAtSettings(getGenerationDate()).get(type);
            }

            /**
             * The date GIA Transfers must be done on for a contract
             * 
             * @return a DataContextInterface.GiaIatDates value
             */
            @Override
            public GiaIatDates getGiaTransferDatesOption() throws SystemException {
                // Only a null array means any business day. A non-null array, even an empty one,
                // selects SPECIFIC.
                return getGiaIatDateArray() == null ? GiaIatDates.ANY_BUSINESS : GiaIatDates.SPECIFIC;
            }

            /**
             * An array of dates that are what business days GIA fund transfers can
             * be done on for a contract
             * 
             * @return the dates array
             */
            @Override
            public Date[] getGiaIatDateArray() throws SystemException {
                return contract.getGiaTransferDateArray();
            }

            /**
             * A list of employer money types that are for this contract
             * 
             * This list is ordered by the long custom name and then by source category.
             * @return the list of long names
             */
            @Override
            public List<String> getTrusteeDirectedEmployerMoneyTypeNames() throws SystemException {
                // Sorts case-insensitively by long custom name, then by source category. A TreeSet
                // treats a comparison of 0 as a duplicate, so entries whose names differ only in
                // case and share a category collapse into the first one added. Both the name and
                // the category must be non-null.
                TreeSet<MoneyTypeMoneySource> sortedSet = new TreeSet<MoneyTypeMoneySource>(new Comparator<MoneyTypeMoneySource>() {

                    @Override
                    public int compare(MoneyTypeMoneySource o1, MoneyTypeMoneySource o2) {
                        int diff = o1.getLongCustomName().compareToIgnoreCase(o2.getLongCustomName());
                        if (diff == 0) {
                            diff = o1.getSourceCategory().compareTo(o2.getSourceCategory());
                        }
                        return diff;
                    }});

                // The source list holds every money type group. Sorting happens here, before the
                // employer filter below.
                sortedSet.addAll(contract.getTrusteeDirectedMoneyTypeMoneySource(getGenerationDate()));

                ArrayList<String> erMoneyTypeNames = new ArrayList<String>();

                for (MoneyTypeMoneySource erMtMs : sortedSet) {
                    if (erMtMs.getTypeGroup() == MoneyTypeGroup.EMPLOYER) {
                        String srcCat;
                        // Only REGULAR and ROLLOVER are mapped. Any other category on an employer
                        // entry throws AssertionError, which is an Error rather than a
                        // SystemException.
                        switch (erMtMs.getSourceCategory()) {
                        case REGULAR:
                            srcCat = "REGULAR";
                            break;
                        case ROLLOVER:
                            srcCat = "ROLLOVER";
                            break;
                        default:
                            throw new AssertionError("Logic does not handle this enum value: " + erMtMs.getSourceCategory());
                        }
                        // The display name is converted after sorting, so the output order follows
                        // the unconverted names. Each entry reads as the converted name, a space,
                        // then the category, for example "X REGULAR".
                        String LongCustomerName = MoneyTypeVO.replaceMoneyTypeNameWithPropername(erMtMs.getLongCustomName());
                        erMoneyTypeNames.add(LongCustomerName + " " + srcCat);
                    }
                }
                return erMoneyTypeNames;
            }

            // Every getter reading an admin fee triggers a fresh fetch of all these types, and
            // nothing is cached. Values are untyped. Callers cast fee amounts to BigDecimal,
            // PINPOINT_PRICING_IND to Boolean, NUM_OF_PRTS to Integer and the charge scale to a
            // List.
            private Map<Constants.ContractAdminFeeType, Object> getAdminFees() throws SystemException {
                return contract.getAdminFees(getGenerationDate(), ArrayUtility.<Constants.ContractAdminFeeType>toUnsortedSet(Constants.ContractAdminFeeType.JH_ASSET_BASED_FEE, Constants.ContractAdminFeeType.JH_PPT_BASED_FEE,
                        Constants.ContractAdminFeeType.JH_DTL_STMT_FEE, Constants.ContractAdminFeeType.DTL_PARTICIPANT_STMT_FEE, Constants.ContractAdminFeeType.TPA_ASSET_BASED_FEE,
                        Constants.ContractAdminFeeType.TPA_PPT_BASED_FEE, Constants.ContractAdminFeeType.RIA_ASSET_BASED_FEE, Constants.ContractAdminFeeType.BRK_ASSET_BASED_FEE, Constants.ContractAdminFeeType.TRUSTEE_ASSET_BASED_FEE,
                        Constants.ContractAdminFeeType.DISCONTINUANCE_CHARGE_SCALE, Constants.ContractAdminFeeType.PERA_ASSET_BASED_FEE, Constants.ContractAdminFeeType.PINPOINT_PRICING_IND, Constants.ContractAdminFeeType.PPT_CRDT_TO_PART,
                        Constants.ContractAdminFeeType.ASSET_CHARGES_RECOVERY_METHOD, Constants.ContractAdminFeeType.MARKET_VALUE_EQUALIZER, Constants.ContractAdminFeeType.DIO_DISCOUNT, Constants.ContractAdminFeeType.RIA_PRORATA_ASSETS, Constants.ContractAdminFeeType.NUM_OF_PRTS));
            }

            /**
             * John Hancock Recordkeeping charges.
             * 
             * @return true if is should be displayed
             */
            @Override
            public boolean isJhRecordKeepingChargeApplicable() throws SystemException {
                // The asset-based fee must be strictly positive, since a negative value is a
                // credit handled in isCmaKeyApplicable. The other two fees are clamped at zero, so
                // a non-zero result means a positive one.
                return getJhAssetBasedFee(isPinPointContract()).signum() > 0 ||
                        getJhParticipantBasedFee().signum() != 0 ||
                        getDetailedStatementFee().signum() != 0;
            }

            // Negative amounts become ZERO and others pass through unchanged. A null argument
            // throws NullPointerException from signum.
            private BigDecimal roundNegativeToZero(BigDecimal number) {
                if (number.signum() < 0) {
                    number = BigDecimal.ZERO;
                }
                return number;
            }

            /**
             * John Hancock Asset Based Fees
             * 
             * @return a value
             */
            @Override
            public BigDecimal getJhAssetBasedFee(boolean isPinPointContract) throws SystemException {
                // Returned as stored and not clamped, so it may be negative. isCmaKeyApplicable
                // relies on that sign.
                return (BigDecimal) getAdminFees().get(Constants.ContractAdminFeeType.JH_ASSET_BASED_FEE);
            }

            /**
             * @return pinpoint credits to participants
             */
            @Override
            public BigDecimal getPinpointCreditsToParticipants() throws SystemException {
                return (BigDecimal) getAdminFees().get(Constants.ContractAdminFeeType.PPT_CRDT_TO_PART);
            }

            /**
             * John Hancock participant based fees
             * 
             * @return a value
             */
            @Override
            public BigDecimal getJhParticipantBasedFee() throws SystemException {
                return roundNegativeToZero((BigDecimal) getAdminFees().get(Constants.ContractAdminFeeType.JH_PPT_BASED_FEE));
            }

            /**
             * Detailed Statement Fee
             * 
             * @return a value
             */
            @Override
            public BigDecimal getDetailedStatementFee() throws SystemException {
                return roundNegativeToZero((BigDecimal) getAdminFees().get(Constants.ContractAdminFeeType.JH_DTL_STMT_FEE));
            }

            /**
             * Detailed Participant Statement Charges
             * 
             * @return a value
             */
            @Override
            public BigDecimal getDetailedParticipantStatementFee() throws SystemException {
                return roundNegativeToZero((BigDecimal) getAdminFees().get(Constants.ContractAdminFeeType.DTL_PARTICIPANT_STMT_FEE));
            }

            /**
             * John Hancock Other Charges
             * 
             * Value is ZERO if the asset charges are billed to the client, otherwise
             * it is the stored market value equalizer value
             * 
             * @return the market value equalizer if the charges are not billed to the client, otherwise ZERO
             */
            @Override
            public BigDecimal getJohnHancockChargesOther() throws SystemException {
                BigDecimal value = BigDecimal.ZERO;
                // A recovery method that is absent or anything other than BILLED_TO_CLIENT shows
                // the market value equalizer. Example: equalizer 12.50 gives 12.50, and equalizer
                // -3 gives 0.
                if (!Constants.PaymentTypes.BILLED_TO_CLIENT.equals(getAdminFees().get(Constants.ContractAdminFeeType.ASSET_CHARGES_RECOVERY_METHOD))) {
                    value = roundNegativeToZero((BigDecimal) getAdminFees().get(Constants.ContractAdminFeeType.MARKET_VALUE_EQUALIZER));
                }
                return value;
            }

            /**
             * Checks if contract has Detailed statements enabled
             * 
             * @return true if JH Detail statements selected
             */
            @Override
            public boolean isDetailedStatementsSelected() throws SystemException {
                // The fee is clamped at zero, so true means a positive detailed statement fee.
                return getDetailedStatementFee().signum() != 0;
            }

            /**
             * Is the contract eligible ot have a IPM  fee
             * 
             * @return if eligible then true otherwise false
             */
            @Override
            public boolean isManagedAccountAvailable() throws SystemException {
                // Exact, case-sensitive match. A null advice value gives false.
                return "IPM".equals(getInPlanAdvice());
            }

            /**
             * Is S&S Dollar Based Charge Applicable?
             * 
             * @return true if S&S Dollar Based Charge Applicable, otherwise false
             */
            @Override
            public boolean isSalesAndServiceDollarBasedChargeApplicable() throws SystemException {
                return getTpaParticipantBasedCharges().signum() != 0;
            }

            /**
             * Is S&S Percentage Based Charge Applicable?
             * 
             * @return true if the total percentage based charge is positive, otherwise false
             */
            @Override
            public boolean isSalesAndServicePercentageBasedChargeApplicable() throws SystemException {
                // Adds the three unclamped asset charges, so a negative charge can offset the
                // others. Example: 0.10 + 0.05 - 0.20 = -0.05 gives false. All three must be
                // non-null for add to succeed.
                return getTpaAssetBasedCharges().add(getRiaAssetBasedCharges()).add(getBrokerAssetBasedCharges()).signum() > 0;
            }

            /**
             * Is Charges to Other Applicable?
             * 
             * @return true if in MVE, otherwise false
             */
            @Override
            public boolean isJohnHancockChargesOtherApplicable() throws SystemException {
                // The value is already clamped at zero, so this is the same as a non-zero test.
                return getJohnHancockChargesOther().signum() > 0;
            }

            /**
             * TPA Asset Based Charges
             * 
             * @return the value
             */
            @Override
            public BigDecimal getTpaAssetBasedCharges() throws SystemException {
                return (BigDecimal) getAdminFees().get(Constants.ContractAdminFeeType.TPA_ASSET_BASED_FEE);
            }

            /**
             * TPA Partcipant Based Charges
             * 
             * @return the value
             */
            @Override
            public BigDecimal getTpaParticipantBasedCharges() throws SystemException {
                return roundNegativeToZero((BigDecimal) getAdminFees().get(Constants.ContractAdminFeeType.TPA_PPT_BASED_FEE));
            }

            /**
             * RIA
             * 
             * @return the value
             */
            @Override
            public BigDecimal getRiaAssetBasedCharges() throws SystemException {
                return (BigDecimal) getAdminFees().get(Constants.ContractAdminFeeType.RIA_ASSET_BASED_FEE);
            }

            /**
             * Broker Asset Based Charges
             * 
             * @return the value
             */
            @Override
            public BigDecimal getBrokerAssetBasedCharges() throws SystemException {
                return (BigDecimal) getAdminFees().get(Constants.ContractAdminFeeType.BRK_ASSET_BASED_FEE);
            }

            /**
             * Trustee Charge Applicable
             * 
             * @return the value
             */
            @Override
            public boolean isTrusteeChargeApplicable() throws SystemException {
                return getTrusteeAssetBasedCharges().signum() != 0;
            }

            /**
             * Trustee Asset Based Charges
             * 
             * @return the value
             */
            @Override
            public BigDecimal getTrusteeAssetBasedCharges() throws SystemException {
                return roundNegativeToZero((BigDecimal) getAdminFees().get(Constants.ContractAdminFeeType.TRUSTEE_ASSET_BASED_FEE));
            }

            /**
             * Discontinuance Charge applicable
             * 
             * @return the value
             */
            @Override
            public boolean isDiscontinuanceChargeApplicable() throws SystemException {
                // Tests the scale filtered to the hypothetical discontinuance year, so a contract
                // whose scale has no entry for that year shows no charge.
                return !getDiscontinuanceChargeScale().isEmpty();
            }

            /**
             * Returns Pera Charges Wrapped Value
             * 
             * @return value of Pera Charges Wrapped
             */
            @Override
            public BigDecimal getPeraChargesWrapped() throws SystemException {
                return roundNegativeToZero((BigDecimal) getAdminFees().get(Constants.ContractAdminFeeType.PERA_ASSET_BASED_FEE));
            }

            /**
             * Checks if Pera Charges Wrapped is applicable for a contract
             * 
             * @return true if applicable
             */
            @Override
            public boolean isPeraChargesWrappedApplicable() throws SystemException {
                return getPeraChargesWrapped().signum() != 0;
            }

            /**
             * Is the contract one of the pinpoint pricing contracts
             * 
             * @return the answer
             */
            @Override
            public boolean isPinPointContract() throws SystemException {
                // The Boolean is unboxed, so PINPOINT_PRICING_IND must be present and non-null.
                return (Boolean) getAdminFees().get(Constants.ContractAdminFeeType.PINPOINT_PRICING_IND);
            }

            /**
             * Is the CMA key description visible
             * 
             * @return the answer
             */
            @Override
            public boolean isCmaKeyApplicable() throws SystemException {
                // A negative JH asset-based fee is a case isJhRecordKeepingChargeApplicable does
                // not cover, because that check needs a positive fee. So a credit alone still
                // makes the key visible. The checks short-circuit, so later fee lookups are
                // skipped once one is true.
                return isJhRecordKeepingChargeApplicable() ||
                        isSalesAndServiceDollarBasedChargeApplicable() ||
                        isSalesAndServicePercentageBasedChargeApplicable() ||
                        isTrusteeChargeApplicable() ||
                        isPeraChargesWrappedApplicable() ||
                        getJhAssetBasedFee(isPinPointContract()).signum() < 0 ||
                        isJohnHancockChargesOtherApplicable();
            }

            /**
             * Retrieves Hypothetical DiscontinuanceContractYear
             * 
             * @return Hypothetical Contract Year
             */
            @Override
            public int getHypotheticalDiscontinuanceYear() throws SystemException {
                // Computed once per context from the discontinuance parameters and the fixed
                // generation date.
                if (dcYear == null) {
                    dcYear = new Integer(DiscontinuanceContractYearCalcuator.getDiscontinunaceContractYear(contract.getContractDiscontinuanceParam(), getGenerationDate()));
                }
                return dcYear;
            }

            /**
             * Get HypotheticalDiscontinuanceChargeScale
             * 
             * @return a list of DiscontinuaceFee VO for the contract that should currently be showing
             */
            @Override
            public List<DiscontinuaceFee> getDiscontinuanceChargeScale() throws SystemException {
                // Computed once per context and held as an unmodifiable list. Because the
                // generation date is also fixed after its first read, the cached year filter stays
                // consistent for the whole document. A missing scale becomes an empty list, so
                // callers never see null.
                if (discontinuanceChargeScale == null) {
                    List<DiscontinuaceFee> workingScale = (List<DiscontinuaceFee>) getAdminFees().get(Constants.ContractAdminFeeType.DISCONTINUANCE_CHARGE_SCALE);
                    if (workingScale == null) {
                        workingScale = Collections.emptyList();
                    }
                    discontinuanceChargeScale = Collections.unmodifiableList(
                            FeeUtil.filterScaleByContractYear(workingScale, getHypotheticalDiscontinuanceYear()));
                }
                return discontinuanceChargeScale;
            }

            /**
             * Gets all the values for the DCF scales defined for the contract
             * 
             * @return all DCF years, or an empty list if none
             */
            @Override
            public List<DiscontinuaceFee> getAllYearsDiscontinuanceChargeScale() throws SystemException {
                // Unlike the filtered scale, this list is neither cached nor filtered by year nor
                // wrapped as unmodifiable. It is the list held in the admin fee map, or an empty
                // list when none is stored.
                List<DiscontinuaceFee> workingScale = (List<DiscontinuaceFee>) getAdminFees().get(Constants.ContractAdminFeeType.DISCONTINUANCE_CHARGE_SCALE);
                if (workingScale == null) {
                    workingScale = Collections.emptyList();
                }
                return workingScale;
            }


            /**
             * The Contract status group for the switch
             * 
             * @return the contract status group
             *  
             */
            @Override
            public ContractStatusSwitchContentBuilder.ContractStatusGroup getContractStatusGroup() throws SystemException {
                return ContractStatusSwitchContentBuilder.ContractStatusGroup.getGroup(contractDetail.get(ContractDetail.CONTRACT_STATUS_CODE));
            }

            /**
             * Does the contract have an individual expenses section
             * 
             * @return the flag
             */
            @Override
            public boolean isContractIndividualExpensesExist() throws SystemException {
                // Re-queries the contract each time it reads the details. Returns true at the
                // first displayable fee.
                boolean isExist = (getContractIndividualExpenseDetails()!=null &&
                        !getContractIndividualExpenseDetails().isEmpty());
                if(isExist) {
                    for (ContractCustomizedFeeVO fee : getContractIndividualExpenseDetails()){
                        if(showIndividualExpense(fee)){
                            return true;
                        }
                    }
                }
                return false;
            }

            /**
             * Should the special notes column be shown in the individual expenses section
             * @return true if it should be shown
             */
            @Override
            public boolean showSpecialNotesColumn() throws SystemException {
                return isContractIndividualExpensesExist();
            }

            /**
             * Whether a given individual expense fee should be shown in the table
             * 
             * @param feeCode {@link Constants.ContractIndividualExpense} whether fee exists and to show
             * @return true if the fee exists and should be shown
             */
            @Override
            public boolean showIndividualExpenseForFeeCode(Constants.ContractIndividualExpense feeCode) throws SystemException {
                // An absent fee code is not shown. The expense map is rebuilt from the contract on
                // each call.
                if (!getContractIndividualExpenses().containsKey(feeCode)) {
                    return false;
                }

                return showIndividualExpense(getContractIndividualExpenses().get(feeCode));

            }

            @Override
            public boolean showWithdrawalLoanFeeCode(Constants.WithdrawalFeeType feeCode) throws SystemException {
                // An absent withdrawal or loan fee code is not shown. The fee map is rebuilt from
                // the contract on each call.
                if (!this.getContractIndividualExpensesWithdrawalLoanFee().containsKey(feeCode)) {
                    return false;
                }

                return showIndividualExpense(getContractIndividualExpensesWithdrawalLoanFee().get(feeCode));
            }

            @Override
            public boolean showIndividualExpense(ContractCustomizedFeeVO fee) throws SystemException {
                // Only strictly positive amounts are shown, so null, zero and negative amounts are
                // hidden. The plan feature validator is consulted only for a positive amount that
                // names a validator class, and its result then decides.
                if (fee == null) {
                    return false;
                }

                BigDecimal value = fee.getFeeValueAmount();
                boolean showFeeCode = false;
                showFeeCode = value != null && value.signum() > 0;
                if (showFeeCode && StringUtils.isNotBlank(fee.getValidatorClass())) {
                    showFeeCode = contract.validatePlanFeature(fee.getValidatorClass());
                }
                return showFeeCode;
            }

            /**
             * The contract level customize fees applicable to the contract
             * 
             * @return the list of contract fees
             */
            @Override
            public Map<Constants.ContractIndividualExpense, ContractCustomizedFeeVO> getContractIndividualExpenses() throws SystemException {
                return ConvertFeeListToMap(getContractIndividualExpenseDetails());
            }

            

            /**
             * @return the list of contract fees
             */
            @Override
            public List<ContractCustomizedFeeVO> getContractIndividualExpenseDetails() throws SystemException {
                // A null TPA id maps to firm id 0. Any non-numeric id makes Integer.parseInt throw
                // NumberFormatException.
                int tpaFirmId = getContractTpaId()==null ? 0 : Integer.parseInt(getContractTpaId());
                return contract.getContractIndividualExpenseDetails(tpaFirmId);
            }

            /**
             * @return ContractCustomizedFees
             * @throws SystemException
             */
            @Override
            public Map<Constants.WithdrawalFeeType, ContractCustomizedFeeVO> getContractIndividualExpensesWithdrawalLoanFee() throws SystemException {
                // The map is rebuilt from the contract on each call.
                return ConvertFeeListToMapFees(getIndividualJhWithdrawalFees());
            }

            /**
             * @return ContractCustomizedFeeVO
             * @throws SystemException
             */
            public List<ContractCustomizedFeeVO> getIndividualJhWithdrawalFees() throws SystemException {
                return contract.getIndividualJhWithdrawalFees(getGenerationDate());
            }

            /**
             * Returns the DIM details for a contract
             * 
             * @return DesignatedInvestmentManager
             */
            @Override
            public DesignatedInvestmentManager getDesginatedInvestmentManagerDetails() throws SystemException {
                return contract.getDesginatedInvestmentManagerDetails();
            }

            /**
             * Returns the pba details for a contract
             * 
             * @return PersonalBrokerageAccount
             */
            @Override
            public PersonalBrokerageAccount getPersonalBrokerageAccount() throws SystemException {
                return contract.getPersonalBrokerageAccount();
            }

            /**
             * Returns the pba restrictions for a contract	
             * 
             * @return List<PBARestriction>
             */
            @Override
            public List<PBARestriction> getPBARestrictionDetails() throws SystemException {
                return contract.getPBARestrictionDetails();
            }

            /**
             * Returns the pba fees by provider for a contract 
             * 
             * @return PBAFees
             */
            @Override
            public PBAFees getPBAFees() throws SystemException {
                return contract.getPBAFees();
            }

            /**
             * Whether the individual expenses table footnotes should be shown
             * 
             * @return boolean
             * @throws SystemException
             */
            @Override
            public boolean showIndExpTableFootNotes() throws SystemException {
                // If one of the fee is eligible for Table foot note display then set ASTERIX Section show flag to true     
                for (ContractCustomizedFeeVO vo : getContractIndividualExpenseDetails()) {
                    // Returns at the first fee in the non-TPA or non-standard TPA category.
                    if (isCustomTpaOrNonTpaOtherFee(vo)) {
                        return true;
                    }
                }
                return false;
            }

            /**
             * @param vo the fee
             * @return true if the fee category is non-TPA or non-standard TPA
             */
            @Override
            public boolean isCustomTpaOrNonTpaOtherFee(ContractCustomizedFeeVO vo) throws SystemException {
                // Matches by category code. A null category matches neither code and gives false.
                return ContractCustomizedFeeVO.FeeCategoryCode.NON_TPA.getCode().equals(vo.getFeeCategoryCode())
                        || ContractCustomizedFeeVO.FeeCategoryCode.TPA_NON_STANDARD.getCode().equals(vo
                                .getFeeCategoryCode());
            }

            /**
             * @return true if a designated investment manager with a first name exists
             * @throws SystemException
             */
            @Override
            public boolean showDesignatedInvestmentManagerSection() throws SystemException {
                DesignatedInvestmentManager details = getDesginatedInvestmentManagerDetails();
                // A manager record without a non-blank first name hides the section.
                return details != null && StringUtils.isNotBlank(details.getFirstName());
            }

            /**
             * 
             * @return true if a personal brokerage account with a provider name exists
             * @throws SystemException
             */
            @Override
            public boolean showPersonalBrokerageAccountSection() throws SystemException {
                PersonalBrokerageAccount details = getPersonalBrokerageAccount();
                // A brokerage record without a non-blank provider name hides the section.
                return details != null && StringUtils.isNotBlank(details.getPbaProviderName());
            }

            /**
             * ConvertFeeListToMap
             * @param individulaExp
             * @return ContractCustomizedFees
             */
            private  Map<Constants.ContractIndividualExpense, ContractCustomizedFeeVO> ConvertFeeListToMap(List<ContractCustomizedFeeVO> individulaExp) {
                // A null list gives an empty map. A later fee whose code maps to the same key
                // replaces an earlier one.
                Map<Constants.ContractIndividualExpense, ContractCustomizedFeeVO> feeMap = new HashMap<Constants.ContractIndividualExpense, ContractCustomizedFeeVO>();
                if (individulaExp != null) {
                    for (ContractCustomizedFeeVO fee : individulaExp) {
                        feeMap.put(Constants.ContractIndividualExpense.getContractIndividualExpense(fee.getFeeCode()), fee);
                    }
                }
                return feeMap;
            }

            /**
             * ConvertFeeListToMapFees
             * @param withdrawalfees
             * @return ContractCustomizedFees
             */
            private  Map<Constants.WithdrawalFeeType, ContractCustomizedFeeVO> ConvertFeeListToMapFees(List<ContractCustomizedFeeVO> withdrawalfees) {
                Map<Constants.WithdrawalFeeType, ContractCustomizedFeeVO> feeMap = new HashMap<>();
                if (withdrawalfees != null) {
                    for (ContractCustomizedFeeVO fee : withdrawalfees) {
                        // The key is the type code, a hyphen and the fee code, for example type
                        // "A" with fee "B" looks up "A-B". String concatenation turns a null part
                        // into the text "null".
                        feeMap.put(Constants.WithdrawalFeeType.getWithdrawalFeeType(fee.getTypeCode()+ "-" + fee.getFeeCode()), fee);
                    }
                }
                return feeMap;
            }

            /**
             * Gets the RIA DIO discount fee
             * 
             * @return returns the RIA DIO discount
             * @throws SystemException if there is a problem retrieving the data
             */
            @Override
            public BigDecimal getDIODiscount() throws SystemException {
                return (BigDecimal) getAdminFees().get(Constants.ContractAdminFeeType.DIO_DISCOUNT);
            }

            /**
             * Gets the prorata converted assets
             * 
             * @return returns the prorata converted assets
             * @throws SystemException if there is a problem retrieving the data
             */
            @Override
            public BigDecimal getProrataConvertedAssets() throws SystemException {
                return (BigDecimal) getAdminFees().get(Constants.ContractAdminFeeType.RIA_PRORATA_ASSETS);
            }

            /**
             * 
             * @return the totalNumberOfEligibleParticipants
             * @throws SystemException
             */
            public int getNumberOfParticipants() throws SystemException {
                // The Integer is unboxed, so NUM_OF_PRTS must be present and non-null.
                return (Integer) getAdminFees().get(Constants.ContractAdminFeeType.NUM_OF_PRTS);
            }

            /**
             * Calculating the S & S Percentage Based Charge Value 
             * @return the sum of the TPA, RIA and broker asset based charges
             * @throws SystemException
             */
            @Override
            public BigDecimal salesAndServicePercentageBasedChargeValue() throws SystemException {
                // The same sum that isSalesAndServicePercentageBasedChargeApplicable tests. Each
                // charge is taken as stored, including any negative value.
                return getTpaAssetBasedCharges().add(getRiaAssetBasedCharges()).add(getBrokerAssetBasedCharges());
            }

            /**
             * Whether the sales and service charges section should be shown
             * 
             * @return boolean
             */
            @Override
            public boolean showSalesAndServiceChargesSection() throws SystemException {
                Map<String, Object> riaFeeMap = new HashMap<String, Object>();
                riaFeeMap = getRiaFeesForContract();
                // The max amount is dereferenced on every path, so RIA_FEE_BPS_MAX_AMOUNT must
                // always be present. The other two values are needed whenever the waiver
                // comparison is reached.
                BigDecimal riaBpsMaxAmount = (BigDecimal) riaFeeMap.get("RIA_FEE_BPS_MAX_AMOUNT");
                BigDecimal riaBpsMaxRate = (BigDecimal) riaFeeMap.get("RIA_FEE_BPS_MAX_RATE");
                BigDecimal riaYtdAmount = (BigDecimal) riaFeeMap.get("RIA_FEE_YTD_AMOUNT");

                // The section shows in two cases. First, some sales and service charge applies and
                // the RIA fee is not fully waived. Second, the RIA fee is fully waived and there
                // is no TPA participant charge. Fully waived means the RIA max amount is positive,
                // equals the year-to-date amount, and the asset-based total equals the max rate.
                // Since && binds tighter than ||, the two branches are grouped as written.
                // Example: max 500, year-to-date 500, total 0.25 equal to max rate 0.25, TPA
                // participant charge 0 gives true through the second branch. The same case with a
                // TPA participant charge of 10 gives false.
                if ((isSalesAndServicePercentageBasedChargeApplicable() || isSalesAndServiceDollarBasedChargeApplicable())
                        && !(riaBpsMaxAmount.compareTo(riaYtdAmount) == 0
                                && salesAndServicePercentageBasedChargeValue().compareTo(riaBpsMaxRate) == 0
                                && riaBpsMaxAmount.compareTo(BigDecimal.ZERO) > 0)
                        || (riaBpsMaxAmount.compareTo(BigDecimal.ZERO) > 0
                                && riaBpsMaxAmount.compareTo(riaYtdAmount) == 0
                                && salesAndServicePercentageBasedChargeValue().compareTo(riaBpsMaxRate) == 0
                                && getTpaParticipantBasedCharges().compareTo(BigDecimal.ZERO) == 0)) { return true; }

                return false;
            }

            /**
             * Whether the RIA fee waived content should be shown
             * 
             * @return boolean
             */
            @Override
            public boolean showRiaFeeWaivedContent() throws SystemException {
                Map<String, Object> riaFeeMap = new HashMap<String, Object>();
                riaFeeMap = getRiaFeesForContract();
                BigDecimal riaBpsMaxAmount = (BigDecimal) riaFeeMap.get("RIA_FEE_BPS_MAX_AMOUNT");
                BigDecimal riaYtdAmount = (BigDecimal) riaFeeMap.get("RIA_FEE_YTD_AMOUNT");
                // Shown only when some sales and service charge applies and the RIA max amount is
                // positive and equal to the year-to-date amount. Example: max 500, year-to-date
                // 500 gives true, and year-to-date 450 gives false.
                if (!(isSalesAndServiceDollarBasedChargeApplicable() || isSalesAndServicePercentageBasedChargeApplicable())
                        || !(riaBpsMaxAmount.compareTo(BigDecimal.ZERO) > 0 && riaBpsMaxAmount.compareTo(riaYtdAmount) == 0)) {
                    return false;
                }
                return true;
            }

            /**
             * Whether the RIA footnote content should be shown
             * 
             * @return boolean
             */
            @Override
            public boolean showRiaFootNoteContent() throws SystemException {
                Map<String, Object> riaFeeMap = new HashMap<String, Object>();
                riaFeeMap = getRiaFeesForContract();
                BigDecimal riaBpsMaxRate = (BigDecimal) riaFeeMap.get("RIA_FEE_BPS_MAX_RATE");
                BigDecimal riaBpsMinRate = (BigDecimal) riaFeeMap.get("RIA_FEE_BPS_MIN_RATE");
                BigDecimal cofidMinRate = (BigDecimal) riaFeeMap.get("COFID_FEE_BPS_MIN_RATE");
                BigDecimal prorataConvertedAssets = getProrataConvertedAssets();

                // Only the blend and tiered amounts fall back to zero when absent. The max rate,
                // min rate and COFID rate must be present, because compareTo on null throws
                // NullPointerException.
                BigDecimal riaFeeAcBlend = (BigDecimal) riaFeeMap.get("RIA_FEE_AC_BLEND");
                if (riaFeeAcBlend == null) {
                    riaFeeAcBlend = BigDecimal.ZERO;
                }

                BigDecimal riaFeeAcTiered = (BigDecimal) riaFeeMap.get("RIA_FEE_AC_TIERED");
                if (riaFeeAcTiered == null) {
                    riaFeeAcTiered = BigDecimal.ZERO;
                }

                BigDecimal salesAndServicePercentageBasedChargeValue = salesAndServicePercentageBasedChargeValue();

                // The footnote shows in two cases. First, the asset-based total differs from all
                // three RIA and COFID rates and at least one of the six amounts is positive.
                // Second, the total equals one of those rates and that rate is positive. Example:
                // total 0.30, max 0.25, min 0.10, COFID 0.05 takes the first branch. Total 0 with
                // every rate and amount at 0 gives false.
                if (((salesAndServicePercentageBasedChargeValue.compareTo(riaBpsMaxRate) != 0
                        && salesAndServicePercentageBasedChargeValue.compareTo(riaBpsMinRate) != 0
                        && salesAndServicePercentageBasedChargeValue.compareTo(cofidMinRate) != 0)
                        && (isFeeAvailable(prorataConvertedAssets) || isFeeAvailable(riaBpsMaxRate) || isFeeAvailable(riaBpsMinRate)
                                || isFeeAvailable(cofidMinRate) || isFeeAvailable(riaFeeAcBlend) || isFeeAvailable(riaFeeAcTiered)))
                        || (isFeeIncluded(salesAndServicePercentageBasedChargeValue, riaBpsMaxRate)
                                || isFeeIncluded(salesAndServicePercentageBasedChargeValue, riaBpsMinRate) || isFeeIncluded(
                                salesAndServicePercentageBasedChargeValue, cofidMinRate))) { return true; }
                return false;
            }

            // The fee must be non-null. Only a strictly positive value counts.
            private boolean isFeeAvailable(BigDecimal fee) {
                return (fee.compareTo(BigDecimal.ZERO) > 0);
            }

            private boolean isFeeIncluded(BigDecimal salesAndServicePercentageBasedChargeValue, BigDecimal fee) {
                // A zero rate never counts as included, so a zero total matching a zero rate does
                // not trigger the footnote.
                return salesAndServicePercentageBasedChargeValue.compareTo(fee) == 0 && fee.compareTo(BigDecimal.ZERO) > 0;
            }

            /**
             * Whether the first intro of the sales and service charges footnote should be shown
             * 
             * @return boolean
             */
            @Override
            public boolean showSalesAndServiceChargesFootnoteIntro1Section() throws SystemException {
                Map<String, Object> riaFeeMap = new HashMap<String, Object>();
                riaFeeMap = getRiaFeesForContract();
                BigDecimal riaBpsMaxAmount = (BigDecimal) riaFeeMap.get("RIA_FEE_BPS_MAX_AMOUNT");
                BigDecimal riaBpsMaxRate = (BigDecimal) riaFeeMap.get("RIA_FEE_BPS_MAX_RATE");
                BigDecimal riaYtdAmount = (BigDecimal) riaFeeMap.get("RIA_FEE_YTD_AMOUNT");
                // Identical to the fully waived branch of showSalesAndServiceChargesSection. Keep
                // the two in step when the waiver rule changes.
                if ((riaBpsMaxAmount.compareTo(BigDecimal.ZERO) > 0 && riaBpsMaxAmount.compareTo(riaYtdAmount) == 0
                        && salesAndServicePercentageBasedChargeValue().compareTo(riaBpsMaxRate) == 0
                        && getTpaParticipantBasedCharges().compareTo(BigDecimal.ZERO) == 0)) { return true; }
                return false;
            }

            /**
             * Method that handles the display logic for withdrawals elected.
             * 
             * @return true if the given withdrawal type is elected, otherwise false
             */
            @Override
            public boolean areWithdrawalsElected(String withdrawalType)
                    throws SystemException {
                List<String> electedWithdrawals = contract.getElectedWithdrawals(getGenerationDate());

                // Null or empty gives false. The match uses equals, so the type must match
                // exactly.
                if(electedWithdrawals!=null && electedWithdrawals.size()>0){
                    return electedWithdrawals.contains(withdrawalType);
                }

                return false;
            }
            /**
             *  Service method to fetch the Monthly Loan fees 
            * @return BigDecimal
             */        
            @Override
            public BigDecimal getMonthlyLoanFee()
                            throws SystemException {
                return	contract.getMonthlyLoanFee();
                    }

            public String getInPlanAdvice() throws SystemException {
                return contract.getInPlanAdvice();
            }

        };
    }
}

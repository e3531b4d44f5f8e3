/*
 * Turns each fee record of one investment type into a row of strings, indexed by FeeAttribute
 * ordinals, and passes the row to the visitor with addContent. The descriptive fields come from
 * FundDescriptionFactory. The expense columns come from an ExpenseRatioCalculation fed through two
 * adapter classes, or from a class-zero formula. The shareholder-type fee column is built from
 * static content items joined into sentences. While building rows it also hands every fund and FWI
 * footnote symbol to the visitor through addFundFootnoteSymbols, and FundFootnoteBuilder reads
 * symbols back from the visitor with getFundFootnoteSymbols.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.cache.InvestmentType;
import com.teldelor.pension.service.fund.util.Constants;
import com.teldelor.pension.service.fund.valueobject.ContractClassInfo;
import com.teldelor.pension.service.fund.valueobject.LoansValuedAt;
import com.teldelor.pension.util.StringUtility;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;
import com.teldelor.pension.util.fund.ExpenseRatioCalculation;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Add ICC fees information content
 *
 */
class FeeBuilder implements ContentBuilder<DataContextInterface> {

    private static final FundDescriptionFactory DESCRIBE_FUND = FundDescriptionFactory.INSTANCE;
    private static final BigDecimalFormatter BD_FORMATTER = BigDecimalFormatter.INSTANCE;
    /**
     * A holding period equal to this is shown as "1 year" instead of a day count in
     * createRedemptionFeeContent.
     */
    private static final BigDecimal YEAR_IN_DAYS = new BigDecimal(365);
    private static final String SENTENCE_SEPARATOR = " ";
    /**
     * Rate type code for which build replaces the calculated expense ratio with the class-zero
     * formula.
     */
    private static final String CONTRACT_CLASS0 = "CL0";

    /**
     * Chooses which fee records dao.getContractFeesData returns; it is fixed for the life of the
     * builder.
     */
    private final InvestmentType type;

    FeeBuilder(InvestmentType type) {
        this.type = type;
    }

    /**
     * Both formatting helpers return the caller's not-applicable text for a null amount instead of
     * formatting it.
     */
    private static String toPercentScaleTwo(BigDecimal num, String na) {
        return null == num ? na : BD_FORMATTER.toPercentScaleTwo(num);
    }

    private static String toDollarPerThousand(BigDecimal num, String na) {
        return null == num ? na : BD_FORMATTER.toDollarPerThousand(num);
    }

    /**
     * Presents the contract's ContractClassInfo to ExpenseRatioCalculation as a contract-level
     * charge. setContractClassInfo returns this, so the call can be passed straight to the
     * calculator, and the getters read whatever info was set last.
     */
    private static class ContractLevelChargeAdapter implements
            ExpenseRatioCalculation.ContractLevelCharge {
        private ContractClassInfo cci;

        ContractLevelChargeAdapter setContractClassInfo(ContractClassInfo cci) {
            this.cci = cci;

            return this;
        }

        @Override
        public String getContractClass() {
            return cci.getClassId();
        }

        @Override
        public BigDecimal getSalesServiceFee() {
            return cci.getSalesAndServiceFee();
        }
    }

    /**
     * Same pattern for fund-level charges: exposes the current FeesData's asset management charge,
     * fund expense ratio and underlying revenue percentage, and is re-pointed for each row by
     * setFeesData.
     */
    private static class FundLevelChargeAdapter implements
            ExpenseRatioCalculation.FundLevelCharge {
        private DataContextInterface.FeesData fd;

        FundLevelChargeAdapter setFeesData(DataContextInterface.FeesData fd) {
            this.fd = fd;

            return this;
        }

        @Override
        public BigDecimal getAssetManagementCharge() {
            return fd.getAssetManagementCharge();
        }

        @Override
        public BigDecimal getFundExpenseRatio() {
            return fd.getFundExpenseRatio();
        }

        @Override
        public BigDecimal getUnderlyingRevenueUsedPct() {
            return fd.getUnderlyingRevenueUsedPct();
        }
    }

    @Override
    public void build(final DataContextInterface dao, ModelBuilderVisitor visitor)
            throws SystemException {
        List<DataContextInterface.FeesData> feesList = dao.getContractFeesData(type);
        String[] content = new String[FeeAttribute.values().length];
        String na = dao.getNotApplicableText();
        ContractLevelChargeAdapter contractAdapter = new ContractLevelChargeAdapter();
        FundLevelChargeAdapter fundAdapter = new FundLevelChargeAdapter();
        // One calculator and one pair of adapters serve the whole loop; each row sets the inputs
        // it has before calling calculate.
        ExpenseRatioCalculation erCalc = new ExpenseRatioCalculation(dao.getOldFundSet(),
                dao.getClassicRateTypeSet());

        for (DataContextInterface.FeesData fees : feesList) {

            // The content array is reused for every row, so it is cleared first; any attribute
            // this row does not fill stays null instead of carrying the previous fund's value.
            Arrays.fill(content, null);
            content[FeeAttribute.NAME.ordinal()] = DESCRIBE_FUND.createName(fees);
            // Symbols are resolved through dao.getFundFootnote and rendered as a comma-separated
            // list sorted by footnote order number; the FWI symbols below get the same treatment
            // in their own column.
            content[FeeAttribute.FOOTNOTE_SYMBOLS.ordinal()] = DESCRIBE_FUND
                .createFundFootnoteSymbols(fees.getFundFootnoteSymbols(),
                        new FundDescriptionFactory.FootnoteSymbolMap() {
                            @Override
                            public Footnote getFundFootnote(String symbol) throws SystemException {
                                return dao.getFundFootnote(symbol);
                            }
                        });

            content[FeeAttribute.FWI_FOOTNOTE_SYMBOLS.ordinal()] = DESCRIBE_FUND
                    .createFundFootnoteSymbols(fees.getFwiFundFootnoteSymbols(),
                            new FundDescriptionFactory.FootnoteSymbolMap() {
                                @Override
                                public Footnote getFundFootnote(String symbol)
                                        throws SystemException {
                                    return dao.getFundFootnote(symbol);
                                }
                            });

            // Both symbol lists are registered with the visitor, fund symbols first, so the
            // footnote section can cover every footnote cited in this table.
            List<String> fundFootnoteSymbols = new ArrayList<String>();
            fundFootnoteSymbols.addAll(fees.getFundFootnoteSymbols());
            fundFootnoteSymbols.addAll(fees.getFwiFundFootnoteSymbols());
            visitor.addFundFootnoteSymbols(fundFootnoteSymbols.toArray(new String[]{}));

            content[FeeAttribute.TYPE.ordinal()] = DESCRIBE_FUND
                .createTypeOfOption(fees);
            content[FeeAttribute.FUND_SHEET_URL.ordinal()] = DESCRIBE_FUND
                .createFundSheetUrl(fees, dao.getAllClassInformation());
            content[FeeAttribute.DISCLOSURE.ordinal()] = fees.getDisclosure();
            content[FeeAttribute.RISK.ordinal()] = DESCRIBE_FUND
                .createRiskCategory(fees);
            content[FeeAttribute.FUND_CODE.ordinal()] = DESCRIBE_FUND
                .createFundCode(fees);
            // The expense columns are calculated only when both the fund expense ratio and the
            // asset management charge are known and the fund is not an SVGIF; otherwise both
            // columns show the not-applicable text.
            if ((fees.getFundExpenseRatio() != null)
                    && (fees.getAssetManagementCharge() != null) && !fees.isSVGIF()) {
                erCalc.selectedFundInvestmentId(fees.getFundId());
                // Contract-level charges, fund-level charges and the AIC ratio are passed to the
                // calculator only when they are present.
                if (dao.getContractClassInfo() != null) {
                    erCalc.contractLevelCharge(contractAdapter.setContractClassInfo(dao
                            .getContractClassInfo()));
                }
                erCalc.fundRateType(fees.getRateTypeCode());
                if (fees.isUnderlyingFundFeeAvailable()) {
                    erCalc.fundLevelCharge(fundAdapter.setFeesData(fees));
                }
                if (fees.getAicExpenseRatio() != null) {
                    erCalc.aic(fees.getAicExpenseRatio());
                }
                BigDecimal expenseRatio = erCalc.calculate();
                String classId = fees.getRateTypeCode();
                // For rate type CL0 the calculator's result is replaced: the ratio becomes fund
                // expense ratio minus (jh revenue percent minus AMC). For example, 0.90 - (0.50 -
                // 0.20) = 0.60.
                if (StringUtils.equals(CONTRACT_CLASS0, classId)) {
                    BigDecimal jhRevenuePct = fees.getJhRevenuePercent();
                    BigDecimal amc = fees.getAssetManagementCharge();
                    BigDecimal fundExpeseRatio = fees.getFundExpenseRatio();
                    BigDecimal fundRevenue = jhRevenuePct.subtract(amc);
                    BigDecimal expRatioClassZero = fundExpeseRatio.subtract(fundRevenue);

                    expenseRatio = expRatioClassZero;

                }
                // The same ratio is rendered twice, once as a two-decimal percentage and once as
                // dollars per thousand.
                content[FeeAttribute.EXPENSE_PERCENT.ordinal()] = toPercentScaleTwo(expenseRatio, na);
                content[FeeAttribute.EXPENSE_THOUSAND.ordinal()] = toDollarPerThousand(expenseRatio, na);
            } else {
                content[FeeAttribute.EXPENSE_PERCENT.ordinal()] = dao
                        .getNotApplicableText();
                content[FeeAttribute.EXPENSE_THOUSAND.ordinal()] = dao
                        .getNotApplicableText();
            }

            StringBuilder stf = new StringBuilder();
            // SVGIF funds get a single static text; all other funds build the column from zero or
            // more sentences.
            if (fees.isSVGIF()) {
                content[FeeAttribute.SHAREHOLDER_TYPE_FEE.ordinal()] = dao.getStaticContent(98043);
            } else {
                BigDecimal rfr = fees.getRedemptionFeeRate();
                // A redemption-fee sentence is added only for a positive rate; a null or zero rate
                // adds nothing.
                if (null != rfr && 0 < rfr.signum()) {
                    appendSentence(stf, createRedemptionFeeContent(dao, fees));
                }

                if (fees.isGuaranteedInterestAccount()) {
                    // For a guaranteed interest account, template 79600 is filled with content
                    // 79253 when loans are allowed and valued at the lesser of book or market
                    // value. It is filled with an empty string when loans are valued at book value
                    // or are not allowed. Any other combination adds no sentence.
                    if (LoansValuedAt.LESSER_OF_BOOK_MKT_VALUE == fees
                            .getLoansValuedAt() && fees.isLoansAllowed()) {
                        appendSentence(stf, StringUtility.substituteParams(dao
                                .getStaticContent(79600),
                                new Object[] { dao.getStaticContent(79253) }));
                    } else if (LoansValuedAt.BOOK_VALLUE == fees
                            .getLoansValuedAt() || !fees.isLoansAllowed()) {
                        appendSentence(stf, StringUtility.substituteParams(dao
                                .getStaticContent(79600),
                                new Object[] { StringUtils.EMPTY }));
                    }
                }

                /**
                 * Check for various different stable value funds
                 */
                String fundId = fees.getFundId();
                // Each pair of stable value fund IDs is matched case-insensitively and adds its
                // own static sentence; any other ID adds nothing.
                if (fees.isStableValueFund() && fundId != null) {
                    if (fundId.equalsIgnoreCase("MSV")
                            || fundId.equalsIgnoreCase("NMY")) {
                        appendSentence(stf, dao.getStaticContent(Constants.SVF_MSV_NMY_SHARE_HOLDER_TYPE_CMAID));
                    } else if (fundId.equalsIgnoreCase("FCP")
                            || fundId.equalsIgnoreCase("NFC")) {
                        appendSentence(stf, dao.getStaticContent(Constants.SVF_FCP_NFC_SHARE_HOLDER_TYPE_CMAID));
                    } else if (fundId.equalsIgnoreCase("CNY")
                            || fundId.equalsIgnoreCase("NYL")) {
                        appendSentence(stf, dao.getStaticContent(Constants.SVF_CNY_NYL_SHARE_HOLDER_TYPE_CMAID));
                    } else if (fundId.equalsIgnoreCase("RMS")
                            || fundId.equalsIgnoreCase("NRA")) {
                        appendSentence(stf, dao.getStaticContent(Constants.SVF_RMS_NRA_SHARE_HOLDER_TYPE_CMAID));
                    }
                }
                // When no sentence applied, static content 79256 is used in place of an empty
                // column.
                if (stf.length() <= 0) {
                    stf.append(dao.getStaticContent(79256));
                }
                content[FeeAttribute.SHAREHOLDER_TYPE_FEE.ordinal()] = stf
                        .toString();
            }
            // One row is passed per fee record, in the order getContractFeesData returned them.
            visitor.addContent(content);
        }
    }

    /**
     * Puts a single space before the sentence only when the builder already holds text. For
     * example, appending "A" and then "B" gives "A B" with no leading space.
     */
    private static StringBuilder appendSentence(StringBuilder sb, String sentence) {
        if (0 < sb.length()) {
            sb.append(SENTENCE_SEPARATOR);
        }
        sb.append(sentence);

        return sb;
    }

    private String createRedemptionFeeContent(DataContextInterface dao,
            DataContextInterface.FeesData fees) throws SystemException {
        BigDecimal holdingPeriodDays = fees.getRedemptionFeeHoldingPeriodDays();
        // compareTo ignores scale, so 365 and 365.00 both read as one year. Any other count, such
        // as 90 or 30.5, becomes "90 day" or "30.5 day", with at most two decimals.
        int yearComparison = holdingPeriodDays.compareTo(YEAR_IN_DAYS);

        String holdingPeriodContent = (0 == yearComparison ? "1 year"
                : (new DecimalFormat("0.##").format(holdingPeriodDays) + " day"));

        StringBuilder result = new StringBuilder();
        List<String> rdfSymbols = fees.getRedemptionFeeFootnoteSymbols();
        String rdfSymString = "";

        // Redemption fee footnote symbols are joined with spaces. With no symbols the placeholder
        // gets an empty string, because FootnoteSymbolLister rejects an empty array.
        if (!rdfSymbols.isEmpty()) {
            rdfSymString = FootnoteSymbolLister.INSTANCE.getList(" ", fees
                    .getRedemptionFeeFootnoteSymbols().toArray(new String[1]));
        }

        // Template 79252 receives the fee rate as a three-decimal percentage, the holding period
        // text and the symbol list, in that order.
        result
                .append(StringUtility.substituteParams(dao
                        .getStaticContent(79252), new Object[] {
                        BD_FORMATTER.toPercentScaleThree(fees.getRedemptionFeeRate()),
                        holdingPeriodContent, rdfSymString }));

        return result.toString();
    }
}

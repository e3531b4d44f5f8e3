/*
 * Defines each element of a fee disclosure document as an enum constant holding an optional
 * integer parameter, an ElementGroup and a tree of ContentBuilders that write text into a
 * ModelBuilderVisitor when built against a DataContextInterface. The trees are assembled from the
 * private builders at the end. SequentialBuilder joins its children's strings,
 * BooleanContentBuilder emits a child only when a test on the data context holds, and ArrayBuilder
 * gathers one string per child into a row. HtmlTableBuilder and HtmlUnorderedListBuilder wrap what
 * their children report in table or list markup, and each composite hands its children a visitor
 * that rejects every call but one.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalValueAt;
import com.teldelor.pension.service.fund._404a5.ipi.DataContextInterface.GiaIatDates;
import com.teldelor.pension.service.fund._404a5.ipi.DataContextInterface.HardshipTransferFund;
import com.teldelor.pension.service.fund._404a5.ipi.DataContextInterface.IndividualExpensesTable;
import com.teldelor.pension.service.fund._404a5.ipi.GiaIatDatesSwitchContentBuilder.GiaIatDatesSwitchCase;
import com.teldelor.pension.service.fund._404a5.ipi.GiaWithdrawalSwitchContentBuilder.GiaWithdrawalSwitchCase;
import com.teldelor.pension.service.fund._404a5.ipi.HardshipTransferFundSwitchContentBuilder.HardshipTransferFundSwitchCase;
import com.teldelor.pension.service.fund._404a5.ipi.JhSystemFeeAmountColumnSwitchContentBuilder.JhSystemFeeAmountColumnSwitchCase;
import com.teldelor.pension.util.document.model.BooleanContentBuilder.BooleanEvaluation;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.DocumentElement;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;
import com.teldelor.pension.util.document.model.ParametrizedContentBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Content model builders for Initial participant (/individual) fee disclosure document generation.
 * 
 * @see ModelBuilderVisitor
 * @see ContentBuilder
 */
public enum Element
    implements
        DocumentElement<ElementGroup, DataContextInterface> {
    /**
     * The constants are created once when the enum is loaded, so every build shares these trees;
     * the private builders below keep all per-build state in local variables. ROOT uses the
     * one-argument constructor, so it gets no parameter and the DEFAULT group. Parameters are
     * neither contiguous nor in declaration order: they run 0 to 8, then 10, 15, 16, 17, 20, 18
     * and 19. In GIA_SECTION, content 79156 is followed by two GiaIatDates switches and two
     * GiaWithdrawal switches, one for HARDSHIP and one for LOAN. Each switch maps its case to its
     * own content id. The hardship-fund switch also appears separately in
     * MONEY_MARKET_STABLE_VALUE, so changing one copy leaves the other as it is.
     */
    ROOT(new CmaContentRetriever(79190)), CONTRACT_NAME(0, new ContractNameBuilder()), EFFECTIVE_DATE(
            1, new EffectiveDateBuilder()), PARTICIPANT_WEBSITE_ADDRESS(
            2,
            ElementGroup.WEBSITE_ACCESS,
            new ParametrizedContentBuilder(new CmaContentRetriever(79150),
                    new CmaContentRetriever(79938))), PARTICIPANT_SERVICES_PHONE(
            3,
            ElementGroup.IVR_ACCESS,
            new ParametrizedContentBuilder(new CmaContentRetriever(79151),
                    new CmaContentRetriever(79261),
                    new CmaContentRetriever(79262))), EMPLOYER_MONEY_TYPES_PARAGRAPH(
            4,
            ElementGroup.EMPLOYER_MONEY_TYPES,
            new ParametrizedContentBuilder(new CmaContentRetriever(79152),
                    new EmployerMoneyTypeListBuilder())), MONEY_MARKET_STABLE_VALUE(
            5,
            new HardshipTransferFundSwitchContentBuilder(
                    new HardshipTransferFundSwitchCase(
                            HardshipTransferFund.MONEY_MARKET,
                            new CmaContentRetriever(79153)), new HardshipTransferFundSwitchCase(
                            HardshipTransferFund.STABLE_VALUE,
                            new CmaContentRetriever(79154)))), FUND_SELECTION_WEBSITE_ADDRESS(6,
            new CmaContentRetriever(79938)), GIA_SECTION(
            7,
            ElementGroup.GIA,
            new ParametrizedContentBuilder(new CmaContentRetriever(79156),
                    new GiaIatDatesSwitchContentBuilder(
                            new GiaIatDatesSwitchCase(
                                    GiaIatDates.SPECIFIC,
                                    new ParametrizedContentBuilder(
                                            new CmaContentRetriever(79157),
                                            new GiaIatDateListBuilder(),
                                            new HardshipTransferFundSwitchContentBuilder(
                                                    new HardshipTransferFundSwitchCase(
                                                            HardshipTransferFund.MONEY_MARKET,
                                                            new CmaContentRetriever(79153)),
                                                    new HardshipTransferFundSwitchCase(
                                                            HardshipTransferFund.STABLE_VALUE,
                                                            new CmaContentRetriever(79154))))),
                            new GiaIatDatesSwitchCase(GiaIatDates.ANY_BUSINESS,
                                    new CmaContentRetriever(79158))), new GiaIatDatesSwitchContentBuilder(
                            new GiaIatDatesSwitchCase(GiaIatDates.SPECIFIC,
                                    new CmaContentRetriever(83075))),
                    new GiaWithdrawalSwitchContentBuilder(
                            GiaWithdrawalType.HARDSHIP,
                            new GiaWithdrawalSwitchCase(
                                    GiaWithdrawalValueAt.LESSER_MARKET_BOOK,
                                    new CmaContentRetriever(79344)), new GiaWithdrawalSwitchCase(
                                    GiaWithdrawalValueAt.BOOK, new CmaContentRetriever(79345))),
                    new GiaWithdrawalSwitchContentBuilder(
                            GiaWithdrawalType.LOAN,
                            new GiaWithdrawalSwitchCase(
                                    GiaWithdrawalValueAt.LESSER_MARKET_BOOK,
                                    new CmaContentRetriever(79346)), new GiaWithdrawalSwitchCase(
                                    GiaWithdrawalValueAt.BOOK, new CmaContentRetriever(79347))))), STABLE_VALUE_OPTION_SECTION(
            8, ElementGroup.STABLE_VALUE_OPTION, new CmaContentRetriever(79159)), GIFL_SECTION(10,
            ElementGroup.GIFL, new CmaContentRetriever(79164)), ADMINISTRATIVE_EXPENSES(
            15,
            ElementGroup.ADMINISTRATIVE_EXPENSES,
            new SequentialBuilder(
                    new CmaContentRetriever(83577),
                    new BooleanContentBuilder(new BooleanEvaluation<DataContextInterface>() {
                        // ADMINISTRATIVE_EXPENSES is a single SequentialBuilder whose parts are
                        // joined in this order. First come content 83577 and, when
                        // isCmaKeyApplicable holds, content 82942. Next is a first unordered list,
                        // whose tests all need a zero asset-based fee, then a second list for the
                        // asset-based, other, sales and service, trustee and PERA-wrapped charges.
                        // The sequence ends with content 82955 when the discontinuance group
                        // applies, then content 82956. Because the outer sequence joins plain
                        // strings, each list's <ul> markup ends up inline in the same string as
                        // the text around it.
                        public boolean evaluate(DataContextInterface dao) throws SystemException {
                            return dao.isCmaKeyApplicable();
                        }
                    }, new CmaContentRetriever(82942)),
                    new HtmlUnorderedListBuilder(
                            new SequentialBuilder(
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // The first list has two children: this
                                                // SequentialBuilder and the all-zero branch further
                                                // down. Each of the six gates inside this sequence
                                                // is tested on its own, and every gate that holds
                                                // adds its text to the same string, so the group
                                                // yields at most one <li>. If no gate holds,
                                                // SequentialBuilder makes no call at all and the
                                                // list gets no item from it. Every one of the six
                                                // tests needs getJhAssetBasedFee, called with the
                                                // contract's isPinPointContract flag, to have a sign
                                                // of zero.
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // This holds when the participant-based fee, the
                                                    // detailed statement fee and the asset-based fee are
                                                    // all zero and at least one of the four charge flags
                                                    // is set. Example: all three fees zero and only
                                                    // isTrusteeChargeApplicable true gives content
                                                    // 83523. The TotalApplBuilderSixEght gate further
                                                    // down also holds in that case, so both texts are
                                                    // joined into the same list item.
                                                    return (
                                                            dao.getJhParticipantBasedFee()
                                                                    .signum() == 0
                                                                    && dao
                                                                            .getDetailedStatementFee()
                                                                            .signum() == 0
                                                                    && dao
                                                                            .getJhAssetBasedFee(
                                                                                    dao.isPinPointContract())
                                                                            .signum() == 0
                                                                    &&
                                                                    // in this case taf fees are
                                                                    // wrapped in one content cma
                                                                    (dao
                                                                            .isSalesAndServicePercentageBasedChargeApplicable()
                                                                            || dao
                                                                                    .isSalesAndServiceDollarBasedChargeApplicable()
                                                                            || dao
                                                                                    .isTrusteeChargeApplicable() || dao
                                                                            .isPeraChargesWrappedApplicable()));
                                                }
                                            },
                                            new SequentialBuilder(
                                                    new CmaContentRetriever(83523))),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // Fees are compared only by sign, so signum() > 0
                                                // demands a strictly positive amount. A negative
                                                // participant fee therefore matches neither this
                                                // gate nor the gate for both fees positive.
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // This is the case of a positive participant fee
                                                    // alone, with the statement and asset fees zero. It
                                                    // emits 82943 and 82944, then a
                                                    // ParametrizedContentBuilder pairing content 82947
                                                    // with JhParticipantBasedDollarFeeBuilder. Example:
                                                    // participant fee 30, statement fee 0 and asset fee
                                                    // 0 picks this gate. Because the participant fee is
                                                    // non-zero, the TotalApplBuilderSixEght gate also
                                                    // holds and appends its text after this one.
                                                    return (
                                                            dao.getJhParticipantBasedFee()
                                                                    .signum() > 0
                                                                    && dao
                                                                            .getDetailedStatementFee()
                                                                            .signum() == 0 && dao
                                                                    .getJhAssetBasedFee(
                                                                            dao.isPinPointContract())
                                                                    .signum() == 0);
                                                }
                                            },
                                            new SequentialBuilder(
                                                    new CmaContentRetriever(82943),
                                                    new CmaContentRetriever(82944),
                                                    new ParametrizedContentBuilder(
                                                            new CmaContentRetriever(82947),
                                                            new JhParticipantBasedDollarFeeBuilder()))),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // Unlike its neighbours, this test checks the
                                                // detailed statement fee with signum() != 0 rather
                                                // than > 0.
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // With the participant and asset fees zero, any
                                                    // non-zero statement fee, negative included, emits
                                                    // 82943 followed by content 83534 with
                                                    // DetailedStatementFeeBuilder; 82944 is not written
                                                    // here. Example: statement fee 12 with both other
                                                    // fees zero emits 82943 and the 83534 text, and the
                                                    // TotalApplBuilderSixEght gate adds its text after
                                                    // them.
                                                    return (
                                                            dao.getDetailedStatementFee()
                                                                    .signum() != 0
                                                                    && dao
                                                                            .getJhParticipantBasedFee()
                                                                            .signum() == 0 && dao
                                                                    .getJhAssetBasedFee(
                                                                            dao.isPinPointContract())
                                                                    .signum() == 0);
                                                }
                                            },
                                            new SequentialBuilder(
                                                    new CmaContentRetriever(82943),
                                                    new ParametrizedContentBuilder(
                                                            new CmaContentRetriever(83534),
                                                            new DetailedStatementFeeBuilder()))),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // This covers both the participant fee and the
                                                // detailed statement fee positive, with no asset
                                                // fee.
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // The participant text of the participant-only gate
                                                    // is repeated here, then content 82948 with
                                                    // DetailedStatementFeeBuilder is appended. The
                                                    // participant-only and statement-only gates each
                                                    // need the other fee to be zero, so neither can hold
                                                    // together with this one and the participant text is
                                                    // never written twice.
                                                    return (
                                                            (dao
                                                                    .getJhAssetBasedFee(
                                                                            dao.isPinPointContract())
                                                                    .signum() == 0)
                                                                    && dao
                                                                            .getJhParticipantBasedFee()
                                                                            .signum() > 0 && dao
                                                                    .getDetailedStatementFee()
                                                                    .signum() > 0);
                                                }
                                            },
                                            new SequentialBuilder(
                                                    new CmaContentRetriever(82943),
                                                    new CmaContentRetriever(82944),
                                                    new ParametrizedContentBuilder(
                                                            new CmaContentRetriever(82947),
                                                            new JhParticipantBasedDollarFeeBuilder()),
                                                    new ParametrizedContentBuilder(
                                                            new CmaContentRetriever(82948),
                                                            new DetailedStatementFeeBuilder()))),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // This gate appends TotalApplBuilderSixEght whenever
                                                // the asset fee is zero and some other fee is
                                                // non-zero or a charge flag is set. Its text
                                                // therefore lands after whichever of the preceding
                                                // fee texts matched, still inside the same list
                                                // item.
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // Example: participant fee 0, statement fee 12 and
                                                    // asset fee 0. The statement-only gate emits 82943
                                                    // and the 83534 text, then this gate adds the
                                                    // TotalApplBuilderSixEght output, giving one <li>
                                                    // with three parts.
                                                    return (
                                                            dao.getJhAssetBasedFee(
                                                                    dao.isPinPointContract())
                                                                    .signum() == 0
                                                                    // this is a non-zero check for
                                                                    // JH fees
                                                                    &&
                                                                    (dao.getJhParticipantBasedFee()
                                                                            .signum() != 0
                                                                            || dao.getDetailedStatementFee().signum() != 0 ||
                                                                            // this is a check for
                                                                            // TAF fees.
                                                                            dao.isSalesAndServicePercentageBasedChargeApplicable()
                                                                            || dao.isSalesAndServiceDollarBasedChargeApplicable()
                                                                            || dao.isTrusteeChargeApplicable()
                                                                            || dao.isPeraChargesWrappedApplicable() || dao
                                                                            .getJhAssetBasedFee(
                                                                                    dao.isPinPointContract())
                                                                            .signum() != 0));
                                                }
                                            },
                                            new TotalApplBuilderSixEght()),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // none ApplicableCharges found - no TAFE and JHFee
                                                // and show Fee waived contents
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    return (
                                                    // jh fee is !applicable
                                                    (dao.getJhParticipantBasedFee().signum() == 0
                                                            && dao.getDetailedStatementFee()
                                                                    .signum() == 0
                                                    // TAF is !applicable
                                                            && !dao.isSalesAndServicePercentageBasedChargeApplicable()
                                                            && !dao.isSalesAndServiceDollarBasedChargeApplicable()
                                                            && !dao.isTrusteeChargeApplicable()
                                                            && !dao.isPeraChargesWrappedApplicable()
                                                            && dao.getJhAssetBasedFee(
                                                                    dao.isPinPointContract())
                                                                    .signum() == 0) // jh asset is
                                                                                    // !applicable

                                                            && (
                                                            // jh fee is applicable
                                                            (dao.getJhParticipantBasedFee()
                                                                    .signum() != 0
                                                                    || dao.getDetailedStatementFee()
                                                                            .signum() != 0
                                                                    || dao.isSalesAndServicePercentageBasedChargeApplicable() ||
                                                                    // TAF is applicable
                                                                    dao.isSalesAndServiceDollarBasedChargeApplicable()
                                                                    || dao.isTrusteeChargeApplicable()
                                                                    || dao.isPeraChargesWrappedApplicable() || dao
                                                                    .getJhAssetBasedFee(
                                                                            dao.isPinPointContract())
                                                                    .signum() != 0))); // jh asset is
                                                // applicable
                                                }
                                            },
                                            new SequentialBuilder(new CmaContentRetriever(83526)))),
                            new BooleanContentBuilder(new BooleanEvaluation<DataContextInterface>() {
                                // This is the second child of the first list, and it becomes its
                                // own <li> when it holds.
                                public boolean evaluate(DataContextInterface dao)
                                        throws SystemException {
                                    // This holds only when all three fees are zero and none of the
                                    // four charge flags is set. Every gate in the preceding
                                    // sequence needs a non-zero fee or a set flag, so in this case
                                    // the list's item comes from here alone.
                                    return dao.getJhParticipantBasedFee().signum() == 0
                                            && dao.getDetailedStatementFee().signum() == 0
                                            && !dao.isSalesAndServicePercentageBasedChargeApplicable()
                                            && !dao.isSalesAndServiceDollarBasedChargeApplicable()
                                            && !dao.isTrusteeChargeApplicable()
                                            && !dao.isPeraChargesWrappedApplicable()
                                            && dao.getJhAssetBasedFee(dao.isPinPointContract())
                                                    .signum() == 0; // jh asset is
                                    // !applicable
                                }
                            },
                            new SequentialBuilder(new CmaContentRetriever(83525),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // This is the first of two gates nested inside the
                                                // all-zero branch.
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // The enclosing test has already forced the asset
                                                    // fee to zero, so inside this branch
                                                    // TotalApplBuilderSixEght is always emitted right
                                                    // after content 83525.
                                                    return (dao.getJhAssetBasedFee(
                                                            dao.isPinPointContract()).signum() == 0) // jh
                                                                                                     // asset
                                                                                                     // is
                                                                                                     // !applicable
                                                            ;
                                                }
                                            }, new TotalApplBuilderSixEght()),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // This test repeats the enclosing one, so it also
                                                // always holds inside this branch.
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // Content 83526 therefore always closes the item.
                                                    // The whole item reads 83525, then the
                                                    // TotalApplBuilderSixEght text, then 83526, joined
                                                    // into one string.
                                                    return (dao.getJhParticipantBasedFee()
                                                            .signum() == 0
                                                            && dao.getDetailedStatementFee()
                                                                    .signum() == 0
                                                            && !dao.isSalesAndServicePercentageBasedChargeApplicable()
                                                            && !dao.isSalesAndServiceDollarBasedChargeApplicable()
                                                            && !dao.isTrusteeChargeApplicable()
                                                            && !dao.isPeraChargesWrappedApplicable() && dao
                                                            .getJhAssetBasedFee(
                                                                    dao.isPinPointContract())
                                                            .signum() == 0); // all JH and TAF fees
                                                                             // are !applicable
                                                }
                                            },
                                            new SequentialBuilder(new CmaContentRetriever(83526)))))),
                    new HtmlUnorderedListBuilder(
                            new SequentialBuilder(
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // The second list's first child joins, into one
                                                // item, the text for every asset-fee case. A
                                                // negative asset fee is handled here. Four
                                                // positive-asset gates follow that split on the
                                                // participant and statement fees, and the last gate
                                                // adds TotalApplicableBuilder for any positive asset
                                                // fee.
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // An asset fee of exactly zero matches none of this
                                                    // sequence's gates. In that case the
                                                    // SequentialBuilder makes no call and no item is
                                                    // added to the list.
                                                    return (
                                                            (dao.getJhAssetBasedFee(
                                                                    dao.isPinPointContract())
                                                                    .signum() < 0) // jh asset is
                                                                                   // negative

                                                            );
                                                }
                                            },
                                            new SequentialBuilder(new CmaContentRetriever(83847),
                                                    new BooleanContentBuilder(
                                                            new BooleanEvaluation<DataContextInterface>() {
                                                                // Inside the negative-asset branch, content 83847
                                                                // comes first. When both fees are zero or positive,
                                                                // exactly one of the next four tests holds: both
                                                                // positive gives 83848, participant only gives
                                                                // 83849, statement only gives 83850, and neither
                                                                // gives 83851.
                                                                public boolean evaluate(
                                                                        DataContextInterface dao)
                                                                        throws SystemException {
                                                                    // Both fees positive pairs content 83848 with both
                                                                    // fee builders, participant first and then
                                                                    // statement. A negative participant or statement fee
                                                                    // matches none of these four tests, so only 83847
                                                                    // and the closing asset text are written.
                                                                    return (dao
                                                                            .getJhParticipantBasedFee()
                                                                            .signum() > 0 && dao
                                                                            .getDetailedStatementFee()
                                                                            .signum() > 0);
                                                                }
                                                            },
                                                            new ParametrizedContentBuilder(
                                                                    new CmaContentRetriever(83848),
                                                                    new JhParticipantBasedDollarFeeBuilder(),
                                                                    new DetailedStatementFeeBuilder())),
                                                    new BooleanContentBuilder(
                                                            new BooleanEvaluation<DataContextInterface>() {
                                                                public boolean evaluate(
                                                                        DataContextInterface dao)
                                                                        throws SystemException {
                                                                    // Example: participant fee 25 and statement fee 0
                                                                    // make only this test hold, giving content 83849
                                                                    // paired with JhParticipantBasedDollarFeeBuilder.
                                                                    return (dao
                                                                            .getJhParticipantBasedFee()
                                                                            .signum() > 0 && dao
                                                                            .getDetailedStatementFee()
                                                                            .signum() == 0);
                                                                }
                                                            },
                                                            new ParametrizedContentBuilder(
                                                                    new CmaContentRetriever(83849),
                                                                    new JhParticipantBasedDollarFeeBuilder())),
                                                    new BooleanContentBuilder(
                                                            new BooleanEvaluation<DataContextInterface>() {
                                                                public boolean evaluate(
                                                                        DataContextInterface dao)
                                                                        throws SystemException {
                                                                    // Statement fee only: content 83850 is paired with
                                                                    // DetailedStatementFeeBuilder.
                                                                    return (dao
                                                                            .getJhParticipantBasedFee()
                                                                            .signum() == 0 && dao
                                                                            .getDetailedStatementFee()
                                                                            .signum() > 0);
                                                                }
                                                            },
                                                            new ParametrizedContentBuilder(
                                                                    new CmaContentRetriever(83850),
                                                                    new DetailedStatementFeeBuilder())),
                                                    new BooleanContentBuilder(
                                                            new BooleanEvaluation<DataContextInterface>() {
                                                                public boolean evaluate(
                                                                        DataContextInterface dao)
                                                                        throws SystemException {
                                                                    // With both fees zero, content 83851 is written on
                                                                    // its own, with no fee builder attached.
                                                                    return (dao
                                                                            .getJhParticipantBasedFee()
                                                                            .signum() == 0 && dao
                                                                            .getDetailedStatementFee()
                                                                            .signum() == 0);
                                                                }
                                                            },
                                                            new CmaContentRetriever(83851)),
                                                    new BooleanContentBuilder(
                                                            new BooleanEvaluation<DataContextInterface>() {
                                                                // This repeats the enclosing negative-asset test, so
                                                                // inside this branch it always holds.
                                                                public boolean evaluate(
                                                                        DataContextInterface dao)
                                                                        throws SystemException {
                                                                    // The item is closed by content 83852 with
                                                                    // JhAssetBasedPercentageFeeBuilder, then
                                                                    // TaLessJHFeBuilder, then TaEqualJHFeeBuilder,
                                                                    // joined in that order.
                                                                    return (dao.getJhAssetBasedFee(
                                                                            dao.isPinPointContract())
                                                                            .signum() < 0);
                                                                }
                                                            },
                                                            new SequentialBuilder(
                                                                    new ParametrizedContentBuilder(
                                                                            new CmaContentRetriever(
                                                                                    83852),
                                                                            new JhAssetBasedPercentageFeeBuilder()),
                                                                    new TaLessJHFeBuilder(),
                                                                    new TaEqualJHFeeBuilder())))),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // This covers a positive asset fee, a non-zero
                                                // participant fee and a zero statement fee.
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // It emits 82943, 82944, content 82945 with the
                                                    // asset percentage, joiner 82946, and content 82947
                                                    // with the participant dollar fee. The participant
                                                    // test here is != 0, so a negative participant fee
                                                    // also takes this branch.
                                                    return (dao.getJhAssetBasedFee(
                                                            dao.isPinPointContract()).signum() > 0
                                                            && dao.getJhParticipantBasedFee()
                                                                    .signum() != 0 && dao
                                                            .getDetailedStatementFee().signum() == 0);
                                                }
                                            },
                                            new SequentialBuilder(
                                                    new CmaContentRetriever(82943),
                                                    new CmaContentRetriever(82944),
                                                    new ParametrizedContentBuilder(
                                                            new CmaContentRetriever(82945),
                                                            new JhAssetBasedPercentageFeeBuilder()),
                                                    new CmaContentRetriever(82946),
                                                    new ParametrizedContentBuilder(
                                                            new CmaContentRetriever(82947),
                                                            new JhParticipantBasedDollarFeeBuilder()))),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // This covers a positive asset fee with only a
                                                // positive statement fee.
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // A literal period from StaticContentBuilder stands
                                                    // between the asset text and content 82948. The
                                                    // participant case above puts content 82946 in that
                                                    // position instead.
                                                    return (dao.getJhAssetBasedFee(
                                                            dao.isPinPointContract()).signum() > 0
                                                            && dao.getJhParticipantBasedFee()
                                                                    .signum() == 0 && dao
                                                            .getDetailedStatementFee().signum() > 0);
                                                }
                                            },
                                            new SequentialBuilder(
                                                    new CmaContentRetriever(82943),
                                                    new CmaContentRetriever(82944),
                                                    new ParametrizedContentBuilder(
                                                            new CmaContentRetriever(82945),
                                                            new JhAssetBasedPercentageFeeBuilder()),
                                                    new StaticContentBuilder("."),
                                                    new ParametrizedContentBuilder(
                                                            new CmaContentRetriever(82948),
                                                            new DetailedStatementFeeBuilder()))),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // This covers a positive asset fee with both a
                                                // non-zero participant fee and a positive statement
                                                // fee.
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // The two previous layouts are combined: asset text
                                                    // 82945, joiner 82946, participant text 82947, then
                                                    // statement text 82948. A negative statement fee
                                                    // with a positive asset fee matches none of the four
                                                    // positive-asset gates, because they need the
                                                    // statement fee to be zero or positive.
                                                    return (dao.getJhAssetBasedFee(
                                                            dao.isPinPointContract()).signum() > 0
                                                            && dao.getJhParticipantBasedFee()
                                                                    .signum() != 0 && dao
                                                            .getDetailedStatementFee().signum() > 0);
                                                }
                                            },
                                            new SequentialBuilder(
                                                    new CmaContentRetriever(82943),
                                                    new CmaContentRetriever(82944),
                                                    new ParametrizedContentBuilder(
                                                            new CmaContentRetriever(82945),
                                                            new JhAssetBasedPercentageFeeBuilder()),
                                                    new CmaContentRetriever(82946),
                                                    new ParametrizedContentBuilder(
                                                            new CmaContentRetriever(82947),
                                                            new JhParticipantBasedDollarFeeBuilder()),
                                                    new ParametrizedContentBuilder(
                                                            new CmaContentRetriever(82948),
                                                            new DetailedStatementFeeBuilder()))),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // This covers a positive asset fee with both other
                                                // fees zero.
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // It emits 82943, 82944 and content 82945 with the
                                                    // asset percentage, closed by a literal period.
                                                    return (dao.getJhAssetBasedFee(
                                                            dao.isPinPointContract()).signum() > 0
                                                            && dao.getJhParticipantBasedFee()
                                                                    .signum() == 0 && dao
                                                            .getDetailedStatementFee().signum() == 0);
                                                }
                                            },
                                            new SequentialBuilder(
                                                    new CmaContentRetriever(82943),
                                                    new CmaContentRetriever(82944),
                                                    new ParametrizedContentBuilder(
                                                            new CmaContentRetriever(82945),
                                                            new JhAssetBasedPercentageFeeBuilder()),
                                                    new StaticContentBuilder("."))),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // This holds for every positive asset fee.
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // TotalApplicableBuilder's text is therefore always
                                                    // appended after whichever positive-asset gate
                                                    // matched, inside the same list item.
                                                    return (dao.getJhAssetBasedFee(
                                                            dao.isPinPointContract()).signum() > 0)
                                                            && (true);
                                                }
                                            }, new TotalApplicableBuilder())),
                    new BooleanContentBuilder(
                            new BooleanEvaluation<DataContextInterface>() {
                                // This is the second child of the second list.
                                // JhOtherChargesBuilder is not wrapped in a SequentialBuilder, so
                                // whatever it writes reaches the list visitor directly.
                                public boolean evaluate(DataContextInterface dao)
                                        throws SystemException {
                                    return dao.isJohnHancockChargesOtherApplicable();
                                }
                            }, new JhOtherChargesBuilder()),
                    new BooleanContentBuilder(
                            new BooleanEvaluation<DataContextInterface>() {
                                // The sales and service part is one SequentialBuilder, so it
                                // becomes a single list item when
                                // showSalesAndServiceChargesSection holds.
                                public boolean evaluate(DataContextInterface dao)
                                        throws SystemException {
                                    // Apart from the introduction and the final footnote 92102,
                                    // every part is also gated on
                                    // showSalesAndServiceChargesFootnoteIntro1Section being false.
                                    // Example: with that flag false and both percentage and dollar
                                    // charges applicable, the item reads introduction, percentage
                                    // text, 82946, content 82953 with the dollar amount, then a
                                    // period.
                                    return dao.showSalesAndServiceChargesSection();
                                }
                            },
                            new SequentialBuilder(
                                    new SalesAndServiceChargesIntroductionBuilder(),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                // The percentage-based text is written before the
                                                // dollar-based text.
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // Keep this gate ahead of the joiner and the dollar
                                                    // gate. The joiner is written only when both kinds
                                                    // apply, so it must fall between them.
                                                    return !dao
                                                            .showSalesAndServiceChargesFootnoteIntro1Section()
                                                            && dao.isSalesAndServicePercentageBasedChargeApplicable();
                                                }
                                            },
                                            new SalesAndServicePercentageChargesBuilder()),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // Content 82946 is written only when both percentage
                                                    // and dollar charges apply. A contract with just one
                                                    // kind of charge therefore gets no joiner.
                                                    return !dao
                                                            .showSalesAndServiceChargesFootnoteIntro1Section()
                                                            && dao.isSalesAndServiceDollarBasedChargeApplicable()
                                                            && dao.isSalesAndServicePercentageBasedChargeApplicable();
                                                }
                                            }, new CmaContentRetriever(82946)),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // This is the dollar-based text, content 82953 with
                                                    // SalesAndServiceDollarChargesBuilder, and it
                                                    // follows the joiner.
                                                    return !dao
                                                            .showSalesAndServiceChargesFootnoteIntro1Section()
                                                            && dao.isSalesAndServiceDollarBasedChargeApplicable();
                                                }
                                            },
                                            new ParametrizedContentBuilder(
                                                    new CmaContentRetriever(82953),
                                                    new SalesAndServiceDollarChargesBuilder())),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // The closing period is written whenever the
                                                    // footnote-intro flag is false. If neither
                                                    // percentage nor dollar charge applies, the period
                                                    // follows the introduction directly.
                                                    return !dao
                                                            .showSalesAndServiceChargesFootnoteIntro1Section();
                                                }
                                            }, new StaticContentBuilder(".")),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // Content 92101 needs both the footnote-intro flag
                                                    // false and showRiaFeeWaivedContent.
                                                    return !dao
                                                            .showSalesAndServiceChargesFootnoteIntro1Section()
                                                            && dao.showRiaFeeWaivedContent();
                                                }
                                            }, new CmaContentRetriever(92101)),
                                    new BooleanContentBuilder(
                                            new BooleanEvaluation<DataContextInterface>() {
                                                public boolean evaluate(DataContextInterface dao)
                                                        throws SystemException {
                                                    // Content 92102 ignores the footnote-intro flag and
                                                    // depends only on showRiaFootNoteContent. It can
                                                    // therefore follow the introduction even when every
                                                    // other gated part of this section is skipped.
                                                    return dao.showRiaFootNoteContent();
                                                }
                                            }, new CmaContentRetriever(92102)))),
                    new BooleanContentBuilder(new BooleanEvaluation<DataContextInterface>() {
                        public boolean evaluate(DataContextInterface dao) throws SystemException {
                            // This list item is content 82954 with
                            // TrusteePercentageChargesBuilder, present only when
                            // isTrusteeChargeApplicable holds.
                            return dao.isTrusteeChargeApplicable();
                        }
                    }, new ParametrizedContentBuilder(new CmaContentRetriever(82954),
                            new TrusteePercentageChargesBuilder())),
                    new SequentialBuilder(
                            new BooleanContentBuilder(new BooleanEvaluation<DataContextInterface>() {
                                public boolean evaluate(DataContextInterface dao)
                                        throws SystemException {
                                    // Both PERA-wrapped parts share this test and sit in one
                                    // SequentialBuilder. When it holds, the list gets one item:
                                    // content 80405 with PeraChargesWrappedBuilder, followed by
                                    // content 83626. When it fails, the sequence makes no call and
                                    // no item appears.
                                    return dao.isPeraChargesWrappedApplicable();
                                }
                            }, new ParametrizedContentBuilder(new CmaContentRetriever(80405),
                                    new PeraChargesWrappedBuilder())),
                            new BooleanContentBuilder(new BooleanEvaluation<DataContextInterface>() {
                                public boolean evaluate(DataContextInterface dao)
                                        throws SystemException {
                                    // This is the same test as the part above, so content 83626
                                    // always comes together with the 80405 text.
                                    return dao.isPeraChargesWrappedApplicable();
                                }
                            }, new CmaContentRetriever(83626)))),
                    new BooleanContentBuilder(new BooleanEvaluation<DataContextInterface>() {
                        public boolean evaluate(DataContextInterface dao) throws SystemException {
                            // This delegates to ElementGroup.DISCONTINUANCE_CHARGE, the group of
                            // DISCONTINUANCE_CHARGE_APPENDIX. Content 82955 therefore follows that
                            // group's doInclude rule, and changing the rule affects both. Content
                            // 82956 after this gate is always written.
                            return ElementGroup.DISCONTINUANCE_CHARGE.doInclude(dao);
                        }
                    }, new CmaContentRetriever(82955)), new CmaContentRetriever(82956))), DISCONTINUANCE_CHARGE_APPENDIX(
            16,
            ElementGroup.DISCONTINUANCE_CHARGE,
            new SequentialBuilder(new ParametrizedContentBuilder(new CmaContentRetriever(82959),
                    new ContractYearBuilder(), new CurrentYearDiscontinuanceChargeBuilder()),
                    new HtmlTableBuilder(new ArrayBuilder(new CmaContentRetriever(82960),
                            new CmaContentRetriever(82961)), new DiscontinuanceChargeScaleBuilder()))), INDIVIDUAL_EXPENSES(
            17,
            ElementGroup.INDIVIDUAL_EXPENSES,
            new SequentialBuilder(
                    new CmaContentRetriever(82957),
                    new ParametrizedContentBuilder(new CmaContentRetriever(82958),
                            new EffectiveDateBuilder()),
                    new HtmlTableBuilder(new ArrayBuilder(
                            new CmaContentRetriever(82962),
                            new CmaContentRetriever(82963),
                            new BooleanContentBuilder(new BooleanEvaluation<DataContextInterface>() {
                                // INDIVIDUAL_EXPENSES writes content 82957, content 82958 with the
                                // effective date, one HtmlTableBuilder,
                                // IndividualExpensesFootNoteBuilder and ManagedAccountBuilder. The
                                // table's first child is its header, an ArrayBuilder of three
                                // slots. The third slot gets 84893 only when
                                // showSpecialNotesColumn holds. Otherwise that slot stays null,
                                // HtmlTableBuilder sees a blank third heading, and the table has
                                // two columns.
                                public boolean evaluate(DataContextInterface dao)
                                        throws SystemException {
                                    return dao.showSpecialNotesColumn();
                                }
                            }, new CmaContentRetriever(84893))),
                            new BooleanContentBuilder(
                                    new BooleanEvaluation<DataContextInterface>() {
                                        // The six loan rows split on getLoanFee, getLoanFeeLatest
                                        // and isLoanDetails.
                                        public boolean evaluate(DataContextInterface dao)
                                                throws SystemException {
                                            // A positive new-loan fee with no positive latest fee
                                            // gives a LoanFlatFeeBuilder row whether or not
                                            // isLoanDetails holds, since this row and its
                                            // isLoanDetails counterpart differ only in that flag.
                                            // A positive latest fee with no positive new fee
                                            // likewise gives a LoanFlatFeeLatestBuilder row. When
                                            // both fees are positive, two rows appear, but only
                                            // when isLoanDetails holds.
                                            return (
                                            // new participant includes loan
                                                    (
                                                            dao.getLoanFee().signum() > 0 &&
                                                            // outstanding loan not applicable
                                                                    dao.getLoanFeeLatest()
                                                                            .signum() <= 0 && !dao
                                                                            .isLoanDetails()));
                                        }
                                    },
                                    new ArrayBuilder(
                                            new CmaContentRetriever(79165),
                                            new ParametrizedContentBuilder(
                                                    new JhSystemFeeAmountColumnSwitchContentBuilder(
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITH_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(84871)),
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITHOUT_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(82964))),
                                                    new LoanFlatFeeBuilder()),
                                            new BooleanContentBuilder(
                                                    new BooleanEvaluation<DataContextInterface>() {
                                                        public boolean evaluate(
                                                                DataContextInterface dao)
                                                                throws SystemException {
                                                            // Each row's third slot is filled only when the
                                                            // notes column is shown, matching the header. When
                                                            // it is not shown, the null slot is dropped by
                                                            // HtmlTableBuilder, so the row keeps two cells.
                                                            return dao.showSpecialNotesColumn();
                                                        }
                                                    }, new CmaContentRetriever(84873)))),
                            new BooleanContentBuilder(
                                    new BooleanEvaluation<DataContextInterface>() {
                                        // Each loan row is made of label 79165, an amount cell and
                                        // an optional note 84873.
                                        // JhSystemFeeAmountColumnSwitchContentBuilder picks
                                        // content 84871 for the layout with the notes column or
                                        // 82964 for the layout without it, paired with the loan
                                        // fee builder.
                                        public boolean evaluate(DataContextInterface dao)
                                                throws SystemException {
                                            // This covers a positive latest loan fee with no
                                            // positive new fee and no loan details. The amount
                                            // comes from LoanFlatFeeLatestBuilder rather than
                                            // LoanFlatFeeBuilder.
                                            return (
                                            // inforce participant with outstanding loan
                                            (
                                                    dao.getLoanFeeLatest().signum() > 0 &&
                                                    // new loan not applicable
                                                            dao.getLoanFee().signum() <= 0 && !dao
                                                                    .isLoanDetails()));
                                        }
                                    },
                                    new ArrayBuilder(
                                            new CmaContentRetriever(79165),
                                            new ParametrizedContentBuilder(
                                                    new JhSystemFeeAmountColumnSwitchContentBuilder(
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITH_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(84871)),
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITHOUT_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(82964))),
                                                    new LoanFlatFeeLatestBuilder()),
                                            new BooleanContentBuilder(
                                                    new BooleanEvaluation<DataContextInterface>() {
                                                        public boolean evaluate(
                                                                DataContextInterface dao)
                                                                throws SystemException {
                                                            // The optional note cell follows the same rule as
                                                            // the header's third slot.
                                                            return dao.showSpecialNotesColumn();
                                                        }
                                                    }, new CmaContentRetriever(84873)))),
                            new BooleanContentBuilder(
                                    new BooleanEvaluation<DataContextInterface>() {
                                        public boolean evaluate(DataContextInterface dao)
                                                throws SystemException {
                                            // This is the same row as the first loan row, reached
                                            // when isLoanDetails is true.
                                            return (
                                            // inforce participant with new loan
                                            (
                                                    dao.getLoanFee().signum() > 0 &&
                                                    // outstanding loan not applicable
                                                            dao.getLoanFeeLatest().signum() <= 0
                                             && dao.isLoanDetails()));
                                        }
                                    },
                                    new ArrayBuilder(
                                            new CmaContentRetriever(79165),
                                            new ParametrizedContentBuilder(
                                                    new JhSystemFeeAmountColumnSwitchContentBuilder(
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITH_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(84871)),
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITHOUT_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(82964))),
                                                    new LoanFlatFeeBuilder()),
                                            new BooleanContentBuilder(
                                                    new BooleanEvaluation<DataContextInterface>() {
                                                        public boolean evaluate(
                                                                DataContextInterface dao)
                                                                throws SystemException {
                                                            return dao.showSpecialNotesColumn();
                                                        }
                                                    }, new CmaContentRetriever(84873)))),
                            new BooleanContentBuilder(
                                    new BooleanEvaluation<DataContextInterface>() {
                                        // This is the counterpart of the latest-fee row for the
                                        // case where isLoanDetails is true.
                                        public boolean evaluate(DataContextInterface dao)
                                                throws SystemException {
                                            // inforce participant with outstanding loan
                                            return (dao.getLoanFeeLatest().signum() > 0 &&
                                            // new loan not applicable
                                                    dao.getLoanFee().signum() <= 0
                                            && dao.isLoanDetails());
                                        }
                                    },
                                    new ArrayBuilder(
                                            new CmaContentRetriever(79165),
                                            new ParametrizedContentBuilder(
                                                    new JhSystemFeeAmountColumnSwitchContentBuilder(
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITH_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(84871)),
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITHOUT_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(82964))),
                                                    new LoanFlatFeeLatestBuilder()),
                                            new BooleanContentBuilder(
                                                    new BooleanEvaluation<DataContextInterface>() {
                                                        public boolean evaluate(
                                                                DataContextInterface dao)
                                                                throws SystemException {
                                                            return dao.showSpecialNotesColumn();
                                                        }
                                                    }, new CmaContentRetriever(84873)))),
                            new BooleanContentBuilder(
                                    new BooleanEvaluation<DataContextInterface>() {
                                        public boolean evaluate(DataContextInterface dao)
                                                throws SystemException {
                                            // This covers both loan fees positive with loan
                                            // details. The row uses amount content 91673 and note
                                            // 91675 instead of 82964 and 84873, while the layout
                                            // with the notes column still uses 84871.
                                            return (dao.getLoanFee().signum() > 0 &&
                                            // outstanding loan fee applicable
                                                    dao.getLoanFeeLatest().signum() > 0
                                            // when there is a new loan, and it is a loan
                                            // participant
                                             && dao.isLoanDetails());
                                        }
                                    },
                                    new ArrayBuilder(
                                            new CmaContentRetriever(79165),
                                            new ParametrizedContentBuilder(
                                                    new JhSystemFeeAmountColumnSwitchContentBuilder(
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITH_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(84871)),
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITHOUT_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(91673))),
                                                    new LoanFlatFeeBuilder()),
                                            new BooleanContentBuilder(
                                                    new BooleanEvaluation<DataContextInterface>() {
                                                        public boolean evaluate(
                                                                DataContextInterface dao)
                                                                throws SystemException {
                                                            return dao.showSpecialNotesColumn();
                                                        }
                                                    }, new CmaContentRetriever(91675)))),
                            new BooleanContentBuilder(
                                    new BooleanEvaluation<DataContextInterface>() {
                                        public boolean evaluate(DataContextInterface dao)
                                                throws SystemException {
                                            // This is the same test as the row above, so when it
                                            // holds the latest-fee row follows immediately. That
                                            // row uses amount content 91674 and note 91676 with
                                            // LoanFlatFeeLatestBuilder.
                                            return (dao.getLoanFee().signum() > 0 &&
                                            // outstanding loan fee applicable
                                                    dao.getLoanFeeLatest().signum() > 0
                                            // when there is a new loan, and it is a loan
                                            // participant
                                             && dao.isLoanDetails());
                                        }
                                    },
                                    new ArrayBuilder(
                                            new CmaContentRetriever(79165),
                                            new ParametrizedContentBuilder(
                                                    new JhSystemFeeAmountColumnSwitchContentBuilder(
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITH_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(84871)),
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITHOUT_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(91674))),
                                                    new LoanFlatFeeLatestBuilder()),
                                            new BooleanContentBuilder(
                                                    new BooleanEvaluation<DataContextInterface>() {
                                                        public boolean evaluate(
                                                                DataContextInterface dao)
                                                                throws SystemException {
                                                            return dao.showSpecialNotesColumn();
                                                        }
                                                    }, new CmaContentRetriever(91676)))),
                            new BooleanContentBuilder(
                                    new BooleanEvaluation<DataContextInterface>() {
                                        public boolean evaluate(DataContextInterface dao)
                                                throws SystemException {
                                            // The four withdrawal-processing builders share this
                                            // non-empty test, so both headers and their fee rows
                                            // appear together or not at all. The table visitor
                                            // rejects setContent, so any of them that called it
                                            // would throw UnsupportedOperationException.
                                            return !dao
                                                    .getProcessingWithdrawalFees()
                                                    .isEmpty();
                                        }
                                    }, new WithdrawalProcessingHeaderBuilder()),
                            new BooleanContentBuilder(
                                    new BooleanEvaluation<DataContextInterface>() {
                                        public boolean evaluate(DataContextInterface dao)
                                                throws SystemException {
                                            // This is the same test as the withdrawal-processing
                                            // header above.
                                            return !dao
                                                    .getProcessingWithdrawalFees()
                                                    .isEmpty();
                                        }
                                    }, new WithdrawalProcessingFeeBuilder()),
                            new BooleanContentBuilder(
                                    new BooleanEvaluation<DataContextInterface>() {
                                        public boolean evaluate(DataContextInterface dao)
                                                throws SystemException {
                                            // This is the same test again, gating the systematic
                                            // withdrawal header.
                                            return !dao
                                                    .getProcessingWithdrawalFees()
                                                    .isEmpty();
                                        }
                                    }, new SystematicWithdrawalProcessingHeaderBuilder()),
                            new BooleanContentBuilder(
                                    new BooleanEvaluation<DataContextInterface>() {
                                        public boolean evaluate(DataContextInterface dao)
                                                throws SystemException {
                                            // This is the same test again, gating the systematic
                                            // withdrawal fee rows.
                                            return !dao
                                                    .getProcessingWithdrawalFees()
                                                    .isEmpty();
                                        }
                                    }, new SystematicWithdrawalProcessingFeeBuilder()),
                            new BooleanContentBuilder(
                                    new BooleanEvaluation<DataContextInterface>() {
                                        public boolean evaluate(DataContextInterface dao)
                                                throws SystemException {
                                            // The GIFL row needs both the selection and a positive
                                            // rider fee, so a selected rider with a zero fee adds
                                            // no row. Its amount uses content 84875 or 82965,
                                            // depending on the layout, with GiflFeeBuilder, and
                                            // its note uses 84877.
                                            return dao.isGiflSelected()
                                                    && dao.getGiflRiderFee().signum() > 0;
                                        }
                                    },
                                    new ArrayBuilder(
                                            new CmaContentRetriever(79166),
                                            new ParametrizedContentBuilder(
                                                    new JhSystemFeeAmountColumnSwitchContentBuilder(
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITH_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(84875)),
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITHOUT_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(82965))),
                                                    new GiflFeeBuilder()),
                                            new BooleanContentBuilder(
                                                    new BooleanEvaluation<DataContextInterface>() {
                                                        public boolean evaluate(
                                                                DataContextInterface dao)
                                                                throws SystemException {
                                                            return dao.showSpecialNotesColumn();
                                                        }
                                                    }, new CmaContentRetriever(84877)))),
                            new BooleanContentBuilder(
                                    new BooleanEvaluation<DataContextInterface>() {
                                        public boolean evaluate(DataContextInterface dao)
                                                throws SystemException {
                                            // This reads getDetailedParticipantStatementFee, not
                                            // the getDetailedStatementFee tested under
                                            // administrative expenses. A positive value adds label
                                            // 80499 with amount content 84879 or 82966 and note
                                            // 84881.
                                            return dao.getDetailedParticipantStatementFee()
                                                    .signum() > 0;
                                        }
                                    },
                                    new ArrayBuilder(
                                            new CmaContentRetriever(80499),
                                            new ParametrizedContentBuilder(
                                                    new JhSystemFeeAmountColumnSwitchContentBuilder(
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITH_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(84879)),
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITHOUT_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(82966))),
                                                    new DetailedParticipantStatementFeeBuilder()),
                                            new BooleanContentBuilder(
                                                    new BooleanEvaluation<DataContextInterface>() {
                                                        public boolean evaluate(
                                                                DataContextInterface dao)
                                                                throws SystemException {
                                                            return dao.showSpecialNotesColumn();
                                                        }
                                                    }, new CmaContentRetriever(84881)))),
                            new BooleanContentBuilder(
                                    new BooleanEvaluation<DataContextInterface>() {
                                        public boolean evaluate(DataContextInterface dao)
                                                throws SystemException {
                                            // Only the plan consultant header is gated here.
                                            // ContractIndividualExpenseBuilder after it is called
                                            // on every build of this table.
                                            return dao.isContractIndividualExpensesExist();
                                        }
                                    }, new PlanConsultantHeaderBuilder()),
                            new ContractIndividualExpenseBuilder(),
                            new BooleanContentBuilder(
                                    new BooleanEvaluation<DataContextInterface>() {
                                        public boolean evaluate(DataContextInterface dao)
                                                throws SystemException {
                                            // The managed-account amount cell uses content 98244
                                            // for both table layouts and receives an empty
                                            // ContentBuilder array, so no value is attached to it.
                                            // Its note uses 98245.
                                            return dao.isManagedAccountAvailable();
                                        }
                                    },
                                    new ArrayBuilder(
                                            new CmaContentRetriever(98243),
                                            new ParametrizedContentBuilder(
                                                    new JhSystemFeeAmountColumnSwitchContentBuilder(
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITH_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(98244)),
                                                            new JhSystemFeeAmountColumnSwitchCase(
                                                                    IndividualExpensesTable.WITHOUT_SPECIAL_NOTES_COLUMN,
                                                                    new CmaContentRetriever(98244))),
                                                    new ContentBuilder[0]),
                                            new BooleanContentBuilder(
                                                    new BooleanEvaluation<DataContextInterface>() {
                                                        public boolean evaluate(
                                                                DataContextInterface dao)
                                                                throws SystemException {
                                                            return dao.showSpecialNotesColumn();
                                                        }
                                                    }, new CmaContentRetriever(98245))))),
                    new IndividualExpensesFootNoteBuilder(),
                    new ManagedAccountBuilder())), DESIGNATED_INVESTMENT_ALTERNATIVE_MANAGED_ACCOUNTS_OPTION(
            20, ElementGroup.DESIGNATED_INVESTMENT_ALTERNATIVE_MANAGED_ACCOUNTS,
            new CmaContentRetriever(98241)), DESIGNATED_INVESTMENT_MANAGER_SECTION(
            18,
            ElementGroup.DESIGNATED_INVESTMENT_MANAGER_SECTION,
            new SequentialBuilder(new CmaContentRetriever(84940),
                    new DesignatedInvestmentManagerBuilder(),
                    new BooleanContentBuilder(new BooleanEvaluation<DataContextInterface>() {
                        public boolean evaluate(DataContextInterface dao) throws SystemException {
                            // This is the same isManagedAccountAvailable test that adds the
                            // managed-account row to the individual expenses table, here appending
                            // content 98242. The PERSONAL_BROKERAGE_ACCOUNT_SECTION table that
                            // follows has two headings, 92039 and 92040, so it renders with
                            // columns of 180pt and 125pt.
                            return dao.isManagedAccountAvailable();
                        }
                    }, new CmaContentRetriever(98242)))), PERSONAL_BROKERAGE_ACCOUNT_SECTION(
            19,
            ElementGroup.PERSONAL_BROKERAGE_ACCOUNT_SECTION,
            new SequentialBuilder(new CmaContentRetriever(92034), new CmaContentRetriever(92035),
                    new PersonalBrokerageAccountBuilder(), new CmaContentRetriever(92038),
                    new HtmlTableBuilder(new ArrayBuilder(new CmaContentRetriever(92039),
                            new CmaContentRetriever(92040)), new PbaFeeBuilder()),
                    new CmaContentRetriever(92041)));

    /**
     * This holds each constant's number, or null for ROOT; getMaximumParameter skips the nulls.
     */
    private final Integer parameter;

    /**
     * This is the element's group, DEFAULT unless the constructor is given one. Builders may also
     * test a group directly, as ADMINISTRATIVE_EXPENSES does with DISCONTINUANCE_CHARGE.
     */
    private final ElementGroup group;

    /**
     * This is the root of the builder tree that renders this element. Enum constants are single
     * instances, so every build of the element uses this same object.
     */
    private final ContentBuilder<DataContextInterface> contentBuilder;

    /**
     * Only ROOT uses this constructor, which leaves it without a parameter and in the DEFAULT
     * group.
     */
    Element(ContentBuilder<DataContextInterface> cb) {
        this.group = ElementGroup.DEFAULT;
        this.parameter = null;
        this.contentBuilder = cb;
    }

    Element(int parameter, ContentBuilder<DataContextInterface> cb) {
        this.group = ElementGroup.DEFAULT;
        // The int is boxed so that getParameter can tell numbered constants apart from ROOT's
        // null.
        this.parameter = new Integer(parameter);
        this.contentBuilder = cb;
    }

    /**
     * This is used by constants whose output is governed by an ElementGroup other than DEFAULT.
     */
    Element(int parameter, ElementGroup group, ContentBuilder<DataContextInterface> cb) {
        this.group = group;
        this.parameter = new Integer(parameter);
        this.contentBuilder = cb;
    }

    /**
     * @see com.teldelor.pension.util.document.model.DocumentElement#getGroup()
     */
    public ElementGroup getGroup() {
        return this.group;
    }

    public ContentBuilder<DataContextInterface> getContentBuilder() {
        return this.contentBuilder;
    }

    /**
     * The result is null for ROOT, so callers must check it before unboxing, as
     * getMaximumParameter does.
     */
    Integer getParameter() {
        return this.parameter;
    }

    /**
     * Every constant is scanned because parameters are not declared in ascending order. The scan
     * sees 0 to 8, 10, 15, 16, 17, then 20, 18 and 19, and returns 20. Starting from 0 means the
     * result would be 0 if no constant had a parameter, and a negative parameter could never be
     * returned.
     */
    static int getMaximumParameter() {
        int max = 0;
        for (Element element : Element.values()) {
            // ROOT is skipped here, because its null parameter would throw NullPointerException on
            // intValue().
            if (element.getParameter() != null) {
                max = Math.max(max, element.getParameter().intValue());
            }
        }
        return max;
    }

    //
    // Content builders
    //

    private static class StaticContentBuilder implements ContentBuilder<DataContextInterface> {
        /**
         * This is the fixed text to emit, such as the literal periods placed between fee texts
         * above.
         */
        private final String text;
        
        private StaticContentBuilder(String text) {
            this.text = text;
        }
        
        /**
         * It makes one setContent call per build, so an enclosing SequentialBuilder always counts
         * it as having written something.
         */
        public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
            throws SystemException {
            visitor.setContent(text);
        }
    }
    
    /**
     * This narrows the shared CmaContentRetriever to DataContextInterface and reuses its simple
     * name. Every constant above can therefore write new CmaContentRetriever(id) with just the
     * content id.
     */
    private static class CmaContentRetriever
        extends com.teldelor.pension.util.document.model.CmaContentRetriever<DataContextInterface> {
        private CmaContentRetriever(int cmaId) {
            super(cmaId);
        }
    }
    
    /**
     * This is the message for every visitor operation that SequentialBuilder refuses; the other
     * composites inline their own messages.
     */
    private static final String ERROR_MESSAGE_FOR_UNSUPPORTED_SEQUENTIAL_BUILDER_OPERATION =
        "Builder wrapped by SequentialBuilder can setContent only";
    
    /**
     * It joins the text its children write, in declaration order, and passes the result on in a
     * single setContent call, or makes no call if no child wrote anything.
     */
    private static class SequentialBuilder implements ContentBuilder<DataContextInterface> {
        private final List<ContentBuilder<DataContextInterface>> innerBuilders;
        
        private SequentialBuilder(ContentBuilder<DataContextInterface>... builders) {
            this.innerBuilders = Collections.unmodifiableList(Arrays.asList(builders));
        }
        
        public void build(final DataContextInterface dao, final ModelBuilderVisitor visitor)
            throws SystemException {
            // The buffer is created afresh on each call, so repeated builds of this shared builder
            // never mix their text.
            final StringBuilder builder = new StringBuilder();
            // This local class serves as a mutable flag, because the anonymous visitor below can
            // capture only final locals. It records whether any child called setContent.
            class BooleanCallback {
                private boolean isSet;
                private void set() {
                    isSet = true;
                }
                private boolean isSet() {
                    return isSet;
                }
            };
            final BooleanCallback callback = new BooleanCallback();
            // Each child gets a new visitor, but all of them append to the same buffer, so the
            // output order follows the children's order.
            for (ContentBuilder<DataContextInterface> innerBuilder : innerBuilders) {
                innerBuilder.build(dao, new ModelBuilderVisitor() {
                    @Override
                    public void setContent(String content) {
                        // An empty string still sets the flag, so a child that writes "" makes the
                        // sequence pass on "" rather than nothing.
                        builder.append(content);
                        callback.set();
                    }
                    // Every operation other than plain text throws UnsupportedOperationException.
                    // Tables, arrays and footnote symbols therefore cannot be produced directly by
                    // a child of a sequence.
                    private void checkOperation() {
                        throw new UnsupportedOperationException(
                            ERROR_MESSAGE_FOR_UNSUPPORTED_SEQUENTIAL_BUILDER_OPERATION);
                    }
                    @Override
                    public void addContent(String[] content) {
                        checkOperation();
                    }
                    public void setInlineCmaFootnotedContent(String content) {
                        // This routes through setContent, so footnoted text also sets the flag.
                        setContent(content); // treat it as a plain text content.
                    }
                    /* (non-Javadoc)
                     * @see com.teldelor.pension.util.document.model.ModelBuilderVisitor#addFundFootnoteSymbols(java.lang.String[])
                     */
                    public void addFundFootnoteSymbols(String... symbols) {
                        checkOperation();
                    }
                    /* (non-Javadoc)
                     * @see com.teldelor.pension.util.document.model.ModelBuilderVisitor#getInlineCmaFootnoteMap()
                     */
                    public Map<Integer, String> getInlineCmaFootnoteMap() {
                        // The return below is never reached, because checkOperation always throws.
                        checkOperation();
                        return null;
                    }
                    /* (non-Javadoc)
                     * @see com.teldelor.pension.util.document.model.ModelBuilderVisitor#getFundFootnoteSymbols()
                     */
                    public Set<String> getFundFootnoteSymbols() {
                        checkOperation();
                        return null;
                    }
                });
            }
            // When no child wrote anything, for example when every child is a
            // BooleanContentBuilder whose test failed, the outer visitor is not called at all.
            // That is why such a sequence inside HtmlUnorderedListBuilder adds no empty <li>.
            if (callback.isSet) {
                visitor.setContent(builder.toString());
            }
        }
    }
    
    /**
     * This fixes the false branch of the library BooleanContentBuilder, so each gate above needs
     * only a test and the content to emit when the test holds.
     */
    private static class BooleanContentBuilder
        extends com.teldelor.pension.util.document.model.BooleanContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface> {
        public BooleanContentBuilder(BooleanEvaluation<DataContextInterface> eval,
                ContentBuilder<DataContextInterface> trueBuilder) {
            // The false branch makes no visitor call, so a failed test leaves an enclosing
            // SequentialBuilder's flag unset and an ArrayBuilder slot null.
            super(eval, trueBuilder, new ContentBuilder<DataContextInterface>() {
                public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
                    throws SystemException {
                }
            });
        }
    }
    
    /**
     * It renders a table from rows its children report through addContent. The first row becomes
     * the header and fixes the column layout, and every later row becomes a body row.
     */
    private static class HtmlTableBuilder implements ContentBuilder<DataContextInterface> {
        private final List<ContentBuilder<DataContextInterface>> innerBuilders;
        
        private HtmlTableBuilder(ContentBuilder<DataContextInterface>... innerBuilders) {
            this.innerBuilders = Collections.unmodifiableList(Arrays.asList(innerBuilders));
        }
        
        public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
            throws SystemException {
            // The output buffer doubles as the header marker: while it is empty, the next row is
            // treated as the header.
            final StringBuilder builder = new StringBuilder();
            // This holds "true" or "false" once the header has been seen. A StringBuilder is used
            // because the anonymous visitor cannot reassign a captured local.
            final StringBuilder showNotesColumn = new StringBuilder();
            for (ContentBuilder<DataContextInterface> innerBuilder : innerBuilders) {
                innerBuilder.build(dao, new ModelBuilderVisitor() {
                    @Override
                    public void addContent(String[] content) {
                      
                        // Only the first reported row reaches this branch. Once the header markup
                        // is appended the buffer is no longer empty, so the flag is set exactly
                        // once.
                        if (builder.length() <= 0) {
                            // as we know the row value of the array
                            // if there's three row value, the third row value as note.
                            if(content.length == 3 && StringUtils.isNotBlank(content[2])) {
                                showNotesColumn.append("true");
                            } else {
                                showNotesColumn.append("false");
                            }
                            
                            // Example: a header of three non-blank headings gives three columns of
                            // 180pt, 75pt and 200pt. A header whose third entry is null, as when
                            // showSpecialNotesColumn is false, still has length 3 but fails
                            // isNotBlank, so it gives two columns of 180pt and 125pt.
                            builder.append("<table").append(Boolean.valueOf(showNotesColumn.toString())?" cols=\"180pt 75pt 200pt\"":" cols=\"180pt 125pt\"").append("><thead> <tr>");
                            
                            for (String heading : content) {
                                // Blank and null headings are skipped, so a null notes slot adds
                                // no <th>.
                                if (StringUtils.isNotBlank(heading)) {
                                    builder.append("<th>").append(heading).append("</th>");
                                }
                            }
                            builder.append("</tr> </thead> <tbody>");

                        } else {
                            builder.append("<tr>");
                            for (String detail : content) {
                                // With the notes column shown, every cell is written, blank ones
                                // included, keeping the cells lined up under three headings.
                                // Without it, blank and null cells are dropped.
                                if (Boolean.valueOf(showNotesColumn.toString()) || StringUtils.isNotBlank(detail)){
                                    // A cell carrying the ##LEFT_PADDING## marker loses the marker
                                    // and gets a 20pt left padding attribute. For example
                                    // "##LEFT_PADDING##Loan" becomes <td
                                    // leftpadding="20pt">Loan</td>.
                                    if (detail.contains("##LEFT_PADDING##")) {
                                        builder.append("<td leftpadding=\"20pt\">").append(detail.replace("##LEFT_PADDING##","")).append("</td>");
                                    } else {
                                        builder.append("<td>").append(detail).append("</td>");
                                    }
                                }
                            }
                            // if there's only two row value, the third column is left empty.
                            if(Boolean.valueOf(showNotesColumn.toString()) && content.length == 2) {
                                // A two-value row is padded with an empty third cell, so it still
                                // has three cells under a three-column header.
                                builder.append("<td>").append("").append("</td>");
                            }
                            builder.append("</tr>");
                        }
                    }
                    // setContent and the footnote operations all throw, so children of a table
                    // must report whole rows through addContent.
                    private void checkOperation() {
                        throw new UnsupportedOperationException("Builder wrapped by HtmlTableBuilder can addContent only");
                    }
                    @Override
                    public void setContent(String content) {
                        checkOperation();
                    }
                    public void setInlineCmaFootnotedContent(String content) {
                        checkOperation();
                    }
                    /* (non-Javadoc)
                     * @see com.teldelor.pension.util.document.model.ModelBuilderVisitor#addFundFootnoteSymbols(java.lang.String[])
                     */
                    public void addFundFootnoteSymbols(String... symbols) {
                        checkOperation();
                    }
                    /* (non-Javadoc)
                     * @see com.teldelor.pension.util.document.model.ModelBuilderVisitor#getInlineCmaFootnoteMap()
                     */
                    public Map<Integer, String> getInlineCmaFootnoteMap() {
                        checkOperation();
                        return null;
                    }
                    /* (non-Javadoc)
                     * @see com.teldelor.pension.util.document.model.ModelBuilderVisitor#getFundFootnoteSymbols()
                     */
                    public Set<String> getFundFootnoteSymbols() {
                        checkOperation();
                        return null;
                    }
                });
            }
            // The closing tags are added only when a header was written. With no rows at all, the
            // table passes on an empty string.
            if (builder.length() > 0) {
                builder.append("</tbody></table>");
            }
            // setContent is always called, even with an empty string, so an enclosing
            // SequentialBuilder counts the table as written.
            visitor.setContent(builder.toString());
        }
    }
    
    /**
     * It collects one string per child into an array of the same length and reports it as one row
     * through addContent, the form HtmlTableBuilder expects.
     */
    private static class ArrayBuilder implements ContentBuilder<DataContextInterface> {
        private final List<ContentBuilder<DataContextInterface>> innerBuilders;
        
        private ArrayBuilder(ContentBuilder<DataContextInterface>... innerBuilders) {
            this.innerBuilders = Collections.unmodifiableList(Arrays.asList(innerBuilders));
        }
        
        public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
            throws SystemException {
            // Slots whose child writes nothing, such as a failed BooleanContentBuilder, stay null.
            // HtmlTableBuilder's isNotBlank checks treat such slots as blank.
            final String[] array = new String[innerBuilders.size()];
            for (int i = 0; i < innerBuilders.size(); i++) {
                // The index is copied into a final local so the anonymous visitor captures this
                // iteration's position.
                final int arrayIndex = i;
                innerBuilders.get(i).build(dao, new ModelBuilderVisitor() {
                    @Override
                    public void setContent(String content) {
                        // A child that calls setContent more than once overwrites its slot, so
                        // only its last string is kept.
                        array[arrayIndex] = content;
                    }
                    private void checkOperation() {
                        throw new UnsupportedOperationException("Builder wrapped by ArrayBuilder can setContent only");
                    }
                    @Override
                    public void addContent(String[] content) {
                        checkOperation();
                    }
                    public void setInlineCmaFootnotedContent(String content) {
                        // Footnoted text fills the slot the same way as plain text.
                        setContent(content);
                    }
                    /* (non-Javadoc)
                     * @see com.teldelor.pension.util.document.model.ModelBuilderVisitor#addFundFootnoteSymbols(java.lang.String[])
                     */
                    public void addFundFootnoteSymbols(String... symbols) {
                        checkOperation();
                    }
                    /* (non-Javadoc)
                     * @see com.teldelor.pension.util.document.model.ModelBuilderVisitor#getInlineCmaFootnoteMap()
                     */
                    public Map<Integer, String> getInlineCmaFootnoteMap() {
                        checkOperation();
                        return null;
                    }
                    /* (non-Javadoc)
                     * @see com.teldelor.pension.util.document.model.ModelBuilderVisitor#getFundFootnoteSymbols()
                     */
                    public Set<String> getFundFootnoteSymbols() {
                        checkOperation();
                        return null;
                    }
                });
            }
            // The row is reported even when every slot is null, so the enclosing table receives a
            // row for every build of this builder.
            visitor.addContent(array);
        }
    }
    
    /**
     * It turns each setContent call from its children into an <li>, opening <ul> before the first
     * item and closing it after the last.
     */
    private static class HtmlUnorderedListBuilder implements ContentBuilder<DataContextInterface> {
        private final List<ContentBuilder<DataContextInterface>> innerBuilders;
        
        private HtmlUnorderedListBuilder(ContentBuilder<DataContextInterface>... builders) {
            this.innerBuilders = Collections.unmodifiableList(Arrays.asList(builders));
        }

        public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
            throws SystemException {
            final StringBuilder builder = new StringBuilder();
            for (ContentBuilder<DataContextInterface> innerBuilder : innerBuilders) {
                innerBuilder.build(dao, new ModelBuilderVisitor() {
                    @Override
                    public void setContent(String content) {
                        // An empty buffer means no item has been written yet, so <ul> is added
                        // only once. Example: two children writing A and B give
                        // <ul><li>A</li><li>B</li></ul>.
                        if (builder.length() <= 0) {
                            builder.append("<ul>");
                        }
                        builder.append("<li>").append(content).append("</li>");
                    }
                    @SuppressWarnings("unused")
                    private void checkOperation() {
                        throw new UnsupportedOperationException(
                            "Builder wrapped by HtmlUnorderedListBuilder can setContent only");
                    }
                    @Override
                    public void addContent(String[] content) {
                        checkOperation();
                    }
                    public void setInlineCmaFootnotedContent(String content) {
                        // Footnoted content becomes an ordinary list item.
                        setContent(content);
                    }
                    /* (non-Javadoc)
                     * @see com.teldelor.pension.util.document.model.ModelBuilderVisitor#addFundFootnoteSymbols(java.lang.String[])
                     */
                    public void addFundFootnoteSymbols(String... symbols) {
                        checkOperation();
                    }
                    /* (non-Javadoc)
                     * @see com.teldelor.pension.util.document.model.ModelBuilderVisitor#getInlineCmaFootnoteMap()
                     */
                    public Map<Integer, String> getInlineCmaFootnoteMap() {
                        checkOperation();
                        return null;
                    }
                    /* (non-Javadoc)
                     * @see com.teldelor.pension.util.document.model.ModelBuilderVisitor#getFundFootnoteSymbols()
                     */
                    public Set<String> getFundFootnoteSymbols() {
                        checkOperation();
                        return null;
                    }
                });
            }
            // With no items the buffer stays empty, so no </ul> is added.
            if (builder.length() > 0) {
                builder.append("</ul>");
            }
            // An empty string is still passed on when no item was written, so an enclosing
            // SequentialBuilder counts the list as written.
            visitor.setContent(builder.toString());
        }   
    }
}

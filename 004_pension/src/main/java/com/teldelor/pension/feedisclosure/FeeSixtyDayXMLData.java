/*
 * Builds the JDOM document behind the sixty-day fee disclosure PDF for one contract, from contract
 * investment data, fee data, a mailing address and label text held by a FeeCmaDataImpl.
 * getDomDocument is the entry point. It adds the header labels, then the cover letter, the
 * recordkeeping cost summary, the investment charges table and the important-information section,
 * in that order, under a FEE_INFO root. A footnote map and a footnote list are created there and
 * passed along: the summary and investment sections fill the map, the investment section flattens
 * it into the list, and the important-information section prints that list. The sub-account
 * revenue average is computed once and cached in a field that both the cost summary and the
 * averages row read.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.feedisclosure.util.FeeCmaDataImpl;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;
import com.teldelor.pension.service.environment.EnvironmentService;
import com.teldelor.pension.service.fee.FeeServiceRemote;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.util.ContractFeeTransformer;
import com.teldelor.pension.service.fee.util.ContractRecordKeepingCharges;
import com.teldelor.pension.service.fee.util.estimatedcosts.EstimatedRecordKeepingCostComponentGenerator;
import com.teldelor.pension.service.fee.util.estimatedcosts.FeeDataContextInterface;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.ContractInvestmentData;
import com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.pension.service.fee.valueobject.InvestmentGroup;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.util.render.NumberRender;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * PDF XML Implementation for 60 day PDF.
 */
public class FeeSixtyDayXMLData extends FeeXMLData {
    private static final long serialVersionUID = -2790320820272404475L;
    private static Logger logger = Logger.getLogger(FeeSixtyDayXMLData.class);
    /**
     * Fee figures and contract details for the recordkeeping summary and the weighted averages
     * row; set only by the constructor and read directly by several methods.
     */
    private FeeData feeData = null;
    /**
     * Source of the contract id, as-of date, contract names, fund count and the grouped fund rows
     * shown in the investment table.
     */
    private ContractInvestmentData contractInvestmentData = null;
    /**
     * Cache for getAverageRevenueFromSubAccount; null means it has not been computed yet for this
     * instance.
     */
    private BigDecimal averageRevenueFromSubAccount;
    /**
     * Supplies every label, header, paragraph and footnote text written into the document; each
     * section reads it through getFeeCmaDataImpl.
     */
    private FeeCmaDataImpl feeCmaData = null;

    public FeeData getFeeData() {
        return feeData;
    }

    public ContractInvestmentData getContractInvestmentData() {
        return contractInvestmentData;
    }

    /**
     * For a class-zero contract whose average revenue is non-null, the result is that revenue
     * negated. Otherwise it is the unrounded average AMC rate plus the unrounded average SSF rate,
     * with each null treated as zero. Example: AMC 0.15 and SSF 0.10 give 0.25, while a class-zero
     * contract with revenue 0.30 gives -0.30. The value is passed to the estimated cost
     * calculation and shown as the sub-account average in the averages row.
     */
    private BigDecimal getAverageRevenueFromSubAccount() {
        // Both branches produce a non-null value, so after the first call this check skips the
        // computation and every caller sees the same number.
        if (averageRevenueFromSubAccount == null) {
            ContractFee fees = feeData.getContractFee();
            // All three conditions must hold for the negated branch. A null contract class or a
            // null revenue falls through to the AMC plus SSF sum.
            if (getFeeData().getContractDetails().getContractClass() != null
                    && getFeeData().getContractDetails().getContractClass().isClassZero()
                    && fees.getAverageJHRevenue() != null) {
                averageRevenueFromSubAccount = (BigDecimal) ObjectUtils.defaultIfNull(fees.getAverageJHRevenue().negate(),
                        BigDecimal.ZERO);
            }
            else {
                // Each rate falls back to zero on its own, so a missing SSF rate still leaves the
                // AMC rate in the sum: AMC 0.15 with null SSF gives 0.15.
                averageRevenueFromSubAccount = ((BigDecimal) ObjectUtils.defaultIfNull(fees.getUnroundedAverageAmcRate(),
                        BigDecimal.ZERO)).add((BigDecimal) ObjectUtils.defaultIfNull(fees.getUnroundedAverageSsfRate(),
                        BigDecimal.ZERO));
            }
        }

        return averageRevenueFromSubAccount;
    }

    private FeeCmaDataImpl getFeeCmaDataImpl() {
        return feeCmaData;
    }

    /**
     * Generates the FeeSixtyDayXMLData object with the specified fee data, fee disclosure mailing
     * address and project identifier.
     * 
     * @param contractInvestmentData
     * @param feeData
     * @param feeCmaData
     * @param feeDisclosureMailingAddress
     * @param projectIdentifier
     */

    public FeeSixtyDayXMLData(ContractInvestmentData contractInvestmentData, FeeData feeData,
            FeeCmaDataImpl feeCmaData, FeeDisclosureMailingAddress feeDisclosureMailingAddress,
            String projectIdentifier) {
        // The base class receives null as its first argument. getCoverLetter later reads the
        // mailing address and project identifier back through getFeeDisclosureMailingAddress and
        // getProjectIdentifier.
        super(null, feeDisclosureMailingAddress, projectIdentifier);
        this.contractInvestmentData = contractInvestmentData;
        this.feeData = feeData;
        this.feeCmaData = feeCmaData;
    }

    /**
     * Creates the JDOM Document for the 60 day PDF and returns it.
     * 
     * @throws FeePdfGenerationException
     */
    @Override
    protected Document getDomDocument() throws FeePdfGenerationException {
        logger.debug("enter -> getDomDocument()");

        try {
            // NO_NAMESPACE is passed to every helper, so no element in the document is in a
            // namespace.
            Namespace ns = Namespace.NO_NAMESPACE;
            // Create a new JDOM document with the FEE_INFO root element
            Element root = new Element("FEE_INFO", ns);

            Element contractNumberLable = new Element("CONTRACT_NUMBER_LABEL", ns);
            Element contractNumber = new Element("CONTRACT_NUMBER", ns);
            Element contractNameLabel = new Element("CONTRACT_NAME_LABEL", ns);
            Element contractName = new Element("CONTRACT_NAME", ns);
            Element asOfDateLabel = new Element("AS_OF_DATE_LABEL", ns);
            Element asOfDate = new Element("AS_OF_DATE", ns);
            Element logo = new Element("LOGO", ns);
            Element reportHeader1 = new Element("REPORT_HEADER_TITLE1", ns);
            Element allPageReportFooter1 = new Element("ALL_PAGE_FOOTER", ns);
            Element ofLabel = new Element("PAGE_OF_LABEL", ns);
            Element pageLabel = new Element("PAGE_LABEL", ns);
            // TreeMap keyed by FootNote, so the footnote texts come out in key order and not in
            // insertion order. A later put with the same key replaces the earlier text, and
            // several sections rely on that.
            Map<FeeDataContextInterface.FootNote, String> reportFootnoteMap = new TreeMap<FeeDataContextInterface.FootNote, String>();
            // Flat list that getExpenseRatioAndInvestmentCharges fills from the map and from fund
            // markers, and that getImportantInfoSection prints. That is why the investment section
            // must be built before the important-information section.
            List<String> reportFootNotes = new ArrayList<String>();

            contractNumberLable.setText(getFeeCmaDataImpl().getReportContractLabel60Day());
            // The numeric contract id is written as plain decimal text. The same id is reused in
            // the cover letter identifier and in the error message below.
            contractNumber.setText(String.valueOf(getContractInvestmentData().getContractId()));
            asOfDateLabel.setText(getFeeCmaDataImpl().getReportAsOfDateLabel());
            ofLabel.setText(getFeeCmaDataImpl().getAllPageOfLabel());
            pageLabel.setText(getFeeCmaDataImpl().getAllPagePageLabel());
            // dateFormat is not declared in this class, so it comes from the superclass; it
            // formats the contract investment as-of date shown in the header.
            asOfDate.setText(dateFormat.format(getContractInvestmentData().getAsOfDate()));
            logo.setText(getFeeCmaDataImpl().getReportLogo());
            reportHeader1.setText(getFeeCmaDataImpl().getReportHeaderTitle60Day());
            // The displayed contract name is name part 1, one space, then name part 2. The cover
            // letter uses the two parts separately as CONTRACT_NAME1 and CONTRACT_NAME2.
            contractName.setText(getContractInvestmentData().getContractDetails()
                    .getContractName1()
                    + " "
                    + getContractInvestmentData().getContractDetails().getContractName2());
            contractNameLabel.setText(getFeeCmaDataImpl().getReportContractNameLable());
            allPageReportFooter1.setText(getFeeCmaDataImpl().getAllPageReportFooter1());
            // The order of these addContent calls fixes the child order under FEE_INFO. The
            // section elements are appended after these header elements.
            root.addContent(contractNumberLable);
            root.addContent(contractNumber);
            root.addContent(asOfDateLabel);
            root.addContent(asOfDate);
            root.addContent(logo);
            root.addContent(reportHeader1);
            root.addContent(contractNameLabel);
            root.addContent(contractName);
            root.addContent(allPageReportFooter1);
            root.addContent(ofLabel);
            root.addContent(pageLabel);

            // The defined-benefit flag comes from the contract investment data and is passed to
            // the investment and important-information sections. The recordkeeping summary reads
            // its own flag from the fee data's contract details. The section calls below must keep
            // their order: the summary and investment sections fill the footnote map and list
            // before the important-information section prints them.
            boolean isDefinedBenefit = getContractInvestmentData().getContractDetails()
                    .isDefinedBenefitContract();

            // Add cover letter elements to XML document
            root.addContent(getCoverLetter(ns));

            // Add Summary of Recordkeeping costs elements to XML document
            root.addContent(getSummaryOfRecordkeepingCosts(ns, getFeeData().getContractDetails(),
                    reportFootnoteMap));

            // Add Expense Ration and Fees section to XML document
            root.addContent(getExpenseRatioAndInvestmentCharges(ns, reportFootnoteMap,
                    isDefinedBenefit, reportFootNotes));

            // Add Important Information section to XML document
            root.addContent(getImportantInfoSection(ns, reportFootNotes, isDefinedBenefit));
            logger.debug("exit <- getDomDocument()");

            // The fully populated root becomes the document root; nothing is added after this
            // point.
            return new Document(root);
        }
        catch (Exception e) {
            // Any exception from the sections, including wrapped remote-service failures, is
            // logged with its stack trace and replaced by a FeePdfGenerationException whose
            // message names the contract id.
            logger.error("Exception thrown by getDomDocument(): " + e.getMessage(), e);
            throw new FeePdfGenerationException(
                    "Exception occured while creating XML. For contractId "
                            + getContractInvestmentData().getContractId());
        }

    }

    /**
     * Produces SECTION2. It first gets the persisted estimated cost of recordkeeping through
     * ContractRecordKeepingCharges, passing two anonymous callbacks that reach the remote fee and
     * environment services. It then turns the recorded charge list into a summary with
     * EstimatedRecordKeepingCostComponentGenerator and merges the summary's footnotes into the
     * caller's map. Finally it lays out the optional dollar-based table followed by subsections A,
     * B and C, in that order.
     */
    private Element getSummaryOfRecordkeepingCosts(final Namespace ns,
            final ContractDetails contractDetails,
            final Map<FeeDataContextInterface.FootNote, String> reportFootnotes) throws Exception {
        logger.debug("enter -> getSummaryOfRecordkeepingCosts()");

        // The transformer wraps the contract fee details and is handed to the estimated cost
        // lookup together with the raw AMC and revenue averages and the cached sub-account
        // average.
        final ContractFeeTransformer contractFeeTransformer = new ContractFeeTransformer(
                getFeeData().getContractFee().getContractFeeDetails());
        // contractId and runDate are final locals so that the second anonymous callback can
        // capture them for its fee-details call.
        final Integer contractId = getFeeData().getContractId();
        final Date runDate = getFeeData().getAsOfDate();

        // Generate Estimated Cost of Record keeping.
        final EstimatedCostOfRecordKeeping ecr = ContractRecordKeepingCharges
                .getPersistedContractEstimatedCostOfRecordKeeping(getFeeData().getContractId(),
                        getFeeData().getAsOfDate(), contractFeeTransformer,
                        getFeeData().getContractDetails(),
                        getFeeData().getContractFee().getUnroundedAverageAmcRate(), getFeeData()
                                .getContractFee().getAverageJHRevenue(),
                        getAverageRevenueFromSubAccount(), getFeeData().getFundDataAsOfDate(),
                        new ContractRecordKeepingCharges.EstimatedCostOfRecordKeepingUtility() {
                            // Reads a stored estimated cost from the fee service. A
                            // RemoteException is rethrown as SystemException, the only checked
                            // type the callback declares.
                            @Override
                            public EstimatedCostOfRecordKeeping retrieveEstimatedCostOfRecordKeeping(
                                    int contractId, Date asOfDate) throws SystemException {
                                try {
                                    return getFeeService().retrieveEstimatedCostOfRecordKeeping(
                                            contractId, asOfDate);
                                }
                                catch (RemoteException re) {
                                    throw new SystemException(re, re.getMessage());
                                }
                            }

                            // Stores an estimated cost through the fee service and passes the
                            // pre-alignment flag through unchanged. A RemoteException becomes a
                            // SystemException.
                            @Override
                            public void persistEstimatedCostOfRecordKeeping(
                                    EstimatedCostOfRecordKeeping ecr, boolean isPreAlignmentDate)
                                    throws SystemException {
                                try {
                                    getFeeService().persistEstimatedCostOfRecordKeeping(ecr,
                                            isPreAlignmentDate);
                                }
                                catch (RemoteException re) {
                                    throw new SystemException(re, re.getMessage());
                                }
                            }

                            // Looks the remote fee service up again on every callback call.
                            // Because this method declares no checked exception,
                            // ExceptionHandlerUtility.wrap must yield an unchecked throwable; the
                            // failure is logged first.
                            private FeeServiceRemote getFeeService() {
                                FeeServiceRemote feeService = null;
                                try {
                                    feeService = ServiceLocator.getFeeService();
                                }
                                catch (Exception e) {
                                    logger.error(e);
                                    throw ExceptionHandlerUtility.wrap(e);
                                }
                                return feeService;
                            }

                            // Delegates the class-type lookup for a date to the fee service and
                            // converts a RemoteException into a SystemException.
                            @Override
                            public List<ClassType> getClassTypes(Date asOfDate)
                                    throws SystemException {
                                try {
                                    return getFeeService().getClassTypes(asOfDate);
                                }
                                catch (RemoteException re) {
                                    throw new SystemException(re, re.getMessage());
                                }
                            }

                        }, new ContractRecordKeepingCharges.ContractRecordKeepingChargesUtility() {
                            // Per-callback cache, so the remote call for other contract fee
                            // details runs once per summary however often the charges code asks. A
                            // failed call leaves it null, so the next request tries again.
                            Map<Constants.ContractFeeCodes, Object> feeMap = null;

                            @Override
                            public Map<Constants.ContractFeeCodes, Object> getOtherContractFeeDetails()
                                    throws SystemException {
                                // contractId and runDate are the final locals captured above, so
                                // every call asks for the same contract and date.
                                if (feeMap == null) {
                                    try {
                                        feeMap = getFeeService().getOtherContractFeeDetails(
                                                contractId, runDate);
                                    }
                                    catch (Exception e) {
                                        logger.error(e);
                                        throw ExceptionHandlerUtility.wrap(e);
                                    }
                                }
                                return feeMap;
                            }

                            // Business parameters are not cached, so each request makes a fresh
                            // environment service call.
                            @Override
                            public String getBusinessParam(String paramName)
                                    throws SystemException {
                                try {
                                    return getEnvironmentService().getBusinessParam(paramName);
                                }
                                catch (RemoteException re) {
                                    throw new SystemException(re, re.getMessage());
                                }
                            }

                            // Each call looks up the environment service. A lookup failure is
                            // logged and rethrown as the unchecked result of
                            // ExceptionHandlerUtility.wrap.
                            private EnvironmentService getEnvironmentService() {
                                EnvironmentService environmentService = null;
                                try {
                                    environmentService = ServiceLocator.getEnvironmentService();
                                }
                                catch (Exception e) {
                                    logger.error(e);
                                    throw ExceptionHandlerUtility.wrap(e);
                                }
                                return environmentService;

                            }

                            // Same lookup as the fee service helper in the first callback. The two
                            // anonymous classes cannot share private helpers, so each declares its
                            // own.
                            private FeeServiceRemote getFeeService() {
                                FeeServiceRemote feeService = null;
                                try {
                                    feeService = ServiceLocator.getFeeService();
                                }
                                catch (Exception e) {
                                    logger.error(e);
                                    throw ExceptionHandlerUtility.wrap(e);
                                }
                                return feeService;
                            }
                        });

        // Only the recorded (persisted) estimated costs are used for the sixty-day pdf.
        final List<ContractFeeDetail> estimatedCostOfRKChargesList = ecr
                .retrieveRecordedEstimatedCostOfRKChargesList();

        // Read from the fee data's contract details. It only picks the introduction text for the
        // SUB_SECTION_B table.
        boolean isDefinedBenefit = contractDetails.isDefinedBenefitContract();
        Element section2 = new Element("SECTION2", ns);

        // Both flags are fixed to false, so the generator always runs with the pre-alignment and
        // pre-class-zero-phase-two options off for this report.
        boolean isPreAlignmentIndicator = false;
        boolean isPreClassZeroPhaseTwoInd = false;

        // The generator returns one summary holding section A and B fee lists with totals, the
        // revenue addendum, the dollar-based fee list, the overall total and introduction text,
        // and footnotes keyed by FootNote.
        final FeeDataContextInterface.EstimatedJhRecordKeepingCostSummary recordKeepingCostsummary = EstimatedRecordKeepingCostComponentGenerator
                .generateSummaryOfRecordkeepingCostSubComponents(isPreAlignmentIndicator,
                        contractDetails, estimatedCostOfRKChargesList, getFeeCmaDataImpl(),
                        isPreClassZeroPhaseTwoInd);

        // putAll replaces any text the map already holds under the same FootNote key with the
        // summary's text.
        reportFootnotes.putAll(recordKeepingCostsummary.getReportFootnotes());

        // Generate subSection B
        Element subSectionB = new Element("SUB_SECTION_B", ns);
        // SUB_SECTION_B carries the summary's section A data and SecA labels, and SUB_SECTION_C
        // below carries section B data. The XML letters are one step ahead of the data letters,
        // and the PDF template depends on these tag names.
        generateTableTitlesAndDescriptions(subSectionB, getFeeCmaDataImpl().getSecAIntroduction(
                isDefinedBenefit), ns);

        // The three header texts become HEADER1 to HEADER3, matching the description, payment
        // method and amount values in each FEE row.
        Element sectionBFees = new Element("RECORDKEEPING_FEES", ns);
        sectionBFees.addContent(new Element("HEADER1", ns).setText(getFeeCmaDataImpl()
                .getSecADesriptionHeader()));
        sectionBFees.addContent(new Element("HEADER2", ns).setText(getFeeCmaDataImpl()
                .getSecAPaymentMethodHeader()));
        sectionBFees.addContent(new Element("HEADER3", ns).setText(getFeeCmaDataImpl()
                .getSecAAmountHeader()));

        final FeeDataContextInterface.RecordKeepingFeeSubComponent sectionTotalA = recordKeepingCostsummary
                .getSectionTotalA();

        // Writes one FEE per fee detail in list order. An empty list leaves only the three headers
        // in RECORDKEEPING_FEES.
        for (FeeDataContextInterface.FeeDetail fee : sectionTotalA.getFeeDetails()) {
            addFeeComponent(ns, sectionBFees, fee.getDescription(), fee.getMethodOfPayment(),
                    fee.getAmount());
        }

        subSectionB.addContent(sectionBFees);
        // The total row comes after the fee table and before the LABEL element; SUB_SECTION_C uses
        // the opposite order.
        subSectionB.addContent(generateTableTotalElements(sectionTotalA.getLableText(),
                sectionTotalA.getTotalAmount(), ns));
        subSectionB.addContent(new Element("LABEL", ns)
                .setText(getFeeCmaDataImpl().getSecALableHeader()));

        // generate subSection C
        Element subSectionC = new Element("SUB_SECTION_C", ns);
        // A null introduction text from the content holder adds no TITLE, because
        // generateTableTitlesAndDescriptions skips null titles.
        generateTableTitlesAndDescriptions(subSectionC, getFeeCmaDataImpl().getSecBIntroduction(),
                ns);

        // Same header layout as the recordkeeping table, but filled from the SecB content getters.
        Element sectionCFees = new Element("INVESTMENT_FEES", ns);
        sectionCFees.addContent(new Element("HEADER1", ns).setText(getFeeCmaDataImpl()
                .getSecBDesriptionHeader()));
        sectionCFees.addContent(new Element("HEADER2", ns).setText(getFeeCmaDataImpl()
                .getSecBPaymentMethodHeader()));
        sectionCFees.addContent(new Element("HEADER3", ns).setText(getFeeCmaDataImpl()
                .getSecBAmountHeader()));

        final FeeDataContextInterface.RecordKeepingFeeSubComponent sectionTotalB = recordKeepingCostsummary
                .getSectionTotalB();

        // Section B detail rows use the three-text overload, the same as section A rows.
        for (FeeDataContextInterface.FeeDetail fee : sectionTotalB.getFeeDetails()) {
            addFeeComponent(ns, sectionCFees, fee.getDescription(), fee.getMethodOfPayment(),
                    fee.getAmount());
        }

        subSectionC.addContent(sectionCFees);

        // The revenue addendum is a separate list of name and value pairs with its own total,
        // placed inside SUB_SECTION_C between the fee table and the section total.
        FeeDataContextInterface.RevenueAddendumDetailSummary revenueAddendumDetails = recordKeepingCostsummary
                .getRevenueAddendumDetailsSubSection();

        Element addendumFees = new Element("ADDENDUM_FEES", ns);
        // Uses the two-text overload, so each addendum row is a FEE with FEE_NAME and FEE_VALUE
        // and no payment method.
        for (FeeDataContextInterface.FeeDetail fee : revenueAddendumDetails.getFeeDetails()) {
            addFeeComponent(ns, addendumFees, fee.getDescription(), fee.getAmount());
        }

        // The addendum total is written as one more FEE row inside its own ADDENDUM_FEE_TOTAL
        // element, not through generateTableTotalElements.
        Element addendumFeeTotal = new Element("ADDENDUM_FEE_TOTAL", ns);
        addFeeComponent(ns, addendumFeeTotal, revenueAddendumDetails.getLableText(),
                revenueAddendumDetails.getAmount());
        subSectionC.addContent(addendumFees);
        subSectionC.addContent(addendumFeeTotal);

        // Here the LABEL comes before the section B total, the reverse of SUB_SECTION_B where the
        // total precedes the label.
        subSectionC.addContent(new Element("LABEL", ns)
                .setText(getFeeCmaDataImpl().getSecBLableHeader()));
        subSectionC.addContent(generateTableTotalElements(sectionTotalB.getLableText(),
                sectionTotalB.getTotalAmount(), ns));

        // Subsection A holds only the overall total and its introduction. A percent sign is
        // appended to the total's text, so a total of "0.45" is written as "0.45%".
        Element subSectionA = new Element("SUB_SECTION_A", ns);
        subSectionA.addContent(generateTableTotalElements(recordKeepingCostsummary.getLableText(),
                recordKeepingCostsummary.getTotalAmount().concat("%"), ns));
        // The title is added after the total, so in SUB_SECTION_A the TOTAL comes before the
        // TITLE, unlike subsections B and C.
        generateTableTitlesAndDescriptions(subSectionA,
                recordKeepingCostsummary.getIntroductionText(), ns);

        FeeDataContextInterface.DollarBasedRecordKeepingFeeSubComponent dollarBasedSectionDetails = recordKeepingCostsummary
                .getDollarBasedSection();
        List<FeeDataContextInterface.DollarBasedFeeDetail> dollarBasedFeeDetails = dollarBasedSectionDetails.getFeeDetails();

        // The dollar-based block is built only when there is at least one dollar-based fee. With
        // none, no DOLLAR_BASED_SECTTION element appears at all.
        if (dollarBasedFeeDetails.size() != 0) {

            Element dollarBasedSection = new Element("DOLLAR_BASED_SECTTION", ns);
            Element dollarBasedFees = new Element("DOLLAR_BASED_FEES", ns);

            dollarBasedSection.addContent(
                    new Element("DB_INTRO_LABEL", ns).setText(
                            getFeeCmaDataImpl().getDollarBasedIntroLabel()));

            dollarBasedSection.addContent(
                    new Element("DB_SUB_HEADING", ns).setText(
                            getFeeCmaDataImpl().getDollarBasedSubheadingLabel()));

            // Reuses the section A description and payment method headers; only the amount header
            // has a dollar-based variant.
            dollarBasedFees.addContent(new Element("HEADER1", ns).setText(getFeeCmaDataImpl()
                    .getSecADesriptionHeader()));
            dollarBasedFees.addContent(new Element("HEADER2", ns).setText(getFeeCmaDataImpl()
                    .getSecAPaymentMethodHeader()));
            dollarBasedFees.addContent(new Element("HEADER3", ns).setText(getFeeCmaDataImpl()
                    .getSecAAmountHeaderDollarBased()));

            // Uses the five-text overload, so each dollar-based row also carries a FEE_FREQUENCY
            // element.
            for (final FeeDataContextInterface.DollarBasedFeeDetail fee : dollarBasedSectionDetails.getFeeDetails()) {
                addFeeComponent(ns, dollarBasedFees, fee.getDescription(),
                        fee.getMethodOfPayment(), fee.getAmount(), fee.getFeeFrequency());
            }

            dollarBasedSection.addContent(dollarBasedFees);

            // Added to SECTION2 before subsections A, B and C, so when present it is the first
            // child.
            section2.addContent(dollarBasedSection);
        }

        // Fixed child order of SECTION2: the optional dollar-based block, then A, B and C.
        section2.addContent(subSectionA);
        section2.addContent(subSectionB);
        section2.addContent(subSectionC);

        logger.debug("exit <- getSummaryOfRecordkeepingCosts()");
        return section2;
    }

    /**
     * Produces SECTION5. It holds the introductory paragraphs, the selection of the N19, N20 and
     * N21 footnotes, the fund class and fund count, the header row and per-group fund rows, the
     * weighted averages row, and the closing text. At the end it appends the footnote map's texts,
     * then the texts for the collected fund markers, to reportFootnotes. That is the list
     * getImportantInfoSection prints, so the map must be complete before this method returns.
     */
    private Element getExpenseRatioAndInvestmentCharges(Namespace ns,
            Map<FeeDataContextInterface.FootNote, String> reportFootnoteMap,
            boolean isDefinedBenefit, List<String> reportFootnotes) throws Exception {

        Element investmentCharges = new Element("SECTION5", ns);
        // A TreeSet removes duplicate fund footnote markers and keeps them sorted, so each
        // fund-level footnote text is requested once whatever the number of funds that carry it.
        Set<String> fundFootnotes = new TreeSet<String>();
        Element investChargesDesc1 = new Element("DESCRIPTION1", ns);
        investChargesDesc1.setText(getFeeCmaDataImpl().getReportAppendix60DayDescription1());
        investmentCharges.addContent(investChargesDesc1);
        Element investChargesDesc2 = new Element("DESCRIPTION2", ns);
        investChargesDesc2.setText(getFeeCmaDataImpl().getReportAppendix60DayDescription2());
        investmentCharges.addContent(investChargesDesc2);
        Element investChargesDesc3 = new Element("DESCRIPTION3", ns);
        investChargesDesc3.setText(getFeeCmaDataImpl().getReportAppendix60DayDescription3());
        investmentCharges.addContent(investChargesDesc3);

        Element investChargesDesc4 = new Element("DESCRIPTION4", ns);
        investChargesDesc4.setText(getFeeCmaDataImpl().getReportAppendix60DayDescription4());
        investmentCharges.addContent(investChargesDesc4);

        Element feeWaiverDisclaimer = new Element("FEE_WAIVER_DISCLAIMER", ns);
        // The disclaimer text is HTML-unescaped before it is stored, so an entity such as &amp; in
        // the content becomes a literal ampersand in the element text.
        feeWaiverDisclaimer.setText(StringEscapeUtils.unescapeHtml(getFeeCmaDataImpl().getFeeWaiverDisclaimer()));
        investmentCharges.addContent(feeWaiverDisclaimer);

        Element investChargesDesc6 = new Element("DESCRIPTION6", ns);
        investChargesDesc6.setText(getFeeCmaDataImpl().getReportAppendix60DayRecordKeepingContent());
        investmentCharges.addContent(investChargesDesc6);

        // First pass over every fund in every group, collecting the ids of funds whose family
        // category code is exactly "SVF"; StringUtils.equals also tolerates a null code.
        boolean isSVFFund = false;
        List<String> svfFundIdList = new ArrayList<String>();
        Map<InvestmentGroup, List<FundFeeVO>> funds = getContractInvestmentData()
                .getFundFeeDetails();
        // With no fund map, no SVF ids are collected and the fund table below is skipped as well.
        if (funds != null) {
            for (Map.Entry<InvestmentGroup, List<FundFeeVO>> entry : funds.entrySet()) {
                for (FundFeeVO fundFeeVo : entry.getValue()) {
                    if (StringUtils.equals(fundFeeVo.getFundFamilyCatCode(), "SVF")) {
                        isSVFFund = true;
                        svfFundIdList.add(fundFeeVo.getFundId());
                    }

                }
            }
        }

        // N19 is added only for a contract that is not defined-benefit and holds at least one SVF
        // fund. "MSV" and "NMY" choose different texts for the same key, compared ignoring case.
        // If both ids are present, the one later in the list wins because put replaces. Any other
        // SVF id adds nothing.
        if (!isDefinedBenefit && isSVFFund) {
            for (String svfFundId : svfFundIdList) {
                if (svfFundId.equalsIgnoreCase("MSV")) {
                    reportFootnoteMap.put(FeeDataContextInterface.FootNote.FOOTNOTE_N19,
                            getFeeCmaDataImpl().getImpSecN19MSVFootnote());
                }

                else if (svfFundId.equalsIgnoreCase("NMY")) {
                    reportFootnoteMap.put(FeeDataContextInterface.FootNote.FOOTNOTE_N19,
                            getFeeCmaDataImpl().getImpSecN19NMYFootnote());
                }

            }
        }

        // The FOOTNOTE_N20 is added irrespective of any condition.
        reportFootnoteMap.put(FeeDataContextInterface.FootNote.FOOTNOTE_N20,
                getFeeCmaDataImpl().getImpSecN20Footnote());

        // The investment summary paragraph is added after the footnote selection but is the first
        // element after the disclaimer and description paragraphs.
        Element investSummaryValue = new Element("INVESTMENT_SUMMARY", ns);
        investSummaryValue.setText(getFeeCmaDataImpl().getReportAppendixInvestmentSummary());
        investmentCharges.addContent(investSummaryValue);

        // FUND_CLASS_LABEL and FUND_CLASS appear only when the contract has a class; the class
        // long name is the value shown.
        if (getContractInvestmentData().getContractDetails().getContractClass() != null) {
            Element fundClassLabel = new Element("FUND_CLASS_LABEL", ns);
            fundClassLabel.setText(getFeeCmaDataImpl().getReportAppendixFundClass());
            investmentCharges.addContent(fundClassLabel);
            Element fundClass = new Element("FUND_CLASS", ns);
            fundClass.setText(getContractInvestmentData().getContractDetails().getContractClass()
                    .getClassLongName());
            investmentCharges.addContent(fundClass);
        }

        // The label is always written. The count comes from the contract details rather than the
        // size of the fund map, and it is set only when the fund map is non-null, so with no funds
        // NO_OFF_FUNDS stays empty.
        Element noOfFundsLabel = new Element("NO_OFF_FUNDS_LABEL", ns);
        noOfFundsLabel.setText(getFeeCmaDataImpl().getReportAppendixFundsSelected());
        investmentCharges.addContent(noOfFundsLabel);
        Element noOfFunds = new Element("NO_OFF_FUNDS", ns);
        if (getContractInvestmentData().getFundFeeDetails() != null) {
            noOfFunds.setText(String.valueOf(getContractInvestmentData().getContractDetails()
                    .getNumberOfFundsSelected()));
        }

        investmentCharges.addContent(noOfFunds);
        investmentCharges.addContent(new Element("REPORT_SUMMARY_CONTENT", ns)
                .setText(getFeeCmaDataImpl().getReportDetailsSummaryContent()));
        investmentCharges.addContent(new Element("INVESTMENT_CHART_TABLE_TITLE", ns)
                .setText(getFeeCmaDataImpl().getInvestmentChartTableTitle()));
        // Sixteen header texts. Columns seven to eleven are the literal markers "(1)" to "(5)" and
        // the rest come from the content holder.
        String[] headers = { getFeeCmaDataImpl().getReportAppendixFundCode(),
                getFeeCmaDataImpl().getReportAppendixFundName(),
                getFeeCmaDataImpl().getReportAppendixUnderlyingFund(),
                getFeeCmaDataImpl().getReportAppendixFundCurrentASOf(),
                getFeeCmaDataImpl().getInvestmentServicesHeader(),
                getFeeCmaDataImpl().getPlanServicesHeader(), "(1)", "(2)", "(3)", "(4)", "(5)",
                getFeeCmaDataImpl().getUnderlyingFundNetCostHeader(),
                getFeeCmaDataImpl().getRevenueFromUnderlyingFundHeader(),
                getFeeCmaDataImpl().getRevenueFromSubaccountHeader(),
                getFeeCmaDataImpl().getTotalRevenueHeader(),
                getFeeCmaDataImpl().getExpenseRatioHeader() };

        Element headerElement = new Element("TABLE_HEADER", ns);
        Element headerColumn = null;
        // Header cells are named COLUMN1 to COLUMN16 by their position in the array, so inserting
        // or moving an entry renames every later column.
        for (int i = 0; i < headers.length; i++) {
            headerColumn = new Element("COLUMN".concat(String.valueOf(i + 1)), ns);
            headerColumn.setText(headers[i]);
            headerElement.addContent(headerColumn);
        }

        ContractFee fees = feeData.getContractFee();

        // The average underlying fund net cost is the unrounded average FER minus the unrounded
        // average revenue, each null read as zero. Example: 0.65 minus 0.25 gives 0.40.
        BigDecimal averageUnderlyingFundNetCost = ((BigDecimal) ObjectUtils.defaultIfNull(
                fees.getUnroundedAverageFerRate(), BigDecimal.ZERO)).subtract((BigDecimal) ObjectUtils
                .defaultIfNull(fees.getUnroundedAverageJhRevenue(), BigDecimal.ZERO));

        // Returns the cached value already used by the estimated cost lookup, so the averages row
        // matches the figure the recordkeeping summary was built from.
        BigDecimal averageRevenueFromSubAccount = getAverageRevenueFromSubAccount();

        // For a class-zero contract the average total revenue is zero. Otherwise it is the
        // unrounded revenue plus the unrounded AMC and SSF rates, each null read as zero. Example:
        // 0.25 + 0.15 + 0.10 = 0.50.
        BigDecimal averageTotalRevenue = (feeData.getContractDetails().getContractClass() != null
                && feeData.getContractDetails().getContractClass().isClassZero() ? BigDecimal.ZERO
                : (((BigDecimal) ObjectUtils.defaultIfNull(fees.getUnroundedAverageJhRevenue(),
                        BigDecimal.ZERO))
                        .add((BigDecimal) ObjectUtils.defaultIfNull(
                                fees.getUnroundedAverageAmcRate(), BigDecimal.ZERO)).add(
                                (BigDecimal) ObjectUtils.defaultIfNull(
                                        fees.getUnroundedAverageSsfRate(), BigDecimal.ZERO))));

        Element fundCategory = null;
        Element fundCode = null;
        Element fundName = null;
        Element investmentServices = null;
        Element underlyingFundNetCost = null;
        Element planServices = null;
        Element revenueFromUnderlyingFund = null;
        Element revenueFromSubAccount = null;
        Element totalRevenueUsedTowardsPlanCosts = null;
        Element fundHighlight = null;
        Element underlyingFundName = null;
        Element expenseRatioFerAmcSsf = null;
        Element fundCategorys = new Element("FUND_CATEGORYS", ns);
        // Set when a GA fund is seen in a contract that is not defined-benefit; it decides whether
        // the N21 footnote is added after the loop.
        boolean hasGarunteedFund = false;
        
        // The fee-waiver fund id list is fetched once from the fund service before the loop, and
        // each fund id is then checked against it.
        List<String> feeWaiverFunds = ServiceLocator.getFundService().getFundFeeWaiverIndicator();

        // The header row and the category elements are built only for a non-empty fund map.
        // FUND_CATEGORYS is still added afterwards, empty in that case.
        if (funds != null && funds.size() > 0) {
            investmentCharges.addContent(headerElement);
            // Groups appear in the map's iteration order. The group's order number is also written
            // as the ORDER_ID attribute for the template.
            for (Map.Entry<InvestmentGroup, List<FundFeeVO>> entry : funds.entrySet()) {
                InvestmentGroup group = entry.getKey();
                List<FundFeeVO> groupFunds = entry.getValue();
                fundCategory = new Element("FUND_CATEGORY", ns);
                // The group name is upper-cased for the NAME attribute; font colour and background
                // come from the group unchanged.
                Attribute fundCategoryName = new Attribute("NAME", group.getGroupname()
                        .toUpperCase());
                Attribute fontColor = new Attribute("FONT_COLOR", group.getFontcolor());
                Attribute background = new Attribute("BACKGROUND", group.getColorcode());
                Attribute orderId = new Attribute("ORDER_ID",
                        String.valueOf(group.getOrderInteger()));
                fundCategory.setAttribute(fundCategoryName);
                fundCategory.setAttribute(fontColor);
                fundCategory.setAttribute(background);
                fundCategory.setAttribute(orderId);

                Element fundsElement = new Element("FUNDS", ns);
                Element fundElement = null;
                for (FundFeeVO fund : groupFunds) {
                    fundElement = new Element("FUND", ns);
                    
                    // An empty FEE_WAIVER_FUND element acts as a flag and, when present, is the
                    // first child of FUND.
                    if(feeWaiverFunds.contains(fund.getFundId())) {
                    	Element feeWaiverIndicator = new Element("FEE_WAIVER_FUND", ns);
                        fundElement.addContent(feeWaiverIndicator);
                    }
                    
                    fundCode = new Element("FUND_CODE", ns);
                    fundCode.setText(fund.getFundId());
                    fundElement.addContent(fundCode);
                    // An empty HIGHLIGHT flag element marks a fund whose fund fee or redemption
                    // fee changed.
                    if (fund.isFundfeeChanged() || fund.isRedemptionFeeChanged()) {
                        fundHighlight = new Element("HIGHLIGHT", ns);
                        fundElement.addContent(fundHighlight);
                    }
                    // Markers are joined without separators into one superscript, so markers "N3"
                    // and "N7" become "<sup>N3N7</sup>". Each marker is also collected for the
                    // fund footnote texts.
                    String footnoteMarker = "";
                    if (!fund.getFootNoteMarkers().isEmpty()) {
                        for (String marker : fund.getFootNoteMarkers()) {
                            fundFootnotes.add(marker);
                            footnoteMarker += marker;
                        }
                        footnoteMarker = "<sup>" + footnoteMarker + "</sup>";
                    }
                    // A GA fund in a contract that is not defined-benefit gets its own N21
                    // superscript after any other markers.
                    if (!isDefinedBenefit && StringUtils.equals("GA", fund.getFundType())) {
                        hasGarunteedFund = true;
                        footnoteMarker += "<sup>N21</sup>";
                    }

                    // The fund ids "MSV" and "NMY" get an N19 superscript, matching the N19
                    // footnote chosen earlier.
                    if (StringUtils.equals("MSV", fund.getFundId())
                            || StringUtils.equals("NMY", fund.getFundId())) {
                        footnoteMarker += "<sup>N19</sup>";
                    }

                    fundName = new Element("FUND_NAME", ns);
                    // The superscript markup is appended as element text, so JDOM escapes its
                    // angle brackets on output, and the template has to turn it back into markup.
                    fundName.setText(fund.getFundName() + footnoteMarker);
                    fundElement.addContent(fundName);

                    underlyingFundName = new Element("FUND_UNDERLYING_NAME", ns);

                    // GA funds show the see-important-information text instead of an underlying
                    // fund name. Other funds show their name trimmed, with null becoming an empty
                    // string.
                    if (StringUtils.equals("GA", fund.getFundType())) {
                        underlyingFundName.setText(getFeeCmaDataImpl()
                                .getReportAppendixSeeImportantInformationText());
                    }
                    else {
                        underlyingFundName.setText(StringUtils.trimToEmpty(fund
                                .getUnderLyingFundName()));
                    }

                    fundElement.addContent(underlyingFundName);

                    investmentServices = new Element("INVESTMENT_SERVICES", ns);

                    underlyingFundNetCost = new Element("UNDERLYING_FUND_NET_COST", ns);

                    // For GA funds the net cost cell is the literal "N/A", while the GA revenue
                    // and expense ratio cells use the content holder's not-applicable text.
                    if (StringUtils.equals("GA", fund.getFundType())) {
                        underlyingFundNetCost.setText("N/A");
                    }
                    else {
                        // Every numeric cell in the table and in the averages row uses this same
                        // NumberRender call and pattern, so they render alike.
                        underlyingFundNetCost.setText(NumberRender.formatByPattern(
                                fund.getUnderlyingFundNetCost(), "0.00", "0.00", 2, 4));
                    }

                    // The net cost sits inside INVESTMENT_SERVICES, and the three revenue values
                    // go inside PLAN_SERVICES, matching the grouped headers.
                    investmentServices.addContent(underlyingFundNetCost);
                    fundElement.addContent(investmentServices);
                    planServices = new Element("PLAN_SERVICES", ns);
                    revenueFromUnderlyingFund = new Element("REVENUE_FROM_UNDERLYING_FUND", ns);

                    if (StringUtils.equals("GA", fund.getFundType())) {
                        revenueFromUnderlyingFund.setText(getFeeCmaDataImpl()
                                .getReportAppendixNotApplicableText());
                    }
                    else {
                        revenueFromUnderlyingFund.setText(NumberRender.formatByPattern(
                                fund.getRevenueFromUnderlyingFund(), "0.00", "0.00", 2, 4));
                    }

                    planServices.addContent(revenueFromUnderlyingFund);
                    revenueFromSubAccount = new Element("REVENUE_FROM_SUBACCOUNT", ns);

                    if (StringUtils.equals("GA", fund.getFundType())) {
                        revenueFromSubAccount.setText(getFeeCmaDataImpl()
                                .getReportAppendixNotApplicableText());
                    }
                    else {
                        revenueFromSubAccount.setText(NumberRender.formatByPattern(
                                fund.getRevenueFromSubAccount(), "0.00", "0.00", 2, 4));
                    }

                    planServices.addContent(revenueFromSubAccount);
                    totalRevenueUsedTowardsPlanCosts = new Element(
                            "TOTAL_REVENUE_TOWARDS_PLAN_COSTS", ns);

                    if (StringUtils.equals("GA", fund.getFundType())) {
                        totalRevenueUsedTowardsPlanCosts.setText(getFeeCmaDataImpl()
                                .getReportAppendixNotApplicableText());
                    }
                    else {
                        totalRevenueUsedTowardsPlanCosts.setText(NumberRender.formatByPattern(
                                fund.getTotalRevenueUsedTowardsPlanCosts(), "0.00", "0.00", 2, 4));
                    }

                    planServices.addContent(totalRevenueUsedTowardsPlanCosts);
                    fundElement.addContent(planServices);
                    expenseRatioFerAmcSsf = new Element("EXPENSE_RATIO_FER_AMC_SSF", ns);

                    if (StringUtils.equals("GA", fund.getFundType())) {
                        expenseRatioFerAmcSsf.setText(getFeeCmaDataImpl()
                                .getReportAppendixNotApplicableText());
                    }
                    else {
                        expenseRatioFerAmcSsf.setText(NumberRender.formatByPattern(
                                fund.getExpenseRatio(), "0.00", "0.00", 2, 4));
                    }

                    fundElement.addContent(expenseRatioFerAmcSsf);
                    fundsElement.addContent(fundElement);
                }
                fundCategory.addContent(fundsElement);
                fundCategorys.addContent(fundCategory);
            }

            // N21 is added once after all groups, only if a GA fund was seen in a contract that is
            // not defined-benefit.
            if (!isDefinedBenefit && hasGarunteedFund) {
                reportFootnoteMap.put(FeeDataContextInterface.FootNote.FOOTNOTE_N21, getFeeCmaDataImpl()
                        .getImpSecN21Footnote());
            }
        }
        // Always added after the header row, or on its own when there are no funds, so the
        // template always finds FUND_CATEGORYS.
        investmentCharges.addContent(fundCategorys);
        Element investmentAverages = new Element("INVESTMENT_AVERAGES", ns);

        Element averagesHeader = new Element("AVERAGES_HEADER", ns);
        // The averages header carries inline markup, with the N15 marker as fixed text rather than
        // an entry in the footnote map.
        averagesHeader.setText("<strong>Weighted Average<sup>N15</sup></strong>");
        investmentAverages.addContent(averagesHeader);
        Element avgUnderlyingFundNetCost = new Element("AVERAGE_UNDERLYING_FUND_NET_COST", ns);

        avgUnderlyingFundNetCost.setText(NumberRender.formatByPattern(averageUnderlyingFundNetCost,
                "0.00", "0.00", 2, 4));

        investmentAverages.addContent(avgUnderlyingFundNetCost);

        // The underlying fund revenue average is read from getAverageJHRevenue, with null read as
        // zero; the net cost above uses getUnroundedAverageJhRevenue instead.
        BigDecimal averageRevenueFromUnderlyingFund = (BigDecimal) ObjectUtils.defaultIfNull(
                fees.getAverageJHRevenue(), BigDecimal.ZERO);
        Element avgRevenueFromUnderlyingFund = new Element("AVERAGE_REVENUE_FROM_UNDERLYING_FUND",
                ns);

        avgRevenueFromUnderlyingFund.setText(NumberRender.formatByPattern(
                averageRevenueFromUnderlyingFund, "0.00", "0.00", 2, 4));
        investmentAverages.addContent(avgRevenueFromUnderlyingFund);

        Element avgRevenueFromSubAccount = new Element("AVERAGE_REVENUE_FROM_SUBACCOUNT", ns);
        avgRevenueFromSubAccount.setText(NumberRender.formatByPattern(averageRevenueFromSubAccount,
                "0.00", "0.00", 2, 4));
        investmentAverages.addContent(avgRevenueFromSubAccount);

        Element avgTotalRevenueUsedTowardsPlanCosts = new Element(
                "AVERAGE_TOTAL_REVENUE_USED_TOWARDS_PLAN_COSTS", ns);

        avgTotalRevenueUsedTowardsPlanCosts.setText(NumberRender.formatByPattern(averageTotalRevenue, "0.00",
                "0.00", 2, 4));
        investmentAverages.addContent(avgTotalRevenueUsedTowardsPlanCosts);

        // Each part is rounded to two places half-up before the addition. Example: total revenue
        // 0.505 becomes 0.51 and net cost 0.404 becomes 0.40, giving 0.91.
        BigDecimal averageExpenseRatio = getAmountValueWithSetScaleTwo(averageTotalRevenue)
                .add(getAmountValueWithSetScaleTwo(averageUnderlyingFundNetCost));

        Element avgExpenseRatio = new Element("AVERAGE_EXPENSE_RATIO", ns);

        avgExpenseRatio.setText(NumberRender.formatByPattern(averageExpenseRatio, "0.00", "0.00",
                2, 4));

        investmentAverages.addContent(avgExpenseRatio);
        investmentCharges.addContent(investmentAverages);

        Element contentBelowChart = new Element("CONTENT_BELOW_CHART", ns);
        // Class-zero contracts get their own closing text under the chart; a null class or any
        // other class gets the non-class-zero text.
        if (getFeeData().getContractDetails().getContractClass() != null
                && getFeeData().getContractDetails().getContractClass().isClassZero()) {
            contentBelowChart.setText(getFeeCmaDataImpl().getReportContentBelowChartClassZero());
        }
        else {
            contentBelowChart
                    .setText(getFeeCmaDataImpl().getReportContentBelowChartNonClassZero());
        }
        investmentCharges.addContent(contentBelowChart);

        // Map texts come first, in FootNote key order, then the texts for the sorted fund markers.
        // This is the order in which the footers are printed.
        reportFootnotes.addAll(reportFootnoteMap.values());
        reportFootnotes.addAll(getFeeCmaDataImpl().getFundFootnotes(fundFootnotes));

        return investmentCharges;
    }

    /**
     * Null becomes zero. A scale above two is rounded half-up to two places, and a scale of two or
     * less is returned unchanged. Examples: 0.125 gives 0.13, and 0.5 stays 0.5 with scale one.
     */
    private BigDecimal getAmountValueWithSetScaleTwo(final BigDecimal value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        else {
            return value.scale() > 2 ? value.setScale(2, RoundingMode.HALF_UP) : value;
        }
    }

    private Element getImportantInfoSection(Namespace ns, List<String> reportFootnotes,
            boolean isDefinedBenefit) throws Exception {
        logger.debug("entry -> getImportantInfoSection()");
        // Children are appended in this order: TITLE, DESCRIPTION, DESCRIPTION2_IMP, FOOTERS,
        // GA_CODE, DOCKET_NUMBER, DESCRIPTION1, DESCRIPTION2, COPY_RIGHT. Some are built early but
        // added late.
        Element importantInfo = new Element("IMPORTANT_INFORMATION", ns);
        Element title = new Element("TITLE", ns);
        title.setText(getFeeCmaDataImpl().getReportImportantInfoTitle());
        importantInfo.addContent(title);
        Element descriptionblur1 = new Element("DESCRIPTION", ns);
        descriptionblur1.setText(getFeeCmaDataImpl().getReportImportantInfoDescriptionBlur1());
        importantInfo.addContent(descriptionblur1);
        Element descriptionblur4 = new Element("DESCRIPTION2_IMP", ns);
        descriptionblur4.setText(getFeeCmaDataImpl().getReportImportantInfoDescriptionBlur4());
        importantInfo.addContent(descriptionblur4);
        // reportFootnotes must already hold everything added by
        // getExpenseRatioAndInvestmentCharges, because this is the only place the footers are
        // written.
        generateFootnotes(importantInfo, reportFootnotes, ns);

        Element copyrights = new Element("COPY_RIGHT", ns);
        copyrights.setText(getFeeCmaDataImpl().getReportImportantInfoCopyRights());
        Element description1 = new Element("DESCRIPTION1", ns);
        // The first closing paragraph depends on the defined-benefit flag from the contract
        // investment data.
        description1.setText(getFeeCmaDataImpl().getReportImportantInfoLastDesc1(isDefinedBenefit));
        Element description2 = new Element("DESCRIPTION2", ns);
        description2.setText(getFeeCmaDataImpl().getReportImportantInfoLastDesc2());

        Element gaCode = new Element("GA_CODE", ns);
        gaCode.setText(getFeeCmaDataImpl().getGACodeForSixtdayPdf());
        importantInfo.addContent(gaCode);

        Element docketNumber = new Element("DOCKET_NUMBER", ns);
        docketNumber.setText(getFeeCmaDataImpl().getDocketNumberForSixtyDayPdf());
        importantInfo.addContent(docketNumber);

        // These three were created before GA_CODE and DOCKET_NUMBER but are appended after them,
        // which puts them last.
        importantInfo.addContent(description1);
        importantInfo.addContent(description2);
        importantInfo.addContent(copyrights);

        logger.debug("exit <- getImportantInfoSection()");
        return importantInfo;
    }

    /**
     * Generate footnotes for the sub-sections.
     * 
     * @param subSection
     * @param footers
     * @exception Exception
     *                if an error occurs
     */
    private void generateFootnotes(Element subSection, List<String> footers, Namespace ns)
            throws Exception {
        logger.debug("entry -> generateFootnotes()");

        // A null list adds no FOOTERS element, while an empty list adds an empty one. Each string
        // becomes one FOOTER in list order.
        if (footers != null) {
            Element footersElement = new Element("FOOTERS", ns);
            Element footerElement = null;

            for (String footer : footers) {
                footerElement = new Element("FOOTER", ns);
                footerElement.setText(footer);
                footersElement.addContent(footerElement);
            }

            subSection.addContent(footersElement);
        }
        logger.debug("exit <- generateFootnotes()");
    }

    private Element getCoverLetter(Namespace ns) {
        logger.debug("enter -> getCoverLetter()");
        // Builds COVER_LETTER from the address and logo texts, today's date, an identifier, the
        // contract names, the trustee name and address, a salutation and five paragraphs.
        Element coverLetter = new Element("COVER_LETTER", ns);

        Element jhAddress = new Element("JHRPS_ADDRESS", ns);
        jhAddress.setText(getFeeCmaDataImpl().getReportCoverJHRPSAddress());
        coverLetter.addContent(jhAddress);

        Element jhLogo = new Element("LOGO", ns);
        jhLogo.setText(getFeeCmaDataImpl().getReportCoverLogo60Day());
        coverLetter.addContent(jhLogo);

        Element generatedDate = new Element("GENERATED_DATE", ns);
        // The date is the moment the document is built, not the as-of date, written as an
        // abbreviated month name, day and year separated by slashes in the default locale.
        generatedDate.setText(new SimpleDateFormat("MMM/dd/yyyy").format(new Date()));
        coverLetter.addContent(generatedDate);

        Element identifier = new Element("IDENTIFIER", ns);

        // The identifier is the trimmed content prefix, the contract id and the project
        // identifier, joined with no separators. Example: prefix "A", contract 123 and project "P"
        // give "A123P".
        StringBuilder sb = new StringBuilder();
        sb.append(StringUtils.trim(getFeeCmaDataImpl().getReportCoverIdentifier60Day()))
                .append(getContractInvestmentData().getContractId()).append(getProjectIdentifier());

        identifier.setText(sb.toString());
        coverLetter.addContent(identifier);

        Element planTrusteeWording = new Element("PLAN_TRUSTEE_WORDING", ns);
        planTrusteeWording.setText(getFeeCmaDataImpl().getPlanTrusteeWording60Day());
        coverLetter.addContent(planTrusteeWording);

        Element trustee = new Element("TRUSTEE", ns);
        Element firstAndLastName = new Element("TRUSTEE_FIRST_AND_LAST_NAME", ns);

        String name = null;
        // When the mailing first and last names equal contract name parts 1 and 2, the trustee
        // name is left empty. StringUtils.equals treats two nulls as equal. An empty name also
        // changes the salutation below.
        if (StringUtils.equals(getFeeDisclosureMailingAddress().getFirstName(),
                getContractInvestmentData().getContractDetails().getContractName1())
                && StringUtils.equals(getFeeDisclosureMailingAddress().getLastName(),
                        getContractInvestmentData().getContractDetails().getContractName2())) {
            name = "";
        }
        else {
            name = getFeeDisclosureMailingAddress().getFirstName() + " "
                    + getFeeDisclosureMailingAddress().getLastName();
        }

        // TRUSTEE receives the name here and the address lines below. It is added to COVER_LETTER
        // only after CONTRACT_NAME1 and CONTRACT_NAME2.
        firstAndLastName.setText(name);
        trustee.addContent(firstAndLastName);
        Element contractName1 = new Element("CONTRACT_NAME1", ns);
        contractName1.setText(getContractInvestmentData().getContractDetails().getContractName1());
        coverLetter.addContent(contractName1);
        Element contractName2 = new Element("CONTRACT_NAME2", ns);
        contractName2.setText(getContractInvestmentData().getContractDetails().getContractName2());
        coverLetter.addContent(contractName2);

        // Now set the elements of the address
        Address address = getFeeDisclosureMailingAddress().getAddress();

        Element street1 = new Element("STREET1", ns);
        street1.setText(address.getLine1());
        trustee.addContent(street1);

        Element street2 = new Element("STREET2", ns);
        street2.setText(address.getLine2());
        trustee.addContent(street2);

        Element city = new Element("CITY", ns);
        city.setText(address.getCity());
        trustee.addContent(city);

        Element state = new Element("STATE", ns);
        state.setText(address.getStateName());
        trustee.addContent(state);

        Element zipCode = new Element("ZIP_CODE", ns);
        zipCode.setText(address.getZipCodeDisplay());
        trustee.addContent(zipCode);

        // Adding TRUSTEE here puts it after the contract names and before the salutation.
        coverLetter.addContent(trustee);
        Element salutation = new Element("SALUTATION", ns);
        // The salutation is the content salutation, one space, then the trustee name. With an
        // empty name it uses the plan trustee wording instead. Example: salutation "S" and name "A
        // B" give "S A B".
        salutation.setText(new StringBuffer().append(getFeeCmaDataImpl().getReportCoverSalutation())
                .append(" ").append(
                        StringUtils.isEmpty(name) ? getFeeCmaDataImpl().getPlanTrusteeWording()
                                : name).toString());

        coverLetter.addContent(salutation);

        Element title = new Element("TITLE", ns);
        title.setText(getFeeCmaDataImpl().getReportCoverTitle60Day());
        coverLetter.addContent(title);
        Element content1 = new Element("CONTENT1", ns);
        content1.setText(getFeeCmaDataImpl().getReportCover60DayContent1());
        coverLetter.addContent(content1);
        Element content2 = new Element("CONTENT2", ns);
        content2.setText(getFeeCmaDataImpl().getReportCover60DayContent2());
        coverLetter.addContent(content2);
        Element content3 = new Element("CONTENT3", ns);
        content3.setText(getFeeCmaDataImpl().getReportCover60DayContent3());
        coverLetter.addContent(content3);
        Element content4 = new Element("CONTENT4", ns);
        content4.setText(getFeeCmaDataImpl().getReportCover60DayContent4());
        coverLetter.addContent(content4);
        Element content5 = new Element("CONTENT5", ns);
        content5.setText(getFeeCmaDataImpl().getReportCover60DayContent5());
        coverLetter.addContent(content5);

        logger.debug("exit <- getCoverLetter()");
        return coverLetter;
    }

    /**
     * Generates the title for the tables, if one is given.
     * 
     * @param subSection
     * @param titleString
     * @exception Exception
     *                if an error occurs
     */
    private Element generateTableTitlesAndDescriptions(Element subSection, String titleString,
            Namespace ns) throws Exception {
        // Adds a TITLE child only when the text is non-null and returns the same element it was
        // given; callers ignore the return value.
        logger.debug("enter -> generateTableTitlesAndDescriptions()");
        if (titleString != null) {
            Element title = null;
            title = new Element("TITLE", ns);
            title.setText(titleString);
            subSection.addContent(title);
        }
        logger.debug("exit <- generateTableTitlesAndDescriptions()");
        return subSection;
    }

    /**
     * Writes one FEE row with DESCRIPTION, MODE_OF_PAYMENT and AMOUNT, in that order; used for the
     * section A and section B fee tables.
     */
    @SuppressWarnings("deprecation")
    private void addFeeComponent(Namespace ns, Element parentFeeElement, String descriptionText,
            String modeOfPaymentText, String amountText) {
        Element fee = new Element("FEE", ns);
        Element descriptionName = new Element("DESCRIPTION", ns);
        Element modeOfPayment = new Element("MODE_OF_PAYMENT", ns);
        Element amount = new Element("AMOUNT", ns);

        descriptionName.setText(descriptionText);
        modeOfPayment.setText(modeOfPaymentText);
        amount.setText(amountText);

        fee.addContent(descriptionName);
        fee.addContent(modeOfPayment);
        fee.addContent(amount);

        parentFeeElement.addContent(fee);
    }

    /**
     * The name and value form of FEE, with FEE_NAME and FEE_VALUE and no payment method; used for
     * the revenue addendum rows and its total.
     */
    @SuppressWarnings("deprecation")
    private void addFeeComponent(Namespace ns, Element parentFeeElement, String descriptionText,
            String amountText) {
        Element feeElement = new Element("FEE", ns);
        Element feeName = new Element("FEE_NAME", ns);
        Element feeValue = new Element("FEE_VALUE", ns);

        feeName.setText(descriptionText);
        feeValue.setText(amountText);
        feeElement.addContent(feeName);
        feeElement.addContent(feeValue);
        parentFeeElement.addContent(feeElement);
    }

    /**
     * Builds a TOTAL element with DESCRIPTION and VALUE children. The caller chooses where it
     * goes, and subsection A passes an amount that already ends in a percent sign.
     */
    private Element generateTableTotalElements(String description, String amount, Namespace ns)
            throws Exception {
        logger.debug("entry -> generateTableTotalElements()");
        Element totalElement = new Element("TOTAL", ns);
        Element descriptionElement = new Element("DESCRIPTION", ns);
        Element valueElement = new Element("VALUE", ns);
        descriptionElement.setText(description);
        valueElement.setText(amount);
        totalElement.addContent(descriptionElement);
        totalElement.addContent(valueElement);
        logger.debug("exit <- generateTableTotalElements()");
        return totalElement;
    }

    /**
     * The dollar-based form of FEE: the same three children as the three-text overload, followed
     * by FEE_FREQUENCY.
     */
    @SuppressWarnings("deprecation")
    private void addFeeComponent(Namespace ns, Element parentFeeElement, String descriptionText,
            String modeOfPaymentText, String amountText, String feeFrequencyText) {
        Element fee = new Element("FEE", ns);
        Element descriptionName = new Element("DESCRIPTION", ns);
        Element modeOfPayment = new Element("MODE_OF_PAYMENT", ns);
        Element amount = new Element("AMOUNT", ns);
        Element feeFrequency = new Element("FEE_FREQUENCY", ns);

        descriptionName.setText(descriptionText);
        modeOfPayment.setText(modeOfPaymentText);
        amount.setText(amountText);
        feeFrequency.setText(feeFrequencyText);

        fee.addContent(descriptionName);
        fee.addContent(modeOfPayment);
        fee.addContent(amount);
        fee.addContent(feeFrequency);

        parentFeeElement.addContent(fee);
    }
}

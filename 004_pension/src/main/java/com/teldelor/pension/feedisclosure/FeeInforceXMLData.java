/*
 * Builds the JDOM document for one contract's in-force fee disclosure, taking label and footnote
 * text from the object returned by getFeeCmaData and amounts and fund data from a FeeData object.
 * getDomDocument creates the header elements, then appends the cover letter, sections one to five
 * and the Important Information section, each built by its own private method. Three collections
 * created in getDomDocument are shared by those methods: a list of report footnotes that each
 * section appends to, a marker list that carries N24 out of the cost section, and a sorted set of
 * fund footnote codes collected in the fund table. The Important Information section writes all
 * three out, so it has to be built last. Small helpers produce the repeated shapes for titles,
 * footers, totals and fee rows.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;
import com.teldelor.pension.service.environment.EnvironmentService;
import com.teldelor.pension.service.fee.FeeServiceRemote;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.util.ContractFeeTransformer;
import com.teldelor.pension.service.fee.util.ContractRecordKeepingCharges;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.DBFee;
import com.teldelor.pension.service.fee.valueobject.DiscontinuaceFee;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.FeeDetail;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.pension.service.fee.valueobject.InvestmentGroup;
import com.teldelor.pension.util.FeeUtility;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.StringUtility;
import com.teldelor.util.render.NumberRender;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Supplies getDomDocument for the in-force variant of FeeXMLData; the superclass holds the CMA
 * text, mailing address, project identifier and the dateFormat used for the header and fund dates.
 */
public class FeeInforceXMLData extends FeeXMLData {

    private static final long serialVersionUID = -2790330820213404475L;
    /**
     * Regex form of the pipe, needed because String.split treats its argument as a regular
     * expression; an unescaped "|" matches the empty string and would split between every
     * character.
     */
    private static final String SPLIT_BY_PIPE = "\\|";
    /**
     * Literal pipe for String.contains, which takes plain text, used to tell multi-row CMA text
     * from single-row text.
     */
    private static final String PIPE = "|";
    /**
     * Statuses for which the effective date prints as TBD and the discontinuance table is kept
     * with the pre-active description and the N20 footnote.
     */
    private static final List<String> PRE_ACTIVE_CONTRACT_STATUS = Arrays.asList("PS", "DC", "PC", "CA");
	/**
	 * Statuses for which the discontinuance scale is checked against the contract's age; a status
	 * in neither list gets no discontinuance table.
	 */
	private static final List<String> ACTIVE_CONTRACT_STATUS = Arrays.asList("CF", "AC", "IA");
	/**
	 * Printed instead of the contract effective date while the status is in
	 * PRE_ACTIVE_CONTRACT_STATUS, so no date is read for those contracts.
	 */
	private static final String TO_BE_DECIDED = "TBD";
    private static Logger logger = Logger.getLogger(FeeInforceXMLData.class);
    
    /**
     * Source of contract details, fee trees and fund data for every section; set once in the
     * constructor and only read afterwards.
     */
    private FeeData feeData = null;
    
    //Flag for N19 footnote (should be output only once)
	private boolean N19footnoteaddded = false;
    
    /**
     * Hands the CMA text, mailing address and project identifier to FeeXMLData and keeps the fee
     * data for the section builders; no XML is built until getDomDocument runs.
     */
    public FeeInforceXMLData(FeeData feeData, FeeCmaData feeCmaData, FeeDisclosureMailingAddress mailingAddress, String projectIdentifier) {	
    	super(feeCmaData, mailingAddress, projectIdentifier);
    	this.feeData = feeData;
    }

    /**
     * Used by every section builder instead of the field, and by the error message in
     * getDomDocument.
     */
    public FeeData getFeeData() {
		return feeData;
	}

    /**
     * Builds the whole report tree: header labels and values first, then the sections in print
     * order. The collections created below are filled by the section builders in call order, so
     * reordering the calls changes the footnote order and can lose footnotes that the last section
     * reads. Any exception from a builder is logged and rethrown as FeePdfGenerationException
     * naming the contract id.
     */
    @Override
    protected Document getDomDocument() throws FeePdfGenerationException {
        logger.debug("enter -> getDomDocument()");

        try {
            Namespace ns = Namespace.NO_NAMESPACE;

            // Root of the tree; every header element and every section element is added directly
            // under it.
            Element root = new Element("FEE_INFO", ns);
            Element contractNumberLable = new Element("CONTRACT_NUMBER_LABEL", ns);
            Element contractNumber = new Element("CONTRACT_NUMBER", ns);
            Element contractNameLabel = new Element("CONTRACT_NAME_LABEL", ns);
            Element contractName = new Element("CONTRACT_NAME", ns);
            Element asOfDateLabel = new Element("AS_OF_DATE_LABEL", ns);
            Element asOfDate = new Element("AS_OF_DATE", ns);
            Element logo = new Element("LOGO", ns);
            Element reportHeaderTitle1 = new Element("REPORT_HEADER_TITLE1", ns);
            Element reportHeaderTitle2 = new Element("REPORT_HEADER_TITLE2", ns);
            Element allPageReportFooter1 = new Element("ALL_PAGE_FOOTER", ns);
            Element ofLabel = new Element("PAGE_OF_LABEL", ns);
            Element pageLabel = new Element("PAGE_LABEL", ns);

            // Report-wide footnote texts in the order sections add them; N1 goes in first, before
            // any section runs, and getImportantInfoSection writes the whole list.
            List<String> reportFootNotes = new ArrayList<String>();

            contractNumberLable.setText(getFeeCmaData().getReportContractLabel());
            contractNumber.setText(String.valueOf(getFeeData().getContractId()));
            asOfDateLabel.setText(getFeeCmaData().getReportAsOfDateLabel());

            ofLabel.setText(getFeeCmaData().getAllPageOfLabel());
            pageLabel.setText(getFeeCmaData().getAllPagePageLabel());

            // Uses the dateFormat inherited from FeeXMLData, while the effective date in section 2
            // and the cover letter date use their own MMM/dd/yyyy pattern.
            asOfDate.setText(dateFormat.format(getFeeData().getAsOfDate()));
            logo.setText(getFeeCmaData().getReportLogo());
            reportHeaderTitle1.setText(getFeeCmaData().getReportHeaderTitle1());
            reportHeaderTitle2.setText(getFeeCmaData().getReportHeaderTitle2());

            // N1 is always the first report footnote, ahead of the N2 to N4 added by section 1.
            reportFootNotes.add(getFeeCmaData().getImpSecN1Footnote());

            // Both name parts are joined with one space for the page header; the cover letter
            // writes them as separate elements.
            contractName.setText(feeData.getContractDetails().getContractName1() + " " + feeData.getContractDetails().getContractName2());
            contractNameLabel.setText(getFeeCmaData().getReportContractNameLable());
            allPageReportFooter1.setText(getFeeCmaData().getAllPageReportFooter1());
            
            root.addContent(contractNumberLable);
            root.addContent(contractNumber);
            root.addContent(asOfDateLabel);
            root.addContent(asOfDate);
            root.addContent(logo);
            root.addContent(reportHeaderTitle1);
            root.addContent(reportHeaderTitle2);
            root.addContent(contractNameLabel);
            root.addContent(contractName);
            root.addContent(allPageReportFooter1);
            root.addContent(ofLabel);
            root.addContent(pageLabel);

            // Chooses between defined benefit and defined contribution wording and content in
            // every section builder that receives it.
            boolean isDefinedBenefit = getFeeData().getContractDetails().isDefinedBenefitContract();
            // A TreeSet, so each fund footnote code collected in section 5 appears once and in
            // natural string order when the Important Information section asks for the matching
            // texts.
            TreeSet<String> fundFootnotes = new TreeSet<String>();
            // Carries marker codes from the cost section to the Important Information section;
            // only N24 is put in and only N24 is checked.
            List<String> footnoteMarker = new ArrayList<String>();
            ContractFee contractFees =  getFeeData().getContractFee();
            // Wraps the contract fee details once; the same transformer feeds the cost estimate in
            // section 2 and the defined contribution charges in section 4.
            ContractFeeTransformer contractFeeVo = new ContractFeeTransformer(contractFees.getContractFeeDetails());

            // The cover letter comes first in the tree and reads none of the shared collections.
            root.addContent(getCoverLetter(ns));

            root.addContent(getSummaryOfRecordkeepingServices(ns, reportFootNotes, isDefinedBenefit));
            // Receives footnoteMarker so it can flag N24 when a recordkeeping fee row is shown.
            root.addContent(getSummaryOfRecordkeepingCosts(ns, contractFeeVo, reportFootNotes, isDefinedBenefit, footnoteMarker));
            root.addContent(getWithdrawalDiscontinuance(ns, reportFootNotes, isDefinedBenefit));
            root.addContent(getParticipantInitiatedCharges(ns,contractFeeVo, isDefinedBenefit));
            // Receives fundFootnotes so each fund row can record its footnote codes for the last
            // section.
            root.addContent(getExpenseRatioAndInvestmentCharges(ns, reportFootNotes, isDefinedBenefit, fundFootnotes));
            // Must stay the last section call: it emits reportFootNotes, footnoteMarker and
            // fundFootnotes, which the earlier calls fill.
            root.addContent(getImportantInfoSection(ns, reportFootNotes, isDefinedBenefit, footnoteMarker, fundFootnotes));

            logger.debug("exit <- getDomDocument()");
            return new Document(root);
        } catch (Exception e) {
            // The cause is logged here with its stack trace; the exception thrown afterwards
            // carries only a message naming the contract id.
            logger.error("Exception thrown by getDomDocument(): " + e.getMessage(), e);
            throw new FeePdfGenerationException("Exception occured while creating XML. For contractId " + getFeeData().getContractId());
        }

    }

    /**
     * Representing "Summary Of Recordkeeping Services" Section For Inforce Fee Disclosure Report.
     */
    private Element getSummaryOfRecordkeepingServices(Namespace ns, List<String> reportFootnotes, boolean isDefinedBenefit) throws Exception {
        // Builds SECTION1 from CMA text only; no fee amounts are read. BOX1 appears only for
        // defined contribution contracts, BOX2 to BOX5 always, and every box's column texts go
        // through createSubSectionForSection1. Footnotes N2 (defined contribution only), N3 and N4
        // are appended at the end, after the N1 added by getDomDocument.
        logger.debug("enter -> getSummaryOfRecordkeepingServices()");

        Element section1 = new Element("SECTION1", ns);

        Element section1Title = new Element("TITLE", ns);
        section1Title.setText(getFeeCmaData().getReportSection1Title());
        section1.addContent(section1Title);

        /* Description for Summary Of Recordkeeping Services */
        Element section1Description = new Element("DESCRIPTION", ns);
        section1Description.setText(getFeeCmaData().getReportSection1Description());
        section1.addContent(section1Description);

        // Reused for every box; each assignment replaces the column texts before the next
        // createSubSectionForSection1 call.
        String[] contents = null;
        if (!isDefinedBenefit) {
            /*
             * Box 1: Recordkeeping services provided to a defined contribution plan
             */
            Element box1 = new Element("BOX1", ns);

            Element box1Title = new Element("TITLE", ns);
            box1Title.setText(getFeeCmaData().getReportSec1SubSec1Title());
            box1.addContent(box1Title);

            Element box1Description = new Element("DESCRIPTION", ns);
            box1Description.setText(getFeeCmaData().getReportSec1SubSec1Description());
            box1.addContent(box1Description);

            contents = new String[] { getFeeCmaData().getReportSec1SubSec1Column1(), getFeeCmaData().getReportSec1SubSec1Column2(),
                getFeeCmaData().getReportSec1SubSec1Column3() };

            // The box is filled in place; the returned element is the same box and is not needed
            // here.
            createSubSectionForSection1(box1, contents, ns);
            section1.addContent(box1);
        }

        Element box2 = new Element("BOX2", ns);

        Element box2Title = new Element("TITLE", ns);
        box2Title.setText(getFeeCmaData().getReportSec1SubSec2Title(isDefinedBenefit));
        box2.addContent(box2Title);

        Element box2Description = new Element("DESCRIPTION", ns);
        box2Description.setText(getFeeCmaData().getReportSec1SubSec2Description());
        box2.addContent(box2Description);

        // For defined benefit contracts the third column is the empty string, which
        // createSubSectionForSection1 skips, so BOX2 gets only COLUMN1 and COLUMN2.
        contents = new String[] { getFeeCmaData().getReportSec1SubSec2Column1(isDefinedBenefit),
            getFeeCmaData().getReportSec1SubSec2Column2(isDefinedBenefit), isDefinedBenefit ? "" : getFeeCmaData().getReportSec1SubSec2Column3() };

        createSubSectionForSection1(box2, contents, ns);
        section1.addContent(box2);

        Element box3 = new Element("BOX3", ns);

        Element box3Title = new Element("TITLE", ns);
        box3Title.setText(getFeeCmaData().getReportSec1SubSec3Title(isDefinedBenefit));
        box3.addContent(box3Title);

        Element box3Description = new Element("DESCRIPTION", ns);
        box3Description.setText(getFeeCmaData().getReportSec1SubSec3Description());
        box3.addContent(box3Description);

        // Same rule as BOX2: the third column is dropped for defined benefit contracts, leaving
        // two columns.
        contents = new String[] { getFeeCmaData().getReportSec1SubSec3Column1(), getFeeCmaData().getReportSec1SubSec3Column2(isDefinedBenefit),
            isDefinedBenefit ? "" : getFeeCmaData().getReportSec1SubSec3Column3() };

        createSubSectionForSection1(box3, contents, ns);
        section1.addContent(box3);

        Element box4 = new Element("BOX4", ns);

        Element box4Title = new Element("TITLE", ns);
        box4Title.setText(getFeeCmaData().getReportSec1SubSec4Title(isDefinedBenefit));
        box4.addContent(box4Title);

        Element box4Description = new Element("DESCRIPTION", ns);
        box4Description.setText(getFeeCmaData().getReportSec1SubSec4Description());
        box4.addContent(box4Description);

        // BOX4 keeps three columns for both plan types; only the texts of columns two and three
        // vary with isDefinedBenefit.
        contents = new String[] { getFeeCmaData().getReportSec1SubSec4Column1(), getFeeCmaData().getReportSec1SubSec4Column2(isDefinedBenefit),
            getFeeCmaData().getReportSec1SubSec4Column3(isDefinedBenefit) };

        createSubSectionForSection1(box4, contents, ns);
        section1.addContent(box4);

        Element box5 = new Element("BOX5", ns);

        Element box5Title = new Element("TITLE", ns);
        box5Title.setText(getFeeCmaData().getReportSec1SubSec5Title(isDefinedBenefit));
        box5.addContent(box5Title);

        Element box5Description = new Element("DESCRIPTION", ns);
        box5Description.setText(getFeeCmaData().getReportSec1SubSec5Description());
        box5.addContent(box5Description);

        // BOX5 also keeps three columns for both plan types; only its first column text depends on
        // isDefinedBenefit.
        contents = new String[] { getFeeCmaData().getReportSec1SubSec5Column1(isDefinedBenefit), getFeeCmaData().getReportSec1SubSec5Column2(),
            getFeeCmaData().getReportSec1SubSec5Column3() };

        createSubSectionForSection1(box5, contents, ns);

        section1.addContent(box5);

        Element pageFooter = new Element("PAGE_FOOTER", ns);
        pageFooter.setText(getFeeCmaData().getReportSec1Footer());

        section1.addContent(pageFooter);

        // Footnotes follow the add order: N2 only for defined contribution contracts, then N3 with
        // plan-type text, then N4.
        if (!isDefinedBenefit) {
            reportFootnotes.add(getFeeCmaData().getImpSecN2Footnote());
        }

        reportFootnotes.add(getFeeCmaData().getImpSecN3Footnote(isDefinedBenefit));
        reportFootnotes.add(getFeeCmaData().getImpSecN4Footnote());

        logger.debug("exit <- getSummaryOfRecordkeepingServices()");

        return section1;
    }

    /**
     * Representing "Summary Of Recordkeeping Costs" Section 2.
     */
    private Element getSummaryOfRecordkeepingCosts(Namespace ns, ContractFeeTransformer contractFeeVo, List<String> reportFootnotes,
                boolean isDefinedBenefit, List<String> footnoteMarker) throws Exception {
        // Builds SECTION2: contract facts, then subsections B (recordkeeping costs), C (investment
        // revenue) and A (overall rate). Amounts come from one ContractFeeDetail tree returned by
        // ContractRecordKeepingCharges, whose nodes are looked up by ContractFeeCodes. Footers for
        // the B and C tables are kept in per-table lists, report-wide footnotes are added to
        // reportFootnotes as flags are set, and N24 goes into footnoteMarker when a recordkeeping
        // fee is shown.
        logger.debug("enter -> getSummaryOfRecordkeepingCosts()");

        Element section2 = new Element("SECTION2", ns);

        Element section2Title = new Element("TITLE", ns);
        section2Title.setText(getFeeCmaData().getReportSec2Title());

        Element section2Description = new Element("DESCRIPTION", ns);
        section2Description.setText(getFeeCmaData().getReportSec2Description());

        section2.addContent(section2Title);
        section2.addContent(section2Description);

        Element contractEffectiveDateLabel = new Element("CONTRACT_EFFECTIVE_DATE_LABEL", ns);
        contractEffectiveDateLabel.setText(getFeeCmaData().getReportSec2ContractEffectiveDate());

        Element contractEffectiveDateValue = new Element("CONTRACT_EFFECTIVE_DATE_VALUE", ns);

        String contractStatus = getFeeData().getContractDetails().getContractStatus();

		// Pre-active contracts show TBD, so no effective date is read; any other status needs a
		// non-null effective date, because SimpleDateFormat.format throws on null.
		if (PRE_ACTIVE_CONTRACT_STATUS.contains(contractStatus)) {
			contractEffectiveDateValue.setText(TO_BE_DECIDED);
		} else {
			// A new formatter per call with the MMM/dd/yyyy pattern and the default locale,
			// independent of the inherited dateFormat.
			contractEffectiveDateValue.setText(new SimpleDateFormat(
	                 "MMM/dd/yyyy").format(getFeeData().getContractDetails()
	                 .getContractEffectiveDate()));
		}

        section2.addContent(contractEffectiveDateLabel);
        section2.addContent(contractEffectiveDateValue);

        Element contractAssetsLabel = new Element("CONTRACT_ASSETS_LABEL", ns);
        contractAssetsLabel.setText(getFeeCmaData().getReportSec2ContractAssets(isDefinedBenefit));

        Element contractAssetsValue = new Element("CONTRACT_ASSETS_VALUE", ns);
        // A null asset total is written as $0.00 rather than left blank; a non-null total goes
        // through the shared AMOUNT_FORMATER as a double.
        if(getFeeData().getContractDetails().getContractAssets() != null){
        	String formatedAsset = FeeDataConstants.AMOUNT_FORMATER.get().format(getFeeData().getContractDetails().getContractAssets().doubleValue());  
        	contractAssetsValue.setText(formatedAsset);
        }else{
        	contractAssetsValue.setText("$0.00");
        }
       
        
        section2.addContent(contractAssetsLabel);
        section2.addContent(contractAssetsValue);

        // The participant count only appears for defined contribution contracts; defined benefit
        // reports have no such label or value.
        if (!isDefinedBenefit) {
            Element noOfParticipantsLabel = new Element("NO_OFF_PARTICIPANT_LABEL", ns);
            noOfParticipantsLabel.setText(getFeeCmaData().getReportSec2NoOfParticipants());

            Element noOfParticipantsValue = new Element("NO_OFF_PARTICIPANT_VALUE", ns);
            noOfParticipantsValue.setText(String.valueOf(getFeeData().getContractDetails().getNumberOfParticipants()));

            section2.addContent(noOfParticipantsLabel);
            section2.addContent(noOfParticipantsValue);
        }

        /**
         * Sub section B row for Summary Of Recordkeeping Costs.
         */
        Element subSectionB = new Element("SUB_SECTION_B", ns);

        // TITLE1 is the subsection header and TITLE2 the plan-type title; N5 and N6 are added to
        // the report footnotes here, before any amount is examined.
        String[] titles = { getFeeCmaData().getReportSec2SubSecBHeader(), getFeeCmaData().getReportSec2SubSecBTitle1(isDefinedBenefit) };
        reportFootnotes.add(getFeeCmaData().getImpSecN5Footnote(isDefinedBenefit));
        reportFootnotes.add(getFeeCmaData().getImpSecN6Footnote());

        generateTableTitlesAndDescriptions(subSectionB, getFeeCmaData().getReportSec2SubSecBDescription(), titles, ns);

        /* Every fees columns will be wrap by this element */
        Element sectionBFees = new Element("RECORDKEEPING_FEES", ns);

        /* Description header */
        sectionBFees.addContent(new Element("HEADER1", ns).setText(getFeeCmaData().getReportSec2SubSecBDescriptionHeader()));
        /* Mode of payment header */
        sectionBFees.addContent(new Element("HEADER2", ns).setText(getFeeCmaData().getReportSec2SubSecBMethodOfPaymentHeader()));
        /* Amount header */
        sectionBFees.addContent(new Element("HEADER3", ns).setText(getFeeCmaData().getReportSec2SubSecBAmountHeader()));

        // Footers printed under the subsection B table in add order; a new list replaces it for
        // subsection C.
        List<String> tableFooters = new ArrayList<String>();
        // Final copies so the anonymous callback below can capture them.
        final Integer contractId = getFeeData().getContractId();
        final java.util.Date runDate = getFeeData().getAsOfDate();
        // Computes the estimate tree. The callback passed last gives the calculator lazy access to
        // remote services: other fee details are fetched at most once per successful load and
        // cached, and business parameters are read from the environment service on each call.
        // Lookup and fee service failures are logged and wrapped through ExceptionHandlerUtility.
        ContractFeeDetail estimatedCostOfRecordKeeping = ContractRecordKeepingCharges.getContractEstimatedRecordKeepingCharges(contractFeeVo, getFeeData()
                        .getContractDetails(), getFeeData().getContractFee().getAverageAmcRate(), getFeeData().getContractFee().getAverageJHRevenue(),getFeeData().getAsOfDate(),getFeeData().getFundDataAsOfDate(), new ContractRecordKeepingCharges.ContractRecordKeepingChargesUtility() {
                        // Cache for the fee service result; null means not loaded yet, so a null
                        // result from the service leaves it empty and the next call fetches again.
                        Map<Constants.ContractFeeCodes, Object> feeMap = null;
                        @Override
                        public Map<Constants.ContractFeeCodes, Object> getOtherContractFeeDetails() throws SystemException {
                            if (feeMap == null) {
                                try {
                                    // Load the costs of underlying investments
                                    // from the Fee Service only once per contract
                                    feeMap = getFeeService().getOtherContractFeeDetails(contractId, runDate);
                                } catch (Exception e) {
                                    logger.error(e);
                                    throw ExceptionHandlerUtility.wrap(e);
                                }
                            }
                            return feeMap;
                           
                        }

                        @Override
                        public String getBusinessParam(String paramName) throws SystemException {
                            // Reads each business parameter afresh; nothing is cached for
                            // parameters.
                            try {
                                return getEnvironmentService().getBusinessParam(paramName);
                            }
                            catch(RemoteException re) {
                            	// A RemoteException from the environment service becomes a
                            	// SystemException keeping the cause and its message.
                            	throw new SystemException(re, re.getMessage());
                            }
                        }

                        // Looks up the environment service on every getBusinessParam call; lookup
                        // failures are logged and wrapped.
                        private EnvironmentService getEnvironmentService() {

                                try {
                                    return ServiceLocator.getEnvironmentService();

                                } catch (Exception e) {
                                    logger.error(e);
                                    throw ExceptionHandlerUtility.wrap(e);
                                }
                        }

                        // Looks up the fee service; reached only while the cache above is empty.
                        private FeeServiceRemote getFeeService() {

                            try {
                                return ServiceLocator.getFeeService();

                            } catch (Exception e) {
                                logger.error(e);
                                throw ExceptionHandlerUtility.wrap(e);
                            }
                    }

            });

        // Every subsection B amount is a sub-component of this node, and its two-decimal amount is
        // the subsection B total. It is dereferenced without a check, so the calculator has to
        // supply this code in the tree.
        ContractFeeDetail estimatedCostForJHServices = estimatedCostOfRecordKeeping.getSubComponentFee(Constants.ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES.getCode());

		BigDecimal sectionBTotal = estimatedCostForJHServices
				.getAmountValue(2);
		boolean addN25Footnote = false;

		// A negative total puts the N25 footer first and skips the two later N25 checks, so this
		// block lists N25 at most once.
		if (sectionBTotal != null && sectionBTotal.signum() == -1) {
			tableFooters.add(getFeeCmaData().getImpSecN25Footnote());
			addN25Footnote = true;
		}

		boolean addN10Footnote = false;
		boolean addN12Footnote = false;

        boolean hasMarketValueAmountBeenIncorporatedIntoCalculation = false;
		boolean hasSsfRecoveryChargesBeenIncorporatedIntoCalculation = false;
		boolean recordKeepingfeeAdded = false;		

		boolean pinpointFootnote = false;

        // Record Keeping Fees Deducted From Participant Accounts
		ContractFeeDetail recordKeepingChargesDeducted = estimatedCostForJHServices
				.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPKING_CHARGES_DEDUCTED
						.getCode());

		// Only reached when the total was not negative; looks for other reasons to add the N25
		// footer.
		if (!addN25Footnote) {

			if (recordKeepingChargesDeducted != null) {
				final BigDecimal recordKeepingChargedDDAmount = recordKeepingChargesDeducted
						.getAmountValue(2);
				// The sign of the deducted amount is read from its rendered text: a leading minus,
				// as in "-15.00", marks a negative charge and adds N25. The rendered text must not
				// be blank, since charAt(0) would throw.
				String recordKeepingChargedDDAmountText = NumberRender
						.formatByPattern(recordKeepingChargedDDAmount,
								"0",
								"0.00", 2,
								4);

				String signed = recordKeepingChargedDDAmountText.trim();
				if (signed.charAt(0) == '-') {
					tableFooters.add(getFeeCmaData().getImpSecN25Footnote());
					addN25Footnote = true;
				}
			}

			ContractFeeDetail recordKeepingBilledAdjustment = estimatedCostForJHServices
					.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED_ADJUSTMENT
							.getCode());

			// Any nonzero billed adjustment, positive or negative, also earns N25 unless the
			// deducted amount already did.
			if (recordKeepingBilledAdjustment != null
					&& !FeeUtil.isAmountEqualToZero(recordKeepingBilledAdjustment
							.getAmountValue(2))) {
				if (!addN25Footnote) {
					tableFooters.add(getFeeCmaData().getImpSecN25Footnote());
				}
			}

		}

		// Builds the deducted recordkeeping row and its N7 footer. The N7 text starts with the
		// plan-type intro and gains one phrase per component present, each phrase requested with
		// appendComma true when an earlier phrase was added. For example, with a base asset charge
		// and a market value equalizer the text is the intro, the base asset phrase, then the
		// market value phrase in its comma form.
		if (recordKeepingChargesDeducted != null) {
			final BigDecimal recordKeepingChargedDDAmount = recordKeepingChargesDeducted
					.getAmountValue(2);
			String baseAssetchargeText = "";
			String marketValueText = "";
			String ssfText = "";
			String recordKeepingFeeText = "";
			String annualziedPptFeeText = "";
			String annualziedPptFeeMarkerText = "";

			final StringBuilder n7footnote = new StringBuilder();
			// Kept as a builder because the footer is only stored in tableFooters after the label
			// decision further down.
			n7footnote.append(getFeeCmaData().getImpSecN7Footnote(
					isDefinedBenefit));

			ContractFeeDetail baseAssetCharge = recordKeepingChargesDeducted
					.getSubComponentFee(Constants.ContractFeeCodes.BASE_ASSET_CHARGE.getCode());

			ContractFeeDetail adjustmentsToAssetCharge = recordKeepingChargesDeducted
					.getSubComponentFee(Constants.ContractFeeCodes.ADJUSTMENT_TO_ASSET_CHARGES.getCode());

      ContractFeeDetail jhaWrappedPERA = recordKeepingChargesDeducted
					.getSubComponentFee(Constants.ContractFeeCodes.JHA_WRAPPED_PERA.getCode());

			// The base asset phrase is added for a positive base charge, or for a nonzero asset
			// charge adjustment or JHA_WRAPPED_PERA amount, where negative values also count.
			if ((baseAssetCharge != null && FeeUtil
					.isAmountGreaterThanZero(baseAssetCharge.getAmountValue(2)))
					|| (adjustmentsToAssetCharge != null && !FeeUtil
							.isAmountEqualToZero(adjustmentsToAssetCharge
									.getAmountValue(2)))
					||
					(jhaWrappedPERA != null && !FeeUtil.isAmountEqualToZero(jhaWrappedPERA
					          .getAmountValue(2)))) {
				baseAssetchargeText = getFeeCmaData().getBaseAssetChargeText();
				n7footnote.append(baseAssetchargeText);

			}

			ContractFeeDetail marketValueAmount = recordKeepingChargesDeducted
					.getSubComponentFee(Constants.ContractFeeCodes.MARKET_VALUE_EQUALIZER
							.getCode());

			// A positive market value equalizer adds its phrase and sets the flag that later adds
			// report footnote N8; the billed block can set the same flag.
			if (marketValueAmount != null
					&& FeeUtil.isAmountGreaterThanZero(marketValueAmount
							.getAmountValue(2))) {
				hasMarketValueAmountBeenIncorporatedIntoCalculation = true;
				boolean appendComma = StringUtils
						.isNotEmpty(baseAssetchargeText);
				marketValueText = getFeeCmaData().getMarketValueText(
						appendComma);
				n7footnote.append(marketValueText);

			}

			ContractFeeDetail recordKeepingFee = recordKeepingChargesDeducted
					.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_FEE
							.getCode());

			// A positive recordkeeping fee adds its phrase and sets recordKeepingfeeAdded, which
			// forces the N7 marker on the row label below and later puts N24 into footnoteMarker.
			if (recordKeepingFee != null
					&& FeeUtil.isAmountGreaterThanZero(recordKeepingFee
							.getAmountValue())) {

				recordKeepingfeeAdded = true;

				boolean appendComma = StringUtils
						.isNotEmpty(baseAssetchargeText)
						|| StringUtils.isNotEmpty(marketValueText);
				recordKeepingFeeText = getFeeCmaData()
						.getReportSec2N7RecordKeepingFeeLabel(appendComma);
				// This phrase alone is appended after a space; the other phrases are appended
				// directly.
				n7footnote.append(" ").append(
						recordKeepingFeeText);

			}

			ContractFeeDetail standardSsfRecordKeepingAB = recordKeepingChargesDeducted
					.getSubComponentFee(Constants.ContractFeeCodes.SSF_ASSET_BASED
							.getCode());

			ContractFeeDetail jhWrappedBrokerCost = recordKeepingChargesDeducted
					.getSubComponentFee(Constants.ContractFeeCodes.JH_WRAPPED_BROKER_COST
							.getCode());

			// The SSF phrase needs a positive standard SSF asset-based amount or a nonzero wrapped
			// broker cost; either sets the flag for report footnote N9.
			if ((standardSsfRecordKeepingAB != null && FeeUtil
					.isAmountGreaterThanZero(standardSsfRecordKeepingAB
							.getAmountValue(2)))
					|| (jhWrappedBrokerCost != null && !FeeUtil
							.isAmountEqualToZero(jhWrappedBrokerCost
									.getAmountValue(2)))) {
				hasSsfRecoveryChargesBeenIncorporatedIntoCalculation = true;
				boolean appendComma = StringUtils
						.isNotEmpty(baseAssetchargeText)
						|| StringUtils.isNotEmpty(marketValueText)
						|| StringUtils.isNotEmpty(recordKeepingFeeText);
				ssfText = getFeeCmaData().getSsFText(appendComma);
				n7footnote.append(ssfText);

			}

			ContractFeeDetail annualizedPptFeeDeducted = recordKeepingChargesDeducted
					.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE
							.getCode());

			// A participant fee node counts even with a zero amount, since only its presence is
			// tested. Its phrase has a parameter filled with N10 when a positive dollar fee sits
			// under it and with the empty string otherwise; the N10 case also flags report
			// footnote N10.
			if (annualizedPptFeeDeducted != null) {
				boolean appendComma = StringUtils
						.isNotEmpty(baseAssetchargeText)
						|| StringUtils.isNotEmpty(marketValueText)
						|| StringUtils.isNotEmpty(recordKeepingFeeText)
						|| StringUtils.isNotEmpty(ssfText);
				annualziedPptFeeText = getFeeCmaData()
						.getAnnualizedPptFeeText(appendComma);

				ContractFeeDetail pptFeeDollar = annualizedPptFeeDeducted
						.getSubComponentFee(Constants.ContractFeeCodes.PARTICIPANT_FEE_DOLLAR
								.getCode());
				if (pptFeeDollar != null && FeeUtility
						.isAmountGreaterThanZero(pptFeeDollar.getAmountValue())) {
					annualziedPptFeeMarkerText = "N10";
					addN10Footnote = true;
				}

				annualziedPptFeeText = StringUtility.substituteParams(
						annualziedPptFeeText,
						new Object[] {
								annualziedPptFeeMarkerText});
				n7footnote.append(annualziedPptFeeText);
			}

			ContractFeeDetail pinpointCredits = recordKeepingChargesDeducted
					.getSubComponentFee(Constants.ContractFeeCodes.PINPOINT_CREDITS
							.getCode());

			// Nonzero pinpoint credits add their phrase and set pinpointFootnote, which adds the
			// pinpoint table footnote once, even when the billed block sets the flag too.
			if (pinpointCredits != null
					&& !FeeUtil.isAmountEqualToZero(pinpointCredits
							.getAmountValue(2))) {

				boolean appendComma = StringUtils
						.isNotEmpty(baseAssetchargeText)
						|| StringUtils.isNotEmpty(marketValueText)
						|| StringUtils.isNotEmpty(recordKeepingFeeText)
						|| StringUtils.isNotEmpty(ssfText)
						|| StringUtils.isNotEmpty(annualziedPptFeeText);

				n7footnote.append(getFeeCmaData().getpinpointCreditsFeeText(
						appendComma));
				pinpointFootnote = true;
			}

			// Default label and method for a non-negative deducted amount; the branches below fill
			// the label's parameter or replace both.
			String recordkeepingChargesLabel = getFeeCmaData()
					.getReportSec2RecordKeepingChargesLabel();
			String recordkeepingChargesMethod = getFeeCmaData()
					.getReportSec2RecordKeepingChargesDDMethodDesc(
							isDefinedBenefit);

			// Three label cases. A negative amount closes and stores the N7 footer, switches to
			// the adjustment label with N7 as its parameter and shows N/A as the method. Otherwise
			// a positive amount, a participant fee node, a recordkeeping fee or nonzero pinpoint
			// credits store the footer and mark the label with a superscript N7. In the remaining
			// case the footer is dropped and the parameter is blank.
			if (recordKeepingChargedDDAmount != null
					&& recordKeepingChargedDDAmount.signum() == -1) {
				n7footnote.append(".");
				tableFooters.add(n7footnote.toString());
				recordkeepingChargesLabel = getFeeCmaData()
						.getReportSec2RecordKeepingChargesAdjLabel();
				recordkeepingChargesLabel = StringUtility.substituteParams(
						recordkeepingChargesLabel,
						new Object[] {
								"N7" });

				recordkeepingChargesMethod = "N/A";

			}

			else if ((recordKeepingChargedDDAmount != null && FeeUtility
					.isAmountGreaterThanZero(recordKeepingChargedDDAmount))
					|| annualizedPptFeeDeducted != null
					|| recordKeepingfeeAdded == true
					|| (pinpointCredits != null && !FeeUtil
							.isAmountEqualToZero(pinpointCredits
									.getAmountValue()))) {
				n7footnote.append(".");
				tableFooters.add(n7footnote.toString());
				recordkeepingChargesLabel = StringUtility.substituteParams(
						recordkeepingChargesLabel,
						new Object[] {
								"<sup>N7</sup>" });

			} else {
				recordkeepingChargesLabel = StringUtility.substituteParams(
						recordkeepingChargesLabel,
						new Object[] {
								"" });
			}

			// Rendered the same way as in the N25 check; a negative value such as "-15.00" is
			// shown as "(15.00)" followed by a superscript N25.
			String recordKeepingChargedDDAmountText = NumberRender
					.formatByPattern(recordKeepingChargedDDAmount,
							"0",
							"0.00", 2,
							4);

			String signed = recordKeepingChargedDDAmountText.trim();
			if (signed.charAt(0) == '-') {
				recordKeepingChargedDDAmountText = removeNegativeSign(recordKeepingChargedDDAmountText);
				recordKeepingChargedDDAmountText = recordKeepingChargedDDAmountText
						+ "<sup>N25</sup>";
			}

			addFeeComponent(ns, sectionBFees, recordkeepingChargesLabel,
					recordkeepingChargesMethod, recordKeepingChargedDDAmountText);

		}


		// The billed row and its N11 footer follow the deducted pattern, except that
		// JHA_WRAPPED_PERA, the second asset charge adjustment and pinpoint credits are read from
		// the billed adjustment node, when that node exists.
		ContractFeeDetail recordKeepingChargesBilled = estimatedCostForJHServices
				.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED
						.getCode());
		
		ContractFeeDetail recordKeepingChargesBilledAdjustment = estimatedCostForJHServices
				.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED_ADJUSTMENT
						.getCode());

		// Set once the billed row stores its N11 footer, so the adjustment row below does not
		// store a second N11 footer.
		boolean isN11FootnoteAlreadyOutput = false;
		if (recordKeepingChargesBilled != null) {
			final BigDecimal recordKeepingChargedBilledAmount = recordKeepingChargesBilled
					.getAmountValue(2);
			String baseAssetchargeText = "";
			String marketValueText = "";
			String ssfText = "";
			String annualziedPptFeeText = "";
			String annualziedPptFeeMarkerText = "";

			final StringBuilder n11footnote = new StringBuilder();
			n11footnote.append(getFeeCmaData().getImpSecN11Footnote());

			ContractFeeDetail baseAssetChargeBilledFee = recordKeepingChargesBilled
					.getSubComponentFee(Constants.ContractFeeCodes.BASE_ASSET_CHARGE.getCode());

			ContractFeeDetail assetCharge = recordKeepingChargesBilled
					.getSubComponentFee(Constants.ContractFeeCodes.ADJUSTMENT_TO_ASSET_CHARGES.getCode());

			ContractFeeDetail jhaWrappedPERA = null;
			ContractFeeDetail adjustmentsToAssetCharge = null;

			// Without a billed adjustment node these two stay null and drop out of the base asset
			// test below.
			if (recordKeepingChargesBilledAdjustment != null) {

				jhaWrappedPERA = recordKeepingChargesBilledAdjustment
						.getSubComponentFee(Constants.ContractFeeCodes.JHA_WRAPPED_PERA.getCode());

				adjustmentsToAssetCharge = recordKeepingChargesBilledAdjustment
						.getSubComponentFee(Constants.ContractFeeCodes.ADJUSTMENT_TO_ASSET_CHARGES.getCode());
			}

			// Any one of four amounts adds the base asset phrase: a positive billed base charge or
			// a nonzero asset charge adjustment taken from either node.
			if ((baseAssetChargeBilledFee != null && FeeUtil
					.isAmountGreaterThanZero(baseAssetChargeBilledFee.getAmountValue(2)))
					|| (assetCharge != null && !FeeUtil
							.isAmountEqualToZero(assetCharge.getAmountValue(2)))
							
					|| (jhaWrappedPERA != null && !FeeUtil
							.isAmountEqualToZero(jhaWrappedPERA.getAmountValue(2)))
							
					|| (adjustmentsToAssetCharge != null && !FeeUtil
							.isAmountEqualToZero(adjustmentsToAssetCharge.getAmountValue(2)))) {

				baseAssetchargeText = getFeeCmaData().getBaseAssetChargeText();
				n11footnote.append(baseAssetchargeText);
			}

			// Like the deducted block, a positive equalizer adds its phrase and flags report
			// footnote N8.
			ContractFeeDetail marketValueAmount = recordKeepingChargesBilled
					.getSubComponentFee(Constants.ContractFeeCodes.MARKET_VALUE_EQUALIZER
							.getCode());

			if (marketValueAmount != null
					&& FeeUtil.isAmountGreaterThanZero(marketValueAmount
							.getAmountValue(2))) {
				hasMarketValueAmountBeenIncorporatedIntoCalculation = true;
				boolean appendComma = StringUtils
						.isNotEmpty(baseAssetchargeText);
				marketValueText = getFeeCmaData().getMarketValueText(appendComma);
				n11footnote.append(marketValueText);
			}

			ContractFeeDetail standardSsfRecordKeepingAB = recordKeepingChargesBilled
					.getSubComponentFee(Constants.ContractFeeCodes.SSF_ASSET_BASED
							.getCode());

			ContractFeeDetail jhWrappedBrokerCost = recordKeepingChargesBilled
					.getSubComponentFee(Constants.ContractFeeCodes.JH_WRAPPED_BROKER_COST
							.getCode());

			// Same SSF rule as the deducted block; the comma test has no recordkeeping fee phrase
			// to consider, since the billed block adds none.
			if ((standardSsfRecordKeepingAB != null && FeeUtil
					.isAmountGreaterThanZero(standardSsfRecordKeepingAB
							.getAmountValue(2)))
					|| (jhWrappedBrokerCost != null && !FeeUtil
							.isAmountEqualToZero(jhWrappedBrokerCost
									.getAmountValue(2)))) {
				hasSsfRecoveryChargesBeenIncorporatedIntoCalculation = true;
				boolean appendComma = StringUtils
						.isNotEmpty(baseAssetchargeText)
						|| StringUtils.isNotEmpty(marketValueText);
				ssfText = getFeeCmaData().getSsFText(appendComma);
				n11footnote.append(ssfText);

			}

			ContractFeeDetail annualizedPptFeeBilled = recordKeepingChargesBilled
					.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE
							.getCode());

			// The billed participant fee phrase follows the deducted rules, including the N10
			// parameter and flag.
			if (annualizedPptFeeBilled != null) {
				boolean appendComma = StringUtils
						.isNotEmpty(baseAssetchargeText)
						|| StringUtils.isNotEmpty(marketValueText)
						|| StringUtils.isNotEmpty(ssfText);
				annualziedPptFeeText = getFeeCmaData()
						.getAnnualizedPptFeeText(appendComma);
				ContractFeeDetail pptFeeDollar = annualizedPptFeeBilled
						.getSubComponentFee(Constants.ContractFeeCodes.PARTICIPANT_FEE_DOLLAR
								.getCode());

				if (pptFeeDollar != null && FeeUtility
						.isAmountGreaterThanZero(pptFeeDollar.getAmountValue())) {
					annualziedPptFeeMarkerText = "N10";
					addN10Footnote = true;
				}

				annualziedPptFeeText = StringUtility.substituteParams(
						annualziedPptFeeText,
						new Object[] {
								annualziedPptFeeMarkerText});
				n11footnote.append(annualziedPptFeeText);
			}
			
			

			// Pinpoint credits for the billed row come only from the billed adjustment node; its
			// presence is also tested again in the label decision.
			ContractFeeDetail pinpointCreditsBilled = null;

			if (recordKeepingChargesBilledAdjustment != null) {
				pinpointCreditsBilled = recordKeepingChargesBilledAdjustment
						.getSubComponentFee(Constants.ContractFeeCodes.PINPOINT_CREDITS
								.getCode());

				if (pinpointCreditsBilled != null
						&& !FeeUtil.isAmountEqualToZero(pinpointCreditsBilled
								.getAmountValue(2))) {

					boolean appendComma = StringUtils
							.isNotEmpty(baseAssetchargeText)
							|| StringUtils.isNotEmpty(marketValueText)
							|| StringUtils.isNotEmpty(ssfText)
							|| StringUtils.isNotEmpty(annualziedPptFeeText);

					n11footnote.append(getFeeCmaData().getpinpointCreditsFeeText(
							appendComma));
					pinpointFootnote = true;

				}
			}

			// Default billed label and method; the label's parameter is filled below.
			String recordkeepingChargesLabel = getFeeCmaData()
					.getReportSec2RecordKeepingChargesBLLabel();
			String recordkeepingChargesMethod = getFeeCmaData()
					.getReportSec2RecordKeepingChargesBLMethodDesc();

			// The billed label stays unmarked only when the amount is not positive, no participant
			// fee node exists and pinpoint credits are absent or zero; in every other case the N11
			// footer is closed with a period, stored and its marker added to the label.
			if (!FeeUtility
					.isAmountGreaterThanZero(recordKeepingChargedBilledAmount)
					&& annualizedPptFeeBilled == null
					&& (pinpointCreditsBilled == null || FeeUtil
							.isAmountEqualToZero(pinpointCreditsBilled
									.getAmountValue(2)))) {
				recordkeepingChargesLabel = StringUtility.substituteParams(
						recordkeepingChargesLabel,
						new Object[] { "" });
			} else {
				n11footnote.append(".");
				tableFooters.add(n11footnote.toString());
				isN11FootnoteAlreadyOutput = true;
				recordkeepingChargesLabel = StringUtility.substituteParams(
						recordkeepingChargesLabel,
						new Object[] {
								"<sup>N11</sup>" });
			}

			// Unlike the deducted row, the billed amount is shown as rendered, with no N25 marker
			// or parentheses added.
			String recordKeepingChargedBilledAmountText = NumberRender
					.formatByPattern(recordKeepingChargedBilledAmount,
							"0",
							"0.00", 2,
							4);

			addFeeComponent(ns, sectionBFees, recordkeepingChargesLabel,
					recordkeepingChargesMethod,
					recordKeepingChargedBilledAmountText);
		}
		// A nonzero billed adjustment gets its own row with method N/A. Its amount passes through
		// removeNegativeSign and is always tagged N25, so "-40.00" becomes "(40.00)<sup>N25</sup>"
		// and "40.00" stays "40.00<sup>N25</sup>". If the billed row stored no N11 footer, a short
		// one built from the N11 intro and the base asset phrase is stored here.
		if(recordKeepingChargesBilledAdjustment != null && !FeeUtil
				.isAmountEqualToZero(recordKeepingChargesBilledAdjustment
						.getAmountValue(2))){

			String recordkeepingChargesLabel = StringUtility.substituteParams(
					getFeeCmaData().getReportSec2RecordKeepingChargesAdjLabel(),
					new Object[] {
							"N11" });

			String recordKeepingChargedBilledAmountText = NumberRender
					.formatByPattern(recordKeepingChargesBilledAdjustment
							.getAmountValue(2),
							"0",
							"0.00", 2,
							4);

			addFeeComponent(
					ns,
					sectionBFees,
					recordkeepingChargesLabel,
					"N/A",
					removeNegativeSign(recordKeepingChargedBilledAmountText)
							+ "<sup>N25</sup>");

			if (!isN11FootnoteAlreadyOutput) {
				final StringBuilder n11footnote = new StringBuilder();
				n11footnote.append(getFeeCmaData().getImpSecN11Footnote());
				n11footnote.append(getFeeCmaData().getBaseAssetChargeText());

				n11footnote.append(".");
				tableFooters.add(n11footnote.toString());

			}

		}


		// Added after all rows, so the pinpoint table footnote follows the N25, N7 and N11
		// footers.
		if (pinpointFootnote) {
			tableFooters.add(getFeeCmaData().getpinpointCreditsFeeTableFootnote());
		}

	

		// N8 is a report footnote, not a table footer, and is added once whichever block set the
		// flag.
		if (hasMarketValueAmountBeenIncorporatedIntoCalculation) {
			reportFootnotes.add(getFeeCmaData().getImpSecN8Footnote());
		}

		// Detailed participant statement fee row: the method text depends on whether the recovery
		// method equals DEDUCTED_FROM_PART_ACC, any other code getting the billed description. A
		// null recovery method makes equals throw. Showing the row flags report footnote N12.
		ContractFeeDetail annualizedPptStmtFee = estimatedCostForJHServices
				.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_DETAIL_STMNT_FEE
						.getCode());
		if (annualizedPptStmtFee != null) {
			final BigDecimal annualizedPptStmtFeeValue = annualizedPptStmtFee
					.getAmountValue(2);
			String detailedAnnualizedPptFeeText = NumberRender.formatByPattern(
					annualizedPptStmtFeeValue,
					"0",
					"0.00", 2, 4);

			String paymentMethodDesc = "";
			if (annualizedPptStmtFee
					.getRecoveryMethod()
					.equals(Constants.PaymentTypes.DEDUCTED_FROM_PART_ACC
							.getCode())) {
				paymentMethodDesc = getFeeCmaData()
						.getReportSec2RecordKeepingChargesDDMethodDesc(
								isDefinedBenefit);
			} else {
				paymentMethodDesc = getFeeCmaData()
						.getReportSec2RecordKeepingChargesBLMethodDesc();
			}

			addFeeComponent(ns, sectionBFees,
					getFeeCmaData().getReportSec2DetailedAnnualizedPPtFeeLabel(),
					paymentMethodDesc, detailedAnnualizedPptFeeText);

			addN12Footnote = true;

		}

		// A positive recordkeeping fee directly under the services node gets its own
		// deducted-method row, and setting recordKeepingfeeAdded here also puts N24 into
		// footnoteMarker below.
		ContractFeeDetail recordkeepingFee = estimatedCostForJHServices
				.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_FEE
						.getCode());

		if (recordkeepingFee != null
				&& FeeUtil.isAmountGreaterThanZero(recordkeepingFee
						.getAmountValue())) {

			final BigDecimal recordkeepingFeeValue = recordkeepingFee
					.getAmountValue(2);

			String recordkeepingFeeValueText = NumberRender.formatByPattern(
					recordkeepingFeeValue,
					"0",
					"0.00", 2, 4);

			String paymentMethodDesc = getFeeCmaData()
					.getReportSec2RecordKeepingChargesDDMethodDesc(
							isDefinedBenefit);

			addFeeComponent(ns, sectionBFees,
					getFeeCmaData().getReportSec2RecordKeepingFeeLabel(),
					paymentMethodDesc, recordkeepingFeeValueText);
			recordKeepingfeeAdded = true;

		}

		ContractFeeDetail priceCreditSectionA = estimatedCostForJHServices
				.getSubComponentFee(Constants.ContractFeeCodes.PRICE_CREDIT.getCode());

		// Only a negative price credit is shown: negating, for example, -12.00 gives 12.00, which
		// passes the positive test and is printed as "(12.00)".
		if (priceCreditSectionA != null && FeeUtil
				.isAmountGreaterThanZero(priceCreditSectionA.getAmountValue(2).negate())) {
			final String priceCreditSectionAText = NumberRender
					.formatByPattern(priceCreditSectionA.getAmountValue()
							.negate(),
							"0",
							"0.00", 2,
							4);

			addFeeComponent(
					ns,
					sectionBFees,
					getFeeCmaData().getReportSec2AmountPaidByJHLabel(),
					getFeeCmaData().getReportSec2SubSecBModeOfPaymentLable5(),
					"(" + priceCreditSectionAText + ")");
		}

		String sectionBTotalText = null;

		// A negative total such as -25.00 is rendered from its absolute value as "(25.00)" with a
		// superscript N25; any other total is rendered as it is.
		if (sectionBTotal != null && sectionBTotal.signum() == -1) {
			sectionBTotalText = "("
					+ NumberRender.formatByPattern(sectionBTotal.abs(),
							"0",
							"0.00", 2, 4)
					+ ")";
			// Add N25 symbol
			sectionBTotalText = sectionBTotalText
					+ "<sup>N25</sup>";
		} else {
			sectionBTotalText = NumberRender.formatByPattern(sectionBTotal,
					"0",
					"0.00", 2, 4);
		}

		// The fee rows go in before the TOTAL element and the footers, which sets their order in
		// subsection B.
		subSectionB.addContent(sectionBFees);
		subSectionB.addContent(generateTableTotalElements(
				getFeeCmaData().getReportSec2SubSecBDescriptionValue5(),
				sectionBTotalText, ns));

		// N13 always closes the subsection B footers, after every conditional footer.
		tableFooters.add(getFeeCmaData().getImpSecN13Footnote(isDefinedBenefit));

		// Read by getImportantInfoSection, which adds its recordkeeping fee footnote only for
		// defined contribution contracts.
		if (recordKeepingfeeAdded == true) {
			footnoteMarker.add("N24");
		}

		// Writes the subsection B footers collected above under a FOOTERS element.
		generateFootnotes(subSectionB, tableFooters, ns);

		/**
         * Sub section C row for Summary Of Recordkeeping Costs.
         */
        Element subSectionC = new Element("SUB_SECTION_C", ns);

        // Subsection C shows the investment related revenue; its rows are display only and do not
        // form the total.
        titles = new String[] { getFeeCmaData().getReportSec2SubSecCHeader(), getFeeCmaData().getReportSec2SubSecCTitle() };
        generateTableTitlesAndDescriptions(subSectionC, getFeeCmaData().getReportSec2SubSecCDescription(), titles, ns);

        /* Every fees columns will be wrap by this element */
        Element sectionCFees = new Element("INVESTMENT_FEES", ns);

        BigDecimal sectionCTotal = new BigDecimal(0);

        /* Description header */
        sectionCFees.addContent(new Element("HEADER1", ns).setText(getFeeCmaData().getReportSec2SubSecCDescritpionHeader()));
        /* Mode of payment header */
        sectionCFees.addContent(new Element("HEADER2", ns).setText(getFeeCmaData().getReportSec2SubSecCModeOfPaymentHeader()));
        /* Amount header */
        sectionCFees.addContent(new Element("HEADER3", ns).setText(getFeeCmaData().getReportSec2SubSecCAmountHeader()));

        ContractFeeDetail investmentRelatedRevenueToJH = estimatedCostOfRecordKeeping
				.getSubComponentFee(Constants.ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH
						.getCode());

		// The total is the two-decimal amount of the INVESTMENT_RELATED_REVENUE_TO_JH node,
		// replacing the zero start value; that node is dereferenced without a check, so the tree
		// has to contain it.
		sectionCTotal = investmentRelatedRevenueToJH
				.getAmountValue(2);

		// Average fund revenue and average AMC rows appear whenever their nodes exist, including
		// when the amount is zero.
		ContractFeeDetail averageFundRevenue = investmentRelatedRevenueToJH.getSubComponentFee(Constants.ContractFeeCodes.AVG_FUND_REVENUE.getCode());
		if (averageFundRevenue != null) {
			addFeeComponent(
					ns,
					sectionCFees,
					getFeeCmaData().getReportSec2AvgUnderlyingFundRevenueLabel(),
					getFeeCmaData().getReportSec2AvgUnderlyingFundRevenueModeOfPaymentLablel(),
					NumberRender.formatByPattern(averageFundRevenue.getAmountValue(),
							"0",
							"0.00", 2, 4));
		}
		ContractFeeDetail averageAMC = investmentRelatedRevenueToJH
				.getSubComponentFee(Constants.ContractFeeCodes.AVG_AMC.getCode());
		if (averageAMC != null) {
			addFeeComponent(ns, sectionCFees,
					getFeeCmaData().getReportSec2AvgAMCLabel(),
					getFeeCmaData().getReportSec2AvgAMCPaymentLabel(),
					NumberRender.formatByPattern(averageAMC.getAmountValue(),
							"0",
							"0.00", 2, 4));
		}
		ContractFeeDetail totalSSF = investmentRelatedRevenueToJH
				.getSubComponentFee(Constants.ContractFeeCodes.TOTAL_RECORDKEEPING_SSF
						.getCode());
		// Total SSF row: a negative value is shown as an adjustment in parentheses with method
		// N/A, its label marked N9 only when the jhEmbedBrokerCost sub-component is nonzero; a
		// positive value gets the plain SSF label; zero adds no row. The N9 case and the positive
		// case both flag report footnote N9.
		if (totalSSF != null) {

			if (totalSSF.getAmountValue(2).signum() == -1) {
				final String feeValueText = NumberRender.formatByPattern(
						totalSSF.getAmountValue().abs(),
						"0",
						"0.00", 2, 4);

				String ssfAdjesmentLable = null;

				ContractFeeDetail jhEmbedBrokerCost = totalSSF
						.getSubComponentFee("jhEmbedBrokerCost");

				if (jhEmbedBrokerCost != null
						&& !FeeUtil.isAmountEqualToZero(jhEmbedBrokerCost
								.getAmountValue(2))) {

					ssfAdjesmentLable = StringUtility.substituteParams(
							getFeeCmaData().getReportSec2SSFAdjLabel(),
							new Object[] {
									"N9" });
					hasSsfRecoveryChargesBeenIncorporatedIntoCalculation = true;

				} else {

					ssfAdjesmentLable = StringUtility.substituteParams(
							getFeeCmaData().getReportSec2SSFAdjLabel(),
							new Object[] {
									"" });
				}

				addFeeComponent(ns, sectionCFees, ssfAdjesmentLable, "N/A", "(" + feeValueText
						+ ")");
			} else if (FeeUtil.isAmountGreaterThanZero(totalSSF
					.getAmountValue(2))) {
				hasSsfRecoveryChargesBeenIncorporatedIntoCalculation = true;
				addFeeComponent(ns, sectionCFees,
						getFeeCmaData().getReportSec2SSFLabel(),
						getFeeCmaData().getReportSec2AvgAMCPaymentLabel(),
						NumberRender.formatByPattern(totalSSF.getAmountValue(), "0",
								"0.00", 2, 4));
			}

		}

		ContractFeeDetail priceCredit = investmentRelatedRevenueToJH
				.getSubComponentFee(Constants.ContractFeeCodes.PRICE_CREDIT.getCode());
		// Same rule as the subsection B price credit: only a negative amount is shown, as its
		// absolute value in parentheses.
		if (priceCredit != null
				&& FeeUtil.isAmountGreaterThanZero(priceCredit
						.getAmountValue(2).negate())) {
			addFeeComponent(
					ns,
					sectionCFees,
					getFeeCmaData().getReportSec2PriceCreditsLabel(),
					getFeeCmaData()
							.getReportSec2SubSecCModeOfPaymentPriceCreditsLabel(),
					"(" + NumberRender.formatByPattern(priceCredit
							.getAmountValue().negate(),
							"0",
							"0.00", 2, 4)
							+ ")");

		}

		subSectionC.addContent(sectionCFees);
		// Rendered with the same pattern as the subsection B amounts.
		String sectionCTotalText = NumberRender.formatByPattern(sectionCTotal,
				"0",
				"0.00", 2, 4);
		subSectionC.addContent(generateTableTotalElements(
				getFeeCmaData().getReportSec2SubSecCDescriptionLable4(),
				sectionCTotalText, ns));

		// Report footnotes N9, N10 and N12 are added here from flags set anywhere in subsections B
		// and C, followed always by N14 and N15.
		if (hasSsfRecoveryChargesBeenIncorporatedIntoCalculation) {
			reportFootnotes.add(getFeeCmaData().getImpSecN9Footnote());
		}
		if (addN10Footnote) {
			reportFootnotes.add(getFeeCmaData().getImpSecN10Footnote());
		}
		if (addN12Footnote) {
			reportFootnotes.add(getFeeCmaData().getImpSecN12Footnote());
		}

		reportFootnotes.add(getFeeCmaData()
				.getImpSecN14Footnote(isDefinedBenefit));
		reportFootnotes.add(getFeeCmaData().getImpSecN15Footnote());

		// A fresh list for subsection C, so none of the subsection B footers repeat; N15 appears
		// both here and among the report footnotes.
		tableFooters = new ArrayList<String>();
		tableFooters.add(getFeeCmaData().getImpSecN15Footnote());
		tableFooters.add(getFeeCmaData().getImpSecN16Footnote());
		tableFooters.add(getFeeCmaData().getImpSecN18Footnote());
		generateFootnotes(subSectionC, tableFooters, ns);

        /**
         * Sub section A row for Summary Of Recordkeeping Costs.
         */
        Element subSectionA = new Element("SUB_SECTION_A", ns);

        titles = new String[] { getFeeCmaData().getReportSec2SubSecATitle1(), getFeeCmaData().getReportSec2SubSecATitle2() };
        // Subsection A passes a null description, so it gets titles only.
        generateTableTitlesAndDescriptions(subSectionA, null, titles, ns);

        // Subsection A shows the estimate node's own amount at two places, rounded half up, with a
        // percent sign appended, so a value of 1.5 prints as "1.50%".
        BigDecimal sectionATotal = estimatedCostOfRecordKeeping.getAmountValue(2);

		sectionATotal = sectionATotal.setScale(2, RoundingMode.HALF_UP);
		subSectionA
				.addContent(generateTableTotalElements(
						getFeeCmaData().getReportSec2SubSecALable3(),String.valueOf(sectionATotal).concat("%"), ns));

        // Created without ns; ns is always NO_NAMESPACE in this class, so the element is the same.
        subSectionA.addContent(new Element("DESCRIPTION").setText(getFeeCmaData().getReportSec2SubSecAFooter()));
        // Subsection A is built last but added first, so the XML order is A, B, C while the
        // footnotes keep the build order B then C.
        section2.addContent(subSectionA);


        section2.addContent(subSectionB);
        section2.addContent(subSectionC);

        logger.debug("exit <- getSummaryOfRecordkeepingCosts()");

        return section2;
    }


    /**
     * Representing "Withdrawal And Dispcontinuance Charges" for Inforce Fee Disclosure Report.
     */
    private Element getWithdrawalDiscontinuance(Namespace ns, List<String> reportFootnotes, boolean isDefinedBenefit) throws Exception {
        // Builds SECTION3. Discontinuance fees become year-range rows in descMap; contract status
        // and age then decide whether the table is shown and which description text is used. For
        // defined contribution contracts with the stable value indicator set, stable value fund
        // text and fund-specific footnotes follow.
        logger.debug("enter -> getWithdrawalDiscontinuance()");

        Element section3 = new Element("SECTION3", ns);

        Element section3Title = new Element("TITLE", ns);
        section3Title.setText(getFeeCmaData().getReportSec3Title());
        section3.addContent(section3Title);

        List<DiscontinuaceFee> discontinuaceFees = getFeeData().getContractFee().getDiscontinuaceFees();

        // Starts true and is turned off by an empty fee list, a first fee without a minimum year,
        // or the status and age checks below.
        boolean discontinuanceScaleapplied = true;

        String minYear = "";
        String maxyear = "";
        // Maximum year of the last finite band in list order, compared with the contract's age;
        // stays empty when every band ends at 999.
        String lastMaxYear = "";
        int discontinaceChargesCount = 1;
        BigDecimal discontinaceCharge = null;

        // Keeps rows in fee-list order; two fees with the same year range share one key and the
        // later value wins.
        Map<String, String> descMap = new LinkedHashMap<String, String>();

        final Element withdrawalDiscontinuanceDescription = new Element("WITHDRAWAL_DISC_VALUE", ns);

        if (discontinuaceFees.isEmpty()) {
            discontinuanceScaleapplied = false;
        }

        for (DiscontinuaceFee fee : discontinuaceFees) {
            minYear = fee.getMinimumYear();
            maxyear = fee.getMaximumYear();
            discontinaceCharge = fee.getAmountValue();

            // Only the first fee is checked for a missing minimum year, which ends the loop with
            // no scale. A later fee with an empty or non-numeric year makes Integer.valueOf throw,
            // and getDomDocument turns that into FeePdfGenerationException.
            if (discontinaceChargesCount == 1 && StringUtils.isEmpty(minYear)) {
                discontinuanceScaleapplied = false;
                break;
            }

            // Finite band: the key reads like "1 <separator> 5", with Integer.valueOf dropping
            // leading zeros so "01" prints as 1, and the value is rendered with three decimals
            // plus "%". A band ending at 999 gets the last-band separator and a fixed value of
            // "0".
            if (!StringUtils.equals("999", maxyear)) {
                descMap.put(Integer.valueOf(minYear) + " " + getFeeCmaData().getReportSec3ContractPeriodSeperatorOther()
                            + " " + Integer.valueOf(maxyear), NumberRender.formatByPattern(discontinaceCharge,
                					"0",
        							"0.000",
        							3, 4)
                            + "%");
                lastMaxYear = maxyear;

            } else {
                descMap.put(Integer.valueOf(minYear) + " " + getFeeCmaData().getReportSec3ContractPeriodSeperatorLast(),
                		"0");
            }

            discontinaceChargesCount++;
        }

        // Default description, kept for a status in neither list; every other path replaces it.
        String descText = getFeeCmaData().getReportSec3SubTitle();

        final String contractStatus = getFeeData().getContractDetails().getContractStatus();

        // Pre-active statuses keep the table and add N20. Active statuses drop it when no finite
        // band exists or when the contract's age exceeds the last finite maximum, for example age
        // 7 against a scale ending at year 5; both cases use the no-scale-for-age text. Any other
        // status drops the table but keeps the plain subtitle. A scale never applied uses the
        // no-scale-defined text.
        if (discontinuanceScaleapplied) {
			if (PRE_ACTIVE_CONTRACT_STATUS.contains(contractStatus)) {
				discontinuanceScaleapplied = true;
	            reportFootnotes.add(getFeeCmaData().getImpSecN20Footnote());
		    } else if (ACTIVE_CONTRACT_STATUS.contains(contractStatus)) {
				if (StringUtils.isEmpty(lastMaxYear)) {
					discontinuanceScaleapplied = false;
					descText = getFeeCmaData()
							.getReportSec3SubTitleDescriptionNoScaleForAge();
				} else {
					final int contractAge = FeeUtility
							.getContractAge(getFeeData().getContractDetails()
									.getContractEffectiveDate());
					final int maxDiscScaleYear = Integer.valueOf(lastMaxYear);
					if (contractAge > maxDiscScaleYear) {
						discontinuanceScaleapplied = false;
						descText = getFeeCmaData()
								.getReportSec3SubTitleDescriptionNoScaleForAge();
					}
				}
			} else {
				discontinuanceScaleapplied = false;
			}
        } else {
            descText = getFeeCmaData().getReportSec3SubTitleDescriptionNoScaleDefined();
        }

        // Only now is the description replaced by the pre-active or post-active text and the table
        // emitted, one CHARGE per descMap entry in insertion order.
        if (discontinuanceScaleapplied) {

			if (PRE_ACTIVE_CONTRACT_STATUS.contains(contractStatus)) {
                descText = getFeeCmaData().getReportSec3SubTitleDescriptionPreActive();
            }
            else {
                descText = getFeeCmaData().getReportSec3SubTitleDescriptionPostActive();
            }

            // The table goes into the section before the description element added after this
            // block.
            Element discontinuaceWithdrawalCharges = new Element("DISCONTINUANCE_WITHDRAWAL_CHARGES", ns);
            discontinuaceWithdrawalCharges.addContent(new Element("HEADER1").setText(getFeeCmaData().getReportSec3Column1Header()));
            discontinuaceWithdrawalCharges.addContent(new Element("HEADER2").setText(getFeeCmaData().getReportSec3Column2Header()));


            Element discontinuaceWithdrawalCharge = null;
            Element yearOfOccurance = null;
            Element charge = null;

            for (@SuppressWarnings("rawtypes") Map.Entry desc : descMap.entrySet()) {
                discontinuaceWithdrawalCharge = new Element("CHARGE", ns);
                discontinuaceWithdrawalCharges.addContent(discontinuaceWithdrawalCharge);

                yearOfOccurance = new Element("YEAR_OF_OCCURANCE", ns);
                yearOfOccurance.setText((String) desc.getKey());
                discontinuaceWithdrawalCharge.addContent(yearOfOccurance);

                charge = new Element("VALUE", ns);
                charge.setText((String) desc.getValue());
                discontinuaceWithdrawalCharge.addContent(charge);
            }

            section3.addContent(discontinuaceWithdrawalCharges);

        }

        // The description element is always written, whether or not a table was emitted.
        withdrawalDiscontinuanceDescription.setText(descText);
        section3.addContent(withdrawalDiscontinuanceDescription);

        // Stable value text appears only for defined contribution contracts whose indicator is
        // exactly "Y".
        if ((!isDefinedBenefit) && "Y".equals(getFeeData().getContractDetails().getSvfIndicator())) {

            final Element stableValueFundLabel = new Element("STABLE_VALUE_FUND_LABEL", ns);
            stableValueFundLabel.setText(getFeeCmaData().getReportSec3StableValueFundLabel());
            section3.addContent(stableValueFundLabel);

            final Element stableValueFundDescription = new Element("STABLE_VALUE_FUND_DESC", ns);
            stableValueFundDescription.setText(getFeeCmaData().getReportSec3StableValueFundDescription());
            section3.addContent(stableValueFundDescription);

            boolean isSVFFund = false;
            List<String> svfFundIdList = new ArrayList<String>();

            // Scans every investment group for funds whose family category is SVF and records
            // their ids.
            Map<InvestmentGroup, List<FundFeeVO>> funds = getFeeData().getFundFeeDetails();
            for (Map.Entry<InvestmentGroup, List<FundFeeVO>> entry : funds.entrySet()) {
                for (FundFeeVO fundFeeVo: entry.getValue()) {
                    if (StringUtils.equals(fundFeeVo.getFundFamilyCatCode(),
                            "SVF")) {
                        isSVFFund = true;
                        svfFundIdList.add(fundFeeVo.getFundId());
                    }
                }
            }

            // Fund ids MSV and NMY, compared ignoring case, each add their own footnote; other SVF
            // ids add none. The flag tested first stops a repeat build on this object from adding
            // them again.
            if (isSVFFund && !N19footnoteaddded){
                 for(String svfFundId : svfFundIdList){
                	 if(svfFundId.equalsIgnoreCase("MSV")){
                		 reportFootnotes.add(getFeeCmaData().getImpSecN21MSVFootnote());
                		 N19footnoteaddded = true;
                	 }else if(svfFundId.equalsIgnoreCase("NMY")){
                		 reportFootnotes.add(getFeeCmaData().getImpSecN21NMYFootnote());
                		 N19footnoteaddded = true;
                	 }
                 }
               
            }
        }

        logger.debug("exit <- getWithdrawalDiscontinuance()");

        return section3;
    }

    /**
     * Representing "Participant Initiated Charges" for Inforce Fee Disclosure Report.
     */
    private Element getParticipantInitiatedCharges(Namespace ns, ContractFeeTransformer contractFeeVo, boolean isDefinedBenefit) throws Exception {
        // Builds SECTION4; the title depends on plan type, and the rows come from the defined
        // benefit fee list or, for defined contribution contracts, from the transformer.
        logger.debug("enter -> getParticipantInitiatedCharges()");

        Element participantInitiatedChargesSection = new Element("SECTION4", ns);

        Element section4Title = new Element("TITLE", ns);
        section4Title.setText(getFeeCmaData().getReportSec4Title(isDefinedBenefit));
        participantInitiatedChargesSection.addContent(section4Title);

        if (isDefinedBenefit) {
            addParticipantInitatedDBFees(ns, participantInitiatedChargesSection);
        }
        else {
            addParticipantInitatedDCFees(ns, contractFeeVo, participantInitiatedChargesSection);
        }

        logger.debug("exit <- getParticipantInitiatedCharges()");

        return participantInitiatedChargesSection;
    }


    /**
     * Representing "Expense Ratio And Investment Charges" for Inforce Fee Disclosure Report.
     */
    private Element getExpenseRatioAndInvestmentCharges(Namespace ns, List<String> reportFootnotes, boolean isDefinedBenefit,
    			TreeSet<String> fundFootnotes) throws Exception {

    	// Builds SECTION5, the fund expense table. A null class or class 1 gives nine columns
    	// without the sales and service fee, other classes give ten. Each fund row records its
    	// footnote codes in fundFootnotes for the Important Information section, and a weighted
    	// average block closes the table.
    	Element investmentCharges = new Element("SECTION5", ns);

        Element investChargesTitle = new Element("TITLE", ns);
        investChargesTitle.setText(getFeeCmaData().getReportAppendixTitle());
        investmentCharges.addContent(investChargesTitle);

        Element intro = new Element("DESCRIPTION", ns);
        intro.setText(getFeeCmaData().getReportAppendixIntro());
        investmentCharges.addContent(intro);

        Element investChargesDesc1 = new Element("DESCRIPTION1", ns);
        investChargesDesc1.setText(getFeeCmaData().getReportAppendixDescription1());
        investmentCharges.addContent(investChargesDesc1);

        Element investChargesDesc2 = new Element("DESCRIPTION2", ns);
        investChargesDesc2.setText(getFeeCmaData().getReportAppendixDescription2());
        investmentCharges.addContent(investChargesDesc2);

        Element investChargesDesc3 = new Element("DESCRIPTION3", ns);
        investChargesDesc3.setText(getFeeCmaData().getReportAppendixDescription3());
        investmentCharges.addContent(investChargesDesc3);

        Element investChargesDesc4 = new Element("DESCRIPTION4", ns);
        investChargesDesc4.setText(getFeeCmaData().getReportAppendixDescription4());
        investmentCharges.addContent(investChargesDesc4);

        Map<InvestmentGroup, List<FundFeeVO>> funds = getFeeData().getFundFeeDetails();

        // N22 is added for every contract, before any fund-based footnote from this section.
        reportFootnotes.add(getFeeCmaData().getImpSecN22Footnote());

        boolean isNonClass1SignatureContract = true;

        // A null class counts like class 1, so the sales and service fee column and average are
        // left out.
        if (getFeeData().getContractDetails().getContractClass() == null
                || getFeeData().getContractDetails().getContractClass().isClass1()) {
            isNonClass1SignatureContract = false;
        }

        Element investSummaryValue = new Element("INVESTMENT_SUMMARY", ns);
        investSummaryValue.setText(getFeeCmaData().getReportAppendixInvestmentSummary());
        investmentCharges.addContent(investSummaryValue);

        // The class label and name only appear when a class is set.
        if(getFeeData().getContractDetails().getContractClass() != null){
        Element fundClassLabel = new Element("FUND_CLASS_LABEL", ns);
        fundClassLabel.setText(getFeeCmaData().getReportAppendixFundClass());
        investmentCharges.addContent(fundClassLabel);

        Element fundClass = new Element("FUND_CLASS", ns);
        fundClass.setText(getFeeData().getContractDetails().getContractClass().getClassLongName());
        investmentCharges.addContent(fundClass);
        }

        Element noOfFundsLabel = new Element("NO_OFF_FUNDS_LABEL", ns);
        noOfFundsLabel.setText(getFeeCmaData().getReportAppendixFundsSelected());
        investmentCharges.addContent(noOfFundsLabel);

        Element noOfFunds = new Element("NO_OFF_FUNDS", ns);
        // The count comes from the contract details but is written only when fund details exist;
        // otherwise NO_OFF_FUNDS stays empty.
        if(getFeeData().getFundFeeDetails() != null){
        noOfFunds.setText(String.valueOf(getFeeData().getContractDetails().getNumberOfFundsSelected()));
        }
        investmentCharges.addContent(noOfFunds);

        Element asOfDate = new Element("AS_OF_DATE", ns);
        asOfDate.setText(dateFormat.format(getFeeData().getFundDataAsOfDate()));
        investmentCharges.addContent(asOfDate);

        // Both header lists share their first seven columns; only the ten-column list has the
        // sales and service column before the last two.
        String[] headers = null;
        if (isNonClass1SignatureContract) {
            headers = new String[] { getFeeCmaData().getReportAppendixFundCode(), getFeeCmaData().getReportAppendixFundName(),
                    getFeeCmaData().getReportAppendixUnderlyingFund(), getFeeCmaData().getReportAppendixFundCurrentASOf(),
                    getFeeCmaData().getReportAppendixExpenseRatio(), getFeeCmaData().getReportAppendixRevenueToJH(), getFeeCmaData().getReportAppendixJH_AMC(),
                    getFeeCmaData().getReportAppendixSalesAndService(), getFeeCmaData().getReportAppendixExpenseAndRevenue(),
                    getFeeCmaData().getReportAppendixExpenseRatioAMC_SSF() };
        } else {
            headers = new String[] { getFeeCmaData().getReportAppendixFundCode(), getFeeCmaData().getReportAppendixFundName(),
                    getFeeCmaData().getReportAppendixUnderlyingFund(), getFeeCmaData().getReportAppendixFundCurrentASOf(),
                    getFeeCmaData().getReportAppendixExpenseRatio(), getFeeCmaData().getReportAppendixRevenueToJH(), getFeeCmaData().getReportAppendixJH_AMC(),
                    getFeeCmaData().getReportAppendixExpenseRatio_AMC(), getFeeCmaData().getReportAppendixExpenseAndRevenue() };
        }

        Element headerElement = new Element("TABLE_HEADER", ns);
        Element headerColumn = null;
        // Header cells are named COLUMN1 up to COLUMN9 or COLUMN10 by position.
        for (int i = 0; i < headers.length; i++) {
            headerColumn = new Element("COLUMN".concat(String.valueOf(i + 1)), ns);
            headerColumn.setText(headers[i]);
            headerElement.addContent(headerColumn);
        }

        Element fundCategory = null;
        Element fundCode = null;
        Element fundName = null;
        Element fundUnderlying = null;
        Element underlyingFund = null;
        Element expenseRatioFER = null;
        Element revenueToJH = null;
        Element jhAmc = null;
        Element salesAndServiceFee = null;
        Element expenseRatioFerAmcSsf = null;

        Element fundCategorys = new Element("FUND_CATEGORYS", ns);

        boolean hasGarunteedFund = false;

        // With no funds neither the header nor any category is emitted, although the AVERAGE block
        // below still is.
        if (funds != null && funds.size() > 0) {
        	// Output the header
        	investmentCharges.addContent(headerElement);
        	
            for (Map.Entry<InvestmentGroup, List<FundFeeVO>> entry : funds.entrySet()) {
                final InvestmentGroup group = entry.getKey();
                final List<FundFeeVO> groupFunds = entry.getValue();

                fundCategory = new Element("FUND_CATEGORY", ns);

                // Category attributes come from the investment group; the name is upper-cased with
                // the default locale.
                final Attribute fundCategoryName = new Attribute("NAME", group.getGroupname().toUpperCase());
                final Attribute fontColor = new Attribute("FONT_COLOR", group.getFontcolor());
                final Attribute background = new Attribute("BACKGROUND", group.getColorcode());
                final Attribute orderId = new Attribute("ORDER_ID", String.valueOf(group.getOrderInteger()));
                fundCategory.setAttribute(fundCategoryName);
                fundCategory.setAttribute(fontColor);
                fundCategory.setAttribute(background);
                fundCategory.setAttribute(orderId);

                Element fundsElement = new Element("FUNDS", ns);

                Element fundElement = null;
                for (FundFeeVO fund : groupFunds) {
                    fundElement = new Element("FUND", ns);
                    // Defaults to "false" and is replaced by "true" only for funds with assets.
                    Attribute isFundHasAssets = new Attribute("FUND_HAS_ASSETS", "false");
                    if(fund.isFundHasAssets()){
                    	isFundHasAssets = new Attribute("FUND_HAS_ASSETS", "true");
                    }
                    fundElement.setAttribute(isFundHasAssets);

                    // Each fund repeats its group's order id so rows can be sorted together with
                    // their category.
                    final Attribute orderNum = new Attribute("ORDER_ID", String.valueOf(group.getOrderInteger()));
                    fundElement.setAttribute(orderNum);

                    fundCode = new Element("FUND_CODE", ns);
                    fundCode.setText(fund.getFundId());
                    fundElement.addContent(fundCode);

                    // Marker codes go into fundFootnotes and are joined in list order inside one
                    // superscript. For a defined contribution GA fund the text is replaced by a
                    // fixed marker and for MSV or NMY ids by N19, the last rule winning. The codes
                    // stay in fundFootnotes even when the marker text is replaced.
                    String footnoteMarker = "";
                    if (!fund.getFootNoteMarkers().isEmpty()) {
                        for (String marker : fund.getFootNoteMarkers()) {
                            fundFootnotes.add(marker);
                            footnoteMarker = footnoteMarker + marker;
                        }

						footnoteMarker = "<sup>"
								+ footnoteMarker
								+ "</sup>";
                    }

					if (!isDefinedBenefit && StringUtils.equals("GA", fund.getFundType())) {
                    	// Remembers that the table holds a GA fund so N23 and N24 are added after
                    	// the loop, for defined contribution contracts only.
                    	hasGarunteedFund = true;
	                    footnoteMarker = "<sup>N21, N22</sup>";
                    }

					if (StringUtils.equals("MSV",
							fund.getFundId())
							|| StringUtils.equals("NMY",
									fund.getFundId())) {
						footnoteMarker = "<sup>N19</sup>";
					}
                    fundName = new Element("FUND_NAME", ns);
                    fundName.setText(fund.getFundName() + footnoteMarker);
                    fundElement.addContent(fundName);

                    fundUnderlying = new Element("FUND_UNDERLYING_NAME", ns);

					// GA funds point to the Important Information text instead of an underlying
					// fund name; other names are trimmed, with null becoming empty.
					if (StringUtils.equals("GA",
							fund.getFundType())) {
						fundUnderlying.setText(getFeeCmaData()
								.getReportAppendixSeeImportantInformationText());
					} else {
						fundUnderlying.setText(StringUtils.trimToEmpty(fund
								.getUnderLyingFundName()));
					}

                    fundElement.addContent(fundUnderlying);

                    underlyingFund = new Element("UNDERLYING_FUND", ns);

                    // Revenue, expense ratio, AMC, SSF and total ratio cells all show the
                    // not-applicable text for GA funds and for funds not effective at the report
                    // date; otherwise the fund value is rendered with the 0.00 pattern.
                    revenueToJH = new Element("REVENUE_TO_JH", ns);
					if (!StringUtils.equals("GA",
							fund.getFundType()) && fund.isFundEffectiveAsOfReportDate()) {
						revenueToJH.setText(NumberRender.formatByPattern(
								fund.getJhRevenue(),
								"0.00",
								"0.00", 2,
								4));
                    } else {
                    	revenueToJH.setText(getFeeCmaData().getReportAppendixNotApplicableText());
                    }
                    underlyingFund.addContent(revenueToJH);

					expenseRatioFER = new Element(
							"EXPENSE_RATIO", ns);
					if (!StringUtils.equals("GA",
							fund.getFundType()) && fund.isFundEffectiveAsOfReportDate()) {
						expenseRatioFER.setText(NumberRender.formatByPattern(
								fund.getFer(),
								"0.00",
								"0.00", 2,
								4));
                    } else {
                    	expenseRatioFER.setText(getFeeCmaData().getReportAppendixNotApplicableText());
                    }
                    underlyingFund.addContent(expenseRatioFER);

                    fundElement.addContent(underlyingFund);

					jhAmc = new Element("JH_AMC", ns);
					if (!StringUtils.equals("GA",
							fund.getFundType()) && fund.isFundEffectiveAsOfReportDate()) {
						jhAmc.setText(NumberRender.formatByPattern(
								fund.getAmc(),
								"0.00",
								"0.00", 2,
								4));
                    } else {
                    	jhAmc.setText(getFeeCmaData().getReportAppendixNotApplicableText());
                    }
                    fundElement.addContent(jhAmc);

                    // The SSF cell exists only on ten-column tables, matching the header chosen
                    // above.
                    if (isNonClass1SignatureContract) {
						salesAndServiceFee = new Element(
								"SALES_SERVICE_FEES", ns);
						if (!StringUtils.equals("GA",
								fund.getFundType()) && fund.isFundEffectiveAsOfReportDate()) {
							salesAndServiceFee.setText(NumberRender
									.formatByPattern(
											fund.getSsf(),
											"0.00",
											"0.00",
											2, 4));
                        } else {
                        	salesAndServiceFee.setText(getFeeCmaData().getReportAppendixNotApplicableText());
                        }
                        fundElement.addContent(salesAndServiceFee);
                    }

                    // The condition is written inverted compared with the cells above but selects
                    // the same cases.
                    expenseRatioFerAmcSsf = new Element("EXPENSE_RATIO_FER_AMC_SSF", ns);
					if (StringUtils.equals("GA",
							fund.getFundType()) || !fund.isFundEffectiveAsOfReportDate()) {
						expenseRatioFerAmcSsf.setText(getFeeCmaData()
								.getReportAppendixNotApplicableText());
					} else {
						expenseRatioFerAmcSsf.setText(NumberRender.formatByPattern(
										fund.getExpenseRatio(),
										"0.00",
										"0.00",
										2, 4));
                    }
                    fundElement.addContent(expenseRatioFerAmcSsf);

                    fundsElement.addContent(fundElement);
                }

                fundCategory.addContent(fundsElement);
                fundCategorys.addContent(fundCategory);
            }

			// Added once per report, after all categories, however many GA funds the table has.
			if (!isDefinedBenefit && hasGarunteedFund) {
				reportFootnotes.add(getFeeCmaData().getImpSecN23Footnote());
				reportFootnotes.add(getFeeCmaData().getImpSecN24Footnote());
			}
        }

        // The averages block is added inside FUND_CATEGORYS after the last category.
        Element averageElements = new Element("AVERAGE", ns);

        Element averageElement = null;

        ContractFee contractFee = getFeeData().getContractFee();

        String weightedAverageFER = null;
        String weightedAverageAMC = null;
        String weightedAverageSSF = null;
        String weightedAverageER = null;

        averageElement = new Element("RECORD_KEEPING_REVENUE_TO_JH_LABEL", ns);
        averageElement.setText(getFeeCmaData().getReportAppendixWeightedAveragesRecordKeepingExpenseLabel());
        averageElements.addContent(averageElement);

        averageElement = new Element("NAME", ns);
        averageElement.setText(getFeeCmaData().getReportAppendixWeightedAveragesLabel());
        averageElements.addContent(averageElement);

        // A null weighted average is rendered from "0" instead of being skipped.
        weightedAverageFER = NumberRender.formatByPattern((contractFee.getAverageFerRate() == null
				? new BigDecimal(0).toString()
				: contractFee.getAverageFerRate().toString()),
				"0.00",
				"0.00", 2, 4);

        averageElement = new Element("AVERAGE_FER", ns);
        averageElement.setText(weightedAverageFER);
        averageElements.addContent(averageElement);

        averageElement = new Element("AVERAGE_REVENUE_TO_JH", ns);
        averageElement.setText(NumberRender.formatByPattern(
				(contractFee.getAverageJHRevenue() == null ? new BigDecimal(
						0).toString() : contractFee
						.getAverageJHRevenue().toString()),
				"0.00",
				"0.00", 2, 4));
        averageElements.addContent(averageElement);

        weightedAverageAMC = NumberRender.formatByPattern((contractFee.getAverageAmcRate() == null
				? new BigDecimal(0).toString()
				: contractFee.getAverageAmcRate().toString()),
				"0.00",
				"0.00", 2, 4);

        averageElement = new Element("AVERAGE_AMC", ns);
        averageElement.setText(weightedAverageAMC);
        averageElements.addContent(averageElement);

        // The SSF average is shown only on ten-column tables, and otherwise stays null for the
        // total below.
        if (isNonClass1SignatureContract) {
            weightedAverageSSF = NumberRender.formatByPattern((contractFee.getAverageSsfRate() == null
							? new BigDecimal(0).toString()
							: contractFee.getAverageSsfRate().toString()),
							"0.00",
							"0.00", 2, 4);

            averageElement = new Element("AVERAGE_SSF", ns);
            averageElement.setText(weightedAverageSSF);
            averageElements.addContent(averageElement);
        }
		// The total adds the already rendered FER, AMC and SSF strings, SSF counting as 0 when not
		// shown, so it equals the sum of the displayed figures: "0.50" + "0.25" + "0.10" gives
		// 0.85. Revenue is not part of it, and the rendered strings must parse as BigDecimal.
		weightedAverageER = new BigDecimal(weightedAverageFER).add(
				new BigDecimal(weightedAverageAMC)).add(
				new BigDecimal(
						(weightedAverageSSF == null ? new BigDecimal(
								0).toString()
								: weightedAverageSSF))).toString();

        averageElement = new Element("AVERAGE_ER", ns);
        averageElement.setText(NumberRender.formatByPattern(weightedAverageER,
				"0.00",
				"0.00", 2, 4));
        averageElements.addContent(averageElement);

        // The N15 text is repeated inside the averages block as well as among the report footnotes
        // and the subsection C footers.
        averageElement = new Element("N15_FOOTNOTE", ns);
        averageElement.setText(getFeeCmaData().getImpSecN15Footnote());
        averageElements.addContent(averageElement);

        fundCategorys.addContent(averageElements);
        investmentCharges.addContent(fundCategorys);

        return investmentCharges;
    }

    /**
     * Representing Important Information for Inforce Disclosure Report.
     */
    private Element getImportantInfoSection(Namespace ns, List<String> reportFootnotes, boolean isDefinedBenefit, List<String> footnoteMarker,
    			TreeSet<String> fundFootnotes) throws Exception {
        logger.debug("entry -> getImportantInformationSection()");

        final Element importantInfo = new Element("IMPORTANT_INFORMATION", ns);

		final Element title = new Element("TITLE", ns);
        title.setText(getFeeCmaData().getReportImportantInfoTitle());
        importantInfo.addContent(title);

        // Populate footnotes for Recordkeeping Fee
        if (!isDefinedBenefit) {
			// Added for every defined contribution contract, independent of any flag.
			reportFootnotes
					.add(getFeeCmaData().getImpSecRecordKeepingFeeN23Footnote());
        }

        // The N24 marker is only acted on for defined contribution contracts; a defined benefit
        // contract ignores it.
        if (!isDefinedBenefit && footnoteMarker.contains("N24")) {
			reportFootnotes
					.add(getFeeCmaData().getImpSecRecordKeepingFeeN24Footnote());
        }

        // Populate footnotes for Funds
        reportFootnotes.addAll(getFeeCmaData().getFundFootnotes(fundFootnotes));

        // The footnotes are added to the generated xml
        generateFootnotes(importantInfo, reportFootnotes, ns);

        // Remaining details are added
		final Element copyrights = new Element("COPY_RIGHT", ns);
        copyrights.setText(getFeeCmaData().getReportImportantInfoCopyRights());

        final Element description1 = new Element("DESCRIPTION1", ns);
        description1.setText(getFeeCmaData().getReportImportantInfoLastDesc1(isDefinedBenefit));

        final Element description2 = new Element("DESCRIPTION2", ns);
        description2.setText(getFeeCmaData().getReportImportantInfoLastDesc2());

        importantInfo.addContent(description1);
        importantInfo.addContent(description2);
        importantInfo.addContent(copyrights);

        // GA code and docket number both vary with plan type and close the section.
        final Element gaCode = new Element("GA_CODE", ns);
        gaCode.setText(getFeeCmaData().getGACode(isDefinedBenefit));
        importantInfo.addContent(gaCode);

        final Element docketNumber = new Element("DOCKET_NUMBER", ns);
        docketNumber.setText(getFeeCmaData().getDocketNumber(isDefinedBenefit));
        importantInfo.addContent(docketNumber);

        logger.debug("exit <- getImportantInformationSection()");

        return importantInfo;
    }


    /**
     * Turns each non-empty column text into a COLUMNn element with one ROW per pipe-separated
     * part. Column numbers keep their position, so a skipped empty second column leaves COLUMN1
     * and COLUMN3. For example "A|B" gives two rows; split drops trailing empty parts, so "A|B|"
     * gives two rows as well.
     */
    private Element createSubSectionForSection1(Element box, String[] content, Namespace ns) throws Exception {
        logger.debug("enter -> createSubSectionForSection1()");

        Element columnElement = null;
        Element rowsElement = null;
        Element rowElement = null;

        for (int column = 0; column < content.length; column++) {

            if (StringUtils.isEmpty(content[column])) {
                continue;
            }

            columnElement = new Element("COLUMN".concat(String.valueOf(column + 1)), ns);

            String[] rowContent = content[column].split(SPLIT_BY_PIPE);
            // Text without a pipe becomes one row holding the whole text, which is also what split
            // returns for it.
            if (!content[column].contains(PIPE)) {
                rowContent = new String[] { content[column] };
            }

            rowsElement = new Element("ROWS", ns);
            for (int row = 0; row < rowContent.length; row++) {
                rowElement = new Element("ROW", ns);
                rowElement.setText(rowContent[row]);
                rowsElement.addContent(rowElement);
            }

            columnElement.addContent(rowsElement);
            box.addContent(columnElement);
        }

        logger.debug("exit <- createSubSectionForSection1()");

        return box;
    }


    /**
     * Adds TITLE1 to TITLEn in array order, then a DESCRIPTION only when description is non-null;
     * the subsection is changed in place and also returned.
     */
    private Element generateTableTitlesAndDescriptions(Element subSection, String description, String[] titles, Namespace ns) throws Exception {
        logger.debug("enter -> generateTableTitlesAndDescriptions()");

        if (titles != null) {
            Element title = null;
            for (int i = 0; i < titles.length; i++) {
                title = new Element("TITLE".concat(String.valueOf(i + 1)), ns);
                title.setText(titles[i]);
                subSection.addContent(title);
            }
        }

        if (description != null) {
            Element descriptionElement = new Element("DESCRIPTION", ns);
            descriptionElement.setText(description);
            subSection.addContent(descriptionElement);
        }

        logger.debug("exit <- generateTableTitlesAndDescriptions()");

        return subSection;
    }

    /**
     * Wraps each footer in FOOTER under one FOOTERS element in list order; an empty list still
     * adds an empty FOOTERS, while a null list adds nothing.
     */
    private void generateFootnotes(Element subSection, List<String> footers, Namespace ns) throws Exception {
        logger.debug("entry -> generateTableFooters()");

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

        logger.debug("exit <- generateTableFooters()");

    }

    /**
     * Row shape for the section 2 cost tables: DESCRIPTION, MODE_OF_PAYMENT and AMOUNT under one
     * FEE.
     */
    private void addFeeComponent(Namespace ns, Element parentFeeElement, String descriptionText, String modeOfPaymentText, String amountText) {
        Element fee = new Element("FEE", ns);

        final Element descriptionName = new Element("DESCRIPTION", ns);
        final Element modeOfPayment = new Element("MODE_OF_PAYMENT", ns);
        final Element amount = new Element("AMOUNT", ns);

        descriptionName.setText(descriptionText);
        modeOfPayment.setText(modeOfPaymentText);
        amount.setText(amountText);

        fee.addContent(descriptionName);
        fee.addContent(modeOfPayment);
        fee.addContent(amount);

        parentFeeElement.addContent(fee);
    }

    /**
     * Row shape for section 4: FEE_NAME and FEE_VALUE only, with no payment method.
     */
    private void addFeeComponent(Namespace ns, Element parentFeeElement, String descriptionText, String amountText) {

        final Element feeElement = new Element("FEE", ns);

        final Element feeName = new Element("FEE_NAME", ns);
        final Element feeValue = new Element("FEE_VALUE", ns);

        feeName.setText(descriptionText);
        feeValue.setText(amountText);

        feeElement.addContent(feeName);
        feeElement.addContent(feeValue);

        parentFeeElement.addContent(feeElement);
    }

    /**
     * Section 4 row with nested sub-fees: each map entry becomes a FEE_NAME and FEE_VALUE row
     * under SUB_FEES in the map's iteration order, which the LinkedHashMaps passed in keep as
     * insertion order.
     */
    private void addFeeComponent(Namespace ns, Element parentFeeElement, String descriptionText,
            String amountText, Map<String, String> subFees) {

        final Element feeElement = new Element("FEE", ns);

        final Element feeName = new Element("FEE_NAME", ns);
        final Element feeValue = new Element("FEE_VALUE", ns);

        feeName.setText(descriptionText);
        feeValue.setText(amountText);

        feeElement.addContent(feeName);
        feeElement.addContent(feeValue);

        final Element subFeesElement = new Element("SUB_FEES", ns);
        for(Map.Entry<String, String> subFee : subFees.entrySet()) {
        	addFeeComponent(ns, subFeesElement, subFee.getKey(), subFee.getValue());
        }
        
        feeElement.addContent(subFeesElement);

        parentFeeElement.addContent(feeElement);
    }


    /**
     * Wraps a table's total label and amount in TOTAL; used by subsections A, B and C.
     */
    private Element generateTableTotalElements(String description, String amount, Namespace ns) throws Exception {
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
     * Adds the defined contribution participant charges. Each fee comes from the transformer and
     * is shown only when positive: participant statement fee (only when the statement type is not
     * "D"), loan recordkeeping fee, loan expense margin and GIFL fee. The description uses
     * indicator 2 when any fee was shown and 1 otherwise, and is placed before the FEES element.
     */
    private void addParticipantInitatedDCFees(Namespace ns, ContractFeeTransformer contractFeeVo, Element participantInitiatedChargesSection) {
        Element feesElement = new Element("FEES", ns);

        boolean hasAtLeastOneFeeToDisplay = false;
        FeeDetail fee = null;

        fee = contractFeeVo.getDetailedPptStatementFee();

        if (fee != null
                && FeeUtility.isAmountGreaterThanZero(fee.getAmountValue())
				&& !StringUtils.equals("D",
						feeData.getContractDetails().getContractStatementType())) {
        	// The statement and loan recordkeeping amounts go into their description templates as
        	// raw values, while the expense margin and GIFL amounts are rendered with
        	// formatByPattern first.
        	addFeeComponent(ns, feesElement, getFeeCmaData().getReportSec4ParticipantStatementFee(),
                    StringUtility.substituteParams(getFeeCmaData().getReportSec4ParticipantStatementFeeDesc(), new Object[] {fee.getAmountValue()}));

            hasAtLeastOneFeeToDisplay = true;
        }

        fee = contractFeeVo.getLoanRecordKeepingFee();

        if (fee != null && FeeUtility.isAmountGreaterThanZero(fee.getAmountValue())) {
        	addFeeComponent(ns, feesElement, getFeeCmaData().getReportSec4RecordkeepingFee(),
                    StringUtility.substituteParams(getFeeCmaData().getReportSec4RecordkeepingFeeDesc(), new Object[] {fee.getAmountValue()}));

            hasAtLeastOneFeeToDisplay = true;
        }

        fee = contractFeeVo.getLoanExpenseMarginFee();
        if (fee != null && FeeUtility.isAmountGreaterThanZero(fee.getAmountValue())) {
            String loanExpense = NumberRender.formatByPattern(fee.getAmountValue(),
            		"0",
					"0.00", 2, 4);

            addFeeComponent(ns, feesElement, getFeeCmaData().getReportSec4LoanExpenseMargin(),
                    StringUtility.substituteParams(getFeeCmaData().getReportSec4LoanExpenseMarginDesc(),
                    		new Object[] {loanExpense}));

            hasAtLeastOneFeeToDisplay = true;
        }

        fee = contractFeeVo.getGiflFee();
        if (fee != null && FeeUtility.isAmountGreaterThanZero(fee.getAmountValue())) {
            String giflVersion = getFeeData().getContractDetails().getGiflVersion();
            String giflFee = NumberRender.formatByPattern(fee.getAmountValue(),
    				"0",
    				"0.00", 2, 4);

            // A GIFL version other than "1" or "2", null included, fills the label and description
            // with "Select"; versions 1 and 2 fill them with the empty string.
            if(!StringUtils.equals("1", giflVersion)
            		&& !StringUtils.equals("2", giflVersion)) {
                    addFeeComponent(
                            ns,
                            feesElement,
                            StringUtility.substituteParams(
                                    getFeeCmaData().getReportSec4GIFLSelectFee(), new Object[]{"Select"}),
                            StringUtility.substituteParams(
                                    getFeeCmaData().getReportSec4GIFLSelectFeeDesc(), new Object[]{giflFee, "Select"}));

            }
            else {
                addFeeComponent(
                        ns,
                        feesElement,
                        StringUtility.substituteParams(
                                getFeeCmaData().getReportSec4GIFLSelectFee(), new Object[]{""}),
                        StringUtility.substituteParams(
                                getFeeCmaData().getReportSec4GIFLSelectFeeDesc(), new Object[]{giflFee, ""}));
            }

            hasAtLeastOneFeeToDisplay = true;
        }

        int descTextIndicator = 0;
        if(hasAtLeastOneFeeToDisplay) {
            descTextIndicator = 2;
        }
        else {
            descTextIndicator = 1;
        }

    	final Element section4Description = new Element("DESCRIPTION", ns);
        section4Description.setText(getFeeCmaData().getReportSec4Description(descTextIndicator));
        participantInitiatedChargesSection.addContent(section4Description);
        participantInitiatedChargesSection.addContent(feesElement);
    }


    /**
     * Adds the defined benefit participant charges. The fee list is sorted into slots by fee code;
     * for single-value codes a later entry with the same code overwrites an earlier one, while
     * every cost of living entry is kept as a band. Each present fee becomes a row rendered with
     * the $0.00 pattern plus a per-participant or per-transaction label. When any row exists a
     * DESCRIPTION1 key text is added and indicator 4 picks the description, otherwise 3.
     */
    private void addParticipantInitatedDBFees(Namespace ns, Element participantInitiatedChargesSection) {
        Element feesElement = new Element("FEES", ns);

        BigDecimal oneTimeRetirementFeeAmount = null;
        BigDecimal periodicMonthlyPayment = null;
        BigDecimal lumpSumAmount = null;
        BigDecimal benefitAdjustmentFee = null;
        List<DBFee> costOfLivingFees = new ArrayList<DBFee>();
        BigDecimal notificationLumpSumMonthyPayment = null;
        BigDecimal notificationNoDeathBenefitFee = null;

        boolean hasAtLeastOneFeeToDisplay = false;

        List<DBFee> definedBenefitFees = getFeeData().getContractFee().getDefinedBenefitFees();
        // Codes not matched by any branch are ignored.
        for (DBFee dbFee: definedBenefitFees) {
            if(StringUtils.equals(dbFee.getFeeCode(), Constants.DBFeeCodes.ONE_TIME_RETIREMENT_PAYMENT_SET_UP_FEE.getFeeCode())) {
                oneTimeRetirementFeeAmount = dbFee.getAmountValue();
            }
            else if (StringUtils.equals(dbFee.getFeeCode(), Constants.DBFeeCodes.PERIODIC_MONTHLY_PAYMENT.getFeeCode())) {
                periodicMonthlyPayment = dbFee.getAmountValue();
            }
            else if (StringUtils.equals(dbFee.getFeeCode(), Constants.DBFeeCodes.LUMPSUM_PARTICIPANT_PAYMNT.getFeeCode())) {
                lumpSumAmount = dbFee.getAmountValue();
            }
            else if (StringUtils.equals(dbFee.getFeeCode(), Constants.DBFeeCodes.BENEFIT_ADJUSTMENT_FEE.getFeeCode())) {
                benefitAdjustmentFee = dbFee.getAmountValue();
            }
            else if (StringUtils.equals(dbFee.getFeeCode(), Constants.DBFeeCodes.COST_OF_LIVING_ADJUSTMENT.getFeeCode())) {
                costOfLivingFees.add(dbFee);
            }
            else if (StringUtils.equals(dbFee.getFeeCode(), Constants.DBFeeCodes.NOTIFICATION_OF_DEATH_RECORD_NO_BENEFIT_PAY.getFeeCode())) {
                notificationNoDeathBenefitFee = dbFee.getAmountValue();
            }
            else if (StringUtils.equals(dbFee.getFeeCode(), Constants.DBFeeCodes.NOTIFICATION_OF_DEATH_RECORD_LUMPSUM_MONTHLY_PAYMENT.getFeeCode())) {
                notificationLumpSumMonthyPayment = dbFee.getAmountValue();
            }
        }

        if(oneTimeRetirementFeeAmount != null) {
            String oneTimeRetrimentFeeText = NumberRender.formatByPattern(oneTimeRetirementFeeAmount,
    				"0",
    				"$0.00", 2, 4) + " " + getFeeCmaData().getReportSec4PerParticipantLabel();
            addFeeComponent(ns, feesElement, getFeeCmaData().getReportSec4OneTimeRetirementPaymentSetUpFeeLabel(), oneTimeRetrimentFeeText);
            hasAtLeastOneFeeToDisplay = true;
        }

        if(periodicMonthlyPayment != null) {
            String periodicMonthlyPaymentText = NumberRender.formatByPattern(periodicMonthlyPayment,
            		"0",
            		"$0.00", 2, 4) + " " + getFeeCmaData().getReportSec4PerTransactionLabel();
            addFeeComponent(ns, feesElement, getFeeCmaData().getReportSec4PeriodicMonthlyPaymentFeeLabel(), periodicMonthlyPaymentText);
            hasAtLeastOneFeeToDisplay = true;
        }

        if(lumpSumAmount != null) {
            String lumpSumAmountText = NumberRender.formatByPattern(lumpSumAmount,
            		"0",
            		"$0.00", 2, 4) + " " + getFeeCmaData().getReportSec4PerTransactionLabel();
            addFeeComponent(ns, feesElement, getFeeCmaData().getReportSec4LumpSumPptFeeLabel(), lumpSumAmountText);
            hasAtLeastOneFeeToDisplay = true;
        }

        if(benefitAdjustmentFee != null) {
            String benefitAdjustmentFeeText = NumberRender.formatByPattern(benefitAdjustmentFee,
            		"0",
            		"$0.00", 2, 4) + " " + getFeeCmaData().getReportSec4PerParticipantLabel();
            addFeeComponent(ns, feesElement, getFeeCmaData().getReportSec4BenefitAdjustmentFeeLabel(), benefitAdjustmentFeeText);
            hasAtLeastOneFeeToDisplay = true;
        }

        // Cost of living bands become sub-fees in list order, keyed by their range text; band
        // bounds are cut to whole numbers by intValue.
        if(!costOfLivingFees.isEmpty()) {
            Map<String, String> subFee = new LinkedHashMap<String, String>();
            for(DBFee costOfLivingFee : costOfLivingFees) {
            	// The top band has no upper limit
            	if(BigDecimal.valueOf(9.9999999999E08).equals(costOfLivingFee.getCostLivingBandMax())) {
                    subFee.put(costOfLivingFee.getCostLivingBandMin().intValue() + " " + getFeeCmaData().getReportSec4CostOfLivingLivesAndUpSubLabel(),
                            NumberRender.formatByPattern(costOfLivingFee.getAmountValue(),
                    				"0",
                    				"$0.00", 2, 4)  + " " + getFeeCmaData().getReportSec4PerParticipantLabel());
            	}
                else {
                    // Every other band is printed as minimum, to-label, maximum and lives-label,
                    // so a band from 1 to 50 reads "1 <to> 50 <lives>".
                    subFee.put(costOfLivingFee.getCostLivingBandMin().intValue()  + " " + getFeeCmaData().getReportSec4CostOfLivingToSubLabel()  + " "
                            + costOfLivingFee.getCostLivingBandMax().intValue() + " " + getFeeCmaData().getReportSec4CostOfLivingLivesSubLabel(),
                            NumberRender.formatByPattern(costOfLivingFee.getAmountValue(),
                            		"0",
                            		"$0.00", 2, 4)  + " " + getFeeCmaData().getReportSec4PerParticipantLabel());

				}

			}

            // The parent row's value is a single space, so the row shows only the name above its
            // sub-fees.
            addFeeComponent(ns, feesElement, getFeeCmaData().getReportSec4CostOfLivingFeeLabel(), " ", subFee);
            hasAtLeastOneFeeToDisplay = true;
        }

        // Both death notification fees share one parent row; each sub-fee is added only when its
        // amount was found.
        if(notificationNoDeathBenefitFee != null || notificationLumpSumMonthyPayment != null) {
            Map<String, String> subFee = new LinkedHashMap<String, String>();
            if(notificationNoDeathBenefitFee != null) {
                subFee.put(getFeeCmaData().getReportSec4NotificationNoDeathBenefitFeeLabel(),
                        NumberRender.formatByPattern(notificationNoDeathBenefitFee,
                        		"0",
                        		"$0.00", 2, 4) + " " + getFeeCmaData().getReportSec4PerTransactionLabel());
            }

            if(notificationLumpSumMonthyPayment != null) {
                subFee.put(getFeeCmaData().getReportSec4NotificationLumpsumMonthlyLabel(),
                        NumberRender.formatByPattern(notificationLumpSumMonthyPayment,
                        		"0",
                        		"$0.00", 2, 4) + " " + getFeeCmaData().getReportSec4PerTransactionLabel());
            }

            addFeeComponent(ns, feesElement, getFeeCmaData().getReportSec4NotificationFeeLabel(), " ", subFee);
            hasAtLeastOneFeeToDisplay = true;
        }

        int descTextIndicator = 0;
        if(hasAtLeastOneFeeToDisplay) {
            descTextIndicator = 4;
            Element section4DescriptionDB = new Element("DESCRIPTION1", ns);
            section4DescriptionDB.setText(getFeeCmaData().getReportSec4DBKey());
            participantInitiatedChargesSection.addContent(section4DescriptionDB);
        }
        else {
            descTextIndicator = 3;
        }

    	final Element section4Description = new Element("DESCRIPTION", ns);
        section4Description.setText(getFeeCmaData().getReportSec4Description(descTextIndicator));
        participantInitiatedChargesSection.addContent(section4Description);
        participantInitiatedChargesSection.addContent(feesElement);
    }


    /**
     * Builds COVER_LETTER from CMA text, the mailing address and the contract names, with the
     * current date formatted as MMM/dd/yyyy.
     */
    private Element getCoverLetter(Namespace ns) {
        logger.debug("enter -> getCoverLetter()");

    	final Element coverLetter = new Element("COVER_LETTER", ns);
    	final Element jhAddress = new Element("JHRPS_ADDRESS", ns);
        jhAddress.setText(getFeeCmaData().getReportCoverJHRPSAddress());
        coverLetter.addContent(jhAddress);

    	final Element jhLogo = new Element("LOGO", ns);
        jhLogo.setText(getFeeCmaData().getReportCoverLogo());
        coverLetter.addContent(jhLogo);

    	final Element generatedDate = new Element("GENERATED_DATE", ns);
        generatedDate.setText(new SimpleDateFormat("MMM/dd/yyyy").format(new Date()));
        coverLetter.addContent(generatedDate);

    	final Element identifier = new Element("IDENTIFIER", ns);
        StringBuilder sb = new StringBuilder();
        // The identifier is the trimmed CMA prefix followed directly by the contract id and the
        // project identifier, with no separators between them.
        sb.append(StringUtils.trim(getFeeCmaData().getReportCoverIdentifier())).append(getFeeData().getContractId()).append(getProjectIdentifier());
        identifier.setText(sb.toString());
        coverLetter.addContent(identifier);

        final Element planTrusteeWording = new Element("PLAN_TRUSTEE_WORDING", ns);
        planTrusteeWording.setText(getFeeCmaData().getPlanTrusteeWording());
        coverLetter.addContent(planTrusteeWording);

        final Element trustee = new Element("TRUSTEE", ns);
        final Element firstAndLastName = new Element("TRUSTEE_FIRST_AND_LAST_NAME", ns);
        String name = null;
		// When the mailing first and last names equal the two contract name parts, the trustee
		// name is left blank, and the salutation below falls back to the plan trustee wording.
		if (StringUtils.equals(getFeeDisclosureMailingAddress().getFirstName(),
				getFeeData().getContractDetails().getContractName1())
					&& StringUtils.equals(getFeeDisclosureMailingAddress().getLastName(),
							getFeeData().getContractDetails().getContractName2())) {
            name = "";
        }
        else {
            name = getFeeDisclosureMailingAddress().getFirstName() + " " +
					getFeeDisclosureMailingAddress().getLastName();
        }
        firstAndLastName.setText(name);
        trustee.addContent(firstAndLastName);

        // Each address part is copied into its own element under TRUSTEE, in street, city, state,
        // zip order.
        final Address addrs = getFeeDisclosureMailingAddress().getAddress();

        final Element street1 = new Element("STREET1", ns);
        street1.setText(addrs.getLine1());
        trustee.addContent(street1);

        final Element street2 = new Element("STREET2", ns);
        street2.setText(addrs.getLine2());
        trustee.addContent(street2);

        final Element city = new Element("CITY", ns);
        city.setText(addrs.getCity());
        trustee.addContent(city);

        final Element state = new Element("STATE", ns);
        state.setText(addrs.getStateName());
        trustee.addContent(state);

        final Element zipCode = new Element("ZIP_CODE", ns);
        zipCode.setText(addrs.getZipCodeDisplay());
        trustee.addContent(zipCode);
        coverLetter.addContent(trustee);

        final Element contractName1 = new Element("CONTRACT_NAME1", ns);
        contractName1.setText(getFeeData().getContractDetails().getContractName1());
        coverLetter.addContent(contractName1);

        final Element contractName2 = new Element("CONTRACT_NAME2", ns);
        contractName2.setText(getFeeData().getContractDetails().getContractName2());
        coverLetter.addContent(contractName2);

        final Element salutation = new Element("SALUTATION", ns);
        // Salutation text, a space, then the trustee name or, when it is blank, the plan trustee
        // wording.
        salutation.setText(new StringBuffer().append(getFeeCmaData().getReportCoverSalutation()).append(" ")
                        .append(StringUtils.isEmpty(name) ? getFeeCmaData().getPlanTrusteeWording() : name).toString());
        coverLetter.addContent(salutation);

        final Element title = new Element("TITLE", ns);
        title.setText(getFeeCmaData().getReportCoverTitle());
        coverLetter.addContent(title);

        final Element content1 = new Element("CONTENT1", ns);
        content1.setText(getFeeCmaData().getReportCoverContent1());
        coverLetter.addContent(content1);

        final Element content3 = new Element("CONTENT3", ns);
        content3.setText(getFeeCmaData().getReportCoverContent3());
        coverLetter.addContent(content3);

        final Element content4 = new Element("CONTENT4", ns);
        content4.setText(getFeeCmaData().getReportCoverContent4());
        coverLetter.addContent(content4);

        final Element content5 = new Element("CONTENT5", ns);
        content5.setText(getFeeCmaData().getReportCoverContent5());
        coverLetter.addContent(content5);

        final Element content6 = new Element("CONTENT6", ns);
        content6.setText(getFeeCmaData().getReportCoverContent6());
        coverLetter.addContent(content6);

        final Element content7 = new Element("CONTENT7", ns);
        content7.setText(getFeeCmaData().getReportCoverContent7());
        coverLetter.addContent(content7);

    	final Element endContent = new Element("END_CONTENT", ns);
        endContent.setText(getFeeCmaData().getReportCoverEndContent());
        coverLetter.addContent(endContent);

    	final Element jhrpsPresidentsignature = new Element("JH_PRESIDENT_SIGNATURE", ns);
        jhrpsPresidentsignature.setText(getFeeCmaData().getReportCoverPresidentSignature());
        coverLetter.addContent(jhrpsPresidentsignature);

    	final Element jhrpsPresidentName = new Element("JHRPS_PRESIDENT_NAME", ns);
        jhrpsPresidentName.setText(getFeeCmaData().getReportCoverJHRPSPresidentName());
        coverLetter.addContent(jhrpsPresidentName);

    	final Element jhrpsTitle = new Element("JHRPS_TITLE", ns);
        jhrpsTitle.setText(getFeeCmaData().getReportCoverJHRPSTitle());
        coverLetter.addContent(jhrpsTitle);

    	final Element jhrpsName = new Element("JHRPS_DEPT_NAME", ns);
        jhrpsName.setText(getFeeCmaData().getReportCoverJHRPSDeptName());
        coverLetter.addContent(jhrpsName);

        logger.debug("exit <- getCoverLetter()");
        return coverLetter;
    }


    /**
     * Shows a negative rendered amount in parentheses: "-40.00" becomes "(40.00)", while "40.00"
     * is returned trimmed and unchanged. The value must not be blank, since charAt(0) on an empty
     * trimmed string throws.
     */
    private static String removeNegativeSign(String value) {
		final String signed = value.trim();
		final StringBuffer unsigned = new StringBuffer();

		if (signed.charAt(0) == '-') {
			unsigned.append("(");
			unsigned.append(signed.substring(1));
			unsigned.append(")");
		} else {
			unsigned.append(signed);
		}

		return unsigned.toString().trim();
	}
}

/*
 * Builds the XML document for an AIMS in-force fee report from a FeeData object and the label and
 * footnote text held in FeeCmaData. getDomDocument fills a FEE_INFO root with header labels and
 * values, then adds the investment-charges section (SECTION5) and the important-information
 * section. The two section builders share one footnote list: the charges section fills it and the
 * important-information section renders it. The charges section must therefore be built first. Any
 * failure while building is logged and rethrown as FeePdfGenerationException carrying the contract
 * id.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.pension.service.fee.valueobject.InvestmentGroup;
import com.teldelor.util.render.NumberRender;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

public class AIMSInforceXMLData extends FeeXMLData{
	
	private static Logger logger = Logger.getLogger(AIMSInforceXMLData.class); 	
	private static final long serialVersionUID = 1L;
	/**
	 * Set only by the constructor; every section builder reads the contract, date and fund data
	 * from it.
	 */
	private FeeData feeData = null;
	
	public FeeData getFeeData() {
		return feeData;
}

	public AIMSInforceXMLData(FeeData feeData, FeeCmaData feeCmaData, FeeDisclosureMailingAddress mailingAddress, String projectIdentifier){
		super(feeCmaData, mailingAddress, projectIdentifier);
		this.feeData = feeData;		
	}
	
	/**
	 * Elements are created in one order but appear in the XML in the order of the addContent calls
	 * below. For example, the contract-name label and value come after the header titles, not
	 * after the contract number. dateFormat comes from the superclass.
	 */
	@Override
	protected Document getDomDocument() throws FeePdfGenerationException{
		logger.debug("enter -> getDomDocument()");
		try {
			Namespace ns = Namespace.NO_NAMESPACE;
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
			// Collects footnote texts across sections, in the order they were added; it is filled
			// by getExpenseRatioAndInvestmentCharges and read by getImportantInfoSection.
			List<String> reportFootNotes = new ArrayList<String>();
			contractNumberLable.setText(getFeeCmaData().getAIMSContractLabel());
			contractNumber.setText(String.valueOf(getFeeData().getContractId()));
			asOfDateLabel.setText(getFeeCmaData().getAIMSAsOfDateLabel());
			ofLabel.setText(getFeeCmaData().getAllPageOfLabel());
			pageLabel.setText(getFeeCmaData().getAllPagePageLabel());
			asOfDate.setText(dateFormat.format(getFeeData().getAsOfDate()));
			logo.setText(getFeeCmaData().getReportLogo());
			reportHeaderTitle1.setText(getFeeCmaData().getAIMSHeaderTitleLabel());
			reportHeaderTitle2.setText(getFeeCmaData().getReportHeaderTitle2());
			contractName.setText(feeData.getContractDetails().getContractName1());			
			contractNameLabel.setText(getFeeCmaData().getReportContractNameLable());
			allPageReportFooter1.setText(getFeeCmaData().getAIMSPageReportFooter1());
			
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
			// This call must run before the next one, because it appends the footnotes that the
			// important-information section turns into FOOTER elements.
			root.addContent(getExpenseRatioAndInvestmentCharges(ns,reportFootNotes));		
			root.addContent(getImportantInfoSection(ns,reportFootNotes));	
		
			logger.debug("exit <- getDomDocument()");
			return new Document(root);
		} catch (Exception e) {
			logger.error("Exception thrown by getDomDocument(): " + e.getMessage(), e);
			throw new FeePdfGenerationException("Exception occured while creating XML. For contractId "+getFeeData().getContractId());
		}
	}

	
	/**
	 * Builds SECTION5. It holds the title, descriptions, fund count, as-of date, a nine-column
	 * header and one FUND_CATEGORY per investment group, each with its FUND rows. It also appends
	 * section footnotes to reportFootnotes in this order: N15, N22, then N23 and N24 only if a GA
	 * fund was seen, then the texts for every distinct fund marker.
	 */
	private Element getExpenseRatioAndInvestmentCharges(Namespace ns, List<String> reportFootnotes) throws Exception {
		Element investmentCharges = new Element("SECTION5", ns);
		Element investChargesTitle = new Element("TITLE", ns);
		investChargesTitle.setText(getFeeCmaData().getAIMSAppendixTitle());
		investmentCharges.addContent(investChargesTitle);
		// The TreeSet removes duplicate markers and keeps them in string order. Markers "N3",
		// "N1", "N1" across funds give {N1, N3}. Because the order is lexical, "N10" sorts before
		// "N2".
		Set<String> fundFootnotes = new TreeSet<String>();	
		Element intro = new Element("DESCRIPTION", ns);
		intro.setText(getFeeCmaData().getAIMSReportAppendixIntro());
		investmentCharges.addContent(intro);
		Element investChargesDesc1 = new Element("DESCRIPTION1", ns);
		investChargesDesc1.setText(getFeeCmaData().getAIMSReportAppendixDescription1());
		investmentCharges.addContent(investChargesDesc1);
		Element investChargesDesc2 = new Element("DESCRIPTION2", ns);
		investChargesDesc2.setText(getFeeCmaData().getAIMSReportAppendixDescription2());
		investmentCharges.addContent(investChargesDesc2);
		Element investChargesDesc3 = new Element("DESCRIPTION3", ns);
		investChargesDesc3.setText(getFeeCmaData().getAIMSReportAppendixDescription3());
		investmentCharges.addContent(investChargesDesc3);
		// Added before any fund is read, so these two always lead the footnote list, even when the
		// contract has no funds.
		reportFootnotes.add(getFeeCmaData().getAIMSImpSecN15Footnote());
		reportFootnotes.add(getFeeCmaData().getAIMSImpSecN22Footnote());
		
		Element investSummaryValue = new Element("INVESTMENT_SUMMARY", ns);
		investSummaryValue.setText(getFeeCmaData().getAIMSReportAppendixInvestmentSummary());
		investmentCharges.addContent(investSummaryValue);
		
		Element noOfFundsLabel = new Element("NO_OFF_FUNDS_LABEL", ns);
		noOfFundsLabel.setText(getFeeCmaData().getAIMSAppendixFundsSelected());
		investmentCharges.addContent(noOfFundsLabel);
		
		Element noOfFunds = new Element("NO_OFF_FUNDS", ns);
		// The count is shown only when the fund map is non-null, and it comes from the contract
		// details, not from the map size. With a null map, NO_OFF_FUNDS is still added but left
		// empty.
		if(getFeeData().getFundFeeDetails() != null)
			noOfFunds.setText(String.valueOf(getFeeData().getContractDetails().getNumberOfFundsSelected()));
		investmentCharges.addContent(noOfFunds);
		
		Element asOfDate = new Element("AS_OF_DATE", ns);
		asOfDate.setText(dateFormat.format(getFeeData().getFundDataAsOfDate()));
		investmentCharges.addContent(asOfDate);

		// The nine labels become COLUMN1 to COLUMN9 in this order, so changing the order here
		// changes which header sits over which FUND child.
		String[] headers = new String[] {getFeeCmaData().getAIMSReportAppendixFundCode(), 
				getFeeCmaData().getAIMSReportAppendixFundName(), 
				getFeeCmaData().getAIMSReportAppendixUnderlyingFund(), 
				getFeeCmaData().getAIMSAppendixFundCurrentASOf(), 
				getFeeCmaData().getAIMSReportAppendixExpenseRatio(), 
				getFeeCmaData().getAIMSReportAppendixRevenueToJH(),
				getFeeCmaData().getAIMSReportAppendixJH_AMC(),
				getFeeCmaData().getAIMSReportAppendixExpenseRatio_AMC(),
				getFeeCmaData().getAIMSReportAppendixExpenseAndRevenue()
				}; 
		

		Element headerElement = new Element("TABLE_HEADER", ns);
		Element headerColumn = null;
		for(int i = 0; i < headers.length; i++){
			headerColumn = new Element("COLUMN".concat(String.valueOf(i+1)), ns);
			headerColumn.setText(headers[i]);
			headerElement.addContent(headerColumn);
		}
		
		Element fundCategory=null, fundCode = null, fundName =null, fundUnderlying = null, 
				underlyingFund = null, expenseRatioFER = null, 
				revenueToJH = null, jhAmc = null, expenseRatioFerAmcSsf = null;
		Element fundCategorys = new Element("FUND_CATEGORYS", ns);
		Map<InvestmentGroup, List<FundFeeVO>> funds = getFeeData().getFundFeeDetails();
		boolean hasGarunteedFund = false;
		// The header and categories are written only for a non-empty map. FUND_CATEGORYS is still
		// appended below when there are no funds, but it stays empty. Groups appear in the map's
		// iteration order.
		if(funds!=null && funds.size()>0){
			investmentCharges.addContent(headerElement);
			for (Map.Entry<InvestmentGroup, List<FundFeeVO>> entry : funds.entrySet()) {
				InvestmentGroup group = entry.getKey();
				List<FundFeeVO> groupFunds = entry.getValue();
				fundCategory = new Element("FUND_CATEGORY", ns);
				// The group name is upper-cased for display. ORDER_ID carries the group's order
				// number as text so the renderer can sort or label the categories.
				Attribute fundCategoryName = new Attribute("NAME",group.getGroupname().toUpperCase());
				Attribute fontColor = new Attribute("FONT_COLOR",group.getFontcolor());
				Attribute background = new Attribute("BACKGROUND",group.getColorcode());
				Attribute orderId = new Attribute("ORDER_ID",String.valueOf(group.getOrderInteger()));
				
				fundCategory.setAttribute(fundCategoryName);
				fundCategory.setAttribute(fontColor); 
				fundCategory.setAttribute(background);
				fundCategory.setAttribute(orderId);
				
				Element fundsElement = new Element("FUNDS", ns);
				Element fundElement = null;			
				for(FundFeeVO fund: groupFunds){
					fundElement = new Element("FUND", ns);
					
					fundCode = new Element("FUND_CODE", ns);
					fundCode.setText(fund.getFundId());
					fundElement.addContent(fundCode);
					
					// A fund's markers are joined with no separator, in the fund's own order, and
					// wrapped in sup tags. For example, markers ["N1", "N3"] give
					// "<sup>N1N3</sup>". Each marker is also added to fundFootnotes so its text is
					// printed later.
					String footnoteMarker = "";
					if(!fund.getFootNoteMarkers().isEmpty()){
						for(String marker: fund.getFootNoteMarkers()){
							fundFootnotes.add(marker);
							footnoteMarker+=marker;
						}
						footnoteMarker = "<sup>"+footnoteMarker+"</sup>";
					}
					
					// For a GA fund, the marker suffix is replaced by the fixed "<sup>N21,
					// N22</sup>". Any markers it had were already added to fundFootnotes above.
					// The flag triggers the N23 and N24 footnotes after the loop.
					if(StringUtils.equals("GA",fund.getFundType())){
                        hasGarunteedFund = true;
                        footnoteMarker =  "<sup>N21, N22</sup>";
                    }
					
					fundName = new Element("FUND_NAME", ns);
					fundName.setText(fund.getFundName()+footnoteMarker);
					fundElement.addContent(fundName);
					
					fundUnderlying = new Element("FUND_UNDERLYING_NAME", ns);
					underlyingFund = new Element("UNDERLYING_FUND", ns);
					revenueToJH = new Element("REVENUE_TO_JH", ns);
					expenseRatioFER = new Element("EXPENSE_RATIO", ns);
					jhAmc = new Element("JH_AMC", ns);
					expenseRatioFerAmcSsf = new Element("EXPENSE_RATIO_FER_AMC_SSF", ns);
					
					// GA funds show the "see important information" text in place of an underlying
					// fund, and the not-applicable text in all four fee columns. Other funds show
					// the trimmed underlying name, with the four fee values formatted by
					// NumberRender.formatByPattern using the same pattern arguments.
					if(StringUtils.equals("GA",fund.getFundType())){
	                    fundUnderlying.setText(getFeeCmaData().getReportAppendixSeeImportantInformationText());
	                    revenueToJH.setText(getFeeCmaData().getReportAppendixNotApplicableText());
	                    expenseRatioFER.setText(getFeeCmaData().getReportAppendixNotApplicableText());
	                    jhAmc.setText(getFeeCmaData().getReportAppendixNotApplicableText());
	                    expenseRatioFerAmcSsf.setText(getFeeCmaData().getReportAppendixNotApplicableText());	
	                }else{
	                    fundUnderlying.setText(StringUtils.trimToEmpty(fund.getUnderLyingFundName()));
	                    revenueToJH.setText(NumberRender.formatByPattern(fund.getJhRevenue(), "0.00", "0.00", 2, 4));
	                    expenseRatioFER.setText(NumberRender.formatByPattern(fund.getFer(), "0.00", "0.00", 2, 4));
	                    jhAmc.setText(NumberRender.formatByPattern(fund.getAmc(), "0.00", "0.00", 2, 4));
	                    expenseRatioFerAmcSsf.setText(NumberRender.formatByPattern(fund.getExpenseRatio(), "0.00", "0.00", 2, 4));	                  
	                }	
					// REVENUE_TO_JH and EXPENSE_RATIO are nested inside UNDERLYING_FUND, while
					// JH_AMC and the combined ratio sit directly under FUND. The renderer depends
					// on this shape.
					fundElement.addContent(fundUnderlying);
					underlyingFund.addContent(revenueToJH);
					underlyingFund.addContent(expenseRatioFER);
					fundElement.addContent(underlyingFund);
					fundElement.addContent(jhAmc);
					fundElement.addContent(expenseRatioFerAmcSsf);	
					fundsElement.addContent(fundElement);
				}
				fundCategory.addContent(fundsElement);
				fundCategorys.addContent(fundCategory);
			}
			// This is checked once after all groups, so N23 and N24 are added at most once and
			// land after N15 and N22 but before the fund footnotes.
			if(hasGarunteedFund){
                reportFootnotes.add(getFeeCmaData().getAIMSImpSecN23Footnote());
                reportFootnotes.add(getFeeCmaData().getAIMSImpSecN24Footnote());	                
            }
		}
		investmentCharges.addContent(fundCategorys);
		// Fund-marker texts are looked up from the sorted set and appended last. When there are no
		// funds, the set is empty.
		reportFootnotes.addAll(getFeeCmaData().getFundFootnotes(fundFootnotes));
		return investmentCharges;
	}

	private Element getImportantInfoSection(Namespace ns, List<String> reportFootnotes) throws Exception {		
		logger.debug("entry -> getImportantInformationSection()");
		Element importantInfo = new Element("IMPORTANT_INFORMATION", ns);
		Element title = new Element("TITLE", ns);
		title.setText(getFeeCmaData().getAIMSReportImportantInfoTitle());
		importantInfo.addContent(title);
		generateFootnotes(importantInfo, reportFootnotes, ns);
		Element copyrights  = new Element("COPY_RIGHT", ns);
		copyrights.setText(getFeeCmaData().getAIMSImportantInfoCopyRights());
		Element description1 = new Element("DESCRIPTION1", ns);
		description1.setText(getFeeCmaData().getAIMSImportantInfoLastDesc1());
		Element description2 = new Element("DESCRIPTION2", ns);
		description2.setText(getFeeCmaData().getAIMSImportantInfoLastDesc2());
		importantInfo.addContent(description1);
		importantInfo.addContent(description2);
		importantInfo.addContent(copyrights);
		
		Element gaCode = new Element("GA_CODE", ns);
		gaCode.setText(getFeeCmaData().getUnallocatedGACodeInforce());
		importantInfo.addContent(gaCode);
		Element docketNumber = new Element("DOCKET_NUMBER", ns);
		docketNumber.setText(getFeeCmaData().getUnallocatedDocketNumberInforce());
		importantInfo.addContent(docketNumber);
		
		
		
		logger.debug("exit <- getImportantInformationSection()");
		return importantInfo;
		
	}	
	
	/**
	 * Adds one FOOTER per entry, in list order, wrapped in a single FOOTERS element. A null list
	 * adds no FOOTERS at all, while an empty list adds an empty FOOTERS.
	 */
	private void generateFootnotes(Element subSection, List<String> footers, Namespace ns) throws Exception{		
		logger.debug("entry -> generateTableFooters()");
		if (footers != null){
			Element footersElement = new Element("FOOTERS", ns);
			Element footerElement = null;
			for(String footer : footers){
				footerElement = new Element("FOOTER", ns);
				footerElement.setText(footer);
				footersElement.addContent(footerElement);
			}
			subSection.addContent(footersElement);
		}
		
		logger.debug("exit <- generateTableFooters()");
	}
}

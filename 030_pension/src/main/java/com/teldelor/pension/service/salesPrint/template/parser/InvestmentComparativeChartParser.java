/*
 * Produces a chart document as bytes. Proposal values from a MessageBean are gathered into an
 * IccProposalDetails builder, which is passed to FundServiceDelegate together with two classpath
 * image URLs and the user details. Private helpers read the rate class, the Gifl version, the
 * three GA rates and the fund code set. getFundCodes adds fixed codes for one Gifl version,
 * depending on two proposal dates. Nothing is cached, so each call reads everything from the bean
 * again.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.service.fund.valueobject.Company;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.fund.valueobject.GiflVersion;
import com.teldelor.pension.service.fund.valueobject.IccProposalDetails;
import com.teldelor.pension.service.fund.valueobject.LoansValuedAt;
import com.teldelor.pension.service.fund.valueobject.RateTypeClass;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class InvestmentComparativeChartParser implements TemplateParserConstants{
	
	/**
	 * A null bean is rejected at once; date parse failures in getFundCodes or
	 * getProposalCreatedDate become SystemException, and the result is whatever byte array the
	 * delegate returns.
	 */
	public static byte[] generateICC(MessageBean proposalData,FeeDisclosureUserDetails userDetails) throws SystemException {
		if(proposalData == null) {
			throw new SystemException("No proposal data found");
		}
		byte[] generatedICC = null; 	
		
		
		IccProposalDetails.Builder builder = new IccProposalDetails.Builder("SPA");		
		builder.company( DocumentParserRules.isNewyorkProposal(proposalData)?Company.NY:Company.US);
		
		builder.productId(DocumentParserRules.getProductId(proposalData));
		
		builder.proposalNo(proposalData.getStringValue("PROPNO"));
		
		builder.fundPackageSeries("MC");
		
		builder.rateTypeClass(getRateTypeClass(proposalData));
		
		GiflVersion giflVersion = getGiflVersion(proposalData);
		builder.giflVersion(giflVersion);
		
		// The fee percentage is set only when the version is not NONE; otherwise the builder is
		// given no fee.
		if(giflVersion != GiflVersion.NONE){
			builder.annualGiflFeePercentage(DocumentParserRules.getGIFLRate(proposalData));
		}		
		
		ArrayList<BigDecimal> gaRates = getGARates(proposalData);
		// Indexes 0, 1 and 2 follow the order in which getGARates adds I03YMR, I05YMR and I10YMR.
		builder.threeYearGaInterestRate(gaRates.get(0));
		builder.fiveYearGaInterestRate(gaRates.get(1));
		builder.tenYearGaInterestRate(gaRates.get(2));
		
		builder.loanValuedAt(LoansValuedAt.BOOK_VALLUE);
		
		builder.addInvestmentIdSet(getFundCodes(proposalData));
		
		
		// Only a Boolean TRUE value gives Y; null, Boolean.FALSE or a String such as "true" all
		// give N.
		builder.jhiFlag(Boolean.TRUE.equals(proposalData.getValue("JHI_TDF_FLAG"))?"Y":"N");
		
		builder.svpFlag(Boolean.TRUE.equals(proposalData.getValue("SVP_FLAG"))?"Y":"N");
		
		Date proposalCreatedDate = null;
		try {
			proposalCreatedDate = DocumentParserRules.getProposalCreatedDate(proposalData);
		} catch (DataParsingException e) {
			throw new SystemException(e.getMessage());			
		}		
		builder.proposalCreatedDate(proposalCreatedDate);
		
		IccProposalDetails iccProposal = builder.build();
		
		// Both images are looked up on the classpath; if either is missing, getResource returns
		// null and toExternalForm throws NullPointerException.
		String topLogoImagePath = InvestmentComparativeChartParser.class.getResource("/images/JH_404_LOGO_98X40.jpg").toExternalForm();
		String bottomLogoImagePath = InvestmentComparativeChartParser.class.getResource("/images/JH_blue.jpg").toExternalForm();
		
		System.out.println("/****SPA LOGGER****InvestmentComparativeChartParser.generateICC()- Call made to FundService");
		
		generatedICC = FundServiceDelegate.getInstance().getIccFileStream(iccProposal, topLogoImagePath, bottomLogoImagePath, userDetails);		
	 
		return generatedICC;
	}
	
	private static RateTypeClass getRateTypeClass(MessageBean proposalData)
	{
		String classId = proposalData.getStringValue("BASE-CLASS");
		return RateTypeClass.getRateTypeClass(classId);	
	}
	
	private static GiflVersion getGiflVersion(MessageBean proposalData)
	{
		return GiflVersion.convertVfCode(DocumentParserRules.getGiflVersion(proposalData));
	}
	
	private static Set<String> getFundCodes(MessageBean proposalData) throws SystemException {
		
		LinkedHashMap<String, HashMap<String, String>> fundMap = DocumentParserRules.getFunds(proposalData);		
		
		Set<String> fundAlphaCodes = null;
		
		// keySet is a live view of fundMap, so codes added below still appear in the returned set;
		// when the map starts empty, the result stays null even if codes are added.
		if(!fundMap.isEmpty()){
			fundAlphaCodes= fundMap.keySet();
		}
		
		GiflVersion giflVersion = getGiflVersion(proposalData);
		
		String giflDateString = proposalData.getStringValue("SUPPRESSMV");
		
		Date giflEffDate = null;
		
		try {
			String proposalCreatedDateString = proposalData.getStringValue("PROP-PREP-DATE");
			
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

			Date proposalCreatedDate = null;
			
			// Both date strings must be non-blank to add codes; non-blank text that does not parse
			// as yyyy-MM-dd throws ParseException, which is wrapped below.
			if(StringUtils.isNotBlank(giflDateString) && StringUtils.isNotBlank(proposalCreatedDateString)){
				giflEffDate = dateFormat.parse(giflDateString);
				proposalCreatedDate = dateFormat.parse(proposalCreatedDateString);
				
				// Extra codes apply only to the SELECT version, when the proposal date falls
				// before the SUPPRESSMV date or on the same day.
				if(giflVersion == GiflVersion.SELECT && (proposalCreatedDate.before(giflEffDate)|| DateUtils.isSameDay(proposalCreatedDate,giflEffDate))){				
					if(DocumentParserRules.isNewyorkProposal(proposalData)){
						// NAV stands for its whole group of four, so the four are added together
						// or not at all; their values are null because only the keys are used.
						if(!fundMap.containsKey("NAV")){
							fundMap.put("NAV",null);
							fundMap.put("NAU",null);
							fundMap.put("NAQ",null);
							fundMap.put("NAO",null);
						}
					}else if(!fundMap.containsKey("SPG")){
						fundMap.put("SPG",null);
						fundMap.put("SPB",null);
						fundMap.put("SPM",null);
						fundMap.put("SPC",null);
					}	
				}
				
			}						
					
		} catch (ParseException e) {
			throw new SystemException(e,"Issue while getting the fund codes");
		}
		
		
		
						
			return fundAlphaCodes;
	}
	
	private static ArrayList<BigDecimal> getGARates(MessageBean proposalData)
	{
		ArrayList<BigDecimal> gaRates = new ArrayList<BigDecimal>(3);
		
		// new BigDecimal on a float keeps its exact binary value, so 3.1f becomes
		// 3.099999904632568359375 rather than 3.1.
		gaRates.add(new BigDecimal(proposalData.getFloatValue("I03YMR")));
		
		gaRates.add(new BigDecimal(proposalData.getFloatValue("I05YMR")));
		
		gaRates.add(new BigDecimal(proposalData.getFloatValue("I10YMR")));
		
		return gaRates;
	}
}

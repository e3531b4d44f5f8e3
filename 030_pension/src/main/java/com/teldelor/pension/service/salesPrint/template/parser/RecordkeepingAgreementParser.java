/*
 * Builds the ordered key-to-value map that fills the recordkeeping agreement template from one
 * message bean and the request data. applyRules is the single entry point. A few rules run first
 * for every product, and then the product id picks one of two rule sets. One set hands almost
 * everything to the DB-specific rule class. The other derives many Y/N display flags locally
 * before calling the shared rule classes. After the branch, footnote, date, fund class, pricing,
 * alignment, footer and US-proposal keys are added on both paths, and every rule writes into the
 * same map.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.EstCostOfJHRecordKeepingService;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentAndIndirectCompensationInfo;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;

/**
 * This class generates the RecordkeepingAgreement parser rules
 * 
 *
 */
public class RecordkeepingAgreementParser extends BaseMQParser implements TemplateParserConstants{
    /**
     * This method is responsible for setting individual rule for document parser
     * @param mqBean
     * @param requestData
     * @throws DataParsingException
     */
    @Override
    public LinkedHashMap<String, Object> applyRules(MessageBean mqBean,
            SalesPrintRequestData requestData) throws DataParsingException {
        // LinkedHashMap keeps keys in first-insertion order. Putting an existing key again
        // replaces its value but keeps its original position, so the order in which the rules
        // below first write keys is the order callers get when they iterate the map.
        LinkedHashMap<String, Object> valueMap = new LinkedHashMap<String, Object>();
        // Never reassigned, so setDocumentDate below receives this same value on every call.
        String docType = StringUtils.EMPTY;
        // sets Client Name
        DocumentParserRules.setClientName(mqBean, valueMap);
        // The "RA" code is passed to the shared rule here, while the DB path below passes "DBRA"
        // to its own rules. Both codes are literals and are not derived from the message.
        DocumentParserRules.setDocumentPresentedBy(mqBean, valueMap, requestData, "RA");
        //sets Active/Closed General Account funds selected indicator
        DocumentParserRules.setGAFundSelectedInd(mqBean, valueMap);
        
        // The path is chosen by substring, not equality: any trimmed PRODID containing "DB"
        // anywhere takes the first path, while values such as "RA457" or "ARA06" take the else
        // path. Keys such as FONT_SIZE, TEXT_DELETE, the service headers and all the Y/N flags
        // below are put only on the else path.
        if (StringUtils.contains(mqBean.getStringValue("PRODID").trim(),"DB")) {
            // sets definedBenefit Contract data
            RecordkeepingAgreementDefinedBenefitParserRule.setContentData(
                    mqBean, valueMap, "DBRA");
            // sets definedBenefit Charges and fees section
            RecordkeepingAgreementDefinedBenefitParserRule
                    .setChargesAndFeesSection(mqBean, valueMap, requestData,
                            "DBRA");
            // sets definedBenefit Investment Option Section
            RecordkeepingAgreementDefinedBenefitParserRule
                    .setInvestmentOptionFields(mqBean, valueMap,
                            "DBRA");
            // sets definedBenefit Terms and Conditional section.
            RecordkeepingAgreementDefinedBenefitParserRule
                    .setTermsAndConditionSectionFields(mqBean, valueMap);
            // sets definedBenefit Your Service Section
            RecordkeepingAgreementDefinedBenefitParserRule
                    .setYourServiceFields(mqBean, valueMap);
            // sets definedBenefit Your Service selection section
            RecordkeepingAgreementDefinedBenefitParserRule
                    .setYourServiceSelectionFields(mqBean, valueMap);
            // sets definedBenefit Contact Section 
            RecordkeepingAgreementDefinedBenefitParserRule
                    .setContactSectionFields(mqBean, valueMap);
            // sets definedBenefit signature related fields
            RecordkeepingAgreementDefinedBenefitParserRule
                    .setForSignatureFields(mqBean, valueMap,requestData);
            // sets definedBenefit record keeping and state disclosure
            RecordkeepingAgreementDefinedBenefitParserRule
                    .setRecoredKeepingFields(mqBean, valueMap,
                            "DBRA");
            // sets definedBenefit Est cost of JH record keeping section
            EstCostOfJHRecordKeepingService
                    .setEstCostOfJHRecordKeepingSectionFields(mqBean, valueMap,
                            "DBRA");
            // This call and the next both receive requestData and the "DBRA" code. They run before
            // setInvestmentAndIndirectCompensationData, so if that method writes one of the same
            // keys, its value is the one kept.
            InvestmentAndIndirectCompensationInfo
                    .setInvestmentAndIndirectCompensation(mqBean, valueMap,
                            "DBRA",requestData);
            InvestmentAndIndirectCompensationInfo
                    .setInformationRelatedtoJohnHancockFunds(mqBean, valueMap,
                            "DBRA",requestData);
            // sets definedBenefit Investment and Indirect Compensation Information Data.
            RecordkeepingAgreementDefinedBenefitParserRule
                    .setInvestmentAndIndirectCompensationData(mqBean, valueMap);
            // sets definedBenefit 1%TPA forum Payment 
            RecordkeepingAgreementDefinedBenefitParserRule
                    .setTpaForumPayment(mqBean, valueMap,
                            "DBRA");
            // sets definedBenefit AA Fund Percentage
            DocumentParserRules
                    .setAAFundAndNonAAFundPercentage(mqBean, valueMap,
                            "DBRA");
        } else {
        	

            // Only reached when PRODID does not contain "DB". Most flag pairs in this block write
            // an explicit "Y" or "N", so the map holds a value for them whichever way the test
            // goes.
            valueMap.put("FONT_SIZE", "8");
            // sets delete text 
            valueMap.put("TEXT_DELETE", DELETE);
            DocumentParserRules.setProposalNumber(mqBean, valueMap,
                    "RA");
            DocumentParserRules.setDocumentDate(mqBean, valueMap, docType);
            DocumentParserRules.setQdiaOption(mqBean, valueMap);
            DocumentParserRules.setCoFiduciaryChange(mqBean, valueMap);
            // Exactly one of the three headers gets the bold tags and the other two stay plain
            // text. WILSHIRE_338_SELECTION is tested first, so when both selections are "Y" the
            // 338 header is bolded and the 321 selection is ignored. When neither is "Y", the
            // custom fund menu header is the bold one. The test is exact and case-sensitive, so
            // "y" counts as not selected.
            if ("Y".equals(mqBean
                    .getStringValue("WILSHIRE_338_SELECTION"))) {
                valueMap
                        .put(
                                "WILSHIRE_338_SERVICE_HEADER",
                                BOLD_START_10_TAG
                                        + "Wilshire 3(38) Investment Management Service"
                                        + TemplateParserConstants.BOLD_END_10_TAG);
                valueMap.put("CUSTOM_MENU_HEADER", "Create a Custom Fund Menu");
                valueMap.put("WILSHIRE_321_SERVICE_HEADER",
                        "Wilshire 3(21) Adviser Service");
            } else if ("Y".equals(mqBean
                    .getStringValue("WILSHIRE_321_SELECTION"))) {
                valueMap
                        .put(
                                "WILSHIRE_321_SERVICE_HEADER",
                                BOLD_START_10_TAG
                                        + "Wilshire 3(21) Adviser Service"
                                        + TemplateParserConstants.BOLD_END_10_TAG);
                valueMap.put("CUSTOM_MENU_HEADER", "Create a Custom Fund Menu");
                valueMap.put("WILSHIRE_338_SERVICE_HEADER",
                        "Wilshire 3(38) Investment Management Service");
            } else {
                valueMap.put("WILSHIRE_321_SERVICE_HEADER",
                        "Wilshire 3(21) Adviser Service");
                valueMap.put("WILSHIRE_338_SERVICE_HEADER",
                        "Wilshire 3(38) Investment Management Service");
                valueMap.put("CUSTOM_MENU_HEADER", BOLD_START_10_TAG
                        + "Create a Custom Fund Menu"
                        + TemplateParserConstants.BOLD_END_10_TAG);
            }
            // Boolean.TRUE.equals is true only for a Boolean true value; null, false or a String
            // such as "Y" all produce "N". The UBS, COFID and shortlist indicators below use the
            // same test.
            if (Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"))) {
                valueMap.put("MERRILL_LYNCH_DOC_FLAG",
                        "Y");
            } else {
                valueMap.put("MERRILL_LYNCH_DOC_FLAG",
                        "N");
            }
            if (Boolean.TRUE.equals(mqBean.getValue("UBS_SERVICE_PROVIDER_INDICATOR"))) {
                valueMap.put("UBS_SERV_PROV_FLAG", "Y");
            } else {
                valueMap.put("UBS_SERV_PROV_FLAG", "N");
            }
            if (Boolean.TRUE.equals(mqBean.getValue("UBS_PROPOSAL_INDICATOR"))) {
                valueMap.put("UBS_PROP_FLAG", "Y");
            } else {
                valueMap.put("UBS_PROP_FLAG", "N");
            }
            if (Boolean.TRUE.equals(mqBean.getValue("COFID_TYPE_338"))) {
                valueMap.put("COFID_TYPE_338_FLAG", "Y");
            } else {
                valueMap.put("COFID_TYPE_338_FLAG", "N");
            }
            // Reads the raw indicators rather than the flags just written. The result is "Y" when
            // either MERRILL_LYNCH_INDICATOR or UBS_PROPOSAL_INDICATOR is true;
            // UBS_SERVICE_PROVIDER_INDICATOR plays no part here.
            if (Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"))
            		|| Boolean.TRUE.equals(mqBean.getValue("UBS_PROPOSAL_INDICATOR"))) {
                valueMap.put("MERRILL_OR_UBS_FLAG", "Y");
            } else {
            	valueMap.put("MERRILL_OR_UBS_FLAG", "N");
            }

            // When the shortlist indicator is not true, the header is set to DELETE rather than
            // left absent. RJ338_SHORTLIST_DOC_FLAG is read back from the map by the DIO checkbox
            // test further down, so this block must stay above it.
            if (Boolean.TRUE.equals(mqBean.getValue("RJ338_SHORTLIST_INDICATOR"))) {
            	valueMap.put("RJ338_SHORTLIST_DOC_FLAG", "Y");
                valueMap.put("RJ338_SHORTLIST_SERVICE_HEADER",
                        TemplateParserConstants.BOLD_START_10_TAG+RJ338_SHORTLIST_TXT_BOLD
                            + TemplateParserConstants.BOLD_END_10_TAG);
            } else {
            	valueMap.put("RJ338_SHORTLIST_DOC_FLAG", "N");
                valueMap.put("RJ338_SHORTLIST_SERVICE_HEADER", DELETE);
            }
            
            DocumentParserRules.setJHICreditFlag(mqBean,valueMap);
            DocumentParserRules.setJHITdfFlag(mqBean,valueMap);
            DocumentParserRules.setJHISvgifFlag(mqBean,valueMap);
            
            // set brokercost merril doc flag         
            float  brokerCost =  Float.parseFloat(mqBean.getStringValue("PINPOINT_BROKER_COST"));
        	// brokerCost comes from Float.parseFloat on the string value, which throws
        	// NumberFormatException for non-numeric text. This test reads MERRILL_LYNCH_DOC_FLAG
        	// back from the map, so that flag must be written first. For example, a broker cost of
        	// 1.25 with the flag at "N" gives "Y", while a cost of 0 or a flag of "Y" gives "N".
        	if(brokerCost > 0 && "N".equals(valueMap.get("MERRILL_LYNCH_DOC_FLAG"))){             		
                valueMap.put("SHOW_BROKERCOST_MERRILL_DOC_FLAG","Y");                 
            }else{            	
                valueMap.put("SHOW_BROKERCOST_MERRILL_DOC_FLAG","N");            
            }
        	// set display information display flag
        	float riaFeesAsset = Float.valueOf(mqBean.getBigDecimalValue("RIA_FEES_ASSET_BASED").toString());
        	// Decides which representative sections to show. Nothing is written when the Merrill
        	// or UBS proposal flag is "Y", or when either amount is negative, so those keys can be
        	// absent rather than "N". Because the first branch takes 0/0, the >= tests in the next
        	// two branches only match a positive value. For example, broker 2.0 with RIA 0 reaches
        	// the second branch and shows only the financial representative section. Broker 0 with
        	// RIA 0.5 reaches the third and shows only RIA. Both positive reaches the last branch
        	// and shows both.
        	if ((brokerCost == 0 && riaFeesAsset == 0)
                    && "N".equals(valueMap.get("MERRILL_LYNCH_DOC_FLAG"))
                    && "N".equals(valueMap.get("UBS_PROP_FLAG"))) {
        		valueMap.put("SHOW_FINANCIAL_REPRESENTATIVE_INFORMATION_SECTION", "Y");
        		valueMap.put("SHOW_RIA_INFORMATION_SECTION", "Y");
        	}else if((brokerCost >= 0 && riaFeesAsset == 0)
                    && "N".equals(valueMap.get("MERRILL_LYNCH_DOC_FLAG"))
                    && "N".equals(valueMap.get("UBS_PROP_FLAG"))){
        		valueMap.put("SHOW_FINANCIAL_REPRESENTATIVE_INFORMATION_SECTION", "Y");
        	}else if((brokerCost == 0 && riaFeesAsset >= 0)
                    && "N".equals(valueMap.get("MERRILL_LYNCH_DOC_FLAG"))
                    && "N".equals(valueMap.get("UBS_PROP_FLAG"))){
        		valueMap.put("SHOW_RIA_INFORMATION_SECTION", "Y");
        	}else if((brokerCost > 0 && riaFeesAsset > 0)
                    && "N".equals(valueMap.get("MERRILL_LYNCH_DOC_FLAG"))
                    && "N".equals(valueMap.get("UBS_PROP_FLAG"))){
        		valueMap.put("SHOW_FINANCIAL_REPRESENTATIVE_INFORMATION_SECTION", "Y");
        		valueMap.put("SHOW_RIA_INFORMATION_SECTION", "Y");
        	}
        	
        	// Every product other than RA457 gets exactly one of the two DIO checkbox keys. It
        	// gets SELECTED when SEND_SERVICE_SELECTED is "Y" and the shortlist flag set above is
        	// "Y"; otherwise it gets NOT_SELECTED. For RA457 neither key is written.
        	if(!"RA457".equals(mqBean.getStringValue("PRODID"))
        			&& "Y".equals(mqBean
                    .getStringValue("SEND_SERVICE_SELECTED"))
        			&& "Y".equals(valueMap.get("RJ338_SHORTLIST_DOC_FLAG"))) {
        		valueMap.put("DIO_RJ338_CHECKBOX_APPLICABLE_SELECTED", "Y");
        	}else if(!"RA457".equals(mqBean.getStringValue("PRODID"))){
        		valueMap.put("DIO_RJ338_CHECKBOX_APPLICABLE_NOT_SELECTED", "Y");		
        	}
        	
        	// The shared rule calls from here run in the listed order against the same map,
        	// several of them with the "RA" code or requestData. If two of them write the same
        	// key, the later call's value is kept, so reordering them can change the output.
        	RecordkeepingAgreementParserRules.setDiscountCredits(mqBean,valueMap);
            // sets asset Based compensation
            RecordkeepingAgreementParserRules.setAssetBasedCompensation(
                    mqBean, valueMap);
            // sets getGuaranteedIncomeForLife value
            RecordkeepingAgreementParserRules.setGuaranteedIncomeForLife(mqBean,
                    valueMap, requestData);
            // sets deposit based compensation
            RecordkeepingAgreementParserRules.setDepositBasedCompensation(
                    mqBean, valueMap, requestData);
            // sets getPlanAndNotesInformation
            RecordkeepingAgreementParserRules.setPlanAndNotes(mqBean, valueMap);
            RecordkeepingAgreementParserRules
                    .setDefaultInvestmentOptionsDynamicText(mqBean, valueMap);
            // sets RIA Values
            RecordkeepingAgreementParserRules.setRiaValues(mqBean, valueMap);
            // sets Guaranteed Accounts Values
            RecordkeepingAgreementParserRules.setGuaranteedAccountsValues(
                    mqBean, valueMap, "RA");
            // sets Conversion Options
            RecordkeepingAgreementParserRules.setConversionOptions(mqBean,
                    valueMap);
            // sets Default Investment Options
            RecordkeepingAgreementParserRules.setDefaultInvestmentOptions(
                    mqBean, valueMap);
            // sets TPA Standing and Loan Fees
            RecordkeepingAgreementParserRules.setTpaStandingLoanFees(mqBean,
                    valueMap);
            // sets TPA Fees Section
            RecordkeepingAgreementParserRules.setTPAFeesSection(mqBean,
                    valueMap);
            // sets the other compensation values
            RecordkeepingAgreementParserRules.setCompensationValues(mqBean,
                    valueMap, requestData);
            // sets Service Charges Values
            RecordkeepingAgreementParserRules.setServiceChargersValues(mqBean,
                    valueMap, "RA");
            // sets Contract Header Values for ARA
            RecordkeepingAgreementParserRules.setContractHeaderForAra(mqBean,
                    valueMap, requestData);
            // sets Non457Text
            RecordkeepingAgreementParserRules.setNon457Text(mqBean, valueMap);
            // sets PRText value
            RecordkeepingAgreementParserRules.setPRText(mqBean, valueMap);
            // sets Intermediary Contact Information
            RecordkeepingAgreementParserRules.setIntermediaryContactInfo(mqBean,
                    valueMap);
            // sets Total Care Information
            RecordkeepingAgreementParserRules.setTotalCareInfo(mqBean, valueMap);
            // sets asset allocation funds
            RecordkeepingAgreementParserRules.setAssetAllocationFundsForRKA(mqBean, valueMap, "RA");
            // sets fund families
            RecordkeepingAgreementParserRules.getFundFamilyDetailsByAssets(mqBean, valueMap);
          	// sets Discover Website URL
            DocumentParserRules.getDiscoverWebsiteURL(mqBean, valueMap, requestData);
        }
        // sets Footnote Section
        DocumentParserRules.setFootnoteSectionData(mqBean, valueMap);
        // sets calenderMonth End date
        DocumentParserRules.setLastCalendarMonthEndDate(mqBean, valueMap);
        // sets Fund Class 
        DocumentParserRules.setFundClass(mqBean, valueMap);
        // sets pricing Data
        //when PINPOINT_PRICING_INDICATOR flag is set to "Y", Pricing section data to be generated
        if ("Y".equals(mqBean
                .getStringValue("PINPOINT_PRICING_INDICATOR"))) {
                // Pricing keys are added only when PINPOINT_PRICING_INDICATOR is exactly "Y"; any
                // other value, including "y", leaves them out on both product paths.
                RecordkeepingAgreementParserRules.setPricingData(mqBean,
                        valueMap, "RA",requestData);
		}
		// When Alignment indicator is set to "Y" No Alignment Lables will be shown
        valueMap.put("ALIGN_IND", "Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")) ? "N" :"Y");
        // sets footer section
        DocumentParserRules.footerSection(mqBean, valueMap);
        // sets US Proposal flag
     	valueMap.put("US_PROPOSAL", DocumentParserRules.isNewyorkProposal(mqBean)?"N":"Y");       
            
                   
            
        // The returned map holds the keys of whichever product path ran plus the common keys added
        // after it. ALIGN_IND is the inverse of ALIGNMENT_INDICATOR and US_PROPOSAL is the inverse
        // of the New York check, so "Y" on ALIGNMENT_INDICATOR or a New York proposal yields "N"
        // in the map.
        return valueMap;
    }

}

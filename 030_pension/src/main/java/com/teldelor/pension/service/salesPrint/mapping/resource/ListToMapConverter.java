/*
 * Dozer custom converter that turns a list of plan pricing objects into an ordered map of nested
 * string-keyed maps. convert walks the list once and dispatches each element by runtime type to
 * one helper. The helper builds an inner map of that element's fields and stores it in the shared
 * result map under a key derived from the element. Investment options are keyed by class name plus
 * list position. Fee entries are keyed by a prefix plus their trimmed type or method code, so a
 * later entry with the same code replaces an earlier one. Elements of other types are skipped, and
 * an empty list or any failure gives null.
 */
package com.teldelor.pension.service.salesPrint.mapping.resource;

import com.teldelor.pension.service.salesPrint.model.InvestmentOption;
import com.teldelor.pension.service.salesPrint.model.PlanFees;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dozer.CustomConverter;

/**
 * Implements the raw CustomConverter contract; the destination and destClass arguments are ignored
 * and a new map is built on every call.
 */
public class ListToMapConverter implements CustomConverter {

	private static final Logger logger = Logger.getLogger(ListToMapConverter.class);
	
	/**
	 * Returns a LinkedHashMap whose entries follow the order in which their keys were first added.
	 * An entry replaced by a later duplicate key keeps its original position.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object convert(Object destination, Object source, Class destClass,
			Class sourceClass) {
		logger.info("Entering ListToMapConverter convert() method");
		try {
			// A non-List source throws ClassCastException here, and a null source throws
			// NullPointerException at size(); both land in the catch block and yield null.
			List<Object> sourceList = (List<Object>) source;
			// The helpers cast this map to HashMap or LinkedHashMap; both casts succeed because
			// LinkedHashMap extends HashMap.
			Map<String, Object> destinationMap = new LinkedHashMap<String, Object>();
			int listSize = sourceList.size();
			logger.info("Size of the List: " + listSize);
			
			// An empty list returns null rather than an empty map, so callers see the same null
			// for empty input as for a failed conversion.
			if (listSize <= 0) {
				return null;
			}
			int listCount = 0;
			// listCount is the position in the whole list, not a count of investment options, and
			// it becomes part of each investment option key.
			while (listCount < listSize) {
				Object sourceObject = sourceList.get(listCount);
				// At most one branch runs per element, chosen by runtime type; null elements and
				// unlisted types match nothing and add no entry.
				if (sourceObject instanceof InvestmentOption) {
					// Example: a list [TPAFees, InvestmentOption, InvestmentOption] yields keys
					// TPA_FEES_<code>, InvestmentOption1 and InvestmentOption2, because the index
					// counts every element.
					setInvestmentOptionValues(destinationMap, listCount,
							sourceObject);
				}else if (sourceObject instanceof PlanFees.ParticipantExpenses) {
					setParticipantExpenseValues(destinationMap, sourceObject);
				}else if (sourceObject instanceof PlanFees.PlanFeatureFees) {
					setPlanFeaturesValues(destinationMap, sourceObject);
				}else if (sourceObject instanceof PlanFees.FinancialAdvisorFees) {
					setFinancialAdvisorFeesValues(destinationMap, sourceObject);
				}else if (sourceObject instanceof PlanFees.TPAFees) {
					setTpaFeesValues(destinationMap, sourceObject);
				}
				listCount++;
			}
			return destinationMap;
		} catch (Exception e) {
			// Any exception discards the partly filled map; it is logged and its stack trace
			// printed, then control falls through to return null.
			logger.error("Exception occurred at convert() method: " + e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Builds an inner map of the non-null figures of one advisor fee record. The keys are
	 * <code>_FEE_ONE_PCT, _FEE_TWO_PCT, _FEE_CAP_AMT, _FEE_FLOOR_AMT and _FLAT_FEE_AMT. The map is
	 * filed under FINANCIAL_ADVISOR_FEES_<code>, with the code trimmed everywhere.
	 */
	private void setFinancialAdvisorFeesValues(Object destination, Object sourceObject) {
		PlanFees.FinancialAdvisorFees financialAdvisorFees = (PlanFees.FinancialAdvisorFees)sourceObject;
		Map<String, Object> financialAdvisorFeeDetails = new HashMap<String, Object>();
		// Without a method code no key can be built, so the whole record is dropped and the result
		// map is left untouched.
		if(financialAdvisorFees.getFeeMethodTypeCode() == null){
			return;
		}
		
		// Null figures are left out rather than stored as null, so a reader must treat a missing
		// inner key as no value.
		if(financialAdvisorFees.getFee1Pct() != null){
			// Example: code " AB " with fee1Pct 0.25 stores AB_FEE_ONE_PCT mapped to 0.25, inside
			// the map filed under FINANCIAL_ADVISOR_FEES_AB.
			financialAdvisorFeeDetails.put(financialAdvisorFees.getFeeMethodTypeCode().trim()+"_FEE_ONE_PCT", financialAdvisorFees.getFee1Pct());
		}
		if(financialAdvisorFees.getFee2Pct() != null){
			financialAdvisorFeeDetails.put(financialAdvisorFees.getFeeMethodTypeCode().trim()+"_FEE_TWO_PCT", financialAdvisorFees.getFee2Pct());
		}
		if(financialAdvisorFees.getFeeCapAmt() != null){
			financialAdvisorFeeDetails.put(financialAdvisorFees.getFeeMethodTypeCode().trim()+"_FEE_CAP_AMT", financialAdvisorFees.getFeeCapAmt());
		}
		if(financialAdvisorFees.getFeeFloorAmt() != null){
			financialAdvisorFeeDetails.put(financialAdvisorFees.getFeeMethodTypeCode().trim()+"_FEE_FLOOR_AMT", financialAdvisorFees.getFeeFloorAmt());
		}
		// Even when all five figures are null, the empty inner map is still filed below, since
		// only the code is required.
		if(financialAdvisorFees.getFlatFeeAmt() != null){
			financialAdvisorFeeDetails.put(financialAdvisorFees.getFeeMethodTypeCode().trim()+"_FLAT_FEE_AMT", financialAdvisorFees.getFlatFeeAmt());
		}
		
		((HashMap<String, Object>)destination).put("FINANCIAL_ADVISOR_FEES_"+financialAdvisorFees.getFeeMethodTypeCode().trim(), financialAdvisorFeeDetails);
	}
	
	/**
	 * Same key layout as the advisor fees, filed under TPA_FEES_<code>. Here the null-code check
	 * wraps the body instead of returning early, with the same effect: nothing is stored.
	 */
	private void setTpaFeesValues(Object destination, Object sourceObject) {
		PlanFees.TPAFees tpaFees = (PlanFees.TPAFees)sourceObject;
		Map<String, Object> tpaFeesDetails = new HashMap<String, Object>();
		if(tpaFees.getFeeMethodTypeCode() != null)
		{
			if(tpaFees.getFee1Pct() != null){
				tpaFeesDetails.put(tpaFees.getFeeMethodTypeCode().trim()+"_FEE_ONE_PCT", tpaFees.getFee1Pct());
			}
			if(tpaFees.getFee2Pct() != null){
				tpaFeesDetails.put(tpaFees.getFeeMethodTypeCode().trim()+"_FEE_TWO_PCT", tpaFees.getFee2Pct());
			}
			if(tpaFees.getFeeCapAmt() != null){
				tpaFeesDetails.put(tpaFees.getFeeMethodTypeCode().trim()+"_FEE_CAP_AMT", tpaFees.getFeeCapAmt());
			}
			if(tpaFees.getFeeFloorAmt() != null){
				tpaFeesDetails.put(tpaFees.getFeeMethodTypeCode().trim()+"_FEE_FLOOR_AMT", tpaFees.getFeeFloorAmt());
			}
			if(tpaFees.getFlatFeeAmt() != null){
				tpaFeesDetails.put(tpaFees.getFeeMethodTypeCode().trim()+"_FLAT_FEE_AMT", tpaFees.getFlatFeeAmt());
			}
		
			((HashMap<String, Object>)destination).put("TPA_FEES_"+tpaFees.getFeeMethodTypeCode().trim(), tpaFeesDetails);
		}
		
	}

	/**
	 * Unlike the two fee-method helpers, this one always stores an entry. All five values are put
	 * even when null, and a null or blank type code becomes the empty string in keys, giving
	 * PLAN_FEE_TYPE_CODE_ and _FEE_AMOUNT.
	 */
	private void setPlanFeaturesValues(Object destination, Object sourceObject) {
		PlanFees.PlanFeatureFees planFeatureFees = (PlanFees.PlanFeatureFees)sourceObject;
		Map<String, Object> planExpenseDetail = new HashMap<String, Object>();
		// FEE_TYPE_CODE keeps the raw, untrimmed and possibly null code, while every derived key
		// uses the trimmed form.
		planExpenseDetail.put("FEE_TYPE_CODE",planFeatureFees.getPlanFeeTypeCode());
		// Example: code "X1 " gives inner keys X1_FEE_AMOUNT, X1_FEE_DESC, X1_FEE_WAIVED_IND and
		// X1_FEE_PRECISION, and outer key PLAN_FEE_TYPE_CODE_X1.
		planExpenseDetail.put(StringUtils.trimToEmpty(planFeatureFees.getPlanFeeTypeCode())
					+ "_FEE_AMOUNT", planFeatureFees.getPlanFeeAmt());
		planExpenseDetail.put(StringUtils.trimToEmpty(planFeatureFees.getPlanFeeTypeCode())
					+ "_FEE_DESC",planFeatureFees.getPlanFeeTypeDesc());
		planExpenseDetail.put(StringUtils.trimToEmpty(planFeatureFees.getPlanFeeTypeCode())
				+ "_FEE_WAIVED_IND",planFeatureFees.getPlanFeeWaivedInd());
		planExpenseDetail.put(StringUtils.trimToEmpty(planFeatureFees.getPlanFeeTypeCode())
				+ "_FEE_PRECISION",planFeatureFees.getPlanFeePrecision());
		((HashMap<String, Object>) destination).put(
				"PLAN_FEE_TYPE_CODE_"
						+ StringUtils.trimToEmpty(planFeatureFees.getPlanFeeTypeCode()), planExpenseDetail);
	}

	/**
	 * Same layout as setPlanFeaturesValues for participant expenses, filed under
	 * PARTICIPANT_FEE_TYPE_CODE_<code>. Two records whose codes differ only in surrounding spaces
	 * share one key, and the later one wins.
	 */
	private void setParticipantExpenseValues(Object destination,
			Object sourceObject) {
		PlanFees.ParticipantExpenses participantExpenses = (PlanFees.ParticipantExpenses)sourceObject;
		Map<String, Object> participantExpenseDetail = new HashMap<String, Object>();
		participantExpenseDetail.put("FEE_TYPE_CODE",participantExpenses.getParticipantFeeTypeCode());
		participantExpenseDetail.put(StringUtils.trimToEmpty(participantExpenses.getParticipantFeeTypeCode())
				+ "_FEE_AMOUNT", participantExpenses.getParticipantFeeAmt());
		participantExpenseDetail.put(StringUtils.trimToEmpty(participantExpenses.getParticipantFeeTypeCode())
				+ "_FEE_DESC",participantExpenses.getParticipantFeeTypeDesc());
		participantExpenseDetail.put(StringUtils.trimToEmpty(participantExpenses.getParticipantFeeTypeCode())
				+ "_FEE_WAIVED_IND",participantExpenses.getParticipantFeeWaivedInd());
		participantExpenseDetail.put(StringUtils.trimToEmpty(participantExpenses.getParticipantFeeTypeCode())
				+ "_FEE_PRECISION",participantExpenses.getParticipantFeePrecision());
		((HashMap<String, Object>) destination).put(
				"PARTICIPANT_FEE_TYPE_CODE_"
						+ StringUtils.trimToEmpty(participantExpenses.getParticipantFeeTypeCode()), participantExpenseDetail);
	}

	/**
	 * Copies seven display fields of one investment option, nulls included; the sequence number is
	 * not among them. The map is filed under the simple class name plus list index, e.g.
	 * InvestmentOption3 for the element at position 3.
	 */
	private void setInvestmentOptionValues(Object destination, int listCount,
			Object sourceObject) {
		// A LinkedHashMap keeps the seven fields in the order they are put here.
		Map<String, Object> investmentOptionValuesMap = new LinkedHashMap<String, Object>();
		InvestmentOption investmentOption = (InvestmentOption)sourceObject;
		investmentOptionValuesMap.put("INVESTMENT_OPTION_NAME", investmentOption.getInvestmentOptionName());
		investmentOptionValuesMap.put("INVESTMENT_OPTION_TICKER_ID", investmentOption.getInvestmentOptionTickerId());
		investmentOptionValuesMap.put("PLAN_ASSETS_AMOUNT", investmentOption.getPlanAssetsAmt());
		investmentOptionValuesMap.put("EXPENSE_RATION_PERCENTAGE", investmentOption.getExpenseRatioPct());
		investmentOptionValuesMap.put("REVENUE_SHARE_PERCENTAGE", investmentOption.getRevenueSharePct());
		investmentOptionValuesMap.put("INVESTMENT_COST_AMOUNT", investmentOption.getInvestmentCostAmt());
		investmentOptionValuesMap.put("REVENUE_GENERATED_AMOUNT", investmentOption.getRevenueGeneratedAmt());
		((LinkedHashMap<String, Object>)destination).put(investmentOption.getClass().getSimpleName() + listCount, investmentOptionValuesMap);
	}
	
	@SuppressWarnings("unused")
	private Map getTestMap(Map map) {
		InvestmentOption investmentOption1 = new InvestmentOption();
		investmentOption1.setInvestmentOptionSeqNo(new BigInteger("1111"));
		investmentOption1.setInvestmentOptionName("Investment Option 1");
		investmentOption1.setInvestmentOptionTickerId("Ticker 1");
		investmentOption1.setPlanAssetsAmt(new BigDecimal("1111"));
		investmentOption1.setExpenseRatioPct(new BigDecimal("11.11"));
		investmentOption1.setRevenueSharePct(new BigDecimal("11.11"));
		investmentOption1.setInvestmentCostAmt(new BigDecimal("1111.11"));
		investmentOption1.setRevenueGeneratedAmt(new BigDecimal("1111.11"));
		Map<String, Object> investmentOptionValuesMap1 = new LinkedHashMap<String, Object>();
		investmentOptionValuesMap1.put("INVESTMENT_OPTION_NAME", investmentOption1.getInvestmentOptionName());
		investmentOptionValuesMap1.put("INVESTMENT_OPTION_TICKER_ID", investmentOption1.getInvestmentOptionTickerId());
		investmentOptionValuesMap1.put("PLAN_ASSETS_AMOUNT", investmentOption1.getPlanAssetsAmt());
		investmentOptionValuesMap1.put("EXPENSE_RATION_PERCENTAGE", investmentOption1.getExpenseRatioPct());
		investmentOptionValuesMap1.put("REVENUE_SHARE_PERCENTAGE", investmentOption1.getRevenueSharePct());
		investmentOptionValuesMap1.put("INVESTMENT_COST_AMOUNT", investmentOption1.getInvestmentCostAmt());
		investmentOptionValuesMap1.put("REVENUE_GENERATED_AMOUNT", investmentOption1.getRevenueGeneratedAmt());
		
		InvestmentOption investmentOption2 = new InvestmentOption();
		investmentOption2.setInvestmentOptionSeqNo(new BigInteger("2222"));
		investmentOption2.setInvestmentOptionName("Investment Option 2");
		investmentOption2.setInvestmentOptionTickerId("Ticker 2");
		investmentOption2.setPlanAssetsAmt(new BigDecimal("2222"));
		investmentOption2.setExpenseRatioPct(new BigDecimal("22.22"));
		investmentOption2.setRevenueSharePct(new BigDecimal("22.22"));
		investmentOption2.setInvestmentCostAmt(new BigDecimal("2222.22"));
		investmentOption2.setRevenueGeneratedAmt(new BigDecimal("2222.22"));
		Map<String, Object> investmentOptionValuesMap2 = new LinkedHashMap<String, Object>();
		investmentOptionValuesMap2.put("INVESTMENT_OPTION_NAME", investmentOption2.getInvestmentOptionName());
		investmentOptionValuesMap2.put("INVESTMENT_OPTION_TICKER_ID", investmentOption2.getInvestmentOptionTickerId());
		investmentOptionValuesMap2.put("PLAN_ASSETS_AMOUNT", investmentOption2.getPlanAssetsAmt());
		investmentOptionValuesMap2.put("EXPENSE_RATION_PERCENTAGE", investmentOption2.getExpenseRatioPct());
		investmentOptionValuesMap2.put("REVENUE_SHARE_PERCENTAGE", investmentOption2.getRevenueSharePct());
		investmentOptionValuesMap2.put("INVESTMENT_COST_AMOUNT", investmentOption2.getInvestmentCostAmt());
		investmentOptionValuesMap2.put("REVENUE_GENERATED_AMOUNT", investmentOption2.getRevenueGeneratedAmt());
		
		InvestmentOption investmentOption3 = new InvestmentOption();
		investmentOption3.setInvestmentOptionSeqNo(new BigInteger("3333"));
		investmentOption3.setInvestmentOptionName("Investment Option 3");
		investmentOption3.setInvestmentOptionTickerId("Ticker 3");
		investmentOption3.setPlanAssetsAmt(new BigDecimal("3333"));
		investmentOption3.setExpenseRatioPct(new BigDecimal("33.33"));
		investmentOption3.setRevenueSharePct(new BigDecimal("33.33"));
		investmentOption3.setInvestmentCostAmt(new BigDecimal("3333.33"));
		investmentOption3.setRevenueGeneratedAmt(new BigDecimal("3333.33"));
		Map<String, Object> investmentOptionValuesMap3 = new LinkedHashMap<String, Object>();
		investmentOptionValuesMap3.put("INVESTMENT_OPTION_NAME", investmentOption3.getInvestmentOptionName());
		investmentOptionValuesMap3.put("INVESTMENT_OPTION_TICKER_ID", investmentOption3.getInvestmentOptionTickerId());
		investmentOptionValuesMap3.put("PLAN_ASSETS_AMOUNT", investmentOption3.getPlanAssetsAmt());
		investmentOptionValuesMap3.put("EXPENSE_RATION_PERCENTAGE", investmentOption3.getExpenseRatioPct());
		investmentOptionValuesMap3.put("REVENUE_SHARE_PERCENTAGE", investmentOption3.getRevenueSharePct());
		investmentOptionValuesMap3.put("INVESTMENT_COST_AMOUNT", investmentOption3.getInvestmentCostAmt());
		investmentOptionValuesMap3.put("REVENUE_GENERATED_AMOUNT", investmentOption3.getRevenueGeneratedAmt());
		
		InvestmentOption investmentOption4 = new InvestmentOption();
		investmentOption4.setInvestmentOptionSeqNo(new BigInteger("4444"));
		investmentOption4.setInvestmentOptionName("Investment Option 4");
		investmentOption4.setInvestmentOptionTickerId("Ticker 4");
		investmentOption4.setPlanAssetsAmt(new BigDecimal("4444"));
		investmentOption4.setExpenseRatioPct(new BigDecimal("44.44"));
		investmentOption4.setRevenueSharePct(new BigDecimal("44.44"));
		investmentOption4.setInvestmentCostAmt(new BigDecimal("4444.44"));
		investmentOption4.setRevenueGeneratedAmt(new BigDecimal("4444.44"));
		Map<String, Object> investmentOptionValuesMap4 = new LinkedHashMap<String, Object>();
		investmentOptionValuesMap4.put("INVESTMENT_OPTION_NAME", investmentOption4.getInvestmentOptionName());
		investmentOptionValuesMap4.put("INVESTMENT_OPTION_TICKER_ID", investmentOption4.getInvestmentOptionTickerId());
		investmentOptionValuesMap4.put("PLAN_ASSETS_AMOUNT", investmentOption4.getPlanAssetsAmt());
		investmentOptionValuesMap4.put("EXPENSE_RATION_PERCENTAGE", investmentOption4.getExpenseRatioPct());
		investmentOptionValuesMap4.put("REVENUE_SHARE_PERCENTAGE", investmentOption4.getRevenueSharePct());
		investmentOptionValuesMap4.put("INVESTMENT_COST_AMOUNT", investmentOption4.getInvestmentCostAmt());
		investmentOptionValuesMap4.put("REVENUE_GENERATED_AMOUNT", investmentOption4.getRevenueGeneratedAmt());
		
		((LinkedHashMap<String, Object>)map).put(investmentOption1.getClass().getSimpleName() + "1", investmentOptionValuesMap1);
		((LinkedHashMap<String, Object>)map).put(investmentOption2.getClass().getSimpleName() + "2", investmentOptionValuesMap2);
		((LinkedHashMap<String, Object>)map).put(investmentOption3.getClass().getSimpleName() + "3", investmentOptionValuesMap3);
		((LinkedHashMap<String, Object>)map).put(investmentOption4.getClass().getSimpleName() + "4", investmentOptionValuesMap4);
		
		return map;
	}

}

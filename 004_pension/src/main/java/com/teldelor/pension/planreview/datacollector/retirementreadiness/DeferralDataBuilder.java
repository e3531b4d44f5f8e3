/*
 * Computes the average deferral percentage, and the number of participants it covers, for a
 * contract and month end. getDeferralData stamps the contract and date on the builder's single
 * DeferralVO and then calls fillAverageDeferral to set the average and the count. The same
 * DeferralVO object is returned on every call, so repeated calls on one builder overwrite and
 * share it.
 */
package com.teldelor.pension.planreview.datacollector.retirementreadiness;

import com.teldelor.pension.planreview.valueobject.ContractDeferrals;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.DeferralVO;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.apache.log4j.Logger;

public class DeferralDataBuilder {
	
    private static Logger logger = Logger.getLogger(DeferralDataBuilder.class);
	Long startTime = null;
	Long endTime = null;
    DeferralVO deferralVO = new DeferralVO();
	
	public DeferralVO getDeferralData(ContractVO c, int contract,
			Date monthEndDate) throws SQLException, ParseException {
		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator: DeferralDataBuilder.getDeferralData: start:"
					+ new Timestamp((new java.util.Date()).getTime()));
		}
		
		deferralVO.setCONTRACT_ID(contract);
		deferralVO.setMONTH_END_DATE(monthEndDate);

		fillAverageDeferral(c);
			
		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  DeferralDataBuilder.getDeferralData: End:"
					+ new Timestamp((new java.util.Date()).getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  DeferralDataBuilder.getDeferralData: Total Time in seconds:"
					+ totalTime);
		}
		
        return deferralVO;
	}
	
	/**
	 * A participant is counted when the before-tax or designated deferral percentage is above zero
	 * and the ACR status is one of the three listed values. The sum, however, adds the pre-tax and
	 * post-tax percentages.
	 */
	public void fillAverageDeferral(ContractVO c) {
		
		BigDecimal averagebalance = BigDecimal.ZERO;
		BigDecimal participantCount = BigDecimal.ZERO;
		BigDecimal totalAverageBalance = BigDecimal.ZERO;
		
		for (Map.Entry<Integer, ContractDeferrals> entry : c.getContractDeferralsMap().entrySet()) {
			if (entry.getValue().getBeforeTaxDefferPct()
					.compareTo(BigDecimal.ZERO) > 0
					|| entry.getValue().getDesigTaxDefferPct()
							.compareTo(BigDecimal.ZERO) > 0) {
				if ("ACRACTIVEWITHBALANCE".equals(entry.getValue().getAcrStatus()) ||
						"ACRACTIVENONCONTRIBUTING".equals(entry.getValue().getAcrStatus()) ||
						"ACRACTIVENOBALANCE".equals(entry.getValue().getAcrStatus())){
					averagebalance = averagebalance.add(entry.getValue()
							.getPreTaxPct().add(entry.getValue().getPostTaxPct()));
					participantCount = participantCount.add(BigDecimal.ONE);
				}
			}
		}
		// Without participants the average stays at zero. Otherwise it is rounded to one decimal
		// HALF_UP; for example, 6.0 and 4.25 sum to 10.25, which divided by 2 gives 5.125 and is
		// stored as 5.1.
		if (participantCount.compareTo(BigDecimal.ZERO) != 0) {
			totalAverageBalance = averagebalance.divide(participantCount, 1,
					RoundingMode.HALF_UP);
		}
		deferralVO.setAVERAGE_DEFERRAL_PCT(totalAverageBalance);
		deferralVO.setDEFERRAL_INFO_PARTICIPANT_CNT(participantCount);
	}	
}

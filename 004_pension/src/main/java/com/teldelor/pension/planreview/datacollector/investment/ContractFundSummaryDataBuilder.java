/*
 * Builds one summary record per contract fund for a single contract and month end, counting how
 * many participants hold that fund and totalling their net balances. The one static method walks
 * the contract's fund list in order. For each fund it scans every participant's holdings, creating
 * a record the first time the fund is seen and adding to it afterwards. Results come back in a
 * LinkedHashMap keyed by trimmed fund ID, so iteration follows the contract fund list.
 */
package com.teldelor.pension.planreview.datacollector.investment;

import com.teldelor.pension.planreview.valueobject.ContractFundSummaryVO;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.FundProfile;
import com.teldelor.pension.planreview.valueobject.ParticipantInvestmentProfile;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * A static class to create multiple ContractFundSummaryVOs from ContractInvestmentProfile
 * Each ContractFundSummaryVO contain investment_id, number of participants investing in it.
 * 
 */
public class ContractFundSummaryDataBuilder {
	
	/**
	 * Example: funds A and B, participant 1 holds A at 100, participant 2 holds A at 50 and B at
	 * 20. A ends with count 2 and assets 150. B is first created as a zero record while scanning
	 * participant 1, then raised to count 1 and assets 20.
	 */
	public static HashMap<String,ContractFundSummaryVO> getParticipantCountByInvestmentId(
			ContractInvestmentProfile cip, Integer contractNo, Date monthEndDate) {
		LinkedHashMap<String, ContractFundSummaryVO> investmentInfo = new LinkedHashMap<String, ContractFundSummaryVO>();
		HashMap<Integer, ParticipantInvestmentProfile> participantInvestmentMap = cip
				.getParticipantInvestments();
		for (String contractInvestmentId : cip.getContractFundList()) {
			// Both this ID and each holding key are trimmed (null becomes empty), so IDs that
			// differ only in surrounding whitespace match and share one map key.
			contractInvestmentId = StringUtils.trimToEmpty(contractInvestmentId);
			// No participants invested in any of the contract funds for the given contract ID
			if (participantInvestmentMap.isEmpty()) {
				// Setting up the ContractFundSummaryVO with investment ID and zero counts for participants and asset amounts
				ContractFundSummaryVO cfs = new ContractFundSummaryVO();
				cfs.setINVESTMENT_ID(contractInvestmentId);
				cfs.setINVESTED_PARTICIPANT_CNT(BigDecimal.ZERO);
				cfs.setASSETS_AMT(BigDecimal.ZERO);
				cfs.setCONTRACT_ID(contractNo);
				cfs.setMONTH_END_DATE(monthEndDate.toString());
				investmentInfo.put(contractInvestmentId, cfs);
			}
			// A participant with an empty fund map adds nothing here, so a fund gets a record only
			// if the participant map is empty or some participant holds at least one fund.
			for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : participantInvestmentMap.entrySet()) {
				ParticipantInvestmentProfile pip = entry.getValue();
				for (Map.Entry<String, FundProfile> fundProfileEntry : pip.getParticipantFunds().entrySet()) {
					if (contractInvestmentId.equals(StringUtils
							.trimToEmpty(fundProfileEntry.getKey())) == true) {
						if (investmentInfo.containsKey(contractInvestmentId) == true) {
							ContractFundSummaryVO contractFundSummary = investmentInfo
									.get(contractInvestmentId);
							contractFundSummary
									.setINVESTED_PARTICIPANT_CNT(contractFundSummary
											.getINVESTED_PARTICIPANT_CNT().add(
													BigDecimal.ONE));
							contractFundSummary
									.setASSETS_AMT(contractFundSummary
											.getASSETS_AMT().add(
													fundProfileEntry.getValue()
															.getNetBalance()));

						} else {
							// First matching holding for this fund: the count starts at one and
							// assets start at that holding's net balance.
							ContractFundSummaryVO cfs = new ContractFundSummaryVO();
							cfs.setINVESTMENT_ID(contractInvestmentId);
							cfs.setINVESTED_PARTICIPANT_CNT(BigDecimal.ONE);
							cfs.setASSETS_AMT(fundProfileEntry.getValue()
									.getNetBalance());
							cfs.setCONTRACT_ID(contractNo);
							cfs.setMONTH_END_DATE(monthEndDate.toString());
							investmentInfo.put(contractInvestmentId, cfs);
						}
					} else if (investmentInfo
							.containsKey(contractInvestmentId) == false) {
						// Setting a note for each of the contract fund ids for which no individual has invested in.
						ContractFundSummaryVO cfs = new ContractFundSummaryVO();
						// Placeholder made on the first non-matching holding; a later match finds
						// it through containsKey and adds to its zero counts instead of replacing
						// it.
						cfs.setINVESTMENT_ID(contractInvestmentId);
						cfs.setINVESTED_PARTICIPANT_CNT(BigDecimal.ZERO);
						cfs.setASSETS_AMT(BigDecimal.ZERO);
						cfs.setCONTRACT_ID(contractNo);
						cfs.setMONTH_END_DATE(monthEndDate.toString());
						investmentInfo.put(contractInvestmentId, cfs);
					}
				}
			}
		}
		// The declared type is HashMap, but the LinkedHashMap instance keeps insertion order for
		// callers that iterate it.
		return investmentInfo;
	}
}

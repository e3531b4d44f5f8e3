package com.teldelor.pension.service.fee;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.dao.ContractDataDao;
import com.teldelor.pension.service.fee.dao.ContractFeeDao;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.valueobject.RiaBandItem;
import com.teldelor.pension.service.fee.valueobject.RiaFeeDetails;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.SessionBean;

public class FeeServiceBean implements SessionBean {
	
	public Map<String, Object> getRiaFeesForProposal(int proposalNumber) throws SystemException {

		Map<String, Object> results = new HashMap<String, Object>();
		
		// These stay zero when no row of the matching code exists, so all four keys are always
		// present in the result.
		BigDecimal riaFeeBpsMaxRate = BigDecimal.ZERO;
		BigDecimal riaFeeAcBlend = BigDecimal.ZERO;
		BigDecimal riaFeeAcTiered = BigDecimal.ZERO;
		BigDecimal riaFeeBpsMaxAmt = BigDecimal.ZERO;
		
		List<RiaFeeDetails> riaBandFees = ContractFeeDao
				.getProposalRiaFees(proposalNumber);
		
		List<RiaBandItem> riaBlendBands = new ArrayList<RiaBandItem>();
		List<RiaBandItem> riaTieredBands = new ArrayList<RiaBandItem>();
		// Codes match case-insensitively. A row with any other fee code, or a null one, adds
		// nothing here but still appears under RIA_FEES.
		for (RiaFeeDetails riaBandfee : riaBandFees) {
			if (Constants.RiaFeeCode.CPM.getCode().equalsIgnoreCase(
					riaBandfee.getFeeCode())) {
				// If several CPM rows come back, the last one's rate and maximum amount win.
				riaFeeBpsMaxRate = riaBandfee.getAnnualFeepct();
				riaFeeBpsMaxAmt = riaBandfee.getAnnualMaxAmount();
			} else if (Constants.RiaFeeCode.CPB.getCode().equalsIgnoreCase(
					riaBandfee.getFeeCode())) {
				// Each CPB row overwrites the blended percentage, so the last row's value is kept,
				// while every row adds its own band in the order the DAO returns.
				riaFeeAcBlend = riaBandfee.getAnnualFeeDerivedPct();
				RiaBandItem riaband = new RiaBandItem();
				riaband.setBandMinAmount(riaBandfee.getMinAmount());
				riaband.setBandMaxAmount(riaBandfee.getMaxAmount());
				riaband.setBandAnnualFeePct(riaBandfee.getFeeBandAnnualFeePct());
				riaBlendBands.add(riaband);
			} else if (Constants.RiaFeeCode.CPS.getCode().equalsIgnoreCase(
					riaBandfee.getFeeCode())) {
				// Same rule for CPS: the last row's derived percentage wins, and each row adds a
				// tiered band.
				riaFeeAcTiered = riaBandfee.getAnnualFeeDerivedPct();
				RiaBandItem riaband = new RiaBandItem();
				riaband.setBandMinAmount(riaBandfee.getMinAmount());
				riaband.setBandMaxAmount(riaBandfee.getMaxAmount());
				riaband.setBandAnnualFeePct(riaBandfee.getFeeBandAnnualFeePct());
				riaTieredBands.add(riaband);
			}
		}

		results.put("RIA_FEE_BPS_MAX_RATE", riaFeeBpsMaxRate);
		results.put("RIA_FEE_BPS_MAX_AMOUNT", riaFeeBpsMaxAmt);
		results.put("RIA_FEE_AC_BLEND", riaFeeAcBlend);
		results.put("RIA_FEE_AC_TIERED", riaFeeAcTiered);
		results.put("RIA_FEES", riaBandFees);
		results.put("RIA_BLEND_BANDS", riaBlendBands);
		results.put("RIA_TIERED_BANDS", riaTieredBands);
		
		return results;
		
	}
	public Map<String, Object> getRiaFeesForContract(int contractNumber,
			Date asOfDate, boolean isSplitDataRequired)
					throws SystemException {
		// The expected participant count is looked up here, so callers of this overload need not
		// supply it.
		int numberOfParticipants = ContractDataDao.getContractExpectedParticipantCount(contractNumber);
		return getRiaFeesForContract(contractNumber, asOfDate, isSplitDataRequired, numberOfParticipants);
	}
}

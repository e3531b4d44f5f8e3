package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.dao.ContractDataDao;
import com.teldelor.pension.service.fee.dao.ContractFeeDao;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.valueobject.RiaBandItem;
import com.teldelor.pension.service.fee.valueobject.RiaFeeDetails;
import com.teldelor.pension.service.fee.valueobject.RiaShareItem;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.SessionBean;

public class FeeServiceBean implements SessionBean {

/**
 * Builds the fee map for one contract as of a date (now, if null). Scalar fees come from the band
 * rows, and split shares are added only when isSplitDataRequired. Keys with no matching row keep
 * zero, except RIA_FEE_AC_BLEND and RIA_FEE_AC_TIERED, which stay null.
 */
public Map<String, Object> getRiaFeesForContract(int contractNumber, Date asOfDate, boolean isSplitDataRequired,  int numberOfParticipants) throws SystemException {
		
	    Map<String, Object> result = new HashMap<String, Object>();
	    
	    BigDecimal riaFeeBpsRate = BigDecimal.ZERO;
	    BigDecimal riaFlatFeeProrata = BigDecimal.ZERO;
	    BigDecimal riaCalcFlatFeeProrata = BigDecimal.ZERO;
    	BigDecimal riaFlatFeePerHead= BigDecimal.ZERO;
    	BigDecimal riaFeeBpsMaxRate = BigDecimal.ZERO;
    	BigDecimal riaFeeAcBlend = null;
    	BigDecimal riaFeeAcTiered = null;
    	BigDecimal riaFeeYtdAmt = BigDecimal.ZERO;
    	BigDecimal riaFeeBpsMaxAmt = BigDecimal.ZERO;
         
    	BigDecimal riaFeePreviousMonthEndRate = BigDecimal.ZERO;
    	
    	BigDecimal riaTieredContractAssetsAmt = BigDecimal.ZERO;
    	BigDecimal riaBlendContractAssetsAmt = BigDecimal.ZERO;
    	Date riaBpsMaxMonthEnd = null;
    	boolean acBlendNewindicator = false;
    	boolean acTieredNewindicator = false;
    	Date riaBlendMonthEnd = null;
    	Date riaTieredMonthEnd = null;
    	
    	BigDecimal riaFeeBpsMinRate = BigDecimal.ZERO;
        BigDecimal riaFeeBpsMonthlyMinAmt = BigDecimal.ZERO;
       	BigDecimal riaMinFeePreviousMonthEndRate = BigDecimal.ZERO;
       	
       	BigDecimal cofidProrataDollarRate = BigDecimal.ZERO;
       	BigDecimal cofidCalcFlatFeeProrata = BigDecimal.ZERO;
       	
       	BigDecimal cofidBpsMinRate = BigDecimal.ZERO;
        BigDecimal cofidBpsMonthlyMinAmt = BigDecimal.ZERO;
       	BigDecimal cofidMinFeePreviousMonthEndRate = BigDecimal.ZERO;
        if (asOfDate == null) {
			asOfDate = new Date();
		}
        List<RiaFeeDetails> riaBandFees = new ArrayList<RiaFeeDetails>();
    
     Date latestMonthEndDate = ContractDataDao.getLatestContractMonthEndDate(contractNumber, asOfDate);
     // Band rows are read at the latest contract month end. The as-of date is used instead when no
     // month end exists or split data is required.
     if (latestMonthEndDate != null && !isSplitDataRequired) {
      riaBandFees = ContractFeeDao.getRiaBandFees(contractNumber, latestMonthEndDate);
     }
     else {
      riaBandFees = ContractFeeDao.getRiaBandFees(contractNumber, asOfDate);
     }
     
     ContractFeeDao.getContractAssetsSumAmmount(contractNumber, asOfDate);
	    riaFeeBpsRate = ContractFeeDao.getRiaBpsFeeForContract(contractNumber, asOfDate);
    	
		List<RiaBandItem> riaBlendBands = new ArrayList<RiaBandItem>();
		List<RiaBandItem> riaTieredBands = new ArrayList<RiaBandItem>();

        List<RiaShareItem> riaProrataShare = new ArrayList<RiaShareItem>();
        List<RiaShareItem> riaPerHeadShare = new ArrayList<RiaShareItem>();
        List<RiaShareItem> riaBpsMaxShare = new ArrayList<RiaShareItem>();
        List<RiaShareItem> riaBpsMinShare = new ArrayList<RiaShareItem>();
        List<RiaShareItem> riaBlendShare = new ArrayList<RiaShareItem>();
        List<RiaShareItem> riaTieredShare = new ArrayList<RiaShareItem>();
        List<RiaShareItem> riaBpsShare = new ArrayList<RiaShareItem>();
        
        List<RiaShareItem> cofidProrataShare = new ArrayList<RiaShareItem>();
        List<RiaShareItem> cofidBpsMinShare = new ArrayList<RiaShareItem>();
	  
		// Each row goes to the first branch whose fee code matches, case-insensitively, and then
		// moves to the next row. Unknown codes are ignored. If a code repeats, scalar values keep
		// the last row, while CPB and CPS rows each add one band.
		for (RiaFeeDetails riaBandfee : riaBandFees) {
			System.out.println("RIA Fee Code : ||"+riaBandfee.getFeeCode()+"|| ");
			
			if (Constants.RiaFeeCode.CPR.getCode().equalsIgnoreCase(riaBandfee.getFeeCode()) 
					&& riaBandfee.isCofidFeeInd()== false) {
				
				riaFlatFeeProrata = riaBandfee.getMonthlyFeeAmount();
				riaCalcFlatFeeProrata = riaBandfee.getCalcMonthlyFeeAmount();
				continue;
			}
			
			// CD, CPM, CPB and CPS match whatever the cofid flag is. CPR and CPF are split by the
			// flag.
			if (Constants.RiaFeeCode.CD.getCode().equalsIgnoreCase(riaBandfee.getFeeCode())) {
				riaFlatFeePerHead = riaBandfee.getMonthlyFeeAmount();
				continue;
			}
			
			if (Constants.RiaFeeCode.CPM.getCode().equalsIgnoreCase(riaBandfee.getFeeCode())) {
				riaFeeBpsMaxRate = riaBandfee.getAnnualFeepct();
				riaFeeBpsMaxAmt = riaBandfee.getAnnualMaxAmount();
				riaFeeYtdAmt = riaBandfee.getAnnualCollectedAmount();
				riaFeePreviousMonthEndRate = riaBandfee.getAnnualFeeDerivedPct();
				
				// A missing derived percentage is published as zero, not null.
				if(riaFeePreviousMonthEndRate == null){ 
					riaFeePreviousMonthEndRate = BigDecimal.ZERO;
					
				}
				riaBpsMaxMonthEnd = riaBandfee.getContractMonthEndDate(); 
				
				continue;
			}
			if (Constants.RiaFeeCode.CPB.getCode().equalsIgnoreCase(riaBandfee.getFeeCode())) {
				riaFeeAcBlend = riaBandfee.getAnnualFeeDerivedPct();
				// A missing derived percentage marks the blend as new. riaFeeAcBlend then stays
				// null unless the calc-fee rows below supply it.
				if(riaFeeAcBlend == null){
    				acBlendNewindicator = true;
    				
    			}
				riaBlendContractAssetsAmt = riaBandfee.getContractAssetsAmmount();
	        	RiaBandItem riaband = new RiaBandItem();
	        	riaband.setBandMinAmount(riaBandfee.getMinAmount());
	        	riaband.setBandMaxAmount(riaBandfee.getMaxAmount());
	        	riaband.setBandAnnualFeePct(riaBandfee.getFeeBandAnnualFeePct());
	        	riaBlendBands.add(riaband);
	        	riaBlendMonthEnd =riaBandfee.getContractMonthEndDate();
				continue;
			}
			
			if (Constants.RiaFeeCode.CPS.getCode().equalsIgnoreCase(riaBandfee.getFeeCode())) {
				riaFeeAcTiered = riaBandfee.getAnnualFeeDerivedPct();
				// Same rule as the blend branch: null marks tiered as new.
				if(riaFeeAcTiered == null){
    				acTieredNewindicator = true;
    				
    			}
				
				riaTieredContractAssetsAmt = riaBandfee.getContractAssetsAmmount();
				RiaBandItem riaband = new RiaBandItem();
				riaband.setBandMinAmount(riaBandfee.getMinAmount());
				riaband.setBandMaxAmount(riaBandfee.getMaxAmount());
				riaband.setBandAnnualFeePct(riaBandfee.getFeeBandAnnualFeePct());
				riaTieredBands.add(riaband);
				riaTieredMonthEnd =riaBandfee.getContractMonthEndDate();
				continue;
			}
			
			if (Constants.RiaFeeCode.CPF.getCode().equalsIgnoreCase(riaBandfee.getFeeCode()) && 
					!(riaBandfee.isCofidFeeInd())) {
				
				riaFeeBpsMinRate = riaBandfee.getAnnualFeepct();
				riaFeeBpsMonthlyMinAmt = riaBandfee.getMonthlyMinAmount();
				// Keep the zero default when no derived percentage exists.
				if(riaBandfee.getAnnualFeeDerivedPct() != null){
				riaMinFeePreviousMonthEndRate = riaBandfee.getAnnualFeeDerivedPct();
				}
				continue;
			}
			
			// Only cofid CPR rows reach here, because non-cofid CPR rows matched above.
			if (Constants.RiaFeeCode.CPR.getCode().equalsIgnoreCase(riaBandfee.getFeeCode()) 
					&& riaBandfee.isCofidFeeInd() == true) {
				cofidProrataDollarRate = riaBandfee.getMonthlyFeeAmount();
				cofidCalcFlatFeeProrata = riaBandfee.getCalcMonthlyFeeAmount();
				continue;
			}
			if (Constants.RiaFeeCode.CPF.getCode().equalsIgnoreCase(riaBandfee.getFeeCode()) && 
					riaBandfee.isCofidFeeInd() == true) {
				cofidBpsMinRate = riaBandfee.getAnnualFeepct();
				cofidBpsMonthlyMinAmt = riaBandfee.getMonthlyMinAmount();
				if(riaBandfee.getAnnualFeeDerivedPct() != null){
				cofidMinFeePreviousMonthEndRate = riaBandfee.getAnnualFeeDerivedPct();
				}
				continue;
			}
		}
		 List<RiaFeeDetails> riaBlendCalcFees = new ArrayList<RiaFeeDetails>();
		 if(acBlendNewindicator != true && riaBlendMonthEnd == null){
			 riaBlendCalcFees  = ContractFeeDao.getRiaCalcFees(contractNumber, asOfDate,riaBlendMonthEnd,"CPB");
		 }
	     // A calc-fee row overrides the blend percentage from the band rows, and the last CPB row
	     // wins.
	     for (RiaFeeDetails riaBlendCalcFee : riaBlendCalcFees) {
	    	if (Constants.RiaFeeCode.CPB.getCode().equalsIgnoreCase(riaBlendCalcFee.getFeeCode())) {
	  			riaFeeAcBlend = riaBlendCalcFee.getAnnualFeeDerivedPct();
	  			
	    	}
	     }
	     List<RiaFeeDetails> riaTieredCalcFees = new ArrayList<RiaFeeDetails>();
	     if(acTieredNewindicator != true && riaTieredMonthEnd == null){
	    	 riaTieredCalcFees  = ContractFeeDao.getRiaCalcFees(contractNumber, asOfDate,riaTieredMonthEnd,"CPS");
		 }
    	 for (RiaFeeDetails riaCalcFee : riaTieredCalcFees) {
 			if (Constants.RiaFeeCode.CPS.getCode().equalsIgnoreCase(riaCalcFee.getFeeCode())) {
 				riaFeeAcTiered = riaCalcFee.getAnnualFeeDerivedPct();
 			} 
    	 }
    	 DiscontuanceContractYearParam discontuanceContractYearParam = getContractDiscontinuanceParameters(contractNumber);
		 // Only the year of this date is replaced below. Its month and day are kept.
		 Date planYearDate = discontuanceContractYearParam.getContractReportYearEnd();
		 
		 // Reset the year-to-date amount depending on where the as-of date falls relative to the plan year end
		 if(riaFeeYtdAmt != null && riaBpsMaxMonthEnd != null){
	    	
	    	Calendar asOfPreviousMthDateCal = Calendar.getInstance();
	    	asOfPreviousMthDateCal.setTime(asOfDate);
	    	// The plan year end is moved into the year of the month before the as-of date. An
	    	// as-of date early in a year can then still compare against the plan year end just
	    	// past. Example: plan year ending on the last day of the final month, as-of date in
	    	// the first month of year N+1. The previous month falls in year N, so planYearDate
	    	// lands at the end of year N and the one-month window covers the as-of date.
	    	asOfPreviousMthDateCal.add(Calendar.MONTH,-1);
	    	int asOfPreviousMthDateYear = asOfPreviousMthDateCal.get(Calendar.YEAR); 
	    	Calendar pyedCal = Calendar.getInstance();
	    	pyedCal.setTime(planYearDate);
	    	pyedCal.set(Calendar.YEAR, asOfPreviousMthDateYear);
	    	planYearDate = pyedCal.getTime();
	    	
	    	Calendar pyedPlus1MthCal = Calendar.getInstance();
	    	pyedPlus1MthCal.setTime(planYearDate);
	    	pyedPlus1MthCal.add(Calendar.MONTH,1);
	    	Date planYearPlus1MthDate = pyedPlus1MthCal.getTime();
	    	
	    	Calendar riaBpsMaxMonthEndCal = Calendar.getInstance();
	    	riaBpsMaxMonthEndCal.setTime(riaBpsMaxMonthEnd);
	    	int riaBpsMaxMonthEndYear=riaBpsMaxMonthEndCal.get(Calendar.YEAR);
	    	
	    	Calendar asOfDateCal = Calendar.getInstance();
	    	asOfDateCal.setTime(asOfDate);
	    	int asOfDateYear=asOfDateCal.get(Calendar.YEAR);
	    	
	    	
	    	// Inside the month after plan year end, collected year-to-date is always reset to
	    	// zero.
	    	if(asOfDate.compareTo(planYearDate) >= 0 && asOfDate.compareTo(planYearPlus1MthDate) <= 0 ){
	    		riaFeeYtdAmt =BigDecimal.ZERO;
	    	}else if(asOfDate.compareTo(planYearPlus1MthDate) > 0){
	    		// Later than that month, the amount is kept only if the max-fee month end falls
	    		// after the shifted plan year end.
	    		if(riaBpsMaxMonthEnd.compareTo(planYearDate) <= 0 ){
	    			riaFeeYtdAmt =BigDecimal.ZERO;
	    		}
	    	}
	    	else if(riaBpsMaxMonthEndYear != asOfDateYear){
	    		riaFeeYtdAmt =BigDecimal.ZERO;
	    	}
		 }
		 
		// Without split data every share list stays empty, but each list is still published.
		if (isSplitDataRequired){
		
		List<RiaFeeDetails> riaShareFees = ContractFeeDao.getRiaShareFees(contractNumber, asOfDate);
		
		// Share rows follow the same code and cofid routing as the band rows. The one difference
		// is that CP rows fill the bps share.
		for (RiaFeeDetails riaSharefee : riaShareFees) {
			if (Constants.RiaFeeCode.CPR.getCode().equalsIgnoreCase(riaSharefee.getFeeCode())
					&& !(riaSharefee.isCofidFeeInd())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				riaProrataShare.add(riashare);
				continue;
			}
			
			if (Constants.RiaFeeCode.CD.getCode().equalsIgnoreCase(riaSharefee.getFeeCode())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				riaPerHeadShare.add(riashare);
				continue;
			}
			if (Constants.RiaFeeCode.CPM.getCode().equalsIgnoreCase(riaSharefee.getFeeCode())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				riaBpsMaxShare.add(riashare);
				continue;
			}
			if (Constants.RiaFeeCode.CPB.getCode().equalsIgnoreCase(riaSharefee.getFeeCode())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				riaBlendShare.add(riashare);
				continue;
			}
			if (Constants.RiaFeeCode.CPS.getCode().equalsIgnoreCase(riaSharefee.getFeeCode())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				riaTieredShare.add(riashare);
				continue;
			}
			if (Constants.RiaFeeCode.CP.getCode().equalsIgnoreCase(riaSharefee.getFeeCode())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				riaBpsShare.add(riashare);
				continue;
			}
			if (Constants.RiaFeeCode.CPF.getCode().equalsIgnoreCase(riaSharefee.getFeeCode()) && 
					!(riaSharefee.isCofidFeeInd())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				riaBpsMinShare.add(riashare);
				continue;
			}
			if (Constants.RiaFeeCode.CPF.getCode().equalsIgnoreCase(riaSharefee.getFeeCode()) && 
					(riaSharefee.isCofidFeeInd())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				cofidBpsMinShare.add(riashare);
				continue;
			}
			if (Constants.RiaFeeCode.CPR.getCode().equalsIgnoreCase(riaSharefee.getFeeCode()) && 
					(riaSharefee.isCofidFeeInd())) {
				RiaShareItem riashare = new RiaShareItem();
				riashare.setRiaFirmCode(riaSharefee.getFirmCode());
				riashare.setRiaFirmName(riaSharefee.getFirmName());
				riashare.setRiaSplitPct(riaSharefee.getSplitPct());
				cofidProrataShare.add(riashare);
				continue;
			}
			
		}
		
		    // The fallback runs only for a nonzero bps rate that has no CP share rows.
		    if(riaFeeBpsRate != null && riaFeeBpsRate.compareTo(BigDecimal.ZERO) != 0 && 
		    		 (riaBpsShare == null || riaBpsShare.isEmpty())){
		    
		    	List<RiaFeeDetails> riaShareFeesForBps = ContractFeeDao.getRiaShareFeesForBps(contractNumber, asOfDate);
		    	BigDecimal riaBpsTotalAmt = BigDecimal.ZERO;
		    	if(!riaShareFeesForBps.isEmpty()){
		    		for (RiaFeeDetails riaShareFeeForBps : riaShareFeesForBps) {
		    			riaBpsTotalAmt = riaBpsTotalAmt.add(riaShareFeeForBps.getSplitPct());
		    	 }
		    		for (RiaFeeDetails riaShareForBps : riaShareFeesForBps) {
		    		RiaShareItem riashare = new RiaShareItem();
					riashare.setRiaFirmCode(riaShareForBps.getFirmCode());
					riashare.setRiaFirmName(riaShareForBps.getFirmName());
					// Each split is rescaled to a percentage of the fallback rows' total. Example:
					// splits 30 and 20 total 50 and become 60 and 40.
					riashare.setRiaSplitPct(riaShareForBps.getSplitPct().multiply(new BigDecimal(100)).divide(riaBpsTotalAmt));
					riaBpsShare.add(riashare);
		    	 }
		    	}
		    	
		    }
	  } 
		// The map keys below are the contract with callers, so renaming any of them breaks their
		// lookups.
		result.put("RIA_FEE_BPS_RATE", riaFeeBpsRate);
		result.put("RIA_FLAT_FEE_PRE_HEAD", riaFlatFeePerHead);
		result.put("RIA_FLAT_FEE_PRORATA", riaFlatFeeProrata);
		result.put("RIA_CALC_FLAT_FEE_PRORATA", riaCalcFlatFeeProrata);
		result.put("RIA_FEE_BPS_MAX_RATE", riaFeeBpsMaxRate);
		result.put("RIA_FEE_BPS_MAX_AMOUNT", riaFeeBpsMaxAmt);
		result.put("RIA_FEE_PREVIOUS_MONTH_END_RATE", riaFeePreviousMonthEndRate);
		result.put("RIA_FEE_YTD_AMOUNT", riaFeeYtdAmt);
		result.put("RIA_FEE_BLEND_CONTRACT_ASSETS_AMOUNT", riaBlendContractAssetsAmt);
		result.put("RIA_FEE_TIERED_CONTRACT_ASSETS_AMOUNT", riaTieredContractAssetsAmt);
		result.put("RIA_FEE_AC_BLEND", riaFeeAcBlend);
		result.put("RIA_FEE_AC_TIERED", riaFeeAcTiered);
		result.put("RIA_AC_BLEND_NEW_INDICATOR", acBlendNewindicator);
		result.put("RIA_AC_TIERED_NEW_INDICATOR", acTieredNewindicator);
		result.put("RIA_FEE_BPS_MIN_RATE", riaFeeBpsMinRate);
		result.put("RIA_FEE_BPS_MIN_MONTHLY_AMOUNT", riaFeeBpsMonthlyMinAmt);
		result.put("RIA_MIN_FEE_PREVIOUS_MONTH_END_RATE", riaMinFeePreviousMonthEndRate);
		result.put("COFID_FEE_BPS_MIN_RATE", cofidBpsMinRate);
		result.put("COFID_FEE_BPS_MIN_MONTHLY_AMOUNT", cofidBpsMonthlyMinAmt);
		result.put("COFID_MIN_FEE_PREVIOUS_MONTH_END_RATE", cofidMinFeePreviousMonthEndRate);
		result.put("COFID_FLAT_FEE_PRORATA", cofidProrataDollarRate);
		
		result.put("RIA_FEES", riaBandFees);
		result.put("RIA_BLEND_BANDS", riaBlendBands);
		result.put("RIA_TIERED_BANDS", riaTieredBands);
		result.put("RIA_PRORATA_SHARE", riaProrataShare);
		result.put("RIA_PER_HEAD_SHARE", riaPerHeadShare);
		result.put("RIA_BPS_MAX_SHARE", riaBpsMaxShare);
		result.put("RIA_BPS_MIN_SHARE", riaBpsMinShare);
		result.put("RIA_BLEND_SHARE", riaBlendShare);
		result.put("RIA_TIERED_SHARE", riaTieredShare);
		result.put("RIA_BPS_SHARE", riaBpsShare);
		
		result.put("COFID_PRORATA_SHARE", cofidProrataShare);
		result.put("COFID_BPS_MIN_SHARE", cofidBpsMinShare);
		
		BigDecimal riaProrataConvertedLives = BigDecimal.ZERO;
        BigDecimal cofidProrataConvertedLives = BigDecimal.ZERO;

        BigDecimal numberOfLives = new BigDecimal(numberOfParticipants);

        // When a month end exists, the participant count at that month end replaces the caller's
        // numberOfParticipants.
        if (latestMonthEndDate != null) {
            numberOfLives = new BigDecimal(String.valueOf(ContractDataDao.getNumberOfParticipant(contractNumber, latestMonthEndDate)));
        }

        // No participants gives zero per-life amounts rather than dividing by zero.
        if (numberOfLives.compareTo(BigDecimal.ZERO) == 0) {

            riaProrataConvertedLives = BigDecimal.ZERO;
            cofidProrataConvertedLives = BigDecimal.ZERO;
        } else {

            // Rounded to 6 places, half up. Example: 100.00 over 3 lives gives 33.333333.
            riaProrataConvertedLives = riaCalcFlatFeeProrata.divide(numberOfLives, 6, RoundingMode.HALF_UP);
            cofidProrataConvertedLives = cofidCalcFlatFeeProrata.divide(numberOfLives, 6, RoundingMode.HALF_UP);
        }

        result.put("RIA_PRORATA_CONVERTED_LIVES", riaProrataConvertedLives);
        result.put("COFID_PRORATA_CONVERTED_LIVES", cofidProrataConvertedLives);

		return result;
	}

}

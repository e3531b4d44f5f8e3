package com.teldelor.pension.service.document.data;
import com.teldelor.pension.service.common.util.DateFormatter;
import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.common.valueobject.DefaultInvestmentFundObjective;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.DefaultInvestmentFundVO;
import com.teldelor.pension.service.contract.valueobject.ScheduleAmount;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.document.MergeField;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.notices.valueobject.NoticePlanVestingMTExcludeVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class AnnualNoticeData extends BaseNoticeData {

	@MergeField(name = "tSHves")
	public List<HashMap<String, Object>> getTSHves() throws NoticeDataException {
		List<HashMap<String, Object>> tSHves = new ArrayList<HashMap<String, Object>>();
		
		// When getHasSHAddEC is false, the table is empty rather than an exception.
		if (getHasSHAddEC()) {
			Collection<VestingSchedule> vestingScheduleList = getNoticeDataItem().getNoticePlanCommonVO().getVestingSchedules();
			List<NoticePlanVestingMTExcludeVO> noticePlanVestingList = getNoticeDataItem().getNoticePlanDataVO().getNoticePlanVestingMTExcludeVOShList();
			
			for (VestingSchedule vestingSchedule : vestingScheduleList) {
				// Schedules with a blank vesting schedule type never produce a row.
				if (StringUtils.isNotBlank(vestingSchedule.getVestingScheduleType())) {	// i.e. not empty
					HashMap<String, Object> dataMap = new HashMap<String, Object>();
					
					if (noticePlanVestingList.size() > 0){	
						for(NoticePlanVestingMTExcludeVO nPlanVestingList : noticePlanVestingList){		
							
							// an excluded entry for this money type adds nothing
							if(nPlanVestingList.getMoneyTypeId().toString().trim().equals(vestingSchedule.getMoneyTypeShortName().toString().trim())){
								continue;
							}
							else
							{
								dataMap.put("montypenonexcl", vestingSchedule.getMoneyTypeLongName());
								
								int count = 0;
								for (ScheduleAmount schAmt : vestingSchedule.getSchedules()) {
									// Keys "0", "1", "2", and so on follow the iteration order of
									// getSchedules(), so the template's columns depend on that
									// order.
									dataMap.put(Integer.toString(count), DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(schAmt.getAmount()));
									count++;
								}
								
								tSHves.add(dataMap);	
							}
						}
					}else		
					{
						dataMap.put("montypenonexcl", vestingSchedule.getMoneyTypeLongName());
						
						int count = 0;
						for (ScheduleAmount schAmt : vestingSchedule.getSchedules()) {
							dataMap.put(Integer.toString(count), DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(schAmt.getAmount()));
							count++;
						}
						
						tSHves.add(dataMap);
						
					}
					
				}
				
				
			}
		}
		
		return tSHves;
	}
	
	@MergeField(name = "tEves")
	public List<HashMap<String, Object>> getTEves() throws NoticeDataException {
		List<HashMap<String, Object>> tEves = new ArrayList<HashMap<String, Object>>();
		
		// When getHasEACAEC is false, the table is empty rather than an exception.
		if (getHasEACAEC()) {
			Collection<VestingSchedule> vestingScheduleList = getNoticeDataItem().getNoticePlanCommonVO().getVestingSchedules();
			List<NoticePlanVestingMTExcludeVO> noticePlanVestingList = 	getNoticeDataItem().getNoticePlanDataVO().getNoticePlanVestingMTExcludeVOEacaList();
			
		for (VestingSchedule vestingSchedule : vestingScheduleList) {
				if (StringUtils.isNotBlank(vestingSchedule.getVestingScheduleType())) {	// i.e. not empty
					HashMap<String, Object> dataMap = new HashMap<String, Object>();
					if (noticePlanVestingList.size() > 0){	
						
						for(NoticePlanVestingMTExcludeVO nPlanVestingList : noticePlanVestingList){		
							
							// an excluded entry for this money type adds nothing
							if(nPlanVestingList.getMoneyTypeId().toString().trim().equals(vestingSchedule.getMoneyTypeShortName().toString().trim())){
								continue;
							}
							else
							{
								dataMap.put("montypenonexcl", vestingSchedule.getMoneyTypeLongName());
														
								int count = 0;
								for (ScheduleAmount schAmt : vestingSchedule.getSchedules()) {
									dataMap.put(Integer.toString(count), DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(schAmt.getAmount()));
									count++;
								}
								
								tEves.add(dataMap);
							}
						}
					}else{	dataMap.put("montypenonexcl", vestingSchedule.getMoneyTypeLongName());
			
			int count = 0;
			for (ScheduleAmount schAmt : vestingSchedule.getSchedules()) {
				dataMap.put(Integer.toString(count), DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(schAmt.getAmount()));
				count++;
			}
			
			tEves.add(dataMap);
			
		}
			}}
		}
		
		return tEves;
	}

	@MergeField(name = "dIRSAmt")
	public String getDIrsAmt() throws NoticeDataException {
		// The empty string is returned only when getHasSHorEACAorQACA is false; otherwise a
		// missing amount throws.
		String irsAmt ="";
		if (getHasSHorEACAorQACA()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanCommonVO() != null 
					&& getNoticeDataItem().getNoticePlanCommonVO().getIrsAnnualRegularMaximumAmount() != null) {
				BigDecimal irmAmtMax = getNoticeDataItem().getNoticePlanCommonVO().getIrsAnnualRegularMaximumAmount();
				return DateFormatter.formatRoundUpWithDollarSymbolTwoDecimal(irmAmtMax);
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" +  getNoticeDataItem().getContractId());
				throw new NoticeDataException("dIRSAmt", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD); 
			}
		}
	
		return irsAmt; 
	}
	
	@MergeField(name = "dIRSYear")
	public String getDIrsYear() throws NoticeDataException {
		// The empty string is returned only when getHasSHorEACAorQACA is false; otherwise a
		// missing year throws.
		String irsYear = "";
		if (getHasSHorEACAorQACA()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanCommonVO() != null 
					&& getNoticeDataItem().getNoticePlanCommonVO().getIrsContributionYear() != null) {
				Integer irmAmtMax = getNoticeDataItem().getNoticePlanCommonVO().getIrsContributionYear();
				return irmAmtMax.toString();
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" +  getNoticeDataItem().getContractId());
				throw new NoticeDataException("dIRSYear", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD); 
			}
		}
	
		return irsYear; 
	}
	
	/**
	 * 11 to 13 take "th" even though they end in 1 to 3: 1 gives "st", 12 gives "th", 22 gives
	 * "nd", 23 gives "rd".
	 */
	private String getDayNumberSuffix(int day) {
		if (day>=11 && day<=13) {
			return "th";
		}
		switch (day % 10) {
		case 1:
			return "st";
		case 2:
			return "nd";
		case 3:
			return "rd";
		default:
			return "th";
		}
	}

	@MergeField(name = "tTDF")
	public List<HashMap<String, Object>> getTTDF() throws NoticeDataException {
		List<HashMap<String, Object>> tTDF = new ArrayList<HashMap<String, Object>>();

		// getHasTargetDate throws unless there is exactly one default investment, so this table
		// can fail before any row is built.
		if (getHasTargetDate()) {
			// Plan year start is the day after plan year end, moved to next calendar year; an end
			// of June 30 gives July 1 of next year. Without a plan year end, the cutoff is the
			// current moment.
			DayOfYear planYearEndDate = getNoticeDataItem().getNoticePlanCommonVO().getPlanYearEnd();
			Calendar planYearStartDate = Calendar.getInstance();

			if (planYearEndDate != null) {
				planYearStartDate.setTime(planYearEndDate.getAsDate());
				planYearStartDate.add(Calendar.DATE, 1);
				planYearStartDate.set(Calendar.YEAR,
						Calendar.getInstance().get(Calendar.YEAR) + 1);
			}

			Map<String, DefaultInvestmentFundObjective> dioFundObjective = getNoticeDataItem().getDioFundObjects();
			// 9999 is compared against real start years. leastStartYear only reflects funds
			// already visited, so the "or earlier" label depends on the iteration order of
			// getDioFundObjects().
			int startYear = 9999;
			int leastStartYear = 9999;
			for (DefaultInvestmentFundObjective defaultInvObj : dioFundObjective.values()) {
				Date latestEffectiveDate = null;
				HashMap<String, Object> dataMap = new HashMap<String, Object>();
				// Picks the objective with the latest effective date on or before the plan year
				// start cutoff; null keys are ignored.
				for (Date effectiveDate : defaultInvObj.getFundObjective().keySet()) {
					if (effectiveDate != null
							&& (effectiveDate.before(planYearStartDate.getTime()) || effectiveDate.equals(planYearStartDate.getTime()))
							&& ((latestEffectiveDate == null || effectiveDate
							.after(latestEffectiveDate)))) {
						latestEffectiveDate = effectiveDate;
					}
				}

				dataMap.put("dfltfundname", defaultInvObj.getFundName());
				// A fund with no start or end date uses the current year for that end of the
				// range.
				Calendar startDate = Calendar.getInstance();
				Calendar endDate = Calendar.getInstance();
				if(defaultInvObj.getFundStartDate()!=null){
					startDate.setTime(defaultInvObj.getFundStartDate());
				}
				if(defaultInvObj.getFundEndDate()!=null){
					endDate.setTime(defaultInvObj.getFundEndDate());
				}				
				startYear = startDate.get(Calendar.YEAR);   
				if(startYear<=leastStartYear){
					leastStartYear=startYear;
				}
				String yearDisplayString; 
				// Reached only when a fund's start date falls in year 9999; the label is one less
				// than the least start year seen so far.
				if(startYear==9999){
					yearDisplayString=(leastStartYear-1)+ " or earlier";
				} else {
					yearDisplayString=startYear + "-" + endDate.get(Calendar.YEAR);
				}
				
				dataMap.put("daterange",yearDisplayString);
				
				if (latestEffectiveDate != null 
						&& StringUtils.isNotBlank((String)defaultInvObj.getFundObjective().get(latestEffectiveDate))) {
					String defaultInvObjective =  (String)defaultInvObj.getFundObjective().get(latestEffectiveDate);
					defaultInvObjective =defaultInvObjective.trim();
					// Trims, drops one trailing period and appends exactly one: "Growth. " and
					// "Growth" both become "Growth.".
					if(defaultInvObjective.charAt(defaultInvObjective.length() - 1) == '.') {
					    defaultInvObjective = defaultInvObjective.substring(0, defaultInvObjective.length() - 1).trim();
					}
					defaultInvObjective = new StringBuffer(defaultInvObjective).append(".").toString();
					dataMap.put("invobj", defaultInvObjective);
					
					tTDF.add(dataMap);
				} else {
					dataMap.put("invobj","NA");
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" +  getNoticeDataItem().getContractId());
					throw new NoticeDataException("tTDF", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD); 
				}
			}
		}

		return tTDF;
	}
	
	@MergeField(name = "cHasTargetDate")
	public boolean getHasTargetDate() throws NoticeDataException {
		boolean hasTargetDate = false;
		// Exactly one default investment is required; zero or several throws instead of returning
		// false. The "LCF" check ignores case.
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanCommonVO() != null
				&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments() != null
				&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments().size()==1 ){
			Collection<DefaultInvestmentFundVO> defaultInvestmentFunds = getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments();
			for (DefaultInvestmentFundVO defaultInvestmentFundVO : defaultInvestmentFunds) {
				if ("LCF".equalsIgnoreCase(defaultInvestmentFundVO.getAssetClass())) {
					hasTargetDate = true;
				}
			}
		} else {
			NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" +  getNoticeDataItem().getContractId());
			throw new NoticeDataException("cHasTargetDate", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD); 
		}
		return hasTargetDate;
	}
	

	@MergeField(name = "cHasTargetRisk")
	public boolean getHasTargetRisk() throws NoticeDataException {
		boolean hasTargetRisk = false;
		// Same exactly-one rule as getHasTargetDate; the "LSF" check ignores case.
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanCommonVO() != null
				&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments() != null
				&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments().size()==1 ){
		Collection<DefaultInvestmentFundVO> defaultInvestmentFunds =
				getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments();
		for (DefaultInvestmentFundVO defaultInvestmentFundVO : defaultInvestmentFunds) {
			if ("LSF".equalsIgnoreCase(defaultInvestmentFundVO.getAssetClass())) {
				hasTargetRisk = true;
			}
		}
	}else {
		NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" +  getNoticeDataItem().getContractId());
		throw new NoticeDataException("cHasTargetRisk", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD); 
	}
	return hasTargetRisk;
	}
	
	@MergeField(name = "cHasDIONotTDF")
	public boolean getHasDIONotTDF() throws NoticeDataException {
		// True for every single default investment whose asset class is not "LCF", target risk
		// included, and it inherits getHasTargetDate's exception.
		boolean hasDioNotTdf = true;
		if (getHasTargetDate()) {
			hasDioNotTdf = false;
		}
		return hasDioNotTdf;
	}	
	
	@MergeField(name = "dDfltFund")
	public String getDFIFund() throws NoticeDataException {
		String defaultInvFund = "";
		// Unlike the flag getters, a count other than one yields an empty string, not an
		// exception.
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanCommonVO() != null
				&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments() != null
				&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments().size() == 1) {
			Collection<DefaultInvestmentFundVO> defaultInvestmentFunds =
					getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments();
			for (DefaultInvestmentFundVO defaultInvestmentFundVO : defaultInvestmentFunds) {
				// Life cycle funds are shown by their fund family display name rather than the
				// fund name.
				if(defaultInvestmentFundVO.isLifeCycleFund()){
					defaultInvFund = defaultInvestmentFundVO.getFundFamilyDisplayName();
				}
				else{
					defaultInvFund = defaultInvestmentFundVO.getFundName();
					}	
			}
		}
		return defaultInvFund;
	}

	@MergeField(name = "dInvObj")
	public String getDInvObj() throws NoticeDataException {
		String defaultInvObjective = "";
		// When the default investment is "LCF", no lookup happens and the result is an empty
		// string.
		if (getHasDIONotTDF()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanCommonVO() != null
					&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments() != null 
					&& getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments().size() == 1) {
				Collection<DefaultInvestmentFundVO> defaultInvestmentFunds =
						getNoticeDataItem().getNoticePlanCommonVO().getDefaultInvestments();
				for (DefaultInvestmentFundVO defaultInvestmentFundVO : defaultInvestmentFunds) {
					Map<String, DefaultInvestmentFundObjective> dioFundObjective = getNoticeDataItem().getDioFundObjects();
					// The objective is looked up by fund id in getDioFundObjects(); the fund-year
					// cutoff below matches the one in getTTDF.
					DefaultInvestmentFundObjective dioFundObject =  dioFundObjective.get(defaultInvestmentFundVO.getFundId());
					// The plan year start cutoff is rebuilt per fund, the same way as in getTTDF.
					DayOfYear planYearEndDate = getNoticeDataItem().getNoticePlanCommonVO().getPlanYearEnd();
					Calendar planYearStartDate = Calendar.getInstance();

					if (planYearEndDate != null) {
						planYearStartDate.setTime(planYearEndDate.getAsDate());
						planYearStartDate.add(Calendar.DATE, 1);
						planYearStartDate.set(Calendar.YEAR,
								Calendar.getInstance().get(Calendar.YEAR) + 1);
					}

					Date latestEffectiveDate = null;
					for (Date effectiveDate : dioFundObject.getFundObjective().keySet()) {
						if (effectiveDate != null
								&& (effectiveDate.before(planYearStartDate.getTime()) || effectiveDate.equals(planYearStartDate.getTime()))
								&& ((latestEffectiveDate == null || effectiveDate
								        .after(latestEffectiveDate)))) {
							latestEffectiveDate = effectiveDate;
						}
					}
					
					if (latestEffectiveDate != null 
							&& StringUtils.isNotBlank((String)dioFundObject.getFundObjective().get(latestEffectiveDate))){
						defaultInvObjective =  (String)dioFundObject.getFundObjective().get(latestEffectiveDate);
					} else {
						NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" +  getNoticeDataItem().getContractId());
						throw new NoticeDataException("dInvObj", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD); 
						
					}
				}
			} else {		
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" +  getNoticeDataItem().getContractId());
				throw new NoticeDataException("dInvObj", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD); 
				
			}
		}
		
		// An empty result skips this block, so charAt is never called on an empty string.
		if(defaultInvObjective != null
				&& StringUtils.isNotEmpty(defaultInvObjective)
				&& StringUtils.isNotBlank(defaultInvObjective)){
			defaultInvObjective =  defaultInvObjective.trim();
			// Same period normalisation as the target date table: exactly one trailing period.
			if(defaultInvObjective.charAt(defaultInvObjective.length() - 1) == '.') {
				defaultInvObjective = defaultInvObjective.substring(0, defaultInvObjective.length() - 1).trim();
			}
			defaultInvObjective = new StringBuffer(defaultInvObjective).append(".").toString();		
		}
		return defaultInvObjective;
	}
	
	
	@MergeField(name = "cHasHard0")
	public boolean getCHasHarD0() throws NoticeDataException {
		boolean getCHasHarD0 = false;
		
		// A null hardship restriction leaves the flag false, so cNotHard0 is then true.
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanDataVO() != null
				&& getNoticeDataItem().getNoticePlanDataVO().getContributionsAndDistributionsVO().getContirbutionRestirictionOnHardships()!= null) {
			
			Integer contirbutionRestirictionOnHardships = getNoticeDataItem().getNoticePlanDataVO().getContributionsAndDistributionsVO().getContirbutionRestirictionOnHardships();
			

			// Only a value of exactly 0 sets the flag; any other number clears it.
			if(contirbutionRestirictionOnHardships.intValue() == 0 )
			{
			getCHasHarD0 = true;
			}
			else
			{
				getCHasHarD0 = false;
			}
			
		}
					
		return getCHasHarD0;
	}
	
	@MergeField(name = "cNotHard0")
	public boolean getCNotHarD0() throws NoticeDataException {
		boolean getCNotHarD0 ;
		
		// Plain negation of getCHasHarD0, including the case where restriction data is absent.
		if (!getCHasHarD0()) {
			getCNotHarD0 = true;
			
		}else{
			getCNotHarD0 = false; 
		}

		return getCNotHarD0;
	}
	
	
	@MergeField(name = "cHasEEDefMaxNotIRSMaxOnly")
	public boolean getCHasDefferalMaxNotIRSMax() throws NoticeDataException {
		boolean getCHasDefferalMaxNotIRSMax;
		
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanCommonVO() != null) {
			// The percent is compared as BigDecimal, but the amount is truncated by intValue(), so
			// a maximum amount of 0.50 counts as 0 and does not set the flag.
			if((getNoticeDataItem().getNoticePlanCommonVO().getDeferralMaxPercent() != null 
					&& getNoticeDataItem().getNoticePlanCommonVO().getDeferralMaxPercent().compareTo(BigDecimal.ZERO) > 0)
					 
					||
					
					(getNoticeDataItem().getNoticePlanCommonVO().getDeferralMaxAmount() != null 
					&& getNoticeDataItem().getNoticePlanCommonVO().getDeferralMaxAmount().intValue() > 0 ))
					{
				
				 getCHasDefferalMaxNotIRSMax = true;
				
				}else{
					  getCHasDefferalMaxNotIRSMax = false; 
				}
			
			
		}
		else
		{
			// This failure is logged at info level without the contract id, unlike the other
			// missing-field paths.
			NoticeExceptionUtility.logInfo("NoticeDataException");
			throw new NoticeDataException("cHasEEDefMaxNotIRSMaxOnly", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
		}
		
		return getCHasDefferalMaxNotIRSMax;
	}
	
	@MergeField(name = "cHasAdHoc")
	public boolean getChasAdHoc() throws NoticeDataException {
		boolean adHocNoticeFlag;
		// A null notice item counts as not ad hoc, making cNOTAdHoc true.
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().isAdHocRequest()) {
			adHocNoticeFlag = true;
		} else {
			adHocNoticeFlag = false;
		}
		return adHocNoticeFlag;
	}
	
	@MergeField(name = "cNOTAdHoc")
	public boolean getCNotAdHoc() throws NoticeDataException {
		boolean adNotHocNoticeFlag;
		if (!getChasAdHoc()) {
			adNotHocNoticeFlag = true;
		} else {
			adNotHocNoticeFlag = false;
		}
		return adNotHocNoticeFlag;
	}
}

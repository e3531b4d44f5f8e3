/*
 * Assembles a CommonVO for one contract and month end by calling static and instance DAO lookups
 * and copying each result onto the value object. getCommonData fills the full record, derives the
 * FSW and retirement-legend indicators from fund data, and then hands the object to
 * fillCommonIndicators. getCommonDataPre2015 fills only the id, date, asset total, location and
 * defined-benefit fields. startTime, endTime and warrantyValidationVO are instance fields that
 * each getCommonData call overwrites.
 */
package com.teldelor.pension.planreview.datacollector;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.dao.ContractReviewCommonDao;
import com.teldelor.pension.planreview.dao.InvestmentDao;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;
import com.sun.jmx.snmp.Timestamp;

import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class CommonDataBuilder {
	
	private static final String COMMA_SYMBOL = ",";
	/**
	 * Holds the last warranty result. It is set only for an FSW-eligible contract with no
	 * cofiduciary service code and at least one fund.
	 */
	private WarrantyValidationVO warrantyValidationVO;
	private static Logger logger = Logger.getLogger(CommonDataBuilder.class);
	
	/**
	 * Set only when debug logging is on, so the elapsed-time calculation below runs only under
	 * that same check.
	 */
	Long startTime = null;
	Long endTime = null;
	
	public CommonVO getCommonData(int contract, Date monthEndDate) throws SQLException, SystemException, ConfigurationException {
		if(logger.isDebugEnabled()){
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: CommonDataBuilder.getCommonData: start:"+new Timestamp(new java.util.Date().getTime()));
		}
		CommonVO commonVO = new CommonVO();
		commonVO.setCONTRACT_ID(contract);
		commonVO.setMONTH_END_DATE(monthEndDate);
		ContractDAO dao = new ContractDAO();
		ContractReviewCommonDao commonDao = new ContractReviewCommonDao();
		ContractVO c = new ContractVO();
		c.setPeriodEndDate(monthEndDate);
    commonVO.setTOTAL_ASSETS_AMT(dao.getCurrentContractTotalAsset(contract, monthEndDate));
		String locationCode  = ContractReviewCommonDao.getLocationCOde(contract);
		commonVO.setLOCATION_CODE(locationCode);
		String definedBenifit = ContractReviewCommonDao.getDefinedBenefit(contract);
		commonVO.setDEFINED_BENEFIT_CONTRACT_IND(definedBenifit);
		commonVO.setHARDSHIP_WITHDRAWAL_IND(ContractReviewCommonDao.getHardShipWithdrwalIndicator(contract,monthEndDate));
		// Auto enrollment, warranty validation and target date lookups take the date from
		// ProcessContext rather than the monthEndDate argument.
		commonVO.setAUTO_ENROLLMENT_IND(ContractReviewCommonDao.getAutoEnrollmentIndicator(contract,SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate())));
		commonVO.setDIRECT_MAIL_IND(ContractReviewCommonDao.isDirectMail(contract));
		commonVO.setTARGET_DATE_NOT_SELECTED_IND(ContractReviewCommonDao.getTargeDateindicator(contract,monthEndDate));
		commonVO.setLIFESTYLE_NOT_SELECTED_IND(ContractReviewCommonDao.getLifeStyleNotSelectIndicator(contract,monthEndDate));
		// cofidDetail is dereferenced without a check, so this lookup must return an object.
		ContractReviewCommonDao.CofiduciaryDetail cofidDetail = ContractReviewCommonDao.getCofiduciaryDetail(contract,monthEndDate);
		commonVO.setCOFID_SERVICE_PROVIDER_CODE(cofidDetail.getServiceProviderCode());
		commonVO.setCOFID_SERVICE_CODE(cofidDetail.getServiceCode());
		String giflInd = ContractReviewCommonDao.getGiflIndicator(contract,monthEndDate);
		commonVO.setGIFL_SELECTED_IND(giflInd);
		ArrayList<String> fundList = InvestmentDao.getContractInvestments(contract,monthEndDate);
		// Joins the fund ids with commas, e.g. ["A1","B2"] becomes "A1,B2". An empty list gives
		// "", which skips warranty validation below.
		String formatedFundList = formatFundIds(fundList);
		// FSW indicator: "NE" when not eligible, "Y" when the fund line-up meets the warranty, otherwise "N"
		commonVO.setFSW_IND("N");
		if(!ContractReviewCommonDao.isFswEligible(contract)){
			commonVO.setFSW_IND("NE");
		}
		else if(cofidDetail.getServiceCode() == null && !formatedFundList.isEmpty()){
			warrantyValidationVO = ContractReviewCommonDao.validateWarranty(formatedFundList,SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
			// "Y" needs a result, a non-null failed asset class list and a met warranty. Any other
			// outcome leaves "N".
			if(warrantyValidationVO != null && warrantyValidationVO.getFailedAssetClasses() != null && warrantyValidationVO.isWarrantyMet()){
				commonVO.setFSW_IND("Y");
			}
		}
		// Each indicator is read by key, so a key absent from the map leaves that field null.
		HashMap<String,String> map = ContractReviewCommonDao.getEmployeeAndEmployerIndicators(contract,monthEndDate);
		commonVO.setEE_POST_TAX_SELECTED_IND(map.get("EE_POST_TAX_SELECTED_IND"));
		commonVO.setER_MATCH_SELECTED_IND(map.get("ER_MATCH_SELECTED_IND"));
		commonVO.setER_PROFIT_SHARING_SELECTED_IND(map.get("ER_PROFIT_SHARING_SELECTED_IND"));
		commonVO.setER_OTHER_MONEY_TYPE_SELECTED_IND(map.get("ER_OTHER_MONEY_TYPE_SELECTED_IND"));	
		commonVO.setER_MONEY_TYPE_SELECTED_IND(map.get("ER_MONEY_TYPE_SELECTED_IND"));	
		boolean isAmericanCenturyPortfolioSelected = false;
		boolean isOtherTargetPortfolioSelected = false;
		String showInRetirementLegendInd="N";
		String showAndInRetirementlegendInd="N";
		
		HashMap<String, Fund> targetDateMap =  ContractReviewCommonDao.getTargeDateFundDetails(contract, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
		
		// Each fund with family code "AM" (any case) sets the first flag, and every other fund
		// sets the second. A null family code also counts as other. Example: families AM and XY
		// give legend "N" and "and" legend "Y". Only AM gives "Y" and "N". Only others, or a null
		// or empty map, leave both at "N".
		if(targetDateMap != null && !targetDateMap.isEmpty()) {
			for (Map.Entry<String, Fund> entry : targetDateMap.entrySet()) {
			    if("AM".equalsIgnoreCase(entry.getValue().getFundFamilyCode())) {
			    	isAmericanCenturyPortfolioSelected = true;
			    }
			    if(!"AM".equalsIgnoreCase(entry.getValue().getFundFamilyCode())) {
			    	isOtherTargetPortfolioSelected = true;
			    }
			}
			if(isAmericanCenturyPortfolioSelected && isOtherTargetPortfolioSelected) {
				showInRetirementLegendInd = "N";
				showAndInRetirementlegendInd = "Y";
			}
			else if(isAmericanCenturyPortfolioSelected && !isOtherTargetPortfolioSelected) {
				showInRetirementLegendInd = "Y";
				showAndInRetirementlegendInd = "N"; 
			}
			else if(!isAmericanCenturyPortfolioSelected && isOtherTargetPortfolioSelected) {
			  showInRetirementLegendInd = "N";
			  showAndInRetirementlegendInd = "N";
			}
		}
		
		commonVO.setSHOW_IN_RETIREMENT_LEGEND(showInRetirementLegendInd);
		commonVO.setSHOW_AND_IN_RETIREMENT_LEGEND(showAndInRetirementlegendInd);
		// Runs after every other field is set, so it sees the completed object.
		commonDao.fillCommonIndicators(commonVO);
		if(logger.isDebugEnabled()){
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  CommonDataBuilder.getCommonData: End:"+new Timestamp(new java.util.Date().getTime()));
			// Integer division truncates to whole seconds, e.g. 2500 ms logs 2.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  CommonDataBuilder.getCommonData: Total Time in seconds:" + totalTime);

		}
		return commonVO;
  }

	/**
	 * Returns a reduced record: contract id, month end, total assets, location code and
	 * defined-benefit indicator. It sets no indicators and writes none of the instance fields.
	 */
	public CommonVO getCommonDataPre2015(int contract, Date monthEndDate) throws SQLException, SystemException, ConfigurationException {

		CommonVO commonVO = new CommonVO();
		commonVO.setCONTRACT_ID(contract);
		commonVO.setMONTH_END_DATE(monthEndDate);
		ContractDAO dao = new ContractDAO();
		ContractVO c = new ContractVO();
		c.setPeriodEndDate(monthEndDate);

		commonVO.setTOTAL_ASSETS_AMT(dao.getCurrentContractTotalAsset(contract,
				monthEndDate));
		String locationCode = ContractReviewCommonDao.getLocationCOde(contract);
		commonVO.setLOCATION_CODE(locationCode);
		String definedBenifit = ContractReviewCommonDao.getDefinedBenefit(contract);
		commonVO.setDEFINED_BENEFIT_CONTRACT_IND(definedBenifit);

		return commonVO;
	}
	
	/**
	 * A comma is added only once the buffer holds non-blank text. A blank first id therefore gets
	 * no separator, e.g. ["", "A"] gives "A". A null list fails on iteration.
	 */
	private static String formatFundIds(ArrayList<String> fundsToBeValidated) {
		
		StringBuffer fundList = new StringBuffer("");
		
		for (String fundId:fundsToBeValidated) {
			if(StringUtils.isNotBlank(fundList.toString())){
				fundList.append(CommonDataBuilder.COMMA_SYMBOL);
			}
			fundList.append(fundId);
		}
		return fundList.toString();
	}
	
}

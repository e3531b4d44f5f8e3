/*
 * Assembles lookup data for plan screens. The no-argument getLookupData fetches a fixed key set
 * from the environment service under the PS application id. The contract variant then adds
 * contract-specific lists from the DAOs to that same map. A SystemException from any source is
 * wrapped by ExceptionHandlerUtility and rethrown, so callers never receive a partly filled map.
 */
package com.teldelor.pension.service.contract.common;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.pif.dao.PIFDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class provides a dependable lookup data needed for plan screens and views.
 * 
 * 
 */
public class PlanLookupDataManager {

	// Only the keys needed for the plan sections are requested from the ENV service.
    private Collection<String> keys = getAllKeys();

	private static final Logger logger = Logger.getLogger(PlanLookupDataManager.class);
    private static final String PS_APPLICATION_ID = "PS";
	
	/**
	 * Mutates the map returned by the environment service in place, so that map must accept put.
	 */
	public Map getLookupData(Integer contractId) {
		Map data = getLookupData();
		PlanDAO dao = new PlanDAO();
		List<MoneyTypeVO> contractMoneyTypes;
		try {
			contractMoneyTypes = ContractDAO.getContractMoneyTypeVOs(contractId, true);
			data.put("MONEY_TYPES_BY_CONTRACT", contractMoneyTypes);
			List<MoneyTypeVO> eeContractMoneyTypes = new ArrayList<MoneyTypeVO>();
			for(MoneyTypeVO vo : contractMoneyTypes){
				// This match is case-insensitive, while the employer filter below is exact. A
				// group of "ee" therefore lands in both the employee and the employer lists,
				// whereas "EE" lands only in the employee list.
				if (StringUtils.equalsIgnoreCase("EE", vo.getMoneyGroup())){
					eeContractMoneyTypes.add(vo);
				}
			}
			data.put("EMPLOYEE_MONEY_TYPES_BY_CONTRACT", eeContractMoneyTypes);
			data.put("MONEY_SOURCES_BY_CONTRACT", ContractDAO.getContractMoneySourceVOs(contractId));
			
			data.put("PLAN_WITHDRAWAL_REASONS", dao.findPlanWithdrawalReasons(contractId));
			// VESTING_SCHEDULES is also among the environment keys, so this put replaces the
			// environment value with the DAO's options.
			data.put("VESTING_SCHEDULES", dao.findVestingScheduleOptions());
			List<MoneyTypeVO> employerMoneyTypes = ContractDAO.getContractMoneyTypeVOs(contractId, true);
			List<MoneyTypeVO> filteredTypes = new ArrayList<MoneyTypeVO>();
			for(MoneyTypeVO vo : employerMoneyTypes){
				if(!(StringUtils.equals(vo.getMoneyGroup(), "EE"))){
					filteredTypes.add(vo);
				}
			}
			data.put("EMPLOYER_MONEY_TYPES", filteredTypes);
			
			String forfeitureReallocationInd = PIFDAO.getAllowForfeitureReallocationsIndicator(contractId);
			data.put("ALLOW_FORFEITURE_REALLOCATIONS", forfeitureReallocationInd);
			
			data.put("SHOW_DEFAULT_PLAN_YEAR_END_TEXT", ContractDAO.isDefaultPlanYearEndDate(contractId));

		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		return data;
	}

	public Map getLookupData() {

		// Stays null only when the delegate throws, and in that case the wrapped exception is
		// thrown instead of a return.
		Map data = null;
		try {
			data = EnvironmentServiceDelegate.getInstance(
					PS_APPLICATION_ID).getLookupData(keys);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

		return data;
	}
	
	/**
	 * Runs from the field initializer, so each instance builds its own list of 13 keys before any
	 * lookup.
	 */
	private Collection<String> getAllKeys(){
		Collection<String> lookupDataKeys = new ArrayList<String>();
		lookupDataKeys.add("VESTING_SERVICE_CREDIT_METHOD");
		lookupDataKeys.add("PLAN_ENTRY_FREQUENCY");
		lookupDataKeys.add("PAYROLL_FREQUENCY");
		lookupDataKeys.add("PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS");
		lookupDataKeys.add("PLAN_LOAN_TYPES");
		lookupDataKeys.add("VESTING_SCHEDULES");
		lookupDataKeys.add("PROTOTYPE_SERIAL_NUMBERS");
		lookupDataKeys.add("PLAN_FREQUENCY");
		lookupDataKeys.add("SERVICE_CREDITING_METHOD");
		lookupDataKeys.add("MINIMUM_AGE");
		lookupDataKeys.add("HOURS_OF_SERVICE");
		lookupDataKeys.add("PERIOD_OF_SERVICE");
	    lookupDataKeys.add("PERIOD_OF_SERVICE_UNIT");

		return lookupDataKeys;
	}
	
}

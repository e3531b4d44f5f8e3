/*
 * Sets up vesting test data in PSW100 tables for one newly created contract. newVestingSession
 * creates that contract through ContractDataHelper in a fresh session and wraps the session with
 * the contract id in a VestingSession. Every other public method takes that VestingSession and
 * reads the contract id from it, so it must be called first. configureVesting adds a service
 * feature and a plan, addMoneyType adds money types with schedule rows, and the employee methods
 * create an employee with a generated SSN. They then add vesting parameter or money-type
 * percentage rows keyed by contract, profile and effective date.
 */
package com.teldelor.pension.datahelper;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.vesting.EmployeeVestingParameter;
import com.teldelor.pension.service.vesting.MoneyTypeVestingPercentage;
import com.teldelor.pension.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

public class VestingDataHelper extends DataHelper {
	/**
	 * Data source for contract, employee and vesting rows alike; each helper built here gets the
	 * same name.
	 */
	private final String customerDataSourceJndi;
	
	/**
	 * Pairs a contract id with a wrapped session; push and cleanUp forward to the delegate, and
	 * the private constructor means only newVestingSession creates one.
	 */
	public static class VestingSession extends Session {
		private final Integer contractId;
		private final Session delegate;
		
		private VestingSession(Integer contractId, Session delegate) {
			this.contractId = contractId;
			this.delegate = delegate;
		}

		@Override
		public void push(String dataSourceName, String tableName, Pair<Object, Object>[] primaryKey) {
			delegate.push(dataSourceName, tableName, primaryKey);
		}

		@Override
		public void cleanUp() throws DAOException {
			delegate.cleanUp();
		}
		
		public Integer getContractId() {
			return contractId;
		}
	}
	
	public VestingDataHelper(String customerDataSourceJndi) {
		this.customerDataSourceJndi = customerDataSourceJndi;
	}
	
	/**
	 * The contract is created through the plain delegate session before wrapping, because its id
	 * is needed to build the VestingSession.
	 */
	public VestingSession newVestingSession() throws DAOException {
		ContractDataHelper cdh = new ContractDataHelper(customerDataSourceJndi);
		Session delegate = DataHelper.newSession();
		Integer contractId = cdh.newContract(delegate);
		return new VestingSession(contractId, delegate);
	}
	
	/**
	 * Passes a null year end, which makes the plan get created without a PLAN_YEAR_END column.
	 */
	public void configureVesting(VestingSession session, String csfCode, String vestingCreditingMethodCode, int hrsOfService) throws DAOException {
		configureVesting(session, csfCode, vestingCreditingMethodCode, hrsOfService, null);
	}
	
	public void configureVesting(VestingSession session, String csfCode, String vestingCreditingMethodCode, int hrsOfService, String yearEnd) throws DAOException {
		ContractDataHelper cdh = new ContractDataHelper(customerDataSourceJndi);
		// Always adds a "VP" service feature with csfCode and a plan; the vesting-method row
		// depends on the check below.
		cdh.newContractServiceFeature(session, session.getContractId(), "VP", csfCode);
		if (yearEnd == null) {
			cdh.newPlan(session, session.getContractId());
		} else {
			cdh.newPlan(session, session.getContractId(), new Pair("PLAN_YEAR_END", yearEnd));
		}
		// The method row is written only for csfCode "JHC" with a non-null crediting method; for
		// any other code both the method and hrsOfService are ignored.
		if ("JHC".equals(csfCode) && vestingCreditingMethodCode != null) {
			newPlanVestingMethod(session, vestingCreditingMethodCode, new Integer(hrsOfService));
		}
	}
	
	private void newPlanVestingMethod(VestingSession session, String hosMethod, Integer hrsOfService) throws DAOException {
		// PLAN_ID takes the contract id, and an empty array is passed as defaults.
		insert(session, customerDataSourceJndi, "PSW100.PLAN_VESTING_METHOD", 
				 new Pair[]{new Pair("PLAN_ID", session.getContractId()), new Pair("SERVICE_CREDIT_METHOD_IND", hosMethod)},
				 new Pair[]{new Pair("VESTING_HOURS_OF_SERVICE", hrsOfService)},
				 new Pair[0]);
	}

	/**
	 * Each percentage's index becomes its YEARS_OF_SERVICE: passing 0, 20, 100 writes years 0, 1
	 * and 2 at 0%, 20% and 100%. With no percentages only the money type row is added.
	 */
	public void addMoneyType(VestingSession session, String moneyTypeId, Integer... percentages) throws DAOException {
		ContractDataHelper cdh = new ContractDataHelper(customerDataSourceJndi);
		cdh.newContractMoneyType(session, session.getContractId(), moneyTypeId);
		for (int i = 0; i < percentages.length; ++i) {
			newSchedule(session, moneyTypeId, new Integer(i), percentages[i]);
		}
	}
	
	/**
	 * Adds the money type with FULLY_VESTED_IND "Y" and writes no schedule rows.
	 */
	public void addFullyVestedMoneyType(VestingSession session, String moneyTypeId) throws DAOException {
		ContractDataHelper cdh = new ContractDataHelper(customerDataSourceJndi);
		cdh.newContractMoneyType(session, session.getContractId(), moneyTypeId, new Pair("FULLY_VESTED_IND", "Y"));
	}
	
	private void newSchedule(VestingSession session, String moneyTypeId, Integer years, Integer percentage) throws DAOException {
		insert(session, customerDataSourceJndi, "PSW100.PLAN_VESTING_SCHEDULE",
				new Pair[]{new Pair("CONTRACT_ID", session.getContractId()),
							   new Pair("MONEY_TYPE_ID", moneyTypeId),
							   new Pair("YEARS_OF_SERVICE", years)}, 
				new Pair[]{new Pair("PERCENT_VESTED", percentage)},
				new Pair[]{new Pair("STD_VESTING_SCHEDULE_CODE", "CUS")});
	}
	
	/**
	 * Copies the caller's pairs into a new array one longer, so the SSN can be appended last
	 * without changing the caller's array. That same generated SSN is used for both the employee
	 * and the employee-contract rows.
	 */
	private Long addEmployee(VestingSession session, Pair... vestingParmsNoSsn) throws Exception {
		EmployeeDataHelper edh = new EmployeeDataHelper(customerDataSourceJndi);
		String ssn = edh.getNextSsn();
		Long profileId = edh.newEmployee(session, new Pair("SOCIAL_SECURITY_NO", ssn));
		Pair[] vestingParms = new Pair[vestingParmsNoSsn.length + 1];
		System.arraycopy(vestingParmsNoSsn, 0, vestingParms, 0, vestingParmsNoSsn.length);
		vestingParms[vestingParms.length - 1] = new Pair("SOCIAL_SECURITY_NO", ssn);
		edh.newEmployeeContract(session, profileId, session.getContractId(), vestingParms);
		return profileId;
	}
	
	/**
	 * Reads evp as flat name, value, date triples, with each date string parsed by getUtilDate; a
	 * length not divisible by 3 throws before anything is inserted. The first pass builds the
	 * employee-contract columns, the employee is then created, and the second pass adds one
	 * vesting-parameter row per triple.
	 */
	public long addEmployeeVestingParameters(VestingSession session, String... evp) throws Exception {
		if (evp.length % 3 != 0) {
			throw new IllegalArgumentException("Parameters should be name-value-date triple");
		}

		// Keyed by column name, so a later triple with the same name replaces an earlier one and
		// only the last value reaches the employee-contract row.
		HashMap<String, Pair> ecMap = new HashMap<String, Pair>();
		// The two i++ in the body plus the loop's ++i move three places each time: i=0 reads
		// indexes 0, 1 and 2, then the next round starts at 3.
		for (int i = 0; i < evp.length; ++i) {
			String name = evp[i++];
			String value = evp[i++];
			java.util.Date date = getUtilDate(evp[i]);
			// Both spellings map to EMPLOYMENT_STATUS_CODE plus its effective date; this branch
			// does not check for a blank value.
			if ("EMPLOYMENT_STATUS_CODE".equals(name) || "EMPLOYMENT_STATUS".equals(name)) {
				ecMap.put("EMPLOYMENT_STATUS_CODE", new Pair("EMPLOYMENT_STATUS_CODE", value));
				ecMap.put("EMPLOYMENT_STATUS_EFF_DATE", new Pair("EMPLOYMENT_STATUS_EFF_DATE", date));
			} else {
				// Blank values are left off the employee-contract row, but the second pass still
				// inserts a parameter row for them.
				if (!StringUtils.isBlank(value)) {
					ecMap.put(name, new Pair(name, value));
					// These three names also get a companion effective-date column set from the
					// triple's date.
					if ("PLAN_YTD_HRS_WORKED".equals(name)) {
						ecMap.put("PLAN_YTD_HRS_WORK_COMP_EFF_DT", new Pair("PLAN_YTD_HRS_WORK_COMP_EFF_DT", date));
					} else if ("PREVIOUS_YRS_OF_SERVICE".equals(name)) {
						ecMap.put("PREVIOUS_YRS_OF_SERVICE_EFF_DT", new Pair("PREVIOUS_YRS_OF_SERVICE_EFF_DT", date));
					} else if ("FULLY_VESTED_IND".equals(name)) {
						ecMap.put("FULLY_VESTED_IND_EFF_DT", new Pair("FULLY_VESTED_IND_EFF_DT", date));
					}
				}
			}
		}
		// HashMap order is unspecified, so the column pairs reach addEmployee in no fixed order,
		// with the SSN appended last.
		Long profileId = addEmployee(session, ecMap.values().toArray(new Pair[0]));
		for (int i = 0; i < evp.length; ++i) {
			String name = evp[i++];
			String value = evp[i++];
			java.util.Date date = getUtilDate(evp[i]);
			if ("EMPLOYMENT_STATUS_CODE".equals(name) || "EMPLOYMENT_STATUS".equals(name)) {
				EmployeeVestingParameter tmp = new EmployeeVestingParameter();
				// Both spellings are stored under the parameter name EMPLOYMENT_STATUS.
				tmp.setName("EMPLOYMENT_STATUS");
				tmp.setValue(value);
				tmp.setEffectiveDate(date);
				newEmployeeVestingParameter(session, profileId, tmp);
			} else {
				// HIRE_DATE goes only to the employee-contract row and gets no vesting-parameter
				// row.
				if (!"HIRE_DATE".equals(name)) {
					EmployeeVestingParameter tmp = new EmployeeVestingParameter();
					tmp.setName(name);
					tmp.setValue(value);
					tmp.setEffectiveDate(date);
					newEmployeeVestingParameter(session, profileId, tmp);
				}
			}
		}
		return profileId;
	}
	
	/**
	 * Optional fields are added only when non-null, and the defaults array lists the same column
	 * names. The key is contract, profile, effective date and name, so two triples with the same
	 * name and date give the same key.
	 */
	private void newEmployeeVestingParameter(VestingSession session, Long profileId, EmployeeVestingParameter evp) throws DAOException {
		ArrayList<Pair> attrs = new ArrayList<Pair>();
		attrs.add(new Pair("PARAMETER_VALUE", evp.getValueAsString()));
		if (evp.getSourceChannelCode() != null) {
			attrs.add(new Pair("SOURCE_CHANNEL_CODE", evp.getSourceChannelCode()));
		}
		if (evp.getLastUpdatedUserId() != null) {
			attrs.add(new Pair("LAST_UPDATED_USER_ID", evp.getLastUpdatedUserId()));
		}
		if (evp.getLastUpdatedUserIdType() != null) {
			attrs.add(new Pair("LAST_UPDATED_USER_ID_TYPE", evp.getLastUpdatedUserIdType()));
		}
		Pair[] defaultVals = new Pair[] {
			new Pair("CREATED_TS", new java.util.Date()), new Pair("LAST_UPDATED_TS", new java.util.Date()),
			new Pair("SOURCE_CHANNEL_CODE", "IF"),
			new Pair("LAST_UPDATED_USER_ID", "T"), new Pair("LAST_UPDATED_USER_ID_TYPE", "T")
		};
		insert(session, customerDataSourceJndi, "PSW100.EMPLOYEE_VESTING_PARAMETER", 
				 new Pair[]{
				 new Pair("CONTRACT_ID", session.getContractId()),
				 new Pair("PROFILE_ID", profileId),
				 new Pair("EFFECTIVE_DATE", evp.getEffectiveDate()),
				 new Pair("PARAMETER_NAME", evp.getName())},
				 attrs.toArray(new Pair[0]), defaultVals);
	}

	/**
	 * Each call creates a new employee with only a generated SSN; with no percentages just that
	 * employee is added.
	 */
	public long addMoneyTypeVestingPercentages(VestingSession session, MoneyTypeVestingPercentage... mtvps) throws Exception {
		Long profileId = addEmployee(session);
		for (MoneyTypeVestingPercentage mtvp : mtvps) {
			newMoneyTypeVestingPercentage(session, profileId, mtvp);
		}
		return profileId;
	}
	
	/**
	 * PERCENTAGE is always set; last-updated time, channel and user fields come from mtvp only
	 * when non-null, and otherwise the defaults array offers values for them.
	 */
	private void newMoneyTypeVestingPercentage(VestingSession session, Long profileId, MoneyTypeVestingPercentage mtvp) throws DAOException {
		ArrayList<Pair> attrs = new ArrayList<Pair>();
		attrs.add(new Pair("PERCENTAGE", mtvp.getPercentage()));
		
		if (mtvp.getLastUpdated() != null) {
			attrs.add(new Pair("LAST_UPDATED_TS", mtvp.getLastUpdated()));
		}
		if (mtvp.getSourceChannelCode() != null) {
			attrs.add(new Pair("SOURCE_CHANNEL_CODE", mtvp.getSourceChannelCode()));
		}
		if (mtvp.getLastUserId() != null) {
			attrs.add(new Pair("LAST_UPDATED_USER_ID", mtvp.getLastUserId()));
		}
		if (mtvp.getLastUserType() != null) {
			attrs.add(new Pair("LAST_UPDATED_USER_ID_TYPE", mtvp.getLastUserType()));
		}
		Pair[] defaultVals = new Pair[] {
			new Pair("CREATED_TS", new java.util.Date()), new Pair("LAST_UPDATED_TS", new java.util.Date()),
			new Pair("SOURCE_CHANNEL_CODE", "IF"),
			new Pair("LAST_UPDATED_USER_ID", "T"), new Pair("LAST_UPDATED_USER_ID_TYPE", "T")
		};
		// The money type is part of the key, so one employee can hold a percentage per money type
		// and effective date.
		insert(session, customerDataSourceJndi, "PSW100.EMPLOYEE_MONEY_TYPE_VESTING_PCT", 
				new Pair[]{
				new Pair("MONEY_TYPE_ID", mtvp.getMoneyTypeId()),
				 new Pair("CONTRACT_ID", session.getContractId()),
				 new Pair("PROFILE_ID", profileId),
				 new Pair("EFFECTIVE_DATE", mtvp.getEffectiveDate())},
				 attrs.toArray(new Pair[0]), defaultVals);
		
	}
}

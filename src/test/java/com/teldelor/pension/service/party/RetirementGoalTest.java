package com.teldelor.pension.service.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.PartyServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.AccountServiceBeanTest;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction;
import com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransactionHome;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.util.Calendar;

import javax.naming.InitialContext;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * A participant's retirement goal as the start deploys the party service and its retirement goal
 * transaction: the goal is found when it has its rows in EZK100.EMPLOYEE_GOAL and RETIREMENT_GOAL, and
 * the retirement goal entity loads it through EZK100.SELECT_RETIREMENT_GOAL_DATA (profile 7601201 is ours).
 */
public class RetirementGoalTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ContainerState.forgetCaches();
		ApplicationStart.deploy();
	}

	@After
	public void deleteTheGoal() throws Exception {
		AccountServiceBeanTest.execute("DELETE FROM EZK100.EMPLOYEE_GOAL WHERE PROFILE_ID = 7601201",
				"DELETE FROM EZK100.RETIREMENT_GOAL WHERE PROFILE_ID = 7601201",
				"DELETE FROM EZK100.EMPLOYEE_GOAL_SAVINGS WHERE PROFILE_ID = 7601201");
	}

	@Test
	public void aGoalWithBothRowsExistsAndItsBirthDateGivesTheAge() throws Exception {
		AccountServiceBeanTest.execute("INSERT INTO EZK100.EMPLOYEE_GOAL (PROFILE_ID, GOAL_NO, CONTRACT_ID, GOAL_AMT) "
				+ "VALUES (7601201, 1, 76012, 40000), (7601201, 2, 76012, 1000)",
				"INSERT INTO EZK100.RETIREMENT_GOAL (PROFILE_ID, GOAL_NO, RETIREE_GENDER_CODE, RETIREE_BIRTH_DATE, "
						+ "GROSS_ANNUAL_INCOME_AMT, DEFINED_BENEFIT_START_AGE) VALUES (7601201, 1, 'F', '1970-03-15', "
						+ "52000, 65)",
				"INSERT INTO EZK100.EMPLOYEE_GOAL_SAVINGS (PROFILE_ID, GOAL_NO, EMPLOYEE_SAVINGS_TYPE_CODE, "
						+ "EMPLOYEE_SAVINGS_AMT) VALUES (7601201, 1, '01', 150), (7601201, 1, '12', 9000)");
		CustomerServicePrincipal principal = new CustomerServicePrincipal();

		assertTrue(PartyServiceDelegate.getInstance().isRetirementGoalExists(principal, "7601201", "1"));
		// goal 2 has no retirement goal row
		assertFalse(PartyServiceDelegate.getInstance().isRetirementGoalExists(principal, "7601201", "2"));

		RetirementGoalEntityTransactionHome home = (RetirementGoalEntityTransactionHome) new InitialContext().lookup(
				RetirementGoalEntityTransactionHome.class.getName());
		RetirementGoalEntityTransaction bean = home.create();
		// the age is of the goal's birth date (the fallback date would give 1980's)
		Calendar today = Calendar.getInstance();
		int age = today.get(Calendar.YEAR) - 1970 - (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH) < 215 ? 1 : 0);
		assertEquals(age, Integer.parseInt(bean.getAge("7601201")));
	}
}

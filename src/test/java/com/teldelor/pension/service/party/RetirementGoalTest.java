/*
 * Checks a participant's retirement goal through the deployed party service, its retirement goal
 * transaction bean and the account service. Each test inserts the EZK100 rows it needs for
 * contract 76012 and profiles from 7601201 up. It then calls the service and compares the stored
 * rows, read with rows(), or the returned values with the expected text. The @After method deletes
 * everything stored for profiles 7601201 and 7601202. The test that uses 7601203 and 7601204
 * cleans those up in its own finally block. The class rule puts the container state back after the
 * class.
 */
package com.teldelor.pension.service.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.delegate.PartyServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.AccountServiceBeanTest;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.RetirementEngineOutput;
import com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction;
import com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject;
import com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransactionHome;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Calendar;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * A participant's retirement goal as the start deploys the party service and its retirement goal
 * transaction: the goal is found when it has its rows in EZK100.EMPLOYEE_GOAL and RETIREMENT_GOAL, and
 * the retirement goal entity loads it through EZK100.SELECT_RETIREMENT_GOAL_DATA and writes it through the
 * goal procedures (profiles 7601201 and 7601202, contract 76012, are ours); the account service
 * projects the goal's retirement income through the retirement engine.
 */
public class RetirementGoalTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Runs once for the class: the caches are cleared before the deploy, so this class's lookups
	 * start from a fresh start of the application.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ContainerState.forgetCaches();
		ApplicationStart.deploy();
	}

	@After
	public void deleteTheGoal() throws Exception {
		// Deletes from every table the tests write for the two shared profiles and contract 76012.
		// This includes the CS run date row and the PSW100 contract row that only the income
		// projection test inserts.
		AccountServiceBeanTest.execute("DELETE FROM EZK100.EMPLOYEE_GOAL WHERE PROFILE_ID IN (7601201, 7601202)",
				"DELETE FROM EZK100.RETIREMENT_GOAL WHERE PROFILE_ID IN (7601201, 7601202)",
				"DELETE FROM EZK100.EMPLOYEE_GOAL_SAVINGS WHERE PROFILE_ID IN (7601201, 7601202)",
				"DELETE FROM EZK100.EMPLOYEE WHERE PROFILE_ID IN (7601201, 7601202)",
				"DELETE FROM EZK100.EMPLOYEE_CATEGORIZATION WHERE PROFILE_ID IN (7601201, 7601202)",
				"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 76012",
				"DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 76012",
				"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 76012",
				"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
				"DELETE FROM PSW100.CONTRACT WHERE CONTRACTNUMBER = 76012");
	}

	/**
	 * Goal 1 has both its EMPLOYEE_GOAL and RETIREMENT_GOAL rows. Goal 2 has only the first, which
	 * is what separates the two existence checks.
	 */
	@Test
	public void aGoalWithBothRowsExistsAndItsBirthDateGivesTheAge() throws Exception {
		AccountServiceBeanTest.execute("INSERT INTO EZK100.EMPLOYEE_GOAL (PROFILE_ID, GOAL_NO, CONTRACT_ID, GOAL_AMT) "
				+ "VALUES (7601201, 1, 76012, 40000), (7601201, 2, 76012, 1000)",
				"INSERT INTO EZK100.RETIREMENT_GOAL (PROFILE_ID, GOAL_NO, RETIREE_GENDER_CODE, RETIREE_BIRTH_DATE, "
						+ "GROSS_ANNUAL_INCOME_AMT, DEFINED_BENEFIT_START_AGE) VALUES (7601201, 1, 'F', '1970-03-15', "
						+ "52000, 65)",
				"INSERT INTO EZK100.EMPLOYEE_GOAL_SAVINGS (PROFILE_ID, GOAL_NO, EMPLOYEE_SAVINGS_TYPE_CODE, "
						+ "EMPLOYEE_SAVINGS_AMT) VALUES (7601201, 1, '01', 150), (7601201, 1, '12', 9000)");
		// A principal built with no name or roles is enough for these reads.
		CustomerServicePrincipal principal = new CustomerServicePrincipal();

		assertTrue(PartyServiceDelegate.getInstance().isRetirementGoalExists(principal, "7601201", "1"));
		// goal 2 has no retirement goal row
		assertFalse(PartyServiceDelegate.getInstance().isRetirementGoalExists(principal, "7601201", "2"));

		// The transaction home is bound in JNDI under its interface's class name, and create()
		// gives a bean to call directly.
		RetirementGoalEntityTransactionHome home = (RetirementGoalEntityTransactionHome) new InitialContext().lookup(
				RetirementGoalEntityTransactionHome.class.getName());
		RetirementGoalEntityTransaction bean = home.create();
		// the age is of the goal's birth date (the fallback date would give 1980's)
		Calendar today = Calendar.getInstance();
		// The age is the year difference minus one until the birthday has passed. Calendar.MONTH
		// counts from 0, so March 15 encodes as 2*100+15 = 215. On February 10 the key is 110,
		// which is below 215, so 1 is subtracted. From March 15 on, the key is 215 or more and
		// nothing is subtracted.
		int age = today.get(Calendar.YEAR) - 1970 - (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH) < 215 ? 1 : 0);
		// getAge returns the age as a String, so it is parsed before the compare.
		assertEquals(age, Integer.parseInt(bean.getAge("7601201")));
	}

	/**
	 * The party service's goal as it reads it (its savings, the participant's average contribution) is
	 * saved back through the retirement goal transaction: changed for the profile that has it, created
	 * with its savings for one that has none.
	 */
	@Test
	public void aGoalReadIsSavedBackChangedOrCreatedForAnotherProfile() throws Exception {
		// Only 7601201 has a goal, its two savings rows and a lifestyle categorization. 7601202
		// has just its employee, contract and participant rows, with birth date 1980-06-30 and a
		// selected retirement age of 65.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.EMPLOYEE_GOAL (PROFILE_ID, GOAL_NO, CONTRACT_ID, GOAL_TYPE_CODE, "
				+ "GOAL_STATUS_CODE, GOAL_AMT, GOAL_TARGET_DATE) VALUES (7601201, 1, 76012, '01', '02', 40000, '2037-03-15')",
				"INSERT INTO EZK100.RETIREMENT_GOAL (PROFILE_ID, GOAL_NO, RETIREE_GENDER_CODE, RETIREE_BIRTH_DATE, "
						+ "GROSS_ANNUAL_INCOME_AMT, DEFINED_BENEFIT_START_AGE, INCLUDE_PARTNER_IND) VALUES "
						+ "(7601201, 1, 'F', '1970-03-15', 52000, 65, 'N')",
				"INSERT INTO EZK100.EMPLOYEE_GOAL_SAVINGS (PROFILE_ID, GOAL_NO, EMPLOYEE_SAVINGS_TYPE_CODE, "
						+ "EMPLOYEE_SAVINGS_AMT) VALUES (7601201, 1, '01', 150), (7601201, 1, '12', 9000)",
				"INSERT INTO EZK100.EMPLOYEE (PROFILE_ID, BIRTH_DATE, SELECTED_RETIREMENT_AGE) VALUES "
						+ "(7601201, '1970-03-15', 67), (7601202, '1980-06-30', 65)",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO) VALUES "
						+ "(7601201, 76012, '760120001'), (7601202, 76012, '760120002')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, PARTICIPANT_STATUS_CODE) "
						+ "VALUES (7601201, 76012, 76012001, 'AC'), (7601202, 76012, 76012002, 'AC')",
				"INSERT INTO EZK100.EMPLOYEE_CATEGORIZATION (PROFILE_ID, EMPLOYEE_CATEG_TYPE_CODE, "
						+ "EMPLOYEE_CATEG_VALUE_CODE, EMPLOYEE_CATEG_SELECT_BY_CODE) VALUES (7601201, '02', '01', 'E')");
		// A principal with no name or roles, as in the other goal tests.
		CustomerServicePrincipal principal = new CustomerServicePrincipal();
		PartyServiceDelegate party = PartyServiceDelegate.getInstance();
		// Reads goal 1 of 7601201 on contract 76012 as the form would receive it.
		RetirementGoalValueObject goal = party.getRetirementGoal(principal, "7601201", "1", "76012");
		// Savings type 01 reads back as the tax-deferred monthly contribution (150.00). Type 12
		// reads back as the partner's tax-deferred balance (9000.00).
		assertEquals("150.00 9000.00", goal.getAdditionalSavings().getTaxDeferredMonthlyContribution() + " "
				+ goal.getAdditionalSavings().getPartnerTaxDeferredCurrentBalance());

		// the form's contract, new income, taxable savings and the suggested contribution it calculated
		goal.setContractId("76012");
		// The new income must reach both profiles' RETIREMENT_GOAL rows, as the second query
		// expects.
		goal.getPersonalInfo().setAnnualIncome("60000");
		// The taxable monthly contribution has no stored row yet. The save writes it as savings
		// type 03 with 25.00.
		goal.getAdditionalSavings().setTaxableMonthlyContribution("25");
		// The defined benefit start age and the two suggested contribution values are set as the
		// form sends them before the save.
		goal.getAdditionalSavings().setDefinedBenefitsStartAge("65");
		goal.getRetirementActionPlan().setSuggestedMonthlyContributionAmount("350");
		goal.getRetirementActionPlan().setSuggestedMonthlyContributionPercentage("7");
		// The first save finds 7601201's goal and changes it in place.
		party.setRetirementGoal(principal, goal);
		// The same value object, moved to a profile with no goal, so the second save has to create
		// the goal and its savings rows.
		goal.setProfileId("7601202");
		// The second save, now for 7601202, which has no goal, so the goal and its savings are
		// created.
		party.setRetirementGoal(principal, goal);

		// the new goal's target is the second profile's 67th birthday
		assertEquals("7601201 350.00 2037-03-15|7601202 350.00 2047-06-30|", rows("SELECT PROFILE_ID, "
				+ "SUGG_MONTHLY_CONTRIB_AMT, GOAL_TARGET_DATE FROM EZK100.EMPLOYEE_GOAL WHERE GOAL_NO = 1 ORDER BY 1"));
		// Both profiles end with the new income of 60000.00 in RETIREMENT_GOAL.
		assertEquals("7601201 60000.00|7601202 60000.00|", rows("SELECT PROFILE_ID, GROSS_ANNUAL_INCOME_AMT FROM "
				+ "EZK100.RETIREMENT_GOAL WHERE PROFILE_ID > 7601200 ORDER BY 1"));
		// Each profile ends with the three savings types 01, 03 and 12. The created goal gets
		// copies of the amounts read from 7601201.
		assertEquals("7601201 01 150.00|7601201 03 25.00|7601201 12 9000.00|7601202 01 150.00|7601202 03 25.00|"
				+ "7601202 12 9000.00|", rows("SELECT PROFILE_ID, EMPLOYEE_SAVINGS_TYPE_CODE, EMPLOYEE_SAVINGS_AMT "
				+ "FROM EZK100.EMPLOYEE_GOAL_SAVINGS WHERE PROFILE_ID > 7601200 ORDER BY 1, 2"));
		// After the saves, 7601202's selected retirement age reads 67, although the row was
		// inserted with 65.
		assertEquals("7601201 67|7601202 67|", rows("SELECT PROFILE_ID, SELECTED_RETIREMENT_AGE FROM EZK100.EMPLOYEE "
				+ "WHERE PROFILE_ID > 7601200 ORDER BY 1"));
	}

	/**
	 * A stored goal whose lifestyle categorization row is missing (profile 7601204; 7601203's goal,
	 * which has one, is the form read) is saved as an update of the goal, and the lifestyle row is
	 * created with the submitted lifestyle.
	 */
	@Test
	public void aGoalWithoutItsLifestyleRowIsSavedAndTheLifestyleCreated() throws Exception {
		// Both profiles get full goal rows, but only 7601203 gets the lifestyle categorization
		// (type '02'). 7601204's goal exists without that row.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.EMPLOYEE_GOAL (PROFILE_ID, GOAL_NO, CONTRACT_ID, GOAL_TYPE_CODE, "
				+ "GOAL_STATUS_CODE, GOAL_AMT, GOAL_TARGET_DATE) VALUES (7601203, 1, 76012, '01', '02', 40000, '2037-03-15'), "
				+ "(7601204, 1, 76012, '01', '02', 40000, '2037-03-15')",
				"INSERT INTO EZK100.RETIREMENT_GOAL (PROFILE_ID, GOAL_NO, RETIREE_GENDER_CODE, RETIREE_BIRTH_DATE, "
						+ "GROSS_ANNUAL_INCOME_AMT, DEFINED_BENEFIT_START_AGE, INCLUDE_PARTNER_IND) VALUES "
						+ "(7601203, 1, 'F', '1970-03-15', 52000, 65, 'N'), (7601204, 1, 'F', '1970-03-15', 52000, 65, 'N')",
				"INSERT INTO EZK100.EMPLOYEE (PROFILE_ID, BIRTH_DATE, SELECTED_RETIREMENT_AGE) VALUES "
						+ "(7601203, '1970-03-15', 67), (7601204, '1970-03-15', 67)",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID) VALUES (7601203, 76012), (7601204, 76012)",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) VALUES "
						+ "(7601203, 76012, 76012003), (7601204, 76012, 76012004)",
				"INSERT INTO EZK100.EMPLOYEE_CATEGORIZATION (PROFILE_ID, EMPLOYEE_CATEG_TYPE_CODE, "
						+ "EMPLOYEE_CATEG_VALUE_CODE, EMPLOYEE_CATEG_SELECT_BY_CODE) VALUES (7601203, '02', '01', 'E')");
		// These profiles fall outside the @After deletes, so the finally block removes their rows
		// even when an assertion fails.
		try {
			CustomerServicePrincipal principal = new CustomerServicePrincipal();
			PartyServiceDelegate party = PartyServiceDelegate.getInstance();
			// The form is read from 7601203, whose goal is complete, and then pointed at 7601204.
			RetirementGoalValueObject goal = party.getRetirementGoal(principal, "7601203", "1", "76012");
			goal.setProfileId("7601204");
			goal.setContractId("76012");
			// The submitted lifestyle that the save must store in the categorization row it
			// creates.
			goal.getRetirementLifestyleVO().setLifestyleCode("03");
			goal.getAdditionalSavings().setDefinedBenefitsStartAge("65");
			goal.getRetirementActionPlan().setSuggestedMonthlyContributionAmount("350");
			goal.getRetirementActionPlan().setSuggestedMonthlyContributionPercentage("7");

			// One save of the changed value object, now aimed at 7601204.
			party.setRetirementGoal(principal, goal);

			// The existing goal of 7601204 is updated with the suggested contribution of 350.00.
			assertEquals("7601204 350.00|", rows("SELECT PROFILE_ID, SUGG_MONTHLY_CONTRIB_AMT FROM EZK100.EMPLOYEE_GOAL "
					+ "WHERE PROFILE_ID = 7601204"));
			// The missing row is created as type '02' with the submitted value 03 and select-by
			// code E.
			assertEquals("7601204 03 E|", rows("SELECT PROFILE_ID, EMPLOYEE_CATEG_VALUE_CODE, EMPLOYEE_CATEG_SELECT_BY_CODE "
					+ "FROM EZK100.EMPLOYEE_CATEGORIZATION WHERE PROFILE_ID = 7601204 AND EMPLOYEE_CATEG_TYPE_CODE = '02'"));
		} finally {
			// Every table in this loop is keyed by PROFILE_ID, so one DELETE form serves all
			// seven.
			for (String table : new String[] {"EMPLOYEE_GOAL", "RETIREMENT_GOAL", "EMPLOYEE_GOAL_SAVINGS", "EMPLOYEE",
					"EMPLOYEE_CATEGORIZATION", "EMPLOYEE_CONTRACT", "PARTICIPANT_CONTRACT"}) {
				AccountServiceBeanTest.execute("DELETE FROM EZK100." + table + " WHERE PROFILE_ID IN (7601203, 7601204)");
			}
		}
	}

	/**
	 * The retirement income of a stored goal, as the account service projects it for a participant
	 * of 56 (a woman, planning to 92) retiring at 67: her 150 a month grow at 6% to 26,949 in 11
	 * years, which pays 2,108 a year for 25 years beside a Social Security of 20,800 (40% of
	 * 52,000), short of the goal of 40,000.
	 */
	@Test
	public void aGoalsRetirementIncomeIsProjected() throws Exception {
		// The birth year is the current year less 56, on March 15, so the participant's age stays
		// close to 56 in whatever year the test runs.
		String born = "'" + (Calendar.getInstance().get(Calendar.YEAR) - 56) + "-03-15'";
		// Besides the goal, the projection reads the contract's status row, its PSW100 product row
		// and the CS run date row, so all of these are inserted.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.EMPLOYEE_GOAL (PROFILE_ID, GOAL_NO, CONTRACT_ID, GOAL_AMT) "
				+ "VALUES (7601201, 1, 76012, 40000)",
				"INSERT INTO EZK100.RETIREMENT_GOAL (PROFILE_ID, GOAL_NO, RETIREE_GENDER_CODE, RETIREE_BIRTH_DATE, "
						+ "GROSS_ANNUAL_INCOME_AMT, INCLUDE_PARTNER_IND) VALUES (7601201, 1, 'F', " + born + ", 52000, 'N')",
				"INSERT INTO EZK100.EMPLOYEE_GOAL_SAVINGS (PROFILE_ID, GOAL_NO, EMPLOYEE_SAVINGS_TYPE_CODE, "
						+ "EMPLOYEE_SAVINGS_AMT) VALUES (7601201, 1, '01', 150)",
				"INSERT INTO EZK100.EMPLOYEE (PROFILE_ID, BIRTH_DATE, SELECTED_RETIREMENT_AGE) VALUES (7601201, " + born + ", 67)",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID) VALUES (7601201, 76012)",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) VALUES (7601201, 76012, 1)",
				"INSERT INTO EZK100.EMPLOYEE_CATEGORIZATION (PROFILE_ID, EMPLOYEE_CATEG_TYPE_CODE, "
						+ "EMPLOYEE_CATEG_VALUE_CODE, EMPLOYEE_CATEG_SELECT_BY_CODE) VALUES (7601201, '02', '01', 'E')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (76012, 'AC')",
				"INSERT INTO PSW100.CONTRACT (CONTRACTNUMBER, PRODUCT_PRODUCTID) VALUES (76012, 'PRD01')",
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2026-01-30')");
		// The account service is called with a named principal holding the su role.
		CustomerServicePrincipal principal = new CustomerServicePrincipal();
		principal.setName("su7601201");
		principal.setRoles(new String[] {"su"});

		// Projects the income of profile 7601201's goal on contract 76012.
		RetirementEngineOutput income = AccountServiceDelegate.getInstance().getRetirementIncomeData(principal, "7601201",
				"76012");

		// The goal rows inserted above make the output report a goal as set.
		assertTrue(income.isGoalSet());
		// 22908.00 is the Social Security of 20,800 plus the 2,108 a year paid from savings. It
		// falls short of the 40000.00 goal income.
		assertEquals("40000.00 22908.00", income.getGoalRetirementIncome() + " " + income.getProjectedRetirementIncome());
	}

	/**
	 * Returns every row of the query, with the columns joined by spaces and each row ended by '|'.
	 * A query with no rows gives the empty string, and a SQL NULL shows as "null". The row order
	 * is whatever the query's ORDER BY gives.
	 */
	private static String rows(String query) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			StringBuilder rows = new StringBuilder();
			ResultSet result = connection.createStatement().executeQuery(query);
			while (result.next()) {
				for (int column = 1; column <= result.getMetaData().getColumnCount(); column++) {
					rows.append(column > 1 ? " " : "").append(result.getString(column));
				}
				rows.append('|');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}
}

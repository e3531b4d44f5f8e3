/*
 * Deploys the retirement engine bean in the simulated container with an XML parameter set bound
 * under java:comp/env, then checks it both through its delegate and directly through its home.
 * Tests that need database rows insert them into the customerService tables before the call and
 * delete them in a finally block, so the shared Derby tables are left as they were found. The
 * slider test runs a full calculation and checks its projections and intervals; the others check
 * refusals, parameter-driven defaults, the tax saving and the interval builder.
 */
package com.teldelor.pension.retirementengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.retirementengine.delegate.RetirementEngineServiceDelegate;
import com.teldelor.pension.retirementengine.strategy.ContributionSliderStrategy;
import com.teldelor.pension.retirementengine.tax.TaxCalculatorInput;
import com.teldelor.pension.retirementengine.tax.TaxCalculatorOutput;
import com.teldelor.pension.retirementengine.util.AdditionalSavings;
import com.teldelor.pension.retirementengine.util.CalculatorInput;
import com.teldelor.pension.retirementengine.util.CalculatorOutput;
import com.teldelor.pension.retirementengine.util.ContributionCalculatorOutput;
import com.teldelor.pension.retirementengine.util.ContributionSliderInput;
import com.teldelor.pension.retirementengine.util.Retiree;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;
import com.teldelor.pension.retirementengine.util.Utility;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The retirement engine bean, deployed in the simulated container with its system parameters and
 * called through its delegate and home: the contribution slider's projections (the calculation
 * engine is a plain stand-in, a projection at the risk profile's return), and the bean's own
 * rules. The tax saving's rates and the slider's intervals are read from the customerService
 * database (Derby).
 */
public class RetirementEngineServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * The strategy is named by its class name, both in the parameters' list of available
	 * strategies and as the first argument to calculate.
	 */
	private static final String SLIDER = ContributionSliderStrategy.class.getName();

	/**
	 * Marks the slider available and the HomeHub strategy unavailable, which the refusal test
	 * relies on; the two lifestyles and the single default risk profile, Moderate, are what the
	 * lifestyle and slider tests resolve against.
	 */
	private static final String SYSTEM_PARAMETERS = "<systemparameters>"
			+ "<strategy name=\"" + SLIDER + "\" available=\"true\"/>"
			+ "<strategy name=\"com.teldelor.pension.service.retirementengine.strategy.HomeHubStrategy\" available=\"false\"/>"
			+ "<lifestyle name=\"Modest\" code=\"01\" retirementannualincome=\"30000\"/>"
			+ "<lifestyle name=\"Comfortable\" code=\"02\" retirementannualincome=\"60000\"/>"
			+ "<riskprofile name=\"Moderate\" code=\"M\" default=\"true\"><expectedROR value=\"0.06\"/>"
			+ "<stdantardDeviation value=\"0.11\"/><portfolioEquityRatio value=\"0.6\"/></riskprofile>"
			+ "<otherparameter name=\"defaulthypotheticalcontribution\" value=\"1200\"/>"
			+ "</systemparameters>";

	/**
	 * Runs inside the class rule, after it has recorded the bindings, so the home and the
	 * parameter binding made here are removed again once the class ends.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(RetirementEngineServiceHome.class,
				RetirementEngineService.class, RetirementEngineServiceBean.class);
		new InitialContext().rebind("java:comp/env/systemParameters", SYSTEM_PARAMETERS);
	}

	/**
	 * Looks the home up afresh on each call and creates a bean from it, without a delegate and so
	 * without a delegate's kept home.
	 */
	private static RetirementEngineService bean() throws Exception {
		return ((RetirementEngineServiceHome) new InitialContext().lookup(
				RetirementEngineServiceHome.class.getName())).create();
	}

	/**
	 * Builds an input that passes the bean's checks, for the refusal test to break one part at a
	 * time: a participant born 1 May 1970 (the month is zero-based) retiring at 67, Moderate risk,
	 * an empty tax input and a slider from 0 to 10,000 at the given pay frequency.
	 */
	private static RetirementEngineValueObject sliderInput(int payFrequency) {
		Retiree participant = new Retiree(60000, new GregorianCalendar(1970, 4, 1), 1, 0,
				new AdditionalSavings(), new ArrayList(), -9999.99);
		participant.setRetirementAge((short) 67);
		RetirementEngineValueObject input = new RetirementEngineValueObject();
		input.setParameter("CALCULATOR_INPUT", new CalculatorInput(false, null, "Moderate", participant, null));
		input.setParameter("TAX_CALCULATOR_INPUT", new TaxCalculatorInput());
		input.setParameter("CONTRIBUTION_SLIDER_INPUT", new ContributionSliderInput(0, 10000, payFrequency));
		return input;
	}

	/**
	 * Born 57 years ago, retiring at 67 and planning to 88 (a man): 100,000 saved and 500 a month
	 * grow at 6% to 258,170 in 10 years, which pays 21,946 a year beside a Social Security of 24,000
	 * (40% of 60,000), short of the 48,000 goal; 282,338 would pay it, so 7,834 a year is suggested,
	 * and 653 a month reaches it. The slider's steps of 50 a month from 0 to 100 each project again.
	 */
	@Test
	public void theSliderProjectsTheSavingsAndSuggestsTheContributionThatReachesTheGoal() throws Exception {
		// The slider's tax saving needs CA's rates, and its steps need a row for pay frequency 12;
		// the row's maximum of 99999 is what the finally block deletes it by.
		update(TAX_RATES);
		update("INSERT INTO EZK100.CONTRIBUTION_SLIDER_INTERVALS VALUES (12, 0, 99999, 50)");
		try {
			// The birth year is taken from the current year, so the participant stays about 57 and
			// about ten years from retirement whenever the test runs.
			Retiree participant = new Retiree(60000, new GregorianCalendar(new GregorianCalendar().get(Calendar.YEAR) - 57,
					4, 1), 1, 0, new AdditionalSavings(100000, 500, 0, 0, 0, 0, 0, 0), new ArrayList(), -9999.99);
			participant.setRetirementAge((short) 67);
			participant.setRetirementGoalAmount(48000);
			RetirementEngineValueObject input = new RetirementEngineValueObject();
			input.setParameter("CALCULATOR_INPUT", new CalculatorInput(false, null, "Moderate", participant, null));
			// The tax input names CA, whose rates were just inserted.
			input.setParameter("TAX_CALCULATOR_INPUT", new TaxCalculatorInput("CA", 0, 0, 0));
			// A slider from 0 to 1,200 a year at 12 pays a year spans 0 to 100 a month.
			input.setParameter("CONTRIBUTION_SLIDER_INPUT", new ContributionSliderInput(0, 1200, 12));

			RetirementEngineValueObject result = RetirementEngineServiceDelegate.getInstance("psw").calculate(SLIDER, input);

			List<?> outputs = (List<?>) result.getParameter("CONTRIBUTION_CALCULATOR_OUTPUT");
			// The first output is the plan as it stands; the second is the plan with the suggested
			// contribution added.
			CalculatorOutput now = ((ContributionCalculatorOutput) outputs.get(0)).getCalculatorOutput();
			assertEquals(258170, now.getCurrentPlanNestEggAtRetirement(), 0);
			assertEquals(282338, now.getTargetNestEggAtRetirement(), 0);
			assertEquals(24000, now.getParticipantSSB(), 0);
			// 45,946 is the 21,946 the savings pay plus the 24,000 of Social Security.
			assertEquals(45946, now.getProjectedRetirementIncome(), 0);
			assertEquals(7834, now.getSuggestedTaxDeferredAnnualContribution(), 0);
			// With the suggested contribution the projection is 48,003, which reaches the 48,000
			// goal.
			assertEquals(48003, ((ContributionCalculatorOutput) outputs.get(1)).getCalculatorOutput()
					.getProjectedRetirementIncome(), 0);
			// The monthly row steps by 50, so the yearly range 0 to 1,200 gives steps of 0, 600
			// and 1,200 a year, which the result states per pay period as 0, 50 and 100.
			assertEquals(Arrays.asList(0.0, 50.0, 100.0), result.getParameter("CONTRIBUTION_SLIDER_INTERVALS"));
			List<?> slider = (List<?>) result.getParameter("CONTRIBUTION_SLIDER_OUTPUT");
			// The first slider step is a contribution of 0, and its projection of 39,223 lies
			// below the current plan's 45,946.
			assertEquals(39223, ((ContributionCalculatorOutput) slider.get(0)).getCalculatorOutput()
					.getProjectedRetirementIncome(), 0);
			// One projection for each of the three intervals.
			assertEquals(3, slider.size());
		} finally {
			// Runs even when an assertion fails, so later tests and classes find no leftover rates
			// or interval row.
			update(TAX_RATES_DELETED);
			update("DELETE FROM EZK100.CONTRIBUTION_SLIDER_INTERVALS WHERE PAY_FREQUENCY = 12 AND PART_MAX_CONTRIBUTION = 99999");
		}
	}

	/**
	 * Each call goes straight to the bean and must throw a RetirementEngineException whose message
	 * holds the given words: a strategy marked unavailable and a class absent from the parameters
	 * are refused alike, 7 is not an accepted pay frequency while 26 is, a retiree without a birth
	 * date is refused, and an empty value object lacks the calculator input.
	 */
	@Test
	public void aStrategyMustBeAvailableAndItsInputComplete() throws Exception {
		assertFails("com.teldelor.pension.service.retirementengine.strategy.HomeHubStrategy",
				sliderInput(26), "is not available");
		assertFails("com.teldelor.pension.NoSuchStrategy", sliderInput(26), "is not available");
		assertFails(SLIDER, sliderInput(7), "invalid:  Pay Frequency");
		RetirementEngineValueObject noBirthDate = sliderInput(26);
		((CalculatorInput) noBirthDate.getParameter("CALCULATOR_INPUT")).getParticipantRetiree().setBirthDate(null);
		assertFails(SLIDER, noBirthDate, "input:  Birthdate");
		assertFails(SLIDER, new RetirementEngineValueObject(), "There is no CalculatorInput");
	}

	/**
	 * fail throws an AssertionError, which this catch does not take, so a call that succeeds fails
	 * the test rather than passing it.
	 */
	private static void assertFails(String strategy, RetirementEngineValueObject input, String message) throws Exception {
		try {
			bean().calculate(strategy, input);
			fail("calculated " + strategy);
		} catch (RetirementEngineException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains(message));
		}
	}

	/**
	 * The default retirement age steps with the birth year: 65 for 1940, 66 for 1955 and 67 for
	 * 1970. The life expectancy is looked up by the code passed in. An income of 70,000 is matched
	 * to the Comfortable lifestyle, which has 60,000, and 20,000 to the Modest one, which has
	 * 30,000.
	 */
	@Test
	public void retirementAgeLifeExpectancyAndLifestyleFollowTheParameters() throws Exception {
		RetirementEngineService bean = bean();
		assertEquals(65, bean.calculateDefaultRetirementAge(1940));
		assertEquals(66, bean.calculateDefaultRetirementAge(1955));
		assertEquals(67, bean.calculateDefaultRetirementAge(1970));
		assertEquals(92, bean.calculateLifeExpectancy(3));
		assertEquals(90, bean.calculateLifeExpectancy(2));
		assertEquals(2, bean.getLifestyles().size());
		assertEquals("Comfortable", bean.calculateLifestyle(new GregorianCalendar(1990, 0, 1), 70000,
				null, 0, false).getName());
		assertEquals("Modest", bean.calculateLifestyle(new GregorianCalendar(1990, 0, 1), 20000,
				null, 0, false).getName());
	}

	/** The run date and the states' tax rates; the calculator keeps the first rates it reads. */
	private static final String[] TAX_RATES = {
			"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2026-06-30')",
			"INSERT INTO EZK100.COMBINED_TAX VALUES ('CA', '2026-01-01', 0, 0.1, 0), ('CA', '2026-07-02', 0, 0.2, 0), "
					+ "('CA', '2026-07-01', 50000, 0.05, 1000), ('CA', '2026-07-01', 0, 0.02, 0), "
					+ "('NY', '2026-07-01', 0, 0.04, 0)"};

	/**
	 * Removes the run date row and every CA and NY rate, including the rows dated on other days
	 * than the one chosen.
	 */
	private static final String[] TAX_RATES_DELETED = {
			"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
			"DELETE FROM EZK100.COMBINED_TAX WHERE STATE_CODE IN ('CA', 'NY')"};

	@Test
	public void theTaxSavingTakesTheStatesBracketsInForceTheDayAfterTheRunDate() throws Exception {
		// the rates of the latest date up to the day after the run date (2026-07-01), not those before
		// or after it; CA's brackets from 0 at 2% and from 50,000 at 5% over 1,000
		update(TAX_RATES);
		try {
			// 60,000 is taxed 1,500 and 55,000 after the contribution 1,250: 250 a year less
			TaxCalculatorOutput saving = RetirementEngineServiceDelegate.getInstance("psw").calculateTaxSaving(
					new TaxCalculatorInput("CA", 60000, 5000, 26));
			assertEquals(1500, saving.getTaxBeforeContribution(), 0.001);
			assertEquals(1250, saving.getTaxAfterContribution(), 0.001);
			// The yearly saving of 250 is spread over the 26 pays; each pay's net cost is its
			// 5,000/26 contribution less that saving, 4,750/26.
			assertEquals(250.0 / 26, saving.getTaxSaving(), 0.001);
			assertEquals(4750.0 / 26, saving.getNetImpactToPay(), 0.001);
			// NY's single bracket at 4% taxes 60,000 at 2,400 and 55,000 at 2,200, so the yearly
			// saving is 200; the per-pay saving is multiplied back by 26 to compare.
			assertEquals(200, bean().calculateTaxSaving(new TaxCalculatorInput("NY", 60000, 5000, 26))
					.getTaxSaving() * 26, 0.001);
			// TX has no rows at all, so no bracket can be found.
			assertFails("TX", "Failed to find combined tax rates for state TX");
		} finally {
			update(TAX_RATES_DELETED);
		}
	}

	/**
	 * Unlike the strategy variant above, the message must match in full.
	 */
	private static void assertFails(String state, String message) throws Exception {
		try {
			bean().calculateTaxSaving(new TaxCalculatorInput(state, 60000, 5000, 26));
			fail("a tax saving in " + state);
		} catch (RetirementEngineException expected) {
			assertEquals(message, expected.getMessage());
		}
	}

	/**
	 * Each statement runs on its own Statement over one connection, which is closed even when a
	 * statement fails.
	 */
	private static void update(String... statements) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			for (String statement : statements) {
				connection.createStatement().executeUpdate(statement);
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * The row is chosen by pay frequency and by the range, maximum minus minimum: 600 falls in the
	 * 0 to 999 row and 1,500 in the 1,000 to 99,999 row. After the minimum the list holds the
	 * multiples of the yearly step that lie above it, then the maximum.
	 */
	@Test
	public void sliderIntervalsStepByTheIntervalOfThePayFrequencyAndRange() throws Exception {
		update("INSERT INTO EZK100.CONTRIBUTION_SLIDER_INTERVALS VALUES "
				+ "(12, 0, 999, 10), (12, 1000, 99999, 50), (26, 0, 99999, 5)");
		try {
			// 10 a month over a range of 0..700 is a step of 120 a year
			assertEquals(Arrays.asList(100, 120, 240, 360, 480, 600, 700), Utility.buildContributionIntervals(100, 700, 12));
			// At 50 a month the yearly step is 600, giving 0, 600 and 1,200, then the maximum
			// 1,500, which is not a multiple of the step.
			assertEquals(Arrays.asList(0, 600, 1200, 1500), Utility.buildContributionIntervals(0, 1500, 12));
			try {
				// No row has pay frequency 52, so the builder throws, naming the frequency and the
				// range.
				Utility.buildContributionIntervals(0, 1500, 52);
				fail("intervals without a row for the pay frequency");
			} catch (RetirementEngineException expected) {
				assertTrue(expected.getMessage(), expected.getMessage().contains("pay frequency 52 and range of 1500"));
			}
		} finally {
			// Deletes only the three rows inserted above, by their frequencies and maxima.
			update("DELETE FROM EZK100.CONTRIBUTION_SLIDER_INTERVALS WHERE "
					+ "PAY_FREQUENCY IN (12, 26) AND PART_MAX_CONTRIBUTION IN (999, 99999)");
		}
	}
}

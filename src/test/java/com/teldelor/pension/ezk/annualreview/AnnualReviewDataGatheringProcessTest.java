package com.teldelor.pension.ezk.annualreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.ezk.annualreview.retirementengine.strategy.AnnualReviewStrategy;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewCalculationHelper;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewData;
import com.teldelor.pension.retirementengine.Calculator;
import com.teldelor.pension.retirementengine.CalculatorFactory;
import com.teldelor.pension.retirementengine.RetirementEngineServiceBean;
import com.teldelor.pension.retirementengine.RetirementEngineServiceHome;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The AR2 batch program: it reads its settings file (naming client, provider URL, control file),
 * has the retirement engine service run the annual review strategy in batch, and writes
 * status=complete or status=failed to the control file. A run starts by deleting the reviews and
 * rejects of the last run (EZK100.ANNUAL_REVIEW and its rejects, in the customerService database), then
 * reviews each participant with an income goal of each contract (EZK100.CONTRACT_CS, CLIENT,
 * PARTICIPANT_CONTRACT, RETIREMENT_GOAL). Contracts 70385 and 70386 are this class's own.
 */
public class AnnualReviewDataGatheringProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = RetirementEngineServiceBean.class;

	@Test
	public void theSettingsFileIsRequired() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(AnnualReviewDataGatheringProcess.class).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Required command line parameter for configuration file"));
	}

	@Test
	public void eachParticipantWithAnIncomeGoalOfAContractIsReviewedOrRejected() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		String[] rows = {"CLIENT (CLIENT_ID, GROUP_FIELD_OFFICE_NO) VALUES (70386, '10100')",
				"CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, CLIENT_ID) VALUES (70386, 'AC', 70386)",
				"PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) VALUES (7038601, 70386, 55), "
						+ "(7038602, 70386, 56)",
				"RETIREMENT_GOAL (PROFILE_ID, GROSS_ANNUAL_INCOME_AMT) VALUES (7038601, 52000), (7038602, 0)"};
		File settings = settings();
		try {
			for (String row : rows) {
				connection.createStatement().executeUpdate("INSERT INTO EZK100." + row);
			}
			BatchProgramRun run = BatchProgramRun.of(AnnualReviewDataGatheringProcess.class).run(settings.getPath());
			assertEquals(run.toString(), 0, run.exitCode());
			// the participant without an income goal is left out; the other one is rejected when the
			// party service reads its goal, before any calculation; the run completes
			ResultSet rs = connection.createStatement().executeQuery("SELECT PROFILE_ID, REJECT_MESSAGE FROM "
					+ "EZK100.ANNUAL_REVIEW_REJECT WHERE CONTRACT_ID = 70386");
			assertTrue(run.toString(), rs.next());
			assertEquals(7038601, rs.getInt(1));
			assertTrue(rs.getString(2), rs.getString(2).startsWith("Failed to retrieve annual review data"));
			assertFalse(rs.next());
		} finally {
			for (String row : rows) {
				String table = row.substring(0, row.indexOf(' '));
				connection.createStatement().executeUpdate("DELETE FROM EZK100." + table + (table.equals("CLIENT")
						? " WHERE CLIENT_ID = 70386" : table.equals("RETIREMENT_GOAL") ? " WHERE PROFILE_ID IN "
						+ "(7038601, 7038602)" : " WHERE CONTRACT_ID = 70386"));
			}
			connection.createStatement().executeUpdate("DELETE FROM EZK100.ANNUAL_REVIEW_REJECT WHERE CONTRACT_ID = 70386");
			connection.close();
			for (File file : settings.getParentFile().listFiles()) {
				file.delete();
			}
			settings.getParentFile().delete();
		}
	}

	@Test
	public void aRunDeletesTheReviewsOfTheLastRunAndIsMarkedComplete() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		connection.createStatement().executeUpdate("INSERT INTO EZK100.ANNUAL_REVIEW (CONTRACT_ID, PARTICIPANT_ID) "
				+ "VALUES (70385, 5)");
		connection.createStatement().executeUpdate("INSERT INTO EZK100.ANNUAL_REVIEW_REJECT (CONTRACT_ID, "
				+ "PROFILE_ID, REJECT_MESSAGE) VALUES (70385, 5, 'no salary')");
		File settings = settings();
		File control = new File(settings.getParentFile(), "ar2.ctl");

		BatchProgramRun run = BatchProgramRun.of(AnnualReviewDataGatheringProcess.class).run(settings.getPath());

		assertEquals(run.toString(), 0, run.exitCode());
		assertEquals("status=complete", new String(Files.readAllBytes(control.toPath())));
		ResultSet rs = connection.createStatement().executeQuery("SELECT (SELECT COUNT(*) FROM EZK100.ANNUAL_REVIEW) "
				+ "+ (SELECT COUNT(*) FROM EZK100.ANNUAL_REVIEW_REJECT) FROM SYSIBM.SYSDUMMY1");
		rs.next();
		assertEquals(0, rs.getInt(1));
		connection.close();
		control.delete();
		settings.delete();
		settings.getParentFile().delete();
	}

	/**
	 * A woman of 56 retiring at 67 on 52,000 with 150 a month saved and a goal of 40,000: with
	 * nothing saved yet she is projected 22,908 a year (Social Security 20,800 among it), off track,
	 * and asked for 1,366 a month; with 500,000 saved, 97,157, ahead, and asked for none.
	 */
	@Test
	public void aShortfallIsOffTrackAndAsksForMoreASurplusIsAheadAndAsksForLess() throws Exception {
		ApplicationStart.deploy();
		// the engine's bean reads its system parameters (the risk profiles) when made
		((RetirementEngineServiceHome) new InitialContext().lookup(RetirementEngineServiceHome.class.getName())).create();
		Calculator calculator = CalculatorFactory.getInstance().getMLIRECalculator(AnnualReviewStrategy.class.getName());

		assertEquals("03 I 1366.0 22908.0", review(calculator, 0));
		assertEquals("04 D 0.0 97157.0", review(calculator, 500000));
	}

	private static String review(Calculator calculator, double saved) throws Exception {
		AnnualReviewData data = new AnnualReviewData();
		data.setDOB(new GregorianCalendar(new GregorianCalendar().get(Calendar.YEAR) - 56, 2, 15).getTime());
		data.setGender("F");
		data.setAnnualSalary(52000);
		data.setRetirementAge((short) 67);
		data.setRetirementGoal(40000);
		data.setRiskTolerance("02");
		data.setCurrentMonthlyBalance(saved);
		data.setCurrentMonthlyContribution(150);
		AnnualReviewCalculationHelper.performRIECalculation(new AnnualReviewStrategy(), calculator, data);
		return data.getGap() + " " + data.getIncreaseOrDecreaseFlag() + " " + data.getSuggestedMonthlyContribution() + " "
				+ data.getProjectedAnnualIncome();
	}

	/** The settings file of a run, its control file beside it. */
	private static File settings() throws Exception {
		File folder = Files.createTempDirectory("ar2").toFile();
		File settings = new File(folder, "ar2.properties");
		Properties ar2 = new Properties();
		ar2.setProperty("INITIAL_CONTEXT_FACTORY", "com.ibm.websphere.naming.WsnInitialContextFactory");
		ar2.setProperty("SERVICE_PROVIDER_URL", "iiop://localhost:1");
		ar2.setProperty("CONTROL_FILE", new File(folder, "ar2.ctl").getPath());
		FileOutputStream out = new FileOutputStream(settings);
		ar2.store(out, null);
		out.close();
		return settings;
	}
}

/*
 * Covers the two mail programs against seeded rows of contract 50500. The selector turns security
 * activities newer than the last processed time into rows of EZK100.EMPLOYEE_NOTIFICATION_MAIL and
 * moves that time forward. The file generator turns unprocessed mail rows into a .dat letter file
 * and a .ctl count file named from that time, then marks the rows processed. Tests share the
 * customerService database, so deleteRows clears every seeded row after each test. The success
 * test for the generator also seeds and removes rows in the separate content database.
 */
package com.teldelor.pension.employee.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.employee.EmployeeServiceBean;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The employee notification mail programs: the selector picks the activities since the last
 * processed time of EZK100.BUSINESS_VARIABLE_PARM through the employee service, the file generator
 * writes the mail files from the unprocessed rows of EZK100.EMPLOYEE_NOTIFICATION_MAIL with the
 * mail vendor's content file, which it checks first; each ends with status 1 on a failure.
 * Profiles 50501-50599 and contract 50500 are this class's.
 */
public class EmployeeMailProgramsTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = EmployeeServiceBean.class;

	/**
	 * The name of the BUSINESS_VARIABLE_PARM row holding the last processed time. The selector
	 * needs it to start, and the generator's output file names are built from its value.
	 */
	private static final String LAST_PROCESSED = "LAST_SECURITY_ACTIVITY_EMP_NOTIF_MAIL_TS";

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	/**
	 * A new connection is opened on each call, and each caller closes it with try-with-resources.
	 */
	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	/**
	 * The update count is not checked, so a delete that matches no row passes silently; deleteRows
	 * relies on this after tests that seeded nothing.
	 */
	private static String update(String sql) throws Exception {
		try (Connection connection = connection(); Statement statement = connection.createStatement()) {
			statement.executeUpdate(sql);
		}
		return sql;
	}

	/**
	 * Returns null when the row is absent, which is the state
	 * theSelectorStopsWithoutTheLastProcessedTime depends on.
	 */
	private static String lastProcessed() throws Exception {
		try (Connection connection = connection(); ResultSet row = connection.createStatement().executeQuery(
				"SELECT BUSINESS_PARAMETER_VALUE FROM EZK100.BUSINESS_VARIABLE_PARM WHERE BUSINESS_PARAMETER_NAME = '"
						+ LAST_PROCESSED + "'")) {
			return row.next() ? row.getString(1) : null;
		}
	}

	/**
	 * Runs after every test, failed ones included, so each test starts without the last processed
	 * row, contract 50500's mails, activities, employees, addresses and contract, or state ZZ.
	 * Deletes that match nothing are harmless.
	 */
	@After
	public void deleteRows() throws Exception {
		update("DELETE FROM EZK100.BUSINESS_VARIABLE_PARM WHERE BUSINESS_PARAMETER_NAME = '" + LAST_PROCESSED + "'");
		update("DELETE FROM EZK100.EMPLOYEE_NOTIFICATION_MAIL WHERE CONTRACT_ID = 50500");
		update("DELETE FROM EZK100.SECURITY_ACTIVITY WHERE CONTRACT_ID = 50500");
		update("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 50500");
		update("DELETE FROM EZK100.EMPLOYEE_ADDRESS_HISTORY WHERE CONTRACT_ID = 50500");
		update("DELETE FROM PSW100.STATE_CATEGORIZATION WHERE STATE_CODE = 'ZZ'");
		update("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 50500");
	}

	/**
	 * Starts from the shipped EmpMailFileGen.properties and overrides only the three paths. The
	 * trailing slash is needed because the program appends file names directly, as the expected
	 * "root/EmployeeNotificationMailContent.txt" message shows. newFolder fails if a folder
	 * already exists, so this can be called only once per test.
	 */
	private BatchProgramRun fileGenerator(File content) throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/EmpMailFileGen.properties")) {
			settings.load(shipped);
		}
		settings.setProperty("SourceContentFilePath", content.getPath() + "/");
		settings.setProperty("empNotificationMailFilePath", folders.newFolder("outbound").getPath() + "/");
		settings.setProperty("empNotificationMailArchiveFilePath", folders.newFolder("archive").getPath() + "/");
		return BatchProgramRun.of(EmployeeMailFileGenerator.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.withResource("EmpMailFileGen.properties", settings);
	}

	@Test
	public void theFileGeneratorStopsWithoutTheVendorContentFile() throws Exception {
		// The bare temporary root holds no EmployeeNotificationMailContent.txt, so the
		// content-file check fails and the program ends with status 1.
		BatchProgramRun run = fileGenerator(folders.getRoot()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Content file is not available in location: "
				+ folders.getRoot().getPath() + "/EmployeeNotificationMailContent.txt"));
	}

	@Test
	public void theFileGeneratorWritesTheLettersOfTheUnprocessedMailsAndMarksThemProcessed() throws Exception {
		File content = folders.newFolder("content");
		// Creating this file gets the generator past the content-file check that stops the
		// previous test.
		Files.write(new File(content, "EmployeeNotificationMailContent.txt").toPath(), "content".getBytes("UTF-8"));
		// A last processed time of 2024-01-02 03:04:05 yields the output names
		// EmployeeNotificationMail_20240102_0304.dat and .ctl asserted below.
		update("INSERT INTO EZK100.BUSINESS_VARIABLE_PARM VALUES ('" + LAST_PROCESSED + "', '2024-01-02 03:04:05.0')");
		// State ZZ gets category 'IS'. In the expected file, Alan Turing's ZZ line has an empty
		// country, while Ada Lovelace's MA line keeps USA.
		update("INSERT INTO PSW100.STATE_CATEGORIZATION VALUES ('ZZ', 'IS')");
		update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, TELDELOR_COMPANY_ID, CONTRACT_LONG_NAME1) VALUES"
				+ " (50500, '019', 'Acme Plan')");
		// a PIN letter and a web registration letter; one of an earlier run, already processed
		update("INSERT INTO EZK100.EMPLOYEE_NOTIFICATION_MAIL (PROFILE_ID, CONTRACT_ID, EMPLOYEE_NOTIF_MAIL_SEQ_NO,"
				+ " ACTIVITY_TYPE_CODE, SECURITY_EFFECTIVE_TS, FIRST_NAME, LAST_NAME, ADDR_LINE1, CITY_NAME, STATE_CODE,"
				+ " ZIP_CODE, COUNTRY_NAME, PROCESSED_TS) VALUES (50501, 50500, 1, '25', '2024-01-03 10:00:00', 'Ada',"
				+ " 'Lovelace', '1 Main St', 'Boston', 'MA', '02110', 'USA', NULL), (50502, 50500, 2, '26',"
				+ " '2024-01-04 10:00:00', 'Alan', 'Turing', '2 Elm St', 'Ithaca', 'ZZ', '14850', 'USA', NULL),"
				+ " (50503, 50500, 3, '25', '2023-01-04 10:00:00', 'Kurt', 'Goedel', '3 Oak St', 'Troy', 'NY',"
				+ " '12180', 'USA', '2023-01-05 10:00:00')");
		ApplicationStart.deploy();
		content("INSERT INTO CMA100.CATEGORY VALUES (50501, 'Lifestage', 1, 'Lifestage'), (50502, 'Topic', 2, 'Topic'),"
				+ " (50503, 'PageId', 3, 'PageId')",
				"INSERT INTO CMA100.CONTENT_TYPE (ID, NAME, CLASS_NAME) VALUES (50501, 'Miscellaneous',"
				+ " 'com.teldelor.pension.content.view.MutableMiscellaneous')",
				"INSERT INTO CMA100.CONTENT (ID, \"KEY\", CONTENT_TYPE, IS_LIVE, IS_ENABLED) VALUES"
				+ " (50501, 86876, 50501, 'Y', 'Y'), (50502, 86879, 50501, 'Y', 'Y')",
				"INSERT INTO CMA100.CONTENT_TEXT_SMALL (ID, CONTEXT, LOCATION, TEXT) VALUES (50501, 'TEXT', 'USA',"
				+ " 'Registered at {0} on {1}'), (50501, 'NY_TEXT', 'NY', 'NY'), (50502, 'TEXT', 'USA', 'PIN changed on {0}')");
		BatchProgramRun run;
		// The content rows are removed in finally right after the run, before any assertion. A
		// failing run or check therefore still leaves the content database as it was.
		try {
			run = fileGenerator(content).run();
		} finally {
			content("DELETE FROM CMA100.CONTENT_TEXT_SMALL WHERE ID IN (50501, 50502)",
					"DELETE FROM CMA100.CONTENT WHERE ID IN (50501, 50502)",
					"DELETE FROM CMA100.CONTENT_TYPE WHERE ID = 50501",
					"DELETE FROM CMA100.CATEGORY WHERE ID IN (50501, 50502, 50503)");
		}
		// each unprocessed mail's letter, its text the Miscellaneous content of its type, is written with the
		// letters' counts; the mails are marked processed and each letter is a security activity
		assertEquals(run.toString(), 0, run.exitCode());
		File outbound = new File(folders.getRoot(), "outbound");
		// The file has a header and then one line per unprocessed mail; 50503 already has a
		// PROCESSED_TS and is left out. The IVRPWD line comes before REGWEB, and trim drops the
		// trailing newline.
		assertEquals("Letter Type Code|Company|Contract Number|Contract Name|Work Number|Participant Name|Address Line 1|"
				+ "Address Line 2|City State Zip|Country|Body Content|\n"
				+ "IVRPWD|019|50500|Acme Plan|WN-IVRPWD|Alan Turing|2 Elm St||Ithaca ZZ 14850||PIN changed on January 04, 2024|\n"
				+ "REGWEB|019|50500|Acme Plan|WN-REGWEB|Ada Lovelace|1 Main St||Boston MA 02110|USA|Registered at "
				+ "http://localhost:8080 on January 03, 2024|", new String(Files.readAllBytes(new File(outbound,
						"EmployeeNotificationMail_20240102_0304.dat").toPath()), "UTF-8").trim());
		String counts = new String(Files.readAllBytes(new File(outbound, "EmployeeNotificationMail_20240102_0304.ctl")
				.toPath()), "UTF-8");
		// REGIVR|0| shows that a letter type with no mails is still listed in the count file, with
		// zero.
		assertTrue(counts, counts.contains("IVRPWD|1|") && counts.contains("REGWEB|1|") && counts.contains("REGIVR|0|"));
		try (Connection connection = connection()) {
			// Expects 2, the two mails of this run; 50503's processed time, 2023-01-05, is not
			// after 2024-01-01 and is not counted.
			ResultSet processed = connection.createStatement().executeQuery("SELECT COUNT(*) FROM"
					+ " EZK100.EMPLOYEE_NOTIFICATION_MAIL WHERE CONTRACT_ID = 50500 AND PROCESSED_TS > '2024-01-01 00:00:00'");
			processed.next();
			assertEquals(2, processed.getInt(1));
			// Each written letter adds one SECURITY_ACTIVITY row for contract 50500: 2 letters
			// give 2 rows.
			ResultSet activities = connection.createStatement().executeQuery(
					"SELECT COUNT(*) FROM EZK100.SECURITY_ACTIVITY WHERE CONTRACT_ID = 50500");
			activities.next();
			assertEquals(2, activities.getInt(1));
		}
	}

	/**
	 * Runs the statements in the given order on the separate jdbc/content data source. The deletes
	 * are therefore listed in the reverse of the insert order.
	 */
	private static void content(String... statements) throws Exception {
		try (Connection connection = ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection()) {
			for (String statement : statements) {
				connection.createStatement().executeUpdate(statement);
			}
		}
	}

	@Test
	public void theSelectorStopsWithoutTheLastProcessedTime() throws Exception {
		// No last processed row exists, since deleteRows removes it after each test, so the
		// selector stops with status 1.
		BatchProgramRun run = BatchProgramRun.of(EmployeeMailSelector.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("last Processed Notification Ts is not available in BUSINESS_VARIABLE_PARM"));
	}

	@Test
	public void theSelectorStoresTheMailsOfTheActivitiesSinceTheLastRunWithTheirAddressThen() throws Exception {
		// Only activities after 2024-01-02 03:04:05 count. 50502 at 2024-01-03 and 50503 at
		// 2024-01-04 are taken; 50504 at 2023-12-01 is earlier. That gives the "records retrieved
		// are: 2" below.
		update("INSERT INTO EZK100.BUSINESS_VARIABLE_PARM VALUES ('" + LAST_PROCESSED + "', '2024-01-02 03:04:05.0')");
		// a web registration and a forgotten PIN since the last run, a registration before it
		update("INSERT INTO EZK100.SECURITY_ACTIVITY (PROFILE_ID, CONTRACT_ID, ACTIVITY_TYPE_CODE, EFFECTIVE_TS) VALUES"
				+ " (50502, 50500, '25', '2024-01-03 10:00:00'), (50503, 50500, '26', '2024-01-04 11:00:00'),"
				+ " (50504, 50500, '25', '2023-12-01 10:00:00')");
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, FIRST_NAME, LAST_NAME) VALUES"
				+ " (50502, 50500, 'Ada', 'Lovelace'), (50503, 50500, 'Alan', 'Turing'), (50504, 50500, 'Kurt', 'Goedel')");
		// the registration takes the address of its time, the PIN letter the current one
		update("INSERT INTO EZK100.EMPLOYEE_ADDRESS_HISTORY (PROFILE_ID, CONTRACT_ID, EMPLOYEE_ADDR_EFF_TS,"
				+ " EMPLOYEE_ADDR_END_TS, ADDR_LINE1, CITY_NAME, STATE_CODE) VALUES"
				+ " (50502, 50500, '2023-01-01 00:00:00', '2024-02-01 00:00:00', '1 Main St', 'Boston', 'MA'),"
				+ " (50502, 50500, '2024-02-01 00:00:00', '9999-12-31 00:00:00', '2 Elm St', 'Salem', 'MA'),"
				+ " (50503, 50500, '2023-01-01 00:00:00', '2024-01-10 00:00:00', '3 Oak St', 'Albany', 'NY'),"
				+ " (50503, 50500, '2024-01-10 00:00:00', '9999-12-31 00:00:00', '4 Pine St', 'Ithaca', 'NY'),"
				+ " (50504, 50500, '2023-01-01 00:00:00', '9999-12-31 00:00:00', '5 Ash St', 'Troy', 'NY')");
		BatchProgramRun run = BatchProgramRun.of(EmployeeMailSelector.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("records retrieved are: 2"));
		StringBuilder mails = new StringBuilder();
		try (Connection connection = connection(); ResultSet mail = connection.createStatement().executeQuery(
				"SELECT PROFILE_ID, ACTIVITY_TYPE_CODE, SECURITY_EFFECTIVE_TS, LAST_NAME, ADDR_LINE1, PROCESSED_TS"
						+ " FROM EZK100.EMPLOYEE_NOTIFICATION_MAIL WHERE CONTRACT_ID = 50500 ORDER BY PROFILE_ID")) {
			// All rows are joined into one string so that a mismatch shows every mail at once.
			// PROCESSED_TS is expected to be null, since marking rows processed is left to the
			// file generator.
			while (mail.next()) {
				mails.append(mail.getInt(1)).append(' ').append(mail.getString(2)).append(' ')
						.append(mail.getTimestamp(3)).append(' ').append(mail.getString(4)).append(' ')
						.append(mail.getString(5)).append(' ').append(mail.getTimestamp(6)).append('|');
			}
		}
		// Worked case: 50502's activity on 2024-01-03 falls in the address running 2023-01-01 to
		// 2024-02-01, giving "1 Main St". 50503's activity on 2024-01-04 falls in "3 Oak St", yet
		// its mail holds the current "4 Pine St".
		assertEquals("50502 25 2024-01-03 10:00:00.0 Lovelace 1 Main St null|"
				+ "50503 26 2024-01-04 11:00:00.0 Turing 4 Pine St null|", mails.toString());
		// The selector moves the last processed time past both activities. The check only requires
		// a time after 2024-01-05, not an exact value.
		assertTrue(lastProcessed(), Timestamp.valueOf(lastProcessed()).after(Timestamp.valueOf("2024-01-05 00:00:00")));
	}
}

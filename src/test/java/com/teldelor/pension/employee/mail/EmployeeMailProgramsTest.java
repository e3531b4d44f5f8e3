package com.teldelor.pension.employee.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.employee.EmployeeServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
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

	private static final String LAST_PROCESSED = "LAST_SECURITY_ACTIVITY_EMP_NOTIF_MAIL_TS";

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	private static String update(String sql) throws Exception {
		try (Connection connection = connection(); Statement statement = connection.createStatement()) {
			statement.executeUpdate(sql);
		}
		return sql;
	}

	private static String lastProcessed() throws Exception {
		try (Connection connection = connection(); ResultSet row = connection.createStatement().executeQuery(
				"SELECT BUSINESS_PARAMETER_VALUE FROM EZK100.BUSINESS_VARIABLE_PARM WHERE BUSINESS_PARAMETER_NAME = '"
						+ LAST_PROCESSED + "'")) {
			return row.next() ? row.getString(1) : null;
		}
	}

	@After
	public void deleteRows() throws Exception {
		update("DELETE FROM EZK100.BUSINESS_VARIABLE_PARM WHERE BUSINESS_PARAMETER_NAME = '" + LAST_PROCESSED + "'");
		update("DELETE FROM EZK100.EMPLOYEE_NOTIFICATION_MAIL WHERE CONTRACT_ID = 50500");
		update("DELETE FROM EZK100.SECURITY_ACTIVITY WHERE CONTRACT_ID = 50500");
		update("DELETE FROM PSW100.STATE_CATEGORIZATION WHERE STATE_CODE = 'ZZ'");
	}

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
		BatchProgramRun run = fileGenerator(folders.getRoot()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Content file is not available in location: "
				+ folders.getRoot().getPath() + "/EmployeeNotificationMailContent.txt"));
	}

	@Test
	public void theFileGeneratorStopsAtTheLetterContentAndLeavesTheMailsUnprocessed() throws Exception {
		File content = folders.newFolder("content");
		Files.write(new File(content, "EmployeeNotificationMailContent.txt").toPath(), "content".getBytes("UTF-8"));
		update("INSERT INTO EZK100.BUSINESS_VARIABLE_PARM VALUES ('" + LAST_PROCESSED + "', '2024-01-02 03:04:05.0')");
		update("INSERT INTO PSW100.STATE_CATEGORIZATION VALUES ('ZZ', 'IS')");
		update("INSERT INTO EZK100.EMPLOYEE_NOTIFICATION_MAIL (PROFILE_ID, CONTRACT_ID, EMPLOYEE_NOTIF_MAIL_SEQ_NO,"
				+ " ACTIVITY_TYPE_CODE, SECURITY_EFFECTIVE_TS, FIRST_NAME, LAST_NAME, ADDR_LINE1, CITY_NAME, STATE_CODE,"
				+ " ZIP_CODE, COUNTRY_NAME) VALUES (50501, 50500, 1, '25', '2024-01-03 10:00:00', 'Ada', 'Lovelace',"
				+ " '1 Main St', 'Boston', 'MA', '02110', 'USA')");
		BatchProgramRun run = fileGenerator(content).run();
		// The letter texts come from the CMA content, whose categories are read with a column
		// named ORDER, which Derby cannot parse: the run ends before the mails are marked.
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("FROM CMA100.category order by order"));
		try (Connection connection = connection()) {
			ResultSet mail = connection.createStatement().executeQuery(
					"SELECT PROCESSED_TS FROM EZK100.EMPLOYEE_NOTIFICATION_MAIL WHERE PROFILE_ID = 50501");
			assertTrue(mail.next());
			assertEquals(null, mail.getTimestamp(1));
			assertTrue(!connection.createStatement().executeQuery(
					"SELECT 1 FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 50501").next());
		}
	}

	@Test
	public void theSelectorStopsWithoutTheLastProcessedTime() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(EmployeeMailSelector.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("last Processed Notification Ts is not available in BUSINESS_VARIABLE_PARM"));
	}

	@Test
	public void theSelectorStopsAtItsActivityQuery() throws Exception {
		update("INSERT INTO EZK100.BUSINESS_VARIABLE_PARM VALUES ('" + LAST_PROCESSED + "', '2024-01-02 03:04:05.0')");
		update("INSERT INTO EZK100.SECURITY_ACTIVITY (PROFILE_ID, CONTRACT_ID, ACTIVITY_TYPE_CODE, EFFECTIVE_TS)"
				+ " VALUES (50502, 50500, '25', '2024-01-03 10:00:00')");
		BatchProgramRun run = BatchProgramRun.of(EmployeeMailSelector.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		// The activities since the last run are selected with WITH (common table expressions),
		// which Derby cannot parse: the run ends and the last processed time stays.
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("SQL_SELECT_QUALIFIED_RECORD_LIST_FOR_EMAIL_CONFIRMATION"));
		assertEquals("2024-01-02 03:04:05.0", lastProcessed());
	}
}

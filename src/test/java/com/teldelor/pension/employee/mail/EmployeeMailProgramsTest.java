package com.teldelor.pension.employee.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.employee.EmployeeServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.InputStream;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The employee notification mail programs: the selector picks the activities through the employee
 * service, the file generator writes the mail files from them with the mail vendor's content file,
 * which it checks first; each ends with status 1 on a failure.
 */
public class EmployeeMailProgramsTest {

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = EmployeeServiceBean.class;

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	@Test
	public void theFileGeneratorStopsWithoutTheVendorContentFile() throws Exception {
		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/EmpMailFileGen.properties")) {
			settings.load(shipped);
		}
		settings.setProperty("SourceContentFilePath", folders.getRoot().getPath() + "/");
		BatchProgramRun run = BatchProgramRun.of(EmployeeMailFileGenerator.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.withResource("EmpMailFileGen.properties", settings).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Content file is not available in location: "
				+ folders.getRoot().getPath() + "/EmployeeNotificationMailContent.txt"));
	}

	@Test
	public void theSelectorFailsWhenItsServiceCannotReadTheDatabase() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(EmployeeMailSelector.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("ERROR EmployeeMailSelector - Exception"));
		assertTrue(run.toString(), run.output().contains("getLastProcessedEmpNotificationMailTimestamp"));
	}
}

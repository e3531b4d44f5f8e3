package com.teldelor.pension.employee.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.employee.EmployeeServiceBean;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The employee notification mail programs: the selector picks the activities through the employee
 * service, the file generator writes the mail files from them; each ends with status 1 on a failure.
 */
public class EmployeeMailProgramsTest {

	/** The service the program looks up, deployed in its JVM by the simulated container. */
	static final Class<?> SERVICE = EmployeeServiceBean.class;

	@Test
	public void theFileGeneratorNeedsItsSettings() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(EmployeeMailFileGenerator.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings()).run();
		assertEquals(run.toString(), 1, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Error loading properties file /EmpMailFileGen.properties"));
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

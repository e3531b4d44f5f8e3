package com.teldelor.pension.cma.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.util.BatchProgramRun;

import java.util.regex.Pattern;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The content management beans' reads of a content, run in a JVM of their own (CmaServicesRun), as
 * the start deploys them, on the CMA100 tables of the content database.
 */
public class CmaServicesRunTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void theContentReadsStopAtTheGivenSqlThatDerbyCannotParse() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(CmaServicesRun.class).run();
		assertEquals(run.toString(), 0, run.exitCode());
		String output = run.output();
		// CommonContentDAO reads a content with "SELECT ..., key, ..." (KEY is reserved in Derby):
		// every read of a content by the CMA browse, lock, edit and workflow services stops there
		for (String call : new String[] {"cma browse findContent", "lock", "edit enable", "workflow approve"}) {
			assertTrue(output, Pattern.compile("\n" + call + " failed: com.teldelor.pension.content.Irrecoverable"
					+ "Exception: [^\n]*\n?[^\n]*SQLSyntaxErrorException: Syntax error: Encountered \"key\"")
					.matcher(output).find());
		}
		// the reports of the JSP and meta tag content select "key", the manual associations order by "order"
		assertTrue(output, output.contains("report jsp content failed: ERROR 42X01: Syntax error: Encountered \"key\""));
		assertTrue(output, output.contains("report meta tag content failed: ERROR 42X01: Syntax error: Encountered \"key\""));
		assertTrue(output, output.contains("report manually associated content failed: ERROR 42X01: Syntax error: "
				+ "Encountered \"order\""));
		// the content browse service's interface names MetaTag, whose categories are read with
		// "SELECT name, order, ..." (CategoryDAO) when its proxy is made: no browse service is created,
		// for the site's browse bean nor for the content browse bean that routes to it
		assertTrue(output, output.contains("content browse create failed: com.teldelor.pension.content."
				+ "IrrecoverableException: java.sql.SQLSyntaxErrorException: Syntax error: Encountered \"order\""));
		assertTrue(output, output.contains("content browse files failed: java.lang.ExceptionInInitializerError"));
	}
}

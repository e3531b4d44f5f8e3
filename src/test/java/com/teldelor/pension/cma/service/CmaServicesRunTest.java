package com.teldelor.pension.cma.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.util.BatchProgramRun;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The content management beans' reads and writes of a content and the CMA reports, run in a JVM of
 * their own (CmaServicesRun), as the start deploys them, on the CMA100 tables of the content database.
 */
public class CmaServicesRunTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void aContentIsReadLockedEnabledAndApprovedAndTheReportsListTheirJspsTagsAndLayouts() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(CmaServicesRun.class).run();
		assertEquals(run.toString(), 0, run.exitCode());
		String output = run.output();
		// a full read: the page with its related content and its meta tags
		assertTrue(output, output.contains("\ncma browse findContent gave 3421 H34 page H34 locked false null enabled false, "
				+ "related 3422, tagged Retirement\n"));
		// the cross content read gives a disclaimer with the page related to it
		assertTrue(output, output.contains("\ncross content live gave 3424 related 3422\n"));
		assertTrue(output, output.contains("\nlock gave 3421 H34 page H34 locked true jsmith enabled false\n"));
		assertTrue(output, output.contains("\nedit enable gave 3422 H34 other page H34 locked false null enabled true\n"));
		// only content awaiting approval moves on
		assertTrue(output, output.contains("\nworkflow approve gave SUCCESSFUL, INVALID WORKFLOW STATUS\n"));
		assertTrue(output, output.contains("\nworkflow statuses and notes gave 3421 Approved N; 3422 New Y; "
				+ "3422 A ENABLED jsmith; 3421 A APPROVED jsmith; \n"));
		assertTrue(output, output.contains("\nreport jsp content gave Jsp: Path:/h34/a.jsp [Content: Id:3421 Key:3421 "
				+ "ContentType:LayoutPage Name:a, Content: Id:3422 Key:3422 ContentType:LayoutPage Name:b]\n"));
		assertTrue(output, output.contains("\nreport meta tag content gave [Content: Key:3422 ContentType:LayoutPage "
				+ "DisplayName:H34 other page, Content: Key:3421 ContentType:LayoutPage DisplayName:H34 page]\n"));
		assertTrue(output, output.contains("\nreport manually associated content gave Layout - ID:3421 Category:H34 "
				+ "Name:a [Content - ID:3422 Key:3422 ContentType:LayoutPage Category:H34 Name:b]\n"));
		// the browse service, made once its categories are there, and the content browse bean through it
		assertTrue(output, output.contains("\ncontent browse create gave true\n"));
		assertTrue(output, output.contains("\ncontent browse files gave 0\n"));
	}

	@Test
	public void aJspIsListedOnceLiveAndWorkingCopiesStayApartAndAMovedLockIsNotTaken() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(CmaServicesRun.class).run();
		assertEquals(run.toString(), 0, run.exitCode());
		String output = run.output();
		// a JSP of a subdirectory is listed once, not once for each directory above it
		assertTrue(output, output.contains("\nreport jsp paths gave  /h34/a.jsp /h34/sub/b.jsp\n"));
		// the cache and the as-of lookup keep the caller's live flag
		assertTrue(output, output.contains("\ncontent browse live then working gave  3422 / 3423\n"));
		assertTrue(output, output.contains("\ncontent browse live then working as of now gave  / 3423\n"));
		// a copy read before its lock moved to another user no longer locks it
		assertTrue(output, output.contains("\nlock a copy whose lock moved on gave false\n"));
	}
}

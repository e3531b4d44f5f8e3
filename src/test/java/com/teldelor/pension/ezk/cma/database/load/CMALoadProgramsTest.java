package com.teldelor.pension.ezk.cma.database.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import org.junit.Test;

/**
 * The CMA load programs, run as on the workstation they were written for: the loads set up the
 * content environment of the start in their JVM, and each program reads its input from fixed
 * Windows paths (the content folders, the sample tags); here those paths name nothing, so each
 * stops at its input. The mapping service: CMALoadMappingServiceTest.
 */
public class CMALoadProgramsTest {

	@Test
	public void theContentLoadsNeedTheirContentFolder() throws Exception {
		BatchProgramRun content = BatchProgramRun.of(CMALoadContent.class).run();
		assertEquals(content.toString(), 1, content.exitCode());
		assertTrue(content.toString(), content.output().contains(
				"The value for the property 'contentDir' does not name a valid directory"));

		BatchProgramRun articles = BatchProgramRun.of(CMALoadArticles.class).run();
		assertEquals(articles.toString(), 1, articles.exitCode());
		assertTrue(articles.toString(), articles.output().contains("should be passed as the property 'contentDir'"));
	}

	@Test
	public void theTagReaderReportsItsMissingFile() throws Exception {
		BatchProgramRun tags = BatchProgramRun.of(CMALoadContentTags.class).run();
		assertEquals(tags.toString(), 0, tags.exitCode());
		assertTrue(tags.toString(), tags.output().contains("SampleTags.xml"));
	}
}

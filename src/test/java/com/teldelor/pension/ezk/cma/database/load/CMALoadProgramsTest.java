package com.teldelor.pension.ezk.cma.database.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CMA load programs, run as on the workstation they were written for: the loads set up the
 * content environment of the start in their JVM, and each program reads its input from fixed
 * Windows paths (the content folders, the sample tags): without them each stops at its input; with
 * them as names in its working folder (CMALoadRun) each runs on to the content database of the start
 * (Derby). The mapping service: CMALoadMappingServiceTest.
 */
public class CMALoadProgramsTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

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
	public void theLoadsStopAtTheirInputOrAtTheContentSql() throws Exception {
		// the article load reads its article, the content load its record; each takes the new content id
		// and stops at the content's type, which no content type of the database names (none ship)
		String articles = load("articles");
		assertTrue(articles, articles.contains("Creating article content from file"));
		assertTrue(articles, articles.contains("MutableContent.getContentType()\" is null"));
		String content = load("content");
		assertTrue(content, content.contains("MutableContent.getContentType()\" is null"));
		assertTrue(content, content.contains("Number of Disclaimer records persisted: 0"));
	}

	private static String load(String program) throws Exception {
		BatchProgramRun run = BatchProgramRun.of(CMALoadRun.class)
				.run(new File(CMALoadConstants.XML_MAPPING_FILE).getAbsolutePath(), program);
		assertEquals(run.toString(), 0, run.exitCode());
		return run.output();
	}

	@Test
	public void theTagLoadStopsWhereTheMetaTagsLoadTheirCategories() throws Exception {
		// MetaTag reads the categories with "SELECT name, order, ...": Derby reserves ORDER, so no
		// tag is found and no content_to_tag row is written
		String tags = load("tags");
		assertTrue(tags, tags.contains("escaped: java.lang.ExceptionInInitializerError"));
		assertTrue(tags, tags.contains("Syntax error: Encountered \"order\""));
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection();
		try {
			assertFalse(connection.createStatement().executeQuery(
					"SELECT TAG_ID FROM CMA100.CONTENT_TO_TAG WHERE CONTENT_ID = 10101").next());
		} finally {
			connection.close();
		}
	}

	@Test
	public void theTagReaderReportsItsMissingFile() throws Exception {
		BatchProgramRun tags = BatchProgramRun.of(CMALoadContentTags.class).run();
		assertEquals(tags.toString(), 0, tags.exitCode());
		assertTrue(tags.toString(), tags.output().contains("SampleTags.xml"));
	}
}

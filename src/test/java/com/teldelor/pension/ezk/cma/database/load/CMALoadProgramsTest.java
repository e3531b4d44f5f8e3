/*
 * Runs the CMA load programs through BatchProgramRun against the content database that
 * ApplicationStart.deploy sets up. Before the class, writeContentTypesAndTags inserts two content
 * types (8831 StandAloneArticle, 8832 Disclaimer), three categories (8831 to 8833) and two Topic
 * tags (8831 retirement, 8832 saving). The loads write their content over these ids, and after the
 * class deleteRows removes everything tied to them by running CLEAN_UP in order. Each load goes
 * through CMALoadRun with the mapping file's absolute path and a program name, and loaded reads a
 * content type's rows back as text lines for comparison. Two tests check how a program ends when
 * its input folder or tag file is not found.
 */
package com.teldelor.pension.ezk.cma.database.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.content.valueobject.Disclaimer;
import com.teldelor.pension.content.valueobject.StandAloneArticle;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CMA load programs, run as on the workstation they were written for: the loads set up the
 * content environment of the start in their JVM, and each program reads its input from fixed
 * Windows paths (the content folders, the sample tags): without them each stops at its input; with
 * them as names in its working folder (CMALoadRun) each loads its records into the content database
 * of the start (Derby), over the content types, categories and tags that this class writes (ids
 * 883x, its own). The mapping service: CMALoadMappingServiceTest.
 */
public class CMALoadProgramsTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * The order goes from rows that refer to others to the rows they refer to: the note delete
	 * selects through CMA100.CONTENT, so it must run before the content rows are gone, and the
	 * types, tags and categories are deleted last.
	 */
	private static final String[] CLEAN_UP = {"DELETE FROM CMA100.CONTENT_TO_TAG WHERE TAG_ID IN (8831, 8832)",
			"DELETE FROM CMA100.CONTENT_NOTE WHERE CONTENT_ID IN (SELECT ID FROM CMA100.CONTENT "
					+ "WHERE CONTENT_TYPE IN (8831, 8832))",
			"DELETE FROM CMA100.CONTENT WHERE CONTENT_TYPE IN (8831, 8832)",
			"DELETE FROM CMA100.TAG WHERE ID IN (8831, 8832)",
			"DELETE FROM CMA100.CATEGORY WHERE ID BETWEEN 8831 AND 8833",
			"DELETE FROM CMA100.CONTENT_TYPE WHERE ID IN (8831, 8832)"};

	@BeforeClass
	public static void writeContentTypesAndTags() throws Exception {
		ApplicationStart.deploy();
		Connection connection = connection();
		try {
			// Each content type row carries the value object's class name; ids count up from 8831,
			// so StandAloneArticle gets 8831 and Disclaimer 8832, the ids loaded is later called
			// with.
			PreparedStatement type = connection.prepareStatement("INSERT INTO CMA100.CONTENT_TYPE (ID, NAME, "
					+ "CLASS_NAME, IS_CHILD_ALLOWED, IS_PREVIEW_ALLOWED, CLEAR_ENTIRE_CACHE_IF_CHANGED) "
					+ "VALUES (?, ?, ?, 'N', 'N', 'N')");
			int id = 8831;
			for (Class<?> valueObject : new Class<?>[] {StandAloneArticle.class, Disclaimer.class}) {
				type.setInt(1, id++);
				type.setString(2, valueObject.getSimpleName());
				type.setString(3, valueObject.getName());
				type.executeUpdate();
			}
			// ORDER is quoted because it is an SQL reserved word. Each category's order equals its
			// id: Lifestage 8831, Topic 8832, PageId 8833.
			PreparedStatement category = connection.prepareStatement(
					"INSERT INTO CMA100.CATEGORY (ID, NAME, \"ORDER\", DISPLAY_NAME) VALUES (?, ?, ?, ?)");
			id = 8831;
			for (String name : new String[] {"Lifestage", "Topic", "PageId"}) {
				category.setInt(1, id);
				category.setString(2, name);
				category.setInt(3, id++);
				category.setString(4, name);
				category.executeUpdate();
			}
			// Both tags sit in category Topic with category order 2; their keyword order equals
			// their id, so retirement is 8831 and saving 8832, the tag that loaded counts.
			PreparedStatement tag = connection.prepareStatement("INSERT INTO CMA100.TAG (ID, CATEGORY_NAME, "
					+ "KEYWORD, CATEGORY_ORDER, KEYWORD_ORDER, CATEGORY_DISPLAY_NAME, KEYWORD_DISPLAY_NAME) "
					+ "VALUES (?, 'Topic', ?, 2, ?, 'Topic', ?)");
			id = 8831;
			for (String keyword : new String[] {"retirement", "saving"}) {
				tag.setInt(1, id);
				tag.setString(2, keyword);
				tag.setInt(3, id++);
				tag.setString(4, keyword);
				tag.executeUpdate();
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Runs CLEAN_UP on one connection; a statement that fails skips the ones after it, and the
	 * connection is still closed.
	 */
	@AfterClass
	public static void deleteRows() throws Exception {
		Connection connection = connection();
		try {
			for (String delete : CLEAN_UP) {
				connection.createStatement().executeUpdate(delete);
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Every query here goes to the data source bound as jdbc/content by the deploy.
	 */
	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection();
	}

	@Test
	public void theContentLoadsNeedTheirContentFolder() throws Exception {
		// Without their input folder, CMALoadContent and CMALoadArticles both end with exit code
		// 1, each naming the contentDir property.
		BatchProgramRun content = BatchProgramRun.of(CMALoadContent.class).run();
		assertEquals(content.toString(), 1, content.exitCode());
		assertTrue(content.toString(), content.output().contains(
				"The value for the property 'contentDir' does not name a valid directory"));

		BatchProgramRun articles = BatchProgramRun.of(CMALoadArticles.class).run();
		assertEquals(articles.toString(), 1, articles.exitCode());
		assertTrue(articles.toString(), articles.output().contains("should be passed as the property 'contentDir'"));
	}

	/**
	 * Runs one program ("articles", "content" or "tags") through CMALoadRun, which receives the
	 * mapping file's absolute path; the run must end with 0 and its output must not contain
	 * "escaped". The output is returned for the caller's own checks.
	 */
	private static String load(String program) throws Exception {
		BatchProgramRun run = BatchProgramRun.of(CMALoadRun.class)
				.run(new File(CMALoadConstants.XML_MAPPING_FILE).getAbsolutePath(), program);
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.output(), !run.output().contains("escaped"));
		return run.output();
	}

	/** The content rows of a content type, each as "title|name|text|notes|tags". */
	private static String loaded(int contentType) throws Exception {
		Connection connection = connection();
		try {
			// Each row gives TITLE, NAME, its count of notes of type A, and its count of links to
			// tag 8832 under its own content type, in id order; a null NAME is appended as "null",
			// as in "Saving early|null|1|0".
			ResultSet rs = connection.createStatement().executeQuery("SELECT C.TITLE, C.NAME, "
					+ "(SELECT COUNT(*) FROM CMA100.CONTENT_NOTE N WHERE N.CONTENT_ID = C.ID AND "
					+ "N.CONTENT_NOTE_TYPE = 'A'), (SELECT COUNT(*) FROM CMA100.CONTENT_TO_TAG T WHERE "
					+ "T.CONTENT_ID = C.ID AND T.TAG_ID = 8832 AND T.CONTENT_TYPE_ID = C.CONTENT_TYPE) "
					+ "FROM CMA100.CONTENT C WHERE C.CONTENT_TYPE = " + contentType + " ORDER BY C.ID");
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				rows.append(rs.getString(1)).append('|').append(rs.getString(2)).append('|').append(rs.getInt(3))
						.append('|').append(rs.getInt(4)).append('\n');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	@Test
	public void theArticleLoadWritesEachArticleWithItsAuditNoteAndTags() throws Exception {
		// The article load must report two StandAloneArticle rows; each has one type A note, and
		// only "Rolling over" is linked to tag 8832.
		String articles = load("articles");
		assertTrue(articles, articles.contains("StandAloneArticle rows created:    2"));
		String rows = loaded(8831);
		assertTrue(rows, rows.contains("Saving early|null|1|0\n"));
		assertTrue(rows, rows.contains("Rolling over|null|1|1\n"));
		// Exactly two lines, so nothing else was written under content type 8831.
		assertEquals(rows, 2, rows.split("\n").length);
	}

	@Test
	public void theContentLoadWritesEachRecordOfItsFileWithItsAuditNoteAndTags() throws Exception {
		// The two Disclaimer rows have no title, so each line starts with null; only "returns" is
		// linked to tag 8832.
		String content = load("content");
		assertTrue(content, content.contains("Number of Disclaimer records persisted: 2"));
		assertEquals("null|fees|1|0\nnull|returns|1|1\n", loaded(8832));
	}

	@Test
	public void theTagLoadTagsTheSampleContentWithTheMetaTagsOfItsCategoriesAndKeywords() throws Exception {
		// Content 10101 must end up linked to both tags, 8831 and 8832, each under content type id
		// 12.
		load("tags");
		Connection connection = connection();
		try {
			ResultSet rs = connection.createStatement().executeQuery("SELECT TAG_ID, CONTENT_TYPE_ID FROM "
					+ "CMA100.CONTENT_TO_TAG WHERE CONTENT_ID = 10101 ORDER BY TAG_ID");
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				rows.append(rs.getInt(1)).append(' ').append(rs.getInt(2)).append('\n');
			}
			assertEquals("8831 12\n8832 12\n", rows.toString());
		} finally {
			connection.close();
		}
	}

	@Test
	public void theTagReaderReportsItsMissingFile() throws Exception {
		// Run directly without its tag file, CMALoadContentTags still ends with 0 and names
		// SampleTags.xml in its output.
		BatchProgramRun tags = BatchProgramRun.of(CMALoadContentTags.class).run();
		assertEquals(tags.toString(), 0, tags.exitCode());
		assertTrue(tags.toString(), tags.output().contains("SampleTags.xml"));
	}
}

package com.teldelor.pension.util.content.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.content.valueobject.MoneyQuiz;
import com.teldelor.pension.content.valueobject.PersonalFinanceTopic;
import com.teldelor.pension.content.valueobject.StandAloneTool;
import com.teldelor.pension.content.valueobject.Update;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.BatchProgramRun;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The content tags that browse the content, run as a JSP page runs them, with the browse bean as the
 * start deploys it, over the CMA100 tables of the content database (Derby) that the settings name
 * (jdbc/content, psw.schemaName): a page that reads the content runs in a JVM of its own
 * (ContentPageRun), as the content types, the meta tags and the content SQL are read once per JVM.
 * The content type and content ids 882x and the meta tag categories 1 to 3 are this class's own.
 */
public class ContentBrowseTagsTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void insertContentTypes() throws Exception {
		ApplicationStart.deploy();
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection();
		try {
			PreparedStatement type = connection.prepareStatement("INSERT INTO CMA100.CONTENT_TYPE (ID, NAME, "
					+ "CLASS_NAME, IS_CHILD_ALLOWED, IS_PREVIEW_ALLOWED, CLEAR_ENTIRE_CACHE_IF_CHANGED) "
					+ "VALUES (?, ?, ?, 'N', 'N', 'N')");
			int id = 8821;
			for (Class<?> valueObject : new Class<?>[] {Update.class, StandAloneTool.class,
					PersonalFinanceTopic.class, MoneyQuiz.class}) {
				type.setInt(1, id++);
				type.setString(2, valueObject.getSimpleName());
				type.setString(3, valueObject.getName());
				type.executeUpdate();
			}
			connection.createStatement().executeUpdate("INSERT INTO CMA100.CATEGORY (ID, NAME, \"ORDER\", DISPLAY_NAME) "
					+ "VALUES (1, 'lifestage', 1, 'Lifestage'), (2, 'topic', 2, 'Topic'), (3, 'pageid', 3, 'PageId')");
			connection.createStatement().executeUpdate("INSERT INTO CMA100.CONTENT (ID, \"KEY\", CONTENT_TYPE, DISPLAY_NAME, "
					+ "SOURCE, IS_LIVE, IS_ENABLED, SORT_ORDER) VALUES (8821, 8821, 8822, 'Loan calculator', 'Teldelor', 'N', 'Y', 1), "
					+ "(8822, 8822, 8822, 'Budget planner', 'CNN', 'N', 'Y', 2), (8823, 8823, 8822, 'Live tool', 'Teldelor', 'Y', 'Y', 3)");
		} finally {
			connection.close();
		}
	}

	@AfterClass
	public static void deleteContentTypes() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection();
		try {
			connection.createStatement().executeUpdate("DELETE FROM CMA100.CONTENT_TYPE WHERE ID BETWEEN 8821 AND 8824");
			connection.createStatement().executeUpdate("DELETE FROM CMA100.CATEGORY WHERE ID BETWEEN 1 AND 3");
			connection.createStatement().executeUpdate("DELETE FROM CMA100.CONTENT WHERE ID BETWEEN 8821 AND 8823");
		} finally {
			connection.close();
		}
	}

	@Test
	public void thePageAndTheCacheServletReadTheContentTypesAndTheTagsBrowseTheContentThroughTheBrowseService()
			throws Exception {
		BatchProgramRun run = BatchProgramRun.of(ContentPageRun.class).run("8822", "8899");
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.output(), run.output().contains("content types: StandAloneTool 8822, Update 8821"));
		// the content cache servlet clears a content type of those rows, and refuses an id of none
		assertTrue(run.output(), run.output().contains("servlet cleared 8822\nservlet logged: "
				+ "clearContentCache: Fail to clear web cache\nservlet cleared 8899"));
		// a quiz without its lesson reads nothing and publishes nothing
		assertTrue(run.output(), run.output().contains("Quiz published null"));
		// the browse service is made once the meta tags have their categories; the settings make this a
		// preview site (isLiveSite false), which shows the working copies: the Teldelor tools among them
		assertTrue(run.output(), run.output().contains("Tools published [Loan calculator]"));
		assertTrue(run.output(), run.output().contains("ContentUpdates published []"));
		assertTrue(run.output(), run.output().contains("ContentListByMetaTag published []"));
		assertTrue(run.output(), run.output().contains("Topic published null"));
	}
}

package com.teldelor.pension.util.content.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.content.view.MutableHeaderImages;
import com.teldelor.pension.content.view.MutableMoneyLesson;
import com.teldelor.pension.content.view.MutableMoneyQuiz;
import com.teldelor.pension.content.view.MutableNewsletterArticle;
import com.teldelor.pension.content.view.MutablePersonalFinanceTopic;
import com.teldelor.pension.content.view.MutableStandAloneTool;
import com.teldelor.pension.content.view.MutableUpdate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.BatchProgramRun;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The content tags that browse the content, run as a JSP page runs them (ContentRowsPageRun, a JVM of
 * its own), with the browse bean as the start deploys it, over content rows that this class writes
 * into the CMA100 tables of the content database (Derby): the content types 886x, the meta tag
 * categories and tags 886x and the content 886xx are its own.
 */
public class ContentBrowsingTagsTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final String[] CLEAN_UP = {"DELETE FROM CMA100.IMAGE_SET WHERE CONTENT_ID BETWEEN 88600 AND 88699",
			"DELETE FROM CMA100.CONTENT_TO_TAG WHERE TAG_ID BETWEEN 8861 AND 8869",
			"DELETE FROM CMA100.CONTENT WHERE ID BETWEEN 88600 AND 88699",
			"DELETE FROM CMA100.TAG WHERE ID BETWEEN 8861 AND 8869",
			"DELETE FROM CMA100.CATEGORY WHERE ID BETWEEN 8861 AND 8869",
			"DELETE FROM CMA100.CONTENT_TYPE WHERE ID BETWEEN 8861 AND 8869"};

	@BeforeClass
	public static void writeContent() throws Exception {
		ApplicationStart.deploy();
		Connection connection = connection();
		try {
			PreparedStatement type = connection.prepareStatement("INSERT INTO CMA100.CONTENT_TYPE (ID, NAME, "
					+ "CLASS_NAME, IS_CHILD_ALLOWED, IS_PREVIEW_ALLOWED, CLEAR_ENTIRE_CACHE_IF_CHANGED) "
					+ "VALUES (?, ?, ?, 'N', 'N', 'N')");
			int id = 8861;
			for (Class<?> valueObject : new Class<?>[] {MutableStandAloneTool.class, MutableUpdate.class,
					MutablePersonalFinanceTopic.class, MutableMoneyLesson.class, MutableMoneyQuiz.class,
					MutableNewsletterArticle.class, MutableHeaderImages.class}) {
				type.setInt(1, id++);
				type.setString(2, valueObject.getSimpleName().substring("Mutable".length()).replace("Newsletter",
						"NewsLetter"));
				type.setString(3, valueObject.getName());
				type.executeUpdate();
			}
			Statement statement = connection.createStatement();
			statement.executeUpdate("INSERT INTO CMA100.CATEGORY (ID, NAME, \"ORDER\", DISPLAY_NAME) VALUES "
					+ "(8861, 'Lifestage', 1, 'Lifestage'), (8862, 'Topic', 2, 'Topic'), (8863, 'PageId', 3, 'PageId')");
			statement.executeUpdate("INSERT INTO CMA100.TAG (ID, CATEGORY_NAME, KEYWORD, CATEGORY_ORDER, KEYWORD_ORDER, "
					+ "CATEGORY_DISPLAY_NAME, KEYWORD_DISPLAY_NAME) VALUES (8861, 'Topic', 'tax', 2, 1, 'Topic', 'Tax'), "
					+ "(8862, 'Topic', 'saving', 2, 2, 'Topic', 'Saving')");
			// the preview site's copies (isLiveSite false): not live, enabled
			PreparedStatement content = connection.prepareStatement("INSERT INTO CMA100.CONTENT (ID, \"KEY\", "
					+ "PARENT_ID, CONTENT_TYPE, LANG_ID, DIV_ID, IS_LIVE, IS_EXPIRED, IS_ENABLED, IS_HIDDEN, STATUS, "
					+ "DISPLAY_NAME, TITLE, SOURCE, TEASER, TAG_ID, SORT_ORDER, NAME, PAGE_ID) VALUES (?, ?, ?, ?, 1, 1, 'N', "
					+ "'N', 'Y', ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			// id, parent, type, on the home page, status, title, source, teaser, topic tag
			Object[][] rows = {{88601, 0, 8861, "N", "Current", "Budget planner", "Teldelor", null, null},
					{88602, 0, 8861, "N", "Current", "Loan calculator", "CNN", null, null},
					{88603, 0, 8861, "N", "Current", "Savings calculator", "Teldelor", null, null},
					{88611, 0, 8863, "N", "Current", "Taxes", null, null, 8861},
					{88612, 0, 8863, "N", "Current", "Saving early", null, null, 8862},
					{88621, 0, 8864, "N", "Current", "Lesson one", null, null, null},
					{88622, 88621, 8865, "N", "Current", "Quiz one", null, null, null},
					{88631, 0, 8862, "Y", "Current", "New fund", null, "A new fund", null},
					{88632, 0, 8862, "N", "Current", "Rate change", null, "Rates", null},
					{88633, 0, 8862, "Y", "Archived", "Old news", null, "Old", null},
					{88634, 0, 8862, "Y", "Current", "No teaser", null, null, null},
					{88641, 0, 8866, "N", "Current", "Spring issue article", null, "Spring", null},
					{88651, 0, 8867, "N", "Current", "Home header", null, null, null}};
			for (Object[] row : rows) {
				content.setInt(1, (Integer) row[0]);
				content.setInt(2, (Integer) row[0]);
				content.setInt(3, (Integer) row[1]);
				content.setInt(4, (Integer) row[2]);
				content.setString(5, (String) row[3]);
				content.setString(6, (String) row[4]);
				content.setString(7, (String) row[5]);
				content.setString(8, (String) row[5]);
				content.setString(9, (String) row[6]);
				content.setString(10, (String) row[7]);
				content.setObject(11, row[8], java.sql.Types.INTEGER);
				content.setInt(12, (Integer) row[0] % 10);
				content.setString(13, (String) row[5]);
				content.setString(14, (Integer) row[2] == 8867 ? "H8HOME" : null);
				content.executeUpdate();
			}
			statement.executeUpdate("INSERT INTO CMA100.IMAGE_SET VALUES (0, 0, 0, 2, 88651), (0, 0, 0, 1, 88651)");
			statement.executeUpdate("INSERT INTO CMA100.CONTENT_TO_TAG VALUES (88611, 8861, 8863), (88601, 8861, 8861), "
					+ "(88612, 8862, 8863), (88621, 8862, 8864)");
		} finally {
			connection.close();
		}
	}

	@AfterClass
	public static void deleteContent() throws Exception {
		Connection connection = connection();
		try {
			for (String delete : CLEAN_UP) {
				connection.createStatement().executeUpdate(delete);
			}
		} finally {
			connection.close();
		}
	}

	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection();
	}

	@Test
	public void aPageBrowsesTheContentOfItsTypesChildrenTagsAndTopics() throws Exception {
		BatchProgramRun run = BatchProgramRun.of(ContentRowsPageRun.class).run();
		assertEquals(run.toString(), 0, run.exitCode());
		String page = run.output().substring(run.output().indexOf("ContentBean "));
		// a content bean by its key, its children, and the quiz among them
		assertTrue(page, page.startsWith("ContentBean lesson: 88621 Lesson one\n"
				+ "ContentBeanChildren lessonParts: [88622 Quiz one]\nQuiz quiz: 88622 Quiz one\n"));
		// every content of a type; the tools split by their source
		assertTrue(page, page.contains("ContentByTypeTag allUpdates: [88631 New fund, 88632 Rate change, 88633 Old news, "
				+ "88634 No teaser]\nTools teldelorTools: [88601 Budget planner, 88603 Savings calculator]\n"
				+ "otherTools: [88602 Loan calculator]\n"));
		// the home page's updates: current, on the home page, with a teaser
		assertTrue(page, page.contains("ContentUpdates updates: [88631 New fund]\n"));
		// the topics tagged with either meta tag; a type's descriptions in their order
		assertTrue(page, page.contains("ContentListByMetaTag byTag: [88611 Taxes, 88612 Saving early]\n"
				+ "ContentList list: [88601 Budget planner, 88602 Loan calculator, 88603 Savings calculator]\n"));
		// a list of only optional meta tags has no mandatory ones to rank by: it is empty
		assertTrue(page, page.contains("ContentList ranked: []\n"));
		// the topic of the lesson's meta tag, and the lesson's topic tags
		assertTrue(page, page.contains("Topic topic: 88612 Saving early\ntopic's meta tags: Topic:saving\n"
				+ "TopicsLPF lessonTopics: Topic:saving\n"));
		assertTrue(page, page.contains("Newsletter article: 88641 Spring issue article\n"));
		// the image sets of the page's header images, in their order
		assertTrue(page, page.contains("ImageSetTag headerImages: [set 1 of 88651, set 2 of 88651]\n"));
		// a page names the type of content by its name
		assertTrue(page, page.contains("ContentByTypeTag toolsByName: [88601 Budget planner, 88602 Loan calculator, "
				+ "88603 Savings calculator]\n"));
	}
}

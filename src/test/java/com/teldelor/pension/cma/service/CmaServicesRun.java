/*
 * Deploys the application, inserts fixture rows into the content database, then calls the CMA
 * delegates, the report bean, the cross content DAO and the content browse delegate one after
 * another. Each call's outcome is printed through print, so one failing call does not stop the
 * ones after it. The steps share the rows and change them in order: lock, enable and approve alter
 * 3421 and 3422 before the status query and the later lock steps read them, so reordering the
 * steps changes what later steps print. The finally block deletes the rows the run inserted, and
 * main then exits with status 0.
 */
package com.teldelor.pension.cma.service;

import com.teldelor.pension.cma.admin.ReportService;
import com.teldelor.pension.cma.admin.ReportServiceHome;
import com.teldelor.pension.cma.admin.valueobject.JspManagedContent;
import com.teldelor.pension.cma.admin.valueobject.ManuallyAssociatedContent;
import com.teldelor.pension.cma.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.cma.bizdelegates.EditServiceDelegate;
import com.teldelor.pension.cma.bizdelegates.LockServiceDelegate;
import com.teldelor.pension.cma.bizdelegates.WorkflowServiceDelegate;
import com.teldelor.pension.content.bizdelegates.ContentBrowseServiceDelegate;
import com.teldelor.pension.content.dao.CrossContentDAO;
import com.teldelor.pension.content.service.BrowseServiceHome;
import com.teldelor.pension.content.service.ContentSource;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.ContentAttribute;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.User;
import com.teldelor.pension.content.view.WorkflowResult;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.concurrent.Callable;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * The content management beans' reads and writes of a content and the CMA reports, in a JVM of its
 * own as the start runs them (the content types, the content DAOs' schema, the categories and the meta
 * tags are read once per JVM): the beans deployed as the start deploys them, on the content database
 * of the settings, with the layout page type (2, whose id the manual association report names), the
 * meta tag categories, two layout pages of category H34 (3421 and 3422, in JSP /h34/a.jsp, 3421
 * related to both and tagged Topic: Retirement, 3422 tagged Topic: Taxes, and in /h34/sub/b.jsp) and
 * an enabled working copy page 3423 inserted (and, for the cross content read, a live disclaimer 3424
 * related to 3422). It prints, for
 * each call, what came back or the deepest cause of its failure, then deletes its rows.
 */
public final class CmaServicesRun {

	/**
	 * Rows are in dependency order: the page type and categories, then keywords and the links and
	 * tags that refer to them, then the two pages with their relation, tags and JSP links, and
	 * last the draft 3423. 3421 starts AwaitingApproval and 3422 starts New, so the approve step
	 * meets two different starting statuses.
	 */
	private static final String[] ROWS = {
			"INSERT INTO CMA100.CONTENT_TYPE (ID, NAME, CLASS_NAME) VALUES (2, 'LayoutPage', "
					+ "'com.teldelor.pension.content.view.MutableLayoutPage')",
			"INSERT INTO CMA100.CATEGORY (ID, NAME, \"ORDER\", DISPLAY_NAME) VALUES (1, 'lifestage', 1, 'Lifestage'), "
					+ "(2, 'topic', 2, 'Topic'), (3, 'pageid', 3, 'PageId')",
			"INSERT INTO CMA100.KEYWORD (ID, NAME, \"ORDER\", DISPLAY_NAME) VALUES (3421, 'retirement', 1, 'Retirement'), "
					+ "(3422, 'taxes', 2, 'Taxes')",
			"INSERT INTO CMA100.CATEGORY_KEYWORD (ID, CATEGORY_ID, KEYWORD_ID) VALUES (3421, 2, 3421), (3422, 2, 3422)",
			"INSERT INTO CMA100.TAG VALUES (3421, 'topic', 'retirement', 2, 1, 'Topic', 'Retirement'), "
					+ "(3422, 'topic', 'taxes', 2, 2, 'Topic', 'Taxes')",
			"INSERT INTO CMA100.CONTENT (ID, \"KEY\", CONTENT_TYPE, DISPLAY_NAME, NAME, IS_LIVE, IS_LOCKED, "
					+ "WORKFLOW_STATUS, CATEGORY) VALUES (3421, 3421, 2, 'H34 page', 'a', 'Y', 'N', 'AwaitingApproval', 'H34'), "
					+ "(3422, 3422, 2, 'H34 other page', 'b', 'Y', 'N', 'New', 'H34')",
			"INSERT INTO CMA100.CONTENT_TO_CONTENT (CONTENT_ID, RELATED_CONTENT_ID, CONTENT_TYPE_ID, "
					+ "RELATED_CONTENT_TYPE_ID, \"ORDER\", CONTEXT) VALUES (3421, 3422, 2, 2, 1, 'main')",
			"INSERT INTO CMA100.CONTENT_TO_TAG (CONTENT_ID, TAG_ID, CONTENT_TYPE_ID) VALUES (3421, 3421, 2), (3422, 3422, 2)",
			"INSERT INTO CMA100.JSP_MANAGED_CONTENT VALUES ('/h34/a.jsp', 3422), ('/h34/a.jsp', 3421), "
					+ "('/h34/sub/b.jsp', 3422)",
			"INSERT INTO CMA100.CONTENT (ID, \"KEY\", CONTENT_TYPE, DISPLAY_NAME, NAME, IS_LIVE, IS_ENABLED, CREATED_TS, "
					+ "CATEGORY) VALUES (3423, 3423, 2, 'H34 draft page', 'c', 'N', 'Y', '2020-01-01 00:00:00', 'H34')"};

	private CmaServicesRun() {
	}

	public static void main(String[] args) throws Exception {
		// The deploy binds jdbc/content and the bean homes before any row is inserted or any bean
		// is looked up.
		ApplicationStart.deploy();
		for (String row : ROWS) {
			update(row);
		}
		// One user holding the approver, editor and administrator groups acts in every step below
		// that takes a user.
		final User approver = CmaDomainFixture.user("jsmith", User.USGP_APPROVERS, User.USGP_EDITORS,
				User.USGP_ADMINISTRATORS);
		final InitialContext context = new InitialContext();
		// A single report bean is created up front and reused by every report step.
		final ReportService report = ((ReportServiceHome) context.lookup(ReportServiceHome.class.getName())).create();
		try {
			print("cma browse findContent", () -> {
				MutableContent page = (MutableContent) BrowseServiceDelegate.getInstance().findContent(3421);
				// Reads 3421, follows its main relation (3422) and prints its first tag's keyword,
				// Retirement.
				return describe(page) + ", related " + page.getRelatedContent("main").getId() + ", tagged "
						+ page.getTags()[0].getKeywordDisplayName();
			});
			print("cross content live", () -> {
				// The disclaimer type, the live disclaimer 3424 and its relation to 3422 are
				// inserted inside this step, after every earlier step has run. The type id 3421 is
				// removed together with type 2 at the end.
				update("INSERT INTO CMA100.CONTENT_TYPE (ID, NAME, CLASS_NAME) VALUES (3421, 'Disclaimer', "
						+ "'com.teldelor.pension.content.view.MutableDisclaimer')");
				update("INSERT INTO CMA100.CONTENT (ID, \"KEY\", CONTENT_TYPE, DISPLAY_NAME, NAME, IS_LIVE, CATEGORY) "
						+ "VALUES (3424, 3424, 3421, 'H34 disclaimer', 'd', 'Y', 'H34')");
				update("INSERT INTO CMA100.CONTENT_TO_CONTENT (CONTENT_ID, RELATED_CONTENT_ID, CONTENT_TYPE_ID, "
						+ "RELATED_CONTENT_TYPE_ID, \"ORDER\", CONTEXT) VALUES (3424, 3422, 3421, 2, 1, 'main')");
				StringBuilder found = new StringBuilder();
				// Reads every live content of type Disclaimer and keeps only 3424, so disclaimers
				// already in the database do not show.
				for (MutableContent disclaimer : CrossContentDAO.getInstance().get(
						new ContentAttribute[] {new ContentAttribute("is_live", Boolean.TRUE)}, "Disclaimer")) {
					if (disclaimer.getId() == 3424) {
						found.append(disclaimer.getId()).append(" related ")
								.append(disclaimer.getRelatedContent("main").getId());
					}
				}
				return found;
			});
			// Locks 3421 for the user and prints the returned copy, with its lock state and
			// holder.
			print("lock", () -> describe(LockServiceDelegate.getInstance().lock(3421, approver)));
			// 3422's insert sets no IS_ENABLED value, so this print shows what enabling leaves on
			// the copy.
			print("edit enable", () -> describe(EditServiceDelegate.getInstance().enable(3422, approver)));
			print("workflow approve", () -> {
				// Approves both pages in one call; the results are read back in the order of the
				// ids given.
				WorkflowResult[] results = WorkflowServiceDelegate.getInstance().approve(new int[] {3421, 3422}, approver);
				return results[0].getStatus() + ", " + results[1].getStatus();
			});
			print("report jsp content", () -> {
				// Only the first JSP entry of the report and its contents are printed.
				JspManagedContent.Jsp jsp = (JspManagedContent.Jsp) report.getJspManagedContent().getJsps().get(0);
				return jsp + " " + jsp.getContent();
			});
			print("report meta tag content", () -> report.getMetaTagAssociatedContent().getContent());
			print("report manually associated content", () -> {
				ManuallyAssociatedContent.Layout layout = (ManuallyAssociatedContent.Layout) report
						.getManuallyAssociatedContent().getLayouts().get(0);
				return layout + " " + layout.getContent();
			});
			print("content browse create",
					() -> ((BrowseServiceHome) context.lookup(BrowseServiceHome.class.getName())).create() != null);
			// Prints only the number of files the PSW source gives for group 3412.
			print("content browse files", () -> ContentBrowseServiceDelegate.getInstance()
					.findContentFilesByGroupId(3412, ContentSource.PSW).length);
			// Reads back with SQL what lock, enable and approve left: the status and enabled flag
			// of both pages, then their notes in note-id order.
			print("workflow statuses and notes", () -> query("SELECT ID, WORKFLOW_STATUS, IS_ENABLED FROM CMA100.CONTENT "
					+ "WHERE ID IN (3421, 3422) ORDER BY ID") + query("SELECT CONTENT_ID, CONTENT_NOTE_TYPE, CONTENT_NOTE_TEXT, "
					+ "LAST_UPDATED_BY FROM CMA100.CONTENT_NOTE WHERE CONTENT_ID IN (3421, 3422) ORDER BY CONTENT_NOTE_ID"));
			print("report jsp paths", () -> {
				StringBuilder paths = new StringBuilder();
				// Keeps only paths under /h34/, each after a blank.
				for (Object jsp : report.getJspManagedContent().getJsps()) {
					String path = ((JspManagedContent.Jsp) jsp).getPath();
					paths.append(path.startsWith("/h34/") ? " " + path : "");
				}
				return paths;
			});
			// Live layout pages first (true), then working ones (false), ids only, separated by "
			// /". The draft 3423 is not live, so it can only appear in the second list.
			print("content browse live then working", () -> ids(ContentBrowseServiceDelegate.getInstance().findContent(
					"LayoutPage", Location.USA, ContentSource.PSW, true)) + " /" + ids(ContentBrowseServiceDelegate
					.getInstance().findContent("LayoutPage", Location.USA, ContentSource.PSW, false)));
			// One instant for both calls, so the live and working reads are compared as of the
			// same time.
			final Timestamp now = new Timestamp(System.currentTimeMillis());
			print("content browse live then working as of now", () -> ids(ContentBrowseServiceDelegate.getInstance()
					.findContent("LayoutPage", Location.USA, ContentSource.PSW, true, now)) + " /" + ids(
					ContentBrowseServiceDelegate.getInstance().findContent("LayoutPage", Location.USA, ContentSource.PSW,
							false, now)));
			print("lock a copy whose lock moved on", () -> {
				// The user locks 3422 and keeps the copy; the lock is then moved to another
				// editor, and the stale copy is locked again by the first user. The print shows
				// whether that second lock is refused or granted.
				Content copy = LockServiceDelegate.getInstance().lock(3422, approver);
				LockServiceDelegate.getInstance().transferLock(3422, CmaDomainFixture.user("bjones", User.USGP_EDITORS));
				return LockServiceDelegate.getInstance().lock(copy, approver);
			});
		} finally {
			// Link rows go first, then the notes of all three pages and the four contents, then
			// tags, keywords and categories, and the types last; these deletes run even when a
			// step above threw.
			update("DELETE FROM CMA100.JSP_MANAGED_CONTENT WHERE CONTENT_KEY IN (3421, 3422)");
			update("DELETE FROM CMA100.CONTENT_TO_TAG WHERE CONTENT_ID IN (3421, 3422)");
			update("DELETE FROM CMA100.CONTENT_TO_CONTENT WHERE CONTENT_ID IN (3421, 3424)");
			update("DELETE FROM CMA100.CONTENT_NOTE WHERE CONTENT_ID IN (3421, 3422, 3423)");
			update("DELETE FROM CMA100.CONTENT WHERE ID IN (3421, 3422, 3423, 3424)");
			update("DELETE FROM CMA100.TAG WHERE ID IN (3421, 3422)");
			update("DELETE FROM CMA100.CATEGORY_KEYWORD WHERE ID IN (3421, 3422)");
			update("DELETE FROM CMA100.KEYWORD WHERE ID IN (3421, 3422)");
			update("DELETE FROM CMA100.CATEGORY WHERE ID BETWEEN 1 AND 3");
			update("DELETE FROM CMA100.CONTENT_TYPE WHERE ID IN (2, 3421)");
		}
		// Status 0 whether or not steps failed, since print only reports failures.
		System.exit(0);
	}

	/** A content's id, display name, category, and whether it is locked (by whom) and enabled. */
	private static String describe(Content content) {
		// A Content of another class fails this cast, and print then reports that as the step's
		// failure.
		MutableContent read = (MutableContent) content;
		return read.getId() + " " + read.getDisplayName() + " " + read.getCategory() + " locked "
				+ read.getIsLocked() + " " + read.getLockedBy() + " enabled " + read.getIsEnabled();
	}

	/** The ids of the contents, each after a blank. */
	private static String ids(Content[] contents) {
		StringBuilder ids = new StringBuilder();
		// An empty array gives the empty string.
		for (Content content : contents) {
			ids.append(' ').append(((MutableContent) content).getId());
		}
		return ids.toString();
	}

	/**
	 * Runs a step and prints its result by string concatenation, so a null result prints as null.
	 * On any Throwable, Errors included, it walks getCause down to the innermost cause and prints
	 * that. For example, A wrapped in B wrapped in C prints A.
	 */
	private static void print(String name, Callable<Object> call) {
		try {
			System.out.println(name + " gave " + call.call());
		} catch (Throwable failed) {
			Throwable cause = failed;
			// The second test stops at a getCause override that returns the throwable itself,
			// which would otherwise loop forever.
			while (cause.getCause() != null && cause.getCause() != cause) {
				cause = cause.getCause();
			}
			System.out.println(name + " failed: " + cause);
		}
	}

	/** The rows of a query, their values blank separated, each ending in ';'. */
	private static String query(String sql) throws Exception {
		// A fresh connection for each query, closed in finally even when the query fails.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				// The column count is read from the metadata for each column; values are joined by
				// blanks, and a null value prints as null.
				for (int column = 1; column <= rs.getMetaData().getColumnCount(); column++) {
					rows.append(column > 1 ? " " : "").append(rs.getString(column));
				}
				rows.append("; ");
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	private static void update(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}
}

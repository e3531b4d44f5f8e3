package com.teldelor.pension.cma.service;

import com.teldelor.pension.cma.admin.ReportService;
import com.teldelor.pension.cma.admin.ReportServiceHome;
import com.teldelor.pension.cma.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.cma.bizdelegates.EditServiceDelegate;
import com.teldelor.pension.cma.bizdelegates.LockServiceDelegate;
import com.teldelor.pension.cma.bizdelegates.WorkflowServiceDelegate;
import com.teldelor.pension.content.bizdelegates.ContentBrowseServiceDelegate;
import com.teldelor.pension.content.service.BrowseServiceHome;
import com.teldelor.pension.content.service.ContentSource;
import com.teldelor.pension.content.view.User;
import com.teldelor.pension.content.view.WorkflowResult;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.util.concurrent.Callable;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * The content management beans' reads of a content, in a JVM of its own as the start runs them
 * (the content DAOs read their schema, and MetaTag its categories, once per JVM): the beans deployed
 * as the start deploys them, on the content database of the settings, with content 3421 (layout
 * page of category H34 in JSP /h34/a.jsp, related to itself) inserted. It prints, for each call, what came back or the deepest cause of
 * its failure, then deletes its rows.
 */
public final class CmaServicesRun {

	private CmaServicesRun() {
	}

	public static void main(String[] args) throws Exception {
		ApplicationStart.deploy();
		update("INSERT INTO CMA100.CONTENT (ID, \"KEY\", CONTENT_TYPE, DISPLAY_NAME, IS_LIVE, IS_LOCKED, "
				+ "WORKFLOW_STATUS, CATEGORY) VALUES (3421, 3421, 2, 'H34 page', 'Y', 'N', 'Draft', 'H34')");
		update("INSERT INTO CMA100.CONTENT_TO_CONTENT (CONTENT_ID, RELATED_CONTENT_ID, CONTENT_TYPE_ID) "
				+ "VALUES (3421, 3421, 2)");
		update("INSERT INTO CMA100.JSP_MANAGED_CONTENT VALUES ('/h34/a.jsp', 3421)");
		final User approver = CmaDomainFixture.user("jsmith", User.USGP_APPROVERS, User.USGP_EDITORS,
				User.USGP_ADMINISTRATORS);
		final InitialContext context = new InitialContext();
		final ReportService report = ((ReportServiceHome) context.lookup(ReportServiceHome.class.getName())).create();
		try {
			print("cma browse findContent", () -> BrowseServiceDelegate.getInstance().findContent(3421));
			print("lock", () -> LockServiceDelegate.getInstance().lock(3421, approver));
			print("edit enable", () -> EditServiceDelegate.getInstance().enable(3421, approver));
			print("workflow approve", () -> {
				WorkflowResult[] results = WorkflowServiceDelegate.getInstance().approve(new int[] {3421}, approver);
				return results.length + " result, status " + results[0].getStatus();
			});
			print("report jsp content", () -> report.getJspManagedContent());
			print("report meta tag content", () -> report.getMetaTagAssociatedContent());
			print("report manually associated content", () -> report.getManuallyAssociatedContent());
			print("content browse create",
					() -> ((BrowseServiceHome) context.lookup(BrowseServiceHome.class.getName())).create());
			print("content browse files", () -> ContentBrowseServiceDelegate.getInstance()
					.findContentFilesByGroupId(3412, ContentSource.PSW));
		} finally {
			update("DELETE FROM CMA100.CONTENT_TO_CONTENT WHERE CONTENT_ID = 3421");
			update("DELETE FROM CMA100.JSP_MANAGED_CONTENT WHERE CONTENT_KEY = 3421");
			update("DELETE FROM CMA100.CONTENT WHERE ID = 3421");
		}
		System.exit(0);
	}

	private static void print(String name, Callable<Object> call) {
		try {
			System.out.println(name + " gave " + call.call());
		} catch (Throwable failed) {
			Throwable cause = failed;
			while (cause.getCause() != null && cause.getCause() != cause) {
				cause = cause.getCause();
			}
			System.out.println(name + " failed: " + cause);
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

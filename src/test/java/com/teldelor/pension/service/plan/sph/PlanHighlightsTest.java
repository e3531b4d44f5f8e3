package com.teldelor.pension.service.plan.sph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.BatchProgramRun;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The plan highlights through the contract service's delegate as the start deploys it, in a JVM of its own
 * (PlanHighlightsRun): the plan data of contract 72340 (rows the test inserts into the customerService database,
 * read as ContractServiceBeanTest reads them) with the highlights' section and summary content of the content
 * database (each section's text its key and first parameter), written by xslstylesheet/PlanHighlight/SPH_HTML.xslt
 * as HTML and by SPH_PDF.xslt as the FO of a PDF.
 */
public class PlanHighlightsTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static void execute(String dataSource, String... statements) throws Exception {
		try (Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection()) {
			Statement statement = connection.createStatement();
			for (String sql : statements) {
				statement.executeUpdate(sql);
			}
		}
	}

	/** The content of the given type (id) under each key, its text the key with as many parameters as given. */
	private static void content(int type, int id, int[] keys, String text) throws Exception {
		try (Connection connection = ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection()) {
			PreparedStatement content = connection.prepareStatement("INSERT INTO CMA100.CONTENT (ID, \"KEY\", CONTENT_TYPE, "
					+ "IS_LIVE, IS_ENABLED, DISPLAY_NAME) VALUES (?, ?, ?, 'N', 'Y', ?)");
			PreparedStatement texts = connection.prepareStatement("INSERT INTO CMA100.CONTENT_TEXT_SMALL (ID, CONTEXT, "
					+ "LOCATION, TEXT) VALUES (?, 'TEXT', 'USA', ?)");
			for (int key : keys) {
				content.setInt(1, id);
				content.setInt(2, key);
				content.setInt(3, type);
				content.setString(4, "S" + key);
				content.executeUpdate();
				texts.setInt(1, id++);
				texts.setString(2, key == 67674 ? "Page {0}!Page {0} of {1}@" : "T" + key + text);
				texts.executeUpdate();
			}
		}
	}

	@Test
	public void theHighlightsOfAPlanAreWrittenAsHtmlAndAsPdf() throws Exception {
		ApplicationStart.deploy();
		execute("jdbc/customerService", "INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, TELDELOR_COMPANY_ID) "
				+ "VALUES (72340, 'AC', '019')",
				"INSERT INTO PSW100.SERVICE_FEATURE (SERVICE_FEATURE_CODE) VALUES ('ACI'), ('MD'), ('AE'), ('EC'), ('VP')",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) VALUES "
						+ "(72340, 'ACI', 'N'), (72340, 'MD', 'N'), (72340, 'AE', 'N'), (72340, 'EC', 'N'), (72340, 'VP', 'N')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PLAN_ID, CLIENT_ID, PRODUCT_ID, CONTRACT_ISSUED_STATE_CODE) VALUES "
						+ "(72340, 72340, 7234000, 'ARA06', 'MA')",
				"INSERT INTO EZK100.CLIENT (CLIENT_ID, CLIENT_NAME, EMPLOYER_TAX_ID_NUMBER) VALUES (7234000, 'Acme Corp', '123456789')",
				"INSERT INTO EZK100.PLAN (PLAN_ID, PLAN_LEGAL_NAME, PLAN_NUMBER, PLAN_YEAR_END, LOANS_ALLOWED_IND) VALUES "
						+ "(72340, 'Acme 401(k) Plan', '001', '1231', 'N')");
		execute("jdbc/content", "INSERT INTO CMA100.CATEGORY VALUES (72341, 'Lifestage', 1, 'Lifestage'), "
				+ "(72342, 'Topic', 2, 'Topic'), (72343, 'PageId', 3, 'PageId')",
				"INSERT INTO CMA100.CONTENT_TYPE (ID, NAME, CLASS_NAME) VALUES (72341, 'PlanHighlightsSection', "
						+ "'com.teldelor.pension.content.view.MutablePlanHighlightsSection'), (72342, 'SummaryPlanHighlights', "
						+ "'com.teldelor.pension.content.view.MutableSummaryPlanHighlights')");
		int[] sections = new int[125];
		int n = 0;
		for (int key = 67673; key <= 67792; key++) {
			if (key != 67731) {
				sections[n++] = key;
			}
		}
		for (int key : new int[] {68137, 70825, 74693, 74694, 98274}) {
			sections[n++] = key;
		}
		content(72341, 723401, java.util.Arrays.copyOf(sections, n), " {0}");
		content(72342, 723601, new int[] {67353, 67354, 67355, 67356, 67357, 67358, 67359, 67360, 67361}, "");
		try {
			BatchProgramRun run = BatchProgramRun.of(PlanHighlightsRun.class).run("72340");
			String output = run.output();
			assertEquals(output, 0, run.exitCode());
			// the HTML, then the PDF: each section and each element of the plan's highlights under its name
			assertTrue(output, output.contains("<h2>header</h2>\n<div>planName: T67673 Acme 401(k) Plan</div>")
					&& output.contains("<h2>loansSection</h2>"));
			assertTrue(output, output.contains("PDF header\nplanName: T67673 Acme 401(k) Plan")
					&& output.contains("\nloansSection\n"));
		} finally {
			execute("jdbc/content", "DELETE FROM CMA100.CONTENT_TEXT_SMALL WHERE ID BETWEEN 723401 AND 723699",
					"DELETE FROM CMA100.CONTENT WHERE ID BETWEEN 723401 AND 723699",
					"DELETE FROM CMA100.CONTENT_TYPE WHERE ID IN (72341, 72342)",
					"DELETE FROM CMA100.CATEGORY WHERE ID BETWEEN 72341 AND 72343");
			execute("jdbc/customerService", "DELETE FROM EZK100.PLAN WHERE PLAN_ID = 72340",
					"DELETE FROM EZK100.CLIENT WHERE CLIENT_ID = 7234000", "DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 72340",
					"DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 72340",
					"DELETE FROM PSW100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE IN ('ACI', 'MD', 'AE', 'EC', 'VP')",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 72340");
		}
	}
}

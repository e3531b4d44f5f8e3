package com.teldelor.pension.service.message.report.reporthandler;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.message.report.valueobject.BDMessageReportData;
import com.teldelor.pension.service.message.report.valueobject.BDMessageReportDetails;
import com.teldelor.pension.service.report.ReportServiceHome;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The BD message report, run by the report bean as the start deploys it (the report id names the
 * handler), over the messages of a user in a section of the message centre in the customerService
 * database (Derby): its sorted pages. Messages, template, section and user 7057x are this class's own.
 */
public class BDMessageReportHandlerTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void insertMessages() throws Exception {
		ApplicationStart.deploy();
		execute("INSERT INTO PSW100.MESSAGE_TEMPLATE (MESSAGE_TEMPLATE_ID, MESSAGE_TYPE_CODE) VALUES (70570, 'INF')",
				"INSERT INTO PSW100.MESSAGE_SECTION_TEMPLATE VALUES (70570, 70570)",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME) VALUES (70571, 'Q7 Bakery'), (70572, 'Q7 Anvils')",
				"INSERT INTO PSW100.MESSAGE (MESSAGE_ID, MESSAGE_TEMPLATE_ID, SHORT_TEXT, MESSAGE_STATUS_CODE, EFFECTIVE_TS, "
						+ "CONTRACT_ID) VALUES (70571, 70570, 'Fee change', 'AC', '2026-03-01 10:00:00', 70572), "
						+ "(70572, 70570, 'Loan', 'AC', '2026-02-01 10:00:00', 70571), "
						+ "(70573, 70570, 'Firm notice', 'AC', '2026-04-01 10:00:00', NULL), "
						+ "(70574, 70570, 'Expired', 'EX', '2026-04-02 10:00:00', 70571), "
						+ "(70575, 70570, 'Hidden', 'AC', '2026-04-03 10:00:00', 70571)",
				"INSERT INTO PSW100.MESSAGE_RECIPIENT (MESSAGE_ID, USER_PROFILE_ID, MESSAGE_RECIPIENT_STATUS_CODE) VALUES "
						+ "(70571, 70570, 'NE'), (70572, 70570, 'VI'), (70573, 70570, 'NE'), (70574, 70570, 'NE'), "
						+ "(70575, 70570, 'HI')",
				"INSERT INTO PSW100.MESSAGE_URL (MESSAGE_ID, APPLICATION_ID, URL_TYPE, URL, URL_DESCRIPTION) VALUES "
						+ "(70572, 'BD', 'INF', '/loans', 'Loans')");
	}

	@AfterClass
	public static void deleteMessages() throws Exception {
		execute("DELETE FROM PSW100.MESSAGE_URL WHERE MESSAGE_ID BETWEEN 70571 AND 70575",
				"DELETE FROM PSW100.MESSAGE_RECIPIENT WHERE MESSAGE_ID BETWEEN 70571 AND 70575",
				"DELETE FROM PSW100.MESSAGE WHERE MESSAGE_ID BETWEEN 70571 AND 70575",
				"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID IN (70571, 70572)",
				"DELETE FROM PSW100.MESSAGE_SECTION_TEMPLATE WHERE SECTION_ID = 70570",
				"DELETE FROM PSW100.MESSAGE_TEMPLATE WHERE MESSAGE_TEMPLATE_ID = 70570");
	}

	private static void execute(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	/** The page of the report sorted by the field, each message as its id, contract name and link. */
	private static String page(String sortField, String direction, int pageNumber) throws Exception {
		ReportCriteria criteria = new ReportCriteria(BDMessageReportData.REPORT_ID);
		criteria.addFilter("userProfileId", Long.valueOf(70570));
		criteria.addFilter("sectionId", Integer.valueOf(70570));
		criteria.insertSort(sortField, direction);
		criteria.setPageSize(2);
		criteria.setPageNumber(pageNumber);
		ReportData report = ((ReportServiceHome) new InitialContext().lookup(ReportServiceHome.JNDI_NAME)).create()
				.getReportData(criteria);
		StringBuilder page = new StringBuilder(report.getTotalCount() + " messages, page " + criteria.getPageNumber() + ":");
		for (Object each : report.getDetails()) {
			BDMessageReportDetails message = (BDMessageReportDetails) each;
			page.append(' ').append(message.getMessageId()).append(' ').append(message.getContractName())
					.append(message.getInfoURL() == null ? "" : " " + message.getInfoURL()).append(';');
		}
		return page.toString();
	}

	@Test
	public void theActiveShownMessagesOfTheUsersSectionComeInPagesInTheOrderAsked() throws Exception {
		// names going down put the firm's message, without a contract, last
		assertEquals("3 messages, page 1: 70572 Q7 Bakery /loans; 70571 Q7 Anvils;", page("contract_name", "desc", 1));
		assertEquals("3 messages, page 2: 70573 null;", page("contract_name", "desc", 2));
		// a page past the last gives the last
		assertEquals("3 messages, page 2: 70573 null;", page("effective_date", "asc", 5));
	}
}

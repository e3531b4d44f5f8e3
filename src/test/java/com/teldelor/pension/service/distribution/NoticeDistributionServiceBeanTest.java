package com.teldelor.pension.service.distribution;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The notice distribution bean as the start deploys it, reached through its remote home as its
 * callers reach it, on the rows of PSW100.NOTICE_DISTRIB_PROCESS_DETAILS in the replacement database
 * (orders 33301-33399): the notices whose files are to be zipped for the mailing house.
 */
public class NoticeDistributionServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void listsTheInitiatedAndResentNoticesToZipWithTheirFiles() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO,"
					+ " CONTRACT_ID, NOTICE_TYPE_CODE, NOTICE_STATUS_CODE, NOTICE_FILE_NAME, ADDRESS_FILE_NAME,"
					+ " ORIGINAL_ORDER_NO) VALUES (33302, 70321, 'ANNUAL', 'RS', '70321_AN.pdf', '70321_AN.xml', 33300),"
					+ " (33301, 70320, 'ANNUAL', 'IN', '70320_AN.pdf', '70320_AN.xml', NULL),"
					+ " (33303, 70322, 'ANNUAL', 'SN', '70322_AN.pdf', '70322_AN.xml', NULL)");
		} finally {
			connection.close();
		}

		List<NoticeRequest> notices = new ArrayList<NoticeRequest>();
		for (Object notice : NoticeDistributionServiceUtil.getHome().create().getNoticeRequestForZip()) {
			if (((NoticeRequest) notice).getOrderNo() / 100 == 333) {
				notices.add((NoticeRequest) notice);
			}
		}

		assertEquals(2, notices.size());
		assertEquals(33301, notices.get(0).getOrderNo());
		assertEquals("70320_AN.pdf", notices.get(0).getNoticeFileName());
		assertEquals("70320_AN.xml", notices.get(0).getAddressFileName());
		assertEquals("RS", notices.get(1).getNoticeStatus());
		assertEquals(33300, notices.get(1).getOriginalOrderNumber());
	}
}

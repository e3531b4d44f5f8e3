package com.teldelor.pension.service.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.common.dao.DaoFactoryRows;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.rmi.RemoteException;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The notice distribution bean, deployed in the simulated container and reached through its remote
 * home as its callers reach it: the notices whose files are to be zipped for the mailing house.
 */
public class NoticeDistributionServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private RowsDataSource database;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(NoticeDistributionServiceHome.class,
				NoticeDistributionServiceRemote.class, NoticeDistributionServiceBean.class);
		Context context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind(NoticeDistributionServiceHome.COMP_NAME,
				context.lookup(NoticeDistributionServiceHome.class.getName()));
	}

	@Before
	public void noRows() {
		database = DaoFactoryRows.reset();
	}

	@Test
	public void listsTheNoticesToZipWithTheirFiles() throws Exception {
		database.answer("NOTICE_DISTRIB_PROCESS_DETAILS D WHERE", "ORDER_NO", 5012, "CONTRACT_ID", 70300,
				"NOTICE_FILE_NAME", "70300_AN.pdf", "ADDRESS_FILE_NAME", "70300_AN.xml");

		List<NoticeRequest> notices = NoticeDistributionServiceUtil.getHome().create().getNoticeRequestForZip();

		assertEquals(1, notices.size());
		assertEquals(5012, notices.get(0).getOrderNo());
		assertEquals("70300_AN.pdf", notices.get(0).getNoticeFileName());
		assertEquals("70300_AN.xml", notices.get(0).getAddressFileName());
	}

	@Test
	public void aDatabaseFailureReachesTheRemoteCaller() throws Exception {
		database.down(true);
		try {
			NoticeDistributionServiceUtil.getHome().create().getNoticeRequestForZip();
			fail("notices without a database");
		} catch (RemoteException expected) {
			assertTrue(ExceptionUtils.getFullStackTrace(expected).contains("database down"));
		}
	}
}

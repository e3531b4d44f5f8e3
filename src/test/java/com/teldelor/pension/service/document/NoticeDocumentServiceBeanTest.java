package com.teldelor.pension.service.document;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.NoticeServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.common.dao.DaoFactoryRows;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The notice document bean, deployed in the simulated container under the reference its delegate
 * looks its local home up by, and called through the delegate: the notices due for their
 * documents.
 */
public class NoticeDocumentServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(NoticeDocumentServiceLocalHome.class,
				NoticeDocumentService.class, NoticeDocumentServiceBean.class);
		Context context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind(NoticeDocumentServiceLocalHome.COMP_NAME,
				context.lookup(NoticeDocumentServiceLocalHome.class.getName()));
	}

	@Test
	public void listsTheNoticesToGenerateInOrder() throws Exception {
		RowsDataSource database = DaoFactoryRows.reset();
		database.answer("WHERE NOTICE_STATUS_CODE IN ('GN','UN')", "ORDER_NO", 5012,
				"CONTRACT_ID", 70300, "NOTICE_STATUS_CODE", "GN", "NOTICE_TYPE_CODE", "AN");
		database.answer("WHERE NOTICE_STATUS_CODE IN ('GN','UN')", "ORDER_NO", 5020,
				"CONTRACT_ID", 70301, "NOTICE_STATUS_CODE", "UN", "NOTICE_TYPE_CODE", "CH",
				"RESEND_COUNT", 1);

		List<NoticeRequest> notices = NoticeServiceDelegate.getInstance().getNoticeGenerationList();

		assertEquals(2, notices.size());
		assertEquals(70300, notices.get(0).getContractId());
		assertEquals("UN", notices.get(1).getNoticeStatus());
		assertEquals(1, notices.get(1).getReSendCount());
	}
}

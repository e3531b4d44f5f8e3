package com.teldelor.pension.service.request;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.NoticeServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.common.dao.DaoFactoryRows;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The notice request bean, deployed in the simulated container under the reference its delegate
 * looks its remote home up by, and called through the delegate: a notice by its order number.
 */
public class NoticeRequestServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private RowsDataSource database;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(NoticeRequestServiceHome.class,
				NoticeRequestServiceRemote.class, NoticeRequestServiceBean.class);
		Context context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind(NoticeRequestServiceHome.COMP_NAME,
				context.lookup(NoticeRequestServiceHome.class.getName()));
	}

	@Before
	public void noRows() {
		database = DaoFactoryRows.reset();
	}

	@Test
	public void readsANoticeByItsOrderNumber() throws Exception {
		database.answer("N.WRAPPER_FORM_NUMBER", "ORDER_NO", 5012, "CONTRACT_ID", 70300,
				"NOTICE_TYPE_CODE", "AN ", "NOTICE_STATUS_CODE", "GN ");

		NoticeRequest notice = NoticeServiceDelegate.getInstance().getNoticeByOrderNo(5012);

		assertEquals(5012, notice.getOrderNo());
		assertEquals(70300, notice.getContractId());
		assertEquals("AN", notice.getNoticeTypeCode());
		assertEquals("GN", notice.getNoticeStatus());
	}

	@Test
	public void anUnknownOrderGivesAnEmptyNotice() throws Exception {
		NoticeRequest notice = NoticeServiceDelegate.getInstance().getNoticeByOrderNo(5013);

		assertEquals(0, notice.getOrderNo());
		assertEquals(0, notice.getContractId());
	}
}

package com.teldelor.pension.service.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teldelor.pension.delegate.SalesServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RecordingDatabase;
import com.teldelor.pension.service.RecordingDatabase.Change;
import com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.List;

import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The sales bean, deployed in the simulated container and called through its delegate: the group
 * field offices of the sales reporting tables in the customer service database.
 */
public class SalesServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RecordingDatabase database = new RecordingDatabase();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(SalesServiceHome.class, SalesServiceRemote.class,
				SalesServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@Before
	public void emptyTables() {
		database.reset();
	}

	private static SalesServiceDelegate delegate() {
		return SalesServiceDelegate.getInstance("psw");
	}

	@Test
	public void anOfficeIsReadWithItsRegionAndDivision() throws Exception {
		database.answer("FROM SRS100.GROUP_FIELD_OFFICE GFO INNER JOIN", "GROUP_FIELD_OFFICE_NO", "0042 ",
				"GROUP_FIELD_OFFICE_NAME", "Boston ", "GROUP_FIELD_OFFICE_STATUS_CODE", "A",
				"REGIONAL_GROUP_OFFICE_CODE", "NE", "REGIONAL_GROUP_OFFICE_NAME", "North East",
				"NATIONAL_SALES_ACCOUNT_CODE", "E", "NATIONAL_SALES_ACCOUNT_NAME", "East");

		GroupFieldOfficeVO office = delegate().getGroupFieldOfficeDetails("0042");

		assertEquals("0042", office.getGfoCode());
		assertEquals("Boston", office.getGfoName());
		assertEquals("North East", office.getRegionName());
		assertEquals("East", office.getDivisionName());
		assertEquals("a missing column reads as empty", "", office.getLockBoxIdNY());
	}

	@Test
	public void anUnknownOfficeHasNoDetails() throws Exception {
		assertNull(delegate().getGroupFieldOfficeDetails("0043").getGfoCode());
	}

	@Test
	public void aNewOfficeIsStoredUnderItsNumberWithoutLeadingZerosAsNoMainOffice() throws Exception {
		GroupFieldOfficeVO office = new GroupFieldOfficeVO();
		office.setGfoCode("0042");
		office.setGfoName("Boston");
		office.setRegionCode("NE");

		delegate().addGroupFieldOfficeDetails(office);

		List<Change> rows = database.changes("INSERT INTO SRS100.GROUP_FIELD_OFFICE");
		assertEquals(1, rows.size());
		assertEquals("42", rows.get(0).value(1));
		assertEquals("Boston", rows.get(0).value(2));
		assertEquals("NE", rows.get(0).value(17));
		assertEquals("N", rows.get(0).value(19));
	}
}

package com.teldelor.pension.service.contractprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.ContractPrintServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.contractprint.valueobject.LookupDescription;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The contract print bean as the start deploys it, called through its delegate, over the rows of
 * the customerService database (Derby): the descriptions of a lookup type, whether a contract has
 * a print request for the reason that lookup code PGF describes, and a contract's unallocated data.
 */
public class ContractPrintServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final ContractPrintServiceDelegate DELEGATE = ContractPrintServiceDelegate.getInstance();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void readsTheCodesAndDescriptionsOfALookupTypeInDisplayOrder() throws Exception {
		update("INSERT INTO PSW100.LOOKUP (LOOKUP_TYPE_NAME, LOOKUP_CODE, LOOKUP_DESC, DISPLAY_ORDER) VALUES "
				+ "('PRINT_REASON_78', 'REQ', 'Requested', 2), ('PRINT_REASON_78', 'EXP', 'Expired', 1)");

		List<LookupDescription> reasons = DELEGATE.getLookupDescription("PRINT_REASON_78");

		assertEquals(2, reasons.size());
		assertEquals("EXP", reasons.get(0).getLookupCode());
		assertEquals("Requested", reasons.get(1).getLookupDesc());
	}

	@Test
	public void onlyTheReasonOfLookupCodePgfCountsAsAPrintRequest() throws Exception {
		update("INSERT INTO PSW100.LOOKUP (LOOKUP_TYPE_NAME, LOOKUP_CODE, LOOKUP_DESC) VALUES "
				+ "('PRINT_REASON_78P', 'PGF', 'Package generated for file'), "
				+ "('PRINT_REASON_78P', 'REQ', 'Requested by sponsor')");
		update("INSERT INTO ACW100.CONTRACT_PACKAGE_PRINT_REQUEST (PRINT_REQUEST_ID, CONTRACT_ID, "
				+ "PRINT_REASON_TEXT) VALUES (78201, 78201, 'Package generated for file'), "
				+ "(78202, 78202, 'Requested by sponsor')");

		assertTrue(DELEGATE.isPrintReasonTextExist(78201, "Package generated for file"));
		assertFalse("another contract", DELEGATE.isPrintReasonTextExist(78202, "Package generated for file"));
		assertFalse("not the PGF reason", DELEGATE.isPrintReasonTextExist(78202, "Requested by sponsor"));
	}

	@Test
	public void theUnallocatedDataOfAContractWithItsNamesAndLiveOverrides() throws Exception {
		update("INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, CONTRACT_LEGAL_NAME1, EFFECTIVE_DATE, PLAN_ID, "
				+ "CLIENT_ID, PRODUCT_ID) VALUES (78203, 'Acme Corp', '2020-01-01', 78203, 78203, 'ARA  ')");
		update("INSERT INTO PSW100.PLAN (PLAN_ID, PLAN_LEGAL_NAME) VALUES (78203, 'Acme 401(k) Plan')");
		update("INSERT INTO SRS100.CONTRACT_CS (CONTRACT_ID, CLIENT_ID) VALUES (78203, 78203)");
		update("INSERT INTO SRS100.CLIENT_FIRM (CLIENT_ID, CLIENT_NAME) VALUES (78203, 'Acme Holdings')");
		update("INSERT INTO ACW100.DOCUMENT_VARIABLE_OVERRIDE (CONTRACT_ID, DOCUMENT_VARIABLE, PREVIOUS_VALUE, "
				+ "CURRENT_VALUE, END_DATE) VALUES (78203, 'dPlanName', 'Acme 401(k) Plan', 'Acme Savings Plan', "
				+ "'9999-12-31'), (78203, 'dContractHolder', 'Old', 'Ended', '2021-12-31')");

		ContractContext contract = DELEGATE.getUnallocatedContractData(78203);

		assertEquals("Acme Corp", contract.getLegalName1());
		assertEquals("ARA", contract.getProductId());
		assertEquals("Acme 401(k) Plan", contract.getPlanName());
		assertEquals("Acme Holdings", contract.getPlanSponsorName());
		assertEquals("Acme Savings Plan", contract.getPlanNameOverrideCurrentValue());
		assertNull("an ended override", contract.getContractHolderOverrideCurrentValue());
	}

	private static void update(String sql) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("jdbc/customerService");
		Connection connection = ds.getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}
}

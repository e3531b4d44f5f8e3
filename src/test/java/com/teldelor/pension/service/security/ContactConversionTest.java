/*
 * Runs the deployed security service's contact conversion on one contact to add, and checks two
 * things: the call fails with a NullPointerException at the root of its cause chain, and it leaves
 * no profile or contract rows. The class rule and deploy must run first, because the test finds
 * the service home and the customerService data source through JNDI. The finally block deletes any
 * permission grants, permission holders, contract links and profiles for the test's contract and
 * last name, whether or not the assertions pass.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.ConversionAuditTrailVO;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The security service's convertToCSDB as the start deploys it: a contact to add stops in ProfileDAO.addUserProfile
 * on the personal id type populateUserInfoVO never sets (null), before any row and before
 * PSW_ADD_USER_CONTRACT_PERMISSIONS_FOR_CM_CONVERSION. Contract 7192201 and last name 'H22Conv' are this class's own.
 */
public class ContactConversionTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void anAddedContactStopsAtItsMissingPersonalIdType() throws Exception {
		ContactInfo contact = new ContactInfo();
		contact.setAddProfile(true);
		contact.setContractId(7192201);
		contact.setFirstName("Cory");
		contact.setLastName("H22Conv");
		contact.setSecurityRoleCode("PSU");
		ArrayList<ContactInfo> contacts = new ArrayList<ContactInfo>();
		contacts.add(contact);
		ConversionAuditTrailVO audit = new ConversionAuditTrailVO();
		audit.setContractId(7192201);
		// The conversion reads its input by key: the contact list, the audit trail for the same
		// contract, an empty error map and the SE flag N.
		Map<String, Object> records = new HashMap<String, Object>();
		records.put("conversionList", contacts);
		records.put("auditTrailVO", audit);
		records.put("errorRecords", new HashMap<String, Map<String, String>>());
		records.put("isSE", "N");
		try {
			((SecurityServiceHome) new InitialContext().lookup(SecurityServiceHome.class.getName())).create()
					.convertToCSDB(records);
			// Reached only if the conversion returns normally, which the test treats as a failure.
			fail("converted");
		} catch (Exception stop) {
			// Walks to the innermost cause, stopping at the first throwable with no cause, so the
			// root failure is found even when it is wrapped.
			Throwable cause = stop;
			while (cause.getCause() != null) {
				cause = cause.getCause();
			}
			// The message is the root cause's text, so an unexpected failure shows what it was.
			assertTrue(String.valueOf(cause), cause instanceof NullPointerException);
			// COUNT(*) comes back as text and query trims it, so no matching rows reads as "0".
			assertEquals("0", query("SELECT COUNT(*) FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'H22Conv'"));
			assertEquals("0", query("SELECT COUNT(*) FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 7192201"));
		} finally {
			// Grants go first, then holders, contract links and profiles, so each row is deleted
			// before any row it refers to.
			update("DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID IN (SELECT PERMISSION_HOLDER_ID FROM"
					+ " PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_CONTRACT_ID = 7192201)",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_CONTRACT_ID = 7192201",
					"DELETE FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 7192201",
					"DELETE FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'H22Conv'");
		}
	}

	private static String query(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			// Reads only the first column of the first row; an empty result gives null.
			return result.next() ? result.getString(1).trim() : null;
		} finally {
			// The connection closes in finally even when the query throws.
			connection.close();
		}
	}

	private static void update(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			for (String each : sql) {
				// Each statement runs in turn on the one connection; if one fails, the rest are
				// skipped and the exception propagates after the connection closes.
				connection.createStatement().executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}
}

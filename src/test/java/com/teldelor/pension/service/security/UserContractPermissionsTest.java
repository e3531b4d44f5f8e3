package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The security service's addUser of an external user as the start deploys it, through its delegate:
 * PSW_ADD_USER_PROFILE's profile, then PSW_ADD_USER_CONTRACT_PERMISSIONS' user of the contract
 * (PSW100.USER_CONTRACT) and its permission holder and grants, before the job stops at
 * ContactManagementDAO's NEXTVAL FOR EZK100.CONTACT_ID; a TPA user's the same at its firm. Contract 7191901, TPA
 * firm 71919 and last name 'H19Perm' are this class's own.
 */
public class UserContractPermissionsTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void anExternalUsersContractPermissionsAreWrittenBeforeItsContact() throws Exception {
		UserInfo user = new UserInfo();
		user.setUserName("h19perm");
		user.setFirstName("Pat");
		user.setLastName("H19Perm");
		user.setEmail("pat@h19.example");
		user.setRole(new PlanSponsorUser());
		user.setParticipantRole("");
		user.setPersonalIdTypeCode("SSN");
		user.setSsn("719190001");
		ContractPermission permission = new ContractPermission(new PlanSponsorUser());
		permission.setContractNumber(7191901);
		permission.setReportDownload(true);
		permission.setCashAccount(true);
		user.addContractPermission(permission);
		InternalUserManager manager = new InternalUserManager();
		manager.addPermission(PermissionType.MANAGE_EXTERNAL_USERS);
		try {
			SecurityServiceDelegate.getInstance().addUser(new Principal(7190001L, manager, "h19manager", "Ima", "Manager"),
					user, null);
			fail("added past the contact's NEXTVAL");
		} catch (Exception expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("inserting Contact details"));
			String profile = query("SELECT CHAR(USER_PROFILE_ID) FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'H19Perm'");
			assertEquals("1", query("SELECT COUNT(*) FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 7191901"
					+ " AND USER_PROFILE_ID = " + profile));
			assertEquals("2", grants("'CAAC', 'REDO'"));

			// updateUser's and its contract removal's procedures on the same user
			user.setProfileId(Long.parseLong(profile));
			permission.setReportDownload(false);
			ProfileDAO.updatePlanSponsorPermissions(new Principal(7190001L, manager, "h19manager", "Ima", "Manager"),
					user, 7191901);
			assertEquals("1", grants("'CAAC', 'REDO'"));
			ProfileDAO.deleteUserContractPermissions(user, 7191901);
			assertEquals("0", grants("'CAAC', 'REDO'"));
			assertEquals("0", query("SELECT COUNT(*) FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 7191901"));
		} finally {
			update("DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID IN (SELECT PERMISSION_HOLDER_ID FROM"
					+ " PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_CONTRACT_ID = 7191901)",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_CONTRACT_ID = 7191901",
					"DELETE FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 7191901",
					"DELETE FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'H19Perm'");
		}
	}

	@Test
	public void aTpaUsersFirmPermissionsAreWritten() throws Exception {
		UserInfo user = new UserInfo();
		user.setUserName("h19tpa");
		user.setFirstName("Tia");
		user.setLastName("H19Perm");
		user.setRole(new ThirdPartyAdministrator());
		user.setParticipantRole("");
		user.setPersonalIdTypeCode("SSN");
		user.setSsn("719190002");
		TPAFirmInfo firm = new TPAFirmInfo();
		firm.setId(71919);
		ContractPermission permission = new ContractPermission(new ThirdPartyAdministrator());
		permission.setReportDownload(true);
		firm.setContractPermission(permission);
		user.addTpaFirm(firm);
		InternalUserManager manager = new InternalUserManager();
		try {
			SecurityServiceDelegate.getInstance().addUser(new Principal(7190001L, manager, "h19manager", "Ima", "Manager"),
					user, null);
			fail("added past the contact");
		} catch (Exception expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("inserting Contact details"));
			assertEquals("1", query("SELECT COUNT(*) FROM PSW100.PERMISSION_HOLDER H JOIN PSW100.PERMISSION_GRANT G ON"
					+ " G.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID JOIN PSW100.EXTERNAL_USER_TPA_FIRM F ON"
					+ " F.USER_PROFILE_ID = H.USER_TPA_FIRM_USER_PROFILE_ID AND F.TPA_FIRM_ID = H.USER_TPA_FIRM_TPA_FIRM_ID"
					+ " WHERE F.TPA_FIRM_ID = 71919 AND G.SECURITY_TASK_PERMISSION_CODE = 'REDO'"));
		} finally {
			update("DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID IN (SELECT PERMISSION_HOLDER_ID FROM"
					+ " PSW100.PERMISSION_HOLDER WHERE USER_TPA_FIRM_TPA_FIRM_ID = 71919)",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE USER_TPA_FIRM_TPA_FIRM_ID = 71919",
					"DELETE FROM PSW100.EXTERNAL_USER_TPA_FIRM WHERE TPA_FIRM_ID = 71919",
					"DELETE FROM PSW100.USER_PREFERENCE WHERE USER_PROFILE_ID IN (SELECT USER_PROFILE_ID FROM"
					+ " PSW100.USER_PROFILE WHERE LAST_NAME = 'H19Perm')",
					"DELETE FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'H19Perm'");
		}
	}

	/** How many of the codes the contract's user holder is granted. */
	private static String grants(String codes) throws Exception {
		return query("SELECT COUNT(*) FROM PSW100.PERMISSION_HOLDER H JOIN PSW100.PERMISSION_GRANT G ON"
				+ " G.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID WHERE H.USER_CONTRACT_CONTRACT_ID = 7191901 AND"
				+ " G.SECURITY_TASK_PERMISSION_CODE IN (" + codes + ")");
	}

	private static String query(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			return result.next() ? result.getString(1).trim() : null;
		} finally {
			connection.close();
		}
	}

	private static void update(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			for (String each : sql) {
				connection.createStatement().executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}
}

package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.valueobject.UserPreferences;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Collections;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The security service as the start deploys it, called through its delegate, over the user
 * preferences (PSW100.USER_PREFERENCE) of the customerService database (Derby). Profile 7183501 and
 * the preference codes 'H18..' are this class's own.
 */
public class SecurityServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	private static String query(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			return result.next() ? result.getString(1) + " " + result.getString(2) : null;
		} finally {
			connection.close();
		}
	}

	@Test
	public void aPreferenceIsInsertedThenUpdatedAndReadByType() throws Exception {
		Principal system = Principal.getSystemUserPrincipal();
		SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();

		delegate.updateUserPreferences(system, 7183501L, Collections.singletonMap("H18RV", "DETAIL"));
		delegate.updateUserPreferences(system, 7183501L, Collections.singletonMap("H18RV", "SUMMARY"));

		assertEquals("one row, updated by the caller", "SUMMARY " + system.getProfileId(), query("SELECT VALUE,"
				+ " LAST_UPDATED_USER_PROFILE_ID FROM PSW100.USER_PREFERENCE WHERE USER_PROFILE_ID = 7183501"));

		// the caller's own preferences
		delegate.updateUserPreference(system, "H18CV", "BY_CONTRACT");
		UserPreferences preferences = delegate.getUserPreferences(system);
		assertEquals("BY_CONTRACT", preferences.get("H18CV", null));
		assertEquals("another profile's preference", "none", preferences.get("H18RV", "none"));
	}
}

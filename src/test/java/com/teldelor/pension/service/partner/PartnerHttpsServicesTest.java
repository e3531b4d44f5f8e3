/*
 * Two tests call clients that use HTTPS against the partner services the container serves. Each
 * test deploys and then rebinds the JNDI names that hold the token and service URLs to https forms
 * of partners.url. The user-name check is answered by the files present in the cas folder under
 * partners.folder. The cache refresh reads the run date from RF_RUNDATE_CS, and the test inspects
 * the request files that the service stored.
 */
package com.teldelor.pension.service.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshMessage;
import com.teldelor.pension.service.authtoken.CommonAuthenticationServiceProcessor;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshRunDateType;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.SecurityServiceHome;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The clients that take HTTPS only and the JVM's default trust (AuthTokenHttpsConnection), through
 * the security service as the start deploys it, on the partner services' stand-in: its certificate
 * is checked like any other, against the trust of the JVM that serves it.
 */
public class PartnerHttpsServicesTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void theCommonAuthenticationServiceKnowsTheUsersOfItsFolder() throws Exception {
		ApplicationStart.deploy();
		InitialContext naming = new InitialContext();
		// Replacing http: with https: makes the clients connect over TLS to the same host and
		// port.
		String partners = System.getProperty("partners.url").replace("http:", "https:");
		// rebind replaces whatever binding deploy made, so the processor reads these URLs.
		naming.rebind("psw.upe.casServiceBearerToken.url", partners + "/oauth/token");
		naming.rebind("psw.upe.casService.url", partners + "/cas/userIdExists");
		File users = new File(System.getProperty("partners.folder"), "cas");
		users.mkdirs();
		// An empty file whose name is the user id is enough for that user to be reported as
		// existing.
		Files.write(new File(users, "h2-cas-user").toPath(), new byte[0]);

		assertTrue(CommonAuthenticationServiceProcessor.getInstance().checkUserNameExists("h2-cas-user"));
		// No file has this name, so the check returns false.
		assertFalse(CommonAuthenticationServiceProcessor.getInstance().checkUserNameExists("h2-cas-nobody"));
	}

	@Test
	public void theParticipantCacheRefreshIsAcknowledgedWithTheRunDate() throws Exception {
		ApplicationStart.deploy();
		InitialContext naming = new InitialContext();
		String partners = System.getProperty("partners.url").replace("http:", "https:");
		naming.rebind("psw.upe.myPlanParticipantCacheRefreshServiceBearerToken.url", partners + "/oauth/token");
		naming.rebind("psw.upe.myPlanParticipantCacheRefreshService.url", partners + "/myPlan/participantCacheRefresh");
		DataSource customerService = (DataSource) naming.lookup("jdbc/customerService");
		File refreshes = new File(System.getProperty("partners.folder"), "cacherefresh");
		try (Connection connection = customerService.getConnection()) {
			Statement statement = connection.createStatement();
			// Deleting first means the insert cannot collide with a row left by an earlier run or
			// by the deployed data.
			statement.executeUpdate("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS2' AND CYCLE_ID = 'RUNDATE'");
			statement.executeUpdate("INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES "
					+ "('CS2', 'RUNDATE', '2026-03-31')");
			try {
				// The call passes platform "7" and the inserted-by user "h2batch". The stored
				// request is found below by that user and by the platform value.
				MyPlanParticipantCacheRefreshMessage message = ((SecurityServiceHome) naming
						.lookup(SecurityServiceHome.class.getName())).create().refreshMyPlanParticipantCache(
								MyPlanParticipantCacheRefreshRunDateType.GA_CS_RUNDATE, 1, 2, "h2user", "7", "PSW", "h2batch");

				assertEquals(MyPlanParticipantCacheRefreshMessage.MYPLAN_CACHE_REFRESH_SUCCESS, message);
				String sent = null;
				// Scans every stored request and keeps the last one inserted by this test's user.
				// If none matches, sent stays null and the final check ends with an exception.
				for (File refresh : refreshes.listFiles()) {
					String request = new String(Files.readAllBytes(refresh.toPath()), StandardCharsets.UTF_8);
					sent = request.contains("\"insertedBy\":\"h2batch\"") ? request : sent;
				}
				// The event date must equal the run date inserted above, and the string "7" must
				// arrive as the number 7.
				assertTrue(sent, sent.contains("\"eventDate\":\"2026-03-31\"") && sent.contains("\"platformID\":7"));
			} finally {
				// Removes the run-date row even when the call or an assertion fails.
				statement.executeUpdate("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS2' AND CYCLE_ID = 'RUNDATE'");
			}
		}
	}
}

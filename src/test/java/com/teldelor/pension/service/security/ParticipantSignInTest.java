package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.security.PasswordDigest;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;
import com.teldelor.pension.service.security.dao.ChallengeQuestion;
import com.teldelor.pension.service.security.entity.Challenge;
import com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import com.teldelor.pension.service.security.entity.UserRegistrationInfo;
import com.teldelor.pension.service.security.ldap.LdapDao;
import com.teldelor.pension.service.security.transaction.ChallengeAnswersDoesNotMatchException;
import com.teldelor.pension.service.security.transaction.FailedNTimesException;
import com.teldelor.pension.service.security.transaction.IncorrectPasswordException;
import com.teldelor.pension.service.security.transaction.InvalidDOBException;
import com.teldelor.pension.service.security.transaction.InvalidPinException;
import com.teldelor.pension.service.security.transaction.InvalidVerificationCodeStatusException;
import com.teldelor.pension.service.security.transaction.PinSuspendedException;
import com.teldelor.pension.service.security.transaction.UserAlreadyLockedException;
import com.teldelor.pension.service.security.transaction.UserAlreadyRegisteredException;
import com.teldelor.pension.service.security.transaction.ValidatingPINOrWebPasswordFailedException;
import com.teldelor.pension.service.security.transaction.ValidatingPINOrWebPasswordFailedNTimesException;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.BatchProgramRun;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The participant's sign-in and account operations of the security service as the start deploys it
 * (SecurityServiceBean handing on to SecurityServiceTransactionBean), on directory users and employee
 * contracts that the tests add. Profiles and password reset requests 72116xx, contract 72116 and the
 * user names p116.. are this class's own.
 */
public class ParticipantSignInTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final String PASSWORD = "Quiet-Harbor-72116";

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@After
	public void deleteRows() throws Exception {
		for (String userName : new String[] { "p116a", "p116b" }) {
			if (LdapDao.getEmployee(userName, "USA") != null) {
				LdapDao.deleteEmployee(userName, "USA");
			}
		}
		update("DELETE FROM EZK100.SECURITY_ACTIVITY WHERE CONTRACT_ID = 72116");
		update("DELETE FROM EZK100.PARTICIPANT_PIN WHERE CONTRACT_ID = 72116");
		update("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 72116");
	}

	/** A participant in the directory (USA) with its password, and its employee contract. */
	private static void participant(String userName, String profileId, String ssn) throws Exception {
		LDAPUser employee = new LDAPUser();
		employee.setUserName(userName);
		employee.setLocation("USA");
		employee.setProfileId(profileId);
		employee.setRoles(new String[] { "USParticipantNonEnrolled" });
		employee.setPasswordStatus("Active");
		employee.setAccessStatus("Active");
		employee.setIvrPINStatus(" ");
		LdapDao.insertEmployee(employee);
		LdapDao.changeEmployeePassword(userName, PASSWORD, "USA");
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME,"
				+ " BIRTH_DATE, CONFIRMED_IND) VALUES (" + profileId + ", 72116, '" + ssn + "', 'Rosa', 'Lindqvist',"
				+ " DATE('1971-04-09'), 'Y')");
	}

	private static LoginValueObject login(String userName, String password) throws Exception {
		return SecurityServiceDelegate.getInstance().login(userName, password, "EZK", "127.0.0.1");
	}

	static String query(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (result.next()) {
				for (int column = 1; column <= result.getMetaData().getColumnCount(); column++) {
					rows.append(column == 1 ? "" : " ").append(result.getString(column));
				}
				rows.append(';');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	static void update(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}

	/**
	 * The right password gives the participant's principal, contract and enrolment state (enrolled, 12) with its status OK (20), its
	 * missing address asked for (78), and the directory user takes the enrolled role.
	 */
	@Test
	public void theRightPasswordSignsTheParticipantIn() throws Exception {
		participant("p116a", "7211601", "721160001");

		LoginValueObject login = login("p116a", PASSWORD);

		assertEquals("7211601 [Participant] 7211601 72116 Lindqvist 12 20 78", login.getPrincipal().getName() + " "
				+ Arrays.toString(login.getPrincipal().getRoles()) + " " + login.getProfileID() + " "
				+ login.getContractNumber() + " " + login.getLastName() + " " + login.getEnrolmentState() + " "
				+ login.getParticipantStatus() + " " + login.getValidation());
		assertEquals("[USParticipantEnrolled]", Arrays.toString(LdapDao.getEmployee("p116a", "USA").getRoles()));
	}

	/**
	 * A program in a JVM of its own, beside this JVM that serves the directory, signs the participant in through
	 * it (ParticipantSignInRun): it trusts the served directory's certificate from the same folder, given no trust store.
	 */
	@Test
	public void aProgramsJvmSignsTheParticipantInThroughTheServedDirectory() throws Exception {
		participant("p116a", "7211601", "721160001");

		BatchProgramRun run = BatchProgramRun.of(ParticipantSignInRun.class).run("p116a", PASSWORD);

		assertTrue(run.toString(), run.output().contains("signed in 7211601 72116 12 20"));
	}

	/**
	 * A wrong password is refused and counted in the directory; the third locks the password (written as the
	 * participant's password lock, 12), after which even the right password is refused.
	 */
	@Test
	public void wrongPasswordsAreCountedAndTheThirdLocks() throws Exception {
		participant("p116b", "7211602", "721160002");
		for (int attempt = 1; attempt <= 2; attempt++) {
			try {
				login("p116b", "Quiet-Harbor-0000");
				fail("a wrong password was let through");
			} catch (IncorrectPasswordException expected) {
				assertEquals(attempt, LdapDao.getEmployee("p116b", "USA").getBadLoginCount());
			}
		}
		try {
			login("p116b", "Quiet-Harbor-0000");
			fail("the third wrong password was let through");
		} catch (FailedNTimesException expected) {
			assertEquals(3, expected.getNumOfFailedAttempts());
		}
		assertEquals("Locked", LdapDao.getEmployee("p116b", "USA").getPasswordStatus());
		assertEquals("12 P 00 Part-Web;", query("SELECT ACTIVITY_TYPE_CODE, ACTION_SOURCE_CODE, RESULT_CODE, USER_NAME"
				+ " FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7211602"));
		try {
			login("p116b", PASSWORD);
			fail("a locked password was let through");
		} catch (UserAlreadyLockedException expected) {
			// refused before the password is tried
		}
	}

	private static SecurityService service() throws Exception {
		return ((SecurityServiceHome) new InitialContext().lookup(SecurityServiceHome.class.getName())).create();
	}

	/**
	 * The participant changes its password with the old one (written as its password change, 28): a later
	 * sign-in takes the new password and refuses the old; a wrong old password changes nothing.
	 */
	@Test
	public void aPasswordChangedWithTheOldOneIsTheOneASignInTakes() throws Exception {
		participant("p116a", "7211601", "721160001");
		CustomerServicePrincipal self = new CustomerServicePrincipal("7211601", new String[] { "Participant" });
		try {
			service().changePassword(self, "72116", "p116a", "Quiet-Harbor-0000", "Amber-Meadow-72116", "127.0.0.1");
			fail("a wrong old password was let through");
		} catch (IncorrectPasswordException expected) {
			assertEquals("", query("SELECT ACTIVITY_TYPE_CODE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7211601"));
		}

		service().changePassword(self, "72116", "p116a", PASSWORD, "Amber-Meadow-72116", "127.0.0.1");

		assertEquals("7211601", login("p116a", "Amber-Meadow-72116").getProfileID());
		try {
			login("p116a", PASSWORD);
			fail("the old password was let through");
		} catch (IncorrectPasswordException expected) {
			assertEquals("28 P 00 Part-Web;", query("SELECT ACTIVITY_TYPE_CODE, ACTION_SOURCE_CODE, RESULT_CODE, USER_NAME"
					+ " FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7211601"));
		}
	}

	/**
	 * The participant's PIN through its states: created over the phone (blank to active, 24), changed with
	 * the old PIN (04; a wrong old PIN refused), checked (a right PIN clears the failures counted on the PIN
	 * row), and suspended at the sixth wrong PIN (05), after which a change is refused.
	 */
	@Test
	public void aPinIsCreatedChangedCheckedAndSuspended() throws Exception {
		participant("p116a", "7211601", "721160001");
		SecurityService service = service();

		assertEquals("00 A", status(service.ivrCreatePIN("7211601", "72116", "4821", "1")));
		try {
			service.ivrChangePIN("7211601", "72116", "1111", "5930", "1");
			fail("a wrong old PIN was let through");
		} catch (InvalidPinException expected) {
			assertEquals("A", LdapDao.getEmployee("p116a", "USA").getIvrPINStatus());
		}
		assertEquals("00 A", status(service.ivrChangePIN("7211601", "72116", "4821", "5930", "1")));
		try {
			service.ivrValidatePINorWebPassword("7211601", "72116", "4821", "0", "1");
			fail("the old PIN was let through");
		} catch (ValidatingPINOrWebPasswordFailedException expected) {
			assertEquals(1, expected.getFailedNTimes());
		}
		assertEquals("00 A", status(service.ivrValidatePINorWebPassword("7211601", "72116", "5930", "0", "1")));
		for (int attempt = 1; attempt < 6; attempt++) {
			try {
				service.ivrValidatePINorWebPassword("7211601", "72116", "0000", "0", "1");
				fail("a wrong PIN was let through");
			} catch (ValidatingPINOrWebPasswordFailedException expected) {
				assertEquals(attempt, expected.getFailedNTimes());
			}
		}
		try {
			service.ivrValidatePINorWebPassword("7211601", "72116", "0000", "0", "1");
			fail("the sixth wrong PIN was let through");
		} catch (ValidatingPINOrWebPasswordFailedNTimesException expected) {
			assertEquals("S", LdapDao.getEmployee("p116a", "USA").getIvrPINStatus());
		}
		try {
			service.ivrChangePIN("7211601", "72116", "5930", "6041", "1");
			fail("a suspended PIN was changed");
		} catch (PinSuspendedException expected) {
			assertEquals("24 A   00;04 A A 00;05 S A 00;", query("SELECT ACTIVITY_TYPE_CODE, PIN_STATUS_CODE,"
					+ " PIN_PRIOR_STATUS_CODE, RESULT_CODE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7211601"
					+ " ORDER BY EFFECTIVE_TS"));
		}
	}

	/**
	 * A PIN upserted: the directory user of the profile takes the PIN and its status, and the contract its
	 * first PIN row, which a second upsert keeps; a status that is no PIN state is refused.
	 */
	@Test
	public void aPinIsUpserted() throws Exception {
		participant("p116a", "7211605", "721160005");
		SecurityService service = service();

		assertEquals("00", service.upsert("7211605", "A", "4821", "USA"));
		assertEquals("00 A", status(service.ivrValidatePINorWebPassword("7211605", "72116", "4821", "0", "1")));
		assertEquals("00", service.upsert("7211605", "S", "5930", "USA"));
		assertEquals("S", LdapDao.getEmployee("p116a", "USA").getIvrPINStatus());
		assertEquals("7211605;", query("SELECT PROFILE_ID FROM EZK100.PARTICIPANT_PIN WHERE CONTRACT_ID = 72116"));
		try {
			service.upsert("7211605", "B", "6041", "USA");
			fail("a status that is no PIN state was let through");
		} catch (InvalidPinException expected) {
			// not a state of the PIN's state machine
		}
	}

	/**
	 * The participant's response to the mobile campaign (its mobile number confirmed, 3) is written as the
	 * MOB campaign's status with the contact's last update; a CAR's response writes nothing.
	 */
	@Test
	public void theMobileCampaignResponseIsWritten() throws Exception {
		update("INSERT INTO EZK100.EMPLOYEE (PROFILE_ID, SOCIAL_SECURITY_NO) VALUES (7211604, '721160004')");
		try {
			service().updateParticipantMobileCampaignStatus(new CustomerServicePrincipal("7211604",
					new String[] { "Participant" }), 72116, "7211604", "(207) 555-0116", "PROCESS_MOBILE_NUMBER_CONFIRMED");
			service().updateParticipantMobileCampaignStatus(new CustomerServicePrincipal("car116",
					new String[] { "CAR" }), 72116, "7211604", "", "ROCESS_OVERLAY_REJECTED");

			assertEquals(3, service().getEmpCampaignStatus(72116, 7211604L, "MOB"));
			assertEquals("1;", query("SELECT COUNT(*) FROM EZK100.EMPLOYEE WHERE PROFILE_ID = 7211604"
					+ " AND CONTACT_INFO_LAST_UPDATED_TS IS NOT NULL"));
		} finally {
			update("DELETE FROM EZK100.EMPLOYEE_CAMPAIGN_STATUS WHERE PROFILE_ID = 7211604");
			update("DELETE FROM EZK100.EMPLOYEE WHERE PROFILE_ID = 7211604");
		}
	}

	private static String status(SecurityProfileValueObject profile) {
		return profile.getReturnCode() + " " + profile.getIVRPINStatus();
	}

	/**
	 * A census employee (confirmed, with its mailing address) is authenticated by its census data and
	 * registered under a user name: a directory user of its profile (enrolled role, PIN blank), its
	 * registration date, and the web registration (25) written; it is then registered, so neither its
	 * census data nor a second registration let it through, and a wrong date of birth is refused.
	 */
	@Test
	public void aCensusEmployeeIsRegistered() throws Exception {
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, FIRST_NAME, LAST_NAME,"
				+ " BIRTH_DATE, CONFIRMED_IND) VALUES (7211603, 72116, '721160003', 'Ivo', 'Brandt', DATE('1968-11-23'), 'Y')");
		update("INSERT INTO EZK100.EMPLOYEE (PROFILE_ID, SOCIAL_SECURITY_NO, BIRTH_DATE) VALUES (7211603, '721160003',"
				+ " DATE('1968-11-23'))");
		update("INSERT INTO EZK100.EMPLOYEE_ADDRESS_HISTORY (PROFILE_ID, CONTRACT_ID, EMPLOYEE_ADDR_EFF_TS, ADDR_LINE1,"
				+ " CITY_NAME, STATE_CODE) VALUES (7211603, 72116, '2020-01-01 00:00:00', '7 Quay St', 'Portland', 'ME')");
		Date birthDate = new SimpleDateFormat("yyyy-MM-dd").parse("1968-11-23");
		try {
			try {
				SecurityServiceDelegate.getInstance().authenticateEmployeeCensusData("Brandt", 72116, "721160003",
						new SimpleDateFormat("yyyy-MM-dd").parse("1968-11-24"), "127.0.0.1");
				fail("a wrong date of birth was let through");
			} catch (InvalidDOBException expected) {
				// the census data are not the employee's
			}
			assertEquals(new BigDecimal("7211603"), SecurityServiceDelegate.getInstance().authenticateEmployeeCensusData(
					"brandt", 72116, "721160003", birthDate, "127.0.0.1"));
			UserRegistrationInfo registration = new UserRegistrationInfo();
			registration.setUsername("p116c");
			registration.setSSN("721160003");
			registration.setContractNumber("72116");

			service().register(registration);

			LDAPUser user = LdapDao.getEmployee("p116c", "USA");
			assertEquals("7211603 [USParticipantEnrolled] Active", user.getProfileId() + " "
					+ Arrays.toString(user.getRoles()) + " " + user.getAccessStatus());
			assertEquals("25 P 00 Part-Web;", query("SELECT ACTIVITY_TYPE_CODE, ACTION_SOURCE_CODE, RESULT_CODE, USER_NAME"
					+ " FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7211603"));
			try {
				service().register(registration);
				fail("a registered employee was registered again");
			} catch (UserAlreadyRegisteredException expected) {
				assertEquals("1", query("SELECT COUNT(*) FROM EZK100.EMPLOYEE WHERE PROFILE_ID = 7211603"
						+ " AND REGISTRATION_DATE IS NOT NULL").replace(";", ""));
			}
			try {
				SecurityServiceDelegate.getInstance().authenticateEmployeeCensusData("Brandt", 72116, "721160003",
						birthDate, "127.0.0.1");
				fail("a registered employee's census data were let through");
			} catch (UserAlreadyRegisteredException expected) {
				// registered
			}
		} finally {
			if (LdapDao.getEmployee("p116c", "USA") != null) {
				LdapDao.deleteEmployee("p116c", "USA");
			}
			update("DELETE FROM EZK100.EMPLOYEE_ADDRESS_HISTORY WHERE PROFILE_ID = 7211603");
			update("DELETE FROM EZK100.EMPLOYEE WHERE PROFILE_ID = 7211603");
		}
	}

	/**
	 * A verification code (a reset request's token and id) gives the participant's profile for the request's
	 * contract and the participant's SSN and date of birth, and the request records its user name; a wrong
	 * token is refused, another employee's SSN is refused and counted on the request, and after a new reset
	 * has cancelled the request its code is refused.
	 */
	@Test
	public void aVerificationCodeLetsInOnlyTheParticipantOfItsRequest() throws Exception {
		participant("p116a", "7211601", "721160001");
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, LAST_NAME) VALUES"
				+ " (7211602, 72116, '721160002', 'Brandt')");
		update("INSERT INTO EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST (PASSWORD_RESET_REQUEST_ID, CONTRACT_ID,"
				+ " PROFILE_ID, PASSWORD_RESET_REQ_SEC_TOKEN, PASSWORD_RESET_REQ_STATUS_CODE, PASSWORD_RESET_REQ_EMAIL_CNT,"
				+ " ORIGINAL_PASSWORD_RESET_REQ_ID, PASSWORD_RESET_VALID_FAIL_CNT) VALUES (7211601, 72116, 7211601, '"
				+ PasswordDigest.compute("Kx7-qT") + "', 'AC', 1, 0, 0)");
		Date birthDate = new SimpleDateFormat("yyyy-MM-dd").parse("1971-04-09");
		String request = "SELECT PASSWORD_RESET_REQ_STATUS_CODE, USER_NAME, PASSWORD_RESET_VALID_FAIL_CNT FROM"
				+ " EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST WHERE PASSWORD_RESET_REQUEST_ID = 7211601";
		try {
			try {
				service().authenticateVerificationCode("Kx7-qU7211601", 72116, "721160001", birthDate, "127.0.0.1");
				fail("a wrong token was let through");
			} catch (InvalidVerificationCodeStatusException expected) {
				// no request has its hash
			}
			try {
				service().authenticateVerificationCode("Kx7-qT7211601", 72116, "721160002", birthDate, "127.0.0.1");
				fail("another employee was let through");
			} catch (InvalidVerificationCodeStatusException expected) {
				assertEquals("AC null 1;", query(request));
			}
			assertEquals(new BigDecimal("7211601"), service().authenticateVerificationCode("Kx7-qT7211601", 72116,
					"721160001", birthDate, "127.0.0.1"));
			assertEquals("AC p116a 1;", query(request + " AND LAST_VALIDATE_SUCCESS_TS IS NOT NULL"));
			SecurityServiceDelegate.getInstance().resetPassword(resetRequest());
			try {
				service().authenticateVerificationCode("Kx7-qT7211601", 72116, "721160001", birthDate, "127.0.0.1");
				fail("the code of a cancelled request was let through");
			} catch (InvalidVerificationCodeStatusException expected) {
				assertEquals("CA p116a 2;", query(request));
			}
		} finally {
			update("DELETE FROM EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST WHERE CONTRACT_ID = 72116");
		}
	}

	/**
	 * A password reset writes the participant's active request with the hash of a new token, its id put into
	 * the request given; a second reset cancels it and continues its chain (the first request's id, the
	 * second mail).
	 */
	@Test
	public void aSecondPasswordResetCancelsTheFirst() throws Exception {
		PasswordResetRequestEntity reset = resetRequest();
		try {
			assertTrue(SecurityServiceDelegate.getInstance().resetPassword(reset));
			int first = reset.getRequestId();
			assertTrue(SecurityServiceDelegate.getInstance().resetPassword(reset));
			assertEquals(first + " 0 CA 1 44 P;" + reset.getRequestId() + " " + first + " AC 2 44 P;", query("SELECT"
					+ " PASSWORD_RESET_REQUEST_ID, ORIGINAL_PASSWORD_RESET_REQ_ID, PASSWORD_RESET_REQ_STATUS_CODE,"
					+ " PASSWORD_RESET_REQ_EMAIL_CNT, LENGTH(PASSWORD_RESET_REQ_SEC_TOKEN), ACTION_SOURCE_CODE FROM"
					+ " EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST WHERE CONTRACT_ID = 72116 ORDER BY 1"));
		} finally {
			update("DELETE FROM EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST WHERE CONTRACT_ID = 72116");
		}
	}

	private static PasswordResetRequestEntity resetRequest() {
		PasswordResetRequestEntity reset = new PasswordResetRequestEntity();
		reset.setContractId(72116);
		reset.setProfileId(7211601);
		reset.setActionTypeCode(PasswordResetRequestEntity.ActionTypeCode.PARTICIPANT);
		return reset;
	}

	/**
	 * The participant answers a challenge question (with its password, written as 47); the forgotten user
	 * name and question come back for its SSN and date of birth (the user name also for its last name), the
	 * question with its text for its profile; a forgotten password is replaced only with
	 * the right answer (36), which the next sign-in takes.
	 */
	@Test
	public void aForgottenPasswordIsReplacedWithTheRightChallengeAnswer() throws Exception {
		participant("p116a", "7211601", "721160001");
		CustomerServicePrincipal self = new CustomerServicePrincipal("7211601", new String[] { "Participant" });
		Challenge pet = new Challenge();
		pet.setQuestionId(72116);
		pet.setAnswer("Biscuit");
		service().changeChallengeQuestions(self, "72116", "p116a", PASSWORD, pet, "USA");

		Date birthDate = new SimpleDateFormat("yyyy-MM-dd").parse("1971-04-09");
		ChallengeQuestionsValueObject forgotten = service().getChallengeQuestionIds(self, "72116", "721160001", birthDate);
		assertEquals("p116a [72116]", forgotten.getUserName() + " " + Arrays.toString(forgotten.getQuestionIds()));
		assertEquals("p116a", service().getUserNameByAuthenticationInfo("Lindqvist", 72116, "721160001", birthDate,
				"127.0.0.1"));
		update("INSERT INTO EZK100.CHALLENGE_QUESTION VALUES (72116, 'First pet?', 'Y')");
		try {
			List<ChallengeQuestion> questions = service().getChallengeQuestionsListForEmployee(self, "7211601", "USA");
			assertEquals("72116 First pet?", questions.get(0).getQuestionId() + " " + questions.get(0).getQuestionText());
		} finally {
			update("DELETE FROM EZK100.CHALLENGE_QUESTION WHERE QUESTION_ID = 72116");
		}
		Challenge wrong = new Challenge();
		wrong.setQuestionId(72116);
		wrong.setAnswer("Rex");
		try {
			service().changePassword(null, "72116", "p116a", wrong, "Amber-Meadow-72116", "127.0.0.1", "721160001");
			fail("a wrong answer was let through");
		} catch (ChallengeAnswersDoesNotMatchException expected) {
			assertEquals(1, LdapDao.getEmployee("p116a", "USA").getBadForgotPasswordCount());
		}
		service().changePassword(null, "72116", "p116a", pet, "Amber-Meadow-72116", "127.0.0.1", "721160001");

		assertEquals("7211601", login("p116a", "Amber-Meadow-72116").getProfileID());
		assertEquals("47;36;", query("SELECT ACTIVITY_TYPE_CODE FROM EZK100.SECURITY_ACTIVITY WHERE PROFILE_ID = 7211601"
				+ " ORDER BY EFFECTIVE_TS"));
	}
}

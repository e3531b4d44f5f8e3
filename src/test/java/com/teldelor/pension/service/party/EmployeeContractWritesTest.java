/*
 * Checks that the party service stores a participant's changes to an employee contract in
 * EZK100.EMPLOYEE_CONTRACT. Each test inserts a row for profile 7611301 and contract 76113, then
 * makes one write through the party delegate or the located party service. It then reads chosen
 * columns back as one space-joined string with row() and compares that string to the expected
 * text. The rows are deleted after every test, and the class rule puts the container state back
 * after the class.
 */
package com.teldelor.pension.service.party;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.PartyServiceDelegate;
import com.teldelor.pension.delegate.ServiceLocator;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.AccountServiceBeanTest;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The employee contract entity's writes as the start deploys the party service: the participant's change of its
 * employee contract is stored through EZK100.UPDATE_EMPLOYEE_CONTRACT (profile 7611301, contract 76113, are ours).
 */
public class EmployeeContractWritesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Deploys once for the whole class, so both tests use the same deployed party service.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@After
	public void deleteRows() throws Exception {
		// Removes the contract's rows after each test, so every test inserts its row into a table
		// that holds nothing from another test.
		AccountServiceBeanTest.execute("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 76113");
	}

	/**
	 * Reads only the first row of the query, with its columns joined by single spaces. A SQL NULL
	 * comes back from getString as null, and StringBuilder appends it as the text "null". The
	 * connection comes from the jdbc/customerService data source and is closed in the finally
	 * block.
	 */
	private static String row(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(sql);
			StringBuilder row = new StringBuilder();
			rs.next();
			// JDBC columns are numbered from 1, so the loop runs up to and including the column
			// count.
			for (int column = 1; column <= rs.getMetaData().getColumnCount(); column++) {
				row.append(column > 1 ? " " : "").append(rs.getString(column));
			}
			return row.toString();
		} finally {
			connection.close();
		}
	}

	@Test
	public void theParticipantsChangeOfItsContractIsStoredWithWhoMadeIt() throws Exception {
		// The stored row starts with last name Lee and WEB_ENROLLED_IND 'N'. The expected result
		// checks that the write keeps the columns the test did not change.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, "
				+ "FIRST_NAME, LAST_NAME, BIRTH_DATE, WEB_ENROLLED_IND) VALUES (7611301, 76113, '761130001', 'Ann', 'Lee', "
				+ "'1970-04-01', 'N')");
		CustomerServicePrincipal participant = new CustomerServicePrincipal("7611301", new String[] { "Participant" });
		PartyServiceDelegate party = PartyServiceDelegate.getInstance();
		// The contract is read through the delegate first, so the value object carries every
		// stored field before two of them are changed.
		EmployeeContractValueObject contract = party.getEmployeeContract(participant, new BigDecimal(7611301), 76113);
		contract.setLastName("Moss");
		contract.setOutgoingContactPrefCode("EM");

		// The expected row has the untouched first name, SSN, birth date and enrolment flag. It
		// has the new last name and contact code, and the updater recorded as the principal's name
		// 7611301 with type PAR.
		party.setEmployeeContract(participant, contract);

		assertEquals("Ann Moss 761130001 1970-04-01 EM N 7611301 PAR", row("SELECT FIRST_NAME, LAST_NAME, "
				+ "SOCIAL_SECURITY_NO, BIRTH_DATE, PREF_OUTGOING_CONTACT_CODE, WEB_ENROLLED_IND, LAST_UPDATED_USER_ID, "
				+ "LAST_UPDATED_USER_ID_TYPE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = 7611301"));
	}

	@Test
	public void aVisitBeforeEnrolmentIsStoredAsTheNonEnrolledVisit() throws Exception {
		AccountServiceBeanTest.execute("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, "
				+ "FIRST_NAME, LAST_NAME, BIRTH_DATE, WEB_ENROLLED_IND) VALUES (7611301, 76113, '761130001', 'Ann', 'Lee', "
				+ "'1970-04-01', 'N')");
		CustomerServicePrincipal participant = new CustomerServicePrincipal("7611301", new String[] { "Participant" });
		// A new value object with only the key and the visit date set. No read comes first.
		EmployeeContractValueObject contract = new EmployeeContractValueObject();
		contract.setProfileId(new BigDecimal(7611301));
		contract.setContractNumber(76113);
		contract.setNonEnrolledLastVisitTS(java.sql.Date.valueOf("2009-03-02"));

		// This write goes straight to the service that ServiceLocator returns, not through the
		// delegate.
		ServiceLocator.getPartyService().updateNonEnrolledLastVisitTS(participant, contract);

		// The timestamp column reads back as "2009-03-02 00:00:00.0", the string form of a
		// timestamp at midnight. The enrolled-visit column stays NULL and prints as "null".
		assertEquals("2009-03-02 00:00:00.0 null", row("SELECT NONENROLLED_HM_LAST_VISITED_TS, ENROLLED_HM_LAST_VISITED_TS "
				+ "FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = 7611301"));
	}
}

/*
 * Calls ContractServiceDelegate against EZK100 and PSW100 rows that each test inserts for its own
 * contract and deletes in finally, so a failed assertion leaves no rows for the next run. The
 * shared execute helper runs inserts, deletes and checking queries alike, and turns the query
 * results into one compact string to compare. One test updates the automatic contribution increase
 * settings of a contract's employees and moves passed anniversaries on; the other counts the
 * enrolments of a period.
 */
package com.teldelor.pension.service.contract;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * Contract service operations over the stored procedures of EZK100 (their stand-ins) on rows of the customerService
 * database (Derby) that each test inserts (contracts 7719x): the automatic contribution increase settings put on the
 * contract's employees and their anniversaries moved on, and the enrolment counts of a period.
 */
public class ContractAciAndEnrollmentChangesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Only statements that start with upper-case "SELECT" run as queries. The rows of all queries
	 * are joined into one string, with columns separated by a space and each row ended by '|'. A
	 * NULL column appears as "null", because that is how StringBuilder appends a null String.
	 */
	private static String execute(String... statements) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		StringBuilder rows = new StringBuilder();
		try {
			Statement statement = connection.createStatement();
			for (String sql : statements) {
				if (sql.startsWith("SELECT")) {
					ResultSet rs = statement.executeQuery(sql);
					while (rs.next()) {
						for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
							rows.append(i > 1 ? " " : "").append(rs.getString(i));
						}
						rows.append('|');
					}
				} else {
					statement.executeUpdate(sql);
				}
			}
		} finally {
			connection.close();
		}
		return rows.toString();
	}

	@Test
	public void theAciFeatureIsPutOnTheEmployeesNotOverriddenAndPassedAnniversariesMoveOn() throws Exception {
		// 370 days back plus one year is still about five days in the past, so the anniversary
		// should move on two years, to next.
		Calendar lastYear = Calendar.getInstance();
		lastYear.add(Calendar.DATE, -370);
		Calendar next = (Calendar) lastYear.clone();
		next.add(Calendar.YEAR, 2);
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		// 7719601 has no override and no anniversary; 7719602 has the override set and a passed
		// anniversary.
		execute("INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, ACI_SETTING_IND, PS_ACI_SETTING_OVERRIDE_IND, "
				+ "ACI_ANNIVERSARY_DATE) VALUES (77196, 7719601, 'N', 'N', NULL), (77196, 7719602, 'N', 'Y', '"
				+ day.format(lastYear.getTime()) + "')");
		try {
			ParticipantACIFeatureUpdateVO feature = new ParticipantACIFeatureUpdateVO();
			feature.setContractNumber(77196);
			feature.setNewDeferralType("P");
			feature.setAciIndicator("Y");
			feature.setAnnivDate(Date.valueOf("2030-01-01"));
			feature.setDeferralIncreasePct(1);
			feature.setDeferralLimitPct(10);
			feature.setUserIdType("PSW");
			feature.setUserId("7719699");
			ContractServiceDelegate service = ContractServiceDelegate.getInstance();
			service.updateCSFAndParticipantAciFields(feature, new ArrayList());
			// The user id given here is what the moved row ends up with as its last updater.
			service.updatePptAciAnniversaryDate(77196, "INT", "h10user");

			// 7719601 takes the feature's values and user. 7719602 is overridden, so it keeps 'N'
			// and null percentages, and gains only the moved date and the user of the anniversary
			// call.
			assertEquals("7719601 Y 2030-01-01 1.0000 10.0000 7719699|7719602 N " + day.format(next.getTime())
					+ " null null h10user|", execute("SELECT PROFILE_ID, ACI_SETTING_IND, ACI_ANNIVERSARY_DATE, "
					+ "DEFER_INC_PCT, DEFER_MAX_LIMIT_PCT, LAST_UPDATED_USER_ID FROM PSW100.EMPLOYEE_CONTRACT "
					+ "WHERE CONTRACT_ID = 77196 ORDER BY PROFILE_ID"));
		} finally {
			execute("DELETE FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 77196");
		}
	}

	@Test
	public void theEnrolmentsOfAPeriodAreCountedByHowTheyCame() throws Exception {
		// Six participants: four with processed dates in March 2020 and methods A, I, P and C, one
		// processed in 2019 whose status took effect in March, and one 'A' row processed in May.
		execute("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, ENROLLMENT_METHOD_CODE, "
				+ "ENROLLMENT_PROCESSED_DATE, PARTICIPANT_STATUS_EFF_DATE) VALUES "
				+ "(7719701, 77197, 7719701, 'A', '2020-03-02', NULL), (7719702, 77197, 7719702, 'I', '2020-03-03', NULL), "
				+ "(7719703, 77197, 7719703, 'P', '2020-03-04', NULL), (7719704, 77197, 7719704, 'C', '2020-03-05', NULL), "
				+ "(7719705, 77197, 7719705, 'I', '2019-01-01', '2020-03-06'), (7719706, 77197, 7719706, 'A', '2020-05-01', NULL)");
		try {
			ContractServiceDelegate service = ContractServiceDelegate.getInstance();
			ContractEnrollmentStatusChangeVO change = service.getEnrollmentStatusChange(77197, Date.valueOf("2020-03-01"),
					Date.valueOf("2020-03-31"), Date.valueOf("2020-04-01"), Date.valueOf("2020-01-01"));
			// 7719701 is the only 'A' row processed in March, which matches the one auto
			// enrolment.
			assertEquals("1 2 2", change.getNumberOfAutoEnrolledEmployees() + " "
					+ change.getNumberOfEnrollmentStatusChanges() + " " + change.getNumberOfActivelyEnrolledEmployees());
			// Over April and May only 7719706, an 'A' row processed on 2020-05-01, falls in the
			// period.
			change = service.getEnrollmentStatusChangesForPastPED(77197, Date.valueOf("2020-04-01"),
					Date.valueOf("2020-05-31"), Date.valueOf("2020-04-01"), Date.valueOf("2020-01-01"));
			assertEquals("1 0 0", change.getNumberOfAutoEnrolledEmployees() + " "
					+ change.getNumberOfEnrollmentStatusChanges() + " " + change.getNumberOfActivelyEnrolledEmployees());
		} finally {
			execute("DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 77197");
		}
	}
}

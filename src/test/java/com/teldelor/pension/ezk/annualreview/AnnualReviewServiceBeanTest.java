/*
 * Calls the deployed annual review bean through its home, over the customerService database. The
 * tests cover saving an array of reviews, reading one back by contract and participant, a save
 * that fails partway, and deleting all reviews with their rejects. Each test writes under its own
 * contract, 70381 to 70383, and deleteRows removes those rows once the class ends. deploy runs
 * first so that the home and the data source can be looked up.
 */
package com.teldelor.pension.ezk.annualreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException;
import com.teldelor.pension.ezk.annualreview.services.AnnualReviewService;
import com.teldelor.pension.ezk.annualreview.services.AnnualReviewServiceHome;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewData;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewExtractVO;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Date;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The annual review bean as the start deploys it, called through its home, over the annual review
 * tables of the customerService database (EZK100.ANNUAL_REVIEW and its rejects) and the procedures
 * that insert, read and delete them.
 */
public class AnnualReviewServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Removes the rows the tests left for contracts 70381 to 70383, rejects first; the connection
	 * is closed even if a delete fails.
	 */
	@AfterClass
	public static void deleteRows() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate("DELETE FROM EZK100.ANNUAL_REVIEW_REJECT WHERE CONTRACT_ID "
					+ "BETWEEN 70381 AND 70383");
			connection.createStatement().executeUpdate("DELETE FROM EZK100.ANNUAL_REVIEW WHERE CONTRACT_ID "
					+ "BETWEEN 70381 AND 70383");
		} finally {
			connection.close();
		}
	}

	/**
	 * Each call creates a new bean from the home found under the home interface's class name.
	 */
	private static AnnualReviewService bean() throws Exception {
		return ((AnnualReviewServiceHome) new InitialContext().lookup(AnnualReviewServiceHome.class.getName()))
				.create();
	}

	/**
	 * Sets only the fields the tests check; the salary 52000.125 has three decimals and is read
	 * back with two, 52000.12.
	 */
	private static AnnualReviewData review(int contract, double participant) {
		AnnualReviewData data = new AnnualReviewData();
		data.setContractId(contract);
		data.setParticipantId(participant);
		data.setAsOfDate(new Date());
		data.setRetirementAge((short) 67);
		data.setAnnualSalary(52000.125);
		return data;
	}

	/**
	 * Returns the first column of the first row of a single-value query such as SELECT COUNT(*),
	 * closing the connection either way; a query with no rows makes getInt throw.
	 */
	private static int count(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(sql);
			rs.next();
			return rs.getInt(1);
		} finally {
			connection.close();
		}
	}

	@Test
	public void eachReviewIsInsertedAndReadBackByContractAndParticipant() throws Exception {
		// The save returns true once both reviews of contract 70381 are inserted.
		assertTrue(bean().saveParticipantAnnualReview(new AnnualReviewData[] {review(70381, 12345),
				review(70381, 67890)}));

		assertEquals(2, count("SELECT COUNT(*) FROM EZK100.ANNUAL_REVIEW WHERE CONTRACT_ID = 70381"));
		// Contract and participant are passed as strings; the participant id comes back as a
		// BigDecimal, and the loan indicator reads N when the review set none.
		AnnualReviewExtractVO back = bean().getParticipantAnnualReview("70381", "67890");
		assertEquals(new BigDecimal(67890), back.getParticipantId());
		assertEquals(67, back.getRetirementAge());
		assertEquals(new BigDecimal("52000.12"), back.getAnnualIncomeAmt());
		assertEquals("no loan outstanding by default", "N", back.getLoanOutstandingInd());
		// A participant without a review makes the bean throw AnnualReviewException with the
		// message "Annual Review object not found".
		try {
			bean().getParticipantAnnualReview("70381", "11111");
			fail("found");
		} catch (AnnualReviewException expected) {
			assertEquals("Annual Review object not found", expected.getMessage());
		}
	}

	@Test
	public void aReviewThatIsNotInsertedStopsTheSaveAndReachesTheCaller() throws Exception {
		// The second review repeats contract 70382 and participant 1, so its insert fails; the
		// save must then throw rather than return.
		try {
			bean().saveParticipantAnnualReview(new AnnualReviewData[] {review(70382, 1), review(70382, 1),
					review(70382, 2)});
			fail("a review was lost silently");
		} catch (AnnualReviewException expected) {
			// the second review has the key of the first
		}
		// Only the first row stands: the third review, though its key is new, is never inserted
		// once the second one failed.
		assertEquals("the third review is not tried", 1,
				count("SELECT COUNT(*) FROM EZK100.ANNUAL_REVIEW WHERE CONTRACT_ID = 70382"));
	}

	@Test
	public void deletingTheReviewsAlsoDeletesTheirRejects() throws Exception {
		// A review and a reject of contract 70383 are written first, the reject directly through
		// its DAO.
		bean().saveParticipantAnnualReview(new AnnualReviewData[] {review(70383, 3)});
		new com.teldelor.pension.ezk.annualreview.dao.AnnualReviewRejectDAO().insertAnnualReviewReject(70383, 3, 3,
				"no salary");
		assertEquals(1, count("SELECT COUNT(*) FROM EZK100.ANNUAL_REVIEW_REJECT WHERE CONTRACT_ID = 70383"));

		// The delete takes no contract and empties both tables, so the counts below cover all
		// rows, including any another test left.
		assertTrue(bean().deleteParticipantAnnualReview());

		assertEquals(0, count("SELECT COUNT(*) FROM EZK100.ANNUAL_REVIEW"));
		assertEquals(0, count("SELECT COUNT(*) FROM EZK100.ANNUAL_REVIEW_REJECT"));
	}
}

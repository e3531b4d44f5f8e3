/*
 * Checks participant-interaction figures for contract 10003 at the process month-end date. One
 * test loads the contract through ContractDAO.getInstance and reads its participant count. The
 * other builds a ParticipantInteractionsBuilder over an empty participant map, asks it for
 * interactions with a newly constructed ContractVO, prints the channel and statement figures, and
 * asserts only that the result is non-null.
 */
package com.teldelor.pension.planreview.test;

import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.ParticipantInteractionsBuilder;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipantInteractions;
import com.teldelor.pension.util.SqlSupport;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestParticipantInteractionsBuilder extends TestCase {
	private static final Integer CONTRACT_NUMBER = 10003;

	SimpleDateFormat sdf = new SimpleDateFormat(
			"yyyy-MM-dd");

	/**
	 * Stays null until testgetWebsiteChannelUsage assigns it; because JUnit 3 gives each test
	 * method a fresh instance, the other test never sees a value here.
	 */
	ParticipantInteractionsBuilder participantInteractionsBuilder = null;

	public TestParticipantInteractionsBuilder() {
		super();
	}

	public TestParticipantInteractionsBuilder(String arg0) {
		super(arg0);
	}

	public static void main(String[] args) {
		TestRunner.main(new String[] { "-noloading",
				TestParticipantInteractionsBuilder.class.getName() });
	}

	public static Test suite() {
		TestSuite suite = new TestSuite();
		suite.addTestSuite(TestParticipantInteractionsBuilder.class);
		return suite;
	}

	// testgetQuickStatsParticipant interaction
	public void testgetQuickStatsParticipantInteractions() throws Exception {
		// Test quick stats part of page

		ContractDAO contractDAO = ContractDAO.getInstance();
		Date date = ProcessContext.getProcessMonthEndDate();
		// The month-end date is converted to a java.sql.Date through SqlSupport before it reaches
		// the DAO, as in every call in these tests.
		ContractVO contractVO = contractDAO.getAcrContractData(
				this.CONTRACT_NUMBER, SqlSupport.convertToSqlDate(date));

		// The count is read but not compared with anything, so this test fails only if loading or
		// reading throws.
		contractVO.getTotalParticipantsCount();

	}

	public void testgetWebsiteChannelUsage() throws Exception {

		// Test Website Channel usage part of page

		Date date = ProcessContext.getProcessMonthEndDate();
		ContractVO contractVO = new ContractVO();
		ParticipantInteractions participantInteractions = new ParticipantInteractions();
		// The builder receives an empty HashMap, so no participant entries are supplied to it.
		participantInteractionsBuilder = new ParticipantInteractionsBuilder(
				new HashMap<Integer, Participant>());

		// The ParticipantInteractions created just above is replaced by the builder's result,
		// which is computed for a ContractVO that has only been constructed, with nothing set on
		// it.
		participantInteractions = participantInteractionsBuilder
				.getParticipantInteractions(contractVO, CONTRACT_NUMBER,
						SqlSupport.convertToSqlDate(date));

		// Each line prints a label directly followed by the getter's value with no separator; the
		// output is only printed, and nothing here checks it.
		System.out.println("ONLINE_REGISTRATION_PARTICIPANT_PCT()"
				+ participantInteractions.getONLINE_REGISTRATION_PARTICIPANT_PCT());
		System.out.println("ELECTRONIC_STATEMENT_PARTICIPANT_PCT()"
				+ participantInteractions.getELECTRONIC_STATEMENT_PARTICIPANT_PCT());

		System.out.println("PAPER_STATEMENT_PARTICIPANT_PCT()"
				+ participantInteractions.getPAPER_STATEMENT_PARTICIPANT_PCT());

		System.out.println("WEB_USAGE_PARTICIPANT_CNT()"
				+ participantInteractions.getWEB_USAGE_PARTICIPANT_CNT());

		System.out.println("IVR_USAGE_PARTICIPANT_CNT()"
				+ participantInteractions.getIVR_USAGE_PARTICIPANT_CNT());

		System.out.println("CALL_CENTER_USAGE_PARTICIPANT_CNT()"
				+ participantInteractions.getCALL_CENTER_USAGE_PARTICIPANT_CNT());

		System.out.println("WEB_USAGE_PARTICIPANT_PCT()"
				+ participantInteractions.getWEB_USAGE_PARTICIPANT_PCT());

		System.out.println("IVR_USAGE_PARTICIPANT_CNT()"
				+ participantInteractions.getIVR_USAGE_PARTICIPANT_CNT());

		System.out.println("CALL_CENTER_USAGE_PARTICIPANT_PCT"
				+ participantInteractions.getCALL_CENTER_USAGE_PARTICIPANT_PCT());

		assertNotNull(participantInteractions);
	}

}

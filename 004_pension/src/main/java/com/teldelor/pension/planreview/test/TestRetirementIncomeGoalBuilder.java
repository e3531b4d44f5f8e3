/*
 * Runs RetirementIncomeGoalBuilder on participant data loaded through the DAOs for contract 10003
 * at the process month-end date. The goal-count test loads the contract, fetches the participant
 * map with aId 2.1, asks the builder for goal-setting data, prints the count for each goal profile
 * and asserts that the map and the result are non-null. The second test makes the same two DAO
 * calls with aId 1.1 and keeps neither result.
 */
package com.teldelor.pension.planreview.test;

import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.dao.ParticipantDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.RetirementIncomeGoalBuilder;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.GoalSettingVO;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.util.SqlSupport;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestRetirementIncomeGoalBuilder extends TestCase {

	private static final Integer CONTRACT_NUMBER = 10003;

	SimpleDateFormat sdf = new SimpleDateFormat(
			"yyyy-MM-dd");

	/**
	 * JUnit 3 creates a new instance for each test method, so each test gets its own builder.
	 */
	RetirementIncomeGoalBuilder retirementIncomeGoalBuilder = new RetirementIncomeGoalBuilder();

	public TestRetirementIncomeGoalBuilder() {
		super();
	}

	public TestRetirementIncomeGoalBuilder(String arg0) {
		super(arg0);
	}

	public static void main(String[] args) {
		TestRunner.main(new String[] { "-noloading",
				TestRetirementIncomeGoalBuilder.class.getName() });
	}

	public static Test suite() {
		TestSuite suite = new TestSuite();
		suite.addTestSuite(TestRetirementIncomeGoalBuilder.class);
		return suite;
	}

	public void testgetPlanBarGraphDetails() throws Exception {

		Date date = ProcessContext.getProcessMonthEndDate();
		ParticipantDAO participantDAO = new ParticipantDAO();
		ContractDAO contractDAO = new ContractDAO();

		ContractVO contractVO = contractDAO.getAcrContractData(
				this.CONTRACT_NUMBER, SqlSupport.convertToSqlDate(date));
		// Passed through unchanged as the DAO's last argument; the second test in this class
		// passes 1.1 instead.
		String aId="2.1";

		// Despite its name, contractVo holds the Integer-keyed participant map, not a contract,
		// and is what getRetirementData receives.
		HashMap<Integer, Participant> contractVo = participantDAO
				.getAcrParticipantData(contractVO, CONTRACT_NUMBER,
						SqlSupport.convertToSqlDate(date), aId);

		GoalSettingVO goalSettingVO;
		goalSettingVO = retirementIncomeGoalBuilder.getRetirementData(
				contractVo, CONTRACT_NUMBER, SqlSupport
						.convertToSqlDate(date));

		// Each line prints a label directly followed by the count with no separator; these values
		// are only printed, never asserted.
		System.out.println("goalsetting profile 17500"
				+ goalSettingVO.getPROFILE_17500_GOAL_PARTICIPANT_CNT());

		System.out.println("goalsetting profile 32000"
				+ goalSettingVO.getPROFILE_32000_GOAL_PARTICIPANT_CNT());

		System.out.println("goalsetting profile 45000"
				+ goalSettingVO.getPROFILE_45000_GOAL_PARTICIPANT_CNT());

		System.out.println("goalsetting profile 62000"
				+ goalSettingVO.getPROFILE_62000_GOAL_PARTICIPANT_CNT());

		System.out.println("goalsetting profile 90000"
				+ goalSettingVO.getPROFILE_90000_GOAL_PARTICIPANT_CNT());

		System.out.println("goalsetting profile 120000"
				+ goalSettingVO.getPROFILE_120000_GOAL_PARTICIPANT_CNT());

		// This label names no amount because the figure is the custom-profile count.
		System.out.println("goalsetting profile "
				+ goalSettingVO.getCUSTOM_PROFILE_GOAL_PARTICIPANT_CNT());

		assertNotNull(contractVo);
		assertNotNull(goalSettingVO);

	}

	public void testgetRetirementLevelCounts() throws Exception {

		Date date = ProcessContext.getProcessMonthEndDate();
		ParticipantDAO participantDAO = new ParticipantDAO();
		ContractDAO contractDAO = new ContractDAO();

		ContractVO contractVO = contractDAO.getAcrContractData(
				this.CONTRACT_NUMBER, SqlSupport.convertToSqlDate(date));
		String aId="1.1";

		// The returned map is discarded, so this test passes whenever both DAO calls complete
		// without throwing.
		participantDAO.getAcrParticipantData(contractVO, CONTRACT_NUMBER,
				SqlSupport.convertToSqlDate(date), aId);

	}

}

/*
 * Tests RetirementIncomeGoalBuilder's breakdown of personal goals by age for contract 10003 at the
 * process month-end date. The contract and its participant map come from the DAOs, and the code
 * then builds five labelled age buckets with cutoff dates stepped back from the month-end date.
 * The buckets, contract number, date and map are all handed to the builder, and the only check is
 * that it returns a non-null AgesSummaryVO. The outcome depends on whatever the DAOs return for
 * that contract and date.
 */
package com.teldelor.pension.planreview.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.dao.ParticipantDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.RetirementIncomeGoalBuilder;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestParticipationByAgeGoalSettingDataBuilder extends TestCase {
	private static final Integer CONTRACT_NUMBER = 10003;

	SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");
	SimpleDateFormat sdf = new SimpleDateFormat(
			"yyyy-MM-dd");

	/**
	 * JUnit 3 makes a new instance for each test method, so each run starts with a freshly
	 * constructed builder.
	 */
	RetirementIncomeGoalBuilder retirementIncomeGoalBuilder = new RetirementIncomeGoalBuilder();

	public TestParticipationByAgeGoalSettingDataBuilder() {
		super();
	}

	public TestParticipationByAgeGoalSettingDataBuilder(String arg0) {
		super(arg0);
	}

	public static void main(String[] args) {
		TestRunner.main(new String[] { "-noloading",
				TestParticipationByAgeGoalSettingDataBuilder.class.getName() });
	}

	public static Test suite() {
		TestSuite suite = new TestSuite();
		suite
				.addTestSuite(TestParticipationByAgeGoalSettingDataBuilder.class);
		return suite;
	}

	// tests for getPersonalGoalsSetByAgeDetailsForHorizontalBarChart

	public void testgetPersonalGoalsSetByAgeDetailsForHorizontalBarChart()
			throws SystemException, SQLException, ParseException,
			ConfigurationException {

		Date date = ProcessContext.getProcessMonthEndDate();
		
		ParticipantDAO participantDAO = new ParticipantDAO();
		ContractDAO contractDAO = new ContractDAO();

		ContractVO contractVO = contractDAO.getAcrContractData(
				this.CONTRACT_NUMBER, SqlSupport.convertToSqlDate(date));
		// aId is passed through unchanged as the DAO's last argument.
		String aId="1.1";
		// Despite its name, contractVo holds the Integer-keyed participant map, not a contract;
		// this map is what the builder receives at the end.
		HashMap<Integer, Participant> contractVo = participantDAO
				.getAcrParticipantData(contractVO, CONTRACT_NUMBER,
						SqlSupport.convertToSqlDate(date), aId);

		// All five slots are filled before the labels and dates are set, so no setter below meets
		// a null element.
		ParticipationRateVO[] partByAgeSummaries = new ParticipationRateVO[5];
		for (int i = 0; i < 5; ++i) {
			partByAgeSummaries[i] = new ParticipationRateVO();
		}
		java.sql.Date workDate;
		GregorianCalendar workCalendar;

		// workDate is a java.sql.Date, which setTime accepts as a java.util.Date, so the cutoffs
		// are counted from its millisecond value.
		workDate = SqlSupport.convertToSqlDate(date);
		workCalendar = new GregorianCalendar();

		partByAgeSummaries[0].setAgeGroupLabel("<30");
		partByAgeSummaries[1].setAgeGroupLabel("30s");
		partByAgeSummaries[2].setAgeGroupLabel("40s");
		partByAgeSummaries[3].setAgeGroupLabel("50s");
		partByAgeSummaries[4].setAgeGroupLabel("60+");

		// The same calendar is moved back step by step, so each cutoff builds on the previous one
		// and these steps cannot be reordered. From 2020-12-31 the cutoffs are 1990-12-31,
		// 1980-12-31, 1970-12-31 and 1960-12-31, and then the 100-year step gives 1860-12-31.
		workCalendar.setTime(workDate);
		workCalendar.add(GregorianCalendar.YEAR, -30);
		partByAgeSummaries[0].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(GregorianCalendar.YEAR, -10);
		partByAgeSummaries[1].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(GregorianCalendar.YEAR, -10);
		partByAgeSummaries[2].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(GregorianCalendar.YEAR, -10);
		partByAgeSummaries[3].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(GregorianCalendar.YEAR, -100);
		partByAgeSummaries[4].setAgeGroupGreaterThanDate(workCalendar.getTime());

		
		// The local variable has the same name as its type; in the assertion below the name refers
		// to this variable.
		AgesSummaryVO AgesSummaryVO = retirementIncomeGoalBuilder
				.getPersonalGoalsSetByAgeDetailsForHorizontalBarChart(
						partByAgeSummaries, CONTRACT_NUMBER, SqlSupport
								.convertToSqlDate(date), contractVo);

		assertNotNull(AgesSummaryVO);

	}

}

/*
 * Exercises ParticipantDataCollector's balance statistics against data loaded through the contract
 * and participant DAOs for contract 10003 at the process month-end date. Each test loads the
 * contract first, passes it with the same contract number and date to the participant DAO to get
 * an Integer-keyed participant map, and then hands that map to the collector. The by-age test also
 * builds five age buckets whose cutoff dates are counted back from the month-end date. Results
 * depend on whatever the DAOs return for that contract and date, and the only assertion is that
 * the first test's result array is non-null.
 */
package com.teldelor.pension.planreview.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.dao.ParticipantDAO;
import com.teldelor.pension.planreview.datacollector.ParticipantDataCollector;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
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

public class TestParticipantDataCollector extends TestCase {
	/**
	 * Autoboxed from the literal and used in every DAO and collector call, so contract data and
	 * participant data always refer to the same contract.
	 */
	private static final Integer CONTRACT_NUMBER = 10003;

	SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");
	SimpleDateFormat sdf = new SimpleDateFormat(
			"yyyy-MM-dd");

	/**
	 * JUnit 3 creates a new TestCase object for each test method it runs, so each test gets its
	 * own collector.
	 */
	ParticipantDataCollector participantDataCollector = new ParticipantDataCollector();

	public TestParticipantDataCollector() {
		super();
	}

	public TestParticipantDataCollector(String arg0) {
		super(arg0);
	}

	public static void main(String[] args) {
		// Runs this class's tests through JUnit's text-mode runner when the class is launched
		// directly.
		TestRunner.main(new String[] { "-noloading",
				TestParticipantDataCollector.class.getName() });
	}

	public static Test suite() {
		TestSuite suite = new TestSuite();
		// addTestSuite picks up every public no-argument method whose name starts with test, so
		// both methods below run.
		suite.addTestSuite(TestParticipantDataCollector.class);
		return suite;
	}

	// tests for getAverageAndMedianParticipantBalances

	public void testgetAverageAndMedianParticipantBalances()
			throws SystemException, SQLException, ParseException,
			ConfigurationException {

		ContractDAO contractDAO = new ContractDAO();
		Date date = ProcessContext.getProcessMonthEndDate();

		// The contract is loaded first because the participant lookup takes it as its first
		// argument.
		ContractVO contractVO = contractDAO.getAcrContractData(
				this.CONTRACT_NUMBER, SqlSupport.convertToSqlDate(date));

		ParticipantDAO participantDAO = new ParticipantDAO();
		String aId="1.1";
		// aId is passed through unchanged as the DAO's last argument.
		HashMap<Integer, Participant> participantDetailsMap = participantDAO
				.getAcrParticipantData(contractVO, CONTRACT_NUMBER,
						SqlSupport.convertToSqlDate(date), aId);

		BigDecimal averageAndMedianBalanceArray[];
		averageAndMedianBalanceArray = participantDataCollector
				.getAverageAndMedianParticipantBalances(participantDetailsMap);

		assertNotNull(averageAndMedianBalanceArray);

	}

	// tests for getAverageAndMedianParticipantBalancesByAge

	public void testgetAverageAndMedianParticipantBalancesByAge()
			throws SystemException, SQLException, ParseException,
			ConfigurationException {

		GregorianCalendar workCalendar = new GregorianCalendar();
		Date workDate;
		Date date = ProcessContext.getProcessMonthEndDate();

		workDate = date;

		ContractDAO contractDAO = new ContractDAO();

		ContractVO contractVO = contractDAO.getAcrContractData(
				this.CONTRACT_NUMBER, SqlSupport.convertToSqlDate(date));

		ParticipantDAO participantDAO = new ParticipantDAO();
		String aId="1.1";
		HashMap<Integer, Participant> participantDetailsMap = participantDAO
				.getAcrParticipantData(contractVO, CONTRACT_NUMBER,
						SqlSupport.convertToSqlDate(date), aId);

		// The loop fills all five slots before any setter runs, so none of the calls below meets a
		// null element.
		ParticipationRateVO[] partByAgeSummaries = new ParticipationRateVO[5];

		for (int i = 0; i < 5; ++i) {
			partByAgeSummaries[i] = new ParticipationRateVO();
		}

		partByAgeSummaries[0].setAgeGroupLabel("<30");
		partByAgeSummaries[1].setAgeGroupLabel("30s");
		partByAgeSummaries[2].setAgeGroupLabel("40s");
		partByAgeSummaries[3].setAgeGroupLabel("50s");
		partByAgeSummaries[4].setAgeGroupLabel("60+");

		// One calendar is moved back step by step, so each cutoff is counted from the previous one
		// and the order of these steps matters. For a month end of 2020-12-31 the cutoffs are
		// 1990-12-31, 1980-12-31, 1970-12-31, 1960-12-31 and 1860-12-31; a February 29 start lands
		// on February 28 at the first step and stays there.
		workCalendar.setTime(workDate);
		workCalendar.add(GregorianCalendar.YEAR, -30);
		partByAgeSummaries[0].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(GregorianCalendar.YEAR, -10);
		partByAgeSummaries[1].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(GregorianCalendar.YEAR, -10);
		partByAgeSummaries[2].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(GregorianCalendar.YEAR, -10);
		partByAgeSummaries[3].setAgeGroupGreaterThanDate(workCalendar.getTime());
		// This 100-year step puts the oldest bucket's cutoff 150 years before the month-end date.
		workCalendar.add(GregorianCalendar.YEAR, -100);
		partByAgeSummaries[4].setAgeGroupGreaterThanDate(workCalendar.getTime());

		// The return value is not kept, so this test passes whenever the call completes without
		// throwing.
		participantDataCollector.getAverageAndMedianParticipantBalancesByAge(
				partByAgeSummaries, CONTRACT_NUMBER,
				SqlSupport.convertToSqlDate(date), participantDetailsMap);

	}

}

package com.teldelor.pension.planreview.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.ParticipationDataBuilder;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipationVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestParticipationDataBuilder extends TestCase {
	/**
	 * A different contract number from the other test classes; it is passed to the builder
	 * alongside generated data and not used to load anything from a DAO.
	 */
	private static final Integer CONTRACT_NUMBER = 70300;

	/**
	 * Supplies the participant map in place of a DAO lookup, so the expected figures below depend
	 * only on what TestDataGenerater builds.
	 */
	TestDataGenerater testDataGenerater = new TestDataGenerater(); 

	SimpleDateFormat sdf = new SimpleDateFormat(
			"yyyy-MM-dd");

	ParticipationDataBuilder participationDataBuilder = new ParticipationDataBuilder();

	public TestParticipationDataBuilder() {
		super();
	}

	public TestParticipationDataBuilder(String arg0) {
		super(arg0);
	}

	public static void main(String[] args) {
		TestRunner.main(new String[] { "-noloading",
				TestParticipationDataBuilder.class.getName() });
	}

	public static Test suite() {
		TestSuite suite = new TestSuite();
		suite.addTestSuite(TestParticipationDataBuilder.class);
		return suite;
	}

	public void testGetParticipationRate() throws SystemException, SQLException,
			ParseException, ConfigurationException {

		// Only the month-end date comes from ProcessContext; it is converted to a java.sql.Date
		// for the builder call.
		Date date = ProcessContext.getProcessMonthEndDate();
		
		HashMap<Integer, Participant> participantDetailsMap = testDataGenerater.getParticipantDetailsMap();
		ParticipationVO participationVO = participationDataBuilder
				.getParticipation(participantDetailsMap, CONTRACT_NUMBER,
						SqlSupport.convertToSqlDate(date));

		// assertEquals compares BigDecimal values with equals, which also compares scale, so the
		// rate must be exactly 29.27 with two decimal places and the count must be 2 with scale 0;
		// a count of 2.00 would fail.
		assertEquals("Participation Rate is not expected", new BigDecimal(
				"29.27"), participationVO.getPARTICIPATION_RATE());

		assertEquals("Active Participant Count is not expected", new BigDecimal(
				"2"), participationVO.getBALANCE_ACTIVE_PARTICIPANT_CNT());

	}
	
	public void testParticipantDetailsMapValue() throws SystemException, SQLException,
	ParseException {
		HashMap<Integer, Participant> participantDetailsMap = testDataGenerater.getParticipantDetailsMap();
		
		// Prints each entry's key, participant id, date of birth, employee status code and the
		// value from getAcrStatus; HashMap iteration order is unspecified, so line order may vary.
		for (Map.Entry<Integer, Participant> entry : participantDetailsMap.entrySet()) {
		    System.out.printf("Key : %s and Value : %s , birthdate = %s emp=%s cont=%s %n", entry.getKey(), entry.getValue().getParticipantId(), 
		    		entry.getValue().getEmployeeDob(), entry.getValue().getEmpStatusCode(), entry.getValue().getAcrStatus());
		}
	}

}

/*
 * Checks how vesting inputs are stored and read back. The in-memory DAO turns stored employee
 * parameters into a map from a parameter code to a list of input descriptions. The map builder
 * builds such a map directly: it answers lookups by date, marks usage on the input last looked up,
 * and refuses a second release. A third test covers the static mapping from stored names and text
 * to typed values.
 */
package com.teldelor.pension.service.vesting.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.vesting.EmployeeVestingParameter;
import com.teldelor.pension.service.vesting.VestingConstants;
import com.teldelor.pension.service.vesting.VestingInputDescription;
import com.teldelor.pension.service.vesting.VestingRetrievalDetails;
import com.teldelor.pension.service.vesting.VestingRetriever;
import com.teldelor.pension.service.vesting.dao.InMemoryVestingDAO;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The map of an employee's vesting inputs: each parameter's history in effective date order,
 * with the usage that the calculation marks on what it reads.
 */
public class VestingInputMapBuilderTest {

	/**
	 * The map key under which the PREVIOUS_YRS_OF_SERVICE parameter's history is found, as the
	 * first test shows by storing under that name and reading under this code.
	 */
	private static final int YEARS = VestingRetrievalDetails.PARAMETER_RAW_VESTED_YEARS_OF_SERVICE;

	/**
	 * Midnight on January 1 of the year in the default time zone (month 0 is January). The date
	 * assertion on the formatted text compares against this, so it expects formatValue to parse in
	 * the same zone.
	 */
	private static Date date(int year) {
		return new GregorianCalendar(year, 0, 1).getTime();
	}

	/**
	 * Every parameter gets the same update user, which the first test reads back through the
	 * last-updated detail.
	 */
	private static EmployeeVestingParameter parameter(String name, String value, int year) {
		EmployeeVestingParameter parameter = new EmployeeVestingParameter();
		parameter.setName(name);
		parameter.setValue(value);
		parameter.setEffectiveDate(date(year));
		parameter.setLastUpdatedUserId("admin");
		return parameter;
	}

	@Test
	public void storedParametersFormADatedHistoryWhereTheSameDateReplaces() {
		InMemoryVestingDAO dao = new InMemoryVestingDAO();
		String years = VestingConstants.VestingParameterName.PREVIOUS_YRS_OF_SERVICE;
		// The 2012 value is stored twice and out of date order. The expected history is sorted by
		// date, and the later 2012 store replaces the earlier one: 2010 → 3, then 2012 → 4, two
		// entries in all.
		dao.storeEmployeeVestingParameter(1, 2L, parameter(years, "5", 2012));
		dao.storeEmployeeVestingParameter(1, 2L, parameter(years, "3", 2010));
		dao.storeEmployeeVestingParameter(1, 2L, parameter(years, "4", 2012));
		dao.storeEmployeeVestingParameter(1, 2L,
				parameter(VestingConstants.VestingParameterName.FULLY_VESTED_IND, "Y", 2011));

		Map inputs = dao.getEmployeeVestingParameterList(1, 2L);
		List history = (List) inputs.get(YEARS);
		assertEquals(2, history.size());
		VestingInputDescription first = (VestingInputDescription) history.get(0);
		VestingInputDescription second = (VestingInputDescription) history.get(1);
		assertEquals(Integer.valueOf(3), first.getIntegerValue());
		assertEquals(Integer.valueOf(4), second.getIntegerValue());
		assertEquals("admin", second.getLastUpdatedDetail().getUserId());
		// A freshly stored input has not been read by any calculation, so its usage is NONE.
		assertEquals(VestingRetriever.PARAMETER_USAGE_CODE_NONE, second.getCalculationUsage());
		VestingInputDescription vested = (VestingInputDescription) ((List) inputs
				.get(VestingRetrievalDetails.PARAMETER_RAW_FULLY_VESTED)).get(0);
		// The indicator text "Y" is expected as Boolean.TRUE for the fully-vested parameter.
		assertEquals(Boolean.TRUE, vested.getBooleanValue());

		// up to an end date only the inputs in effect by then
		Map until2011 = dao.getEmployeeVestingParameterList(1, 2L, date(2011));
		// With an end of 1 January 2011, the 2010 entry qualifies and the 2012 one does not, so
		// one of the two remains.
		assertEquals(1, ((List) until2011.get(YEARS)).size());
	}

	@Test
	public void theLastInputByADateIsTheOneWhoseUsageIsSet() {
		VestingInputMapBuilder builder = new VestingInputMapBuilder();
		// The builder is started before any input is added and released once at the end.
		builder.instantiateObject();
		builder.addRawInput(YEARS, 3, date(2010), null, null, null, null);
		builder.addRawInput(YEARS, null, date(2011), null, null, null, null);
		builder.addCalculatedInput(YEARS, 6, date(2013));

		assertEquals(2, builder.getInput(YEARS));
		// Nothing is in effect by 2009. By 2012 the expected result carries 3 from 2010, even
		// though a 2011 input with a null value was added after it.
		assertNull(builder.getLastInput(YEARS, date(2009)));
		assertEquals(3, builder.getLastInput(YEARS, date(2012)).getObjectValue());
		// The usage is later found on the first history entry, the 2010 input that getLastInput
		// just returned, so the mark goes on the input last looked up.
		builder.setCalculationUsage(VestingRetriever.PARAMETER_USAGE_CODE_USED);

		Map inputs = builder.releaseObject();
		VestingInputDescription read = (VestingInputDescription) ((List) inputs.get(YEARS)).get(0);
		assertEquals(VestingRetriever.PARAMETER_USAGE_CODE_USED, read.getCalculationUsage());
		// After one release, a second release must throw IllegalStateException.
		try {
			builder.releaseObject();
			fail("released twice");
		} catch (IllegalStateException expected) {
		}
	}

	@Test
	public void storedTextIsReadAsTheParameterType() {
		// The name goes to its enumeration, then the enumeration to its type; hours worked map to
		// the integer type.
		assertEquals(VestingInputDescription.PARAMETER_TYPE_INTEGER, VestingInputMapBuilder
				.mapParameterNameToVestingParameterType(VestingInputMapBuilder
						.mapParameterNameToEnumeration(VestingConstants.VestingParameterName.PLAN_YTD_HRS_WORKED)));
		assertEquals(Boolean.FALSE, VestingInputMapBuilder.formatValue("N",
				VestingInputDescription.PARAMETER_TYPE_BOOLEAN));
		// The null-marker constant is read as null rather than parsed as an integer.
		assertNull(VestingInputMapBuilder.formatValue(VestingConstants.PARAM_VALUE_INDICATES_NULL_VALUE,
				VestingInputDescription.PARAMETER_TYPE_INTEGER));
		assertEquals(date(2012), VestingInputMapBuilder.formatValue("2012-01-01",
				VestingInputDescription.PARAMETER_TYPE_DATE));
		// An unknown name throws IllegalArgumentException rather than mapping to a default.
		try {
			VestingInputMapBuilder.mapParameterNameToEnumeration("NOT_A_PARAMETER");
			fail("an unknown name was mapped");
		} catch (IllegalArgumentException expected) {
		}
	}
}

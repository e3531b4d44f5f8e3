package com.teldelor.pension.service.vesting.transfer;

import com.teldelor.pension.service.vesting.LastUpdatedDetail;
import com.teldelor.pension.service.vesting.VestingConstants;
import com.teldelor.pension.service.vesting.VestingInputDescription;
import com.teldelor.pension.service.vesting.VestingRetrievalDetails;
import com.teldelor.pension.service.vesting.VestingRetriever;
import com.teldelor.pension.util.JdbcHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builder utility to create and modify the map of vesting inputs of an employee.
 * The map is keyed by the parameter (an Integer, one of the
 * VestingRetrievalDetails.PARAMETER_* values); each value is the history of that
 * parameter, a List of VestingInputDescription ordered by effective date.
 * <p>
 * The builder works on a map attached to it (attachObject, or a new one from
 * instantiateObject) until releaseObject. It keeps a current input: the one last
 * added or read through getInputHistory or getLastInput, whose calculation usage
 * setCalculationUsage changes. Raw and calculated inputs start with the usage
 * VestingRetriever.PARAMETER_USAGE_CODE_NONE.
 */
public class VestingInputMapBuilder {

	/**
	 * Text form of a date value, as DB2 gives it.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd";

	private Map inputMap;
	private List currentHistory;
	private InputDescriptionImpl currentInput;

	public void instantiateObject() {
		attachObject(null);
	}

	/**
	 * Attaches the map that the following calls read and change; a null map is replaced by
	 * a new, empty one.
	 */
	public void attachObject(Map inputMap) {
		clear();
		this.inputMap = inputMap != null ? inputMap : new HashMap();
	}

	/**
	 * Detaches the map and returns it. Another release in a row throws IllegalStateException.
	 */
	public Map releaseObject() {
		if (inputMap == null) {
			throw new IllegalStateException(
					"Must attach object before release can be invoked");
		}
		Map object = inputMap;
		clear();
		return object;
	}

	private void clear() {
		inputMap = null;
		currentHistory = null;
		currentInput = null;
	}

	/**
	 * Maps the parameter name stored with an employee vesting parameter
	 * (VestingConstants.VestingParameterName) to its VestingRetrievalDetails.PARAMETER_RAW_*.
	 * 
	 * @throws IllegalArgumentException for a name that is not a vesting input
	 */
	public static int mapParameterNameToEnumeration(String parameterName) {
		if (VestingConstants.VestingParameterName.FULLY_VESTED_IND.equals(parameterName)) {
			return VestingRetrievalDetails.PARAMETER_RAW_FULLY_VESTED;
		} else if (VestingConstants.VestingParameterName.EMPLOYMENT_STATUS.equals(parameterName)) {
			return VestingRetrievalDetails.PARAMETER_RAW_EMPLOYMENT_STATUS;
		} else if (VestingConstants.VestingParameterName.HIRE_DATE.equals(parameterName)) {
			return VestingRetrievalDetails.PARAMETER_RAW_HIRE_DATE;
		} else if (VestingConstants.VestingParameterName.PREVIOUS_YRS_OF_SERVICE.equals(parameterName)) {
			return VestingRetrievalDetails.PARAMETER_RAW_VESTED_YEARS_OF_SERVICE;
		} else if (VestingConstants.VestingParameterName.PLAN_YTD_HRS_WORKED.equals(parameterName)) {
			return VestingRetrievalDetails.PARAMETER_RAW_PLAN_YTD_HOURS_OF_SERVICE;
		} else if (VestingConstants.VestingParameterName.APPLY_LTPT_CREDITING.equals(parameterName)) {
			return VestingRetrievalDetails.PARAMETER_RAW_APPLY_LTPT_CREDITING;
		}
		throw new IllegalArgumentException("Unknown vesting parameter name " + parameterName);
	}

	/**
	 * @return the VestingInputDescription.PARAMETER_TYPE_* of the values of the given parameter
	 * @throws IllegalArgumentException for an unknown parameter
	 */
	public static int mapParameterNameToVestingParameterType(int parameter) {
		switch (parameter) {
		case VestingRetrievalDetails.PARAMETER_RAW_FULLY_VESTED:
		case VestingRetrievalDetails.PARAMETER_CALCULATED_SERVICE_CREDITED_CURRENT_YEAR:
		case VestingRetrievalDetails.PARAMETER_RAW_APPLY_LTPT_CREDITING:
			return VestingInputDescription.PARAMETER_TYPE_BOOLEAN;
		case VestingRetrievalDetails.PARAMETER_RAW_EMPLOYMENT_STATUS:
			return VestingInputDescription.PARAMETER_TYPE_STRING;
		case VestingRetrievalDetails.PARAMETER_RAW_HIRE_DATE:
		case VestingRetrievalDetails.PARAMETER_CALCULATED_LAST_PLAN_YEAR_END_DATE:
		case VestingRetrievalDetails.PARAMETER_CALCULATED_CURRENT_PLAN_YEAR_END_DATE:
			return VestingInputDescription.PARAMETER_TYPE_DATE;
		case VestingRetrievalDetails.PARAMETER_RAW_VESTED_YEARS_OF_SERVICE:
		case VestingRetrievalDetails.PARAMETER_RAW_PLAN_YTD_HOURS_OF_SERVICE:
		case VestingRetrievalDetails.PARAMETER_CALCULATED_COMPLETED_YEARS_OF_SERVICE:
			return VestingInputDescription.PARAMETER_TYPE_INTEGER;
		default:
			throw new IllegalArgumentException("Unknown vesting parameter " + parameter);
		}
	}

	/**
	 * Converts a stored text value to the object of the given PARAMETER_TYPE_*: integers as
	 * digits, booleans as the indicators "Y"/"N", dates as yyyy-MM-dd. Blank text, such as
	 * VestingConstants.PARAM_VALUE_INDICATES_NULL_VALUE, and text that does not convert give
	 * null (except for strings, which are kept as they are).
	 */
	public static Object formatValue(String value, int parameterType) {
		switch (parameterType) {
		case VestingInputDescription.PARAMETER_TYPE_STRING:
			return value;
		case VestingInputDescription.PARAMETER_TYPE_INTEGER:
			try {
				return JdbcHelper.convertStringToInteger(value);
			} catch (NumberFormatException e) {
				return null;
			}
		case VestingInputDescription.PARAMETER_TYPE_BOOLEAN:
			return JdbcHelper.convertStringToBoolean(value);
		case VestingInputDescription.PARAMETER_TYPE_DATE:
			if (value == null || value.trim().length() == 0) {
				return null;
			}
			try {
				SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
				format.setLenient(false);
				return format.parse(value.trim());
			} catch (ParseException e) {
				return null;
			}
		default:
			throw new IllegalArgumentException("Unknown parameter type " + parameterType);
		}
	}

	/**
	 * Adds an input read from the employee's stored parameters to the history of the
	 * parameter, in effective date order (after inputs of the same date), and makes it the
	 * current input. A null value adds nothing.
	 */
	public void addRawInput(int parameterName, Object value, Date effectiveDate,
			Date lastUpdatedTimestamp, String lastUserId, String lastUserType,
			String lastChannel) {
		if (value == null) {
			return;
		}
		addInput(new InputDescriptionImpl(parameterName, value, effectiveDate,
				new LastUpdatedDetailImpl(lastUpdatedTimestamp, lastUserId,
						lastUserType, lastChannel)));
	}

	/**
	 * Adds a value calculated from the inputs to the history of the parameter, in effective
	 * date order, and makes it the current input.
	 */
	public void addCalculatedInput(int parameterName, Object value, Date effectiveDate) {
		addInput(new InputDescriptionImpl(parameterName, value, effectiveDate,
				new LastUpdatedDetailImpl(null, null, null, null)));
	}

	private void addInput(InputDescriptionImpl input) {
		Integer key = new Integer(input.parameterName);
		List history = (List) inputMap.get(key);
		if (history == null) {
			history = new ArrayList();
			inputMap.put(key, history);
		}
		int index = history.size();
		if (input.effectiveDate != null) {
			while (index > 0) {
				Date previous = ((VestingInputDescription) history.get(index - 1))
						.getEffectiveDate();
				if (previous == null || previous.after(input.effectiveDate)) {
					index--;
				} else {
					break;
				}
			}
		}
		history.add(index, input);
		currentHistory = history;
		currentInput = input;
	}

	/**
	 * Selects the history of the given parameter for getInputHistory.
	 * 
	 * @return the number of inputs in the history; 0 if the parameter has none
	 */
	public int getInput(int parameterName) {
		currentHistory = (List) inputMap.get(new Integer(parameterName));
		return currentHistory == null ? 0 : currentHistory.size();
	}

	/**
	 * @return the input at the given position of the history selected by getInput, which also
	 *         becomes the current input
	 */
	public VestingInputDescription getInputHistory(int index) {
		currentInput = (InputDescriptionImpl) currentHistory.get(index);
		return currentInput;
	}

	/**
	 * @return the latest input of the parameter effective on or before the given date (any date
	 *         if null), which also becomes the current input; null if there is none
	 */
	public VestingInputDescription getLastInput(int parameterName, Date inclusiveEndDate) {
		currentInput = null;
		int length = getInput(parameterName);
		for (int i = length - 1; i >= 0; i--) {
			InputDescriptionImpl input = (InputDescriptionImpl) currentHistory.get(i);
			if (inclusiveEndDate == null || input.effectiveDate == null
					|| !input.effectiveDate.after(inclusiveEndDate)) {
				currentInput = input;
				break;
			}
		}
		return currentInput;
	}

	/**
	 * Sets the calculation usage (a VestingRetriever.PARAMETER_USAGE_CODE_*) of the current
	 * input.
	 */
	public void setCalculationUsage(int usage) {
		if (currentInput == null) {
			throw new IllegalStateException("No current input to set the usage of");
		}
		currentInput.calculationUsage = usage;
	}

	private static class InputDescriptionImpl implements VestingInputDescription {

		private static final long serialVersionUID = 1L;

		private final int parameterName;
		private final Object objectValue;
		private final Date effectiveDate;
		private final LastUpdatedDetail lastUpdatedDetail;
		private int calculationUsage = VestingRetriever.PARAMETER_USAGE_CODE_NONE;

		private InputDescriptionImpl(int parameterName, Object objectValue,
				Date effectiveDate, LastUpdatedDetail lastUpdatedDetail) {
			this.parameterName = parameterName;
			this.objectValue = objectValue;
			this.effectiveDate = effectiveDate;
			this.lastUpdatedDetail = lastUpdatedDetail;
		}

		public int getParameterType() {
			return mapParameterNameToVestingParameterType(parameterName);
		}

		public Object getObjectValue() {
			return objectValue;
		}

		public String getStringValue() {
			return (String) objectValue;
		}

		public Integer getIntegerValue() {
			return (Integer) objectValue;
		}

		public Boolean getBooleanValue() {
			return (Boolean) objectValue;
		}

		public Date getDateValue() {
			return (Date) objectValue;
		}

		public Date getEffectiveDate() {
			return effectiveDate;
		}

		public LastUpdatedDetail getLastUpdatedDetail() {
			return lastUpdatedDetail;
		}

		public int getParameterName() {
			return parameterName;
		}

		public int getCalculationUsage() {
			return calculationUsage;
		}

		public String toString() {
			return "VestingInput [parameter=" + parameterName + ", value=" + objectValue
					+ ", effectiveDate=" + effectiveDate + ", usage=" + calculationUsage + "]";
		}
	}

	private static class LastUpdatedDetailImpl implements LastUpdatedDetail {

		private static final long serialVersionUID = 1L;

		private final Date timestamp;
		private final String userId;
		private final String userType;
		private final String channel;

		private LastUpdatedDetailImpl(Date timestamp, String userId, String userType,
				String channel) {
			this.timestamp = timestamp;
			this.userId = userId;
			this.userType = userType;
			this.channel = channel;
		}

		public Date getTimestamp() {
			return timestamp;
		}

		public String getUserId() {
			return userId;
		}

		public String getUserType() {
			return userType;
		}

		public String getChannel() {
			return channel;
		}
	}
}

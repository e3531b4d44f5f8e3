package com.teldelor.pension.service.template.util;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Map based implementation of {@link DataModel}. Renderers use it to get data field values and to evaluate
 * template conditions.
 * 
 * 
 */
public class DataModelImpl implements DataModel {

    private Map<String, Object> dataStore;


	public DataModelImpl(Map<String, Object> dataStore) {
	    // The map is copied, so later changes to the caller's map do not show here.
	    this.dataStore = new HashMap<String, Object>(dataStore);
	}
    /**
     * 
     * @param fieldName
     * @return String
     */
    public String getValue(String fieldName) {
        // The name is lowercased before lookup, so stored keys must be lower case; a missing key
        // gives null.
        Object value = dataStore.get(fieldName.toLowerCase());
        return value != null ? value.toString() : null;
    }


    /**
     * 
     * @param fieldName
     * @return Object
     */
    public Object getObject(String fieldName) {
        return dataStore.get(fieldName.toLowerCase());
    }


	/*
	 * Supported condition syntaxes:
	 * 		operand1 AND operand2
	 * 		operand1 OR operand2
	 * 		NOT operand
	 * 		operand
	 * 
	 * In the two operand form the subgroups are:
	 * 01 subgroup:
	 * 		first operand (e.g. FORECAST.AP)
	 * 02 subgroup:
	 * 		operator (AND / OR)
	 * 03 subgroup:
	 * 		second operand (e.g. FORECAST.BAL)
	 * 
	 */
	public boolean evaluate(String name) {

		Map<String, Integer> operations = new HashMap<String, Integer>();
		operations.put("AND", 1);
		operations.put("OR", 2);
		// MergeRuntime passes every condition in lowercase.
		operations.put("and", 1);
		operations.put("or", 2);

		boolean value = false;
		
		// The two-operand pattern needs two runs of whitespace, so "a AND b" gives groups "a",
		// "AND" and "b", while "NOT x" and a bare name fall through to the later branches.
		Pattern REGEXP_CONDITION_TWO_OPERANDS_IF = Pattern
				.compile("\\s*(.*)\\s+(.*)\\s+(.*)\\s*");
		Pattern REGEXP_CONDITION_ONE_OPERAND_IF = Pattern
				.compile("\\s*(NOT)\\s+(.*)\\s*", Pattern.CASE_INSENSITIVE);

		Matcher matcherTwoOperands = REGEXP_CONDITION_TWO_OPERANDS_IF
				.matcher(name);
		Matcher matcherOneOperands = REGEXP_CONDITION_ONE_OPERAND_IF
				.matcher(name);

		if (matcherTwoOperands.find()) {

			String operation = matcherTwoOperands.group(2);

			// Operands are lowercased before lookup; both values must be
			// Booleans, and AND or OR is mapped in upper or lower case.
			if (dataStore.containsKey(matcherTwoOperands.group(1).toLowerCase())
					&& dataStore.containsKey(matcherTwoOperands.group(3).toLowerCase())) {

				switch (operations.containsKey(operation) ? operations.get(operation) : 0) {
				case 1:
					value = (Boolean) getObject(matcherTwoOperands.group(1))
							&& (Boolean) getObject(matcherTwoOperands.group(3));
					break;
				case 2:
					value = (Boolean) getObject(matcherTwoOperands.group(1))
							|| (Boolean) getObject(matcherTwoOperands.group(3));
					break;
				}
			} else if (!dataStore.containsKey(matcherTwoOperands.group(1))) {

				Matcher matcherInnerOneOperand_one = REGEXP_CONDITION_ONE_OPERAND_IF
						.matcher(matcherTwoOperands.group(1));
				if (matcherInnerOneOperand_one.find()) {
					if (getObject(matcherInnerOneOperand_one.group(2)) != null
							&& getObject(matcherTwoOperands.group(3)) != null && operations.containsKey(operation)) {
						boolean first = !(Boolean) getObject(matcherInnerOneOperand_one.group(2));
						boolean second = (Boolean) getObject(matcherTwoOperands.group(3));
						value = (operations.get(operation) == 1) ? first && second
								: first || second;
					}
				}
			} else if (!dataStore.containsKey(matcherTwoOperands.group(3))) {
				Matcher matcherInnerOneOperand_one = REGEXP_CONDITION_ONE_OPERAND_IF
						.matcher(matcherTwoOperands.group(3));
				if (matcherInnerOneOperand_one.find()) {
					if (dataStore
							.containsKey(matcherInnerOneOperand_one.group(2))) {
						value = !(Boolean) dataStore
								.get(matcherInnerOneOperand_one.group(2));
					}
				}
			}
		} else if (matcherOneOperands.matches()) {
			value = getObject(matcherOneOperands.group(2)) != null
					&& !(Boolean) getObject(matcherOneOperands.group(2));
		} else {
			// A bare name that is missing from the store evaluates to false rather than failing.
			value = (getValue(name) != null) ? (Boolean) getObject(name)
					: false;
		}
		return value;
	}
}

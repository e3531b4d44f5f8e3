/*
 * Collects the keyword names that a template check rejects, in three lists, plus an integer error
 * level, for one validation run. The validator appends names through the setters. A final check
 * throws if the without-key list is non-empty, and then if the without-value list is.
 */
package com.teldelor.pension.service.template.util;

import java.util.ArrayList;
import java.util.List;

public class InvalidTemplateFileds {
	
	private List<String> nonDictionayFields = new ArrayList<>();
	private List<String> dictionayFieldsWithOutValue = new ArrayList<>();
	private List<String> dictionayFieldsWithOutKey = new ArrayList<>();
	private int errorLevel;
	
	int getErrorLevel() {/* default */
		return errorLevel;
	}
	void setErrorLevel(int error) {/* default */
		this.errorLevel = error;
	}
	/**
	 * Returns the field's own list, so any change a caller makes shows up here.
	 */
	List<String> getNonDictionayFields() {/* default */
		return nonDictionayFields;
	}
	/**
	 * Appends rather than replaces, so repeated calls keep every name, duplicates included.
	 */
	void setNonDictionayFields(String nonDictionayFields) {/* default */
		this.nonDictionayFields.add(nonDictionayFields);
	}
	List<String> getDictionayFieldsWithOutValue() {/* default */
		return dictionayFieldsWithOutValue;
	}
	void setDictionayFieldsWithOutValue(String mandatoryFieldsWithOutValue) {/* default */
		this.dictionayFieldsWithOutValue.add(mandatoryFieldsWithOutValue);
	}        
	List<String> getdictionayFieldsWithOutKey() {/* default */
		return dictionayFieldsWithOutKey;
	}
	void setdictionayFieldsWithOutKey(String dictionayFieldsWithOutKey) {/* default */
		this.dictionayFieldsWithOutKey.add(dictionayFieldsWithOutKey);
	}
	



}

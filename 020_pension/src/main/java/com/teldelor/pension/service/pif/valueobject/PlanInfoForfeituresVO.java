/*
 * Holds the forfeiture choices for a plan information form: a list of options that starts empty,
 * plus the chosen default as a string. The accessors store and return references directly.
 */
package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean for Vesting/Forfeitures page. Holds forfeiture option data
 *
 */
public class PlanInfoForfeituresVO extends BaseSerializableCloneableObject{

	private static final long serialVersionUID = 1L;
	private List<ForfeituresOptionVO> forfeituresOptions = new ArrayList<ForfeituresOptionVO>();
	/**
	 * Not checked against forfeituresOptions, so it may name a value absent from the list.
	 */
	private String defaultOption;
	
	public List<ForfeituresOptionVO> getForfeituresOptions() {
		return forfeituresOptions;
	}
	public void setForfeituresOptions(List<ForfeituresOptionVO> forfeituresOptions) {
		this.forfeituresOptions = forfeituresOptions;
	}
	public String getDefaultOption() {
		return defaultOption;
	}
	public void setDefaultOption(String defaultOption) {
		this.defaultOption = defaultOption;
	}
	
}

package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;

/**
 * One standard vesting schedule a plan can choose: its code, its description,
 * and the percent vested for each year of service, from year 0 on.
 */
public class VestingScheduleOption implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String description;
	/**
	 * Percent vested by ascending years of service; the first entry is year 0.
	 */
	private Collection<BigDecimal> percentages;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Collection<BigDecimal> getPercentages() {
		return percentages;
	}

	public void setPercentages(Collection<BigDecimal> percentages) {
		this.percentages = percentages;
	}
}

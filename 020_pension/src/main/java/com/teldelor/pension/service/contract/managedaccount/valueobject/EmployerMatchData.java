/*
 * Holds a computed employer match: up to three tiers, a combined percentage limit, a combined
 * dollar cap and an average non-elective contribution. EmployerMatchRulesTranslator fills it in
 * through the setters.
 */
package com.teldelor.pension.service.contract.managedaccount.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class EmployerMatchData implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Set from matchMaxPercent only when exactly one match rule is present; with several rules it
	 * stays null.
	 */
	private BigDecimal combinedPercLimit;
	
	private BigDecimal combDollarCap;
	
	/**
	 * Ceiling average of the positive non-elective percentages, or null when none are positive.
	 */
	private BigDecimal employerContri;
	
	private Tier tier1;
	
	private Tier tier2;
	
	private Tier tier3;

	public EmployerMatchData() {
		super();
	}

	/**
	 * Leaves combDollarCap null; call setCombDollarCap to set it.
	 */
	public EmployerMatchData(BigDecimal combinedPercLimit, BigDecimal employerContri, Tier tier1,
			Tier tier2, Tier tier3) {
		super();
		this.combinedPercLimit = combinedPercLimit;
		this.employerContri = employerContri;
		this.tier1 = tier1;
		this.tier2 = tier2;
		this.tier3 = tier3;
	}

	public BigDecimal getCombinedPercLimit() {
		return combinedPercLimit;
	}

	public void setCombinedPercLimit(BigDecimal combinedPercLimit) {
		this.combinedPercLimit = combinedPercLimit;
	}

	public BigDecimal getEmployerContri() {
		return employerContri;
	}

	public void setEmployerContri(BigDecimal employerContri) {
		this.employerContri = employerContri;
	}

	public Tier getTier1() {
		return tier1;
	}

	public void setTier1(Tier tier1) {
		this.tier1 = tier1;
	}

	public Tier getTier2() {
		return tier2;
	}

	public void setTier2(Tier tier2) {
		this.tier2 = tier2;
	}

	public Tier getTier3() {
		return tier3;
	}

	public void setTier3(Tier tier3) {
		this.tier3 = tier3;
	}

	public BigDecimal getCombDollarCap() {
		return combDollarCap;
	}

	public void setCombDollarCap(BigDecimal combDollarCap) {
		this.combDollarCap = combDollarCap;
	}
	
}

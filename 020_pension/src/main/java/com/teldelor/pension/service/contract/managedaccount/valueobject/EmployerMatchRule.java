/*
 * Immutable input row for EmployerMatchRulesTranslator. A positive matchFirstContributionPercent
 * makes it a match rule; otherwise only its positive non-elective percent is used.
 */
package com.teldelor.pension.service.contract.managedaccount.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class EmployerMatchRule implements Serializable {

	private static final long serialVersionUID = 1L;

	public final BigDecimal matchFirstContributionPercent;
	/**
	 * When this is not positive (null counts as not positive), the first tier's deferral limit
	 * comes from matchMaxPercent times 100 over matchFirstContributionPercent, so 20 and 50 give
	 * 40. A positive matchMaxAmt sets that limit to 100 instead.
	 */
	public final BigDecimal matchFirstDeferralPercent;
	public final BigDecimal matchNextContributionPercent;
	public final BigDecimal matchNextDeferralPercent;
	public final BigDecimal matchMaxAmt;
	public final BigDecimal matchMaxPercent;
	public final BigDecimal matchNonElectiveContributionPercent;

	public EmployerMatchRule(BigDecimal matchFirstContributionPercent, BigDecimal matchFirstDeferralPercent,
			BigDecimal matchNextContributionPercent, BigDecimal matchNextDeferralPercent, BigDecimal matchMaxAmt,
			BigDecimal matchMaxPercent, BigDecimal matchNonElectiveContributionPercent) {
		this.matchFirstContributionPercent = matchFirstContributionPercent;
		this.matchFirstDeferralPercent = matchFirstDeferralPercent;
		this.matchNextContributionPercent = matchNextContributionPercent;
		this.matchNextDeferralPercent = matchNextDeferralPercent;
		this.matchMaxAmt = matchMaxAmt;
		this.matchMaxPercent = matchMaxPercent;
		this.matchNonElectiveContributionPercent = matchNonElectiveContributionPercent;
	}

}

/*
 * Calls the employee DAO's static opt-out check directly, on enrollments that hold nothing but a
 * deferral list built by two helpers. The cases show that it answers "Y" or null, never "N". A
 * zero amount counts the same as a zero percentage, and a zero before-tax deferral opts out unless
 * a Roth deferral is above zero. An empty list, or a list with only a Roth deferral, gives null.
 */
package com.teldelor.pension.service.ikit.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teldelor.pension.service.ikit.util.IKitConstants;
import com.teldelor.pension.service.ikit.valueobject.IKitDeferral;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * An iKit enrollment opts out of contributing when its before-tax deferral is zero and its Roth
 * deferral of the same kind is zero or absent; the deferrals are read from the enrollment's list.
 */
public class EmployeeDAOOptOutTest {

	private static IKitDeferral deferral(String moneyType, String percentage, String amount) {
		IKitDeferral deferral = new IKitDeferral();
		deferral.setMoneyType(moneyType);
		// Either value may stay null, so a case can give a percentage, an amount or both.
		deferral.setDeferralPercentage(percentage == null ? null : new BigDecimal(percentage));
		deferral.setDeferralAmount(amount == null ? null : new BigDecimal(amount));
		return deferral;
	}

	private static String optOut(IKitDeferral... deferrals) {
		IKitEnrollmentData enrollment = new IKitEnrollmentData();
		enrollment.setIKitDeferrals(deferrals);
		// Only the deferrals are set on the enrollment, so every case below depends on them alone.
		return EmployeeDAO.checkOptOutIndicatorFlag(enrollment);
	}

	@Test
	public void zeroBeforeTaxWithoutRothOptsOut() {
		// A percentage of "0.00" counts as zero just as "0" does.
		assertEquals("Y", optOut(deferral(IKitConstants.MONEY_TYPE_TRAD, "0.00", null)));
		assertEquals("Y", optOut(deferral(IKitConstants.MONEY_TYPE_TRAD, null, "0"),
				deferral(IKitConstants.MONEY_TYPE_ROTH, null, "0.00")));
	}

	@Test
	public void anyRothOrBeforeTaxContributionKeepsTheEmployeeIn() {
		assertNull(optOut(deferral(IKitConstants.MONEY_TYPE_TRAD, "0", null),
				deferral(IKitConstants.MONEY_TYPE_ROTH, "3", null)));
		assertNull(optOut(deferral(IKitConstants.MONEY_TYPE_TRAD, "5", null)));
		assertNull(optOut(deferral(IKitConstants.MONEY_TYPE_ROTH, "0", null)));
		// With no deferrals at all the answer is null, not "Y".
		assertNull(optOut());
	}
}

/*
 * Assembles a Deferral value object through chained setters that each return this, starting from a
 * record stamped with the current time and the pending-approval status code. Code strings are
 * trimmed and upper-cased before they are stored, and LocalDate inputs become java.util.Date
 * values at local midnight. build returns the same Deferral every time, so with calls made after
 * build still change that object.
 */
package com.teldelor.pension.entitybuilders;

import com.teldelor.pension.service.account.valueobject.Deferral;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class DeferralBuilder {
	/**
	 * Created once per builder; build hands out this reference without copying it.
	 */
	private Deferral deferral = new Deferral();

	public DeferralBuilder() {
		deferral.setCreateTs(new Timestamp(System.currentTimeMillis()));
		// Defaults only; withCreateTimestamp and withProcessedStatus overwrite them.
		deferral.setProcessedStatusCode(Deferral.Status.PENDING_APPROVAL.getCode());
	}

	public DeferralBuilder withCreateTimestamp(Timestamp timestamp) {
		deferral.setCreateTs(timestamp);
		return this;
	}
	
	public DeferralBuilder withProcessedStatus(Deferral.Status processedStatus) {
		// A null status stores a null code instead of failing.
		return withProcessedStatusCode(processedStatus == null ? null : processedStatus.getCode());
	}
	
	public DeferralBuilder withProcessedStatusCode(String processedStatusCode) {
		// trimToNull turns blank input into null, so " x1 " is stored as "X1" and "  " as null;
		// upperCase passes null through.
		deferral.setProcessedStatusCode(StringUtils.upperCase(StringUtils.trimToNull(processedStatusCode)));
		return this;
	}

	public DeferralBuilder withMoneyType(Deferral.MoneyType moneyType) {
		// Unlike withProcessedStatus, a null moneyType throws NullPointerException here.
		return withMoneyTypeCode(moneyType.getCode());
	}

	public DeferralBuilder withMoneyTypeCode(String moneyTypeCode) {
		deferral.setMoneyType(StringUtils.upperCase(StringUtils.trimToNull(moneyTypeCode)));
		return this;
	}
	
	public DeferralBuilder withContributionPercentage(BigDecimal deferralPercentage) {
		deferral.setDeferralPercentage(deferralPercentage);
		return this;
	}

	public DeferralBuilder withContributionAmount(BigDecimal deferralAmount) {
		deferral.setDeferralAmount(deferralAmount);
		return this;
	}

	public DeferralBuilder withFrequencyCode(String frequencyCode) {
		deferral.setFrequencyCode(frequencyCode);
		return this;
	}
	
	public DeferralBuilder withContributionOldPct(BigDecimal oldDeferralPercentage) {
		deferral.setContributionOldPct(oldDeferralPercentage);
		return this;
	}
	
	public DeferralBuilder withIncreasePct(BigDecimal increasePct) {
		deferral.setIncreasePct(increasePct);
		return this;
	}

	public DeferralBuilder withContributionOldAmt(BigDecimal oldDeferralAmt) {
		deferral.setContributionOldAmt(oldDeferralAmt);
		return this;
	}	
	
	public DeferralBuilder withIncreaseAmt(BigDecimal increaseAmt) {
		deferral.setIncreaseAmt(increaseAmt);
		return this;
	}	

	public DeferralBuilder withACIAnniversaryDate(LocalDate localDate) {
		Date aciAnniversaryDate = null;
		if(localDate!=null) {
			Calendar calendar = Calendar.getInstance();
			// clear resets every field, including the time of day, so the result is midnight in
			// the default time zone rather than the current time.
			calendar.clear();
			calendar.set(Calendar.YEAR, localDate.getYear());
			// Calendar months start at zero, so a LocalDate month of 3 is set as 2.
			calendar.set(Calendar.MONTH, localDate.getMonthValue()-1);
			calendar.set(Calendar.DAY_OF_MONTH, localDate.getDayOfMonth());
			aciAnniversaryDate = calendar.getTime();
		}
		// A null LocalDate stores null rather than keeping an earlier value.
		deferral.setAciAnniversaryDate(aciAnniversaryDate);
		return this;
	}	

	public DeferralBuilder withACIAnniversaryDate(Date aciAnniversaryDate) {
		deferral.setAciAnniversaryDate(aciAnniversaryDate);
		return this;
	}
	
	/**
	 * Uses the same midnight conversion as the LocalDate overload of withACIAnniversaryDate; null
	 * stores null.
	 */
	public DeferralBuilder withEffectiveDate(LocalDate localDate) {
		Date effectiveDate = null;
		if(localDate!=null) {
			Calendar calendar = Calendar.getInstance();
			calendar.clear();
			calendar.set(Calendar.YEAR, localDate.getYear());
			calendar.set(Calendar.MONTH, localDate.getMonthValue()-1);
			calendar.set(Calendar.DAY_OF_MONTH, localDate.getDayOfMonth());
			effectiveDate = calendar.getTime();
		}
		deferral.setEffectiveDate(effectiveDate);
		return this;
	}
	
	public Deferral build() {
		return deferral;
	}

}

/*
 * Supplies merge-field values for amendment documents, with each public getter tagged by the
 * MergeField name that templates refer to. It extends ContractPrintData and overrides several of
 * its fields to read from the ContractContext held here. Scale tables come from
 * WithdrawalDiscontinuanceScaleUtility and ContractPrintServiceUtility, called with a trailing
 * true argument. Date fields come from the amendment request when one was given and otherwise use
 * the current date, all formatted through one shared formatter. An instance built from a bare
 * context has no request, so every date field prints the current date.
 */
package com.teldelor.pension.service.contractprint.generator;

import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.contractprint.annotation.MergeField;
import com.teldelor.pension.service.contractprint.util.DataFormatter;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.ContractPrintServiceUtility;
import com.teldelor.pension.service.template.util.WithdrawalDiscontinuanceScaleUtility;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class AmendmentPrintData extends ContractPrintData {

	/**
	 * The pattern gives the full month name, a two-digit day and a four-digit year.
	 */
	private static final DateFormat DATE_FORMAT = new SimpleDateFormat(
			"MMMMM dd, yyyy");

	/**
	 * Formats with the shared formatter, one caller at a time, since it keeps internal state.
	 */
	private static String formatDate(Date date) {
		synchronized (DATE_FORMAT) {
			return DATE_FORMAT.format(date);
		}
	}

	/**
	 * Kept here as well as passed to the superclass, so the overrides below can read it directly.
	 */
	private ContractContext contractContext = null;
	/**
	 * Stays null when built from a bare ContractContext; every getter that reads it checks for
	 * null first.
	 */
	private AmendmentPrintRequestData amendmentPrintRequestData = null;

	public AmendmentPrintData(ContractContext contractContext) {
		super(contractContext);
		this.contractContext = contractContext;
	}

	/**
	 * Throws NullPointerException for a null request, since getContractContext is called in the
	 * super call before anything else.
	 */
	public AmendmentPrintData(
			AmendmentPrintRequestData amendmentPrintRequestData) {
		super(amendmentPrintRequestData.getContractContext());
		this.contractContext = amendmentPrintRequestData.getContractContext();
		this.amendmentPrintRequestData = amendmentPrintRequestData;
	}

	@MergeField(name = "dAmdRequestDate")
	public String getAmendmentRequestDate() {
		String amendmentDate = "";
		// Each link of the chain is null-checked, and any missing link prints today's date instead
		// of failing.
		if (amendmentPrintRequestData != null
				&& amendmentPrintRequestData.getContractAmendment() != null
				&& amendmentPrintRequestData.getContractAmendment()
						.getAmendmentDate() != null) {
			amendmentDate = formatDate(amendmentPrintRequestData
					.getContractAmendment().getAmendmentDate());
		} else {
			amendmentDate = formatDate(new Date());
		}
		return amendmentDate;
	}

	@MergeField(name = "dAmdEffDate")
	public String getAmendmentEffectiveDate() {
		String amendmentEffectiveDate = "";
		// Precedence: the amendment's change effective date first, then the request's own
		// amendment effective date, then today.
		if (amendmentPrintRequestData != null
				&& amendmentPrintRequestData.getContractAmendment() != null
				&& amendmentPrintRequestData.getContractAmendment()
						.getAmendmentChangeEffDate() != null) {
			amendmentEffectiveDate =
					formatDate(amendmentPrintRequestData.getContractAmendment()
							.getAmendmentChangeEffDate());
		} else if (amendmentPrintRequestData != null
				&& amendmentPrintRequestData.getAmendmentEffectiveDate() != null) {
			amendmentEffectiveDate =
					formatDate(amendmentPrintRequestData
							.getAmendmentEffectiveDate());
		} else {
			amendmentEffectiveDate = formatDate(new Date());
		}
		return amendmentEffectiveDate;
	}

	@MergeField(name = "cHasMVEScaleChanged")
	public boolean getHasMVEScaleChanged() {
		return contractContext.isHasMVEScale();
	}

	@MergeField(name = "cHasMVEScaleNotChanged")
	public boolean getHasMVEScaleNotChanged() {
		// Complement of cHasMVEScaleChanged; exactly one of the pair is true for any context, and
		// the same holds for the WD pair below.
		return !contractContext.isHasMVEScale();
	}

	@MergeField(name = "cHasWDScaleChanged")
	public boolean getHasWDCScaleChanged() {
		return contractContext.isHasWDCScale();
	}
	
	@MergeField(name = "cHasWDScaleNotChanged")
	public boolean getHasWDCScaleNotChanged() {
		return !contractContext.isHasWDCScale();
	}
	

	@Override
	@MergeField(name = "dPlanName")
	public String getPlanName() throws ContractDataException {
		String planName = "";
		// A blank plan name, including null or whitespace only, falls back to the contract holder.
		// If that lookup throws ContractDataException, the field prints empty.
		if (StringUtils.isBlank(contractContext.getPlanName())) {
			try {
				planName = getContractHolder();
			} catch (ContractDataException e) {
				planName = "";
			}
		} else {
			planName = contractContext.getPlanName();
		}
		return planName;
	}

	@Override
	@MergeField(name = "dPlanSponsorName")
	public String getPlanSponsorName() throws ContractDataException {
		String planSponsorName = "";
		// A null sponsor name prints as an empty string; otherwise surrounding whitespace is
		// trimmed.
		if (contractContext.getPlanSponsorName() != null)
			planSponsorName = contractContext.getPlanSponsorName().trim();
		return planSponsorName;
	}

	@Override
	@MergeField(name = "dStateName")
	public String getStateName() throws ContractDataException {
		// Unlike the sponsor name, a null or blank state name is returned unchanged, so this field
		// can be null.
		String stateName = contractContext.getStateName();
		if (StringUtils.isNotBlank(stateName))
			stateName = stateName.trim();
		return stateName;
	}

	@Override
	@MergeField(name = "tMVE")
	public List<HashMap<String, Object>> getTmve() {
		// tMVE and tDCS share one utility and differ only in the second argument, which is true
		// here and false for tDCS.
		return WithdrawalDiscontinuanceScaleUtility
				.getWithdrwalDiscontinaceScaleOrMveChargeScale(contractContext,
						true, true);
	}

	@Override
	@MergeField(name = "tWCS")
	public List<HashMap<String, Object>> getTWS() {
		// tWCS is served the same rows as tDCS.
		return getTDS();
	}

	@Override
	@MergeField(name = "tDCS")
	public List<HashMap<String, Object>> getTDS() {
		return WithdrawalDiscontinuanceScaleUtility
				.getWithdrwalDiscontinaceScaleOrMveChargeScale(contractContext,
						false, true);
	}

	@Override
	@MergeField(name = "tCRS")
	public List<HashMap<String, Object>> getTCRS() {
		return ContractPrintServiceUtility.getTCRS(contractContext, true);
	}

	/**
	 * @return the cHasScaleMVE
	 */
	@Override
	@MergeField(name = "cHasScaleMVE")
	public boolean getcHasScaleMVE() {
		return contractContext.iscHasScaleMVE();
	}

	/**
	 * @return the cHasDiscontinuanceScale
	 */
	@Override
	@MergeField(name = "cHasDiscontinuanceScale")
	public boolean getCHasDiscontinuanceScale() {
		return contractContext.isHasDiscontinuanceScale();
	}

	/**
	 * @return the cHasScaleCRS
	 */
	@Override
	@MergeField(name = "cHasScaleCRS")
	public boolean getcHasScaleCRS() {
		return contractContext.iscHasScaleCRS();
	}

	/**
	 * @return the cHasWithdrawalScale
	 */
	@Override
	@MergeField(name = "cHasWithdrawalScale")
	public boolean getCHasWithdrawalScale() {
		return contractContext.isHasDiscontinuanceScale();
	}

	/**
	 * @return the cHasScaleWDS
	 */
	@Override
	@MergeField(name = "cHasScaleWDS")
	public boolean getcHasScaleWDS() {
		return contractContext.isHasDiscontinuanceScale();
	}

	@Override
	@MergeField(name = "dMVEPeriod")
	public String getMvePeriod() {
		// intValue drops any fraction of the recovery period before rounding. For a period of 5,
		// the value is 5.0, mvePeriodInYear is 5 and the field prints "5".
		double mvePeriod = contractContext.getMveRecoveryPeriod().intValue();
		mvePeriod = DataFormatter.formatDecimalRoundUp(new BigDecimal(mvePeriod), 2).doubleValue();
		int mvePeriodInYear = (int) mvePeriod;
		// whole years are printed without a fraction
		if ((mvePeriod - mvePeriodInYear) > 0.0)
			return String.valueOf(mvePeriod);
		else
			return String.valueOf(mvePeriodInYear);

	}

	/**
	 * @return the cHasMve
	 */
	@Override
	@MergeField(name = "cHasMVE")
	public boolean getCHasMve() {
		// Only an exact uppercase "Y" counts; a null indicator gives false because the literal is
		// the receiver of equals.
		return "Y".equals(contractContext
				.getMveIndicator());
	}
}

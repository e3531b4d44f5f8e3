/*
 * Holds one participant's GIFL dates and amounts for a contract and turns them into display
 * strings for screens. Raw values come in through the constructor or the plain setters. Each
 * derived getter renders the dates it needs as yyyy-MM-dd and compares them with DEFAULT_DATE. It
 * then picks NA, AWAITING_DEPOSIT or a long-form rendering, stores that in its display field and
 * returns it. The deselection and activation dates together drive the activation, holding-period
 * and next step-up displays. Because the display getters recompute on every call, a value passed
 * to a display setter is replaced the next time its getter runs.
 */
package com.teldelor.pension.service.account.valueobject;

import com.teldelor.pension.util.NumberUtils;
import com.teldelor.util.render.DateRender;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * ParticipantGiflData contains value object for GIFL(Guaranteed Income For Life) data
 * related to participant or participant contact the VO is used as a contain VO for all
 * kinds of GIFL(Guaranteed Income For Life) data
 */
public class ParticipantGiflData implements Serializable {

    private Integer contractId = null;
    private BigDecimal participantId = null;
    private Date giflSelectionDate = null;
    private Date giflDeselectionDate = null;
    /**
     * The benefit base amount has no display getter, so callers format it themselves.
     */
    private BigDecimal giflBenefitBaseAmt = null;
    private Date giflActivationDate = null;
    private Date giflNextStepUpDate = null;
    private Date giflHoldingPeriodExpDate = null;

    private Date giflLastStepUpDate = null;
    private BigDecimal giflLastStepUpChangeAmt = null;

    /**
     * Each display field only caches the last string its getter produced. Its setter can be used,
     * but the matching getter overwrites the stored value before returning.
     */
    private String displayGiflSelectionDate = null;
    private String displayGiflDeselectionDate = null;
    private String displayGiflActivationDate = null;
    private String displayGiflNextStepUpDate = null;
    private String displayGiflHoldingPeriodExpDate = null;
    private String displayGiflLastStepUpDate = null;
    private String displayGiflLastStepUpChangeAmt = null;

    // Last income enhancement rate
    private BigDecimal rateForLastIncomeEnhancement = null;
    private String displayRateForLastIncomeEnhancement = null;

    /**
     * Formatted dates are compared with this exact yyyy-MM-dd string. A date that renders to it
     * counts as not set in the display rules below.
     */
    public static final String DEFAULT_DATE = "9999-12-31";
    public static final String NA = "N/A";
    /**
     * Appended to the formatted income enhancement rate. It is private because only the rate
     * display uses it.
     */
    private static final String PERCENTAGE = "%";
    public static final String AWAITING_DEPOSIT = "Awaiting deposit";

    /**
     * Default constructor
     */
    public ParticipantGiflData() {
    }

    /**
     * Constructor
     * 
     * @param contractId
     * @param participantId
     * @param giflSelectionDate
     * @param giflDeselectionDate
     * @param giflBenefitBaseAmt
     * @param giflActivationDate
     * @param giflNextStepUpDate
     * @param giflHoldingPeriodExpDate
     * @param giflLastStepUpDate
     * @param giflLastStepUpChangeAmt
     */
    public ParticipantGiflData(Integer contractId, BigDecimal participantId,
            Date giflSelectionDate, Date giflDeselectionDate, BigDecimal giflBenefitBaseAmt,
            Date giflActivationDate, Date giflNextStepUpDate, Date giflHoldingPeriodExpDate,
            Date giflLastStepUpDate, BigDecimal giflLastStepUpChangeAmt) {
        // The constructor does not set the income enhancement rate, so it stays null and its
        // display is NA until setRateForLastIncomeEnhancement is called.
        this.setContractId(contractId);
        this.setParticipantId(participantId);
        this.setGiflSelectionDate(giflSelectionDate);
        this.setGiflDeselectionDate(giflDeselectionDate);
        this.setGiflBenefitBaseAmt(giflBenefitBaseAmt);
        this.setGiflActivationDate(giflActivationDate);
        this.setGiflNextStepUpDate(giflNextStepUpDate);
        this.setGiflHoldingPeriodExpDate(giflHoldingPeriodExpDate);
        this.setGiflLastStepUpDate(giflLastStepUpDate);
        this.setGiflLastStepUpChangeAmt(giflLastStepUpChangeAmt);
    }

    /**
     * @return the contractId
     */
    public Integer getContractId() {
        return contractId;
    }

    /**
     * @param contractId
     *            the contractId to set
     */
    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    /**
     * @return the giflActivationDate
     */
    public Date getGiflActivationDate() {
        return giflActivationDate;
    }

    /**
     * @param giflActivationDate
     *            the giflActivationDate to set
     */
    public void setGiflActivationDate(Date giflActivationDate) {
        this.giflActivationDate = giflActivationDate;
    }

    /**
     * @return the giflBenefitBaseAmt
     */
    public BigDecimal getGiflBenefitBaseAmt() {
        return giflBenefitBaseAmt;
    }

    /**
     * @param giflBenefitBaseAmt
     *            the giflBenefitBaseAmt to set
     */
    public void setGiflBenefitBaseAmt(BigDecimal giflBenefitBaseAmt) {
        this.giflBenefitBaseAmt = giflBenefitBaseAmt;
    }

    /**
     * @return the giflDeselectionDate
     */
    public Date getGiflDeselectionDate() {
        return giflDeselectionDate;
    }

    /**
     * @param giflDeselectionDate
     *            the giflDeselectionDate to set
     */
    public void setGiflDeselectionDate(Date giflDeselectionDate) {
        this.giflDeselectionDate = giflDeselectionDate;
    }

    /**
     * @return the giflHoldingPeriodExpDate
     */
    public Date getGiflHoldingPeriodExpDate() {
        return giflHoldingPeriodExpDate;
    }

    /**
     * @param giflHoldingPeriodExpDate
     *            the giflHoldingPeriodExpDate to set
     */
    public void setGiflHoldingPeriodExpDate(Date giflHoldingPeriodExpDate) {
        this.giflHoldingPeriodExpDate = giflHoldingPeriodExpDate;
    }

    /**
     * @return the giflLastStepUpChangeAmt
     */
    public BigDecimal getGiflLastStepUpChangeAmt() {
        return giflLastStepUpChangeAmt;
    }

    /**
     * @param giflLastStepUpChangeAmt
     *            the giflLastStepUpChangeAmt to set
     */
    public void setGiflLastStepUpChangeAmt(BigDecimal giflLastStepUpChangeAmt) {
        this.giflLastStepUpChangeAmt = giflLastStepUpChangeAmt;
    }

    /**
     * @return the giflLastStepUpDate
     */
    public Date getGiflLastStepUpDate() {
        return giflLastStepUpDate;
    }

    /**
     * @param giflLastStepUpDate
     *            the giflLastStepUpDate to set
     */
    public void setGiflLastStepUpDate(Date giflLastStepUpDate) {
        this.giflLastStepUpDate = giflLastStepUpDate;
    }

    /**
     * @return the giflNextStepUpDate
     */
    public Date getGiflNextStepUpDate() {
        return giflNextStepUpDate;
    }

    /**
     * @param giflNextStepUpDate
     *            the giflNextStepUpDate to set
     */
    public void setGiflNextStepUpDate(Date giflNextStepUpDate) {
        this.giflNextStepUpDate = giflNextStepUpDate;
    }

    /**
     * @return the giflSelectionDate
     */
    public Date getGiflSelectionDate() {
        return giflSelectionDate;
    }

    /**
     * @param giflSelectionDate
     *            the giflSelectionDate to set
     */
    public void setGiflSelectionDate(Date giflSelectionDate) {
        this.giflSelectionDate = giflSelectionDate;
    }

    /**
     * @return the participantId
     */
    public BigDecimal getParticipantId() {
        return participantId;
    }

    /**
     * @param participantId
     *            the participantId to set
     */
    public void setParticipantId(BigDecimal participantId) {
        this.participantId = participantId;
    }

    /**
     * @return the displayGiflActivationDate
     */
    public String getDisplayGiflActivationDate() {

        // Both dates are rendered in the same short pattern as DEFAULT_DATE so they can be tested
        // with String.equals rather than by comparing Date values.
        String strDeselectionDate = DateRender.formatByPattern(getGiflDeselectionDate(), "",
                "yyyy-MM-dd");
        String strActivationDate = DateRender.formatByPattern(getGiflActivationDate(), "",
                "yyyy-MM-dd");

        // The deselection test comes first, so any deselection date other than DEFAULT_DATE gives
        // NA whatever the activation date is.
        if (!strDeselectionDate.equals(DEFAULT_DATE)) {
            this.displayGiflActivationDate = NA;
        } else if (strDeselectionDate.equals(DEFAULT_DATE) && strActivationDate.equals(DEFAULT_DATE)) {
            // When the deselection date and the activation date both render as DEFAULT_DATE, the
            // display reads AWAITING_DEPOSIT instead of a date.
            this.displayGiflActivationDate = AWAITING_DEPOSIT;
        } else if (strDeselectionDate.equals(DEFAULT_DATE) && !strActivationDate.equals(DEFAULT_DATE)) {
            // Only an activation date that differs from DEFAULT_DATE reaches this branch. The
            // pattern "MMMM dd, yyyy" gives the full month name, a two-digit day and a four-digit
            // year.
            this.displayGiflActivationDate = DateRender.formatByPattern(getGiflActivationDate(), "",
                    "MMMM dd, yyyy");
        }

        // Once the deselection date equals DEFAULT_DATE, the activation date either matches it or
        // not, so one of the three branches always assigns the field before it is returned.
        return displayGiflActivationDate;
    }

    /**
     * @param displayGiflActivationDate
     *            the displayGiflActivationDate to set
     */
    public void setDisplayGiflActivationDate(String displayGiflActivationDate) {
        this.displayGiflActivationDate = displayGiflActivationDate;
    }

    /**
     * @return the displayGiflDeselectionDate
     */
    public String getDisplayGiflDeselectionDate() {

        // No NA or AWAITING_DEPOSIT rule applies here. If the deselection date renders as
        // DEFAULT_DATE, that string itself is returned.
        this.displayGiflDeselectionDate = DateRender.formatByPattern(getGiflDeselectionDate(), "",
                "yyyy-MM-dd");

        return this.displayGiflDeselectionDate;
    }

    /**
     * @param displayGiflDeselectionDate
     *            the displayGiflDeselectionDate to set
     */
    public void setDisplayGiflDeselectionDate(String displayGiflDeselectionDate) {
        this.displayGiflDeselectionDate = displayGiflDeselectionDate;
    }

    /**
     * @return the displayGiflHoldingPeriodExpDate
     */
    public String getDisplayGiflHoldingPeriodExpDate() {
        String strDeselectionDate = DateRender.formatByPattern(getGiflDeselectionDate(), "",
                "yyyy-MM-dd");
        String strActivationDate = DateRender.formatByPattern(getGiflActivationDate(), "",
                "yyyy-MM-dd");

        // The gating copies the activation display: deselection first, then activation. The
        // holding-period expiry date is never compared with DEFAULT_DATE itself.
        if (!strDeselectionDate.equals(DEFAULT_DATE)) {
            this.displayGiflHoldingPeriodExpDate = NA;
        } else if (strDeselectionDate.equals(DEFAULT_DATE) && strActivationDate.equals(DEFAULT_DATE)) {
            this.displayGiflHoldingPeriodExpDate = AWAITING_DEPOSIT;
        } else if (strDeselectionDate.equals(DEFAULT_DATE) && !strActivationDate.equals(DEFAULT_DATE)) {
            // This branch formats the holding-period expiry date, not the activation date that
            // decided the case.
            this.displayGiflHoldingPeriodExpDate = DateRender.formatByPattern(
                    getGiflHoldingPeriodExpDate(), "", "MMMM dd, yyyy");
        }

        return displayGiflHoldingPeriodExpDate;
    }

    /**
     * @param displayGiflHoldingPeriodExpDate
     *            the displayGiflHoldingPeriodExpDate to set
     */
    public void setDisplayGiflHoldingPeriodExpDate(String displayGiflHoldingPeriodExpDate) {
        this.displayGiflHoldingPeriodExpDate = displayGiflHoldingPeriodExpDate;
    }

    /**
     * @return the displayGiflLastStepUpDate
     */
    public String getDisplayGiflLastStepUpDate() {

        String strLastStepUpDate = DateRender.formatByPattern(getGiflLastStepUpDate(), "",
                "yyyy-MM-dd");
        String strDeselectionDate = DateRender.formatByPattern(getGiflDeselectionDate(), "",
                "yyyy-MM-dd");

        // Only the last step-up date decides the outcome. Both later branches format it the same
        // long way, so the deselection date rendered above does not change the result.
        if (strLastStepUpDate.equals(DEFAULT_DATE)) {
            this.displayGiflLastStepUpDate = NA;
        } else if (strDeselectionDate.equals(DEFAULT_DATE) && !strLastStepUpDate.equals(DEFAULT_DATE)) {
            this.displayGiflLastStepUpDate = DateRender.formatByPattern(getGiflLastStepUpDate(), "",
                    "MMMM dd, yyyy");
        } else {
            this.displayGiflLastStepUpDate = DateRender.formatByPattern(getGiflLastStepUpDate(), "",
                    "MMMM dd, yyyy");
        }

        return displayGiflLastStepUpDate;
    }

    /**
     * @param displayGiflLastStepUpDate
     *            the displayGiflLastStepUpDate to set
     */
    public void setDisplayGiflLastStepUpDate(String displayGiflLastStepUpDate) {
        this.displayGiflLastStepUpDate = displayGiflLastStepUpDate;
    }

    /**
     * @return the displayGiflNextStepUpDate
     */
    public String getDisplayGiflNextStepUpDate() {

        String strDeselectionDate = DateRender.formatByPattern(getGiflDeselectionDate(), "",
                "yyyy-MM-dd");
        String strActivationDate = DateRender.formatByPattern(getGiflActivationDate(), "",
                "yyyy-MM-dd");

        // The activation and deselection dates gate this display exactly as they do for the
        // activation display. The next step-up date is only formatted when both checks pass.
        if (!strDeselectionDate.equals(DEFAULT_DATE)) {
            this.displayGiflNextStepUpDate = NA;
        } else if (strDeselectionDate.equals(DEFAULT_DATE) && strActivationDate.equals(DEFAULT_DATE)) {
            this.displayGiflNextStepUpDate = AWAITING_DEPOSIT;
        } else if (strDeselectionDate.equals(DEFAULT_DATE) && !strActivationDate.equals(DEFAULT_DATE)) {
            this.displayGiflNextStepUpDate = DateRender.formatByPattern(getGiflNextStepUpDate(),
                    "", "MMMM dd, yyyy");
        }

        return displayGiflNextStepUpDate;

    }

    /**
     * @param displayGiflNextStepUpDate
     *            the displayGiflNextStepUpDate to set
     */
    public void setDisplayGiflNextStepUpDate(String displayGiflNextStepUpDate) {
        this.displayGiflNextStepUpDate = displayGiflNextStepUpDate;
    }

    /**
     * @return the displayGiflSelectionDate
     */
    public String getDisplayGiflSelectionDate() {
        // The selection date gets the short yyyy-MM-dd form with no NA rules, the same as the
        // deselection display.
        this.displayGiflSelectionDate = DateRender.formatByPattern(getGiflSelectionDate(), "",
                "yyyy-MM-dd");

        return this.displayGiflSelectionDate;
    }

    /**
     * @param displayGiflSelectionDate
     *            the displayGiflSelectionDate to set
     */
    public void setDisplayGiflSelectionDate(String displayGiflSelectionDate) {
        this.displayGiflSelectionDate = displayGiflSelectionDate;
    }

    /**
     * @return the displayGiflLastStepUpChangeAmt
     */
    public String getDisplayGiflLastStepUpChangeAmt() {

        // Shown as N/A under the same rule as the last step-up date, and also when no change
        // amount was loaded.
        String strLastStepUpDate = DateRender.formatByPattern(getGiflLastStepUpDate(), "",
                "yyyy-MM-dd");
        String strDeselectionDate = DateRender.formatByPattern(getGiflDeselectionDate(), "",
                "yyyy-MM-dd");

        // The null test also guards the toString calls below. Both remaining branches give the
        // plain BigDecimal text; for example, an amount of 125.50 shows as "125.50".
        if (strLastStepUpDate.equals(DEFAULT_DATE) || getGiflLastStepUpChangeAmt() == null) {
            this.displayGiflLastStepUpChangeAmt = NA;
        } else if (strDeselectionDate.equals(DEFAULT_DATE) && !strLastStepUpDate.equals(DEFAULT_DATE)) {

            this.displayGiflLastStepUpChangeAmt = getGiflLastStepUpChangeAmt().toString();
        } else {
            this.displayGiflLastStepUpChangeAmt = getGiflLastStepUpChangeAmt().toString();
        }
        return this.displayGiflLastStepUpChangeAmt;
    }

    /**
     * @param displayGiflLastStepUpChangeAmt
     *            the displayGiflLastStepUpChangeAmt to set
     */
    public void setDisplayGiflLastStepUpChangeAmt(String displayGiflLastStepUpChangeAmt) {
        this.displayGiflLastStepUpChangeAmt = displayGiflLastStepUpChangeAmt;
    }

    /**
     * @return the rateForLastIncomeEnhancement
     */
    public BigDecimal getRateForLastIncomeEnhancement() {
        return rateForLastIncomeEnhancement;
    }

    /**
     * @param rateForLastIncomeEnhancement
     *            the rateForLastIncomeEnhancement to set
     */
    public void setRateForLastIncomeEnhancement(BigDecimal rateForLastIncomeEnhancement) {
        this.rateForLastIncomeEnhancement = rateForLastIncomeEnhancement;
    }

    /**
     * @return the displayRateForLastIncomeEnhancement
     */
    public String getDisplayRateForLastIncomeEnhancement() {

        // A null rate shows NA. Otherwise the rate's toString text goes through
        // NumberUtils.formatIERate and PERCENTAGE is appended to whatever that returns.
        displayRateForLastIncomeEnhancement = (getRateForLastIncomeEnhancement() == null) ? NA
                : NumberUtils.formatIERate(getRateForLastIncomeEnhancement().toString())
                        + PERCENTAGE;
        return displayRateForLastIncomeEnhancement;
    }

    /**
     * @param displayRateForLastIncomeEnhancement
     *            the displayRateForLastIncomeEnhancement to set
     */
    public void setDisplayRateForLastIncomeEnhancement(String displayRateForLastIncomeEnhancement) {
        this.displayRateForLastIncomeEnhancement = displayRateForLastIncomeEnhancement;
    }

}

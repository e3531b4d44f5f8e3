/*
 * Holds one fee row as editable text and turns it into display, edit and numeric forms. The raw
 * amountValue may contain commas; getNonFormattedAmountValue strips them, and every formatting and
 * comparison method starts from that stripped text. amountType picks the branch: "$" gets two
 * fixed decimals with grouping, and any other value gets the percentage patterns. equals and
 * isValueEmpty read the amount through getFeeValueAsDecimal, so a blank or unparseable amount
 * counts as zero there, while getFormatedAmountValue parses with BigDecimal and throws
 * NumberFormatException on unparseable text.
 */
package com.teldelor.pension.service.fee.valueobject;

import com.teldelor.util.render.DateRender;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.DecimalFormat;

import org.apache.commons.lang.StringUtils;

public class FeeDataVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String feeCode;

    private String feeDescription;

    /**
     * Only compared against DOLLOR and PERCENTAGE; null or any other value falls into the
     * non-dollar formatting branches.
     */
    private String amountType;

    /**
     * Stored exactly as set, commas included; it is parsed only when read through the getters
     * below.
     */
    private String amountValue;

    private String notes;

    private int TPAId;

    private Timestamp lastUpdatedTs;

    private String lastUpdatedUserId;

    private String lastUpdatedUserName;

    private String lastUpdatedUserRoleCode;
    
    private String feeCategoryCode;

    private boolean deletedIndicator;

    private int orderNo;

    private long loginProfileId;

    public static final String DOLLOR = "$";

    public static final String PERCENTAGE = "%";

    public static final String ZERO_DECIMAL = "0.00";

    public static final String ZERO = "0";

    private static final String PERCENTAGE_FORMAT = "###0.###";

    private static final String PERCENTAGE_FORMAT_FOR_EDIT_PAGE = "###0.000";

    private static final String DOLLOR_FORMAT = "#,##0.00";

    /**
     * These shared formatters are built from the patterns above, but the methods in this class
     * build a fresh DecimalFormat from the same pattern string on each call instead.
     */
    public static final DecimalFormat DOLLOR_AMOUNT_FORMAT = new DecimalFormat(
            DOLLOR_FORMAT);

    public static final DecimalFormat PERCENTAGE_AMOUNT_FORMAT = new DecimalFormat(
            PERCENTAGE_FORMAT);

    public static final DecimalFormat PERCENTAGE_AMOUNT_FORMAT_FOR_EDIT_PAGE = new DecimalFormat(
            PERCENTAGE_FORMAT_FOR_EDIT_PAGE);

    public FeeDataVO() {
        super();
    }

    public FeeDataVO(String feeCode, String feeDescription, String amountType,
            String amountValue, String notes) {

        this.feeCode = feeCode;
        this.feeDescription = feeDescription;
        this.amountType = amountType;
        this.amountValue = amountValue;
        this.notes = notes;
    }

    public Timestamp getLastUpdatedTs() {
        return lastUpdatedTs;
    }

    public void setLastUpdatedTs(Timestamp lastUpdatedTs) {
        this.lastUpdatedTs = lastUpdatedTs;
    }

    public String getFeeDescription() {
        return feeDescription;
    }

    public void setFeeDescription(String feeDescription) {
        this.feeDescription = feeDescription;
    }

    public String getAmountType() {
        return amountType;
    }

    public void setTPAId(int tpaId) {
        this.TPAId = tpaId;
    }

    public int getTPAId() {
        return this.TPAId;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    /**
     * if amount value is blank it formats it as "0". Strip out the comma for
     * further formatting
     * 
     * @return the formatted amount value
     */
    public String getFormatedAmountValue() {

        // Blank input becomes "0" before parsing, so an empty amount yields "0.00" for "$" and "0"
        // otherwise.
        String value = getNonFormattedAmountValue();

        if (StringUtils.isBlank(this.getNonFormattedAmountValue())) {
            value = BigDecimal.ZERO.toString();
        }

        // Example: "1,234.5" is stripped to "1234.5" and becomes "1,234.50" under "$"; "5.1250"
        // under "%" becomes "5.125", as "###0.###" keeps at most three decimals and drops trailing
        // zeros.
        if (DOLLOR.equals(amountType))
            value = String
                    .valueOf(new DecimalFormat(DOLLOR_FORMAT).format(new BigDecimal(value)));
        else
            value = String
                    .valueOf(new DecimalFormat(PERCENTAGE_FORMAT).format(new BigDecimal(
                            value)));

        return value;
    }

    /**
     * Returns "" for a null or whitespace-only amount; otherwise removes every comma, e.g.
     * "1,234.50" becomes "1234.50", leaving other characters, including surrounding spaces, as
     * they are.
     */
    public String getNonFormattedAmountValue() {
        String value = StringUtils.EMPTY;
        if (StringUtils.isNotBlank(this.amountValue)) {
            value = StringUtils.replace(this.amountValue,",", StringUtils.EMPTY);
        }
        return value;
    }

    /**
     * When get the amount value, if the amount type is % and the amount is
     * numeric, then should display 3 digits after the decimal point, i.e. "5.500".
     * Other wise get the default format of the amount.
     * 
     * Return the amount value with comma delimiter
     * 
     * @return the formatted amount value
     */
    public String getAmountValue() {

        
        String value = getNonFormattedAmountValue();
 
        // isNumeric accepts only digit characters, so only whole-number text is reformatted: "5"
        // with "%" becomes "5.000" and "1234" with "$" becomes "1,234.00", while "5.5" or "-3"
        // comes back only stripped of commas.
        if (StringUtils.isNotBlank(value)
                && StringUtils.isNumeric(value)) {

            if (PERCENTAGE.equals(this.amountType)) {
                value = getFormattedPercentageWithTrailingZeros(value);
            } else {
                value = getFormatedAmountValue();
            }
        }
        return value;
    }

    /**
     * The caller has already checked that the text is all digits, so this BigDecimal parse does
     * not fail; "###0.000" always pads to three decimals.
     */
    private String getFormattedPercentageWithTrailingZeros(String value) {

        // treat the value as big decimal to format
        return String
                .valueOf(new DecimalFormat(PERCENTAGE_FORMAT_FOR_EDIT_PAGE).format(new BigDecimal(
                        value)));
    }

    public void setAmountValue(String amountValue) {

        this.amountValue = amountValue;

    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getLastUpdatedUserId() {
        return lastUpdatedUserId;
    }

    public void setLastUpdatedUserId(String lastUpdatedUserId) {
        this.lastUpdatedUserId = lastUpdatedUserId;
    }

    /**
     * Show "$0.00" if deleted indicator is true and amount type is "$" or show
     * "0%" if deleted indicator is true and amount type is "%".
     * 
     * @return display formatted amount
     */
    public String getDisplayFormattedAmount() {
        String formattedAmount = "";
        // A deleted fee never reaches getFormatedAmountValue, so a stored amount that would not
        // parse does not throw on this path.
        String value = DOLLOR.equals(amountType) ? ZERO_DECIMAL : ZERO;
        if (!this.isDeletedIndicator()) {
            value = this.getFormatedAmountValue();
        }

        // A null stored amount yields "" even for a deleted fee, while a blank but non-null one
        // still shows a zero such as "$0.00".
        if ((null != amountValue)) {
            // The dollar sign is prefixed, e.g. "$1,234.50"; any other type is appended, e.g.
            // "5.125%", and a null type appends nothing through defaultString.
            if (DOLLOR.equals(amountType)) {
                formattedAmount = amountType.concat(value);
            } else
                formattedAmount = value.concat(StringUtils.defaultString(amountType));
        }

        return formattedAmount;
    }

    /**
     * equals only compares values. not all fields.
     * 
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FeeDataVO)) {
            return false;
        }

        FeeDataVO other = (FeeDataVO) obj;
        // The amount is compared numerically after comma removal, so "1,000" equals "1000.00" and
        // a blank amount equals an unparseable one; notes are trimmed with null as "", so null
        // equals "  ". feeCode, ids, order and audit fields are ignored.
        if (StringUtils.equals(feeDescription, other.getFeeDescription())
                && StringUtils.equals(amountType, other.getAmountType())
                && (new BigDecimal(this.getFeeValueAsDecimal()))
                        .compareTo(new BigDecimal(other.getFeeValueAsDecimal())) == 0
                && StringUtils.trimToEmpty(notes).equals(
                        StringUtils.trimToEmpty(other.getNotes()))) {
            return true;
        }

        return false;
    }

    public String getLastUpdatedUserName() {
        return lastUpdatedUserName;
    }

    public void setLastUpdatedUserName(String lastUpdatedUserName) {
        this.lastUpdatedUserName = lastUpdatedUserName;
    }

    public String getLastUpdatedUserRoleCode() {
        return lastUpdatedUserRoleCode;
    }

    public void setLastUpdatedUserRoleCode(String lastUpdatedUserRoleCode) {
        this.lastUpdatedUserRoleCode = lastUpdatedUserRoleCode;
    }

    public String getFeeCode() {
        return feeCode;
    }

    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    public String getFeeCategoryCode() {
        return feeCategoryCode;
    }

    public void setFeeCategoryCode(String feeCategoryCode) {
        this.feeCategoryCode = feeCategoryCode;
    }

    public boolean isDeletedIndicator() {
        return deletedIndicator;
    }

    public void setDeletedIndicator(boolean deletedIndicator) {
        this.deletedIndicator = deletedIndicator;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public long getLoginProfileId() {
        return loginProfileId;
    }

    public void setLoginProfileId(long loginProfileId) {
        this.loginProfileId = loginProfileId;
    }

    /**
     * Reads lastUpdatedTs, so it returns "" until that timestamp is set.
     */
    public String getCreatedTimeStamp() {
        if (this.lastUpdatedTs != null) {
            Date date = new Date(lastUpdatedTs.getTime());
            return DateRender.formatByPattern(date, "", "MM/dd/yyyy hh:mm:ss");
        }
        return "";
    }
    
    public boolean isValueEmpty() {
        // isEmpty does not trim, so notes of "  " make the fee non-empty, while an amount of
        // "0.00", blank or unparseable text all count as empty.
        if (StringUtils.isEmpty(this.getFeeDescription()) &&
                this.getFeeValueAsDecimal() == 0.0 && StringUtils.isEmpty(this.getNotes())) {
            return true;
        }
        return false;
    }

    
    /**
     * Get Fee amount Value as Decimal. Returns 0.0 if the amount value is empty
     * or not a valid number.
     *
     * @return double value of Fee Amount
     */
    public double getFeeValueAsDecimal() {
        // Commas are removed first, e.g. "1,234.5" gives 1234.5; null, blank or text such as
        // "12abc" gives 0.0, the last because the parse exception is swallowed.
        double feeValueAsDecimal = 0.0;
        if (StringUtils.isNotEmpty(this.getNonFormattedAmountValue())) {
            try {
                feeValueAsDecimal = Double.valueOf(this.getNonFormattedAmountValue());
            } catch (NumberFormatException e) {
                // invalid amount value, keep 0.0
            }
        }
        return feeValueAsDecimal;
    }
}

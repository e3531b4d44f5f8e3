/*
 * Builds one report row describing a participant's deferral change, turning raw stored values into
 * display and download strings. The constructor derives everything once: it masks the SSN, turns a
 * null division, employee id or remarks into an empty string, marks the request ad hoc unless its
 * source code is "CI", flags legacy data, picks a creator name from three candidates and fills the
 * processed-by fields. The getters then format on demand, with dates in two patterns, amounts with
 * a dollar sign, percentages with a percent sign and web comments HTML-escaped. After construction
 * only the division and the print flag can change.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.time.FastDateFormat;

public class TaskCenterTransactionDetailsItem implements
        TransactionDetailsDeferral, Serializable, Cloneable {

    /**
     * An ad hoc request whose status is exactly "NA" (case-sensitive) is treated as legacy data.
     */
    private static final String LEGACY_DATA_PROCESSED_STATUS = "NA";

    /**
     * Remarks longer than this are cut to their first 52 characters plus "..." for display, and
     * isRemarksLong applies the same test.
     */
    private static int REMARKS_SHOW_LIMIT = 52;

    /**
     * Display pattern used by getInitiated and getActionDate; FastDateFormat is thread-safe, so
     * one static instance serves every row.
     */
    private static FastDateFormat DATE_FORMAT = FastDateFormat.getInstance("MMM dd, yyyy");

    /**
     * Numeric pattern used by the download getters and by getRequestedDate.
     */
    private static FastDateFormat DOWNLOAD_DATE_FORMAT = FastDateFormat.getInstance("MM/dd/yyyy");

    private static final String NOT_AVAILABLE = "Not Available";

    /**
     * ssn holds the masked form shown on screen, and ssnRaw keeps the unmasked constructor
     * argument.
     */
    private String name, ssn, ssnRaw;

    /**
     * Milliseconds since the epoch, turned into a Date only when formatted.
     */
    private long initiated;

    private String details;

    private long actionDate;

    private String division;

    private String profileId;

    private String lastName;

    private String firstName;

    /**
     * True only when appId is exactly "psw"; it switches the wording in getItemChanged,
     * getChangedBy and the processed-by names.
     */
    private boolean isPSWApplication = false;

    private String middleInitial;

    private String employeeId;

    private String remarks;
    
    private String detailsForDownload;

    private boolean print = false;

    private boolean isADHoc;

    private String createdUserIdType, createdFirstName, createdLastName;

    /**
     * True only for an ad hoc request whose status is "NA"; it makes the processed-by fields read
     * "Not Available".
     */
    private boolean isLegacyData;

    /**
     * The fixed new value is held either as an amount or as a percentage; the value getters take
     * the first non-null field in a fixed order.
     */
    private BigDecimal contribAmt;

    private BigDecimal contribPct;

    private BigDecimal contribOldAmt;

    private BigDecimal contribOldPct;

    private BigDecimal contribIncAmt;

    private BigDecimal contribIncPct;

    /**
     * The status codes "AP" and "DC" drive getStatus, getValueUpdated and genSecondLine.
     */
    private String status, moneyTypeCode,
            processedSourceCode;

    /**
     * Date shown as the requested date for rows that are not ad hoc.
     */
    private long anniversaryDate;

    /**
     * Expects non-null lastName, firstName and contribSrcCode, because each is trimmed, and an ssn
     * that is either null or at least four characters long.
     */
    public TaskCenterTransactionDetailsItem(String appId, String profileId, String lastName,
            String firstName, String middleInitial, String ssn, long created, long processed,
            String status, String contribSrcCode, BigDecimal contribAmt, BigDecimal contribPct,
            BigDecimal contribOldAmt, BigDecimal contribOldPct, BigDecimal contribIncAmt,
            BigDecimal contribIncPct, String moneyTypeCode, String remarks, String division,
            String employeeId, String createdUserIdType, String createdFirstName,
            String createdLastName, String processedUserIdType, String processedSourceCode,
            String processedFirstName, String processedLastName, String alternateCreatedFirstName,
            String alternateCreatedLastName, String fallbackCreatedName, long anniversaryDate) {

        this.createdUserIdType = createdUserIdType;

        this.firstName = firstName;

        this.lastName = lastName;

        this.middleInitial = middleInitial;

        this.profileId = profileId;

        this.ssnRaw = ssn;

        // Keeps only the last four characters, so "123456789" becomes "xxx-xx-6789", and a null
        // ssn becomes "".
        this.ssn = encodeSSN(ssn);

        this.division = division == null ? "" : division;

        this.employeeId = employeeId == null ? "" : employeeId;

        this.remarks = remarks == null ? "" : remarks;

        this.initiated = created;

        this.actionDate = processed;

        // Must come before the legacy check below, which reads isADHoc through isADHocRequest.
        this.isADHoc = isAdHoc(contribSrcCode);

        this.contribAmt = contribAmt;

        this.contribPct = contribPct;

        this.contribOldAmt = contribOldAmt;

        this.contribOldPct = contribOldPct;

        this.contribIncAmt = contribIncAmt;

        this.contribIncPct = contribIncPct;

        // Must come before the processed-by evaluation at the end of the constructor, which reads
        // isLegacyData.
        this.isLegacyData = evaluateLegacyData(status);

        this.status = status;

        this.moneyTypeCode = moneyTypeCode;

        this.processedSourceCode = processedSourceCode;

        this.anniversaryDate = anniversaryDate;

        // Set before the processed-by evaluation, which picks different names for psw rows.
        this.isPSWApplication = "psw".equals(appId);

        // Uses the first candidate with a non-blank last name: created, then alternate. Otherwise
        // the fallback name becomes the last name and the first name stays null. If every
        // candidate is absent, both fields stay null.
        if (createdLastName != null && createdLastName.trim().length() > 0) {
            this.createdFirstName = createdFirstName;

            this.createdLastName = createdLastName;
        } else if (alternateCreatedLastName != null && alternateCreatedLastName.trim().length() > 0) {
            this.createdFirstName = alternateCreatedFirstName;

            this.createdLastName = alternateCreatedLastName;
        } else if (fallbackCreatedName != null) {
            this.createdFirstName = null;
            this.createdLastName = fallbackCreatedName.trim();
        }

        if (middleInitial != null && middleInitial.trim().length() > 0) {

            // For example, "Doe", "Jane" and "Q" give "Doe, Jane Q.", and without a middle initial
            // the result is "Doe, Jane.".
            name = lastName.trim() + ", " + firstName.trim() + " " + middleInitial.trim() + ".";
        } else {
            name = lastName.trim() + ", " + firstName.trim() + ".";
        }

        // Runs last because it depends on both isPSWApplication and isLegacyData.
        evalulateActionTakenMouseOver(processedUserIdType, processedSourceCode, processedFirstName,
                processedLastName);

    }

    /**
     * Evaluates whether the data is legacy data from an ad hoc request.
     * 
     * @param status Processed status of the transaction
     */
    private boolean evaluateLegacyData(String status) {
        return isADHocRequest() && LEGACY_DATA_PROCESSED_STATUS.equals(status);
    }

    private String initiatedByExternal, initiatedByInternal;

    private String initiatedSource;

    /**
     * Source "PS" (in any case) gives "Website". The automated sources PE, IF and FL fill all
     * three fields with "Automated". Any other source fills them with "Not Available" only for
     * legacy data and otherwise leaves them null.
     */
    private void evalulateActionTakenMouseOver(String processedUserIdType,
            String processedSourceCode, String processedFirstName, String processedLastName) {

        if ("PS".equalsIgnoreCase(processedSourceCode)) {

            processedSource = "Website";

            // The user id type is compared case-sensitively and must be non-null when the source
            // is "PS". A type other than "UPE" or "UPI" leaves both processed-by fields null.
            if (processedUserIdType.equals("UPE")) {
                if (isPSWApplication) {
                    processedByInternal = processedLastName + ","
                            + processedFirstName;
                    processedByExternal = processedLastName + ","
                            + processedFirstName;
                } else {
                    processedByInternal = "Plan Sponsor Website";
                    processedByExternal = processedByInternal;
                }
            } else if (processedUserIdType.equals("UPI")) {
                // The internal view names the representative in parentheses, while the external
                // view gets only the generic label.
                processedByInternal = "John Hancock representative(" + processedLastName + ", "
                        + processedFirstName + ")";
                processedByExternal = "John Hancock representative";
            }

        } else if ("PE".equalsIgnoreCase(processedSourceCode)
                || "IF".equalsIgnoreCase(processedSourceCode)
                || "FL".equalsIgnoreCase(processedSourceCode)) {

            processedSource = "Automated";
            processedByInternal = "Automated";
            processedByExternal = "Automated";
        } else {
            if (isLegacyData) {
                processedSource = NOT_AVAILABLE;
                processedByInternal = NOT_AVAILABLE;
                processedByExternal = NOT_AVAILABLE;
            }
        }
    }

    public void resetOptions() {
        print = false;
    }

    /**
     * A null amount gives "$" alone. Otherwise the value goes through a double, so 1234.5 gives
     * "$1,234.50".
     */
    private String encodeAmt(BigDecimal amount) {

        if (amount == null) {
            return "$";
        }

        return "$"
                + TaskCenterTransactionDetailsItem.formatDecimalValue(new Double(
                        amount.doubleValue()), "###,##0.00");
    }

    /**
     * A null percentage gives "%" alone. Otherwise 6.25 gives "6.25%", 5 gives "5%" and 0.1234
     * gives "0.123%".
     */
    private String encodePct(BigDecimal percent) {

        if (percent == null) {
            return "%";
        }

        return TaskCenterTransactionDetailsItem.formatDecimalValue(new Double(
                percent.doubleValue()), "##0.###")
                + "%";
    }

    private String encodeDate(long theDate) {

        Date initiated = new Date(theDate);

        return DATE_FORMAT.format(initiated);
    }

    private String encodeDateForDownload(long theDate) {

        Date initiated = new Date(theDate);

        return DOWNLOAD_DATE_FORMAT.format(initiated);
    }

    private String encodeSSN(String rawSSN) {
        if (rawSSN != null) {
            return "xxx-xx-" + rawSSN.substring(rawSSN.length() - 4);
        }
        return "";
    }

    private boolean isAdHoc(String contribSrcCode) {
        // Case-insensitive after trimming, so " ci " also counts as not ad hoc.
        if ("CI".equalsIgnoreCase(contribSrcCode.trim())) {
            return false;
        }
        return true;
    }

    public boolean isADHocRequest() {
        return isADHoc;
    }

    public String getName() {
        return name;
    }

    public String getSsn() {
        return ssn;
    }

    public String getDetails() {
        return details;
    }

    public String getInitiated() {
        return encodeDate(initiated);
    }

    public String getType() {
        if (isADHocRequest()) {
            return "Deferral change";
        } else {
            return "EZincrease";
        }
    }

    public String getActionDate() {
        return encodeDate(actionDate);
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getSSNRaw() {
        return ssnRaw;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleInitial() {
        return middleInitial;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    /**
     * A 60-character remark comes back as its first 52 characters plus "...", 55 characters in
     * all.
     */
    public String getRemarksForDisplay() {

        if (remarks.length() > REMARKS_SHOW_LIMIT) {
            return remarks.substring(0, REMARKS_SHOW_LIMIT) + "...";
        }

        return remarks;

    }

    public boolean isRemarksLong() {
        return remarks.length() > REMARKS_SHOW_LIMIT;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getInitiatedForDownload() {
        return encodeDateForDownload(initiated);
    }

    public String getActionDateForDownload() {
        return encodeDateForDownload(actionDate);
    }

    public String getDetailsForDownload() {
        return detailsForDownload;
    }

    public String getInitiatedByExternalView() {
        return initiatedByExternal;
    }

    public String getInitiatedByInternalView() {
        return initiatedByInternal;
    }

    public String getInitiatedSource() {
        return initiatedSource;
    }

    public String getProcessedByExternal() {
        return processedByExternal;
    }

    public String getProcessedByInternal() {
        return processedByInternal;
    }

    public String getProcessedSource() {
        return processedSource;
    }

    private String processedByExternal, processedByInternal;

    private String processedSource;

    public boolean isPrint() {
        return print;
    }

    public void setPrint(boolean theValue) {
        print = theValue;
    }

    public BigDecimal getContribAmt() {
        return contribAmt;
    }

    /**
     * @return the contribPct
     */
    public BigDecimal getContribPct() {
        return contribPct;
    }

    /**
     * @return the contribOldAmt
     */
    public BigDecimal getContribOldAmt() {
        return contribOldAmt;
    }

    /**
     * @return the contribOldPct
     */
    public BigDecimal getContribOldPct() {
        return contribOldPct;
    }

    /**
     * @return the contribIncAmt
     */
    public BigDecimal getContribIncAmt() {
        return contribIncAmt;
    }

    /**
     * @return the contribIncPct
     */
    public BigDecimal getContribIncPct() {
        return contribIncPct;
    }

    /**
     * The value used in the "Requested date" column: the initiated date for ad hoc requests,
     * otherwise the anniversary date.
     */
    public String getRequestedDate() {

        // Both branches use the numeric download pattern, not the display pattern.
        if (isADHoc) {
            return DOWNLOAD_DATE_FORMAT.format(new Date(initiated));
        } else {
            return DOWNLOAD_DATE_FORMAT.format(new Date(anniversaryDate));
        }

    }

    /** Value to display in the Changed By column */
    public String getChangedBy() {
        // For psw rows the source is appended, for example "Automated - Automated".
        if (isPSWApplication) {
            return processedByExternal + " - " + processedSource;
        }

        return processedByExternal;
    }

    /** Value to display in the Item Changed column */
    public String getItemChanged() {

        StringBuffer result = null;

        // For example, a row that is not psw, is ad hoc and has money type "eerot" gives "Roth
        // Contribution change request".
        if ("EEROT".equalsIgnoreCase(moneyTypeCode)) {
            result = new StringBuffer("Roth ");
        } else {
            result = new StringBuffer("Before Tax ");
        }

        if (!isPSWApplication) {
            if (isADHoc) {
                result.append("Contribution change request");
            } else {
                result.append("JH EZincrease contribution change");
            }
        } else {
            if (isADHoc) {
                result.append("Participant deferral change request");
            } else {
                result.append("JH EZincrease deferral change");
            }
        }

        return result.toString();
    }

    public boolean genSecondLine() {

        // True only for a declined row.
        return "DC".equals(status);

    }

    /**
     * The comments in plain text. Format is
     * "Plan administrator comments: <comments>" or "Automated message: <comments>".
     */
    public String getComments() {
        // Any other source, including null, is labelled an automated message.
        if ("PS".equalsIgnoreCase(processedSourceCode)) {
            return "Plan administrator comments: " + this.remarks;
        }

        return "Automated message: " + this.remarks;

    }

    /**
     * The comments for the web view. Format is
     * "<strong>Plan administrator comments:</strong> <comments>" or
     * "<strong>Automated message:</strong> <comments>".
     */
    public String getWebComments() {
        if ("PS".equalsIgnoreCase(processedSourceCode)) {
            // Only the remarks are escaped; the bold label is literal markup.
            return "<strong>Plan administrator comments:</strong> "
                    + StringEscapeUtils.escapeHtml4(this.remarks);
        }

        return "<strong>Automated message:</strong> "
                + StringEscapeUtils.escapeHtml4(this.remarks);
    }

    public String getValueBefore() {
        // The old amount wins over the old percentage when both are set.
        if (contribOldAmt != null) {
            return this.encodeAmt(this.contribOldAmt);
        } else if (contribOldPct != null) {
            return this.encodePct(this.contribOldPct);
        }
        return "Not available";
    }

    public String getValueRequested() {
        // The order is new amount, new percentage, percentage increase, then amount increase. For
        // example, only contribIncPct 1 gives "Increased by 1%", and nothing set gives "".
        if (contribAmt != null) {
            return this.encodeAmt(this.contribAmt);
        } else if (contribPct != null) {
            return this.encodePct(this.contribPct);
        } else if (contribIncPct != null) {
            return "Increased by " + this.encodePct(this.contribIncPct);
        } else if (contribIncAmt != null) {
            return "Increased by " + this.encodeAmt(this.contribIncAmt);
        }
        return "";
    }

    public String getValueUpdated() {
        // Only approved rows show an updated value. An approved row holding only an increase gives
        // "Not Available", and any other status gives "".
        if ("AP".equals(status)) {

            if (contribAmt != null || contribPct != null) {
                return getValueRequested();
            }
            return NOT_AVAILABLE;
        }

        return "";
    }

    public String getValueBeforeForDownload() {
        if (contribOldAmt != null) {
            // The download form prints the plain BigDecimal without "$" or grouping, so 1234.50
            // stays "1234.50"; percentages keep their display form.
            return contribOldAmt.toString();
        } else if (contribOldPct != null) {
            return this.encodePct(this.contribOldPct);
        }
        return "Not available";
    }

    public String getValueRequestedForDownload() {
        if (contribAmt != null) {
            // Same order as getValueRequested. Only a fixed amount is printed bare; an amount
            // increase still gets the "$" form.
            return contribAmt.toString();
        } else if (contribPct != null) {
            return this.encodePct(this.contribPct);
        } else if (contribIncPct != null) {
            return "Increased by " + this.encodePct(this.contribIncPct);
        } else if (contribIncAmt != null) {
            return "Increased by " + this.encodeAmt(this.contribIncAmt);
        }
        return "";
    }

    public String getValueUpdatedForDownload() {
        if ("AP".equals(status)) {
            if (contribAmt != null || contribPct != null) {
                return getValueRequestedForDownload();
            }
            return NOT_AVAILABLE;
        }

        return "";
    }

    public String getStatus() {

        if ("AP".equals(status)) {
            return "Approved";
        }

        if ("DC".equals(status)) {
            return "Declined";
        }

        // Any status other than "AP" or "DC", including null, shows "?".
        return "?";

    }

    public String toString() {
        return StaticHelperClass.toString(this);
    }

    /**
     * Formats the value with the given DecimalFormat pattern.
     */
    public synchronized static String formatDecimalValue(Double value, String format) {

        // Builds a new DecimalFormat on each call, and the method is synchronized on the class.
        return new DecimalFormat(format).format(value);
    }
    
}

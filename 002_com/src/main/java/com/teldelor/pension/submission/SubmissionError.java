package com.teldelor.pension.submission;

import java.io.Serializable;

/**
 * One validation message for a submission row, split into warning or error by severity.
 */
public class SubmissionError implements Serializable, Comparable {

    private String type;
    private String field;
    private String fieldDisplayLabel;
    private String code;
    private int severity;
    private int contentId;
    private int rowNumber;
    private boolean params;
    private String value;
    private String argument;

    public SubmissionError(String type, String field, String fieldDisplayLabel, String code, int severity, int contentId, int rowNumber, boolean params, String value, String argument) {

        this.type = type; // Participant Level (PL) or Record Level (RC)
        this.field = field; // Field name (associated with DB field names)
        this.fieldDisplayLabel = fieldDisplayLabel; // Field label text that
                                                    // appears on the screen
        this.code = code; // Error code
        this.severity = severity; // Severity level
        this.contentId = contentId; // Text Message ID
        this.rowNumber = rowNumber; // Row number
        this.params = params; // Indicates if this error has parameters
        this.value = value; // value
        this.argument = argument; // first argument
    }

    public int compareTo(Object arg0) {
        return 1;
    }


    /**
     * @return Returns the code.
     */
    public String getCode() {
        return code;
    }

    public int getContentId() {
        return contentId;
    }

    public int getSeverity() {
        return severity;
    }

    public String getField() {
        return field;
    }

    /**
     * @return Returns the fieldDisplayLabel.
     */
    public String getFieldDisplayLabel() {
        return fieldDisplayLabel;
    }

    /**
     * @return Returns the rowNumber.
     */
    public int getRowNumber() {
        return rowNumber;
    }

    public String getType() {
        return type;
    }

    /**
     * Severity 20 or less is a warning and above 20 is an error, so exactly one of isWarning and
     * isError holds. For example, 20 is a warning and 21 is an error.
     */
    public boolean isWarning() {
        if (severity <= 20)
            return true;

        else
            return false;
    }

    public boolean isError() {
        if (severity > 20)
            return true;

        else
            return false;
    }

    /**
     * @return Returns true if the error is at participant level.
     */
    public boolean isParticipantLevel() {
        // Only exactly "PL" counts; a null or other type gives false.
        return "PL".equals(type);
    }

    /**
     * @return Returns the params flag.
     */
    public boolean hasParams() {
        return this.params;
    }

    /**
     * @return Returns the value.
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value The value to set.
     */
    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * @return Returns the argument.
     */
    public String getArgument() {
        return argument;
    }
    
    /**
     * @param argument The argument to set.
     */
    public void setArgument(String argument) {
        this.argument = argument;
    }


}

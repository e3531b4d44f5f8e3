/*
 * Carries one process control row, looked up by process code: a description plus four value fields
 * of different types (code, date, number, text). Every field is null until set, and nothing here
 * checks which value fields a row fills.
 */
package com.teldelor.pension.service.environment.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Value object of a process control row: control data, looked up by process code, that a
 * process uses while it runs.
 * 
 */
public class ProcessControlVO extends BaseSerializableCloneableObject {

    /**
     * Fixed at 1, so serialization matches instances by this id rather than by a computed one.
     */
    private static final long serialVersionUID = 1L;

    private String processCode;

    private String codeDescription;

    private String codeValue;

    private Date dateValue;

    private BigDecimal numericValue;

    private String textValue;

    public String getProcessCode() {
        return this.processCode;
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public String getCodeDescription() {
        return this.codeDescription;
    }

    public void setCodeDescription(String codeDescription) {
        this.codeDescription = codeDescription;
    }

    public String getCodeValue() {
        return this.codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public Date getDateValue() {
        return this.dateValue;
    }

    /**
     * Keeps the given Date itself, not a copy, so later changes the caller makes to it show
     * through getDateValue.
     */
    public void setDateValue(Date dateValue) {
        this.dateValue = dateValue;
    }

    public BigDecimal getNumericValue() {
        return this.numericValue;
    }

    public void setNumericValue(BigDecimal numericValue) {
        this.numericValue = numericValue;
    }

    public String getTextValue() {
        return this.textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

}

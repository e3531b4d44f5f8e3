package com.teldelor.pension.validator.valueobject;

import java.io.Serializable;

/**
 * One cataloged violation found in a submitted form field: the form and field it was found in,
 * the value that violated, the name of the violation, the name of the field shown in the GUI, and
 * whether the violation is an error (the value is sanitized) or only an alert.
 */
public class ViolationVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean error;
    private String fieldName;
    private String fieldValue;
    private String formName;
    private String guiName;
    private String violationType;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getGuiName() {
        return guiName;
    }

    public void setGuiName(String guiName) {
        this.guiName = guiName;
    }

    public String getViolationType() {
        return violationType;
    }

    public void setViolationType(String violationType) {
        this.violationType = violationType;
    }

    @Override
    public String toString() {
        return "ViolationVO [formName=" + formName + ", fieldName=" + fieldName + ", guiName="
                + guiName + ", violationType=" + violationType + ", error=" + error + "]";
    }
}

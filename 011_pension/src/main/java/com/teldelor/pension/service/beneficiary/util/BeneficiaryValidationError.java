/*
 * Holds one validation finding: an error code, whether it is an error or a warning, and an
 * optional params array. The validator fills that array with the beneficiary number, type name,
 * property name and value. When Java serialization restores an instance, readObject replaces each
 * non-null enum field with the constant of the same name from the current enum.
 */
package com.teldelor.pension.service.beneficiary.util;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.io.IOException;
import java.io.ObjectInputStream;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BeneficiaryValidationError extends BaseSerializableCloneableObject {
    private static final long serialVersionUID = 1L;

    public enum ErrorType {
        error, warning
    }

    private ErrorType errorType;
    private BeneficiaryValidationErrorCode errorCode;
    /**
     * This holds the parameter values specific to this error code/message.
     */
    private Object[] params;
    /**
     * Defaults to the error type with no params.
     */
    public BeneficiaryValidationError(BeneficiaryValidationErrorCode errorCode) {
        this(errorCode, ErrorType.error);
    }

    public BeneficiaryValidationError(BeneficiaryValidationErrorCode errorCode, ErrorType errorType) {
        this(errorCode, errorType, null);
    }

    public BeneficiaryValidationError(BeneficiaryValidationErrorCode errorCode, ErrorType errorType, Object[] params) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.params = params;
    }

    /**
     * Returns the value of errorCode.
     */
    public BeneficiaryValidationErrorCode getErrorCode() {
        return this.errorCode;
    }

    /**
     * Sets the value of errorCode.
     * 
     * @param errorCode The value for errorCode.
     */
    public void setErrorCode(BeneficiaryValidationErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns the value of errorType.
     */
    public ErrorType getType() {
        return this.errorType;
    }

    /**
     * Sets the value of errorType.
     * 
     * @param errorType The value for errorType.
     */
    public void setType(ErrorType errorType) {
        this.errorType = errorType;
    }

    /**
     * The hash depends only on the error code, so a null code makes this throw
     * NullPointerException.
     */
    @Override
    public int hashCode() {
        return this.errorCode.hashCode();
    }

    @Override
    public String toString() {
        // This output is built by reflection, so every field, including params, appears in it.
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * After the default read, a non-null type and a non-null code are each matched by name against
     * their enum's values and reassigned. A null field stays null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        if (this.errorType != null) {
            ErrorType[] types = ErrorType.values();
            String errTypeName = this.errorType.name();
            for (ErrorType errType : types) {
                if (errType.name().equals(errTypeName)) {
                    this.errorType = errType;
                    break;
                }
            }
        }

        BeneficiaryValidationErrorCode[] errorCodes = BeneficiaryValidationErrorCode.values();
        if (this.errorCode != null) {
            String errorCodeName = this.errorCode.name();
            for (BeneficiaryValidationErrorCode checkErrorCode : errorCodes) {
                if (checkErrorCode.name().equals(errorCodeName)) {
                    this.errorCode = checkErrorCode;
                    break;
                }
            }
        }
    }

    /**
     * @return the params
     */
    public Object[] getParams() {
        return params;
    }

    /**
     * @param params the params to set
     */
    public void setParams(Object[] params) {
        this.params = params;
    }
}

/*
 * Rejects a text field whose value contains one configured character or any character outside
 * printable ASCII; an empty value passes. The constructor fixes the field and the character for
 * each instance. isValid reads the field's text with getProperty and scans it character by
 * character.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import org.apache.commons.lang.CharUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Validation rule for invalid character specified by the field.
 *
 */
public class InvalidCharacterRule extends AbstractSingleConditionValidationRule {

    private static final long serialVersionUID = 1L;

    /**
     * Default invalid character.
     */
    public static final char DEFAULT_INVALID_CHARACTER = 63;

    private EmployeeData.Property field;
    private char invalidCharacter;

    /**
     * The constructor.
     * 
     * @param field
     *            The field.
     * @param invalidCharacter
     *            The invalid character.
     * @param errorCode
     *            The associated error code.
     */
    public InvalidCharacterRule(EmployeeData.Property field, char invalidCharacter,
            EmployeeValidationErrorCode errorCode) {
        super(field, errorCode, EmployeeValidationError.ErrorType.error, field.getLabel());
        this.field = field;
        this.invalidCharacter = invalidCharacter;
    }

    @Override
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
            throws SystemException {
        String strValue = null;

        try {
            strValue = employee.getProperty(field);

            if (!StringUtils.isEmpty(strValue)) {
                char[] valueArray = strValue.toCharArray();
                for (char chr : valueArray) {
                    // isAsciiPrintable accepts only codes 32 to 126. A space therefore passes, but
                    // a tab or an accented letter such as é fails even when it is not the
                    // configured character. The scan stops at the first bad character.
                    if (chr == invalidCharacter || !CharUtils.isAsciiPrintable(chr)) {
                        return false;
                    }
                }
            }

            return true;

        } catch (Exception e) {
            // Any exception raised while reading or scanning the value, checked or not, is
            // rethrown as an unchecked IllegalArgumentException that names the field.
            throw new IllegalArgumentException("Can not get the field (" + field + ") value", e);
        }

    }

}

package com.teldelor.pension.service.employee.util;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * An error code with a severity, optional message parameters and the employees it concerns. The
 * hash code comes from the error code alone.
 */
public class EmployeeValidationError extends BaseSerializableCloneableObject {

    public enum ErrorType {

        error, warning;
    }

    private static final long serialVersionUID = 1L;

    private ErrorType type;

    private EmployeeValidationErrorCode errorCode;

    private Object[] params;

    private List<EmployeeData> employees;

    /**
     * Constructs an error from the given error code. The error type defaults to error.
     */
    public EmployeeValidationError(EmployeeValidationErrorCode code)
    {
        this(code, ErrorType.error);
    }

    /**
     * Constructs an error from the given error code and error type
     */
    public EmployeeValidationError(EmployeeValidationErrorCode code, ErrorType type)
    {
        // Starts with no parameters and a new, mutable employee list, so getEmployees does not
        // return null for errors built this way.
        this(code, type, null, new ArrayList<EmployeeData>());
    }

    public EmployeeValidationError(EmployeeValidationErrorCode code, ErrorType type, List<EmployeeData> employees ) {
        this(code,type,null,employees);
    }

    public EmployeeValidationError(
            EmployeeValidationErrorCode code, ErrorType type, Object[] params){
        this(code,type,params,new ArrayList<EmployeeData>());
    }

    public EmployeeValidationError(
            EmployeeValidationErrorCode code, ErrorType type, Object[] params,
            List<EmployeeData> employees) {
        this.errorCode = code;
        this.type = type;
        this.params = params;
        // The employee list is stored as given, not copied, so later changes by the caller show
        // through getEmployees.
        this.employees = employees;
    }
    public EmployeeValidationErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(EmployeeValidationErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorType getType()
    {
        return type;
    }

    public void setType(ErrorType type)
    {
        this.type = type;
    }

    @Override
    public int hashCode()
    {
        // Only the error code is hashed, so errors that differ in type or parameters share a hash.
        // A null error code throws here.
        return errorCode.hashCode();
    }

    @Override
    public String toString()
    {
        // The reflection output includes the params array and the employee list.
        return ToStringBuilder.reflectionToString(this);
    }

    // Override readObject() to ensure that type, errorCode fields are set to
    // the singleton enum instances in the JVM after deserializing.

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // standard serialization processing.
        in.defaultReadObject();

        // now fixup errorcode fields to singleton instances in JVM.
        // type
        if(type != null) {
            // Replaces type with the constant of the same name. If no name matches, the
            // deserialized value is kept.
            for(ErrorType checkErrorType : ErrorType.values()) {
                if(checkErrorType.name().equals(type.name())) {
                    type = checkErrorType;
                    break;
                }
            }
        }

        // A null error code is left null.
        if (errorCode == null) {
            return;
        }
        // errorcode
        for(EmployeeValidationErrorCode checkErrorCode : EmployeeValidationErrorCode.values()) {
            if(checkErrorCode.name().equals(errorCode.name())) {
                errorCode = checkErrorCode;
                return;
            }
        }

    }

    /*
     * Method to get the parameters associated with this error
     */
    public Object[] getParams() {
        return params;
    }

    /*
     * Method to set the parameters associated with this error
     */
    public void setParams(Object[] params) {
        this.params = params;
    }

    public List<EmployeeData> getEmployees() {
        return employees;
    }
}

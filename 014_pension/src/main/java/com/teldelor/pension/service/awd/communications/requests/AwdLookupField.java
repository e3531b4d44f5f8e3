package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

/**
 * An instance of this class represents a configuration of a single field in an
 * AWD "LOOKUP" job request. The required flag allows service to perform
 * validation logic.
 */
public class AwdLookupField extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;
    
    /**
     * The "SSSSSS" part prints the millisecond value left-padded to six digits, so 123 ms appears
     * as 000123.
     */
    protected static final String AWD_DATE_FORMAT_PATTERN = "yyyy-MM-dd-HH.mm.ss.SSSSSS";

    public AwdRequestParameter parameter;

    public boolean required;

    /**
     * Constructor for this class.
     * 
     * @param parameter
     *            the request parameter (FIELD)
     * @param required
     *            flag is true if the field is required for the request job
     */
    public AwdLookupField(AwdRequestParameter parameter, boolean required) {
        super();
        this.parameter = parameter;
        this.required = required;
    }

    /**
     * Getter for the field.
     */
    public AwdRequestParameter getParameter() {
        return parameter;
    }

    /**
     * Getter for the field is required value.
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Marshal's the object value into a String. This method can be overridden
     * to provide field specific semantics (such as data formatting). Current
     * default behavior is to call toString().
     * 
     * @param fieldValue
     * @return will not return null
     */
    public String getFieldStringValue(Object fieldValue) {
        // Null becomes an empty string, so the result is never null; any other value uses its
        // toString().
        String result = null;
        if (fieldValue != null) {
            result = fieldValue.toString();
        }
        else {
            result = "";
        }
        return result;
    }
}

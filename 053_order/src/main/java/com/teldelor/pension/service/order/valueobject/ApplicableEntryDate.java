package com.teldelor.pension.service.order.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/*
 * Holds an applicable entry date value and its type.
 */
public class ApplicableEntryDate extends BaseSerializableCloneableObject {
    /**
     * The only type code defined here. The constructor and setType accept any string, so nothing
     * ties a type to this value.
     */
    public static final String APPLICABLE_ENTRY_DATE_TYPE_PED = "PED";
    
    /**
     * Held as text rather than a Date, so no parsing or format check happens in this class.
     */
    private String applicableDatevalue;
    private String type;
    
    /**
     * Ctor
     * @param value
     * @param type
     */
    public ApplicableEntryDate(String value, String type)
    {
        this.applicableDatevalue = value;
        this.type = type;
    }

    /**
     * @return Returns the applicableDatevalue.
     */
    public String getApplicableDatevalue() {
        return applicableDatevalue;
    }

    /**
     * @param applicableDatevalue The applicableDatevalue to set.
     */
    public void setApplicableDatevalue(String applicableDatevalue) {
        this.applicableDatevalue = applicableDatevalue;
    }

    /**
     * @return Returns the type.
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The type to set.
     */
    public void setType(String type) {
        this.type = type;
    }
    
    
}

/*
 * Maps the two XML warranty status strings to enum constants and back, keeping each constant's XML
 * text in a field.
 */
package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "FiduciaryStandardsWarrantyStatusTypes")
@XmlEnum
public enum FiduciaryStandardsWarrantyStatusTypes {

    @XmlEnumValue("Qualified")
    QUALIFIED("Qualified"),
    /**
     * The XML text contains a space, so it differs from the constant name and valueOf could not
     * look it up.
     */
    @XmlEnumValue("Not Qualified")
    NOT_QUALIFIED("Not Qualified");
    private final String value;

    FiduciaryStandardsWarrantyStatusTypes(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() for an exact, case-sensitive match, so an unknown string or null throws
     * IllegalArgumentException.
     */
    public static FiduciaryStandardsWarrantyStatusTypes fromValue(String v) {
        for (FiduciaryStandardsWarrantyStatusTypes c: FiduciaryStandardsWarrantyStatusTypes.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

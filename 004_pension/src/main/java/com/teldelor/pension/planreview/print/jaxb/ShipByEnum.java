/*
 * Lists the carriers a job may name; the single constant's XML text differs from its Java name.
 * fromValue requires an exact, case-sensitive match and throws IllegalArgumentException otherwise,
 * including for null.
 */
package com.teldelor.pension.planreview.print.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ShipByEnum.
 * 
 */
@XmlType(name = "ShipByEnum")
@XmlEnum
public enum ShipByEnum {

    @XmlEnumValue("FedEx")
    FED_EX("FedEx");
    private final String value;

    ShipByEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ShipByEnum fromValue(String v) {
        for (ShipByEnum c: ShipByEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

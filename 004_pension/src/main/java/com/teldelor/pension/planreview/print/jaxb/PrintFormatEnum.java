/*
 * Lists the print formats a job may request and maps each one to its XML text. fromValue compares
 * exact, case-sensitive text, so input such as "color", or null, fails with an
 * IllegalArgumentException.
 */
package com.teldelor.pension.planreview.print.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PrintFormatEnum.
 */
@XmlType(name = "PrintFormatEnum")
@XmlEnum
public enum PrintFormatEnum {

    @XmlEnumValue("Color")
    COLOR("Color"),
    /**
     * BW has no XmlEnumValue, so JAXB writes its constant name, which here equals its value text.
     */
    BW("BW");
    private final String value;

    PrintFormatEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static PrintFormatEnum fromValue(String v) {
        for (PrintFormatEnum c: PrintFormatEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Enum whose XML text is the constant name itself, so value() and fromValue rely on name() and
 * valueOf.
 */
package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum
@XmlType(name = "NYUSA")
public enum NYUSA {

    NY,
    USA;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
     * null.
     */
    public static NYUSA fromValue(String v) {
        return valueOf(v);
    }

}

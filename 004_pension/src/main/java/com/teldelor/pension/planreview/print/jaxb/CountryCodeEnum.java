/*
 * Lists the two country codes a shipping address may carry; each constant's name is its XML text,
 * and fromValue accepts only those exact names.
 */
package com.teldelor.pension.planreview.print.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CountryCodeEnum.
 * 
 */
@XmlType(name = "CountryCodeEnum")
@XmlEnum
public enum CountryCodeEnum {

    USA,
    CAN;

    public String value() {
        return name();
    }

    public static CountryCodeEnum fromValue(String v) {
        return valueOf(v);
    }

}

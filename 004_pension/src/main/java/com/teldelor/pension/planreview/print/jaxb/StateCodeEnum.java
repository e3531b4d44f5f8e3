package com.teldelor.pension.planreview.print.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StateCodeEnum: the two-letter postal codes of the states, districts and
 * territories of the USA (CountryCodeEnum.USA) and of the provinces and territories of Canada
 * (CountryCodeEnum.CAN).
 * 
 */
@XmlType(name = "StateCodeEnum")
@XmlEnum
public enum StateCodeEnum {

    AL, AK, AZ, AR, CA, CO, CT, DE, DC, FL, GA, HI, ID, IL, IN, IA, KS, KY, LA, ME, MD, MA, MI,
    MN, MS, MO, MT, NE, NV, NH, NJ, NM, NY, NC, ND, OH, OK, OR, PA, RI, SC, SD, TN, TX, UT, VT,
    VA, WA, WV, WI, WY,
    AS, GU, MP, PR, VI, AA, AE, AP,
    AB, BC, MB, NB, NL, NS, NT, NU, ON, PE, QC, SK, YT;

    public String value() {
        return name();
    }

    /**
     * The constant name is the XML value. Unknown text throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static StateCodeEnum fromValue(String v) {
        return valueOf(v);
    }

}

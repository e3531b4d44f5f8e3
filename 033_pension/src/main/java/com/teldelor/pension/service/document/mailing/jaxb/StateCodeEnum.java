package com.teldelor.pension.service.document.mailing.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StateCodeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * <simpleType name="StateCodeEnum">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="AL"/>
 *     <enumeration value="AK"/>
 *     <enumeration value="AZ"/>
 *     <enumeration value="AR"/>
 *     <enumeration value="CA"/>
 *     <enumeration value="CO"/>
 *     <enumeration value="CT"/>
 *     <enumeration value="DE"/>
 *     <enumeration value="FL"/>
 *     <enumeration value="GA"/>
 *     <enumeration value="HI"/>
 *     <enumeration value="ID"/>
 *     <enumeration value="IL"/>
 *     <enumeration value="IN"/>
 *     <enumeration value="IA"/>
 *     <enumeration value="KS"/>
 *     <enumeration value="KY"/>
 *     <enumeration value="LA"/>
 *     <enumeration value="ME"/>
 *     <enumeration value="MD"/>
 *     <enumeration value="MA"/>
 *     <enumeration value="MI"/>
 *     <enumeration value="MN"/>
 *     <enumeration value="MS"/>
 *     <enumeration value="MO"/>
 *     <enumeration value="MT"/>
 *     <enumeration value="NE"/>
 *     <enumeration value="NV"/>
 *     <enumeration value="NH"/>
 *     <enumeration value="NJ"/>
 *     <enumeration value="NM"/>
 *     <enumeration value="NY"/>
 *     <enumeration value="NC"/>
 *     <enumeration value="ND"/>
 *     <enumeration value="OH"/>
 *     <enumeration value="OK"/>
 *     <enumeration value="OR"/>
 *     <enumeration value="PA"/>
 *     <enumeration value="RI"/>
 *     <enumeration value="SC"/>
 *     <enumeration value="SD"/>
 *     <enumeration value="TN"/>
 *     <enumeration value="TX"/>
 *     <enumeration value="UT"/>
 *     <enumeration value="VT"/>
 *     <enumeration value="VA"/>
 *     <enumeration value="WA"/>
 *     <enumeration value="WV"/>
 *     <enumeration value="WI"/>
 *     <enumeration value="WY"/>
 *     <enumeration value="DC"/>
 *     <enumeration value="PR"/>
 *     <enumeration value="VI"/>
 *     <enumeration value="AB"/>
 *     <enumeration value="BC"/>
 *     <enumeration value="MB"/>
 *     <enumeration value="NB"/>
 *     <enumeration value="NL"/>
 *     <enumeration value="NT"/>
 *     <enumeration value="NS"/>
 *     <enumeration value="NU"/>
 *     <enumeration value="ON"/>
 *     <enumeration value="PE"/>
 *     <enumeration value="QC"/>
 *     <enumeration value="SK"/>
 *     <enumeration value="YT"/>
 *     <enumeration value="CH"/>
 *     <enumeration value="GR"/>
 *     <enumeration value="BR"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
@XmlType(name = "StateCodeEnum")
@XmlEnum
public enum StateCodeEnum {

    /**
     * Declared alphabetically, not in schema order. ordinal() and compareTo follow this
     * declaration order, so adding or reordering constants shifts every later ordinal.
     */
    AB,
    AK,
    AL,
    AR,
    AZ,
    BC,
    BR,
    CA,
    CH,
    CO,
    CT,
    DC,
    DE,
    FL,
    GA,
    GR,
    HI,
    IA,
    ID,
    IL,
    IN,
    KS,
    KY,
    LA,
    MA,
    MB,
    MD,
    ME,
    MI,
    MN,
    MO,
    MS,
    MT,
    NB,
    NC,
    ND,
    NE,
    NH,
    NJ,
    NL,
    NM,
    NS,
    NT,
    NU,
    NV,
    NY,
    OH,
    OK,
    ON,
    OR,
    PA,
    PE,
    PR,
    QC,
    RI,
    SC,
    SD,
    SK,
    TN,
    TX,
    UT,
    VA,
    VI,
    VT,
    WA,
    WI,
    WV,
    WY,
    YT;

    /**
     * The XML value is exactly the constant name, such as CA.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. "ca" or an unlisted code throws IllegalArgumentException, and
     * null throws NullPointerException.
     */
    public static StateCodeEnum fromValue(String v) {
        return valueOf(v);
    }

}

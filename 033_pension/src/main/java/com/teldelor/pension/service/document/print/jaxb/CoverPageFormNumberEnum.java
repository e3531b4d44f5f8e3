package com.teldelor.pension.service.document.print.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CoverPageFormNumberEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name=&quot;CoverPageFormNumberEnum&quot;&gt;
 *   &lt;restriction base=&quot;{http://www.w3.org/2001/XMLSchema}string&quot;&gt;
 *     &lt;enumeration value=&quot;GT-P_23334_Annual-GE&quot;/&gt;
 *     &lt;enumeration value=&quot;GT-P_23339_C_MFM-GE&quot;/&gt;
 *     &lt;enumeration value=&quot;GT-P_32689_C_SFM_PEL-GE&quot;/&gt;
 *     &lt;enumeration value=&quot;N/A&quot;/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "CoverPageFormNumberEnum")
@XmlEnum
public enum CoverPageFormNumberEnum {

	@XmlEnumValue("GT-P_23334_Annual-GE")
	GT_P_23334_ANNUAL_GE("GT-P_23334_Annual-GE"), @XmlEnumValue("GT-P_23339_C_MFM-GE")
	GT_P_23339_C_MFM_GE("GT-P_23339_C_MFM-GE"), @XmlEnumValue("GT-P_32689_C_SFM_PEL-GE")
	GT_P_32689_C_SFM_PEL_GE("GT-P_32689_C_SFM_PEL-GE"), @XmlEnumValue("N/A")
	N_A("N/A");
	private final String value;

	CoverPageFormNumberEnum(String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	/**
	 * Matches the XML text exactly, case included. Unknown text throws IllegalArgumentException
	 * carrying that text, and null throws NullPointerException from v.toString().
	 */
	public static CoverPageFormNumberEnum fromValue(String v) {
		for (CoverPageFormNumberEnum c : CoverPageFormNumberEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v.toString());
	}

}

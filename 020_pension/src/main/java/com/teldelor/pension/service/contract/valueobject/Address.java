package com.teldelor.pension.service.contract.valueobject;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * A representation of an address.
 * 
 */
public class Address extends BasePlanData implements Comparable {
	/**
	 * Fixed version id for Java serialization; change it only when older serialized forms must
	 * stop being readable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Positive comparison result if the compared objects order should precede
	 * this one.
	 */
    private static final int PRECEDES = 1;
    /**
	 * Zero comparison result if the compared objects order should be same as
	 * this one.
	 */
    private static final int EQUAL = 0;
    /**
	 * Negative comparison result if the compared objects order should succeed
	 * this one.
	 */
    private static final int SUCCEEDS = -1;
    
    private static final String TILDA_SEPARTOR = "~";
    private static final String COLON=":";
    private static final String COMMA=",";
    private static final String EQUAL_SIGN = "=";
    private static final String SPACE = " ";

    /**
     * Valid address types on a contract.
     */
    public enum Type {
        /**
         * Codes are single letters matched by getAddressTypeForCode; they must stay unique because
         * the first match wins.
         */
        LEGAL("L"), MAILING("M"), COURIER("C"), TRUSTEE("T"), COMBINED("A");
        /**
         * Code used to represent this address type.
         */
        private String code;

        private Type(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * COMBINED is not listed, so indexOf gives -1 for it and compareTo orders it ahead of LEGAL.
     * Arrays.asList makes the list fixed-size, so entries cannot be added or removed, though set
     * still replaces them.
     */
    public static final List<Type> PREFERRED_ORDER = Arrays.asList(new Type[] {
            Type.LEGAL, Type.MAILING, Type.COURIER, Type.TRUSTEE });
    /**
     * Derived from the enum, so changing a code in Type changes these constants too.
     */
    public static final String LEGAL_CODE = Type.LEGAL.getCode();
    public static final String MAILING_CODE = Type.MAILING.getCode();
    public static final String COURIER_CODE = Type.COURIER.getCode();
    public static final String TRUSTEE_CODE = Type.TRUSTEE.getCode();
    /**
     * Length of the leading zip segment; setZipCode hard-codes the same 5, so change both
     * together.
     */
    private static final int ZIP_CODE_SEPARATOR_THRESHOLD = 5;
    private static final String ZIP_CODE_SEPARATOR = "-";
    

    private Address.Type type;
    protected String line1 = StringUtils.EMPTY;
    protected String line2 = StringUtils.EMPTY;
    protected String city = StringUtils.EMPTY;
    protected String stateCode = StringUtils.EMPTY;
    protected String stateName = StringUtils.EMPTY;
    protected String zipCode = StringUtils.EMPTY;
    protected String zipCode1 = StringUtils.EMPTY;
    protected String zipCode2 = StringUtils.EMPTY;
    protected String attention = StringUtils.EMPTY;

    public Address(Address.Type type) {
        this.type = type;
    }

    public Address.Type getType() {
        return this.type;
    }

    public void setType(Address.Type type) {
        this.type = type;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getZipCode() {
        return zipCode;
    }
    
    /**
     * Gets the zip code formatted for display, adding a separator between the
     * first five characters and the rest if necessary.
     * 
     * @return The formatted zip code if possible, or the raw zip code string
     *         otherwise.
     */
    public String getZipCodeDisplay() {
        // Only strings longer than five characters without a hyphen are reformatted: "123456789"
        // becomes "12345-6789", while "12345", "12345-6789" and null come back unchanged.
        if (StringUtils.isNotEmpty(zipCode)
                && zipCode.length() > ZIP_CODE_SEPARATOR_THRESHOLD) {
            if (StringUtils.contains(zipCode, ZIP_CODE_SEPARATOR)) {
                return zipCode;
            } else {
                return new StringBuffer(StringUtils.substring(zipCode, 0,
                        ZIP_CODE_SEPARATOR_THRESHOLD)).append(
                                ZIP_CODE_SEPARATOR).append(
                        StringUtils.substring(zipCode,
                                ZIP_CODE_SEPARATOR_THRESHOLD)).toString();
            }
        }
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
        // zipCode keeps a null as null, but the parts become empty strings. substring tolerates
        // short input, so "1234" gives "1234" and "", and "12345-6789" gives "12345" and "-6789"
        // with the hyphen kept.
        String nonNullZip = StringUtils.defaultString(zipCode);
        zipCode1 = StringUtils.substring(nonNullZip, 0, ZIP_CODE_SEPARATOR_THRESHOLD);
        zipCode2 = StringUtils.substring(nonNullZip, ZIP_CODE_SEPARATOR_THRESHOLD);
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    /**
     * Indicates whether or not the specified address "equals" the
     * current instance, ignoring the type.
     * 
     * @param target The object to check.
     * @return True if the object "equals" the current instance, ignoring the
     * type.
     */
    public boolean collapseEquals(Address target) {
        if (target == null) {
            return false;
        }

        // Exact, case-sensitive match on the street, city, state and zip fields, including
        // stateName. Type and attention are ignored, and null matches only null.
        return new EqualsBuilder().append(line1, target.line1).append(line2,
                target.line2).append(city, target.city).append(stateCode,
                target.stateCode).append(stateName, target.stateName).append(
                zipCode, target.zipCode).isEquals();
    }

    /**
     * Gets the {@link Type} for the specified code.
     * 
     * @param code The address code for which the type should be retrieved.
     * @return The type for the code or null if no type matches the code.
     */
    public static Address.Type getAddressTypeForCode(String code) {
        // Linear scan of all types including COMBINED; a null or unknown code returns null, so
        // callers must handle a missing type.
        for (Type type : Type.values()) {
            if (StringUtils.equals(type.getCode(), code)) {
                return type;
            }
        }
        return null;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean doErrorCodesExist() {
        // Addresses never carry error, warning or alert codes, so all three checks always report
        // false.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean doWarningCodesExist() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean doAlertCodesExist() {
        return false;
    }

    /**
     * Natural comparison of address objects utilizes the
     * <code>PREFERRED_ORDER</code>, but also sorts "fake" (blank) addresses
     * after the others.
     * 
     */
    @Override
    public int compareTo(Object object) {
        // Null or a non-Address throws ClassCastException rather than returning an order.
        if ((object == null) || !(object instanceof Address)) {
            throw new ClassCastException("Can only compare with Address objects!");
        }

        Address that = (Address) object;
        // A line1 of exactly "No address on record" marks a placeholder. The match is
        // case-sensitive and untrimmed, and placeholders sort after every real address.
        boolean thisIsBlank = StringUtils.equals(this.getLine1(),
        "No address on record");
        boolean thatIsBlank = StringUtils.equals(that.getLine1(),
        "No address on record");

        if (thisIsBlank && !thatIsBlank) {
            return PRECEDES;
        } else if (!thisIsBlank && thatIsBlank) {
            return SUCCEEDS;
        }

        // Types missing from PREFERRED_ORDER, COMBINED or null, get index -1 and so sort before
        // LEGAL; two such addresses compare equal. Example: MAILING (1) against TRUSTEE (3)
        // returns -1, so MAILING comes first.
        int thisIndex = PREFERRED_ORDER.indexOf(this.getType());
        int thatIndex = PREFERRED_ORDER.indexOf(that.getType());
        if (thisIndex == thatIndex) {
            return EQUAL;
        }
        return thisIndex < thatIndex ? SUCCEEDS : PRECEDES;

    }

    /**
     * Checks whether this address is blank or not. Invokes
     * <code>StringUtils.isEmpty()</code> method on each of the fields.
     * 
     * @return <code>true</code> if and only if all the fields of this
     *         address are empty; <code>false</code> otherwise.
     */
    public boolean isBlank() {
        // stateName and attention are not checked, and the placeholder line1 counts as non-blank.
        return StringUtils.isEmpty(this.getLine1())
                && StringUtils.isEmpty(this.getLine2())
                && StringUtils.isEmpty(this.getCity())
                && StringUtils.isEmpty(this.getStateCode())
                && StringUtils.isEmpty(this.getZipCode());
    }
    
    /**
     * Checks whether an address of the same type differs from this one,
     * ignoring case and surrounding whitespace.
     */
    public boolean isAddressChanged(Object obj) {

            // obj must be an Address or null; any other type throws ClassCastException at the
            // cast.
            if (this == obj) {
                    return false;
            }
            final Address other = (Address) obj;
            // Different types, a null type on this address or a null argument all report no
            // change; fields are compared only between addresses of the same type.
            if (type != null && obj != null) {
                    if (type.equals(other.type)) {
                            if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.line1), StringUtils.trimToEmpty(other.line1))) {

                                    return true;
                            }
                            if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.line2), StringUtils.trimToEmpty(other.line2))) {
                                    return true;
                            }
                            if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.city), StringUtils.trimToEmpty(other.city))) {
                                    return true;
                            }
                            if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.stateCode), StringUtils.trimToEmpty(other.stateCode))) {
                                    return true;
                            }
                            // stateName and attention are not compared here, unlike
                            // equalsIgnoreCase, which includes stateName.
                            if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.zipCode), StringUtils.trimToEmpty(other.zipCode))) {
                                    return true;
                            }
                    }

            }
            return false;
    }

    /**
     * Compare 2 addresses ignoring case; two blank addresses are equal.
     */
	public boolean equalsIgnoreCase(Address address) {
		if (address == null) return false;
		// Two blank addresses are equal even if their stateName or attention differ, since isBlank
		// ignores those.
		if (this.isBlank() && address.isBlank()) {
			return true;
		}
		
		if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.line1), StringUtils.trimToEmpty(address.getLine1()))) {
			return false;
		}
		if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.line2), StringUtils.trimToEmpty(address.getLine2()))) {
			return false;
		}
		if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.city), StringUtils.trimToEmpty(address.getCity()))) {
			return false;
		}
		if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.stateCode), StringUtils.trimToEmpty(address.getStateCode()))) {
			return false;
		}
		if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.stateName), StringUtils.trimToEmpty(address.getStateName()))) {
			return false;
		}
		if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.zipCode), StringUtils.trimToEmpty(address.getZipCode()))) {
			return false;
		}
			
		return true;
	}
    
    /**
     * Builds the address fields joined by a tilde, using a space for blank fields.
     */
    public String getAddressChangedValue(){
         // Always five fields joined by four tildes; blank fields become one space, so an
         // all-empty address yields " ~ ~ ~ ~ ".
         StringBuffer buffer=new StringBuffer();
         buffer.append(getAlternateAddressLine(StringUtils.trimToEmpty(this.line1)));
         buffer.append(TILDA_SEPARTOR);
         buffer.append(getAlternateAddressLine(StringUtils.trimToEmpty(this.line2)));
         buffer.append(TILDA_SEPARTOR);
         buffer.append(getAlternateAddressLine(StringUtils.trimToEmpty(this.city)));
         buffer.append(TILDA_SEPARTOR);
         buffer.append(getAlternateAddressLine(StringUtils.trimToEmpty(this.stateCode)));
         buffer.append(TILDA_SEPARTOR);
         buffer.append(getAlternateAddressLine(StringUtils.trimToEmpty(this.zipCode)));
         return buffer.toString();
    }

    private String getAlternateAddressLine(String addrLine) {
		// Whitespace-only input also maps to a single space, so every field stays non-empty.
		if (StringUtils.isNotBlank(addrLine)) {
			return addrLine;
		} else {
			return SPACE;
		}
	}
    
 private static final String LINE_1="LINE_1";
 private static final String LINE_2="LINE_2";
 private static final String CITY="CITY";
 private static final String STATE="STATE";
 private static final String ZIP_CODE="ZIP_CODE";
 private static final String ADDRESS_TYPE="ADDRESS_TYPE";
    
    /**
     * Builds a log entry of the fields of this address that differ from the
     * given address.
     */
public String getAddressChangeLog(Address address)
{
	 StringBuffer buffer =new StringBuffer("[");
	 buffer.append(ADDRESS_TYPE);
	 buffer.append(EQUAL_SIGN);
	 // Requires a non-null type; the type code is always logged first, even when no field is
	 // compared.
	 buffer.append(this.getType().getCode());
	 // A null argument or a blank address ends the entry with only the type, for example
	 // "[ADDRESS_TYPE=L]".
	 if(null==address || isBlank()){return buffer.append("]").toString();}
	 // Each differing field, compared trimmed and case-insensitively, adds ",NAME=value" with this
	 // address's value, for example "[ADDRESS_TYPE=M,LINE_1=1 Main St,ZIP_CODE=12345]". stateName
	 // is not compared.
	 if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.line1),StringUtils.trimToEmpty(address.getLine1()))) {
	 buffer.append(COMMA);	
	 buffer.append(LINE_1);
	 buffer.append(EQUAL_SIGN);
	 buffer.append(getAlternateAddressLine(StringUtils.trimToEmpty(this.line1)));
	 }
	 if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.line2), StringUtils.trimToEmpty(address.getLine2())))
	 {
	 buffer.append(COMMA);
	 buffer.append(LINE_2);
	 buffer.append(EQUAL_SIGN);
	 buffer.append(getAlternateAddressLine(StringUtils.trimToEmpty(this.line2)));
	 }
	 if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.city), StringUtils.trimToEmpty(address.getCity()))) 
	 {
	 buffer.append(COMMA);	
	 buffer.append(CITY);
	 buffer.append(EQUAL_SIGN);
	 buffer.append(getAlternateAddressLine(StringUtils.trimToEmpty(this.city)));
	 }
	 if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.stateCode), StringUtils.trimToEmpty(address.getStateCode())))
	 { 
	 buffer.append(COMMA);	
	 buffer.append(STATE);
	 buffer.append(EQUAL_SIGN);
	 buffer.append(getAlternateAddressLine(StringUtils.trimToEmpty(this.stateCode)));
	 }
	 if (!StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(this.zipCode),StringUtils.trimToEmpty(address.getZipCode())))
	 {
	 buffer.append(COMMA);	
	 buffer.append(ZIP_CODE);
	 buffer.append(EQUAL_SIGN);
	 buffer.append(getAlternateAddressLine(StringUtils.trimToEmpty(this.zipCode)));
	 }
	 buffer.append("]");
	return buffer.toString();
}
}

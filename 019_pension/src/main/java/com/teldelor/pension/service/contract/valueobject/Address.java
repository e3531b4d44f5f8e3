package com.teldelor.pension.service.contract.valueobject;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * Represents an Address object for a plan.
 */
public class Address extends BasePlanData implements Comparable {

    private static final long serialVersionUID = 1L;

    /**
     * The values are used as compareTo results. PRECEDES is positive, so the object returning it
     * sorts after the other in an ascending sort, and SUCCEEDS (negative) sorts before it.
     */
    private static final int PRECEDES = 1;
    private static final int EQUAL = 0;
    private static final int SUCCEEDS = -1;

    /**
     * Type (i.e. categories) of Address.
     */
    public enum Type {
        /**
         * COMBINED is not in PREFERRED_ORDER, so compareTo gives it index -1 and ranks it ahead of
         * LEGAL.
         */
        LEGAL("L"), MAILING("M"), COURIER("C"), TRUSTEE("T"), COMBINED("A");
        
        private String code;
        
        private Type(String code) {
            this.code = code;
        }
        
        public String getCode() {
            return this.code;
        }
    };

    /**
     * Order that we prefer the addresses to be returned.
     */
    public static final List<Type> PREFERRED_ORDER = Arrays.asList(Type.LEGAL, Type.MAILING, Type.COURIER,
            Type.TRUSTEE);

    // TODO: This is the value of address type on the Address object.
    // Let the Address object serialize itself to the proper string value
    // such that it is not necessary to declare these public static Strings.
    public static final String LEGAL_CODE = Type.LEGAL.getCode();
    public static final String MAILING_CODE = Type.MAILING.getCode();
    public static final String COURIER_CODE = Type.COURIER.getCode();
    public static final String TRUSTEE_CODE = Type.TRUSTEE.getCode();
    
    
    /**
     * Zip codes longer than this many characters get ZIP_CODE_SEPARATOR inserted after the fifth
     * character.
     */
    private static final int ZIP_CODE_SEPARATOR_THRESHOLD = 5;
    private static final String ZIP_CODE_SEPARATOR = "-";
    
    private Type type;
    /**
     * All text fields start as "", so a new instance is blank and returns no nulls until a setter
     * stores one.
     */
    protected String line1 = "";
    protected String line2 = "";
    protected String city = "";
    protected String stateCode = "";
    protected String stateName = "";
    protected String zipCode = "";
    protected String attention = "";

    /**
     * Constructs an instance of Address. 
     * @param type
     */
    public Address(Type type) {
        this.type = type;
    }

    /**
     * Returns the type
     * @return the type
     */
    public Type getType() {
        return type;
    }
    
    /**
     * Sets the type
     * @param type the type to set
     */
    public void setType(Type type) {
        this.type = type;
    }

    /**
     * @return Returns the line1.
     */
    public String getLine1() {
        return line1;
    }

    /**
     * @param line1
     *            The line1 to set.
     */
    public void setLine1(String line1) {
        this.line1 = line1;
    }

    /**
     * @return Returns the line2.
     */
    public String getLine2() {
        return line2;
    }

    /**
     * @param line2
     *            The line2 to set.
     */
    public void setLine2(String line2) {
        this.line2 = line2;
    }

    /**
     * @return Returns the city.
     */
    public String getCity() {
        return city;
    }

    /**
     * @param city
     *            The city to set.
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @return Returns the stateCode.
     */
    public String getStateCode() {
        return stateCode;
    }

    /**
     * @param stateCode
     *            The stateCode to set.
     */
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * @return Returns the zipCode.
     */
    public String getZipCode() {
        return zipCode;
    }
    
    /**
     * @return the zip code as displayed (separating the last 4 digits into a new field and separating it with a "-").
     */
    public String getZipCodeDisplay() {
        String zip = zipCode;
        
        if (StringUtils.isNotEmpty(zip) && (zip.length() > ZIP_CODE_SEPARATOR_THRESHOLD)) {
            // Example: "123456789" becomes "12345-6789". A zip of five characters or fewer, empty
            // or null is returned unchanged.
            zip = new StringBuffer(StringUtils.substring(zip, 0, ZIP_CODE_SEPARATOR_THRESHOLD))
                                .append(ZIP_CODE_SEPARATOR)
                                .append(StringUtils.substring(zip, ZIP_CODE_SEPARATOR_THRESHOLD))
                                .toString();
        }
        
        return zip;
    }

    /**
     * @param zipCode
     *            The zipCode to set.
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
    
    /**
     * @return Returns the attention.
     */
    public String getAttention() {
        return attention;
    }

    /**
     * @param attention
     *            The attention to set.
     */
    public void setAttention(String attention) {
        this.attention = attention;
    }

    /*
     * Compares the address fields only, ignoring the type and attention.
     */
    public boolean collapseEquals(Address target) {
        if (target == null) {
            return false;
        }

        // EqualsBuilder accepts null fields on either side. stateName is compared here even though
        // isBlank ignores it.
        return new EqualsBuilder().append(line1, target.line1).append(line2, target.line2).append(city, target.city)
                .append(stateCode, target.stateCode).append(stateName, target.stateName).append(zipCode, target.zipCode)
                .isEquals();
    }

    /**
     * Returns the AddressType for the supplied <code>code</code>
     * @param code the code of the AddressType requested
     * @return the associated AddressType or null if no association found
     */
    public static Type getAddressTypeForCode(String code) {
        // Linear scan of every constant. A null or unknown code matches nothing and falls through
        // to null.
        for (Type type : Type.values()) {
            if (StringUtils.equals(type.getCode(), code)) {
                return type;
            }
        }
        return null;
    }

    /**
     * @return Returns the stateName.
     */
    public String getStateName() {
        return stateName;
    }

    /**
     * @param stateName
     *            The stateName to set.
     */
    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    /**
     * Overrides to function to always return False.
     */
    @Override
    public boolean doErrorCodesExist() {
        return false;
    }

    /**
     * Overrides to function to always return False.
     */
    @Override
    public boolean doWarningCodesExist() {
        return false;
    }

    /**
     * Overrides to function to always return False.
     */
    @Override
    public boolean doAlertCodesExist() {
        return false;
    }

    /**
     * {@inheritDoc}
     * 
     * Compares other based on preference where LEGAL has the highest precedence and TRUSTEE the lowest.
     * 
     * If this is incomplete then it sorts after other, and if other is incomplete then it sorts before other.
     * 
     * 
     */
    public int compareTo(Object o) {
        if (o != null && o instanceof Address) {
            
            Address that = (Address) o;
         
            // An address is incomplete only if line1 equals this exact case-sensitive text. A null
            // line1 counts as complete.
            boolean thisIncompleteAddress = StringUtils.equals(getLine1(), "No address on record");
            boolean thatIncompleteAddress = StringUtils.equals(that.getLine1(), "No address on record");


            // Incomplete addresses sort after complete ones. Two incomplete addresses fall through
            // to the type order.
            if (thisIncompleteAddress && !thatIncompleteAddress) {
                return PRECEDES;
            }

            if (!thisIncompleteAddress && thatIncompleteAddress) {
                return SUCCEEDS;
            }
            
            // indexOf returns -1 for COMBINED or a null type, so those sort before LEGAL.
            int thisOrdinal = PREFERRED_ORDER.indexOf(getType());
            int thatOrdinal = PREFERRED_ORDER.indexOf(that.getType());
            if (thisOrdinal == thatOrdinal) {
                return EQUAL;
            }
            // A lower preferred index returns SUCCEEDS (-1), which places LEGAL first and TRUSTEE
            // last in ascending order.
            return thisOrdinal < thatOrdinal ? SUCCEEDS : PRECEDES;
        }
        else {
            // A null argument also ends up here and raises ClassCastException, not
            // NullPointerException.
            throw new ClassCastException("Can only compare with Address objects!");
        }
    }
    
    /** Tests whether none of the relevant fields are set. */
    public boolean isBlank() {
        // stateName and attention are not checked, so an address holding only those counts as
        // blank.
        return StringUtils.isEmpty(getLine1())
                && StringUtils.isEmpty(getLine2())
                && StringUtils.isEmpty(getCity())
                && StringUtils.isEmpty(getStateCode())
                && StringUtils.isEmpty(getZipCode());
    
    }

}

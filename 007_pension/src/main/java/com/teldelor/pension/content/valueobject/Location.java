package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.IrrecoverableException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Type safe enumeration of different locations.
 */
public class Location implements Serializable {

    /**
     * The constructor is private, so these three constants are the only instances. USA and US are
     * distinct, with different abbreviations.
     */
    public static final Location USA = new Location("USA");
    public static final Location NEW_YORK = new Location("NY");
    public static final Location US = new Location("US");
    
    /**
     * Map containing the supported locations.
     */
    private static Map supportedLocations = new HashMap();
    
    /** The abbreviation for the location. */
    private String abbreviation;

    static {
        // This block must stay below the constants and the map field. Static initialisers run in
        // textual order, so moving it up would put into a null map. Keys are upper case, which is
        // what the lookup expects after converting its input.
        supportedLocations.put(USA.getAbbreviation(), USA);
        supportedLocations.put(NEW_YORK.getAbbreviation(), NEW_YORK);
        supportedLocations.put(US.getAbbreviation(), US);
    }
    
    /**
     * Return the location defined by that abbreviation. The abbreviation
     * passed in will be converted to upper case.
     * @param abbreviation The abbreviation. Case-insensitive.
     * @return The location.
     * @throws IrrecoverableException if no location is defined by that
     * abbreviation.
     */
    public static Location valueOfForAbbreviation(String abbreviation) {
        
        // A null abbreviation stays null. HashMap allows a null key lookup, so null reaches the
        // exception below rather than a NullPointerException.
        String upperCaseAbbreviation = abbreviation != null ? 
                abbreviation.toUpperCase()  : null;
        if (supportedLocations.containsKey(upperCaseAbbreviation)) {
            return (Location) supportedLocations.get(upperCaseAbbreviation);
        } else {
            // The message shows the abbreviation as passed in, before case conversion.
            throw new IrrecoverableException("Location for abbreviation[" + abbreviation + "] not supported.");
        }
    }
    
    /**
     * Returns the abbreviation of the location.
     * @return The abbreviation.
     */
    public String getAbbreviation() {
        return abbreviation;
    }
    
    /**
     * Sets the abbreviation for the location.
     * @param abbreviation The abbreviation.
     */
    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }
    
    /**
     * Compares the location to that object, based on the abbreviation of the
     * location.
     * @param that The object to compare to.
     * @return True if the location and that are the same class, and that the
     * abbreviations of the locations are the same.
     */
    public boolean equals(Object that) {
        boolean isEqual = false;
        
        if ((that != null) && getClass().equals(that.getClass())) {
            // The identity check is only a shortcut. Two instances with the same abbreviation also
            // compare equal.
            isEqual = this == that || abbreviation.equals(((Location) that).abbreviation);
        }
        
        return isEqual;
    }
    
    /**
     * Returns the hashcode for the abbreviation.
     * @return The hashcode for the abbreviation.
     */
    public int hashCode() {
        // Must stay consistent with equals, which also depends only on the abbreviation.
        return abbreviation.hashCode();
    }
    
    /**
     * Returns a display friendly description of the Location.
     * @return A display friendly description of the Location.
     */
    public String toString() {
        return "Abbreviation: " + abbreviation;
    }
    
    /**
     * Constructs a location with the given abbreviation.
     * @param abbreviation The abbreviation.
     */
    private Location(String abbreviation) {
        this.abbreviation = abbreviation;
    }
}

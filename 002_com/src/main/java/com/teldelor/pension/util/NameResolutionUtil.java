package com.teldelor.pension.util;

import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * This class resolves names so that we use a standard name in our software.
 *
 */
public class NameResolutionUtil 
{
    /** Mapping table that is used for matching name variations in country field. */
    protected static HashMap<String,String> countryNameResolutionTable = new HashMap<String,String>();

    public static final String USA_NAME = "USA";

    /**
     * Keys must already be in processKey form, lower case with single spaces. A key with capitals
     * or doubled spaces could never match.
     */
    static
    {
        // Blank or all-space input reduces to the empty key, so it is treated as USA.
        countryNameResolutionTable.put("", "USA");
        countryNameResolutionTable.put("united states", "USA");
        countryNameResolutionTable.put("usa", "USA");

        countryNameResolutionTable.put("united states of america", "USA");
        countryNameResolutionTable.put("u.s.a.", "USA");
        countryNameResolutionTable.put("u.s.", "USA");
        countryNameResolutionTable.put("us", "USA");
        countryNameResolutionTable.put("united states of ame", "USA");
    }

    /**
     * Determines whether the passed in country string is equivalent to the USA.
     *
     * @param country the country string representing the field to be tested.
     *
     * @return <code>true</code> when <code>country</code> represents the USA or is null; <code>false</code>
     * if not.
     */
    public static boolean isUSA(String country)
    {
        // A missing country counts as the USA, the same as in getCountryName.
        if(country == null)
        {
            return true;
        }

        return USA_NAME.equals(countryNameResolutionTable.get(processKey(country)));
    }

    /**
     * Get the standard country name for the passed in country string.
     *
     * @param country the country string representing the field to determine the name of.
     *
     * @return  Standard country name if country was found in the
     *          list of resolvable country names.  Otherwise return
     *          the passed in country name string.
     */
    public static String getCountryName(String country)
    {
        if (country == null)
        {
            return USA_NAME;
        }

        String name = countryNameResolutionTable.get(processKey(country));

        // Input that does not match is returned as passed, without trimming or lower-casing.
        return (name == null ? country : name);
    }

    /**
     * Collapses runs of spaces in a string into single spaces and drops leading and trailing spaces.
     *
     * @param s The string to normalize.
     */
    public static String removeSpaces(String s)
    {
        String returnValue =  "";

        if (s != null)
        {
            // Only ' ' is a delimiter, so tabs inside the string stay in the tokens. For example,
            // "  united   states " becomes "united states".
            StringTokenizer st = new StringTokenizer(s, " ", false);

            while(st.hasMoreElements())
            {
                if(returnValue.length() > 0)
                {
                    returnValue += " " + st.nextElement();
                }
                else
                {
                    returnValue += st.nextElement();
                }
            }
        }
        return returnValue;
    }

    /**
     * Creates a key for our map from input strings, representing the white space-normalized and lower case version
     * of the passed in string.
     *
     * @param name the string to be normalized.
     *
     * @return the string containing the key to use in the internal map.
     */
    protected static String processKey(String name)
    {
        // trim removes all control characters and spaces at both ends. toLowerCase uses the
        // default locale.
        return removeSpaces(name.trim().toLowerCase());
    }
}

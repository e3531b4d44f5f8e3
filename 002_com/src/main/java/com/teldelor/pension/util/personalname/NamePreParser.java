package com.teldelor.pension.util.personalname;

/**
 * Interface for a name preparser.  Pre-parsing is intended to remove unwanted
 * characters (extra spaces, commas, etc.) that interfere with the parsing
 * process.  For example, reformatting
 * <pre>Doe , Jane</pre>
 * as 
 * <pre>Doe,Jane</pre>
 */
interface NamePreParser {
    /**
     * Method to strip unwanted characters (extra spaces, commas, etc.) from the
     * input name.
     * @param rawName raw, unparsed name
     * @return parser-friendly name string
     */
    String preParse(String rawName);
}

package com.teldelor.pension.util.personalname;

import java.text.ParseException;
import java.util.Map;

/**
 * Interface for a name parser.  Given an input name string, the parser attempts
 * to extract name components (first, last name, etc.)  from the string.
 */
public interface NameParser {
    /**
     * Parse the given name into it's individual components (first,
     * last, etc.).  
     */
    void parseName(String name) throws ParseException;

    /**
     * Returns individual name componenets after parsing.
     */
    Map<NameComponent, String> getNameComponents();
}

package com.teldelor.pension.util.personalname;

import java.text.ParseException;

/**
 * Interface for a name parsing rule. A ParsingRule locates fields such as 
 * surname, middle initial, given name, etc..
 * 
 * A parsing rule successively tries to locate one or more fields in the name
 * and breaks the name into fields until the name is completely parsed, or no
 * adequate match toward parsing occurs.
 */
interface ParsingRule {
    /** Parse the given name into surname and first name components. */
    void parse(ParsedName name) throws ParseException;
}

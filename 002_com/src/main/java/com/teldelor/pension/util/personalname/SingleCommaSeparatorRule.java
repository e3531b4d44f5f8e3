package com.teldelor.pension.util.personalname;

import java.text.ParseException;

/**
 * Parsing rule to identify the presence of a single commma separator in the 
 * name string.  A single comma separator usually means that the given name is
 * first followed by a comma and the surname.  However, the presence of a 
 * single comma may also indicate that the name is in surame first format with
 * a surname suffix at the end. (TODO this second case should be fixed.)  The
 * presence of a commma at the end of the string means that no given name 
 * is given, so the previous rule fails.
 */
class SingleCommaSeparatorRule implements ParsingRule {
    
    private static final int NOT_FOUND = -1;
    
    /**
     * Applies the rule to the given name
     */
    public void parse(ParsedName name) throws ParseException {
        // With no comma the rule changes nothing, so the surname end stays unset for later rules.
        int separatorPosition = NOT_FOUND;
        int secondSeparatorPosition = NOT_FOUND;

        // Find separator between given name and surname.  Break out at the 
        // second separator found.
        for (int i = 0; i < name.getComponentEndPosition(NameComponent.Given) - 1; i++) {
            // getDelimiter(i) is the delimiter between tokens i and i+1, so only delimiters inside
            // the given-name span are checked.
            if (name.getDelimiter(i) == ',') {
                if (separatorPosition == NOT_FOUND) {
                    separatorPosition = i;
                } else if (secondSeparatorPosition == NOT_FOUND) {
                    secondSeparatorPosition = i;
                    // Scanning stops at the second comma, since only its presence matters.
                    break;
                }
            }
        }
        // If there is a second separator, this is not the rule to apply.  One
        // possible case that gives rise to multiple separators is the following:
        //
        //     John Doe, Jr.
        //
        // Unfortunately, there is no syntactically correct way to handle this
        // without risking parsing a name like
        //    John, Doe Jr.
        //
        // We could look for an appropriate surname suffix followed by a period:
        //     "Jr."
        // However, too many samples would be left in a state where the parser
        // would leave components unassigned.
        if (secondSeparatorPosition != NOT_FOUND) {
            // Two or more commas fail the parse. The offset is the delimiter index of the second
            // comma.
            throw new ParseException("Second comma separator found",
                    secondSeparatorPosition);
        }
        
        // Allow components to be formed by tokens argound the commma separator
        if (separatorPosition != NOT_FOUND) {
            // Updates component marks that have been determined for the surname and given name
            name.setComponentEndPosition(separatorPosition + 1, NameComponent.Surname);
            // For example, "Doe,Jane A" has its comma at delimiter 0, so the surname is token 0
            // (Doe) and the given name is tokens 1 to 2 (Jane A).
            name.setComponentStartPosition(separatorPosition + 1, NameComponent.Given);
        }
    }
}

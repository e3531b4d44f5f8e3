package com.teldelor.pension.util.personalname;

import java.text.ParseException;

/**
 * Parsing rule to initialize a ParsedName object assuming surname first format.
 */
class InitializeSurnameFirstRule implements ParsingRule {


    /**
     * Applies the rule to the given name.
     */
    public void parse(ParsedName name) throws ParseException {
        // Default surname-first span covering all tokens: the surname starts at 0 and the given
        // name ends after the last token. Later rules place the boundary between them.
        name.setComponentStartPosition(0, NameComponent.Surname);
        name.setComponentEndPosition(name.length(), NameComponent.Given);
    }
}

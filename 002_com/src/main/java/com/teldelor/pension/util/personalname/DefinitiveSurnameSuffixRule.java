package com.teldelor.pension.util.personalname;

import java.text.ParseException;
import java.util.Map;

/**
 * Parsing rule for applying the surname portion of the surname suffix list.
 * Surname suffixes can appear at the beginning of the surname, at the end of
 * the surname, or in the middle of the
 * given name.
 */
class DefinitiveSurnameSuffixRule implements ParsingRule {

    /**
     * May be null or empty, in which case the rule does nothing. Tokens must match the keys
     * exactly.
     */
    private final Map<String, SuffixSpecification> suffixMap;

    /**
     * Constructs a DefinitiveSurnameSuffixRule using the given surname suffix
     * list
     * 
     * @param suffixMap map of suffix constants to suffix specification
     */
    DefinitiveSurnameSuffixRule(Map<String, SuffixSpecification> suffixMap) {
        this.suffixMap = suffixMap;
    }

    /**
     * Applies the rule to the given name
     */
    public void parse(ParsedName name) throws ParseException {
        // Do nothing if there are no surname suffixes or the surname end is already known
        if ((suffixMap != null) && !suffixMap.isEmpty() &&
                !name.isComponentEndPositionSet(NameComponent.Surname)) {
            // Loop through the name components
            for (int i = 0; i < name.getComponentEndPosition(NameComponent.Given); i++) {
                // Get the next token for processing
                String nameToken = name.getToken(i);
                // If it is in the suffix list process it otherwise skip it
                if (suffixMap.containsKey(nameToken)) {
                    // The loop covers tokens before the given-name end, which after surname-first
                    // initialization is every token.
                    SuffixSpecification suffixSpec = suffixMap.get(nameToken);

                    // Process depending on if it is at the first position
                    if (i == 0) {
                        // A suffix as the first token must be allowed in surname position,
                        // otherwise the parse fails at offset 0.
                        if (!suffixSpec.isSurname()) {
                            throw new ParseException("Surname suffix " +
                                    nameToken + " at beginning of surname", i);
                        }
                    } else
                    // Process depending on if it is at the last position
                    if (i == (name.getComponentEndPosition(NameComponent.Given) - 1)) {
                        // A suffix as the last token must be allowed in given-name position.
                        if (!suffixSpec.isGivenName()) {
                            throw new ParseException("Surname suffix " +
                                    nameToken + " at end of given name", i);
                        }
                    } else
                    // Otherwise process assuming it is a middle name
                    {
                        // Once a middle suffix has set the surname end, any further middle suffix
                        // fails the parse. The error names both suffixes and reports the second
                        // one's token position.
                        if (name.isComponentEndPositionSet(NameComponent.Surname)) {
                            // Multiple surname suffixes - not allowed
                            throw new ParseException(
                                    "Multiple surname suffixes: " +
                                    name
                                            .getToken(name
                                                    .getComponentEndPosition(NameComponent.Surname) -
                                            1) + " and " + nameToken, i);
                        } else {
                            // Surname match on middle suffix
                            name.setComponentEndPosition(i + 1, NameComponent.Surname);
                            // The suffix closes the surname and the given name starts right after
                            // it. For tokens A B C where B is a suffix, the surname is A B and the
                            // given name is C.
                            name.setComponentStartPosition(i + 1, NameComponent.Given);
                        }
                    }
                }
            }
        }
    }
}

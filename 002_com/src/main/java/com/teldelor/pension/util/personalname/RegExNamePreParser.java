package com.teldelor.pension.util.personalname;

import java.util.List;

/**
 * Class implementing a name preparser using regular expressions. If the need
 * arises, other types of pre-parser could be handled by other implementation
 * classes.
 */
class RegExNamePreParser implements NamePreParser {

    private final List<RegExReplacement> preParseSequence;

    /**
     * Construct a preparser using the given list of parser rules. The parser
     * rules are applied to the name in the given order.
     */
    RegExNamePreParser(List<RegExReplacement> preParserRules) {
        preParseSequence = preParserRules;
    }

    /**
     * Returns a modified name string by applying the replacement rules in the
     * order in which they are given.
     */
    public String preParse(String name) {
        // For each rule in the list, use the containted regular expression to
        // do a string replacement of the regular expression match with the
        // replacement stirng.
        String tmp;
        // Each rule works on the previous rule's output, so the list order changes the result.
        for (RegExReplacement rule : preParseSequence) {
            // The stored Matcher is reset to the current string before each replacement, so one
            // instance is reused across all calls.
            tmp = rule.getMatcher().reset(name).replaceAll(
                    rule.getReplacement());
            name = tmp;
        }
        return name;
    }
}

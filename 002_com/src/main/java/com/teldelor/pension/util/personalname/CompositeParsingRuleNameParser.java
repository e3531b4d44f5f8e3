package com.teldelor.pension.util.personalname;

import java.text.ParseException;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Class that parses a name by pre-parsing the name to remove unwanted
 * characters and then applies a list of parsing rules to the "cleaned" input
 * name.
 */
class CompositeParsingRuleNameParser implements NameParser {

    private final String delimiters;

    private final EnumSet<NameComponent> components;

    private final NamePreParser preParser;

    private final List<ParsingRule> ruleSequence;

    /**
     * Replaced on every parseName call. It is null until the first call, so getNameComponents
     * returns null before any parsing.
     */
    private TreeMap<NameComponent, String> results;

    /**
     * Constructs a CompositeParsingRuleNameParser with the specified
     * componenets to parse, the given pre-parser and the given parsing rules
     * applied in the given order.
     * 
     * @param delimiters delimiter characters to parse the name into tokens
     * @param components specifies the name components to parse
     * @param preParser used to pre-parse the given names to remove noise
     * @param ruleSequence list of parsing rules to apply to the pre-parsed name
     */
    CompositeParsingRuleNameParser(String delimiters,
            EnumSet<NameComponent> components, NamePreParser preParser,
            List<ParsingRule> ruleSequence) {
        this.delimiters = delimiters;
        this.components = components;
        this.preParser = preParser;
        this.ruleSequence = ruleSequence;
    }

    /**
     * Returns the parsed name components
     */
    public Map<NameComponent, String> getNameComponents() {
        // Returns the stored map itself. A later parseName builds a new map and leaves this one
        // unchanged.
        return results;
    }

    /**
     * Parses the name according to the parser given when constructed.
     * 
     * @param name the name to parse
     */
    public void parseName(String name) throws ParseException {

        // Nothing to do with null name
        if (name != null) {
            // First pre-parse the name according to the given pre-parser
            name = preParser.preParse(name);

            // Create a ParsedName object to encapsulate the results of
            // parsing the name
            ParsedName parsedName =
                    new ParsedName(name, delimiters, components);

            // Apply each parsing rule to the name.
            // The parsing rules annotate the ParsedName object according to the
            // expected behavior of each rule.
            for (ParsingRule rule : ruleSequence) {
                // Order matters because each rule reads the markers set by earlier rules. A
                // ParseException from any rule ends parsing and keeps the previous call's results.
                rule.parse(parsedName);
            }

            // Build the Map of name component to name component value that is
            // returned to calling code
            results = new TreeMap<NameComponent, String>();
            // The TreeMap orders keys by enum declaration order. Only the configured components
            // appear.
            for (NameComponent nc : components) {
                results.put(nc, parsedName.getComponent(nc));
            }
        } else {
            // For null 'name', return components with null values
            results = new TreeMap<NameComponent, String>();
            // A null name maps every configured component to null, never to an empty string.
            for (NameComponent nc : components) {
                results.put(nc, null);
            }
        }
    }
}

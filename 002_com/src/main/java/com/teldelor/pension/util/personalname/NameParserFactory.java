package com.teldelor.pension.util.personalname;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.configuration.Configuration;

/**
 * Factory class for creating name parsers according to certain attributes
 * (country, etc.)
 */
public class NameParserFactory {

    private static NameParserFactory instance;

    /**
     * Default constructor
     */
    private NameParserFactory() {
    }

    /**
     * Returns instance of factory class
     */
    public static NameParserFactory getInstance() {
        // Created lazily on first use. The factory holds no fields, so every instance behaves the
        // same.
        if (instance == null) {
            instance = new NameParserFactory(); }
        return instance;
    }

    /**
     * Returns a new NameParser object created according to the contents of the
     * hints Configuration.
     */
    public NameParser createNameParser(Configuration hints) {
        // Extract necessary data from hint Configuration.
        Map<String, SuffixSpecification> surnameSuffixMap = null;
        if (hints.containsKey("surname.suffix.list")) {
            // The hint must hold a Map, otherwise the cast throws ClassCastException.
            surnameSuffixMap = (Map<String,SuffixSpecification>)hints.getProperty("surname.suffix.list");
        }

        Set<String> surnamePrefixList = null;
        if (hints.containsKey("surname.prefix.list")) {
            surnamePrefixList = new TreeSet<String>();
            // Copied into a TreeSet, which collapses duplicate prefixes.
            surnamePrefixList.addAll((Collection<String>)hints.getProperty("surname.prefix.list"));
        }

        // Normalize spacing and repeated separators
        ArrayList<RegExReplacement> preParsingRuleList =
                new ArrayList<RegExReplacement>();
        // Order matters here. Spaces around separators are removed before repeated separators are
        // collapsed. For example, "Doe , , Jane" becomes "Doe,,Jane" and then "Doe,Jane".
        preParsingRuleList.add(new RegExReplacement("[ ]*,[ ]*", ","));
        preParsingRuleList.add(new RegExReplacement("[ ]*-[ ]*", "-"));
        preParsingRuleList.add(new RegExReplacement("[ ]{2,}", " "));
        preParsingRuleList.add(new RegExReplacement("[,]{2,}", ","));
        preParsingRuleList.add(new RegExReplacement("[-]{2,}", "-"));
        
        // Strip leading and trailing noise
        preParsingRuleList.add(new RegExReplacement("^[ ,-]+", ""));
        preParsingRuleList.add(new RegExReplacement("[ ,-]+$", ""));

        ArrayList<ParsingRule> parsingRuleList = new ArrayList<ParsingRule>();
        
        // Initialize the annoation data for surname first format
        parsingRuleList.add(new InitializeSurnameFirstRule());
        // Set parsing annotations indicating the 'given name, surname'
        // vs. the 'surname, given name' format
        parsingRuleList.add(new SingleCommaSeparatorRule());
        // Identify surname suffixes that appear at any place in the name
        parsingRuleList.add(new DefinitiveSurnameSuffixRule(surnameSuffixMap));
        // Identify and tag the surname prefixes
        parsingRuleList.add(new SurnamePrefixRule(surnamePrefixList));
        parsingRuleList.add(new SingleTokenSurnameRule());

        // Runs last so it sees the markers of every earlier rule. Only Given and Surname are
        // parsed, with space and comma as delimiters, so hyphenated names stay one token.
        parsingRuleList.add(new FullNameRequiredRule());

        // Create the parser from the individual pieces assembled above.
        // The parser uses the pre-parsing rules prior to applying the parsing
        // rules.
        return new CompositeParsingRuleNameParser(" ,",
                EnumSet.of(NameComponent.Given, NameComponent.Surname), new RegExNamePreParser(
                preParsingRuleList), parsingRuleList);
    }
}

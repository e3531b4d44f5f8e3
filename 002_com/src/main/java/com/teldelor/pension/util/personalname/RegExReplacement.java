package com.teldelor.pension.util.personalname;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class containing a regular expression and a replacement string.
 */
class RegExReplacement {

    private final Matcher matcher;

    private final String replacement;

    /**
     * Constructs a RegExReplacement object from a regular expression string
     * and a replacement string.  The regular expression string is compiled into
     * a Matcher.
     */
    RegExReplacement(String match, String replacement) {
        // Compiled once. The matcher starts on an empty string and is reset to real input before
        // each use. Replacement strings follow Matcher.replaceAll rules, where $ and backslash are
        // special.
        matcher = Pattern.compile(match).matcher("");
        this.replacement = replacement;
    }

    Matcher getMatcher() {
        return matcher;
    }

    String getReplacement() {
        return replacement;
    }
}

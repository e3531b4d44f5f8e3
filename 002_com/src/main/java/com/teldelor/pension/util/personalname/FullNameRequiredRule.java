package com.teldelor.pension.util.personalname;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Parsing rule for ensuring that a full name is given.
 * Specifically, the rule fails if a surname is present but the given name is empty.
 * Inspecting the ParseName object for the start and end component positions
 * identify components that are missing.
 */
public class FullNameRequiredRule implements ParsingRule {

    /**
     * Applies the rule to the given name
     */
    public void parse(ParsedName name) throws ParseException {
        // The rule does nothing unless isNameFullyParsed reports true.
        if (name.isNameFullyParsed()) {
            // Verify that a surname is given
            boolean hasSurname = false;
            for (int i = name.getComponentStartPosition(NameComponent.Surname); 
                    i < name.getComponentEndPosition(NameComponent.Surname); i++) {
                // A surname counts only if at least one of its tokens is non-empty.
                if (!StringUtils.isEmpty(name.getToken(i))) {
                    hasSurname = true;
                    break;
                }
            }

            // Verify that the given name is not empty
            if (hasSurname
                    && name.isComponentStartPositionSet(NameComponent.Given)
                    && name.isComponentEndPositionSet(NameComponent.Given)
                    && (name.getComponentStartPosition(NameComponent.Given) == 
                        name.getComponentEndPosition(NameComponent.Given))) {
                // Equal start and end markers mean the given name holds no tokens. The error
                // offset is that token position.
                throw new ParseException("No given name", name
                        .getComponentStartPosition(NameComponent.Given));
            }
        }
    }
}

/*
 * Sets the surname to end one token after its start and starts the given name there, but only when
 * an earlier rule has not already set the surname end.
 */
package com.teldelor.pension.util.personalname;

import java.text.ParseException;

class SingleTokenSurnameRule implements ParsingRule {

	public void parse(final ParsedName name) throws ParseException {
		// This rule leaves a surname end set by an earlier rule as it is. Otherwise the surname
		// takes exactly one token. For example, a surname start of 0 gives a surname end of 1 and
		// a given-name start of 1.
		if (!name.isComponentEndPositionSet(NameComponent.Surname)) {
			int surnameStart = name
					.getComponentStartPosition(NameComponent.Surname);

			// just one token
			name.setComponentEndPosition(surnameStart + 1,
					NameComponent.Surname);
			name.setComponentStartPosition(surnameStart + 1,
					NameComponent.Given);
		}

	}

}

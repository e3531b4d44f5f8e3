/*
 * Builds footnote parsers that rewrite markers such as ^#3#^ or ^#3,*#^ in text into <sup>
 * superscripts. The factory holds one ordered symbol list. Each parser made by
 * createParserForFoPrecursor gets its own number-to-symbol map and its own iterator over that
 * list, so numbering carries across every submitContent call on one parser but not between
 * parsers. A number-only marker reuses the symbol already bound to its number or takes the next
 * unused list symbol, while a marker with a symbol binds that symbol directly.
 * getOrderedCmaToSymbolMap reports the bindings in order of first binding.
 */
package com.teldelor.pension.util.footnote.inlinecma;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class InlineCmaFootnotedContentParserFactory {
	
	private static final String OPEN_LITERAL = "^#";
	private static final String CLOSE_LITERAL = "#^";
	private static final String PARM_DELIMITER = ",";
	/**
	 * Matches ^#, then a number with no leading zero, then an optional comma followed by the
	 * shortest text up to the next #^, then #^; so ^#0#^ and ^#07#^ stay as plain text.
	 */
	private static final String PAGE_FOOTNOTE_PATTERN =
			Pattern.quote(OPEN_LITERAL) + "[1-9]\\d*(" + PARM_DELIMITER + ".*?)?" + Pattern.quote(CLOSE_LITERAL);
	
	private final List<String> symbols;		// ordered
	
	/**
	 * A null list is treated as empty, so its parsers throw "Symbols exhausted" on the first
	 * number-only marker for an unbound number; an empty or null element is rejected here.
	 */
	public InlineCmaFootnotedContentParserFactory(List<String> symbols) {
		if (symbols == null) {
			symbols = Collections.<String> emptyList();
		}
		for (String symbol : symbols) {
			if (StringUtils.isEmpty(symbol)) {
				throw new IllegalArgumentException("Symbol list contains empty symbol");
			}
		}
		this.symbols = Collections.unmodifiableList(symbols);
	}
	
	public InlineCmaFootnotedContentParser createParserForFoPrecursor() {
		return new InlineCmaFootnotedContentParser() {
			private final LinkedHashMap<Integer, String> documentFootnoteMap = new LinkedHashMap<Integer, String>();
			private final Iterator<String> symbolIterator = symbols.iterator();
			
			@Override
			public String submitContent(String unparsedContent) {
				StringBuffer bufferedText = new StringBuffer();
				Pattern pattern = Pattern.compile(PAGE_FOOTNOTE_PATTERN);
				Matcher matcher = pattern.matcher(unparsedContent);
				while (matcher.find()) {
					// Strips the ^# and #^ delimiters, e.g. "^#12,*#^" gives "12,*".
					String spec = matcher.group().substring(OPEN_LITERAL.length(), matcher.group().length() - CLOSE_LITERAL.length());
					// StringUtils.split drops empty tokens, so "12," yields just ["12"] and is
					// handled as a number-only marker, while "12,a,b" yields three tokens and is
					// rejected.
					String[] parms = StringUtils.split(spec, PARM_DELIMITER);
					if (parms.length <= 0) {
						throw new IllegalArgumentException("Empty inline footnote superscript definition: " + unparsedContent);					
					} else if (parms.length > 2) {
						throw new IllegalArgumentException("More than two parameters in inline footnote superscript definition: " + unparsedContent);					
					}
					String symbol; 
					// A number beyond int range makes Integer.valueOf throw NumberFormatException.
					Integer key = Integer.valueOf(parms[0]);
					if (parms.length == 2) {
						symbol = parms[1];
						// An explicit symbol replaces any earlier binding for the number and takes
						// nothing from the symbol list.
						documentFootnoteMap.put(key, symbol);
					} else if (parms.length == 1) {
						// Example with symbols [*, †]: "a^#2#^ b^#5#^ c^#2#^" becomes
						// "a<sup>*</sup> b<sup>†</sup> c<sup>*</sup>" and the map holds 2=*, 5=†.
						symbol = documentFootnoteMap.get(key);
						if (symbol == null) {
							if (!symbolIterator.hasNext()) {
								throw new IllegalStateException("Symbols exhausted");
							}
							symbol = symbolIterator.next();
							documentFootnoteMap.put(key, symbol);
						}
					} else {
						throw new AssertionError("Illegal number of inline footnote parameters: " + parms);
					}
					matcher.appendReplacement(bufferedText, "<sup>" + symbol + "</sup>");
				}
				// appendReplacement has copied the text up to each marker plus its superscript;
				// this adds whatever follows the last marker.
				matcher.appendTail(bufferedText);
				return bufferedText.toString();
			}
			
			@Override
			public Map<Integer, String> getOrderedCmaToSymbolMap() {
				// A read-only view of the live map, so bindings made by later submitContent calls
				// also appear in a map obtained earlier.
				return Collections.unmodifiableMap(documentFootnoteMap);
			}
		};
	}
}

/*
 * Detects a multi-token surname prefix at the start of the surname and widens the surname to cover
 * that prefix plus one more token. The configured prefixes are stored as a tree keyed by
 * space-separated tokens. parse walks the name's tokens down that tree from the surname start and
 * remembers the deepest point where a whole prefix ends. That depth decides where the surname ends
 * and the given name begins. Like the single-token rule, it acts only when the surname end has not
 * been set yet.
 */
package com.teldelor.pension.util.personalname;

import java.text.ParseException;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;

class SurnamePrefixRule implements ParsingRule {
	
	private final SurnamePrefixRecognizer analyser;
	
	/**
	 * A null or empty set gives no recognizer, so parse does nothing for this rule.
	 */
	SurnamePrefixRule(final Set<String> prefixes) {
		if (prefixes == null || prefixes.isEmpty()) {
			analyser = null;
		}
		else {
			analyser = new SurnamePrefixRecognizer(prefixes);
		}
	}

	public void parse(ParsedName name) throws ParseException {
		// The recognizer keeps its walk state in fields, so two parse calls running at once on one
		// rule would share that state.
		if (analyser != null && !name.isComponentEndPositionSet(NameComponent.Surname)) {
			int surnameStart = name.getComponentStartPosition(NameComponent.Surname);
			// clear resets the walk to the root, because state left from a previous name would
			// offset depth and the last prefix length.
			analyser.clear();
			// The loop body is empty on purpose. Each analyseToken call moves down the tree, and
			// the walk stops at the first token with no matching branch or at the given-name end.
			for (int i = surnameStart; (i < name.getComponentEndPosition(NameComponent.Given)) && analyser.analyseToken(name.getToken(i)); i++) {
				// do nothing
			}
			int prefixLength = analyser.getLastPrefixLength();
			// The prefix must leave at least one token after it within name.length(). Otherwise
			// the whole rest of the name would be prefix and no surname word would follow it.
			if ((prefixLength > 0) && (prefixLength < (name.length() - surnameStart))) {
				// For prefixes {"van", "van der"} and the tokens van, der, Berg, Jan from start 0,
				// the walk matches two tokens, so prefixLength is 2. With a name.length() of 4
				// that passes the check, and the separator becomes 0 + 2 + 1 = 3, so the surname
				// spans van der Berg.
				int separatorPosition = surnameStart + prefixLength + 1;
				name.setComponentEndPosition(separatorPosition, NameComponent.Surname);
				name.setComponentStartPosition(separatorPosition, NameComponent.Given);				
			}
		}
	}
	

	private static class SurnamePrefixRecognizer {
		
		private final PrefixTokenSpecification root;
		private PrefixTokenSpecification pointer;
		private int depth;
		private int lastTerminalDepth;
		
		SurnamePrefixRecognizer(final Set<String> prefixes) {
			this.root = new PrefixTokenSpecification();
			// Adding null marks the root itself as a terminal point, so an empty prefix counts.
			this.root.add(null);
			for (final String prefix : prefixes) {
				this.root.add(prefix);
			}
			clear();
		}

		void clear() {
			pointer = root;
			depth = 0;
			lastTerminalDepth = 0;
		}

		/**
		 * Returns false once a token has no branch. The pointer is then null, so the walk must not
		 * go on without calling clear first.
		 */
		boolean analyseToken(final String token) {
			pointer = pointer.getNextToken(token);
			boolean isAnalysisInProgress = false;
			if (pointer != null) {
				isAnalysisInProgress = true;
				++depth;
				// Only a node where a whole prefix ends updates lastTerminalDepth. With only "van
				// der" configured, matching "van" alone leaves the length at 0.
				if (pointer.isTerminalPoint()) {
					lastTerminalDepth = depth;
				}
			}
			return isAnalysisInProgress;
		}

		int getLastPrefixLength() {
			return lastTerminalDepth;
		}

	}

	/**
	 * Forms one node of the prefix tree. Children are keyed by exact token text, and a repeated
	 * prefix reuses the existing nodes.
	 */
	private static class PrefixTokenSpecification {
		
		private TreeMap<String,PrefixTokenSpecification>nextTokenMap;
		private boolean isTerminalPoint = false;
		
		void add(String prefix) {
			if (StringUtils.isEmpty(prefix)) {
				this.isTerminalPoint = true;
			}
			else {
				// Splitting with a limit of 2 peels off only the first token. The rest is added
				// recursively to the child, so "van der" becomes the node for van and then the
				// node for der.
				String[] tokens = prefix.split(" ", 2);
				if (this.nextTokenMap == null) {
					this.nextTokenMap = new TreeMap<String,PrefixTokenSpecification>();
				}
				PrefixTokenSpecification nextToken = this.nextTokenMap.get(tokens[0]);
				if (nextToken == null) {
					nextToken = new PrefixTokenSpecification();
					this.nextTokenMap.put(tokens[0], nextToken);
				}
				// When no tokens remain, add is called with null on the child, which marks it as
				// terminal.
				nextToken.add(tokens.length < 2 ? null : tokens[1]);
			}
		}
		
		PrefixTokenSpecification getNextToken(final String token) {
			// A leaf node has no map, so any token ends the walk there.
			return this.nextTokenMap == null ? null : this.nextTokenMap.get(token);
		}
		
		boolean isTerminalPoint() {
			return this.isTerminalPoint;
		}
	}

}

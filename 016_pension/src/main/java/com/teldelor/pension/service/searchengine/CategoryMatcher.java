/*
 * Finds help categories whose keywords match a free-text search query and groups them for display.
 * The constructor parses the query once into OR groups of AND literals, held in parsedQuery.
 * match() then walks every category rule from the SearchCategoryRules singleton. It keeps a rule
 * when the rule's enrollment setting fits the user, a key matches the query, and the category is
 * not in the excluded list. Kept rules become SearchResults, bucketed by category group.
 */
package com.teldelor.pension.service.searchengine;

import com.teldelor.pension.reference.CategoryReference;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.REMatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class CategoryMatcher {
	private SearchParameter searchParameter;

	/**
	 * Chooses which rules apply: "enrolled" rules when true, "non-enrolled" rules when false;
	 * "both" rules always apply.
	 */
	private boolean enrolled;

	private static Logger logger = Logger.getLogger(CategoryMatcher.class);

	/**
	 * Query in disjunctive form: a list of OR groups, each a list of lowercase literals that must
	 * all occur.
	 */
	static class ParsedQuery {

		private List orGroups = new LinkedList();

		public ParsedQuery() {

		}

		public void addOrGroup(List orGroup) {
			orGroups.add(orGroup);
		}
		
		public Iterator getOrGourps() {
			return orGroups.iterator();
		}

		/**
		 * Text matches when every literal of some group is a substring of the lowercased text; a
		 * group with no literals matches any text.
		 */
		public boolean match(String text) {
			// No groups exist only when the regex compile in parseQueryString failed, so nothing
			// matches.
			if(orGroups.size() == 0) {
				return false;
			}
			
			text = text.toLowerCase();
			boolean matched = false;
			
			Iterator iOrGroup = orGroups.iterator();
			while (iOrGroup.hasNext()) {
				List orGroup = (List) iOrGroup.next();

				boolean groupMatched = true;
				Iterator iElement = orGroup.iterator();
				while (iElement.hasNext()) {
					String literal = iElement.next().toString();
					if (text.indexOf(literal) == -1) {
						groupMatched = false;
						break;
					}
				}

				if (groupMatched) {
					matched = true;
					break;
				}
			}
			
			return matched;
		}
	}

	private ParsedQuery parsedQuery;

	public CategoryMatcher(SearchParameter searchParameter, boolean enrolled) {
		this.searchParameter = searchParameter;
		this.enrolled = enrolled;

		// Parsing happens here, so parsedQuery is ready before any call to match().
		parseQueryString(this.searchParameter.getSearchCriteria().getQuery());
	}

	public Collection match() {
		Iterator iCategoryRule = SearchCategoryRules.getInstance().getCategoryRules().iterator();

		// HashMap key is the category group that corresponds to the leaf category;
		// results are grouped by that group category key
		HashMap searchResultsByCategoryMap = new HashMap();

		while (iCategoryRule.hasNext()) {
			CategoryNode categoryNode = (CategoryNode) iCategoryRule.next();

			if (logger.isDebugEnabled()) {
				logger.debug("maching category:" + categoryNode.getTitle());
				logger.debug("enrollement:" + categoryNode.getEnrollment());
				logger.debug("keys:" + categoryNode.getKey());
			}

			// add a search result if the enrollment status of the user is
			// matched

			if (
				(enrolled && "enrolled".equals(categoryNode.getEnrollment()))
					|| (!enrolled && "non-enrolled".equals(categoryNode.getEnrollment())) || (
					"both".equals(categoryNode.getEnrollment()))) {

				// A key holds several descriptions separated by ";"; the first description that
				// matches the query is enough.
				StringTokenizer iSearcheableDescriptions =
					new StringTokenizer(categoryNode.getKey(), ";", false);
				boolean categoryMatched = false;
				while (iSearcheableDescriptions.hasMoreTokens()) {
					String searcheableDescription = iSearcheableDescriptions.nextToken().toLowerCase();

					if (logger.isDebugEnabled()) {
						logger.debug("matching with key:" + searcheableDescription);
					}

					if(!parsedQuery.match(searcheableDescription)) {
						continue;
					}
					
					if (logger.isDebugEnabled()) {
						logger.debug("matched! ********************");
					}

					categoryMatched = true;
					break;
				}
				
				boolean avoidSearchResult = false;
				// Exclusion uses exact string equality against the rule's category; a null list
				// excludes nothing.
				List categoriesToAvoid = searchParameter.getExcludedContentList();
				
				String category = categoryNode.getCategory();
				if(categoriesToAvoid != null) {
					Iterator i = categoriesToAvoid.iterator();
					
					while(i.hasNext()) {
						String categoryToAvoid = (String)i.next();
						logger.debug("evaluating catagoryToAvoid(keyword search) " + categoryToAvoid);
						if(categoryToAvoid.equals(category)) {
							avoidSearchResult = true;
							break;
						}
					}
					
				}

				if (categoryMatched && !avoidSearchResult) {
					SearchResult searchResult = new SearchResult();
					searchResult.setTitle(categoryNode.getTitle());
					searchResult.setContent(categoryNode.getContent());
					searchResult.setReference(new CategoryReference(categoryNode.getCategory()));

					// The first result for a group creates its bucket; later results for the same
					// group join it.
					String categoryGroup =
						SearchCategoryRules.getInstance().getCategoryGroup(categoryNode.getCategory());
					SearchResultsByCategory searchResultByCategory =
						(SearchResultsByCategory) searchResultsByCategoryMap.get(categoryGroup);
					if (searchResultByCategory == null) {
						searchResultByCategory = new SearchResultsByCategory();
						searchResultByCategory.setCategory(categoryGroup);
						searchResultsByCategoryMap.put(categoryGroup, searchResultByCategory);
					}
				
					if(!avoidSearchResult) {
						searchResultByCategory.addResultsForCategory(searchResult);
						logger.debug("adding search result to the collection (keyword search): " + searchResult.getTitle() + "; " + searchResult.getCategory());
					}

				}
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Returning " + searchResultsByCategoryMap.size() + " categories");
		}

		// Buckets come out in HashMap iteration order, so group order is not fixed.
		ArrayList results = new ArrayList(searchResultsByCategoryMap.size());
		Iterator iSearchResultsByCategoryMap = searchResultsByCategoryMap.values().iterator();
		while (iSearchResultsByCategoryMap.hasNext()) {
			SearchResultsByCategory searchResultsByCategory =
				(SearchResultsByCategory) iSearchResultsByCategoryMap.next();
			results.add(searchResultsByCategory);
		}
		return results;
	}

	private void parseQueryString(String queryString) {
		if (logger.isDebugEnabled()) {
			logger.debug("parsing queryString:" + queryString);
		}

		parsedQuery = new ParsedQuery();

		try {
			// A token is either a double-quoted phrase, matched lazily up to the next quote, or a
			// run of word characters; the word alternative can also match empty strings, which the
			// blank check below skips.
			RE splitterRE = new RE("\".*?\"|\\w*");
			RE quoteRE = new RE("\"");
			REMatch[] tokens = splitterRE.getAllMatches(queryString);

			List orGroup = new LinkedList();
			boolean needNewOrGroup = false;
			for (int iToken = 0; iToken < tokens.length; iToken++) {
				String token = tokens[iToken].toString().toLowerCase();

				if (token.trim().length() == 0) {
					continue;
				}

				if (logger.isDebugEnabled()) {
					logger.debug("processing token: " + token);
				}

				// Adjacent literals are ANDed. "or" makes the next literal start a new group, and
				// "and" cancels a pending "or". Example: pension "lump sum" or transfer gives
				// [pension, lump sum] and [transfer].
				if ("or".equals(token)) {
					needNewOrGroup = true;
					continue;
				} else if ("and".equals(token)) {
					needNewOrGroup = false;
					continue;
				} else {
					if (needNewOrGroup) {
						parsedQuery.addOrGroup(orGroup);
						orGroup = new LinkedList();
					}
					// Quotes are stripped, so a phrase is matched as one substring, spaces
					// included.
					orGroup.add(quoteRE.substituteAll(token, ""));
					needNewOrGroup = false;
				}
			}
			
			// The last group is always added even when empty, so an empty query produces one empty
			// group that matches every key.
			parsedQuery.addOrGroup(orGroup);
		} catch (REException reException) {
			// If compiling fails, parsedQuery keeps no groups and match() returns no categories.
			logger.error("Unable to compile RE", reException);
		}

	}
}

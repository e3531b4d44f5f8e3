/*
 * Turns HTML tags in content text into Word tags, using a lookup map shared through static fields.
 * replaceHtmlTagsWithWordTags first collects every opening, closing and self-closing tag found in
 * the text. It then replaces each tag that has a non-empty entry in the tag mapper. setTagMapper
 * must be called before any conversion. searchContentMergeField separately finds «name» merge
 * fields.
 */
package com.teldelor.pension.service.document.content;

import com.teldelor.pension.exception.SystemException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentFormatter {

	/**
	 * Overwritten with each tag captured in getListOfHtmlTags; only the last one survives.
	 */
	private static String htmlTag = null;

	private static String contentMergeField = null;

	/**
	 * Static, so setting it through any instance changes it for all callers. Keys look like "<b>"
	 * or "</b>"; values are the Word tags.
	 */
	private static Map<String, Object> tagMapper = null;

	private static ContentFormatter instance;

	public static ContentFormatter getInstance() throws SystemException {
		if (instance == null) {
			instance = new ContentFormatter();
		}
		return instance;
	}
	public static Map<String, Object> getTagMapper() {
		return tagMapper;
	}

	public void setTagMapper(Map<String, Object> tagMapper) {
		ContentFormatter.tagMapper = tagMapper;
	}

	/**
	 * Main method of this class which is used to convert html tags to word tags
	 */

	public String replaceHtmlTagsWithWordTags(String contentText)
			throws SystemException {

		// The returned list is never null but may be empty, in which case the text comes back
		// unchanged.
		List<String> tagList = matchTagList(contentText);

		if (tagList != null) {
            contentText = replaceHTMLTag(contentText, tagList);

		}

		return contentText;
	}

	/**
	 * for searching the merge field in the data
	 */

	public String searchContentMergeField(String contentText) {

		// Example: "«name» and «date»" matches twice; the loop keeps only the last group, so
		// "date" is returned. It returns null when nothing matches.
		Pattern pattern = Pattern.compile("«\\s*(\\w+)\\»");

		Matcher match = pattern.matcher(contentText);
		contentMergeField = null;
		while (match.find()) {
			contentMergeField = match.group(1);
		}
		return contentMergeField;
	}

	/**
	 * for collecting the html tags and putting it in required List
	 */

	private List<String> matchTagList(String contentText) {
		// For "<b>x</b><br/>", the three passes add "<b>", then "</b>", then "<br/>". A tag that
		// appears twice is listed twice.
		String openTagPattern = "<\\s*(\\w+)\\>";
		String closedTagPattern = "<(/\\w+)\\>";
		String openAndCloseTagPattern = "<(\\w+\\/)\\>";
		List<String> tagList = new ArrayList<String>();

		tagList = getListOfHtmlTags(openTagPattern, contentText, tagList);
		tagList = getListOfHtmlTags(closedTagPattern, contentText, tagList);
		tagList = getListOfHtmlTags(openAndCloseTagPattern, contentText,
				tagList);

		return tagList;
	}

	/**
	 * Method for fetching html tags and storing them in a list
	 */

	private List<String> getListOfHtmlTags(String regex, String contentText,
			List<String> tagList) {
		Pattern pattern = Pattern.compile(regex);
		Matcher match = pattern.matcher(contentText);
		while (match.find()) {
			htmlTag = match.group(1);
			if (tagList == null) {
				tagList = new ArrayList<String>();
			}

			tagList.add("<" + htmlTag + ">");

		}
		return tagList;
	}

	/**
	 * For converting html to Word tags
	 */

	private static String replaceHTMLTag(String contentText, List<String> tagList)
			throws SystemException {
		String wordTag = null;
		try {
			for (String tag : tagList) {

				// A missing or empty mapping leaves the tag in place. A null tagMapper throws here
				// and is reported as the SystemException below.
				wordTag = (String) tagMapper.get(tag);
				if (wordTag != null && wordTag.length()>0) {
                    // replaceAll treats the tag as a regex and the Word tag as a replacement
                    // string, where "$" and "\" have special meaning.
                    contentText = contentText.replaceAll(tag, wordTag);
				}
			}
		} catch (Exception e) {

			throw new SystemException(e, "HTMl to Word mapping Fialed");
		}
		return contentText;
	}

}

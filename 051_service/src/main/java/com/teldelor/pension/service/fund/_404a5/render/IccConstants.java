package com.teldelor.pension.service.fund._404a5.render;

import java.util.regex.Pattern;

/**
 * This interface contains constant variables used by the Icc PDF 
 * generation.
 */
@SuppressWarnings("squid:S1214") // Suppress "Constants should not be defined in interfaces" as there are many constants defined here
public interface IccConstants {

	public static final String PRODUCT_ID_RA457 = "RA457";

	public final static String MESSAGE_DIGEST_5 = "MD5";

	/**
	 * A single space, not an empty string; a comparison against "" will not match it.
	 */
	public static final String EMPTY = " "; 
	
	// XML tags
	public static final String HTML_TAGS_AMPERSAND_SYMBOL = "&amp;#";

	/**
	 * Restores a double-escaped numeric reference: "&amp;#160;" becomes "&#160;", which the output
	 * renders as the character.
	 */
	public static final String HTML_TAGS_AMPERSAND_SYMBOL_REPLACE_VALUE = "&#";

	/**
	 * These constants match markup already XML-escaped inside text, unlike the raw "<p>" and "<t>"
	 * forms.
	 */
	public static final String HTML_TAGS_BOLD_BEGIN_XML_VERSION = "&lt;b&gt;";
	
	public static final String HTML_TAGS_BOLD_END_XML_VERSION = "&lt;/b&gt;";

	public static final String HTML_TAGS_ITALIC_BEGIN_XML_VERSION = "&lt;i&gt;";

	public static final String HTML_TAGS_ITALIC_END_XML_VERSION = "&lt;/i&gt;";

	public static final String HTML_TAGS_EM_ITALIC_BEGIN_XML_VERSION = "&lt;em&gt;";

	public static final String HTML_TAGS_EM_ITALIC_END_XML_VERSION = "&lt;/em&gt;";
	
	public static final String HTML_TAGS_SMALL_START = "&lt;small&gt;";

	public static final String HTML_TAGS_SMALL_END = "&lt;/small&gt;";

	public static final String HTML_TAGS_PARAGRAPH_BEGIN = "<p>";
	
	public static final String HTML_TAGS_PARAGRAPH_END = "</p>";
	
	public static final String HTML_TAGS_PARAGRAPH_TAP_SPACE_BEGIN = "<t>";
	
	public static final String HTML_TAGS_PARAGRAPH_TAP_SPACE_END = "</t>";

	public static final String HTML_TAGS_PARAGRAPH_TAP_SPACE_BEGIN_XML_VERSION = "&lt;t&gt;";

	public static final String HTML_TAGS_PARAGRAPH_TAP_SPACE_END_XML_VERSION = "&lt;/t&gt;";

	public static final String HTML_TAGS_SUPER_BEGIN_XML_VERSION = "&lt;sup&gt;";

	public static final String HTML_TAGS_SUPER_END_XML_VERSION = "&lt;/sup&gt;";

	public static final String HTML_TAGS_PARAGRAPH_BEGIN_XML_VERSION = "&lt;p&gt;";
	
	public static final String HTML_TAGS_PARAGRAPH_END_XML_VERSION = "&lt;/p&gt;";
	
	public static final String HTML_TAGS_STRONG_START = "&lt;strong&gt;";

	public static final String HTML_TAGS_STRONG_END = "&lt;/strong&gt;";

	public static final String HTML_TAGS_UNDERLINE_START = "&lt;u&gt;";

	public static final String HTML_TAGS_UNDERLINE_END = "&lt;/u&gt;";

	public static final String HTML_TAGS_DQUOTES_START = "&amp;quot;";

	public static final String HTML_TAGS_DQUOTES_END = "&amp;quot;";
	
	// Formatting Objects Tags
	public static final String FO_TAGS_BOLD_START = "<fo:inline font-family = \"Frutiger67BoldCn\" font-size=\"8.5pt\" >";

	/**
	 * One closing tag serves every fo:inline opener here, so each opener needs exactly one of
	 * these.
	 */
	public static final String FO_TAGS_INLINE_END = "</fo:inline>";
	
	public static final String FO_TAGS_BLOCK_ITALIC = "<fo:inline font-style=\"italic\">";

	public static final String FO_TAGS_STRONG_START = "<fo:inline font-family = \"Frutiger57Cn\" font-size=\"8.5pt\" >";
	
	public static final String FO_TAGS_BLOCK_SUPER = "<fo:inline vertical-align=\"super\" font-size=\"5pt\" >";

	public static final String FO_TAGS_INLINE_SMALL_FONT = "<fo:inline font-size=\"7pt\" >";

	public static final String FO_TAGS_BLOCK_SPACE = "<fo:block margin-top=\"0.15cm\">";

	public static final String FO_INLINE_UNDERLINE = "<fo:inline text-decoration=\"underline\">";

	/**
	 * Indents with four non-breaking spaces and leaves the block open until FO_TAGS_BLOCK_END.
	 */
	public static final String FO_TAGS_BLOCK_TAP_SPACE = "<fo:block>&#160;&#160;&#160;&#160;";

	public static final String FO_TAGS_BLOCK_END = "</fo:block>";
	
	public static final String FO_BLOCK_START = "<fo:block>";
	/**
	 * Matches two escaped line-break tags with only whitespace between them, e.g. "&lt;br/&gt;
	 * &lt;br&gt;". The bracket class excludes the single characters &, g, t and ;, not the
	 * sequence "&gt;", so attribute text holding any of them ends the match.
	 */
	public static final Pattern PATTERN_CONSECUTIVE_BR_TAGS = 
			Pattern.compile("&lt;br[^&gt;]*&gt;\\s*&lt;br[^&gt;]*&gt;", Pattern.CASE_INSENSITIVE);

	/**
	 * Single escaped break tag; case-insensitive, so "&LT;BR&GT;" also matches.
	 */
	public static final Pattern PATTERN_LINE_BREAK = 
			Pattern.compile("&lt;br[^&gt;]*&gt;", Pattern.CASE_INSENSITIVE);	
	public static final String FO_BLOCK_PADDING_AFTER_TAG = "<fo:block padding-after=\"6pt\">";
	
	public static final String FO_DQUOTES_START = "\"";

	public static final String FO_DQUOTES_END = "\"";
	
	// Encoding UTF-8
	public static final String ENCODING_UTF8 = "UTF-8";
	
	// Property is_Live_Site
	public static final String IS_LIVE_SITE = "isLiveSite";
	
	// Size of By Stream of out Put Stream
	public static final int OUTPUT_STREAM_SIZE = 50 * 1024;

	/* The tag alias names */
	public interface TagAliasName{
		public static final String MODEL_COMPARATIVE_CHART = "model_comparative_chart";
		public static final String VARIABLE_FUND_INVESTMENT = "variableFundInvestment";
		public static final String FIXED_FUND_INVESTMENT = "FixedFundInvestment";
		public static final String ANNUITY_OPTION = "annuityOption";
	}

}

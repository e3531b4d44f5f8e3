/*
 * Holds string constants and two enums for building cover letter content. They cover paragraph and
 * tab tags in raw form, these and other inline tags in XML-escaped form, XSL-FO inline and block
 * fragments, and the numeric content ids of the CMA text pieces. Apart from the enum accessor, the
 * class only declares values.
 */
package com.teldelor.pension.service.order.feedisclosure;

public class IccCoverLetterCMAConstants {
	public static final String TEXT = "text";
	/**
	 * The escaped forms below are the text of each tag with < written as &lt; and > written as
	 * &gt;.
	 */
	public static final String HTML_TAGS_PARAGRAPH_BEGIN = "<p>";
	public static final String HTML_TAGS_PARAGRAPH_END ="</p>";
	public static final String HTML_TAGS_PARAGRAPH_TAP_SPACE_BEGIN = "<t>";
	public static final String HTML_TAGS_PARAGRAPH_TAP_SPACE_END = "</t>";
	//escaped xml versions of the html tags
	public static final String HTML_TAGS_PARAGRAPH_TAP_SPACE_BEGIN_XML_VERSION = "&lt;t&gt;";
	public static final String HTML_TAGS_PARAGRAPH_TAP_SPACE_END_XML_VERSION = "&lt;/t&gt;";
	public static final String HTML_TAGS_BOLD_BEGIN_XML_VERSION	     = "&lt;b&gt;";
	public static final String HTML_TAGS_BOLD_END_XML_VERSION = "&lt;/b&gt;";
	public static final String HTML_TAGS_ITALIC_BEGIN_XML_VERSION = "&lt;i&gt;";
	public static final String HTML_TAGS_ITALIC_END_XML_VERSION = "&lt;/i&gt;";
	public static final String HTML_TAGS_SUPER_BEGIN_XML_VERSION = "&lt;sup&gt;";
	public static final String HTML_TAGS_SUPER_END_XML_VERSION = "&lt;/sup&gt;";
	/**
	 * The small, strong and break constants are escaped forms too, even though their names lack
	 * the XML_VERSION suffix.
	 */
	public static final String HTML_TAGS_SMALL_START = "&lt;small&gt;";
	public static final String HTML_TAGS_SMALL_END = "&lt;/small&gt;";
	public static final String HTML_TAGS_PARAGRAPH_BEGIN_XML_VERSION = "&lt;p&gt;";
	public static final String HTML_TAGS_PARAGRAPH_END_XML_VERSION = "&lt;/p&gt;";
	public static final String HTML_TAGS_STRONG_START = "&lt;strong&gt;";
	public static final String HTML_TAGS_STRONG_END = "&lt;/strong&gt;";
	public static final String HTML_TAGS_BREAK_START = "&lt;br&gt;";
	public static final String HTML_TAGS_BREAK_END = "&lt;/br&gt;";
	
	/**
	 * Each key carries a fixed numeric content id, set by the private constructor and read back
	 * through getContentId.
	 */
	public enum   CmaKeys {
		 REPORT_COVER_JHRPS_ADDRESS_KEY (77707)
		,REPORT_COVER_IDENTIFIER_KEY (77709)
		,REPORT_COVER_PLAN_TRUSTEE_WORDING_KEY (78434)
		,REPORT_COVER_SALUTATION_KEY (77710)
		,REPORT_COVER_CONTENT1_KEY (77712)
		,REPORT_COVER_CONTENT2_KEY (77713)
		,REPORT_COVER_CONTENT3_KEY (77714)
		,REPORT_COVER_CONTENT4_KEY (77715)
		,REPORT_COVER_CONTENT5_KEY (77716)
		,REPORT_COVER_CONTENT6_KEY (77717)
		,REPORT_COVER_JHRPS_DEPT_NAME_KEY (77722) 
		;

		private int contentId;
		
		private CmaKeys (int contentId){
			this.contentId = contentId;
		}

		public int getContentId() {
			return this.contentId;
		} 
	}
	
	/**
	 * Strong and bold each open an fo:inline and differ only in font family. Every fo:inline
	 * opener here, including the italic and super ones named BLOCK, is closed with
	 * FO_TAGS_INLINE_END.
	 */
	public static final String FO_TAGS_STRONG_START = "<fo:inline font-family = \"Frutiger67BoldCn\" >";
	public static final String FO_TAGS_BOLD_START = "<fo:inline font-family = \"Frutiger77BlackCn\" >";
	public static final String FO_TAGS_INLINE_END    = "</fo:inline>";
	public static final String FO_TAGS_BLOCK_ITALIC = "<fo:inline font-style=\"italic\">";
	public static final String FO_TAGS_BLOCK_SUPER = "<fo:inline vertical-align=\"super\" font-size=\"5.5pt\" >";
	public static final String FO_TAGS_INLINE_SMALL_FONT = "<fo:inline font-size=\"8pt\" color=\"cmyk(0.00, 0.00, 0.00, 0.50)\" >";
	/**
	 * The space, tab space and tab break openers each start an fo:block and are closed with
	 * FO_TAGS_BLOCK_END.
	 */
	public static final String FO_TAGS_BLOCK_SPACE = "<fo:block margin-top=\"0.15cm\">";
	/**
	 * Starts a block indented by four non-breaking spaces (&#160;), which the FO renderer does not
	 * collapse the way it collapses ordinary spaces.
	 */
	public static final String FO_TAGS_BLOCK_TAP_SPACE = "<fo:block>&#160;&#160;&#160;&#160;";
	public static final String FO_TAGS_BLOCK_END = "</fo:block>";
	public static final String FO_TAGS_BLOCK_TAP_BREAK = "<fo:block space-before=\".5mm\"  >";
	
	public enum Location {US, NY};
}

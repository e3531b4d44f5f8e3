/*
 * Converts a small set of HTML-like tags in content text into XSL-FO inline markup.
 * replaceHTMLTagsWithFOTags escapes ampersands, then runs findAndReplaceHTMLTagsWithFOTags once
 * per tag pair in a fixed order (p, li, b, blockquote), and finally rewrites anchors by plain
 * substitution. The per-pair routine calls replaceWord repeatedly, each call handling only the
 * first remaining begin tag, until none of that pair is left.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical.render;

class FoTagTransformer
{	
	/**
	 * Searched HTML tags paired with the FO markup replacing them; p and li both become a plain
	 * fo:inline, and each pair passed to findAndReplaceHTMLTagsWithFOTags closes with
	 * FO_TAGS_INLINE_END.
	 */
	public static final String HTML_TAGS_BOLD_BEGIN_XML_VERSION = "<b>";
public static final String  HTML_TAGS_BOLD_END_XML_VERSION = "</b>";	
public static final String  FO_TAGS_BOLD_START = "<fo:inline font-weight=\"bold\" >";
public static final String  FO_TAGS_INLINE_END = "</fo:inline>";
public static final String  HTML_TAGS_P_BEGIN_XML_VERSION = "<p>";
public static final String  HTML_TAGS_P_END_XML_VERSION = "</p>";
public static final String  HTML_TAGS_LI_BEGIN_XML_VERSION = "<li>";
public static final String  HTML_TAGS_LI_END_XML_VERSION = "</li>";
public static final String  FO_TAGS_INLINE_START = "<fo:inline>";
public static final String  HTML_TAGS_BLOCKQUOTE_BEGIN_XML_VERSION = "<blockquote>";
public static final String  HTML_TAGS_BLOCKQUOTE_END_XML_VERSION = "</blockquote>";
public static final String  FO_TAGS_BLOCKQUOTE_START = "<fo:inline  background-color=\"cmyk(0, 0, 0, 0.26)\">";
public static final String  HTML_TAGS_ANCHOR_BEGIN_XML_VERSION = "<a>";
public static final String HTML_TAGS_ANCHOR_END_XML_VERSION = "</a>";
public static final String  FO_TAGS_ANCHOR_START = "<fo:basic-link color=\"blue\" internal-destination=\"as\">";
public static final String  FO_TAGS_ANCHOR_END = "</fo:basic-link>";
/**
 * Matching is exact text: only lowercase tags without attributes count, so <B> or <p class="x">
 * pass through unchanged, and an end tag with no begin tag before it is left in place.
 */
static String replaceHTMLTagsWithFOTags(String foString)
{
        String replaceHTMLTagsWithFOTags = foString;
        // Escapes source ampersands before any FO markup is inserted; & and &amp; carry no special
        // meaning for the regex in replaceAll.
        replaceHTMLTagsWithFOTags = replaceHTMLTagsWithFOTags.replaceAll("&",
                                                                         "&amp;");

        // Each pair is finished before the next starts, so <p><b>x</b></p> becomes
        // <fo:inline><b>x</b></fo:inline> here and the bold pass then rewrites the inner pair.
        replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,
                                                                     HTML_TAGS_P_BEGIN_XML_VERSION,
                                                                     HTML_TAGS_P_END_XML_VERSION,
                                                                     FO_TAGS_INLINE_START,
                                                                     FO_TAGS_INLINE_END);

        replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,
                                                                     HTML_TAGS_LI_BEGIN_XML_VERSION,
                                                                     HTML_TAGS_LI_END_XML_VERSION,
                                                                     FO_TAGS_INLINE_START,
                                                                     FO_TAGS_INLINE_END);

        replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,
                                                                     HTML_TAGS_BOLD_BEGIN_XML_VERSION,
                                                                     HTML_TAGS_BOLD_END_XML_VERSION,
                                                                     FO_TAGS_BOLD_START,
                                                                     FO_TAGS_INLINE_END);

        replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,
                                                                     HTML_TAGS_BLOCKQUOTE_BEGIN_XML_VERSION,
                                                                     HTML_TAGS_BLOCKQUOTE_END_XML_VERSION,
                                                                     FO_TAGS_BLOCKQUOTE_START,
                                                                     FO_TAGS_INLINE_END);
        replaceHTMLTagsWithFOTags = replaceAnchorTags(replaceHTMLTagsWithFOTags);
        return replaceHTMLTagsWithFOTags;
}
/**
 * Each replaceWord call removes the first begin tag, by replacing it or dropping it, and no
 * replacement tag used here contains the searched tag, so every pass removes one and the loop
 * ends; text without the tag returns after one pass unchanged.
 */
private static String findAndReplaceHTMLTagsWithFOTags(String xmlData,
                                                       String findHTMLBeginTag,
                                                       String findHTMLEndTag,
                                                       String replaceFOBeginTag,
                                                       String replaceFOEndTag)

{
        boolean isFindAndReplaceDone = false;
        int findFlag = 0;
        String newXmlData = "";
        while (!isFindAndReplaceDone)
        {
                newXmlData = replaceWord(xmlData,
                                         findHTMLBeginTag,
                                         findHTMLEndTag,
                                         replaceFOBeginTag,
                                         replaceFOEndTag);
                findFlag = newXmlData.indexOf(findHTMLBeginTag);
                xmlData = newXmlData;
                if (findFlag == -1)
                {
                        isFindAndReplaceDone = true;
                }
                else
                {
                        isFindAndReplaceDone = false;
                }
        }
        return newXmlData;
}

/**
 * Works on the first begin tag only. With no end tag after it, the begin tag is deleted: "<b>x"
 * gives "x". If a second begin tag precedes the first end tag, the outer one is deleted and the
 * next pass pairs the inner: "<b>1<b>2</b>" gives "1<b>2</b>", then "1" plus bold start, "2" and
 * inline end. Otherwise both tags are replaced and the enclosed text kept.
 */
private static String replaceWord(String original,
                                  String findBeginTag,
                                  String findEndTag,
                                  String replacementBeginTag,
                                  String replacementEndTag)
{
        int begin = original.indexOf(findBeginTag);
        if (begin < 0)
        {
                return original;
        }

        String partBefore = original.substring(0,
                                               begin);
        String partAfter = original.substring(begin + findBeginTag.length());

        int consecutiveBeginTag = partAfter.indexOf(findBeginTag);
        int end = partAfter.indexOf(findEndTag);
        if (end < 0)
        {
                return partBefore + partAfter;
        }
        else
        {
                // The -1 test is needed because indexOf returns -1 when no further begin tag
                // exists, and -1 is always below end.
                if ((consecutiveBeginTag < end) && (consecutiveBeginTag != -1))
                {
                        return partBefore + partAfter;
                }
        }

        String partBefore2 = partAfter.substring(0,
                                                 end);
        String partAfter2 = partAfter.substring(end + findEndTag.length());

        return partBefore + replacementBeginTag + partBefore2 + replacementEndTag + partAfter2;
}

/**
 * Anchors are not paired: the text "<a href" becomes a basic-link opening whose
 * external-destination takes over the original attribute value, so <a href="u">t</a> becomes a
 * basic-link with external-destination="u" around t.
 */
private static String replaceAnchorTags(String content)
{
        String newXmlContent = content;

        newXmlContent = newXmlContent.replaceAll("<a href",
                                                 "<fo:basic-link color=\"blue\"  text-decoration=\"underline\" font-weight=\"bold\" external-destination");
        newXmlContent = newXmlContent.replaceAll("</a>",
                                                 FO_TAGS_ANCHOR_END);
        return newXmlContent;
}

}

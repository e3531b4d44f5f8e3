package com.teldelor.pension.service.fund._404a5.render;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund._404a5.icc.model.FileVersionDetails;
import com.teldelor.pension.util.xslt.StyleSheetCache;
import com.thoughtworks.xstream.XStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.Logger;

/**
 * Factory enum for {@link ArchiveDocSpec}
 */
enum ArchiveDocSpecFactory {
    /**
     * The enum has no fields besides the logger. Each call builds its own XStream and requests its
     * own Transformer.
     */
    INSTANCE;

    private static final Logger LOGGER = Logger
            .getLogger(ArchiveDocSpecFactory.class);

    /**
     * Creates a FO doc spec instance from an object model to a FO document using XStream and XSLT.
     *
     * @param objModel the Object model
     * @param xmlAliasMap a map of object classes to their associated xstream alias
     * @param foXsltPath the template path to use for the doc
     * @param documentName the friendly description of the doc
     * @return a FO doc spec instance created from the given object model, template path and description
     * @throws SystemException if there's an exception at runtime
     */
    ArchiveDocSpec createArchiveDocSpecInstanceFromObjectModel(Object objModel,
                                                               Map<Class<?>, String> xmlAliasMap,
                                                               String foXsltPath,
                                                               String documentName) throws SystemException {
        long beforeCall = System.currentTimeMillis();
        // A new XStream is built per call. Aliases must be registered before toXML; otherwise
        // elements carry the fully qualified class names instead of the alias names.
        XStream xStream = new XStream();
        for (Map.Entry<Class<?>, String> alias : xmlAliasMap.entrySet()) {
            xStream.alias(alias.getValue(), alias.getKey());
        }
        String foString = transform(xStream.toXML(objModel), foXsltPath);

        // Timing is only for the log. beforeCall is reset inside this block so that the next trace
        // covers the tag replacement alone.
        if (LOGGER.isInfoEnabled()) {
            long afterCall = System.currentTimeMillis();
            LOGGER.info("IPI Performance Trace - transform from Object Model"
                                + ", Start time=" + beforeCall
                                + ", End time=" + afterCall
                                + ", Duration=" + (afterCall-beforeCall) + " ms");
            beforeCall = System.currentTimeMillis();
        }
        // This step runs on the FO text, not on the model. HTML markup held in model strings
        // reaches the output escaped (for example &lt;b&gt;) and is turned into FO elements here.
        foString = replaceHTMLTagsWithFOTags(foString);
        if (LOGGER.isInfoEnabled()) {
            long afterCall = System.currentTimeMillis();
            LOGGER.info("IPI Performance Trace - replaceHTMLTagsWithFOTags"
                                + ", Start time=" + beforeCall
                                + ", End time=" + afterCall
                                + ", Duration=" + (afterCall-beforeCall) + " ms");
        }

        return new ArchiveDocSpec.FoDocSpec(foString,
                                            documentName);
    }

    /**
     * Creates a new FO doc spec instance from an xml snippet using the supplied XSLT.
     *
     * @param xml an xml snippet
     * @param htmlFoXsltPath the path for the xslt to use
     * @param documentName the name that will appear on the generated doc
     * @return a FO doc spec instance
     * @throws SystemException if there's an error during processing
     */
    ArchiveDocSpec createArchiveDocSpecInstanceFromXml(String xml,
                                                       String htmlFoXsltPath,
                                                       String documentName) throws SystemException {

        long beforeCall = System.currentTimeMillis();
        // Unlike the object-model path, no tag replacement is done here. Escaped HTML in the XML
        // stays as text in the FO.
        String tranformString = transform(xml, htmlFoXsltPath);
        if (LOGGER.isInfoEnabled()) {
            long afterCall = System.currentTimeMillis();
            LOGGER.info("IPI Performance Trace - transform from XML"
                                + ", Start time=" + beforeCall
                                + ", End time=" + afterCall
                                + ", Duration=" + (afterCall-beforeCall) + " ms");
        }
        return new ArchiveDocSpec.FoDocSpec(tranformString, documentName);
    }

    /**
     * Creates a CMA E-Reports doc spec instance from a {@link FileVersionDetails}.
     *
     * @param fileVersionDetails the E-Reports file version details
     * @param documentName the description of the doc
     * @return a managed, CMA E-Reports doc spec instance created from the given {@code fileVersionDetails}
     * @throws SystemException if there's an exception at runtime
     */
    ArchiveDocSpec createArchiveDocSpecInstanceFromCmaEreportsFileVersionDetail(FileVersionDetails fileVersionDetails, String documentName) throws SystemException {
        return new ArchiveDocSpec.CmaEreportsDocSpecWithMetadata(fileVersionDetails.getFilePath(),
                                                                 fileVersionDetails.getFileVersionNumber(),
                                                                 documentName);
    }

    /**
     * Creates a CMA Assets doc spec instance from a {@link FileVersionDetails}.
     *
     * @param fileVersionDetails the CMA Asset file version details
     * @return a CMA Asset doc spec instance created from the given {@code fileVersionDetails}
     * @throws SystemException if there's an exception at runtime
     */
    ArchiveDocSpec createArchiveDocSpecInstanceFromCmaAssetFileVersionDetail(FileVersionDetails fileVersionDetails) throws SystemException {
        return new ArchiveDocSpec.CmaGraphicDocSpecWithMetadata(fileVersionDetails.getFilePath(),
                                                                fileVersionDetails.getFileVersionNumber());
    }

    /**
     * Transforms the passed xml using the passed XSLT.
     * 
     * Returns the resulting XSL:FO
     * @param xml the xml
     * @param htmlFoXsltPath the name of the xslt file
     * @return the xsl:fo
     * @throws SystemException if there's an exception
     */
    private static String transform(String xml, String htmlFoXsltPath) throws SystemException {
        long beforeCall = System.currentTimeMillis();
        ByteArrayInputStream xmlInput;
        try {
            // The parser decodes these bytes itself. UTF-8 is what it assumes when the XML has no
            // encoding declaration, and XStream output has none by default.
            xmlInput = new ByteArrayInputStream(xml.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException uee) {
            throw new SystemException(uee, uee.getMessage());
        }
        Source xmlSource = new StreamSource(xmlInput);
        
        // The initial capacity is 50 KB (51,200 bytes) to avoid early regrowth. The stream grows
        // beyond it as needed.
        ByteArrayOutputStream foOutput = new ByteArrayOutputStream(50 * 1024);
        
        try {
            // A JAXP Transformer is not safe for concurrent use, so one is requested for each
            // call.
            Transformer trans = StyleSheetCache.INSTANCE
                                               .newTransformer(htmlFoXsltPath);
            trans.transform(xmlSource, new StreamResult(foOutput));
        } catch (TransformerException transformerException) {
            throw new SystemException(transformerException,
                    transformerException.getMessage());
        } finally {
            // Closing byte-array streams has no effect in the JDK, so foOutput can still be read
            // after this block.
            try {
                xmlInput.close();
            } catch (IOException ioe) {
                LOGGER.error(ioe.getMessage(), ioe);
            }
            xmlInput = null;
            try {
                foOutput.close();
            } catch (IOException ioe) {
                LOGGER.error(ioe.getMessage(), ioe);
            }
        }

        // Despite its label, this trace covers the encoding, obtaining the Transformer and the
        // whole transformation.
        if (LOGGER.isInfoEnabled()) {
            long afterCall = System.currentTimeMillis();
            LOGGER.info("IPI Performance Trace - StylesheetCache.newTransformer"
                                + ", Start time=" + beforeCall
                                + ", End time=" + afterCall
                                + ", Duration=" + (afterCall-beforeCall) + " ms");
        }
        
        try {
            // The output is decoded as UTF-8, so the stylesheet's output encoding must be UTF-8
            // for non-ASCII text to come through intact.
            return foOutput.toString("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            throw new SystemException(uee, uee.getMessage());
        }
    }
    
    /**
     * Function to convert escaped HTML Tags to FO Tags.
     * 
     * Eg: &lt;i&gt; ----> <fo:inline font-style=\"italic\">
     *     &lt;/i&gt; ----> </fo:inline>
     * @param foString fo string
     * @return the fo string with the tags replaced
     */
    private static String replaceHTMLTagsWithFOTags(String foString) {
        String replaceHTMLTagsWithFOTags = foString;

        // This turns doubly escaped numeric character references back into real ones; for example,
        // &amp;#160; becomes &#160;. replaceAll takes a regex, but this literal has no special
        // characters.
        replaceHTMLTagsWithFOTags = replaceHTMLTagsWithFOTags.replaceAll("&amp;#", "&#");

        // Convert <b> </b> to a bold font <fo:inline>
        // </fo:inline>
        replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,
                                                                     "&lt;b&gt;",
                                                                     "&lt;/b&gt;",
                                                                     "<fo:inline font-family = \"Frutiger67BoldCn\" font-size=\"8.5pt\" >",
                                                                     "</fo:inline>");
        // Convert <i> </i> to <fo:inline font-style = \"italic\"
        // >
        // </fo:inline>
        replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,
                                                                     "&lt;i&gt;",
                                                                     "&lt;/i&gt;",
                                                                     "<fo:inline font-style=\"italic\">",
                                                                     "</fo:inline>");
        // Convert <em> </em> to <fo:inline font-style = \"italic\"
        // >
        // </fo:inline>
        replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,
                                                                     "&lt;em&gt;",
                                                                     "&lt;/em&gt;",
                                                                     "<fo:inline font-style=\"italic\">",
                                                                     "</fo:inline>");
        // Convert <small> </small> to <fo:inline font-size = \"7pt\"
        // >
        // </fo:inline>
        replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,
                                                                     "&lt;small&gt;",
                                                                     "&lt;/small&gt;",
                                                                     "<fo:inline font-size=\"7pt\" >",
                                                                     "</fo:inline>");
        // Convert <p> </p> to <fo:block>
        // </fo:block>
        replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,
                                                                     "&lt;p&gt;",
                                                                     "&lt;/p&gt;",
                                                                     "<fo:block margin-top=\"0.15cm\">",
                                                                     "</fo:block>");

        // Convert <t> </t> to <fo:block>
        // </fo:block>
        replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,
                                                                     "&lt;t&gt;",
                                                                     "&lt;/t&gt;",
                                                                     "<fo:block>&#160;&#160;&#160;&#160;",
                                                                     "</fo:block>");

        // Convert <sup> </sup> to <fo:inline vertical-align = \"super\"
        // >
        // </fo:inline>
        replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,
                "&lt;sup&gt;",
                "&lt;/sup&gt;",
                "<fo:inline vertical-align=\"super\" font-size=\"5pt\" >",
                "</fo:inline>");
        
        // Convert <strong> </strong> to an <fo:inline> with a different font
        // >
        // </fo:inline>
        replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,
                                                                     "&lt;strong&gt;",
                                                                     "&lt;/strong&gt;",
                                                                     "<fo:inline font-family = \"Frutiger57Cn\" font-size=\"8.5pt\" >",
                                                                     "</fo:inline>");
        // Convert <u> </u> to <fo:inline text-decoration
        // =\"underline\">
        // </fo:inline>
        replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,
                                                                     "&lt;u&gt;",
                                                                     "&lt;/u&gt;",
                                                                     "<fo:inline text-decoration=\"underline\">",
                                                                     "</fo:inline>");
        // Convert &quot; to \"
        replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,
                                                                     "&amp;quot;",
                                                                     "&amp;quot;",
                                                                     "\"",
                                                                     "\"");

        // Convert consecutive line breaks to a padded block, then single line breaks to an empty block
        replaceHTMLTagsWithFOTags = IccConstants.PATTERN_CONSECUTIVE_BR_TAGS.matcher(replaceHTMLTagsWithFOTags)
                                                                               .replaceAll("<fo:block padding-after=\"6pt\">".concat("</fo:block>"));
        // This must stay after the consecutive-break replacement. Running it first would turn each
        // break of a run into its own empty block before the run could be matched.
        replaceHTMLTagsWithFOTags = IccConstants.PATTERN_LINE_BREAK.matcher(replaceHTMLTagsWithFOTags)
                                                                           .replaceAll("<fo:block>".concat("</fo:block>"));

        return replaceHTMLTagsWithFOTags;
    }

    /**
     * Finds the html and xml tags and replace it with fo tags.
     * 
     * @param xmlData the xml
     * @param findHTMLBeginTag the begin tag
     * @param findHTMLEndTag the end tag
     * @param replaceFOBeginTag the begin fo tag
     * @param replaceFOEndTag the end fo tag
     * 
     * @return the fo
     */
    private static String findAndReplaceHTMLTagsWithFOTags(final String xmlData,
                                                           final String findHTMLBeginTag, final String findHTMLEndTag, final String replaceFOBeginTag,
                                                           final String replaceFOEndTag)
    {
        // The loop repeats until no begin tag is left. Each pass either converts the first begin
        // tag together with its end tag, or deletes that begin tag. End tags with no begin tag
        // before them stay as escaped text. A replacement string that itself contained the begin
        // tag would keep the loop from ending.
        boolean isFindAndReplaceDone = false;
        int findFlag = 0;
        String initialXMLData= xmlData;
        String newXmlData = "";
        while (!isFindAndReplaceDone) {
            
            newXmlData = replaceWord(initialXMLData, findHTMLBeginTag, findHTMLEndTag, replaceFOBeginTag, replaceFOEndTag);
            findFlag = newXmlData.indexOf(findHTMLBeginTag);
            initialXMLData = newXmlData;
            if (findFlag == -1) {
                isFindAndReplaceDone = true;
            } else {
                isFindAndReplaceDone = false;
            }
        }
        
        return newXmlData;
    }
    
    /**
     * Helper method to do the logic to find html and replace with fo tags
     * 
     * @param data data
     * @param findBeginTag findBeginTag
     * @param findEndTag findEndTag
     * @param replacementBeginTag replacementBeginTag
     * @param replacementEndTag replacementEndTag
     * @return the html and replaced with fo tags
     */
    private static String replaceWord(String data, 
            String findBeginTag, String findEndTag, 
            String replacementBeginTag, String replacementEndTag ) {
        int consecutiveBeginTag;
        // Only the first begin tag is handled per call. With the italic pair,
        // x&lt;i&gt;y&lt;/i&gt;z becomes x<fo:inline font-style="italic">y</fo:inline>z.
        int findHTMLbeginTagIndex = data.indexOf(findBeginTag);
        if (findHTMLbeginTagIndex < 0) return data;
        
        String partBefore = data.substring(0, findHTMLbeginTagIndex);
        String partAfter = data.substring(findHTMLbeginTagIndex + findBeginTag.length());
        consecutiveBeginTag = partAfter.indexOf(findBeginTag);
        int findHTMLEndTagIndex = partAfter.indexOf(findEndTag);
        // There is no end tag after it, so the begin tag is dropped and the surrounding text is
        // kept.
        if (findHTMLEndTagIndex < 0) return partBefore + partAfter;
        // Another begin tag comes before the end tag, so this begin tag is dropped and the next
        // pass pairs the inner one. For &lt;b&gt;a&lt;b&gt;c&lt;/b&gt;d&lt;/b&gt;, only the inner
        // pair is converted and the last &lt;/b&gt; stays as text. When the begin and end tags are
        // the same string, as for &amp;quot;, the next occurrence is the end tag. Occurrences are
        // then paired in order, and an odd last one is dropped.
        if (consecutiveBeginTag < findHTMLEndTagIndex && consecutiveBeginTag != -1) return partBefore + partAfter;
        
        String partBefore2 = partAfter.substring(0, findHTMLEndTagIndex);
        String partAfter2 = partAfter.substring(findHTMLEndTagIndex + findEndTag.length());

        return partBefore + replacementBeginTag + partBefore2 + replacementEndTag + partAfter2;
    }
}

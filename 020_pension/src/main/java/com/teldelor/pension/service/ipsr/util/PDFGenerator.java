package com.teldelor.pension.service.ipsr.util;

import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.util.fop.FopUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.Fop;
import org.xml.sax.SAXException;

/**
 * This is helper class that uses FOP APIs to generate pdf
 */
public class PDFGenerator {
	public void generatePDF(String strXml, String xsltFilePath,
			URIResolver uriResolver, OutputStream outputStream)
			throws SAXException, IOException,
			TransformerException {
		// The PDF is written to outputStream only as the second transform runs; the caller owns
		// the stream, which is not closed here.
		Fop fop = FopUtils.getFopFactory().newFop("application/pdf",
				outputStream);

		TransformerFactory factory = TransformerFactory.newInstance();
		// Used for xsl:include, xsl:import and document() references inside the stylesheet.
		factory.setURIResolver(uriResolver);

		// Set up XSLT
		InputStream xsltStream = this.getClass().getClassLoader()
				.getResourceAsStream(xsltFilePath);

		Transformer transformer = factory
				.newTransformer(new StreamSource(xsltStream));

		// Set up input for XSLT: the XML which is a String Reader
		ByteArrayOutputStream out = new ByteArrayOutputStream(50 * 1024);
		Source src = new StreamSource(new StringReader(strXml));
		transformer.transform(src, new StreamResult(out));
		// Decoded as UTF-8 here and re-encoded as UTF-8 below, so the text edits stay consistent.
		String foString = out.toString("utf-8");

		//******* This replaces the html tags into fop tags ******************
		//Escaped <sup> and </sup> tags become superscript inline fop tags.
		foString = findAndReplaceHTMLTagsWithFOTags(foString, "&lt;SUP&gt;",
				"&lt;/SUP&gt;",
				"<fo:inline vertical-align=\"super\" font-size=\"5.5pt\" >",
				"</fo:inline>");
		// Matching is case-sensitive, so upper- and lower-case forms are replaced separately;
		// mixed-case tags are left as escaped text.
		foString = findAndReplaceHTMLTagsWithFOTags(foString,
				"&lt;SUP&gt;".toLowerCase(), "&lt;/SUP&gt;".toLowerCase(),
				"<fo:inline vertical-align=\"super\" font-size=\"5.5pt\" >",
				"</fo:inline>");
		//input from condition type heading, wrap content in <b></b> tags
		foString = findAndReplaceHTMLTagsWithFOTags(foString, "&lt;b&gt;",
				"&lt;/b&gt;", "<fo:inline font-family = \"Frutiger77BlackCn\" >",
				"</fo:inline>");
		//input from condition type content, wrap content in <n></n> tag
		foString = findAndReplaceHTMLTagsWithFOTags(foString, "&lt;n&gt;",
				"&lt;/n&gt;", "<fo:inline font-weight = \"normal\" >",
				"</fo:inline>");
		//Replace line breaks with fop tags
		foString = Constants.PATTERN_LINE_BREAK.matcher(foString)
				.replaceAll(
						"<fo:block space-before=\"0.1cm\">"
								.concat("</fo:block>"));
		//Replace more than 1 consecutive <br> tag with paragraph break
		foString = Constants.PATTERN_CONSECUTIVE_BR_TAGS
				.matcher(foString)
				.replaceAll(
						"<fo:block padding-after=\"6pt\">".concat("</fo:block>"));
		//****************************************************************

		TransformerFactory myFactory = TransformerFactory.newInstance();
		// A transformer with no stylesheet is an identity copy, used only to feed the edited FO
		// text into FOP's SAX handler.
		Transformer myTransformer = myFactory.newTransformer();
		src = new StreamSource(new ByteArrayInputStream(foString.getBytes(
				"utf-8")));

		Result res = new SAXResult(fop.getDefaultHandler());

		myTransformer.transform(src, res);

		if (xsltStream != null) {
			xsltStream.close();
		}
	}

	/**
	 * This method takes an input string, replaces the findHTMLBeginTag
	 * pattern with replaceFOBeginTag and similarly findHTMLEndTag with
	 * replaceFOEndTag and returns the modified string. This method is used
	 * to replace HTML tags with FOP tags.
	 * 
	 * @param xmlData
	 * @param findHTMLBeginTag
	 * @param findHTMLEndTag
	 * @param replaceFOBeginTag
	 * @param replaceFOEndTag
	 * @return
	 */
	public static String findAndReplaceHTMLTagsWithFOTags(String xmlData,
			String findHTMLBeginTag, String findHTMLEndTag,
			String replaceFOBeginTag, String replaceFOEndTag) {
		// Both find strings are regular expressions and both replacements are regex replacement
		// strings, so '$' or '\' in them would change the result.
		String newXmlData = "";
		xmlData = xmlData.replaceAll(findHTMLBeginTag, replaceFOBeginTag);
		newXmlData = xmlData.replaceAll(findHTMLEndTag, replaceFOEndTag);
		return newXmlData;
	}
}

package com.teldelor.pension.feedisclosure.util;

import com.teldelor.pension.content.service.BrowseService;
import com.teldelor.pension.content.service.BrowseServiceHome;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.FeeDisclosure;
import com.teldelor.pension.delegate.ServiceLocatorException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.OrderServiceHome;
import com.teldelor.pension.util.ServiceLocator;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

public class IccCoverLetterCmaHelper {
	private static Logger logger = Logger.getLogger(IccCoverLetterCmaHelper.class);

	/**
	 * Content group name passed to findCrossContent; it also appears in the error messages.
	 */
	private static final String _FEE_DISCLOSURE = "FeeDisclosures";
	private static IccCoverLetterCmaHelper instance;

	/**
	 * Default Constructor
	 */
	private IccCoverLetterCmaHelper() throws ServiceLocatorException {
	}

	/**
	 * Lazily creates one shared helper on first call and returns the same object afterwards. The
	 * empty constructor throws nothing, but it declares ServiceLocatorException, so the catch has
	 * to stay.
	 */
	public static IccCoverLetterCmaHelper getInstance() throws SystemException {
		if (instance == null) {
			try {
				instance = new IccCoverLetterCmaHelper();
			} catch (ServiceLocatorException e) {
				throw new SystemException(e,
						"Error getting service locator ");
			}

		}
		return instance;
	}

	/**
	 * This method is used to load the fee disclosure content
	 * 
	 * @throws SystemException
	 */
	public void loadFeeDisclosureContent() throws SystemException {
		// Copies every content item of the fee disclosure group into the shared table. Each item
		// is cast to FeeDisclosure and keyed by its content key, so a repeated key keeps the last
		// item. Any failure, including a failed cast or a null result, becomes a SystemException,
		// and items added before the failure stay in the table.
		IccCoverLetterCmaTable cache = IccCoverLetterCmaTable.getInstance();
		Content[] contents = null;
		try {
			contents = ServiceLocator.getBrowseService().findCrossContent(
							_FEE_DISCLOSURE, null);
			for (Content content : contents) {
				cache.putFeeDisclosureContent(content.getKey(),
							(FeeDisclosure) content);
			}
		} catch (Exception e) {
			logger.error("Failed getting content for group "
					+ _FEE_DISCLOSURE, e);
			throw new SystemException(e, "Failed getting content for group "
					+ _FEE_DISCLOSURE);
		}
	}

	/**
	 * This Method converts the input xsl-fo with HTML tags to xsl-fo with the
	 * respective formatting.
	 * 
	 * @param String
	 *            foString - input xsl-fo with HTML tags.
	 * @return String - xsl_fo with formatting.
	 */
	public static String replaceHTMLTagsWithFOTags(String foString) {
		// Order matters. "&amp;#" must become "&#" first so escaped numeric references such as
		// "&amp;#160;" turn back into real references. After that, each escaped HTML tag pair is
		// turned into FO markup, one tag name at a time.
		String replaceHTMLTagsWithFOTags = foString;
		
		//To replace the &amp;# with &#
		replaceHTMLTagsWithFOTags = replaceHTMLTagsWithFOTags.replaceAll("&amp;#", "&#");
		
		// Example: "x&lt;b&gt;A&lt;/b&gt;y" becomes "x<fo:inline font-family =
		// ...>A</fo:inline>y".
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;b&gt;", "&lt;/b&gt;",
				"<fo:inline font-family = \"Frutiger77BlackCn\" >", "</fo:inline>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;i&gt;", "&lt;/i&gt;",
				"<fo:inline font-style=\"italic\">", "</fo:inline>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;small&gt;", "&lt;/small&gt;",
				"<fo:inline font-size=\"8pt\" color=\"cmyk(0.00, 0.00, 0.00, 0.50)\" >",
				"</fo:inline>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;p&gt;", "&lt;/p&gt;",
				"<fo:block margin-top=\"0.15cm\">", "</fo:block>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;t&gt;", "&lt;/t&gt;",
				"<fo:block>&#160;&#160;&#160;&#160;", "</fo:block>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;sup&gt;", "&lt;/sup&gt;",
				"<fo:inline vertical-align=\"super\" font-size=\"5.5pt\" >",
				"</fo:inline>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;strong&gt;",
				"&lt;/strong&gt;",
				"<fo:inline font-family = \"Frutiger67BoldCn\" >",
				"</fo:inline>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;br&gt;", "&lt;/br&gt;",
				"<fo:block space-before=\".5mm\"  >", "</fo:block>");
		return replaceHTMLTagsWithFOTags;
	}

	/**
	 * This Method finds the HTML tags and replace it with respective FO tags
	 * 
	 * @param String
	 *            xmlData, String findHTMLBeginTag, String findHTMLEndTag,
	 *            String replaceFOBeginTag, String replaceFOEndTag
	 * @return String newXmlData
	 */
	private static String findAndReplaceHTMLTagsWithFOTags(String xmlData,
			String findHTMLBeginTag, String findHTMLEndTag,
			String replaceFOBeginTag, String replaceFOEndTag) {
		// Calls replaceWord until the begin tag no longer appears. Each pass either replaces or
		// drops the first begin tag, and no replacement contains an escaped tag, so the number of
		// begin tags falls every pass and the loop ends. End tags with no begin tag are left in
		// the text.
		boolean isFindAndReplaceDone = false;
		int findFlag = 0;
		String newXmlData = "";
		while (isFindAndReplaceDone == false) {
			newXmlData = replaceWord(xmlData, findHTMLBeginTag,
					findHTMLEndTag, replaceFOBeginTag, replaceFOEndTag);
			findFlag = newXmlData.indexOf(findHTMLBeginTag);
			xmlData = newXmlData;
			if (findFlag == -1) {
				isFindAndReplaceDone = true;
			} else {
				isFindAndReplaceDone = false;
			}
		}
		return newXmlData;
	}

	/**
	 * This Method replace the HTML tag with respective FO tag
	 * 
	 * @param String
	 *            original, String findBeginTag, String findEndTag, String
	 *            replacementBeginTag, String replacementEndTag
	 * @return String newXmlData
	 */
	private static String replaceWord(String original, String findBeginTag,
			String findEndTag, String replacementBeginTag,
			String replacementEndTag) {
		// Handles only the first begin tag. If no end tag follows it, the begin tag is dropped and
		// nothing is replaced. If another begin tag comes before the end tag, only this begin tag
		// is dropped, so "&lt;b&gt;&lt;b&gt;A&lt;/b&gt;" gives "&lt;b&gt;A&lt;/b&gt;" and the next
		// pass converts that. Otherwise the text between the tag and the first end tag after it is
		// wrapped.
		int begin = original.indexOf(findBeginTag);
		if (begin < 0) {
			// string not found
			return original;
		}
		String partBefore = original.substring(0, begin);
		String partAfter = original.substring(begin + findBeginTag.length());

		int consecutiveBeginTag = partAfter.indexOf(findBeginTag);
		int end = partAfter.indexOf(findEndTag);
		if (end < 0) {
			// end string not found
			return partBefore + partAfter;
		}
		if (consecutiveBeginTag < end && consecutiveBeginTag != -1) {
			// another begin tag occurs before the end tag; drop this begin tag
			return partBefore + partAfter;
		}
		String partBefore2 = partAfter.substring(0, end);
		String partAfter2 = partAfter.substring(end + findEndTag.length());

		return partBefore + replacementBeginTag + partBefore2
				+ replacementEndTag + partAfter2;
	}

	/**
	 * This Method returns the browse service provider bean remote
	 * 
	 * @return BrowseService
	 * 
	 * @throws SystemException
	 *             If any error occurs while looking up or creating the browse
	 *             service
	 */
	private BrowseService getBrowseService() throws SystemException {
		// Looks up the browse service home through JNDI, narrows it and creates a bean. Every
		// failure is rethrown as a SystemException carrying only the message text.
		try {

			EJBHome home = null;
			Context context = new InitialContext();
			Object objref = context.lookup(BrowseServiceHome.class.getName());
			if (objref == null) {
				throw new NamingException("Home not found "
						+ OrderServiceHome.class.getName());
			}
			home = (EJBHome) PortableRemoteObject.narrow(objref, Class
					.forName(BrowseServiceHome.class.getName()));
			BrowseServiceHome browseServiceHome = (BrowseServiceHome) home;
			return browseServiceHome.create();

		}

		catch (Exception e) {
			throw new SystemException("In " + this.getClass().getName()
					+ "getBrowseService CreateException occurred."
					+ e.getMessage());
		}

	}
}

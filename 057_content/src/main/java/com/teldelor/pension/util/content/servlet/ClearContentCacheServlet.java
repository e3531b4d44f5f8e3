/*
 * Clears content caches on request, treating GET and POST alike and writing nothing to the
 * response. The init parameter webCacheContentSource names one content source. A request whose
 * ContentSource app id maps to that same source has each id in ContentTypes passed to
 * ContentCacheManager.contentChanged. Each entry in ContentTypeNames is then sent with the
 * request's source to ContentBrowseServiceDelegate.contentChange whenever that source is
 * recognised. Both steps run only when ContentTypes is non-empty, and failures go to the servlet
 * log instead of the caller.
 */
package com.teldelor.pension.util.content.servlet;

import com.teldelor.pension.content.bizdelegates.ContentBrowseServiceDelegate;
import com.teldelor.pension.content.service.ContentSource;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.content.manager.ContentCacheManager;

import java.io.IOException;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;

/**
 * Clears the content caches for content type(s) provided.
 * 
 */

public class ClearContentCacheServlet extends HttpServlet {

	/**
	 * These are the app ids accepted in the ContentSource request parameter and the
	 * webCacheContentSource init parameter; translateContentSourceString maps them to
	 * ContentSource values.
	 */
	private static final String pswcmaAppId = "pswcma";

	private static final String ezkcmaAppId = "ezkcma";

	private static final String WebCache = "webCacheContentSource";

	/**
	 * Null when the init parameter is missing, blank or unknown; in that case no id-based clearing
	 * happens.
	 */
	private ContentSource webCacheContentSource;

	/**
	 * Constructor
	 */
	public ClearContentCacheServlet() {
		super();
	}

	/**
	 * Setup the servlet.
	 */
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		// trimToNull turns an empty or blank value into null, which translates to no source.
		String webCacheValue = StringUtils.trimToNull(config
				.getInitParameter(WebCache));
		this.webCacheContentSource = translateContentSourceString(webCacheValue);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		String contentTypesList = request.getParameter("ContentTypes");
		String contentTypeNameList = request.getParameter("ContentTypeNames");
		String contentSourceAppId = request.getParameter("ContentSource");

		// Without ContentTypes nothing is done, even when ContentTypeNames is given.
		if ((contentTypesList == null) || (contentTypesList.length() == 0)) {
			return;
		} else {
			processAllContentTypes(contentTypesList, contentTypeNameList,
					contentSourceAppId);
		}

		return;
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doPost(request, response);
	}

	/**
	 * Maps "pswcma" to PSW and "ezkcma" to EZK; any other value, including null, yields null
	 * because the constant is the receiver of equals.
	 */
	private ContentSource translateContentSourceString(String contentSourceAppId) {
		ContentSource contentSource = null;
		if (pswcmaAppId.equals(contentSourceAppId)) {
			contentSource = ContentSource.PSW;
		} else if (ezkcmaAppId.equals(contentSourceAppId)) {
			contentSource = ContentSource.EZK;
		}
		return contentSource;
	}

	private void processAllContentTypes(String contentTypesList,
			String contentTypeNameList, String contentSourceAppId) {

		ContentSource source = translateContentSourceString(contentSourceAppId);

		try {
			// Id-based clearing runs only when the request's source equals the configured source;
			// for example, ContentSource=pswcma clears only if the init parameter was also pswcma.
			if ((source != null)
					&& (this.webCacheContentSource != null)
					&& (source.compareTo(this.webCacheContentSource) == 0)) {
				ContentType contentType = null;
				int contentTypeId = 0;
				// A list such as "3,7" is split and types 3 and 7 are cleared in turn; a single
				// value such as "3" is parsed whole.
				if (contentTypesList.indexOf(",") > 0) {
					StringTokenizer st = new StringTokenizer(contentTypesList,
							",");

					while (st.hasMoreTokens()) {
						contentTypeId = Integer.parseInt(st.nextToken());
						contentType = ContentTypeManager.instance().forId(
								contentTypeId);
						ContentCacheManager.getInstance().contentChanged(
								contentType);
					}
				} else {
					contentTypeId = Integer.parseInt(contentTypesList);
					contentType = ContentTypeManager.instance().forId(
							contentTypeId);
					ContentCacheManager.getInstance().contentChanged(
							contentType);
				}
			}
		} catch (Throwable t) {
			// Any failure, such as a non-numeric id, stops the remaining ids but is only logged,
			// so the name-based step below still runs.
			log("Fail to clear web cache", t);
		}

		// now deal with the contentTypeNames
		if ((contentTypeNameList != null) && (contentTypeNameList.length() > 0)
				&& (source != null)) {
			// Name-based clearing needs a recognised source but does not need it to match the
			// configured source.
			String contentTypeName = null;
			if (contentTypeNameList.indexOf(",") > 0) {
				StringTokenizer stName = new StringTokenizer(
						contentTypeNameList, ",");

				while (stName.hasMoreTokens()) {
					contentTypeName = stName.nextToken();
					// Each name has its own try, so one failed name does not stop the others.
					try {
						ContentBrowseServiceDelegate.getInstance()
								.contentChange(contentTypeName, source);
					} catch (SystemException se) {
						log("Fail to clear cache for contentType = "
								+ contentTypeName + ", contentSource = "
								+ source);
					}
				}
			} else {
				contentTypeName = contentTypeNameList;
				try {
					ContentBrowseServiceDelegate.getInstance().contentChange(
							contentTypeName, source);
				} catch (SystemException se) {
					log("Fail to clear cache for contentType = "
							+ contentTypeName + ", contentSource = " + source);
				}
			}
		}
	}
}

package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.LayoutPage;
import com.teldelor.pension.content.view.MutableGuideArticle;
import com.teldelor.pension.content.view.MutableUserGuide;
import com.teldelor.pension.util.content.helper.ContentUtility;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * Helper class to display parent of user guide article.
 * 
 */
public class ContentUserGuideParent  extends ContentParamBasedTag {
    private String secondLevelBean;
    private String articleName;
    /**
     * This method is Invoked by the JSP container when the end of the tag
     * is reached. Use this method to render the tag data to the
     * current JSP writer.
     *
     * @return EVAL_PAGE flag to JSP writer indicating normal page processing should occur.
     * @exception JspException forThis exception has meaning to JSP
     * engine and can be displayed on a JSP error page.
     * See JSP spec. for details.
     */
    public final int doEndTag() throws JspException {
        try {
            BrowseServiceDelegate browseDelegate = BrowseServiceDelegate.getInstance();
            // A null bean or one that is not a MutableGuideArticle fails the instanceof test, so
            // the tag sets nothing and continues.
            Content bean = (Content) TagUtils.getInstance().lookup (pageContext, articleName, null);
			if (bean instanceof MutableGuideArticle) {
				MutableGuideArticle guideArticle = (MutableGuideArticle) bean;
				int parentKey = guideArticle.getParentKey();
				// The article's parent key identifies its user guide, which is fetched as
				// USER_GUIDE content.
				MutableUserGuide userGuide = (MutableUserGuide) browseDelegate.findContent(
						parentKey,
						ContentTypeManager.instance().USER_GUIDE);
				// These are the layout pages related to that user guide. There can be several, one
				// per bundling case.
				ContentDescription[] pageDescs = browseDelegate.findRelatedTo(userGuide.getId());
				// if there is more than one page description of the user guide then we will skip the page that indicates this user guide is not approved for the contract without the bundled contract link.
				ContentDescription pageDesc = null;
				if (pageDescs != null && pageDescs.length > 0) {
					// first check if there are any that will be skipped. If not, then take the first one. The skip check is only applicable to certain user guide pages otherwise it will always return false.
					for (ContentDescription candidate : pageDescs) {
						if (ContentUtility.isAdminGuideBundledLink(candidate.getKey())) {
							if (!this.params.isEmpty()) {
								// The body of the first nested param tag is the bundled indicator,
								// and further params are ignored here.
								String bundledIndicator = (String) this.params.get(0);
								if (!ContentUtility.skipAdminGuideBundledContent(bundledIndicator, candidate.getKey())) {
									pageDesc = candidate;
								}
							}
						}
					}
				// With no candidate chosen, the first related page that is not skipped is used,
				// else the first related page.
				if (pageDesc == null) {
					for (ContentDescription candidate : pageDescs) {
						if (!ContentUtility.isAdminGuideBundledLink(candidate.getKey()) || this.params.isEmpty()
								|| !ContentUtility.skipAdminGuideBundledContent((String) this.params.get(0), candidate.getKey())) {
							pageDesc = candidate;
							break;
						}
					}
				}
				if (pageDesc == null) {
					pageDesc = pageDescs[0];
					}
				}
				// pageDesc is null only when the guide has no related pages, and then no attribute
				// is set.
				if (pageDesc != null) {
					LayoutPage page = (LayoutPage) browseDelegate.findContent(
							pageDesc.getKey(),
							ContentTypeManager.instance().LAYOUT_PAGE);
					// Session scope keeps the page across requests and overwrites any earlier
					// value under secondLevelBean.
					pageContext.setAttribute(
							secondLevelBean,
							page,
							PageContext.SESSION_SCOPE);
				}
            }
            return EVAL_PAGE;
        } catch (ContentException ex) {
            ex.printStackTrace();
            // Only the message is carried into the JspException. The stack trace goes to standard
            // error.
            throw new JspException("Failed to get guide articles. exception: " + ex.getMessage());
        }
    }
    public void setSecondLevelBean(String secondLevelBean) {
        this.secondLevelBean = secondLevelBean;
    }
    
    public String getSecondLevelBean() {
        return secondLevelBean;
    }
    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }
    
    public String getArticleName() {
        return articleName;
    }
}

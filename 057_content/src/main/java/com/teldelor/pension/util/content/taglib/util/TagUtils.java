package com.teldelor.pension.util.content.taglib.util;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * Helper methods shared by the content tags. A singleton: reach it through getInstance().
 */
public class TagUtils {

    private static final TagUtils instance = new TagUtils();

    private TagUtils() {
    }

    /**
     * Returns the single instance.
     * 
     * @return TagUtils
     */
    public static TagUtils getInstance() {
        return instance;
    }

    /**
     * Finds the bean stored under the given name. With no scope name the page, request, session
     * and application scopes are searched in that order; otherwise only the named scope ("page",
     * "request", "session" or "application") is.
     * 
     * @param pageContext the page context of the calling tag
     * @param name the attribute name of the bean
     * @param scopeName the scope to search, or null for all scopes
     * @return the bean, or null if none is stored under that name
     * @exception JspException if the scope name is not one of the four scopes
     */
    public Object lookup(PageContext pageContext, String name, String scopeName)
            throws JspException {
        if (scopeName == null) {
            return pageContext.findAttribute(name);
        }
        return pageContext.getAttribute(name, getScope(scopeName));
    }

    /**
     * Converts a scope name to its PageContext scope constant.
     * 
     * @param scopeName "page", "request", "session" or "application", in any letter case
     * @return the PageContext scope constant
     * @exception JspException if the name is not one of the four scopes
     */
    private int getScope(String scopeName) throws JspException {
        if ("page".equalsIgnoreCase(scopeName)) {
            return PageContext.PAGE_SCOPE;
        } else if ("request".equalsIgnoreCase(scopeName)) {
            return PageContext.REQUEST_SCOPE;
        } else if ("session".equalsIgnoreCase(scopeName)) {
            return PageContext.SESSION_SCOPE;
        } else if ("application".equalsIgnoreCase(scopeName)) {
            return PageContext.APPLICATION_SCOPE;
        }
        throw new JspException("Invalid scope name: " + scopeName);
    }
}

/*
 * Builds a list of ContentDescription results at the end tag and exposes it under the id attribute
 * in both request and page scope. Without any meta tags it picks one of three
 * BrowseServiceDelegate queries: random, most recent, or all of the content type. With meta tags
 * it parses comma-separated name:value strings into MetaTag arrays and asks for a ranked result,
 * passing optional tags, ignore keys, the content type and the item limit where they apply. An
 * UnsupportedOperationException or ContentException replaces the result with an empty ArrayList in
 * request scope only.
 */
package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.MetaTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This class provides implementation of a JSP tag to retrieve all content of a
 * given meta tag as described in the taglibrary descriptor.
 */

public class ContentList extends TagSupport {

    /**
     * Name of the result attribute; setId and setBeanName both write it, so the last one called
     * wins. It must be non-null, since PageContext.setAttribute rejects a null name.
     */
    private String id;

    /**
     * Any value above 0 selects the limited queries; the random query receives this value even
     * when it is 0.
     */
    private int maxItems = 0;

    private String type;

    /**
     * Resolved type filter; it stays null until a setter accepts a known type, and null picks the
     * overloads without a type in the limited ranked branch.
     */
    private ContentType contentType;

    private String language;

    /**
     * Only "random", compared ignoring case, changes behaviour, and only when no meta tags are
     * set.
     */
    private String retrieveMethod;

    /**
     * Comma-separated name:value pairs, such as "topic:tax,region:north", passed as the first
     * MetaTag array.
     */
    private String metaTags;
    
    /**
     * Same format as metaTags and passed as the second MetaTag array; setting only this one still
     * takes the meta tag branch, with an empty first array.
     */
    private String optionalMetaTags;

    /**
     * Comma-separated integer keys passed to the limited ranked query; "12,40" becomes {12, 40}.
     */
    private String ignore;

    /**
     * Called when the server encounters the end tag of this tag
     */
    public final int doEndTag() throws JspException {
        try {
            BrowseServiceDelegate browseDelegate = BrowseServiceDelegate
                    .getInstance();

            ContentDescription[] desc;
            // Either attribute being set routes to the ranked meta tag queries; the plain queries
            // run only when both are null.
            if (getMetaTags() == null && getOptionalMetaTags() == null) {
            	// Random wins over the limit: with maxItems 0 it still passes 0 to getRandom.
            	if (retrieveMethod != null
                        && retrieveMethod.equalsIgnoreCase("random")) {
                    desc = browseDelegate.getRandom(contentType, maxItems);
                }
                else if (this.getMaxItems() > 0) {
                    desc = browseDelegate
                            .getMostRecent(contentType, maxItems);
                }
                else {
                    // No limit and no random method fetches everything of the type, where
                    // contentType may still be null if no type was accepted.
                    desc = browseDelegate.findContentDescriptions(contentType);
                }
            }
            
            else {
                List ltags = new ArrayList();
                // A null metaTags is tokenized as an empty string, leaving mtags empty so that
                // only optional tags carry values. Tokens are not trimmed: "a:b, c:d" yields a
                // second name of " c".
                StringTokenizer st = new StringTokenizer(getMetaTags() == null ? "" : getMetaTags(), ",");
                while (st.hasMoreTokens()) {
                    ltags.add(st.nextToken());
                }
                int index = -1;
                List mtags = new ArrayList();
                MetaTag mtag = null;
                for (Iterator it = ltags.iterator(); it.hasNext();) {
                    String s = (String) it.next();
                    // Splits at the first colon and needs at least one character after it:
                    // "topic:tax" gives topic and tax, "a:b:c" gives a and b:c, while "topic:" and
                    // "tax" are skipped.
                    if ((index = s.indexOf(":")) != -1
                            && index < (s.length() - 1)) {
                        // A null from valueOf drops the tag instead of passing it on.
                        mtag = MetaTag.valueOf(s.substring(0, index), s
                                .substring(index + 1));
                        if (mtag != null) {
                            mtags.add(mtag);
                        }
                    }
                }
                
                List omtags = null;
				// omtags stays null when no optional tags are given, so the ranked calls below
				// receive null rather than an empty array.
				if (getOptionalMetaTags() != null) {
					List oltags = new ArrayList();
					st = new StringTokenizer(getOptionalMetaTags(), ",");
					while (st.hasMoreTokens()) {
						oltags.add(st.nextToken());
					}
					index = -1;
					omtags = new ArrayList();
					mtag = null;
					for (Iterator it = oltags.iterator(); it.hasNext();) {
						String s = (String) it.next();
						if ((index = s.indexOf(":")) != -1
								&& index < (s.length() - 1)) {
							mtag = MetaTag.valueOf(s.substring(0, index), s
									.substring(index + 1));
							if (mtag != null) {
								omtags.add(mtag);
							}
						}
					}
				}

                // Only a positive limit uses the overloads that take ignore keys and optional
                // tags.
                if (this.getMaxItems() > 0) {
                    if (ignore == null) {
                        // A null contentType picks the overloads that take no type argument.
                        if ( contentType != null ) {
                        	if (omtags == null) {
                        		desc = browseDelegate.getRankedByMetaTag(
                                    (MetaTag[]) mtags.toArray(new MetaTag[] {}),
                                    null, 
                                    null, 
                                    contentType,
                                    maxItems);
                    		}
                            else {
                            	desc = browseDelegate.getRankedByMetaTag(
                                    (MetaTag[]) mtags.toArray(new MetaTag[] {}),
                                    (MetaTag[]) omtags.toArray(new MetaTag[] {}), 
                                    null, 
                                    contentType,
                                    maxItems);
                            }
                        }
                        else {
                        	if (omtags == null) {
                        		desc = browseDelegate.getRankedByMetaTag(
                                    (MetaTag[]) mtags.toArray(new MetaTag[] {}),
                                    null, 
                                    null,
                                    maxItems);
                        	}
                            else {
                            	desc = browseDelegate.getRankedByMetaTag(
                        			(MetaTag[]) mtags.toArray(new MetaTag[] {}),
                                    (MetaTag[]) omtags.toArray(new MetaTag[] {}), 
                                    null,
                                    maxItems);
                            }
                        }
                    }
                    else {
					    // need to deal with ignores
						st = new StringTokenizer(ignore, ",");
						// The array is sized from countTokens before any token is consumed, so
						// each token fills exactly one slot. Each token must be a plain decimal
						// int; parseInt throws NumberFormatException otherwise, which neither
						// catch clause below handles.
						int[] ignoreKeys = new int[st.countTokens()];
						index = 0;
						while (st.hasMoreTokens()) {
						    ignoreKeys[index] = Integer.parseInt(st.nextToken());
						    index++;
						}

						// Same type and optional-tag choice as the branch without ignore keys, now
						// with ignoreKeys as the third argument.
						if (contentType != null) {
							if (omtags == null) {
							    desc = browseDelegate.getRankedByMetaTag((MetaTag[]) mtags.toArray(new MetaTag[] {}), 
							            null,
											ignoreKeys, 
											contentType,
											maxItems);
							}
							else {
								desc = browseDelegate.getRankedByMetaTag((MetaTag[]) mtags.toArray(new MetaTag[] {}), 
							            (MetaTag[]) omtags.toArray(new MetaTag[] {}), 
							            ignoreKeys, 
							            contentType, 
							            maxItems);
								
							}
			            }
			            else {
			            	if (omtags == null) {
			            		desc = browseDelegate.getRankedByMetaTag(
						            (MetaTag[]) mtags.toArray(new MetaTag[] {}), 
						            null,
						            ignoreKeys, 
						            maxItems
						        );
			            	}
			            	else {
			            		desc = browseDelegate.getRankedByMetaTag(
						            (MetaTag[]) mtags.toArray(new MetaTag[] {}), 
						            (MetaTag[]) omtags.toArray(new MetaTag[] {}), 
						            ignoreKeys, 
						            maxItems
						        );
			            	}
			            }
                    }
                }
                else {
                    // Without a positive limit only the required tags and the content type are
                    // passed; optional tags and ignore keys are not used on this path.
                    desc = browseDelegate.getRankedByMetaTag(
                            (MetaTag[]) mtags.toArray(new MetaTag[] {}), null, null, contentType );
                }
            }

            // Every path above assigns desc; the list is a fixed-size view backed by that array.
            Collection list = Arrays.asList(desc);

            // The success path stores the list in both request and page scope, while the error
            // paths below store an empty list in request scope only.
            pageContext.setAttribute(this.getId(), list, PageContext.REQUEST_SCOPE);
            pageContext.setAttribute(this.getId(), list, PageContext.PAGE_SCOPE);
            
        } catch (UnsupportedOperationException ue) {
        	// will have to log this
        	pageContext.setAttribute(this.getId(), new ArrayList(), PageContext.REQUEST_SCOPE);
        } catch (ContentException e) {
        	// will have to log this
        	pageContext.setAttribute(this.getId(), new ArrayList(), PageContext.REQUEST_SCOPE);
        }
        return EVAL_PAGE;
    }

    /**
     * Set the max # of items
     */
    public final void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public final int getMaxItems() {
        return this.maxItems;
    }

    /**
     * Sets the content type
     */
    public final void setType(String type) {
        // handle the case of a wrong type
        try {
            // Any exception from valueOf is swallowed and a null result is ignored, so an unknown
            // name keeps the earlier type and filter.
            ContentType contentType = ContentTypeManager.instance().valueOf(type);

            if (contentType != null) {
                this.contentType = contentType;
                this.type = type;
            }
        } catch (Exception e) {
            // do nothing
        }
    }
    
    public final String getType() {
        return this.type;
    }
    
    /**
     * Sets the content type object
     */
    public final void setType(ContentType contentType) {
        // contentType must be non-null, because its name is read here.
        this.contentType = contentType;
        this.type = contentType.getName();
    }    

    /**
     * Sets the name of the collection variable that will be exposed within the
     * page scope when the description data is returned from the service.
     */
    public final void setBeanName(String beanName) {
        // Alias of setId; both write the same field.
        this.id = beanName;
    }

    /**
     * Returns the name of the collection variable that will be exposed within
     * the page scope when the description data is returned from the service.
     */
    public final String getBeanName() {
        return this.id;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public final void setRetrieveMethod(String retrieveMethod) {
        this.retrieveMethod = retrieveMethod;
    }

    public final String getRetrieveMethod() {
        return this.retrieveMethod;
    }

    public final void setMetaTags(String metaTags) {
        this.metaTags = metaTags;
    }

    public final String getMetaTags() {
        return this.metaTags;
    }

    public final String getIgnore() {
        return ignore;
    }

    /**
     * @param ignore
     */
    public final void setIgnore(String ignore) {
        // Read only when maxItems is above 0 and at least one of the meta tag attributes is set.
        this.ignore = ignore;
    }
	/**
	 * @return the optionalMetaTags
	 */
	public String getOptionalMetaTags() {
		return optionalMetaTags;
	}
	/**
	 * @param optionalMetaTags the optionalMetaTags to set
	 */
	public void setOptionalMetaTags(String optionalMetaTags) {
		// Its presence alone changes the branch taken; its tags are forwarded only when maxItems
		// is above 0.
		this.optionalMetaTags = optionalMetaTags;
	}
}

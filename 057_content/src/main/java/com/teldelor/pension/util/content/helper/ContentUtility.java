package com.teldelor.pension.util.content.helper;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegateFromService;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.Disclaimer;
import com.teldelor.pension.content.valueobject.LayoutPage;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.PageFootnote;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.content.manager.ContentProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;

/**
 * Static helpers of the content tags: reading text out of content beans and layout pages,
 * parameter substitution, and the rules that pick the user guide (admin guide) pages a contract
 * may see.
 * <p>
 * The admin guide pages are named by their CMA keys in content properties (ContentProperties,
 * each a comma separated list of keys):
 * <ul>
 * <li>adminGuide.gifl.keys and adminGuide.gifl.version3.keys: the GIFL pages for contracts
 * before GIFL version 3 and for version 3;</li>
 * <li>adminGuide.deferral.keys: the deferral pages, and adminGuide.deferral.&lt;mode&gt;.keys
 * those of them that apply to a deferral mode;</li>
 * <li>adminGuide.bundled.keys and adminGuide.unbundled.keys: the pages for contracts with and
 * without the bundled installation;</li>
 * <li>adminGuide.noticeManager.keys: the pages shown only to contracts that use the request
 * notice manager.</li>
 * </ul>
 * A missing property names no page.
 */
public class ContentUtility {

    private static final Logger logger = Logger.getLogger(ContentUtility.class);

    private static final String GIFL_KEYS = "adminGuide.gifl.keys";
    private static final String GIFL_VERSION3_KEYS = "adminGuide.gifl.version3.keys";
    private static final String DEFERRAL_KEYS = "adminGuide.deferral.keys";
    private static final String DEFERRAL_MODE_KEYS_PREFIX = "adminGuide.deferral.";
    private static final String BUNDLED_KEYS = "adminGuide.bundled.keys";
    private static final String UNBUNDLED_KEYS = "adminGuide.unbundled.keys";
    private static final String NOTICE_MANAGER_KEYS = "adminGuide.noticeManager.keys";

    /**
     * The key lists read so far, by property name.
     */
    private static final Map<String, Set<Integer>> adminGuideKeys = new HashMap<String, Set<Integer>>();

    private static final String TRUE = "true";

    private ContentUtility() {
    }

    /**
     * Finds the other application's content of a type at a location (cross content), through the
     * browse service delegate.
     */
    public static Content[] getCrossContentByType(String contentTypeName, Location location)
            throws SystemException {
        return BrowseServiceDelegateFromService.INSTANCE.getCrossContentByType(contentTypeName, location);
    }

    /**
     * Reads a property of the content bean: the attribute (a bean property expression such as
     * "text", "layer1" or "disclaimer[0]"), and then, when member is given, that property of the
     * attribute's value.
     * 
     * @return the value as text, or null when the bean has no such property or its value is null
     */
    public static String getContentAttributeText(Object bean, String attribute, String member) {
        if (bean == null || attribute == null) {
            return null;
        }
        try {
            Object value = PropertyUtils.getProperty(bean, attribute);
            if (value != null && member != null && member.length() > 0) {
                value = PropertyUtils.getProperty(value, member);
            }
            return value == null ? null : value.toString();
        } catch (Exception e) {
            logger.warn("Unable to read [" + attribute + "." + member + "] of " + bean.getClass().getName()
                    + ": " + e);
            return null;
        }
    }

    /**
     * Escapes text for a JavaScript string literal in a page: backslash, both quotes and line
     * breaks are written as escapes.
     */
    public static String jsEsc(String text) {
        if (text == null) {
            return null;
        }
        StringBuffer buf = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '\\':
                buf.append("\\\\");
                break;
            case '\'':
                buf.append("\\'");
                break;
            case '"':
                buf.append("\\\"");
                break;
            case '\n':
                buf.append("\\n");
                break;
            case '\r':
                buf.append("\\r");
                break;
            default:
                buf.append(c);
            }
        }
        return buf.toString();
    }

    /**
     * Replaces each placeholder {n} of the text with args[n]. Placeholders with no argument stay
     * as they are.
     */
    public static String substituteParams(String text, String[] args) {
        if (text == null || args == null) {
            return text;
        }
        String result = text;
        for (int i = 0; i < args.length; i++) {
            if (args[i] != null) {
                result = result.replace("{" + i + "}", args[i]);
            }
        }
        return result;
    }

    /**
     * Sorts a list of ContentDescription by page id: numeric page ids by value, ahead of the
     * others, which sort alphabetically; entries with no page id go last.
     */
    public static void sortOnPageId(List contents) {
        Collections.sort(contents, new Comparator() {
            public int compare(Object o1, Object o2) {
                String p1 = ((ContentDescription) o1).getPageId();
                String p2 = ((ContentDescription) o2).getPageId();
                if (p1 == null || p2 == null) {
                    return p1 == null ? (p2 == null ? 0 : 1) : -1;
                }
                Double n1 = toNumber(p1);
                Double n2 = toNumber(p2);
                if (n1 != null && n2 != null) {
                    return n1.compareTo(n2);
                } else if (n1 != null || n2 != null) {
                    return n1 != null ? -1 : 1;
                }
                return p1.compareTo(p2);
            }
        });
    }

    private static Double toNumber(String pageId) {
        try {
            return Double.valueOf(pageId.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The first footer of a layout page, with the params substituted.
     */
    public static String getPageFooter(Content page, String[] params) {
        if (!(page instanceof LayoutPage)) {
            return null;
        }
        return substituteParams(((LayoutPage) page).getFooter1(), params);
    }

    /**
     * The text of the layout page's disclaimer at the index, with the params substituted; null
     * when the page has no disclaimer there.
     */
    public static String getPageDisclaimer(Content page, String[] params, int index) {
        if (!(page instanceof LayoutPage)) {
            return null;
        }
        Content[] disclaimers = ((LayoutPage) page).getDisclaimer();
        if (disclaimers == null || index < 0 || index >= disclaimers.length
                || disclaimers[index] == null) {
            return null;
        }
        return substituteParams(((Disclaimer) disclaimers[index]).getText(), params);
    }

    /**
     * The text of the layout page's footnote at the index, or, for a negative index, the texts of
     * all its footnotes in order, separated by line breaks. The params are substituted; null when
     * there is no such footnote.
     */
    public static String getPageFootnotes(Content page, String[] params, int index) {
        if (!(page instanceof LayoutPage)) {
            return null;
        }
        Content[] footnotes = ((LayoutPage) page).getFootnotes();
        if (footnotes == null || index >= footnotes.length) {
            return null;
        }
        if (index >= 0) {
            return footnotes[index] == null ? null
                    : substituteParams(((PageFootnote) footnotes[index]).getText(), params);
        }
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < footnotes.length; i++) {
            String text = footnotes[i] == null ? null : ((PageFootnote) footnotes[i]).getText();
            if (text != null && text.length() > 0) {
                if (buf.length() > 0) {
                    buf.append("<br>");
                }
                buf.append(text);
            }
        }
        return substituteParams(buf.toString(), params);
    }

    /**
     * An img element for an image of the layout page. The image is given by path when the page
     * supplies its own image path (as in an iframe); otherwise it is the page's image of the type
     * ("top", "bottom" or "pagetitle") from image management.
     * 
     * @return the img element, or null when there is no such image
     */
    public static String getPageImage(LayoutPage page, String type, String path) {
        String src = path;
        if (src == null) {
            ContentFile file = null;
            if ("top".equals(type)) {
                file = page.getTopImage();
            } else if ("bottom".equals(type)) {
                file = page.getBottomImage();
            } else if ("pagetitle".equals(type)) {
                file = page.getPageTitleImage();
            }
            src = file == null ? null : file.getPath();
        }
        if (src == null) {
            return null;
        }
        return "<img src=\"" + src + "\"/>";
    }

    /**
     * The how-to subjects of a layout page, which its how-to links lead to, by order number.
     * 
     * @return the subjects, or null when the bean is not a layout page
     */
    public static Collection getHowToLinks(Content page) {
        if (!(page instanceof LayoutPage)) {
            return null;
        }
        Content[] subjects = ((LayoutPage) page).getHowToSubject();
        List links = new ArrayList();
        if (subjects != null) {
            links.addAll(Arrays.asList(subjects));
            Collections.sort(links, new Comparator() {
                public int compare(Object o1, Object o2) {
                    int n1 = ((Content) o1).getOrderNumber();
                    int n2 = ((Content) o2).getOrderNumber();
                    return n1 < n2 ? -1 : (n1 == n2 ? 0 : 1);
                }
            });
        }
        return links;
    }

    /**
     * Whether the key is one of the GIFL admin guide pages.
     */
    public static boolean isAdminGuideGiflLink(int key) {
        return adminGuideKeys(GIFL_KEYS).contains(key) || adminGuideKeys(GIFL_VERSION3_KEYS).contains(key);
    }

    /**
     * Whether the GIFL page is for the other GIFL version than the contract's: a version 3 page
     * when the contract is not on version 3 (indicator other than "true"), or an earlier version's
     * page when it is.
     */
    public static boolean isAdminGuideGiflContentId(String giflVersion3Indicator, int key) {
        if (TRUE.equals(giflVersion3Indicator)) {
            return adminGuideKeys(GIFL_KEYS).contains(key);
        }
        return adminGuideKeys(GIFL_VERSION3_KEYS).contains(key);
    }

    /**
     * Whether the key is one of the deferral admin guide pages.
     */
    public static boolean isAdminGuideDefLink(int key) {
        return adminGuideKeys(DEFERRAL_KEYS).contains(key);
    }

    /**
     * Whether the deferral page does not apply to the contract's deferral mode (a contract with no
     * mode sees none of them).
     */
    public static boolean isAdminGuideDefContentId(String deferralMode, int key) {
        if (deferralMode == null || deferralMode.trim().length() == 0) {
            return true;
        }
        return !adminGuideKeys(DEFERRAL_MODE_KEYS_PREFIX + deferralMode.trim() + ".keys").contains(key);
    }

    /**
     * Whether the key is one of the pages that differ for contracts with and without the bundled
     * installation.
     */
    public static boolean isAdminGuideBundledLink(int key) {
        return adminGuideKeys(BUNDLED_KEYS).contains(key) || adminGuideKeys(UNBUNDLED_KEYS).contains(key);
    }

    /**
     * Whether the page is for the other kind of contract: a page for contracts without the bundled
     * installation when the indicator is "true", or a bundled page when it is not.
     */
    public static boolean skipAdminGuideBundledContent(String bundledIndicator, int key) {
        if (TRUE.equals(bundledIndicator)) {
            return adminGuideKeys(UNBUNDLED_KEYS).contains(key);
        }
        return adminGuideKeys(BUNDLED_KEYS).contains(key);
    }

    /**
     * Whether the key is one of the request notice manager admin guide pages.
     */
    public static boolean isAdminGuideLink(int key) {
        return adminGuideKeys(NOTICE_MANAGER_KEYS).contains(key);
    }

    /**
     * Whether the notice manager page is hidden from the contract: it is when the contract does
     * not use the request notice manager (indicator other than "true").
     */
    public static boolean skipAdminGuideContent(String requestNoticeManagerIndicator, int key) {
        return isAdminGuideLink(key) && !TRUE.equals(requestNoticeManagerIndicator);
    }

    /**
     * The keys listed in a content property, read once. A missing property or an unreadable key
     * names nothing.
     */
    private static synchronized Set<Integer> adminGuideKeys(String property) {
        Set<Integer> keys = adminGuideKeys.get(property);
        if (keys == null) {
            keys = new HashSet<Integer>();
            String value = null;
            try {
                value = ContentProperties.getInstance().getProperty(property);
            } catch (RuntimeException e) {
                logger.warn("Unable to read content property " + property + ": " + e);
                return keys;
            }
            if (value != null) {
                StringTokenizer st = new StringTokenizer(value, ", ");
                while (st.hasMoreTokens()) {
                    String token = st.nextToken();
                    try {
                        keys.add(Integer.valueOf(token));
                    } catch (NumberFormatException e) {
                        logger.warn("Content property " + property + " holds a key that is not a number: " + token);
                    }
                }
            }
            adminGuideKeys.put(property, keys);
        }
        return keys;
    }
}

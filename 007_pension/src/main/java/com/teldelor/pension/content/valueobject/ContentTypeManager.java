/*
 * Loads every content type once from ContentTypeDAO and indexes the result two ways, by name and
 * by numeric id, so callers can resolve a type without going back to the DAO. Construction runs in
 * a fixed order: the array is fetched, both maps are built from it, and then each public constant
 * is filled by a name lookup. After construction nothing is reassigned, so lookups only read the
 * array and the two maps. Callers normally go through instance(), which hands out the one object
 * created when the class is initialized.
 */
package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.dao.ContentTypeDAO;

import java.util.HashMap;
import java.util.Map;

/**
 * ContentTypeManager.java This is a manager class for ContentType.
 * 
 */
public final class ContentTypeManager
{

    /**
     * Built eagerly during class initialization, so the first use of ContentTypeManager already
     * triggers the DAO load; an exception thrown there surfaces as a failure to initialize the
     * class, and later uses of the class fail as well.
     */
    static private ContentTypeManager INSTANCE = new ContentTypeManager();

    // all known content types
    private ContentType[] allContentTypes;

    /**
     * Raw Map from content type name to ContentType, filled by getContentTypeNameMap; because it
     * is raw, every read needs a ContentType cast.
     */
    private Map map;

    /**
     * Raw Map from the boxed Integer id to ContentType, filled by getContentTypeIdMap and read
     * only by forId.
     */
    private Map idMap;

    // content types
    final public ContentType LAYOUT_PAGE;

    final public ContentType RISK_TOLERANCE;

    final public ContentType PERSONAL_FINANCE_TOPIC;

    final public ContentType MONEY_LESSON;

    final public ContentType MONEY_ARTICLE;

    final public ContentType MONEY_CALCULATOR;

    final public ContentType MONEY_QUIZ;

    final public ContentType MONEY_GLOSSARY_CATEGORY;

    final public ContentType STAND_ALONE_TOOL;

    final public ContentType STAND_ALONE_ARTICLE;

    final public ContentType TESTIMONIAL;

    final public ContentType GLOSSARY_CATEGORY;

    final public ContentType NEWSLETTER_SECTION;

    final public ContentType NEWSLETTER_ISSUE;

    final public ContentType NEWSLETTER_ARTICLE;

    final public ContentType WEB_SEMINAR;

    final public ContentType LAYER;

    final public ContentType HELPFUL_HINT;

    final public ContentType CONTACT_US;

    final public ContentType COMPARISON_DATA;

    final public ContentType MISCELLANEOUS;

    final public ContentType XML;

    final public ContentType ALERT;

    final public ContentType NOTIFICATION;

    final public ContentType LIFESTYLE;

    final public ContentType UPDATE;

    final public ContentType DISCLAIMER;

    final public ContentType PAGE_FOOTNOTE;

    final public ContentType HEADER_IMAGES;

    final public ContentType FOOTNOTE;

    final public ContentType MESSAGE;

    final public ContentType HOW_TO_SUBJECT;

    final public ContentType HOW_TO_EXPLANATION;

    final public ContentType FORM;

    final public ContentType USER_GUIDE;

    final public ContentType GUIDE_ARTICLE;

    final public ContentType TPAFORM;

    final public ContentType MESSAGE_CENTER;

    final public ContentType BD_FORM;

    final public ContentType SPH;

    final public ContentType SPH_SECTION;

    public final ContentType FEE_DISCLOSURE;

    public final ContentType INVESTMENT_COMPARATIVE_CHART;

    public final ContentType PLAN_AND_INVESTMENT_NOTICE;

    public final ContentType DOCUMENT;

    public final ContentType DOCUMENT_SECTION;

    public final ContentType DOCUMENT_SUB_SECTION;

    public final ContentType DOCUMENT_CONTENT;

    public final ContentType IPI_ADDENDUM;

    /**
     * Returns the shared object created at class load and never builds a new one, so every caller
     * of instance() sees the same maps and constants.
     */
    public static final ContentTypeManager instance() {
        return INSTANCE;
    }

    /**
     * Constructor. Loads all content types and resolves the known ones by name.
     */
    public ContentTypeManager() {
        // The array must be assigned first: both map builders read allContentTypes, so swapping
        // these lines would hit a null array and throw NullPointerException.
        allContentTypes = getContentTypeArray();
        map = getContentTypeNameMap();
        idMap = getContentTypeIdMap();

        // Each constant is a HashMap lookup, so a name the DAO did not return leaves that constant
        // null rather than failing here; the error appears only when a caller dereferences it. The
        // literals must match ContentType.getName() exactly, case included, e.g.
        // "Glossary_Category" keeps its underscore.
        LAYOUT_PAGE = (ContentType) map.get("LayoutPage");
        RISK_TOLERANCE = (ContentType) map.get("RiskTolerance");
        PERSONAL_FINANCE_TOPIC = (ContentType) map.get("PersonalFinanceTopic");
        MONEY_LESSON = (ContentType) map.get("MoneyLesson");
        MONEY_ARTICLE = (ContentType) map.get("MoneyArticle");
        MONEY_CALCULATOR = (ContentType) map.get("MoneyCalculator");
        MONEY_QUIZ = (ContentType) map.get("MoneyQuiz");
        MONEY_GLOSSARY_CATEGORY = (ContentType) map.get("MoneyGlossaryCategory");
        STAND_ALONE_TOOL = (ContentType) map.get("StandAloneTool");
        STAND_ALONE_ARTICLE = (ContentType) map.get("StandAloneArticle");
        TESTIMONIAL = (ContentType) map.get("Testimonial");
        GLOSSARY_CATEGORY = (ContentType) map.get("Glossary_Category");
        NEWSLETTER_SECTION = (ContentType) map.get("NewsLetterSection");
        NEWSLETTER_ISSUE = (ContentType) map.get("NewsLetterIssue");
        NEWSLETTER_ARTICLE = (ContentType) map.get("NewsLetterArticle");
        WEB_SEMINAR = (ContentType) map.get("WebSeminar");
        LAYER = (ContentType) map.get("Layer");
        HELPFUL_HINT = (ContentType) map.get("HelpfulHint");
        CONTACT_US = (ContentType) map.get("ContactUs");
        COMPARISON_DATA = (ContentType) map.get("ComparisonData");
        MISCELLANEOUS = (ContentType) map.get("Miscellaneous");
        XML = (ContentType) map.get("Xml");
        ALERT = (ContentType) map.get("Alert");
        NOTIFICATION = (ContentType) map.get("Notification");
        LIFESTYLE = (ContentType) map.get("LifeStyle");
        UPDATE = (ContentType) map.get("Update");
        DISCLAIMER = (ContentType) map.get("Disclaimer");
        PAGE_FOOTNOTE = (ContentType) map.get("PageFootnote");
        HEADER_IMAGES = (ContentType) map.get("HeaderImages");
        FOOTNOTE = (ContentType) map.get("Footnote");
        MESSAGE = (ContentType) map.get("Message");
        HOW_TO_SUBJECT = (ContentType) map.get("HowToSubject");
        HOW_TO_EXPLANATION = (ContentType) map.get("HowToExplanation");
        FORM = (ContentType) map.get("Form");
        USER_GUIDE = (ContentType) map.get("UserGuide");
        GUIDE_ARTICLE = (ContentType) map.get("GuideArticle");
        TPAFORM = (ContentType) map.get("TpaForm");
        MESSAGE_CENTER = (ContentType) map.get("MessageCenter");
        BD_FORM = (ContentType) map.get("BDForm");
        SPH = (ContentType) map.get("SummaryPlanHighlights");
        SPH_SECTION = (ContentType) map.get("PlanHighlightsSection");
        FEE_DISCLOSURE = (ContentType) map.get("FeeDisclosures");
        INVESTMENT_COMPARATIVE_CHART = (ContentType) map.get("InvestmentComparativeChart");
        PLAN_AND_INVESTMENT_NOTICE = (ContentType) map.get("PlanAndInvestmentNotice");
        DOCUMENT = (ContentType) map.get("Document");
        DOCUMENT_SECTION = (ContentType) map.get("DocumentSection");
        DOCUMENT_SUB_SECTION = (ContentType) map.get("DocumentSubSection");
        DOCUMENT_CONTENT = (ContentType) map.get("DocumentContent");
        IPI_ADDENDUM = (ContentType) map.get("IpiAddendum");
    }

    /**
     * Return an array of ContentType objects.
     */
    private ContentType[] getContentTypeArray() {
        // Whatever array the DAO returns is kept as is; a null array makes the map builders throw
        // NullPointerException on .length, and a null element throws when its getName() or getId()
        // is called.
        return ContentTypeDAO.getInstance().getAll();
    }

    /**
     * @Returns: a ContentType object by using its type String (e.g.
     *           "PersonalFinanceTopic")
     */
    public ContentType getContentTypeByName(String contentType) {
        // Lenient lookup: an unknown name yields null instead of an exception; use valueOf when a
        // missing type should fail.
        return (ContentType) map.get(contentType);
    }

    /**
     * Return a map of ContentType objects keyed by content type name.
     */
    private Map getContentTypeNameMap() {
        Map initMap = new HashMap();
        int max = allContentTypes.length;

        // Keys come from getName(); if two types share a name, put overwrites, so the later array
        // element wins and the earlier one can only be found by id.
        for (int i = 0; i < max; i++) {
            initMap.put(allContentTypes[i].getName(), allContentTypes[i]);
        }

        return initMap;
    }

    /**
     * Return a map of ContentType objects keyed by content type id.
     */
    private Map getContentTypeIdMap() {
        Map initMap = new HashMap();
        int max = allContentTypes.length;

        for (int i = 0; i < max; i++) {
            // The int id is boxed so it can be a HashMap key; Integer compares by value, so a
            // later lookup with a fresh Integer of the same number finds the entry. Duplicate ids
            // behave like duplicate names: the later element replaces the earlier.
            initMap.put(new Integer(allContentTypes[i].getId()), allContentTypes[i]);
        }

        return initMap;
    }

    /**
     * Hands back the internal array itself, so writing into it changes what later callers see
     * here, though the two maps, already built, keep their original entries.
     */
    public ContentType[] getSupportedContentTypes() {
        return this.allContentTypes;
    }

    /**
     * Returns the <code>ContentType</code> that matches the specified
     * <code>id</code>. Throws a RuntimeException if no such
     * <code>ContentType</code>.
     */
    public ContentType forId(int key) {
        // For key 7 the int is boxed to Integer 7; if no loaded type has id 7,
        // IrrecoverableException is thrown with the message "No ContentType identified by: 7",
        // otherwise the mapped type is returned.
        Integer objKey = new Integer(key);
        if (!idMap.containsKey(objKey)) {
            throw new IrrecoverableException("No ContentType identified by: " + key);
        }
        return (ContentType) idMap.get(objKey);
    }

    /**
     * Returns the <code>ContentType</code> that matches the specified
     * <code>key</code>. Throws a RuntimeException if no such
     * <code>ContentType</code>.
     */
    public ContentType valueOf(String key) {
        // Strict counterpart of getContentTypeByName: the containsKey check comes before get, so
        // valueOf("Foo") with no such name throws IrrecoverableException with "No ContentType
        // identified by: Foo" instead of returning null.
        if (!map.containsKey(key)) {
            throw new IrrecoverableException("No ContentType identified by: " + key);
        }
        return (ContentType) map.get(key);
    }

    /**
     * This private inner class is used to maintain compile-time constants
     * representing the <code>name</code>s of the instances of
     * <code>ContentType</code> used by the system.
     */
    private class ContentTypeHelper
    {

        // content type names
        private static final String _LAYOUT_PAGE = "LayoutPage";

        /**
         * These constants repeat, letter for letter, the literals the constructor passes to
         * map.get, e.g. "SummaryPlanHighlights" for SPH; a renamed type must be changed in both
         * places for the public constant to resolve.
         */
        private static final String _RISK_TOLERANCE = "RiskTolerance";

        private static final String _PERSONAL_FINANCE_TOPIC = "PersonalFinanceTopic";

        private static final String _MONEY_LESSON = "MoneyLesson";

        private static final String _MONEY_ARTICLE = "MoneyArticle";

        private static final String _MONEY_CALCULATOR = "MoneyCalculator";

        private static final String _MONEY_QUIZ = "MoneyQuiz";

        private static final String _MONEY_GLOSSARY_CATEGORY = "MoneyGlossaryCategory";

        private static final String _STAND_ALONE_TOOL = "StandAloneTool";

        private static final String _STAND_ALONE_ARTICLE = "StandAloneArticle";

        private static final String _TESTIMONIAL = "Testimonial";

        private static final String _GLOSSARY_CATEGORY = "Glossary_Category";

        private static final String _NEWSLETTER_SECTION = "NewsLetterSection";

        private static final String _NEWSLETTER_ISSUE = "NewsLetterIssue";

        private static final String _NEWSLETTER_ARTICLE = "NewsLetterArticle";

        private static final String _WEB_SEMINAR = "WebSeminar";

        private static final String _LAYER = "Layer";

        private static final String _HELPFUL_HINT = "HelpfulHint";

        private static final String _CONTACT_US = "ContactUs";

        private static final String _COMPARISON_DATA = "ComparisonData";

        private static final String _MISCELLANEOUS = "Miscellaneous";

        private static final String _XML = "Xml";

        private static final String _ALERT = "Alert";

        private static final String _NOTIFICATION = "Notification";

        private static final String _LIFESTYLE = "LifeStyle";

        private static final String _UPDATE = "Update";

        private static final String _DISCLAIMER = "Disclaimer";

        private static final String _PAGE_FOOTNOTE = "PageFootnote";

        private static final String _HEADER_IMAGES = "HeaderImages";

        private static final String _FOOTNOTE = "Footnote";

        private static final String _MESSAGE = "Message";

        private static final String _HOW_TO_SUBJECT = "HowToSubject";

        private static final String _HOW_TO_EXPLANATION = "HowToExplanation";

        private static final String _FORM = "Form";

        private static final String _USER_GUIDE = "UserGuide";

        private static final String _GUIDE_ARTICLE = "GuideArticle";

        private static final String _TPAFORM = "TpaForm";

        private static final String _MESSAGE_CENTER = "MessageCenter";

        private static final String _BD_FORM = "BDForm";

        private static final String _SPH = "SummaryPlanHighlights";

        private static final String _SPH_SECTION = "PlanHighlightsSection";

        private static final String _FEE_DISCLOSURE = "FeeDisclosures";

        private static final String _INVESTMENT_COMPARATIVE_CHART = "InvestmentComparativeChart";

        private static final String _PLAN_AND_INVESTMENT_NOTICE = "PlanAndInvestmentNotice";

        private static final String _DOCUMENT = "Document";

        private static final String _DOCUMENT_SECTION = "DocumentSection";

        private static final String _DOCUMENT_SUB_SECTION = "DocumentSubSection";

        private static final String _DOCUMENT_CONTENT = "DocumentContent";

        private static final String _IPI_ADDENDUM = "IpiAddendum";
    }
}

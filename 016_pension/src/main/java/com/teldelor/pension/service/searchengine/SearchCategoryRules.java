/*
 * Loads keyword search rules once, from the classpath resource /searchKeywordRules.xml, and
 * matches user queries against them. The eagerly built singleton runs Init in its constructor.
 * Init parses the XML with DOM, selects each section with XPath and feeds categories and keys to a
 * SearchCategoryRulesLoader. Only at the end does it copy the loader's rules, order, order string,
 * category mapping and gifl mapping into its own fields, while the category-to-group map is filled
 * directly. getUrls filters the rules by enrollment and groups matches by category, and the
 * getters expose the loaded data.
 */
package com.teldelor.pension.service.searchengine;

import com.teldelor.pension.reference.CategoryReference;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/*
 * Singleton holding the keyword search rules, category order and category
 * mappings read from searchKeywordRules.xml.
 */
public class SearchCategoryRules implements Serializable {

    /**
     * logger must stay declared above instance: static initializers run in text order, and Init,
     * called while instance is built, uses logger.
     */
    private static Logger logger = Logger.getLogger(SearchCategoryRules.class);

    private static Object lock = new Object();

    private Collection categoryRules = new ArrayList();
    private Collection categoryOrder = new ArrayList();

    /**
     * Built during class initialization, which the JVM runs once under its own lock, so
     * getInstance needs no synchronization and every caller gets this one object.
     */
    private static SearchCategoryRules instance = new SearchCategoryRules();

    private Hashtable categoryMapping = new Hashtable();

    private HashMap<String, Integer> giflMapping = new HashMap<String, Integer>();

    private String categoryOrderString;

    private HashMap categoryToGroupMapping = new HashMap();

    private SearchCategoryRules() {
        Init();
    }

    public static SearchCategoryRules getInstance() {

        return instance;
    }

    private void Init() {

        if (logger.isDebugEnabled())
            logger.debug("Init()");

        InputStream inputStream = null;
        try {

            // read the rules from the classpath
            inputStream = SearchCategoryRules.class.getResourceAsStream("/searchKeywordRules.xml");

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document document = db.parse(inputStream);

            // Normalizing merges adjacent text nodes, so item(0) of each text() selection below
            // holds the element's whole text rather than a fragment.
            document.getDocumentElement().normalize();

            SearchCategoryRulesLoader loader = new SearchCategoryRulesLoader();

            String search = "/search/category";

            NodeList nodeListCategory = XPathAPI.selectNodeList(document,
                    search);

            if (logger.isDebugEnabled())
                logger.debug("<category>: Got " + nodeListCategory.getLength()
                        + " elements");

            for (int i = 0; i < nodeListCategory.getLength(); i++) {

                Element element = (Element) nodeListCategory.item(i);

                // Each category element needs name text: on an empty selection item(0) is null,
                // and the resulting NullPointerException is not among the exceptions Init catches.
                String cat = XPathAPI.selectNodeList(element, "name/text()")
                        .item(0).getNodeValue();
                // The current category must be set before the keys loop, because the loader stamps
                // every rule added after this call with it.
                loader.setCurrentCategory(cat);

                // getElementsByTagName matches keys elements at any depth under the category, not
                // only direct children.
                NodeList nodeListKey = element
                        .getElementsByTagName("keys");

                for (int j = 0; j < nodeListKey.getLength(); j++) {

                    Element e = (Element) nodeListKey.item(j);

                    // A keys element without a value attribute yields an empty string, which the
                    // StringTokenizer in getUrls splits into no tokens, so that rule never
                    // matches.
                    String key = e.getAttribute("value");

                    String enrollment = "";
                    String title = "";
                    String content = "";
                    String url = "";

                    // optional elements default to an empty string when missing
                    try {
                        // On a missing child, selectNodeList returns an empty list and item(0)
                        // returns null, so the NullPointerException catch is what turns absence
                        // into the default.
                        enrollment = XPathAPI
                                .selectNodeList(e, "enrollment/text()").item(0)
                                .getNodeValue();
                    }

                    catch (NullPointerException npe) {
                        enrollment = "";
                    }

                    catch (ArrayIndexOutOfBoundsException aoi) {
                        enrollment = "";
                    }

                    try {
                        title = XPathAPI.selectNodeList(e, "title/text()")
                                .item(0).getNodeValue();
                    }

                    catch (NullPointerException npe) {
                        title = "";
                    }

                    catch (ArrayIndexOutOfBoundsException aoi) {
                        title = "";
                    }

                    try {
                        content = XPathAPI.selectNodeList(e, "content/text()")
                                .item(0).getNodeValue();
                    }

                    catch (NullPointerException npe) {
                        content = "";
                    }

                    catch (ArrayIndexOutOfBoundsException aoi) {
                        content = "";
                    }

                    try {
                        url = XPathAPI.selectNodeList(e, "url/text()").item(0)
                                .getNodeValue();
                    }

                    catch (NullPointerException npe) {
                        url = "";
                    }

                    catch (ArrayIndexOutOfBoundsException aoi) {
                        url = "";
                    }

                    loader.addRules(key, enrollment, title, content, url);
                }
            }

            // Now get the order
            String orderSearch = "search/order";

            NodeList nodeListOrder = XPathAPI.selectNodeList(document,
                    orderSearch);

            // Every order element appends its tokens after those of earlier ones, e.g. "A;B" then
            // "C" gives [A, B, C]; an order element with no text is skipped through the caught
            // exception.
            for (int i = 0; i < nodeListOrder.getLength(); i++) {
                Element node = (Element) nodeListOrder.item(i);
                try {
                    String order = XPathAPI.selectNodeList(node, "text()")
                            .item(0).getNodeValue();
                    loader.createOrder(order);

                } catch (NullPointerException npe) {
                    ;
                }

                catch (ArrayIndexOutOfBoundsException aoi) {
                    ;
                }
            }

            orderSearch = "search/categoryString";

            nodeListOrder = XPathAPI.selectNodeList(document, orderSearch);

            // Each categoryString element replaces the string set by the previous one, so the last
            // one with text wins.
            for (int i = 0; i < nodeListOrder.getLength(); i++) {
                Element node = (Element) nodeListOrder.item(i);
                try {
                    String order = XPathAPI.selectNodeList(node, "text()")
                            .item(0).getNodeValue();
                    loader.createCategoryString(order);

                } catch (NullPointerException npe) {
                    ;
                }

                catch (ArrayIndexOutOfBoundsException aoi) {
                    ;
                }
            }

            // Now get the category mapping
            String categoryMappingSearch = "search/categoryMapping/category";

            NodeList nodeListCategories = XPathAPI.selectNodeList(document,
                    categoryMappingSearch);

            for (int i = 0; i < nodeListCategories.getLength(); i++) {
                Element node = (Element) nodeListCategories.item(i);
                // The value attribute becomes the key and the print-name text the value; a
                // category without print-name text is skipped, and a repeated value replaces the
                // earlier print name.
                String data = node.getAttribute("value");
                NodeList printNodes = XPathAPI.selectNodeList(node,
                        "categoryPrintName/text()");
                if (printNodes.getLength() == 0)
                    continue;
                String print = printNodes.item(0).getNodeValue();
                loader.addCategoryMapping(data, print);
            }

            // Now get the gifl version mapping
            String giflVersionMapping = "search/giflMapping/giflVersion";

            NodeList nodeListGiflVersion = XPathAPI.selectNodeList(document,
                    giflVersionMapping);

            for (int i = 0; i < nodeListGiflVersion.getLength(); i++) {
                Element node = (Element) nodeListGiflVersion.item(i);
                String giflVersion = node.getAttribute("value");
                // The admin guide key text must be present and be a plain decimal int, e.g. "12"
                // gives 12; Integer.valueOf accepts no surrounding spaces.
                int giflAdminGuideKey = Integer.valueOf(XPathAPI
                        .selectNodeList(node, "giflAdminGuideKey/text()")
                        .item(0).getNodeValue()).intValue();
                loader.addGiflMapping(giflVersion, giflAdminGuideKey);
            }

            String categoryGroupMapping = "search/categoryGroups/categoryGroup";

            NodeList categoryGroupNodes = XPathAPI.selectNodeList(document,
                    categoryGroupMapping);

            for (int i = 0; i < categoryGroupNodes.getLength(); i++) {
                Element node = (Element) categoryGroupNodes.item(i);
                String group = node.getAttribute("name");
                String category = node.getAttribute("category");
                // Keyed by category, so a category listed in two groups keeps the later group;
                // getCategoryGroup reads this map.
                categoryToGroupMapping.put(category, group);
            }

            // *******Set it up
            SearchCategoryRulesLoader cr = loader;
            // These fields are replaced only after every section parsed without exception, so an
            // earlier failure leaves them at their initial values, with categoryOrderString null.
            categoryRules = cr.getCategoryRules(); // rules for each result
            categoryOrder = cr.getCategoryOrder(); // order of the categories
            categoryOrderString = cr.getCategoryOrderString();
            categoryMapping = cr.getCategoryMapping();
            giflMapping = cr.getGiflMapping();

            if (logger.isDebugEnabled()) {

                Collection temp = categoryMapping.values();
                Collection temp2 = categoryMapping.keySet();

                Iterator iter = temp.iterator();
                Iterator iter2 = temp2.iterator();

                while (iter.hasNext() && iter2.hasNext()) {

                    String item = (String) iter.next();
                    String item2 = (String) iter2.next();

                    logger.log(Priority.DEBUG, "Category Mapping Key: " + item2
                            + " value : " + item);

                }

            }
        }

        catch (SAXException ex) {
            logger.error("SearchCategoryRules", ex);
        } catch (IOException ex) {
            logger.error("SearchCategoryRules", ex);
        } catch (ParserConfigurationException ex) {
            logger.error("Unable to configure XML parser", ex);
        } catch (TransformerException ex) {
            logger.error("Problem using XPath", ex);
        }

        finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                // ignored
            }
        }

    }

    /*
     * Returns the rule results whose keys occur in the query, grouped by
     * category, honouring the user's enrollment state.
     */

    public Collection getUrls(String query, boolean isUserEnrolled) {

        // Each element added here is a SearchResultsByCategory, created the first time a rule of
        // that category matches, so groups appear in the order their first matching rule has in
        // categoryRules, not in categoryOrder.
        Collection urls = new ArrayList();

        String category = "";

        for (java.util.Iterator iter = categoryRules.iterator(); iter.hasNext();) {

            CategoryNode node = (CategoryNode) iter.next();

            // && binds tighter than ||: an enrolled user skips rules marked non-enrolled, a
            // non-enrolled user skips rules marked enrolled, and any other enrollment value, ""
            // included, applies to both.
            if (isUserEnrolled
                    && node.getEnrollment().equals("non-enrolled")
                    || (!isUserEnrolled && node.getEnrollment()
                    .equals("enrolled"))) {
                continue;
            }

            category = node.getCategory(); // the node grouping

            // A key lists alternatives separated by ';', and a rule matches when any one of them
            // occurs anywhere in the query, ignoring case; e.g. key "loan;withdraw" with query
            // "Can I Withdraw?" finds "WITHDRAW" inside "CAN I WITHDRAW?". query must not be null
            // once a rule reaches this loop.
            StringTokenizer st = new StringTokenizer(node.getKey(), ";");

            while (st.hasMoreTokens()) {

                String currrentToken = st.nextToken();

                // the key from the rules, and the query obtained

                if (query.toUpperCase().indexOf(currrentToken.toUpperCase()) >= 0) {

                    SearchResult searchResult = new SearchResult();

                    searchResult.setContent(node.getContent());
                    searchResult.setTitle(node.getTitle());
                    searchResult.setReference(new CategoryReference(node
                            .getCategory()));

                    // Groups are compared by category ignoring case, so "Loans" and "loans" share
                    // one group, which keeps the spelling of whichever matched first.
                    boolean added = false;
                    for (java.util.Iterator iter2 = urls.iterator(); iter2
                            .hasNext();) {
                        SearchResultsByCategory searchResultsByCategory = (SearchResultsByCategory) iter2
                                .next();

                        if (category.equalsIgnoreCase(searchResultsByCategory
                                .getCategory())) {
                            searchResultsByCategory
                                    .addResultsForCategory(searchResult);
                            added = true;
                            break;
                        }
                    }
                    if (!added) {
                        SearchResultsByCategory searchResultsByCategory = new SearchResultsByCategory();
                        searchResultsByCategory
                                .addResultsForCategory(searchResult);
                        searchResultsByCategory.setCategory(category);
                        urls.add(searchResultsByCategory);
                    }

                    // Once added once for specific Keyword, exit
                    break;
                }
            }
        }

        return urls;
    }

    // get methods

    public Collection getCategoryOrder() {
        // These getters return the singleton's own collections, not copies, so a caller that
        // modifies one changes it for every other caller.
        return categoryOrder;
    }

    public Hashtable getCategoryMapping() {

        return categoryMapping;
    }

    public HashMap<String, Integer> getGiflMapping() {
        return giflMapping;
    }

    public String getCategoryOrderString() {

        return categoryOrderString;
    }

    public Collection getCategoryRules() {

        return categoryRules;
    }

    public String getCategoryGroup(String category) {
        // A category with no categoryGroup entry is its own group, so it is returned unchanged.
        String groupName = (String) categoryToGroupMapping.get(category);
        if (groupName != null) {
            return groupName;
        } else {
            return category;
        }
    }
}

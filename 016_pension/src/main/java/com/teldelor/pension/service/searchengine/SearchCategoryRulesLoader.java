/*
 * Accumulates, in plain collections, what SearchCategoryRules reads from the rules XML, one call
 * per element. setCurrentCategory must precede addRules, since each new CategoryNode takes the
 * category current at that time. The getters return the live collections, which
 * SearchCategoryRules then keeps as its own.
 */
package com.teldelor.pension.service.searchengine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.StringTokenizer;

// Collects the rules, order and mappings read from the search rules XML
public class SearchCategoryRulesLoader {

    private Collection categoryRules = new ArrayList();

    private Collection categoryOrder = new ArrayList();

    private Hashtable categoryMapping = new Hashtable();

    private HashMap<String, Integer> giflMapping = new HashMap<String, Integer>();

    /**
     * Null until setCurrentCategory is first called, so rules added before that get a null
     * category.
     */
    private String currentCategory; // keep track of current category when
    // iterating

    private String categoryOrderString;

    public SearchCategoryRulesLoader() {

    };

    public Collection getCategoryRules() {

        return categoryRules;

    }

    public Collection getCategoryOrder() {

        return categoryOrder;

    }

    public void setCurrentCategory(String category) {

        currentCategory = category;

    }

    public String getCategoryOrderString() {

        return categoryOrderString;

    }

    public void addRules(String key, String enrollment, String title,
            String content, String url) {

        // First create a new node
        CategoryNode newNode = new CategoryNode(key, enrollment,
                currentCategory, title, content, url);

        // Second add to the collection
        categoryRules.add(newNode);

    }

    public void createOrder(String string) {
        // split on ;

        StringTokenizer st = new StringTokenizer(string, ";");

        // Consecutive or trailing separators add nothing, e.g. "A;;B;" appends A then B.
        while (st.hasMoreTokens()) {

            String currrentToken = st.nextToken();

            categoryOrder.add(currrentToken);

        }

    }

    public void createCategoryString(String string) {

        categoryOrderString = string;

    }

    public void addCategoryMapping(String dataBaseName, String printName) {

        // Hashtable rejects null keys and values, and a repeated database name replaces its
        // earlier print name.
        categoryMapping.put(dataBaseName, printName);

    }

    public Hashtable getCategoryMapping() {
        return categoryMapping;
    }

    public void addGiflMapping(String giflVersion, int giflAdminGuideKey) {
        // The int is boxed to an Integer, and a repeated version keeps only the last key.
        giflMapping.put(giflVersion, giflAdminGuideKey);
    }

    public HashMap<String, Integer> getGiflMapping() {
        return giflMapping;
    }
}

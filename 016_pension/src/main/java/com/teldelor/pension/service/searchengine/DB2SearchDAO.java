/*
 * Runs content searches through DB2 stored procedures and turns their result sets into
 * SearchResults grouped by category. formatQuery first rewrites the user's text into the
 * procedure's search syntax. getSearchResults or getSearchResultsClean then opens a JNDI
 * connection, calls the procedure in the configured content schema, maps each row to a
 * SearchResult holding a ContentReference, and groups the rows through SearchCategoryRules. Both
 * then append the fund matches from getResultsViewFundsDB as one more category.
 * getSearchResultsClean also drops rows by category, by content key and, through
 * avoidMutuallyExclusiveArticles, by the guide a row's parent sits under, using the static
 * exclusion maps the constructor fills. Naming and SQL errors are logged rather than thrown, so on
 * those errors callers still get a result object, possibly empty.
 */
package com.teldelor.pension.service.searchengine;

import com.teldelor.pension.cma.domain.DeployedEnvironment;
import com.teldelor.pension.reference.ContentReference;
import com.teldelor.pension.reference.FundReference;

import gnu.regexp.RE;
import gnu.regexp.REException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * This class gets the search results for a given query term/phrase for DB2
 * databases. This query is then matched with indexes from various categories
 * and the results are returned.
 */
public final class DB2SearchDAO extends SearchDAO {

    // Define Datasource keys
    private static final String CONTENT_DATA_SOURCE = "dataSource";
    /**
     * Environment key whose value prefixes both content stored procedure names in the call text,
     * so it must name the schema that holds them.
     */
    private static final String CONTENT_SCHEMA_NAME = "schemaName";
    /**
     * Fifth argument to SELECTSEARCHRESULTSCLEAN when the criteria's gifl version is the empty
     * string.
     */
    private static final String GIFL_ONLY = "Gifl only";
    /**
     * Fifth argument to SELECTSEARCHRESULTSCLEAN for any other gifl version, null included,
     * because "".equals(null) is false.
     */
    private static final String NON_GIFL_ONLY = "Non Gifl only";

    // A handle to the unique Logger for this class.
    private static Logger logger = Logger.getLogger(DB2SearchDAO.class);

    /**
     * Operator words are matched with equalsIgnoreCase, so "and", "And" and "AND" all count.
     */
    private final static String LOGICAL_AND_TEXT = "AND";

    private final static String LOGICAL_OR_TEXT = "OR";

    /**
     * The surrounding spaces keep the sign apart from the quoted words it joins in the second pass
     * of formatQuery.
     */
    private final static String LOGICAL_AND_SIGN = " & ";

    private final static String LOGICAL_OR_SIGN = " | ";

    // Define all the Datasources and theirs schemas
    private static final String contentDBName = DeployedEnvironment.instance()
            .getEnvironmentVariable(CONTENT_DATA_SOURCE);

    /**
     * Read once at class load; a change to the environment value takes effect only after the class
     * is loaded again.
     */
    private static final String contentSchemaName = DeployedEnvironment
            .instance().getEnvironmentVariable(CONTENT_SCHEMA_NAME);

    // Datasource and schema for the ViewFunds option in search
    private static final String viewfundsDBName = "jdbc/customerService";
    private static final String viewfundsSchemaName = "PSW100";
    
    /**
     * Content keys of guide pages; avoidMutuallyExclusiveArticles tests a row's grandparent ID
     * against them, the DB keys when the search is not for defined benefit and the DC keys when it
     * is.
     */
    private static final Integer DB_ADMIN_GUIDE = new Integer(98);
    private static final Integer DC_ADMIN_GUIDE = new Integer(83);
    private static final Integer DC_FIDICIARY_GUIDE = new Integer(85);
    private static final Integer DB_ICON_GUIDE = new Integer(101);
    private static final Integer DC_ICON_GUIDE = new Integer(87);
    
    /**
     * Used as sets: each key maps to itself and only containsKey is read. Being static, they are
     * shared by all instances and filled only by the constructor.
     */
    private static Map<Integer, Integer> excludeDbMap;
    private static Map<Integer, Integer> excludeDcMap;

    /**
     * Constructor
     */
    public DB2SearchDAO() {
        // Each construction replaces both static maps with new ones holding the same keys, so
        // their content stays the same whichever instance built them.
        super();
        excludeDbMap = new HashMap<Integer, Integer>();
        excludeDbMap.put(DB_ADMIN_GUIDE, DB_ADMIN_GUIDE);
        excludeDbMap.put(DB_ICON_GUIDE, DB_ICON_GUIDE);
        excludeDcMap = new HashMap<Integer, Integer>();
        excludeDcMap.put(DC_ADMIN_GUIDE, DC_ADMIN_GUIDE);
        excludeDcMap.put(DC_ICON_GUIDE, DC_ICON_GUIDE);
        excludeDcMap.put(DC_FIDICIARY_GUIDE, DC_FIDICIARY_GUIDE);
    }

    /**
     * DB2 driver loading.
     */
    static {
        try {
            // Registers the DB2 JDBC driver class. Any failure, including the class being absent,
            // is ignored here; the search methods obtain connections through JNDI data sources in
            // getConnection.
            Class.forName("com.ibm.db2.jcc.DB2Driver").newInstance();
        } catch (Exception e) {
        }
    }

    /**
     * Returns a connection to the database hosting content
     * 
     * @return an open connection
     */
    public Connection getConnection(String dataSourceName)
            throws NamingException, SQLException {

        // The lookup runs on every call, with a new InitialContext each time, and nothing is
        // cached between calls.
        DataSource dataSource = null;

        if (dataSource == null) {
            Context initCtx = new InitialContext();
            dataSource = (DataSource) initCtx.lookup(dataSourceName);
        }
        // The caller owns the returned connection and must close it; every caller here closes it
        // both on success and in closeQuietly.
        return dataSource.getConnection();
    }

    /**
     * Nested transformations of an SQL query, so that keywords with spaces are
     * enclosed by quotes, using DB2 search Engine in mind with the search
     * syntax
     * 
     * @param query
     *            query
     * @return query
     */
    public String formatQuery(String query) {
        // prepare for single quote processing and replace them

        try {
            // Every single quote is doubled, so O'Neil becomes O''Neil before any tokenizing.
            RE singleQuoteMatch = new RE("'");
            query = singleQuoteMatch.substituteAll(query, "''");
        } catch (REException ex) {
            // The pattern is a constant, so this branch only logs and the query goes on with its
            // quotes undoubled.
            if (logger.isDebugEnabled()) {
                logger.debug("Invalid regular expression", ex);
            }
        }

        // while processing OR & AND corner situations

        boolean previousTokenIsAWord = false;
        // manage the AND/OR at the beginning and the end
        boolean insideDoubleQuote = false;
        // First pass: keeps each word and each AND/OR that directly follows a word, and drops any
        // operator that leads the query or follows another operator.
        StringBuffer formattedString = new StringBuffer();
        String firstParsedQuery = "";
        String currentToken = "";
        // Splitting on spaces without returning delimiters collapses runs of spaces, so empty
        // tokens never reach the loop.
        StringTokenizer st = new StringTokenizer(query, " ");

        while (st.hasMoreTokens()) {
            currentToken = st.nextToken();

            // if the previous token is a word and we find AND/OR
            if ((currentToken.equalsIgnoreCase(LOGICAL_OR_TEXT) || currentToken
                    .equalsIgnoreCase(LOGICAL_AND_TEXT)) && previousTokenIsAWord) {

                // append it to the formatted String
                formattedString.append(currentToken);
                // Clearing the flag drops a second operator in a row: in "a AND OR b" the OR is
                // skipped, because only a word sets the flag again.
                previousTokenIsAWord = false; // reset the flag

            } else if (!currentToken.equalsIgnoreCase(LOGICAL_AND_TEXT)
                    && !currentToken.equalsIgnoreCase(LOGICAL_OR_TEXT)) {

                // Words are padded with spaces while kept operators are appended bare, so "pension
                // AND plan" becomes " pension AND plan ". A trailing operator still survives this
                // pass: "pension OR" becomes " pension OR".
                formattedString.append(' ' + currentToken + ' ');
                previousTokenIsAWord = true;

            }
        }

        // The flag is reused in the second pass and must start false, or the first word would be
        // preceded by an AND sign.
        previousTokenIsAWord = false;
        firstParsedQuery = formattedString.toString();
        formattedString = new StringBuffer();

        // this section of the transformation will take a query and put each
        // individual word inside double quotes. All un-protected AND/ORs are
        // replaced by the logical signs.
        // for word and space inside the query search word between non-protected
        // spaces.
        // when another space is found append the token between the quotes to
        // the formatted string.
        // Use different delimiters inside the statement.
        st = new StringTokenizer(firstParsedQuery, " \"", true);

        // Second pass: the tokenizer returns spaces and double quotes as tokens, so quote marks
        // toggle phrase mode and spaces are seen and skipped.
        while (st.hasMoreTokens()) {
            // Inside a phrase only the quote is a delimiter, so the whole phrase comes back as one
            // token. nextToken(String) also changes the delimiter set for later calls, so it is
            // passed on every iteration. Example: " \"pension  plan\" " yields the single token
            // pension  plan, appended as one quoted phrase.
            if (insideDoubleQuote == true)
                currentToken = st.nextToken("\"");
            else
                currentToken = st.nextToken(" \"");

            // if a quotation mark is found invert the quotation condition.
            if (currentToken.equalsIgnoreCase("\""))
                insideDoubleQuote = !insideDoubleQuote;

            // if token is AND
            if (currentToken.equalsIgnoreCase(LOGICAL_AND_TEXT)
                    && (st.hasMoreTokens()) && insideDoubleQuote == false) {

                // The hasMoreTokens test drops an operator that is the last token: " pension OR"
                // ends as just " \"pension\" ". An operator inside a phrase never reaches this
                // branch.
                formattedString.append(LOGICAL_AND_SIGN);
                previousTokenIsAWord = false;
            } else if (currentToken.equalsIgnoreCase(LOGICAL_OR_TEXT)
                    && (st.hasMoreTokens()) && insideDoubleQuote == false) {

                formattedString.append(LOGICAL_OR_SIGN);
                previousTokenIsAWord = false;
            } else if (!currentToken.equalsIgnoreCase(" ")
                    && !currentToken.equalsIgnoreCase("\"")
                    && !currentToken.equalsIgnoreCase(LOGICAL_AND_TEXT)
                    && !currentToken.equalsIgnoreCase(LOGICAL_OR_TEXT)) {

                // Two words with no operator between them are joined by an implicit AND sign: "
                // pension  plan " becomes " \"pension\"  &  \"plan\" ".
                if (previousTokenIsAWord) {
                    formattedString.append(LOGICAL_AND_SIGN);

                    formattedString.append(" \"" + currentToken + "\" ");
                } else
                    formattedString.append(" \"" + currentToken + "\" ");
                // Setting the flag after each word is what triggers the implicit AND above; an
                // explicit operator clears it, so "a AND b" gets exactly one AND sign.
                previousTokenIsAWord = true;

            }
        }
        // Full trace: "pension AND plan OR" becomes " pension AND plan OR" after the first pass
        // and " \"pension\"  &  \"plan\" " here, with the trailing OR gone.
        return formattedString.toString();
    }

    /**
     * Runs SELECTSEARCHRESULTS and treats each result set the procedure returns as one category,
     * in the order they arrive, then appends the view funds category when it has matches.
     */
    @Override
    public SearchResults getSearchResults(SearchCriteria searchCriteria,
            Boolean isLive) {
        Connection con = null;
        CallableStatement stmt = null;
        // Formatting happens before the try, so any exception it throws reaches the caller instead
        // of being logged.
        String query = formatQuery(searchCriteria.getQuery());

        SearchResults searchResults = null;
        searchResults = new SearchResults();
        try {

            con = getConnection(contentDBName);

            // Set the auto commit to true
            con.setAutoCommit(true);

            // "NY" for New York users and an empty string otherwise.
            String isNewYork = searchCriteria.isUserFromNY() ? "NY" : "";

            // The configured category order goes to the procedure as its fourth argument.
            String categories = SearchCategoryRules.getInstance()
                    .getCategoryOrderString();

            if (logger.isDebugEnabled()) {
                logger.debug("query:(" + query + ")");
                logger.debug("isNewYork:(" + "" + ")");
                logger.debug("categories:(" + categories + ")");

            }

            // The measured time covers both preparing and executing the call.
            long beforePrepareCall = System.currentTimeMillis();
            stmt = con.prepareCall("{CALL "
                    + contentSchemaName + ".SELECTSEARCHRESULTS(?,?,?,?)}");

            stmt.setString(1, query);
            stmt.setString(2, isNewYork);
            // A null isLive counts as not live and sends "N".
            stmt.setString(3, Boolean.TRUE.equals(isLive) ? "Y" : "N");
            stmt.setString(4, categories);
            stmt.execute();

            long afterPrepareCall = System.currentTimeMillis();
            if (logger.isDebugEnabled()) {
                logger.debug("SELECTSEARCHRESULT StoredProc exec time: "
                        + (afterPrepareCall - beforePrepareCall) + "ms");
            }

            SearchResultsByCategory searchResultsByCategory = null;
            SearchResult searchResult;
            ResultSet rs = null;

            // getMoreResults closes the current result set by default under JDBC and returns false
            // once the next result is not a result set, which ends the loop.
            do {
                searchResultsByCategory = new SearchResultsByCategory();
                // Stays "" for a result set with no rows; such a set is skipped below because its
                // category object is empty.
                String category = "";
                rs = stmt.getResultSet();

                if (rs != null) {
                    while (rs.next()) {
                        searchResult = new SearchResult();
                        category = rs.getString("CONTENT_TYPE_NAME");
                        String title = rs.getString("TITLE");
                        String content = rs.getString("TEXT_CONTENT");
                        String description = rs.getString("DESCRIPTION");
                        int iKey = rs.getInt("CONTENT_KEY");
                        // wasNull is checked right after getInt, because getInt returns 0 for SQL
                        // NULL; a NULL key therefore reaches the reference as null and not as 0.
                        Integer key = rs.wasNull() ? null : new Integer(iKey);
                        int iParentKey = rs.getInt("CONTENT_PARENT_KEY");
                        Integer parentKey = rs.wasNull() ? null : new Integer(
                                iParentKey);
                        String url = rs.getString("CONTENT_URL");

                        String parentId = rs.getString("CONTENT_PARENT_ID");
                        String contentCategory = rs.getString("CATEGORY");
                        String status = rs.getString("STATUS");

                        String displayName = rs.getString("DISPLAY_NAME");

                        double rank = rs.getDouble("RANK");

                        searchResult.setTitle(title);

                        // An empty or null TITLE falls back to DISPLAY_NAME, and only when
                        // DISPLAY_NAME has text; otherwise the title stays as read.
                        if ((title == null || title.length() == 0)
                                && (displayName != null && displayName.length() > 0)) {
                            searchResult.setTitle(displayName);
                        }
                        searchResult.setContent(content);
                        searchResult.setDescription(description);
                        searchResult.setRank(rank);
                        searchResult.setCategory(category);
                        searchResult.setParentId(parentId);
                        searchResult.setContentCategory(contentCategory);
                        searchResult.setStatus(status);

                        // create and set the content reference
                        ContentReference reference = new ContentReference(key,
                                parentKey, category, url);

                        // The reference carries the nullable key and parent key, the row's
                        // CONTENT_TYPE_NAME and its URL.
                        searchResult.setReference(reference);

                        searchResultsByCategory
                                .addResultsForCategory(searchResult);
                        if (logger.isDebugEnabled())
                            logger.debug(searchResult.toString());
                    }
                }

                // if searchResultsByCategory has results then add to
                // searchResults
                if (!searchResultsByCategory.isEmpty()) {
                    // The group comes from the CONTENT_TYPE_NAME of the last row read, so every
                    // row in one result set is assumed to share a category.
                    searchResultsByCategory
                            .setCategory(SearchCategoryRules.getInstance()
                                    .getCategoryGroup(category));
                    searchResultsByCategory.setNbrResults();
                    if (logger.isDebugEnabled()) {
                        logger.debug("Number of results for : " + category
                                + " is : "
                                + searchResultsByCategory.getNbrResults());
                    }
                    searchResults.addSearchResultByCategory(searchResultsByCategory);
                }
            } while (stmt.getMoreResults());

            // Only the last result set is closed here; earlier ones were closed by getMoreResults.
            // closeQuietly in the finally block closes the statement and connection again, which
            // has no effect on JDBC objects already closed.
            if (rs != null)
                rs.close();
            if (stmt != null)
                stmt.close();
            if (con != null)
                con.close();

            // The debug dump walks every category and every result, so it costs extra work only
            // when debug logging is on.
            if (logger.isDebugEnabled()) {
                logger.log(Priority.DEBUG, "Search Results size : "
                        + searchResults.getSearchResults().size());
                Iterator i1 = searchResults.getSearchResults().iterator();

                while (i1.hasNext()) {

                    SearchResultsByCategory results = (SearchResultsByCategory) i1
                            .next();
                    logger.debug("SearchResultsByCategory: "
                            + results.getCategory());
                    Iterator i2 = results.getResultsForCategory().iterator();

                    while (i2.hasNext()) {
                        logger.debug("SearchResult: " + i2.next().toString());
                    }
                }
            }
        } catch (NamingException ne) {
            // After a naming or SQL error, the categories gathered before the failure are still
            // returned.
            logger.error(
                    "DB2SearchDAO, getSearchResults method, NamingException",
                    ne);
        } catch (SQLException se) {
            logger.error("DB2SearchDAO, getSearchResults method, SQLException",
                    se);
            // Walks the chain of SQLExceptions so that each nested cause is logged too.
            while ((se = se.getNextException()) != null)
                logger.error("nested SQL exception", se);
        } finally {
            // Closes the statement and connection on every path, including the error paths that
            // skip the explicit closes above.
            closeQuietly(stmt, con);
        }

        // get the content from Viewfunds
        SearchResultsByCategory resultsViewFunds = getResultsViewFundsDB(
                searchCriteria.getContractNumber(), searchCriteria.getQuery());

        // add the view funds results to the search results and return them
        if (!resultsViewFunds.isEmpty())
            searchResults.addSearchResultByCategory(resultsViewFunds);

        // The view funds lookup runs even when the content search failed, and it receives the raw
        // query text, not the formatted one; its category comes after all content categories.
        return searchResults;
    }
    
    /**
     * Calls SELECTSEARCHRESULTSCLEAN, which returns an ID-to-parent result set followed by the
     * content rows, and groups the rows it keeps by category group. categoriesToAvoid may be null;
     * contentKeysToExclude must not be, because contains is called on it for every row not already
     * dropped.
     */
    public SearchResults getSearchResultsClean(SearchCriteria searchCriteria, Boolean isLive, List categoriesToAvoid, List<Integer> contentKeysToExclude) {
        Connection con = null;
        CallableStatement stmt = null;
        String query = formatQuery(searchCriteria.getQuery());

        SearchResults searchResults = null;
        searchResults = new SearchResults();
        SearchResultsByCategory searchResultsByCategory = null;
        Map allSearchResultsByCategory = new HashMap();
        try {

            con = getConnection(contentDBName);

            // Set the auto commit to true
            con.setAutoCommit(true);

            // Unlike getSearchResults, the non-New York value here is "USA" and not an empty
            // string.
            String isNewYork = searchCriteria.isUserFromNY() ? "NY" : "USA";

            // The layout category string depends only on whether the criteria are for defined
            // benefit.
            String layoutCategory = searchCriteria.isDefinedBenefit() ? "97" : "73,75";
            String categories = SearchCategoryRules.getInstance()
                    .getCategoryOrderString();
            
            String giflRelated = "";
            
            // An empty version selects GIFL_ONLY, and any other value, null included, selects
            // NON_GIFL_ONLY; the version itself is also passed as the sixth argument.
            if("".equals(searchCriteria.getGiflVersion())) {
            	giflRelated = GIFL_ONLY;
            }
            else {
            	giflRelated = NON_GIFL_ONLY;
            }
            
            
            
            if (logger.isDebugEnabled()) {
                logger.debug("query:(" + query + ")");
                logger.debug("isNewYork:(" + "" + ")");
                logger.debug("categories:(" + categories + ")");
                logger.debug("giflRelated:(" + giflRelated + ")");
                logger.debug("giflVersion:(" + searchCriteria.getGiflVersion() + ")"); 
            }

            long beforePrepareCall = System.currentTimeMillis();
            stmt = con.prepareCall("{CALL "
                    + contentSchemaName + ".SELECTSEARCHRESULTSCLEAN(?,?,?,?,?,?)}");

            stmt.setString(1, query);
            stmt.setString(2, isNewYork);
            stmt.setString(3, Boolean.TRUE.equals(isLive) ? "Y" : "N");
            stmt.setString(4, layoutCategory);
            stmt.setString(5, giflRelated);
            stmt.setString(6, searchCriteria.getGiflVersion());           
            stmt.execute();

            long afterPrepareCall = System.currentTimeMillis();
            if (logger.isDebugEnabled()) {
                logger.debug("SELECTSEARCHRESULTCLEAN StoredProc exec time: "
                        + (afterPrepareCall - beforePrepareCall) + "ms");
            }

            // The rows are read from two result sets in a fixed order: the ID map first, then the
            // content rows.
            SearchResult searchResult;
            ResultSet rs = null;
            String category = "";
            rs = stmt.getResultSet();
            // first result set maps each content id to its parent id
            Map<Integer, Integer> grandParentIdMap = new HashMap<Integer, Integer>();
            if (rs != null) {
                while (rs.next()){
                    // getInt returns 0 for SQL NULL, so a NULL ID or PARENT_ID is stored as 0; a
                    // repeated ID keeps the parent from its last row.
                    grandParentIdMap.put(new Integer(rs.getInt("ID")), new Integer(rs.getInt("PARENT_ID")));
                }
            }
           
            // The return value is ignored; if there is no second result set, getResultSet returns
            // null and no content rows are read.
            stmt.getMoreResults();
            rs = stmt.getResultSet();

            if (rs != null) {
                while (rs.next()) {
                    searchResult = new SearchResult();
                    category = rs.getString("CONTENT_TYPE_NAME");
                    String title = rs.getString("TITLE");
                    String content = rs.getString("TEXT_CONTENT");
                    String description = rs.getString("DESCRIPTION");
                    int iKey = rs.getInt("CONTENT_KEY");
                    // A NULL CONTENT_KEY leaves iKey at 0, and that 0 is what the exclusion check
                    // below tests.
                    Integer key = rs.wasNull() ? null : new Integer(iKey);
                    int iParentKey = rs.getInt("CONTENT_PARENT_KEY");
                    Integer parentKey = rs.wasNull() ? null : new Integer(
                            iParentKey);
                    String url = rs.getString("CONTENT_URL");

                    String parentId = rs.getString("CONTENT_PARENT_ID");
                    String contentCategory = rs.getString("CATEGORY");
                    String status = rs.getString("STATUS");

                    String displayName = rs.getString("DISPLAY_NAME");
                    String name = rs.getString("NAME");

                    double rank = rs.getDouble("RANK");

                    if (logger.isDebugEnabled()) {
                        logger.debug("Content_type_name=" + category + "; Name=" + name + "; Content_key=" + iKey + "; content_parent_key="+ iParentKey + "; Content_url=" + url);
                    }
                    searchResult.setTitle(title);

                    if ((title == null || title.length() == 0)
                            && (displayName != null && displayName.length() > 0)) {
                        searchResult.setTitle(displayName);
                    }
                    searchResult.setContent(content);
                    searchResult.setDescription(description);
                    searchResult.setName(name);
                    searchResult.setRank(rank);
                    searchResult.setCategory(category);
                    searchResult.setParentId(parentId);
                    searchResult.setContentCategory(contentCategory);
                    searchResult.setStatus(status);

                    // create and set the content reference
                    ContentReference reference = new ContentReference(key,
                            parentKey, category, url);

                    searchResult.setReference(reference);

                    // The group is looked up once per row, so rows from one result set can land in
                    // different groups.
                    String group =  SearchCategoryRules.getInstance().getCategoryGroup(category);
                    
                    logger.debug("SearchCategoryRules returned group: " + group + " for category "+ category);
                    
                    // The grouping map is a plain HashMap keyed by group, so the final order of
                    // the groups follows hash order, not the procedure's row order.
                    searchResultsByCategory = (SearchResultsByCategory) allSearchResultsByCategory.get(group);

                    // A group is created before the row is filtered, so it can end up empty; empty
                    // groups are skipped when the results are assembled.
                    if(searchResultsByCategory == null) {
                        searchResultsByCategory = new SearchResultsByCategory();
                        searchResultsByCategory.setCategory(group);
                        allSearchResultsByCategory.put(group, searchResultsByCategory);
                    }
                    
                    // The match on CONTENT_TYPE_NAME is exact and case-sensitive, and a null list
                    // avoids nothing.
                    boolean avoidSearchResult = false;
                    if (categoriesToAvoid != null){
                        for (Iterator i = categoriesToAvoid.iterator();i.hasNext();){
                            String categoryToAvoid = (String)i.next();
                            logger.debug("evaluating catagoryToAvoid (database search)" + categoryToAvoid);
                            if (categoryToAvoid.equals(category)){
                                avoidSearchResult = true;
                                break;
                            }
                        }
                    }
                    
                    // Rows with a null parent skip this check. Otherwise parentId must parse as an
                    // integer: Integer.valueOf throws NumberFormatException, which the catch
                    // blocks below do not handle.
                    if (!avoidSearchResult && parentId != null && avoidMutuallyExclusiveArticles(searchCriteria.isDefinedBenefit(), Integer.valueOf(parentId), grandParentIdMap)) {
                        avoidSearchResult = true;
                    }
                    
                    // iKey is boxed to an Integer for the lookup, so the list must hold Integer
                    // keys for a match.
                    if (!avoidSearchResult && contentKeysToExclude.contains(iKey)) {
                        avoidSearchResult = true;
                    }
      
                    if (avoidSearchResult == false) {
                        searchResultsByCategory.addResultsForCategory(searchResult);
                        logger.debug("adding search result to the collection: (database search)" + searchResult.getTitle()+ "; " +searchResult.getCategory() );
                    } else {
                        logger.debug("suppressing search result to the collection: (database search)" + searchResult.getTitle()+ "; " +searchResult.getCategory() );
                    }
                }
            }

            // Only groups that kept at least one row get their count set and are added to the
            // results.
            Iterator iSearchResultsByCategory = allSearchResultsByCategory.values().iterator();
            while (iSearchResultsByCategory.hasNext())
            {
                searchResultsByCategory = (SearchResultsByCategory) iSearchResultsByCategory.next();
                // if searchResultsByCategory has results then add to
                // searchResults
                if (!searchResultsByCategory.isEmpty()) {
                    searchResultsByCategory.setNbrResults();
                    searchResults.addSearchResultByCategory(searchResultsByCategory);
                }
            }

            // Same close sequence as in getSearchResults; closeQuietly repeats the closes, and
            // repeating them has no effect.
            if (rs != null)
                rs.close();
            if (stmt != null)
                stmt.close();
            if (con != null)
                con.close();

            if (logger.isDebugEnabled()) {
                logger.log(Priority.DEBUG, "Search Results size : "
                        + searchResults.getSearchResults().size());
                Iterator i1 = searchResults.getSearchResults().iterator();

                while (i1.hasNext()) {

                    SearchResultsByCategory results = (SearchResultsByCategory) i1
                            .next();
                    logger.debug("SearchResultsByCategory: "
                            + results.getCategory());
                    Iterator i2 = results.getResultsForCategory().iterator();

                    while (i2.hasNext()) {
                        logger.debug("SearchResult: " + i2.next().toString());
                    }
                }
            }
        } catch (NamingException ne) {
            logger.error(
                    "DB2SearchDAO, getSearchResults method, NamingException",
                    ne);
        } catch (SQLException se) {
            logger.error("DB2SearchDAO, getSearchResults method, SQLException",
                    se);
            while ((se = se.getNextException()) != null)
                logger.error("nested SQL exception", se);
        } finally {
            closeQuietly(stmt, con);
        }

        // get the content from Viewfunds
        SearchResultsByCategory resultsViewFunds = getResultsViewFundsDB(
                searchCriteria.getContractNumber(), searchCriteria.getQuery());

        // add the view funds results to the search results and return them
        if (!resultsViewFunds.isEmpty())
            searchResults.addSearchResultByCategory(resultsViewFunds);

        return searchResults;
    }
    
    
    /**
     * Looks up the grandparent of a row through its parent and decides whether the row belongs to
     * the other plan type's guides. Example: isDefinedBenefit true, parentId 10, and the map sends
     * 10 to DC_ADMIN_GUIDE, so the result is true; with isDefinedBenefit false the same row is
     * kept unless its grandparent is a DB key.
     */
    public boolean avoidMutuallyExclusiveArticles(boolean isDefinedBenefit, Integer parentId, Map grandParentIdMap) {
        
        boolean avoidSearchResult = false;
        
        // A parent missing from the map gives null, and the row is kept.
        Integer grandParentId = (Integer)grandParentIdMap.get(parentId);
        // A defined-benefit search tests the DC keys, and any other search tests the DB keys.
        if (grandParentId != null && isDefinedBenefit) {
            if (excludeDcMap.containsKey(grandParentId)){
                avoidSearchResult = true;
            }
        } else if (grandParentId != null){
            if (excludeDbMap.containsKey(grandParentId)){
                avoidSearchResult = true;
            }
        }
        return avoidSearchResult;
    }

    /**
     * Searches the view funds database for the funds of a contract matching
     * the query.
     * 
     * @param contractNumber
     * @param query
     * @return the matching funds as one category
     */
    public SearchResultsByCategory getResultsViewFundsDB(String contractNumber,
            String query) {
        // The work is the same as the content search, but on the view funds data source and with a
        // fixed procedure schema.
        Connection con = null;
        CallableStatement stmt = null;

        // Holds search results for one category
        SearchResultsByCategory searchResultByCategory = new SearchResultsByCategory();

        SearchResult searchResult;

        try {
            // get the view funds connection from JNDI
            con = getConnection(viewfundsDBName);

            // Set the auto commit to true
            con.setAutoCommit(true);

            // call the stored procedure for this category
            stmt = con.prepareCall("{CALL VF100.SELECT_VIEW_FUNDS(?, ?, ?)}");
            // The contract number and the unformatted query are passed as they are.
            stmt.setString(1, contractNumber);
            stmt.setString(2, query);
            // The third parameter is set to null and registered as an output, and after execute it
            // supplies the fund series for every row.
            stmt.setString(3, null);
            stmt.registerOutParameter(3, 1);

            if (logger.isDebugEnabled())
                logger.log(Priority.DEBUG,
                        "Before view funds request query = " + query);

            stmt.execute();

            if (logger.isDebugEnabled())
                logger.log(Priority.DEBUG, "After view funds request ");

            // The result set is taken before the output parameter is read.
            ResultSet rs = stmt.getResultSet();

            // One fund series value applies to every row. It is trimmed for each row, so a call
            // that returns rows needs a non-null value here.
            String fundSeries = stmt.getString(3);

            if (rs != null) {
                while (rs.next()) {
                    searchResult = new SearchResult();

                    if (logger.isDebugEnabled())
                        logger.log(Priority.DEBUG, "FUNDNAME");
                    String name = rs.getString("FUNDNAME");
                    if (logger.isDebugEnabled())
                        logger.log(Priority.DEBUG, "FUNDTYPE");
                    String fundtype = rs.getString("FUNDTYPE");
                    if (logger.isDebugEnabled())
                        logger.log(Priority.DEBUG, "INVESTMENTID");
                    String investmentId = rs.getString("INVESTMENTID");
                    if (logger.isDebugEnabled())
                        logger.log(Priority.DEBUG, "PRODUCTID");
                    String productId = rs.getString("PRODUCTID");
                    if (logger.isDebugEnabled())
                        logger.log(Priority.DEBUG, "FUNDSERIES");
                    String rateType = rs.getString("RATETYPE");
                    if (logger.isDebugEnabled())
                        logger.log(Priority.DEBUG, "RATETYPE");

                    // Only the title and a FundReference are set; fund results carry no content,
                    // description or rank.
                    searchResult.setTitle(name);

                    searchResult
                            .setReference(new FundReference(productId,
                                    fundSeries.trim(), rateType, investmentId,
                                    fundtype));

                    // add this search results to the category
                    searchResultByCategory
                            .addResultsForCategory(searchResult);
                }
            }
            // set the number of results.
            searchResultByCategory.setNbrResults();
            // Count and category are set only after a successful call. On an error the object
            // comes back without them, holding any rows added before the failure.
            searchResultByCategory.setCategory(SearchCategoryRules
                    .getInstance().getCategoryGroup("ViewFunds"));
            if (logger.isDebugEnabled()) {
                logger.debug("searchResultsByCategory.getNbrResults() "
                        + searchResultByCategory.getNbrResults());
                logger.debug("searchResultsByCategory.getCategory() "
                        + searchResultByCategory.getCategory());
            }
            // release resources
            if (rs != null)
                rs.close();
            if (stmt != null)
                stmt.close();
            if (con != null)
                con.close();
        } catch (NamingException ne) {
            logger.error(
                    "DB2SearchDAO, getResultsViewFundsDB method, NamingException",
                    ne);
        } catch (SQLException se) {
            logger.error(
                    "DB2SearchDAO, getResultsViewFundsDB method, SQLException",
                    se);
        } finally {
            closeQuietly(stmt, con);
        }
        // Never null; the callers add it only when it is not empty.
        return searchResultByCategory;
    }

    /**
     * Closes the statement (and with it its result sets) and the connection, logging close errors.
     */
    private static void closeQuietly(CallableStatement stmt, Connection con) {
        // Each close has its own try, so a failure closing the statement still lets the connection
        // be closed.
        try {
            if (stmt != null)
                stmt.close();
        } catch (SQLException e) {
            logger.debug("Error closing statement", e);
        }
        try {
            if (con != null)
                con.close();
        } catch (SQLException e) {
            logger.debug("Error closing connection", e);
        }
    }
}

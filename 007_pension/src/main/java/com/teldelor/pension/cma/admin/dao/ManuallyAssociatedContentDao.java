/*
 * Builds a report of live layouts and the content manually related to each, as
 * ManuallyAssociatedContent value objects. getLayoutCategories reads the distinct categories of
 * content rows whose type is 2. getManuallyAssociatedContent takes a list of categories, usually
 * that result, and splices them into the layout query. For each layout found, it then runs two
 * more queries: one for the related content ids, and one that loads those content rows. All
 * instances share one static connection field, which decides whether a supplied connection or a
 * new CMADataSource connection is used.
 */
package com.teldelor.pension.cma.admin.dao;

import com.teldelor.pension.cma.admin.valueobject.ManuallyAssociatedContent;
import com.teldelor.pension.cma.utils.CMADataSource;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;

public class ManuallyAssociatedContentDao extends BaseAdminDao {

    private static final String COLUMN_ID = "id";
    private static final String COLUMN_CATEGORY = "category";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_RELATED_CONTENT_ID = "related_content_id";
    private static final String COLUMN_KEY = "key";
    private static final String COLUMN_CONTENT_TYPE = "content_type";
    private static final String COLUMN_CONTENT_TYPE_NAME = "content_type_name";

    private static final MessageFormat QUERY_LAYOUT_CATEGORIES_TEMPLATE = new MessageFormat(
            "select distinct category from {0}.content where content_type=2 order by category");

    private static final String QUERY_LAYOUT_CATEGORIES = formatQueryString(QUERY_LAYOUT_CATEGORIES_TEMPLATE);

    /**
     * MessageFormat treats a single quote as its escape character, so ''Y'' becomes 'Y' in the SQL
     * and {0} becomes the schema name. The lone ? is not a JDBC parameter: it is later replaced
     * with text cut into the query string.
     */
    private static final MessageFormat QUERY_LAYOUTS_TEMPLATE = new MessageFormat(
            "select id, category, name from {0}.content where is_live=''Y'' and category in (?) and id in (select distinct content_id from {0}.content_to_content where content_type_id=2) order by category, name");

    private static final String QUERY_LAYOUTS = formatQueryString(QUERY_LAYOUTS_TEMPLATE);

    private static final MessageFormat QUERY_ASSOCIATED_CONTENT_TEMPLATE = new MessageFormat(
            "select related_content_id from {0}.content_to_content where content_id=? order by context, order");

    private static final String QUERY_ASSOCIATED_CONTENT = formatQueryString(QUERY_ASSOCIATED_CONTENT_TEMPLATE);

    private static final MessageFormat QUERY_GET_CONTENT_BY_IDS_TEMPLATE1 = new MessageFormat(
            "select {0}.content.id, {0}.content.key, ");

    private static final MessageFormat QUERY_GET_CONTENT_BY_IDS_TEMPLATE2 = new MessageFormat(
            "{0}.content_type.name as content_type_name, {0}.content.category, {0}.content.name from {0}.content, {0}.content_type ");

    private static final MessageFormat QUERY_GET_CONTENT_BY_IDS_TEMPLATE3 = new MessageFormat(
            "where {0}.content.id in (?) and {0}.content.content_type={0}.content_type.id order by {0}.content.category, {0}.content.name");

    /**
     * Each of the three templates is formatted on its own and the results are joined. The final
     * string holds one ? inside the in list, which getManuallyAssociatedContent replaces with a
     * comma-separated list of ids.
     */
    private static final String QUERY_GET_CONTENT_BY_IDS = formatQueryString(QUERY_GET_CONTENT_BY_IDS_TEMPLATE1)
            + formatQueryString(QUERY_GET_CONTENT_BY_IDS_TEMPLATE2)
            + formatQueryString(QUERY_GET_CONTENT_BY_IDS_TEMPLATE3);

    /**
     * Static, so a connection set through any instance is used by every instance of this class
     * until it is reset.
     */
    private static Connection connection = null;

    /**
     * Sets a connection to the database to use instead of one from the
     * CMADataSource.
     * 
     * @param con
     *            a connection to the database, if null then a new one will be
     *            created using the CMADataSource
     */
    public void setConnection(Connection con) {
        // Passing null makes later getConnection calls go back to CMADataSource.
        connection = con;
    }

    public static Connection getConnection() throws SQLException {
        // use the connection that was set, if any
        if (connection != null) {
            return connection;
        }
        return CMADataSource.getConnection();
    }

    /**
     * Gets a list of all the categories of layouts.
     * 
     * @return a list of categories of layouts.
     * 
     * @throws Exception
     *             thrown if any exceptions occur.
     * 
     */
    public ArrayList getLayoutCategories() throws Exception {
        // The categories come back in ascending order with duplicates removed by the query itself;
        // an empty table gives an empty list.
        Connection con = getConnection();
        Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(QUERY_LAYOUT_CATEGORIES);
        try {
            ArrayList categories = new ArrayList();
            while (rs.next()) {
                categories.add(rs.getString(COLUMN_CATEGORY));
            }
            return (categories);
        } finally {
            close(stmt, rs, con);
        }

    }

    /**
     * Gets the live layouts in the given categories and, for each layout, the
     * content related to it.
     * 
     * @param categories
     *            the layout categories to include.
     * 
     * @return the layouts with their associated content.
     * 
     * @throws Exception
     *             thrown if any exceptions occur.
     */
    public ManuallyAssociatedContent getManuallyAssociatedContent(ArrayList categories) throws Exception {
        String list = new String();
        // Each category is quoted as an SQL literal and joined with ", ". For example, ["A",
        // "O'B"] becomes 'A', 'O''B'. An empty list leaves the text empty, so the query reads
        // category in ().
        for (Iterator i = categories.iterator(); i.hasNext();) {
            // quotes inside a category are doubled so the SQL literal stays intact
            list += ("'" + String.valueOf((String) i.next()).replace("'", "''") + "'");
            if (i.hasNext()) {
                list += ", ";
            }
        }
        // Only the first ? is replaced, which is the one inside category in (?).
        String query = QUERY_LAYOUTS.substring(0, QUERY_LAYOUTS.indexOf("?")) + list
                + QUERY_LAYOUTS.substring(QUERY_LAYOUTS.indexOf("?") + 1, QUERY_LAYOUTS.length());
        Connection con = getConnection();
        Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(query);
        try {
            ManuallyAssociatedContent mac = new ManuallyAssociatedContent();
            ArrayList layouts = new ArrayList();
            while (rs.next()) {
                // Layouts keep the query's order, by category and then by name.
                layouts.add(mac.new Layout(rs.getString(COLUMN_ID), rs.getString(COLUMN_CATEGORY), rs
                        .getString(COLUMN_NAME)));
            }
            for (Iterator i = layouts.iterator(); i.hasNext();) {
                ManuallyAssociatedContent.Layout layout = (ManuallyAssociatedContent.Layout) i.next();
                // The layout id is pasted in place of the ?. For example, id 42 gives
                // content_id=42.
                query = QUERY_ASSOCIATED_CONTENT.substring(0, QUERY_ASSOCIATED_CONTENT.indexOf("?")) + layout.getId()
                        + QUERY_ASSOCIATED_CONTENT.substring(QUERY_ASSOCIATED_CONTENT.indexOf("?") + 1,
                                QUERY_ASSOCIATED_CONTENT.length());
                rs = con.createStatement().executeQuery(query);
                String contentIds = new String();
                // The first row is read before the loop, and ", " is added only when another row
                // follows. For example, related ids 5 and 9 give the text 5, 9.
                rs.next();
                while (true) {
                    contentIds += rs.getString(COLUMN_RELATED_CONTENT_ID);
                    if (!rs.next()) {
                        break;
                    }
                    contentIds += ", ";
                }
                // The id list fills the in (?) of the content lookup. The rows that come back are
                // ordered by category and name, not by the context and order sort of the
                // association query.
                query = QUERY_GET_CONTENT_BY_IDS.substring(0, QUERY_GET_CONTENT_BY_IDS.indexOf("?"))
                        + contentIds
                        + QUERY_GET_CONTENT_BY_IDS.substring(QUERY_GET_CONTENT_BY_IDS.indexOf("?") + 1,
                                QUERY_GET_CONTENT_BY_IDS.length());
                rs = con.createStatement().executeQuery(query);
                ArrayList content = new ArrayList();
                while (rs.next()) {
                    // Each LayoutContent takes its id, key, type name, category and name from the
                    // columns selected by QUERY_GET_CONTENT_BY_IDS.
                    content.add(mac.new LayoutContent(rs.getString(COLUMN_ID), rs.getString(COLUMN_KEY), rs
                            .getString(COLUMN_CONTENT_TYPE_NAME), rs.getString(COLUMN_CATEGORY), rs
                            .getString(COLUMN_NAME)));
                }
                layout.setContent(content);
            }
            // The layouts are attached only after every layout has its content list set.
            mac.setLayouts(layouts);
            return (mac);
        } finally {
            close(stmt, rs, con);
        }
    }
}

package com.teldelor.pension.cma.admin.dao;

import com.teldelor.pension.cma.admin.valueobject.MetaTagAssociatedContent;
import com.teldelor.pension.cma.admin.valueobject.MetaTags;
import com.teldelor.pension.cma.utils.CMADataSource;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;

public class MetaTagAssociatedContentDao extends BaseAdminDao {

    private static final String COLUMN_TAG_ID = "tag_id";
    private static final String COLUMN_TAG_CATEGORY = "tag_category";
    private static final String COLUMN_TAG_NAME = "tag_name";
    private static final String COLUMN_CONTENT_KEY = "content_key";
    private static final String COLUMN_CONTENT_TYPE = "content_type";
    private static final String COLUMN_CONTENT_DISPLAY_NAME = "content_display_name";

    /**
     * Every tag in the categories allowed by f.id < 3, sorted by category and then name.
     */
    private static final MessageFormat QUERY_GET_METATAGS_TEMPLATE = new MessageFormat(
            "select d.id as tag_id, f.display_name as tag_category, d.display_name as tag_name from {0}.category f, "
                    + "{0}.category_keyword c, {0}.keyword d where f.id = c.category_id and c.keyword_id = d.id  "
                    + "and f.id < 3 order by tag_category, tag_name");
    private static final String QUERY_GET_METATAGS = formatQueryString(QUERY_GET_METATAGS_TEMPLATE);

    /**
     * One row per live content and tag pair, using the same f.id < 3 filter as QUERY_GET_METATAGS.
     * Keep the two filters matching.
     */
    private static final MessageFormat QUERY_GET_METATAG_ASSOCIATED_CONTENT_TEMPLATE = new MessageFormat(
            "select a.key as content_key, e.name as content_type, a.display_name as content_display_name, f.display_name as tag_category, d.display_name as tag_name "
                    + "from {0}.content a, {0}.content_to_tag b, {0}.category_keyword c, {0}.keyword d, {0}.content_type e, {0}.category f "
                    + "where a.id = b.content_id and b.tag_id = c.id and c.keyword_id = d.id and a.content_type = e.id "
                    + "and c.category_id = f.id and f.id < 3 and a.is_live = ''Y'' "
                    + "order by content_type, content_display_name, tag_category, tag_name");
    private static final String QUERY_GET_METATAG_ASSOCIATED_CONTENT = formatQueryString(QUERY_GET_METATAG_ASSOCIATED_CONTENT_TEMPLATE);

    /**
     * Static, so a connection set through any instance is used by every instance of this class.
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
        connection = con;
    }

    /**
     * Returns the connection from setConnection if one was set, otherwise a new one from
     * CMADataSource.
     */
    public static Connection getConnection() throws SQLException {
        // use the connection that was set, if any
        if (connection != null) {
            return connection;
        }
        return CMADataSource.getConnection();
    }

    /**
     * Gets a list of all meta tags.
     * 
     * @return a list of all meta tags.
     * 
     * @throws Exception
     *             thrown if any exceptions occur.
     */
    public MetaTags getMetaTags() throws Exception {
        Connection con = getConnection();
        Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(QUERY_GET_METATAGS);
        try {
            MetaTags mt = new MetaTags();
            ArrayList tags = new ArrayList();
            mt.setMetaTags(tags);
            while (rs.next()) {
                tags.add(mt.new MetaTag(rs.getString(COLUMN_TAG_ID), rs.getString(COLUMN_TAG_CATEGORY), rs
                        .getString(COLUMN_TAG_NAME)));
            }
            return (mt);
        } finally {
            close(stmt, rs, con);
        }
    }

    /**
     * Gets a list of all content associated with meta tags. Each content item
     * contains a list of the meta tags assigned to that item.
     * 
     * @return a list of all content associated with meta tags.
     * 
     * @throws Exception
     *             thrown if any exceptions occur.
     * 
     * @see MetaTagAssociatedContent
     */
    public MetaTagAssociatedContent getMetaTagAssociatedContent() throws Exception {
        MetaTagAssociatedContent mt = new MetaTagAssociatedContent();
        Connection con = getConnection();
        Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(QUERY_GET_METATAG_ASSOCIATED_CONTENT);
        try {
            ArrayList contents = new ArrayList();
            mt.setContent(contents);
            while (rs.next()) {
                // Rows for the same content item, matched through Content.equals on key, type and
                // display name, merge into one entry. For example, rows (K, tag1) and (K, tag2)
                // give a single K holding two tags.
                MetaTagAssociatedContent.Content content = mt.new Content(rs.getString(COLUMN_CONTENT_KEY),
                        rs.getString(COLUMN_CONTENT_TYPE), rs.getString(COLUMN_CONTENT_DISPLAY_NAME));
                if (contents.contains(content)) {
                    content = (MetaTagAssociatedContent.Content) contents.get(contents.indexOf(content));
                } else {
                    ArrayList metaTags = new ArrayList();
                    content.setMetaTags(metaTags);
                    contents.add(content);
                }
                // This query does not select the tag id, so a tag here carries only its category
                // and name.
                MetaTagAssociatedContent.MetaTag tag = mt.new MetaTag(rs.getString(COLUMN_TAG_CATEGORY), rs
                        .getString(COLUMN_TAG_NAME));
                // Tags that compare equal are added to a content item only once, even if several
                // rows produce them.
                if (!content.getMetaTags().contains(tag)) {
                    content.getMetaTags().add(tag);
                }
            }
            return (mt);
        } finally {
            close(stmt, rs, con);
        }
    }
}

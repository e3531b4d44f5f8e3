package com.teldelor.pension.cma.admin.dao;

import com.teldelor.pension.cma.admin.valueobject.ImageAssociatedContent;
import com.teldelor.pension.cma.utils.CMADataSource;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;

public class ImageAssociatedContentDao extends BaseAdminDao {

    private static final String COLUMN_CONTENT_ID = "content_id";
    private static final String COLUMN_CONTENT_CONTENT_TYPE = "content_content_type";
    private static final String COLUMN_CONTENT_DISPLAY_NAME = "content_display_name";
    private static final String COLUMN_IMAGE_FILE_ID = "image_file_id";
    private static final String COLUMN_IMAGE_CONTENT_GROUP = "image_content_group";
    private static final String COLUMN_IMAGE_NAME = "image_name";
    /**
     * One row per live content and image pair. The ''Y'' becomes 'Y' after formatting, and the
     * sort order sets the order of the contents and images in the result.
     */
    private static MessageFormat QUERY_GET_IMAGE_ASSOCIATED_CONTENT_TEMPLATE = new MessageFormat(
            "select b.content_id as content_id, e.name as content_content_type, a.display_name as content_display_name, b.content_file_id as image_file_id, d.group_name as image_content_group, c.name as image_name from {0}.content a, {0}.content_to_content_file b, {0}.content_file c, {0}.content_group d, {0}.content_type e where a.id=b.content_id and b.content_type_id=e.id and b.content_file_id=c.content_file_id and c.content_group_id=d.content_group_id and a.is_live=''Y'' order by content_content_type, content_display_name, image_content_group, image_name");
    /**
     * Formatted once when the class loads, so the schema name is fixed from that point on.
     */
    private static final String QUERY_GET_IMAGE_ASSOCIATED_CONTENT = formatQueryString(QUERY_GET_IMAGE_ASSOCIATED_CONTENT_TEMPLATE);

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
     * Gets a list of all content associated with images. Each "content" item
     * contains a list of the images associated with that content item.
     * 
     * @return a list of all content associated with images.
     * 
     * @throws Exception
     *             thrown if any exceptions occur.
     * 
     * @see ImageAssociatedContent
     */
    public ImageAssociatedContent getImageAssociatedContent() throws Exception {
        ImageAssociatedContent iac = new ImageAssociatedContent();
        Connection con = getConnection();
        Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(QUERY_GET_IMAGE_ASSOCIATED_CONTENT);
        try {
            ArrayList contents = new ArrayList();
            iac.setContent(contents);
            while (rs.next()) {
                // A content item that spans several rows becomes one entry, matched through
                // Content.equals. For example, rows (X, image A) and (X, image B) give a single X
                // holding both images.
                ImageAssociatedContent.Content content = iac.new Content(rs.getString(COLUMN_CONTENT_ID), rs
                        .getString(COLUMN_CONTENT_CONTENT_TYPE), rs.getString(COLUMN_CONTENT_DISPLAY_NAME));
                if (contents.contains(content)) {
                    content = (ImageAssociatedContent.Content) contents.get(contents.indexOf(content));
                } else {
                    ArrayList images = new ArrayList();
                    content.setImages(images);
                    contents.add(content);
                }
                ImageAssociatedContent.Image image = iac.new Image(rs.getString(COLUMN_IMAGE_FILE_ID), rs
                        .getString(COLUMN_IMAGE_CONTENT_GROUP), rs.getString(COLUMN_IMAGE_NAME));
                // Images that compare equal are added to a content item only once.
                if (!content.getImages().contains(image)) {
                    content.getImages().add(image);
                }
            }
        } finally {
            close(stmt, rs, con);
        }
        return (iac);
    }
}

package com.teldelor.pension.cma.admin.dao;

import com.teldelor.pension.cma.admin.valueobject.JspManagedContent;
import com.teldelor.pension.cma.utils.CMADataSource;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class JspManagedContentDao extends BaseAdminDao {

    private static final String COLUMN_JSP_PATH = "jsp_path";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_KEY = "key";
    private static final String COLUMN_CONTENT_TYPE = "content_type";
    private static final String COLUMN_CONTENT_TYPE_NAME = "content_type_name";
    private static final String COLUMN_NAME = "name";

    /**
     * Lists each distinct JSP path once, in path order, for getDirectories.
     */
    private static final MessageFormat QUERY_GET_JSPS_TEMPLATE = new MessageFormat(
            "select distinct jsp_path from {0}.jsp_managed_content order by jsp_path");

    private static final String QUERY_GET_JSPS = formatQueryString(QUERY_GET_JSPS_TEMPLATE);

    /**
     * The ? is a real JDBC parameter, bound to a directory followed by '%'.
     */
    private static final MessageFormat QUERY_GET_JSPS_IN_DIR_TEMPLATE = new MessageFormat(
            "select distinct jsp_path from {0}.jsp_managed_content where jsp_path like ? order by jsp_path");

    private static final String QUERY_GET_JSPS_IN_DIR = formatQueryString(QUERY_GET_JSPS_IN_DIR_TEMPLATE);

    /**
     * Live content whose key is listed in jsp_managed_content for one JSP path, which is bound to
     * the single ?.
     */
    private static final MessageFormat QUERY_GET_CONTENT_TEMPLATE = new MessageFormat(
            "select {0}.content.id, {0}.content.key, "
                    + "{0}.content_type.name as content_type_name, {0}.content.name from {0}.content, {0}.content_type where "
                    + "key in " + "(select content_key from {0}.jsp_managed_content where jsp_path=?) "
                    + "and is_live=''Y'' and " + "{0}.content.content_type={0}.content_type.id "
                    + "order by content_type, name");

    private static final String QUERY_GET_CONTENT = formatQueryString(QUERY_GET_CONTENT_TEMPLATE);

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

    public static Connection getConnection() throws SQLException {
        // use the connection that was set, if any
        if (connection != null) {
            return connection;
        }
        return CMADataSource.getConnection();
    }

    /**
     * Gets a list of directories where JSPs can be located.
     * <p>
     * Returns the distinct directories of the JSP paths stored in the
     * database.
     * <P>
     * e.g. /content/jsp1.jsp, will return "/content/".
     * 
     * @return a list of directories where JSPs can be located.
     * 
     * @throws Exception
     *             thrown if any exceptions occur.
     * 
     * @see JspManagedContentDao#getJspManagedContent(ArrayList)
     */
    public ArrayList getDirectories() throws Exception {
        Connection con = getConnection();
        Statement stmt = null;
        ResultSet rs = null;
        ArrayList dirs = new ArrayList();
        try {
            stmt = con.createStatement();
            rs = stmt.executeQuery(QUERY_GET_JSPS);
            while (rs.next()) {
                String dir = rs.getString(COLUMN_JSP_PATH);
                // Keeps everything up to and including the last File.separator, so "/content/jsp1.jsp"
                // gives "/content/". A path with no separator gives "", and that prefix matches every
                // path. Paths must use the same separator as the platform.
                dir = dir.substring(0, dir.lastIndexOf(File.separator) + 1);
                // Many JSPs share a directory, so each directory is kept only once.
                if (!dirs.contains(dir)) {
                    dirs.add(dir);
                }
            }
        } finally {
            releaseJdbc(rs, stmt, con);
        }
        return (dirs);
    }

    /**
     * Gets the JSPs in the given directories and all the content associated
     * with each JSP.
     * 
     * @param dirs
     *            the directories to look up JSPs in.
     * 
     * @return a list of JSPs and associated with each JSP all the content
     *         associated with that JSP.
     * 
     * @throws Exception
     *             thrown if any exceptions occur.
     * 
     * @see JspManagedContent
     */
    public JspManagedContent getJspManagedContent(ArrayList dirs) throws Exception {
        JspManagedContent jmc = new JspManagedContent();
        ArrayList jsps = new ArrayList();
        jmc.setJsps(jsps);
        Connection con = getConnection();
        PreparedStatement getJspsInDir = null;
        PreparedStatement getContent = null;
        try {
            getJspsInDir = con.prepareStatement(QUERY_GET_JSPS_IN_DIR);
            HashSet seen = new HashSet();
            for (Iterator i = dirs.iterator(); i.hasNext();) {
                // Prefix LIKE match: "/content/" also matches "/content/sub/a.jsp". A '%' or '_'
                // inside a directory name also acts as a wildcard.
                getJspsInDir.setString(1, (String) i.next() + '%');
                ResultSet rs = getJspsInDir.executeQuery();
                while (rs.next()) {
                    // Only the path is known at this stage. Its content is filled in by the second
                    // loop.
                    String path = rs.getString(COLUMN_JSP_PATH);
                    if (seen.add(path)) {
                        jsps.add(jmc.new Jsp(path));
                    }
                }
                rs.close();
            }
            // Second pass: one query for each JSP collected above, after every directory has been
            // read.
            getContent = con.prepareStatement(QUERY_GET_CONTENT);
            for (Iterator i = jsps.iterator(); i.hasNext();) {
                JspManagedContent.Jsp jsp = (JspManagedContent.Jsp) i.next();
                ArrayList content = new ArrayList();
                jsp.setContent(content);
                getContent.setString(1, jsp.getPath());
                ResultSet rs = getContent.executeQuery();
                while (rs.next()) {
                    content.add(jmc.new Content(rs.getString(COLUMN_ID), rs.getString(COLUMN_KEY), rs
                            .getString(COLUMN_CONTENT_TYPE_NAME), rs.getString(COLUMN_NAME)));
                }
                rs.close();
            }
        } finally {
            releaseJdbc(null, getJspsInDir, null);
            releaseJdbc(null, getContent, con);
        }
        return (jmc);
    }

    private static void releaseJdbc(ResultSet rs, Statement stmt, Connection con) {
        try { if (rs != null) rs.close(); } catch (SQLException e) { }
        try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
        try { if (con != null && con != connection) con.close(); } catch (SQLException e) { }
    }

}

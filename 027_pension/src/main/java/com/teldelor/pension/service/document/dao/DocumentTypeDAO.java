package com.teldelor.pension.service.document.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;
import com.teldelor.pension.service.document.valueobject.DocumentTypeTemplate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class will be responsible for document type data fetching.
 */
public class DocumentTypeDAO extends BaseDatabaseDAO {

    /**
     * Passed, with the resource name, to getDefaultConnection each time one of the queries below
     * opens a connection.
     */
    private static final String CLASS_NAME = DocumentTypeDAO.class.getName();

    private static final Logger logger = Logger.getLogger(DocumentTypeDAO.class);

    private static final String COMMA = ",";

    /**
     * Padded with spaces so it can sit between two conditions in the built WHERE clauses.
     */
    private static final String AND = " AND ";

    /**
     * The column-name constants serve twice: they build the SQL text and they read values back by
     * name from each result set, so a rename must hold in both places.
     */
    private static final String COLUMN_DOCUMENT_CATEGORY_CODE = "DOCUMENT_CATEGORY_CODE";

    private static final String COLUMN_DOCUMENT_TYPE_CODE = "DOCUMENT_TYPE_CODE";

    private static final String COLUMN_DOCUMENT_TYPE_DESC = "DOCUMENT_TYPE_DESC";

    /**
     * This column is read from both DOCUMENT_TYPE and DOCUMENT_TYPE_TEMPLATE, and the same
     * constant names it in each select list.
     */
    private static final String COLUMN_DOCUMENT_TEMPLATE_FILE_NAME = "DOCUMENT_TEMPLATE_FILE_NAME";

    private static final String COLUMN_DOCUMENT_TEMPLATE_DB_FILE_NAME = "DOCUMENT_TEMPLATE_DB_FILE_NAME";

    private static final String COLUMN_DOCUMENT_PARSER_CLASS_NAME = 
            "DOCUMENT_PARSER_CLASS_NAME";
    
    private static final String COLUMN_ALIGN_DB_TEMPLATE_FILE_NAME = 
            "ALIGN_DB_TEMPLATE_FILE_NAME";
    
    private static final String COLUMN_ALIGN_DC_TEMPLATE_FILE_NAME = 
            "ALIGN_DC_TEMPLATE_FILE_NAME";

    /**
     * This column exists only in the template query, where it becomes the key of each type's
     * template map.
     */
    private static final String COLUMN_DOCUMENT_TEMPLATE_CODE = "DOCUMENT_TEMPLATE_CODE";

    /*
     * SQL Statements
     */

    private static final String FOR_FETCH_ONLY = " FOR FETCH ONLY ";

    /**
     * The select list is shared by the single-type and all-types queries. The read loops fetch
     * columns by name, so every column a setter reads must stay in this list.
     */
    private static final String SQL_DOCUMENT_TYPE_COMMON = " SELECT "
            + COLUMN_DOCUMENT_TYPE_CODE + COMMA + COLUMN_DOCUMENT_CATEGORY_CODE + COMMA
            + COLUMN_DOCUMENT_TYPE_DESC + COMMA + COLUMN_DOCUMENT_TEMPLATE_FILE_NAME + COMMA
            + COLUMN_DOCUMENT_TEMPLATE_DB_FILE_NAME + COMMA + COLUMN_DOCUMENT_PARSER_CLASS_NAME
            + COMMA + COLUMN_ALIGN_DB_TEMPLATE_FILE_NAME + COMMA 
            + COLUMN_ALIGN_DC_TEMPLATE_FILE_NAME + 
            " FROM EZK100.DOCUMENT_TYPE ";

    /**
     * Binds the category code as parameter 1 and the type code as parameter 2. Callers must set
     * them in that order even where a method takes the type code first.
     */
    private static final String SQL_DOCUMENT_TYPE = SQL_DOCUMENT_TYPE_COMMON + " WHERE "
            + COLUMN_DOCUMENT_CATEGORY_CODE + " = ? " + AND + COLUMN_DOCUMENT_TYPE_CODE + " = ? "
            + FOR_FETCH_ONLY;

    /**
     * There is no WHERE clause, so this query returns every document type row.
     */
    private static final String SQL_GET_ALL_DOCUMENT_TYPE = SQL_DOCUMENT_TYPE_COMMON
            + FOR_FETCH_ONLY;

    /**
     * The select list is shared by the template queries. It carries the two codes that link a
     * template row back to its document type.
     */
    private static final String SQL_DOCUMENT_TYPE_TEMPLATE_COMMON = " SELECT "
            + COLUMN_DOCUMENT_TYPE_CODE + COMMA + COLUMN_DOCUMENT_CATEGORY_CODE + COMMA
            + COLUMN_DOCUMENT_TEMPLATE_CODE + COMMA + COLUMN_DOCUMENT_TEMPLATE_FILE_NAME
            + " FROM EZK100.DOCUMENT_TYPE_TEMPLATE ";

    /**
     * It uses the same parameter order as SQL_DOCUMENT_TYPE: category first, then type.
     */
    private static final String SQL_DOCUMENT_TYPE_TEMPLATE = SQL_DOCUMENT_TYPE_TEMPLATE_COMMON
            + " WHERE " + COLUMN_DOCUMENT_CATEGORY_CODE + " = ? " + AND
            + COLUMN_DOCUMENT_TYPE_CODE + " = ? " + FOR_FETCH_ONLY;

    private static final String SQL_GET_ALL_DOCUMENT_TYPE_TEMPLATE = 
            SQL_DOCUMENT_TYPE_TEMPLATE_COMMON + FOR_FETCH_ONLY;

    /**
     * This method retrieves all the Document Type details and returns a
     * HashMap.
     * 
     * @return Map key is of type String and value is of type
     *         DocumentTypeData.
     */
    public static Map<String, DocumentTypeData> getAllDocumentTypeData() throws SystemException {
        logger.debug("entry -> getAllDocumentTypeData");
        // Keys are the trimmed category code followed by the trimmed type code, so "A " and " 01"
        // give "A01". Rows whose keys come out equal share one entry, and the later row replaces
        // the earlier one.
        Map<String, DocumentTypeData> documentTypeDataMap = 
                new HashMap<String, DocumentTypeData>();
        DocumentTypeData documentTypeData = null;
        DocumentTypeTemplate documentTypeTemplate = null;
        Connection conn = null;
        PreparedStatement statement = null;
        String key = null;
        String templateKey = null;

        try {
            // Each of the two passes opens its own connection and releases it in its own finally
            // block.
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_GET_ALL_DOCUMENT_TYPE);
            ResultSet rs = statement.executeQuery();
            if (rs != null) {
                String documentTypeCode = null;
                String documentCategoryCode = null;
                while (rs.next()) {
                    documentCategoryCode = rs.getString(COLUMN_DOCUMENT_CATEGORY_CODE);
                    documentTypeCode = rs.getString(COLUMN_DOCUMENT_TYPE_CODE);
                    // StringUtils.trim returns null for null, and string concatenation turns a
                    // null into the text "null" inside the key.
                    key = StringUtils.trim(documentCategoryCode)
                            + StringUtils.trim(documentTypeCode);
                    documentTypeData = new DocumentTypeData();
                    // The codes are stored untrimmed on the object; only the map key is trimmed.
                    documentTypeData.setDocumentCategoryCode(documentCategoryCode);
                    documentTypeData.setDocumentTypeCode(documentTypeCode);
                    documentTypeData.setDocumentDescription(rs
                            .getString(COLUMN_DOCUMENT_TYPE_DESC));
                    documentTypeData.setDocumentTemplateName(rs
                            .getString(COLUMN_DOCUMENT_TEMPLATE_FILE_NAME));
                    documentTypeData.setDocumentDBTemplateName(rs
                            .getString(COLUMN_DOCUMENT_TEMPLATE_DB_FILE_NAME));
                    documentTypeData.setParserName(rs
                            .getString(COLUMN_DOCUMENT_PARSER_CLASS_NAME));
                    documentTypeData.setDocumentAlignedDBTemplateName
                        (rs.getString(COLUMN_ALIGN_DB_TEMPLATE_FILE_NAME));
                    documentTypeData.setDocumentAlignedDCTemplateName
                    (rs.getString(COLUMN_ALIGN_DC_TEMPLATE_FILE_NAME));
                    documentTypeDataMap.put(key, documentTypeData);
                }
            }
        } catch (SQLException e) {
            // The SQLException is wrapped together with the failing SQL text. The finally block
            // still closes the statement and connection.
            throw new SystemException(e,
                    "Problem occurred during sql call in getAllDocumentTypeData()."
                            + " " + SQL_GET_ALL_DOCUMENT_TYPE);
        } finally {
            // The statement and connection are closed here, before the second pass reassigns the
            // same variables.
            close(statement, conn);
        }

        // now read the template table and set the template types
        try {
            // This pass must run after the first because each template row is attached to a type
            // entry that the first pass built.
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_GET_ALL_DOCUMENT_TYPE_TEMPLATE);
            ResultSet rs = statement.executeQuery();
            if (rs != null) {
                String documentTypeCode = null;
                String documentCategoryCode = null;
                String documentTemplateCode = null;
                String documentTemplateName = null;
                while (rs.next()) {
                    documentCategoryCode = rs.getString(COLUMN_DOCUMENT_CATEGORY_CODE);
                    documentTypeCode = rs.getString(COLUMN_DOCUMENT_TYPE_CODE);
                    documentTemplateCode = rs.getString(COLUMN_DOCUMENT_TEMPLATE_CODE);
                    documentTemplateName = rs.getString(COLUMN_DOCUMENT_TEMPLATE_FILE_NAME);

                    // Built with the same formula as the first pass, so a template reaches its
                    // type only when the trimmed codes match exactly.
                    key = StringUtils.trim(documentCategoryCode)
                            + StringUtils.trim(documentTypeCode);
                    // The template map is keyed by the trimmed template code. Two rows for one
                    // type with the same trimmed code leave only the later one.
                    templateKey = StringUtils.trim(documentTemplateCode);
                    documentTypeTemplate = new DocumentTypeTemplate();
                    documentTypeTemplate.setDocumentCategoryCode(documentCategoryCode);
                    documentTypeTemplate.setDocumentTypeCode(documentTypeCode);
                    documentTypeTemplate.setDocumentTemplateCode(documentTemplateCode);
                    documentTypeTemplate.setDocumentTemplateName(documentTemplateName);
                    // This expects the first pass to have made an entry for this key, and
                    // DocumentTypeData to supply a template map. The map is filled in place, so
                    // the returned data already holds these templates.
                    Map<String, DocumentTypeTemplate> documentTemplateTypeDataMap = 
                            documentTypeDataMap.get(key).getDocumentTypeTemplate();
                    documentTemplateTypeDataMap.put(templateKey, documentTypeTemplate);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "Problem occurred during sql call in getAllDocumentTypeData()."
                            + " " + SQL_GET_ALL_DOCUMENT_TYPE_TEMPLATE);
        } finally {
            close(statement, conn);
        }

        logger.debug("exit <-getAllDocumentTypeData");
        return documentTypeDataMap;
    }

    /**
     * This method retrieves the document type data for the given document type
     * and category codes.
     * 
     * @param documentTypeCode The code identifying the document type.
     * @param documentCategoryCode The indicator code identifying the document category. 
     * @return a document type data object for the specified codes
     * @exception SystemException
     */
    public static DocumentTypeData getDocumentTypeData(String documentTypeCode, 
            String documentCategoryCode) throws SystemException {
        logger.debug("entry -> getDocumentTypeData");
        // The codes are set before any query, so the returned object carries them even when no row
        // matches. In that case its other fields keep their DocumentTypeData defaults.
        DocumentTypeData documentTypeData = new DocumentTypeData();
        documentTypeData.setDocumentCategoryCode(documentCategoryCode);
        documentTypeData.setDocumentTypeCode(documentTypeCode);

        Map<String, DocumentTypeTemplate> documentTemplateTypeDataMap = 
                new HashMap<String, DocumentTypeTemplate>();
        DocumentTypeTemplate documentTypeTemplate = null;
        Connection conn = null;
        PreparedStatement statement = null;
        String key = null;

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_DOCUMENT_TYPE);
            // The category is bound first to match the WHERE clause, although this method takes
            // the type code first.
            statement.setString(1, documentCategoryCode);
            statement.setString(2, documentTypeCode);
            ResultSet rs = statement.executeQuery();
            if (rs != null) {
                // Only the first matching row is read; any further rows are ignored.
                if (rs.next()) {
                    documentTypeData.setDocumentDescription(rs
                            .getString(COLUMN_DOCUMENT_TYPE_DESC));
                    documentTypeData.setDocumentTemplateName(rs
                            .getString(COLUMN_DOCUMENT_TEMPLATE_FILE_NAME));
                    documentTypeData.setDocumentDBTemplateName(rs
                            .getString(COLUMN_DOCUMENT_TEMPLATE_DB_FILE_NAME));
                    documentTypeData.setParserName(rs
                            .getString(COLUMN_DOCUMENT_PARSER_CLASS_NAME));
                    documentTypeData.setDocumentAlignedDBTemplateName
                    (rs.getString(COLUMN_ALIGN_DB_TEMPLATE_FILE_NAME));
                    documentTypeData.setDocumentAlignedDCTemplateName
                    (rs.getString(COLUMN_ALIGN_DC_TEMPLATE_FILE_NAME));
                }
            }
        } catch (SQLException e) {
            // The wrapped message names the SQL text and the type code. The finally block still
            // releases the connection.
            throw new SystemException(e,
                    "Problem occurred during sql call." + SQL_DOCUMENT_TYPE
                            + "\nInput parameters are: "
                            + " documentTypeCode = " + documentTypeCode);
        } finally {
            close(statement, conn);
        }
        
        try {
            // A second connection is opened for the template query after the first has been
            // closed.
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_DOCUMENT_TYPE_TEMPLATE);
            statement.setString(1, documentCategoryCode);
            statement.setString(2, documentTypeCode);
            ResultSet rs = statement.executeQuery();
            if (rs != null) {
                String documentTemplateCode = null;
                String documentTemplateName = null;
                // Every template row for the type is read here, as getAllDocumentTypeData does.
                while (rs.next()) {
                    documentTemplateCode = rs.getString(COLUMN_DOCUMENT_TEMPLATE_CODE);
                    documentTemplateName = rs.getString(COLUMN_DOCUMENT_TEMPLATE_FILE_NAME);

                    // Here the key is the trimmed template code alone, since every row already
                    // belongs to the requested category and type.
                    key = StringUtils.trim(documentTemplateCode);
                    documentTypeTemplate = new DocumentTypeTemplate();
                    documentTypeTemplate.setDocumentCategoryCode(documentCategoryCode);
                    documentTypeTemplate.setDocumentTypeCode(documentTypeCode);
                    documentTypeTemplate.setDocumentTemplateCode(documentTemplateCode);
                    documentTypeTemplate.setDocumentTemplateName(documentTemplateName);

                    documentTemplateTypeDataMap.put(key, documentTypeTemplate);
                    // The map is attached only when at least one template row exists; otherwise
                    // the object keeps whatever template map DocumentTypeData holds by default.
                    // Setting the same map again on later rows changes nothing.
                    documentTypeData.setDocumentTypeTemplate(documentTemplateTypeDataMap);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "Problem occurred during sql call." + SQL_DOCUMENT_TYPE_TEMPLATE
                            + "\nInput parameters are: "
                            + " documentTypeCode = " + documentTypeCode);
        } finally {
            close(statement, conn);
        }
        logger.debug("exit <-getDocumentTypeData");
        // The result is a fresh object on every call, built from two separate queries, not from
        // the map returned by getAllDocumentTypeData.
        return documentTypeData;
    }

}

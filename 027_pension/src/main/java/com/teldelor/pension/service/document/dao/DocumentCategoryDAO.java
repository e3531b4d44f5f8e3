/*
 * Loads every document category together with its document types and their templates, keyed by
 * code, from one connection. For each category row it runs the type query and then the template
 * query for that category. It attaches each template to its type by the trimmed type code, then
 * stores the finished category. The maps are LinkedHashMaps, so they keep the row order the
 * database returns; the queries have no ORDER BY.
 */
package com.teldelor.pension.service.document.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.document.valueobject.DocumentCategoryData;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;
import com.teldelor.pension.service.document.valueobject.DocumentTypeTemplate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 *
 * This is the DAO to query documents tables.
 *
 */
public class DocumentCategoryDAO extends BaseDatabaseDAO {
	private static final String CLASS_NAME = DocumentCategoryDAO.class.getName();
	
	private static final Logger logger = Logger
			.getLogger(DocumentCategoryDAO.class);
	
	
	private static final String COMMA = ",";
    private static final String COLUMN_DOCUMENT_CATEGORY_CODE = "DOCUMENT_CATEGORY_CODE";
    private static final String COLUMN_DOCUMENT_TYPE_CODE = "DOCUMENT_TYPE_CODE";
    
    private static final String COLUMN_DOCUMENT_TYPE_DESC = "DOCUMENT_TYPE_DESC";
    private static final String COLUMN_DOCUMENT_TEMPLATE_FILE_NAME = "DOCUMENT_TEMPLATE_FILE_NAME";
    private static final String COLUMN_DOCUMENT_TEMPLATE_DB_FILE_NAME = "DOCUMENT_TEMPLATE_DB_FILE_NAME";
    private static final String COLUMN_DOCUMENT_PARSER_CLASS_NAME = "DOCUMENT_PARSER_CLASS_NAME";
    
    private static final String COLUMN_DOCUMENT_CATEGORY_DESC = "DOCUMENT_CATEGORY_DESC";
    private static final String COLUMN_PRODUCT_OFFERING_PLATFORM_CODE = "PRODUCT_OFFERING_PLATFORM_CODE";
    private static final String COLUMN_DOCUMENT_TYPE_ORDER_ID = "DOCUMENT_TYPE_ORDER_ID";
    private static final String COLUMN_ALIGN_DC_TEMPLATE_FILE_NAME = "ALIGN_DC_TEMPLATE_FILE_NAME";
    private static final String COLUMN_ALIGN_DB_TEMPLATE_FILE_NAME = "ALIGN_DB_TEMPLATE_FILE_NAME";
    private static final String COLUMN_DOCUMENT_TEMPLATE_CODE = "DOCUMENT_TEMPLATE_CODE";
    
    /**
     * DB2 read-only cursor clause appended to each query.
     */
    private static final String FOR_FETCH_ONLY = " FOR FETCH ONLY ";
    /**
     * Shared type query with one parameter, the category code; SQL_GET_DOCUMENT_TYPE appends the
     * read-only clause.
     */
    private static final String SQL_DOCUMENT_TYPE_COMMON = " SELECT"
				+ " DOCUMENT_TYPE_CODE"
				+ COMMA + "DOCUMENT_CATEGORY_CODE"
				+ COMMA + "DOCUMENT_TYPE_DESC"
				+ COMMA + "DOCUMENT_TEMPLATE_FILE_NAME"
				+ COMMA + "DOCUMENT_TEMPLATE_DB_FILE_NAME"
				+ COMMA + "DOCUMENT_PARSER_CLASS_NAME"
				+ COMMA + "DOCUMENT_TYPE_ORDER_ID" 
				+ COMMA + "ALIGN_DB_TEMPLATE_FILE_NAME" + COMMA + "ALIGN_DC_TEMPLATE_FILE_NAME"
				+ " FROM EZK100.DOCUMENT_TYPE "
				+ " WHERE " + COLUMN_DOCUMENT_CATEGORY_CODE + " = ? ";
    
    private static final String SQL_DOCUMENT_CATEGORY = "SELECT "
				+ COLUMN_DOCUMENT_CATEGORY_CODE + COMMA
				+ COLUMN_DOCUMENT_CATEGORY_DESC + COMMA
				+ COLUMN_PRODUCT_OFFERING_PLATFORM_CODE
				+ " FROM EZK100.DOCUMENT_CATEGORY"
				+ FOR_FETCH_ONLY;
    
    private static final String SQL_GET_DOCUMENT_TYPE = SQL_DOCUMENT_TYPE_COMMON + FOR_FETCH_ONLY;
    
    // For DocumentTypeTemplate
    private static final String SQL_DOCUMENT_TYPE_TEMPLATE_COMMON = 
    		 		 " SELECT"
    		 		+ " DOCUMENT_TYPE_CODE"
    		 		+ COMMA + "DOCUMENT_CATEGORY_CODE"
    		 		+ COMMA + "DOCUMENT_TEMPLATE_CODE"
    		 		+ COMMA + "DOCUMENT_TEMPLATE_FILE_NAME"
    		 		+ " FROM EZK100.DOCUMENT_TYPE_TEMPLATE "
    		 		+ " WHERE " + COLUMN_DOCUMENT_CATEGORY_CODE + " = ? ";
    
    private static final String SQL_GET_ALL_DOCUMENT_TYPE_TEMPLATE = SQL_DOCUMENT_TYPE_TEMPLATE_COMMON + FOR_FETCH_ONLY;
   
	/**
	 * Method to get all the document categories and types
	 * @return LinkedHashMap<String,DocumentCategoryData>
	 * @throws SystemException
	 */
    public static LinkedHashMap<String, DocumentCategoryData> getAllDocumentCategoryAndType() throws SystemException {

		logger.debug("entry -> getAllDocumentCategoryAndType");
		LinkedHashMap<String, DocumentCategoryData> documentCategoryMap = new LinkedHashMap<String, DocumentCategoryData>();
		LinkedHashMap<String, DocumentTypeData> documentTypeDataMap = null;
		DocumentTypeData documentTypeData = null;
		DocumentCategoryData documentCategoryData = null;
		Connection conn = null;
		PreparedStatement statement = null;
		String documentTypeCode = null;
		DocumentTypeTemplate documentTypeTemplate=null;
		try {
			// Both the connection and the data source name are obtained through the inherited
			// BaseDatabaseDAO helper.
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			statement = conn.prepareStatement(SQL_DOCUMENT_CATEGORY);

			ResultSet categoryRS = statement.executeQuery();

			
			if (categoryRS != null) {

				while (categoryRS.next()) {
				// The trimmed code is both the map key and the parameter for the two child
				// queries, so padded values from the database still match.
				String documentCategoryCode = StringUtils
							.trim(categoryRS.getString(COLUMN_DOCUMENT_CATEGORY_CODE));
					// Runs once per category row, while the outer result set is still open on the
					// same connection.
					statement = conn.prepareStatement(SQL_GET_DOCUMENT_TYPE);
					
					statement.setString(1, documentCategoryCode);
					ResultSet rs = statement.executeQuery();
					// A fresh map per category. A category with no types keeps an empty map rather
					// than null.
					documentTypeDataMap = new LinkedHashMap<String, DocumentTypeData>();

					if (rs != null) {
						
						while (rs.next()) {
							documentTypeCode = StringUtils.trim(rs
									.getString(COLUMN_DOCUMENT_TYPE_CODE));
							documentTypeData = new DocumentTypeData(
									rs.getString(COLUMN_DOCUMENT_CATEGORY_CODE),
									documentTypeCode, 
									rs.getString(COLUMN_DOCUMENT_TYPE_DESC),
									rs.getString(COLUMN_DOCUMENT_TEMPLATE_FILE_NAME),
									rs.getString(COLUMN_DOCUMENT_TEMPLATE_DB_FILE_NAME),
									rs.getString(COLUMN_DOCUMENT_PARSER_CLASS_NAME), 
									rs.getInt(COLUMN_DOCUMENT_TYPE_ORDER_ID),
									rs.getString(COLUMN_ALIGN_DB_TEMPLATE_FILE_NAME),
									rs.getString(COLUMN_ALIGN_DC_TEMPLATE_FILE_NAME));

							// Keyed by trimmed type code; a second row with the same code replaces
							// the first.
							documentTypeDataMap.put(documentTypeCode, documentTypeData);
						}
					}
					
					//Get all document type template
					statement = conn.prepareStatement(SQL_GET_ALL_DOCUMENT_TYPE_TEMPLATE);
					statement.setString(1, documentCategoryCode);
					// Templates are read after the types because each one is attached to a type
					// already placed in documentTypeDataMap.
					ResultSet templateRs = statement.executeQuery();
					
					if(templateRs != null){						
						String templatedocumentTypeCode = null;
						String templatedocumentCategoryCode = null;
						String templatedocumentTemplateCode = null;
						String templatedocumentTemplateName = null;
						String key = null;
						String templateKey = null;
						while (templateRs.next()) {
							templatedocumentCategoryCode = templateRs
									.getString(COLUMN_DOCUMENT_CATEGORY_CODE);
							
							templatedocumentTypeCode = templateRs.getString(COLUMN_DOCUMENT_TYPE_CODE);
							templatedocumentTemplateCode = templateRs
									.getString(COLUMN_DOCUMENT_TEMPLATE_CODE);
							templatedocumentTemplateName = templateRs
									.getString(COLUMN_DOCUMENT_TEMPLATE_FILE_NAME);
							// The type code is trimmed to match the keys used in
							// documentTypeDataMap, while the setters below receive the raw,
							// untrimmed values.
							key=StringUtils.trim(templatedocumentTypeCode);
							templateKey=StringUtils.trim(templatedocumentTemplateCode);
							documentTypeTemplate=new DocumentTypeTemplate();							
							documentTypeTemplate.setDocumentCategoryCode(templatedocumentCategoryCode);
							documentTypeTemplate.setDocumentTypeCode(templatedocumentTypeCode);
							documentTypeTemplate.setDocumentTemplateCode(templatedocumentTemplateCode);
							documentTypeTemplate.setDocumentTemplateName(templatedocumentTemplateName);
							// Each template row's type code must name a type loaded for the same
							// category above; templates with the same trimmed template code
							// replace one another.
							Map<String,DocumentTypeTemplate> documentTemplateTypeDataMap = documentTypeDataMap.get(key).getDocumentTypeTemplate();
							documentTemplateTypeDataMap.put(templateKey, documentTypeTemplate);
						}
					}
						// Description and platform are read from the current category row after
						// its child queries have run.
						documentCategoryData = new DocumentCategoryData(
						documentCategoryCode, 
						categoryRS.getString(COLUMN_DOCUMENT_CATEGORY_DESC),
						categoryRS.getString(COLUMN_PRODUCT_OFFERING_PLATFORM_CODE),
						documentTypeDataMap);								

					documentCategoryMap.put(documentCategoryCode,
							documentCategoryData);
				}
			}

		} catch (SQLException e) {
			// Only SQLException is wrapped here; runtime exceptions pass through unchanged.
			throw new SystemException(
					e,
					"Problem occurred during sql call in getAllDocumentCategoryAndType(). ");
		} finally {
			// Runs on both success and failure, releasing the most recently prepared statement and
			// the connection.
			close(statement, conn);
		}
		logger.debug("exit <-getAllDocumentCategoryAndType");
		return documentCategoryMap;
	
	}
}

package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.ContentFile;

import java.sql.Timestamp;
import java.util.Calendar;

import org.apache.log4j.Logger;

/**
 * DAO that handles access to the Content File table in the Content Management database.
 * The Content File table has a one-to-one mapping to the ContentFile value object.
 */
public class ContentFileDAO extends BaseContentDAO {
	/**
	 * All statements and handlers are built once, when the class loads. METHOD_NAMES pairs by
	 * position with the columns of SQL_SELECT_ALL, 21 each, so path goes with "Path" and
	 * content_file_id, the last column, with "Id". A new column needs a name at the same position.
	 */
	private static final Logger logger = Logger.getLogger( ContentFileDAO.class );
	
	
	
	//
	// CONSTANTS
	//
	
	/** Parameter Type for the is_live SQL parameter. */
	private static final int SQL_IS_LIVE_PARAMETER_TYPE = java.sql.Types.CHAR;

	/** Parameter Types for INSERT and UPDATE SQL statements. */
	private static final int[] ALL_PARAMETER_TYPES = {
		java.sql.Types.VARCHAR,
		java.sql.Types.VARCHAR,
		java.sql.Types.VARCHAR,
		java.sql.Types.VARCHAR,
		java.sql.Types.VARCHAR,
		java.sql.Types.VARCHAR,
		java.sql.Types.CHAR,
		java.sql.Types.INTEGER,
		java.sql.Types.INTEGER,
		java.sql.Types.INTEGER,
		java.sql.Types.VARCHAR,
		java.sql.Types.TIMESTAMP,
		java.sql.Types.VARCHAR,
		java.sql.Types.VARCHAR,
		java.sql.Types.VARCHAR,
		java.sql.Types.VARCHAR,
		java.sql.Types.VARCHAR,
		java.sql.Types.CHAR,
		java.sql.Types.TIMESTAMP,
		java.sql.Types.INTEGER
	};

	/** Parameter Type for Content File ID SQL parameter. */
	private static final int[] ID_PARAMETER_TYPE = { java.sql.Types.INTEGER };

	/** Parameter Type for Content File path SQL parameter. */
	private static final int[] PATH_PARAMETER_TYPE = { java.sql.Types.VARCHAR };

	/** Name of the table that this class uses. */
	private static final String TABLE_NAME = "content_file";

	/** SQL select statement to select all the files. */
	private static final String SQL_SELECT_ALL = 
		"SELECT path, author, created_using, keywords, link_title, description, "
			+ "shareable, lang_id, div_id, content_group_id, created_by, "
			+ "create_date, last_updated_by, last_updated_ts, name, alt_text, "
			+ "img_url,status, is_live, live_content_amended_ts, "
			+ "content_file_id "
			+ " FROM " + getContentSchemaName() + "." + TABLE_NAME;

	/** SQL select statement to select a file given the database ID. */
	private static final String SQL_SELECT_BY_ID = SQL_SELECT_ALL 
		+ " WHERE content_file_id = ?";

	/** SQL select statement to select a file given the file path. */
	private static final String SQL_SELECT_BY_PATH = SQL_SELECT_ALL 
		+ " WHERE path = ?";
	
	/** SQL select statement to select a file given the content group ID. */
	private static final String SQL_SELECT_BY_CONTENT_GROUP_ID = SQL_SELECT_ALL
		+ " WHERE content_group_id = ? order by name";
	
	/** SQL insert statement to create a file. */
	private static final String SQL_INSERT = "INSERT INTO " + getContentSchemaName() + "." + TABLE_NAME 
		+ " (path, author, created_using, keywords, link_title, description, "
		+ "shareable, lang_id, div_id, content_group_id, created_by, "
		+ "create_date, last_updated_by, last_updated_ts, name, alt_text, "
		+ "img_url, status, is_live, live_content_amended_ts, content_file_id) "
		+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp, ?, ?, ?, ?, ?, ?, ?)";

	/** SQL update statement to update a file given the database ID. */
	private static final String SQL_UPDATE = "UPDATE " + getContentSchemaName() + "." + TABLE_NAME 
		+ "   SET path = ?, "
		+ "      author = ?, "
		+ "      created_using = ?, "
		+ "      keywords = ?, "
		+ "      link_title = ?, "
		+ "      description = ?, "
		+ "      shareable = ?, "
		+ "      lang_id = ?, "
		+ "      div_id = ?, "
		+ "      content_group_id = ?, "
		+ "      created_by = ?, "
		+ "      create_date = ?, "
		+ "      last_updated_by = ?, "
		+ "      last_updated_ts = current timestamp, "
		+ "      name = ?, "
		+ "      alt_text = ?, "
		+ "      img_url = ?, "
		+ "       status = ?, "
		+ "      is_live = ?, "
		+ "      live_content_amended_ts = ? "
		+ " WHERE content_file_id = ?";

	/** SQL delete statement to delete a file given the database ID. */
	private static final String SQL_DELETE = "DELETE FROM " + getContentSchemaName() + "." + TABLE_NAME
		+ " WHERE content_file_id = ?";

	/** SQL delete statement to delete all files. */
	private static final String SQL_DELETE_ALL = "DELETE FROM " + getContentSchemaName() + "." + TABLE_NAME;

	/** Used by SelectBeanArrayQueryHandler to know which ContentFile methods to invoke to save data into ContentFile objects. */
	private static final String[] METHOD_NAMES = { 
		"Path", 
		"Author", 
		"CreatedUsing", 
		"Keywords",
		"LinkTitle",
		"Description",
		"Shareable",
		"LanguageId",
		"DivisionId",
		"ContentGroupId",
		"CreatedBy",
		"CreateDate",
		"LastUpdatedBy",
		"LastUpdateDate",
		"Name",
		"AltText",
		"ImgUrl",
		"Status",
		"IsLive",
		"LiveContent",
		"Id"
	};

	/** The singleton of this DAO. */
	private static final ContentFileDAO INSTANCE = new ContentFileDAO();

	/** Used to get all the files from the Content File table. */
	private SelectBeanArrayQueryHandler getAllHandler = 
		new SelectBeanArrayQueryHandler( getContentDataSourceName(), SQL_SELECT_ALL, 
				Constants.EMPTY_PARAMETER_TYPES, ContentFile.class, METHOD_NAMES );

	/** Used to get a file from the Content File table, given a database ID. */
	private SelectBeanArrayQueryHandler getByIdHandler = 
		new SelectBeanArrayQueryHandler( getContentDataSourceName(), SQL_SELECT_BY_ID, 
				ID_PARAMETER_TYPE, ContentFile.class, METHOD_NAMES );
	
	/** Used to get files from the Content File table, given a Content Group ID. */
	private SelectBeanArrayQueryHandler getByContentGroupIdHandler = 
		new SelectBeanArrayQueryHandler( getContentDataSourceName(), SQL_SELECT_BY_CONTENT_GROUP_ID, 
				ID_PARAMETER_TYPE, ContentFile.class, METHOD_NAMES );
	
	/** Used to get a file from the Content File table, given a file path. */
	private SelectBeanArrayQueryHandler getByPathHandler = 
		new SelectBeanArrayQueryHandler( getContentDataSourceName(), SQL_SELECT_BY_PATH, 
				PATH_PARAMETER_TYPE, ContentFile.class, METHOD_NAMES );
	
	/** Used to update a row in the Content File table. */
	private SQLUpdateHandler updateHandler = 
		new SQLUpdateHandler( getContentDataSourceName(), SQL_UPDATE, ALL_PARAMETER_TYPES );
	
	/** Used to insert a row in the Content File table. */
	private SQLInsertHandler insertHandler = 
		new SQLInsertHandler( getContentDataSourceName(), SQL_INSERT, ALL_PARAMETER_TYPES );
	
	/** Used to delete a row in the Content File table, given a database ID. */
	private SQLDeleteHandler deleteByContentIdHandler = 
		new SQLDeleteHandler( getContentDataSourceName(), SQL_DELETE, ID_PARAMETER_TYPE );
	
	/** Used to delete all the rows in the Content File table. */
	private SQLDeleteHandler deleteAllHandler = 
		new SQLDeleteHandler( getContentDataSourceName(), SQL_DELETE_ALL, Constants.EMPTY_PARAMETER_TYPES );

	
	
	//
	// CONSTRUCTORS
	//
	
	/**
	 * A private constructor to make this class a Singleton.
	 */
	private ContentFileDAO() {
	}
	
	
	
	//
	// PUBLIC METHODS
	//
	
	/**
	 * Return the singleton instance.  This DAO has no state and has
	 * the Singleton pattern applied to it.
	 * 
	 * @return ContentFileDAO The singleton instance.
	 */
	public static ContentFileDAO getInstance() {
		return INSTANCE;
	}

	/**
	 * Return all the files.
	 * An IrrecoverableException will be thrown if there is a problem.
	 * 
	 * @return ContentFile[] an Array of all the files in the database.  The array will be empty 
	 *         if the table is empty.
	 */
	public ContentFile[] getAll() {
		ContentFile[] answer = new ContentFile[0];


		try {
			// SQL_SELECT_ALL has no placeholders and the handler was built with the empty type
			// list, so the argument array is empty.
			answer = (ContentFile[]) getAllHandler.select( new Object[0] );
		}
		catch( DAOException e ) {
			// The DAOException detail is only logged; the unchecked exception thrown to the caller
			// carries just its message.
			logger.error("Cannot get all files in Content File");
			logger.error( e.getDetail() );
			throw new IrrecoverableException( e.getMessage() );
		}    

		return answer;
	}

	/**
	 * Return the file with matching id.  Returns null if the file cannot be found.
	 * An IrrecoverableException will be thrown if there is a problem.
	 * 
	 * @param id The database ID of the file.
	 * @return ContentFile a value object represent the the file with matching Id.  Null if the
	 *         file cannot be found.
	 */
	public ContentFile getById( int id ) {
		ContentFile answer = null;


		try {
			// The id is boxed because the handler takes an Object array, matched by position to
			// ID_PARAMETER_TYPE.
			ContentFile[] result = (ContentFile[]) getByIdHandler.select( new Object[] {new Integer( id )} );

			// Zero rows leaves answer null, which is how a missing file is reported. More than one
			// row means content_file_id is not unique, and that is treated as a state error, not a
			// database error.
			if ( result.length == 1 ) {
				answer = result[0];
			}
			else if ( result.length > 1 ) {
				String msg = "Cannot get Content File by Id: " + id;
				logger.error( msg );
				// IllegalStateException is not a DAOException, so it passes the catch below and
				// reaches the caller as is.
				throw new IllegalStateException( "Unexpected number of rows.\n"
						+ "\tDataSource name: " + getContentDataSourceName() + "\n"
						+ "\tSQL statement: " + SQL_SELECT_BY_ID + "\n"
						+ "\tid: " + id );
			}
		}
		catch( DAOException e ) {
			logger.error( e.getMessage() );
			logger.error( e.getDetail() );
			throw new IrrecoverableException( e.getMessage() );
		}

		return answer;
	}
	
	/**
	 * Return the file with matching path.  Returns null if the file cannot be found.
	 * An IrrecoverableException will be thrown if there is a problem.
	 * 
	 * @param path The path of the file.
	 * @return ContentFile a value object represent the content file identified by the specified path.  
	 *         Null if no such content file can be found.
	 */
	public ContentFile getByPath( String path ) {
		try {
			ContentFile fileForPath = null;
			ContentFile[] files = (ContentFile[]) 
					getByPathHandler.select( new Object[] {path} );
	
			// Same rule as getById: no row gives null, one row gives the file, several rows throw
			// IllegalStateException.
			if ( files.length == 1 ) {
				fileForPath = files[0];
			}
			else if ( files.length > 1 ) {
				StringBuffer buffer = new StringBuffer( "Failed to create file. Unexpected " 
						+ "number of rows. " );
				buffer.append( "DataSource[" );
				buffer.append( getContentDataSourceName() );
				buffer.append( "] SQL statement[" );
				buffer.append( SQL_SELECT_BY_PATH );
				buffer.append( "] content file path [" );
				buffer.append( path );
				buffer.append( "] number of rows[" );
				buffer.append( files.length );
				buffer.append( "]" );
				buffer.append( "." );
				
				String msg = buffer.toString();
				logger.error( msg );
				// Thrown inside the try, but it is not a DAOException, so it leaves the method
				// with this message and is not wrapped.
				throw new IllegalStateException( msg );
			}
			
			return fileForPath;
		}
		catch ( DAOException e ) {
			// Unlike the other methods, the IrrecoverableException here carries the built message,
			// so the caller also sees which path failed.
			StringBuffer buffer = new StringBuffer( "Failed to get content file by path[" );
			buffer.append( path );
			buffer.append( "].  " );
			buffer.append( e.getMessage() );
			String msg = buffer.toString();
			
			logger.error( msg );
			logger.error( e.getDetail() );
			throw new IrrecoverableException( msg );
		}
	}

	/**
	 * Method to get the files with the specified ids
	 * @param ids the database IDs of the files
	 * @return the matching files; an empty array if no ids are given
	 */
	public ContentFile[] getBySpecifiedIds(int[] ids){
		// Null and empty both return an empty array without touching the database, since an IN
		// list with no values would not be valid SQL.
		if(ids == null || ids.length == 0){
			return new ContentFile[]{};
		}
		// The ids are written into the statement text, not bound. For ids {3, 7, 9} the tail is "
		// where CONTENT_FILE_ID in (3,7,9) ".
		StringBuffer sBuff = new StringBuffer();
		sBuff.append(SQL_SELECT_ALL);
		sBuff.append(" where CONTENT_FILE_ID in (");
		for(int i=0;i<ids.length;i++){
			sBuff.append(ids[i]);
			if(i<ids.length-1){
				sBuff.append(",");
			}
		}
		sBuff.append(") ");
		try{
			// A new handler is built on each call because the statement text depends on the ids.
			// Types and arguments are null because the text has no placeholders. Rows come back in
			// no set order; ids with no row are simply absent, and a repeated id still matches its
			// row only once.
			SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(getContentDataSourceName(), sBuff.toString(), null, ContentFile.class, METHOD_NAMES );
			return (ContentFile[])handler.select( null );
		}catch (DAOException e) {
			logger.error( e.getMessage() );
			logger.error( e.getDetail() );
			throw new IrrecoverableException( e.getMessage() );
		}
	}
	
	/**
	 * Return the files with the matching content group ID. Returns an empty array
	 * if no such content files can be found.
	 * An IrrecoverableException will be thrown if there is a problem.
	 * 
	 * @param contentGroupId Content Group ID
	 * @return ContentFile[] an Array of all the files with the matching content group ID.
	 *         The array will be empty if no such files can be found.
	 */
	public ContentFile[] getByContentGroupId( int contentGroupId ) {
		ContentFile[] answer = new ContentFile[0];


		try {
			// The statement orders rows by name, so callers get them sorted that way.
			answer = (ContentFile[]) getByContentGroupIdHandler.select( new Object[] {new Integer( contentGroupId )} );
		}
		catch( DAOException e ) {
			logger.error( e.getMessage() );
			logger.error( e.getDetail() );
			throw new IrrecoverableException( e.getMessage() );
		}    

		return answer;
	}

	/**
	 * Create a content file. Throws RecoverableException when the content file is null.
	 * An IrrecoverableException will be thrown if there is a database problem.
	 * 
	 * @param contentFile The content file to create. 
	 * @return ContentFile The file that was created.
	 * @throws RecoverableException Thrown when the content file is null.
	 */
	public ContentFile create( ContentFile contentFile ) throws RecoverableException {
		if ( contentFile == null ) {
			String msg = "Failed to create file.  Content file is null.";
			logger.error( msg );
			throw new RecoverableException( msg );
		}
		
		// The new id is set on the caller's object before the insert runs, so the object keeps
		// that id even if the insert then fails.
		try {
			// Retrieve the id and assign it to the ContentFile.
			contentFile.setId( UniqueIdDAO.getInstance().getNextId( "SEQ_CONTENT_FILE" ) );

			// Insert into the Content File table.
			int insertCount = insertHandler.insert( getAsParameters( contentFile ) );
			
			// Exactly one row must be inserted. Any other count throws IllegalStateException,
			// which passes the DAOException catch unwrapped.
			if ( insertCount != 1 ) {
				StringBuffer buffer = new StringBuffer( "Failed to create file. Unexpected " 
						+ "number of rows. " );
				buffer.append( "DataSource[" );
				buffer.append( getContentDataSourceName() );
				buffer.append( "] SQL statement[" );
				buffer.append( SQL_INSERT );
				buffer.append( "] content file id[" );
				buffer.append( contentFile.getId() );
				buffer.append( "] number of rows[" );
				buffer.append( insertCount );
				String msg = buffer.toString();

				logger.error( msg );
				throw new IllegalStateException( msg );
			}
		}
		catch( DAOException e ) {
			logger.error( e.getMessage() );
			logger.error( e.getDetail() );
			throw new IrrecoverableException( e.getMessage() );
		}

		// The row is read back, so the result holds the values the database set itself:
		// last_updated_ts from current timestamp, and live_content_amended_ts as bound in
		// getAsParameters.
		return getById( contentFile.getId() );
	}

	/**
	 * Update a content file.  Throws RecoverableException when the content file is null.
	 * An IrrecoverableException will be thrown if there is a database problem.
	 * 
	 * @param contentFile The content file to update. 
	 * @return ContentFile The file that was updated.
	 * @throws RecoverableException Thrown when the content file is null.
	 */
	public ContentFile update( ContentFile contentFile ) throws RecoverableException {
		// The null check runs before any database work, so a null argument never reaches the
		// handler.
		if ( contentFile == null ) {
			String msg = "Failed to create file.  Content file is null.";
			logger.error( msg );
			throw new RecoverableException( msg );
		}
		
		try {
			// Update the Content File table.
			int updateCount = updateHandler.update( getAsParameters( contentFile ) );
			
			// A count of zero means no row has that id; update never creates a row.
			if ( updateCount != 1 ) {
				StringBuffer buffer = new StringBuffer( "Failed to update file. Unexpected " 
						+ "number of rows. " );
				buffer.append( "DataSource[" );
				buffer.append( getContentDataSourceName() );
				buffer.append( "] SQL statement[" );
				buffer.append( SQL_UPDATE );
				buffer.append( "] content file id[" );
				buffer.append( contentFile.getId() );
				buffer.append( "] number of rows[" );
				buffer.append( updateCount );
				String msg = buffer.toString();

				logger.error( msg );
				throw new IllegalStateException( msg );
			}
		}
		catch( DAOException e ) {
			logger.error( e.getMessage() );
			logger.error( e.getDetail() );
			throw new IrrecoverableException( e.getMessage() );
		}

		// Read back for the same reason as in create, so the result shows the new last_updated_ts.
		return getById( contentFile.getId() );
	}

	/**
	 * Return an array with values of the contentFile.  The order in the array
	 * is the order of the parameters in the insert and update statements.
	 * 
	 * @param contentFile
	 * @return Object[] The values that can be used by the insert and update SQL statements.
	 */
	private Object[] getAsParameters( ContentFile contentFile ) {
		// The order must match the placeholders of both SQL_INSERT and SQL_UPDATE and the types in
		// ALL_PARAMETER_TYPES: 20 values, the 20th being the id. That works because
		// content_file_id is the last insert column and the only WHERE value of the update.
		// last_updated_ts is absent because both statements set it to current timestamp.
		// live_content_amended_ts is always the current time, never a value from the object. On
		// update, create_date is rewritten with whatever the object holds.
		return new Object[] {
				contentFile.getPath(), 
				contentFile.getAuthor(), 
				contentFile.getCreatedUsing(),
				contentFile.getKeywords(),
				contentFile.getLinkTitle(),
				contentFile.getDescription(),
				contentFile.getShareable(),
				new Integer( contentFile.getLanguageId() ),
				new Integer( contentFile.getDivisionId() ),
				new Integer( contentFile.getContentGroupId() ),
				contentFile.getCreatedBy(),
				contentFile.getCreateDate(),
				contentFile.getLastUpdatedBy(),
				contentFile.getName(),
				contentFile.getAltText(),
				contentFile.getImgUrl(),
				contentFile.getStatus(),
				new Boolean( contentFile.getIsLive() ),
				new Timestamp( Calendar.getInstance().getTimeInMillis() ),
				new Integer( contentFile.getId() )
		};
	}

	/**
	 * Remove the file with matching Id.
	 * An IrrecoverableException will be thrown if there is a problem.
	 * 
	 * @param id The database ID of the file.
	 */
	public void remove( int id ) {
		try {
			// The deleted row count is not checked, so removing an id that has no row does nothing
			// and raises nothing.
			deleteByContentIdHandler.delete( new Object[] {new Integer( id )} );
		}
		catch( DAOException e ) {
			String msg = "Cannot remove Content File by Id: " + id;
			logger.error( msg );
			logger.error( e.getDetail() );
			throw new IrrecoverableException( e.getMessage() );
		}
	}

	/**
	 * Remove all the files.  This is a convenience method to clear the table.
	 * An IrrecoverableException will be thrown if there is a problem.
	 */
	public void removeAll() {
		try {
			// The statement has no WHERE clause, so every row in the table is deleted.
			deleteAllHandler.delete( new Object[0] );
		}
		catch( DAOException e ) {
			String msg = "Cannot remove all the Content Files";
			logger.error( msg );
			logger.error( e.getDetail() );
			throw new IrrecoverableException( e.getMessage() );
		}
	}

}

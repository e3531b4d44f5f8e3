package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.ContentFileImage;

import org.apache.log4j.Logger;

/**
 * DAO that handles access to the Content File Image table in the Content Management database.
 * The Content File Image table has a one-to-one mapping to the ContentFileImage value object.
 */
public class ContentFileImageDAO extends BaseContentDAO {
	/**
	 * METHOD_NAMES pairs by position with the columns of SQL_SELECT_ALL: image id first, then
	 * data. There is no update statement, so rows are only inserted, read and deleted.
	 */
	private static final Logger logger = Logger.getLogger( ContentFileTaskDAO.class );
	


	//
	// CONSTANTS
	//

	/** Parameter Types for INSERT SQL statement. */
	private static final int[] ALL_PARAMETER_TYPES = {
		java.sql.Types.INTEGER,
		java.sql.Types.BLOB
	};

	/** Parameter Type for Content File Image ID SQL parameter. */
	private static final int[] ID_PARAMETER_TYPE = { java.sql.Types.INTEGER };

	/** Name of the table that this class uses. */
	private static final String TABLE_NAME = "content_file_image";

	/** SQL select statement to select all the file images. */
	private static final String SQL_SELECT_ALL = 
		"SELECT content_file_image_id, content_file_data " 
			+ " FROM " + getContentSchemaName() + "." + TABLE_NAME;

	/** SQL select statement to select a file image given the database ID. */
	private static final String SQL_SELECT_BY_ID = SQL_SELECT_ALL 
		+ " WHERE content_file_image_id = ?";

	/** SQL insert statement to create a file image. */
	private static final String SQL_INSERT = "INSERT INTO " + getContentSchemaName() + "." + TABLE_NAME 
		+ " (content_file_image_id, content_file_data) "
		+ "VALUES (?, ?)";

	/** SQL delete statement to delete a file image given the database ID. */
	private static final String SQL_DELETE = "DELETE FROM " + getContentSchemaName() + "." + TABLE_NAME
		+ " WHERE content_file_image_id = ?";

	/** SQL delete statement to delete all file images. */
	private static final String SQL_DELETE_ALL = "DELETE FROM " + getContentSchemaName() + "." + TABLE_NAME;

	/** Used by SelectBeanArrayQueryHandler to know which ContentFileImage methods to invoke to save data into ContentFileImage objects. */
	private static final String[] METHOD_NAMES = { 
		"contentFileImageId", 
		"contentFileData"
	};

	/** The singleton of this DAO. */
	private static final ContentFileImageDAO INSTANCE = new ContentFileImageDAO();

	/** Used to get all the files from the Content File Image table. */
	private SelectBeanArrayQueryHandler getAllHandler = 
		new SelectBeanArrayQueryHandler( getContentDataSourceName(), SQL_SELECT_ALL, 
				Constants.EMPTY_PARAMETER_TYPES, ContentFileImage.class, METHOD_NAMES );

	/** Used to get a file from the Content File Image table, given a database ID. */
	private SelectBeanArrayQueryHandler getByIdHandler = 
		new SelectBeanArrayQueryHandler( getContentDataSourceName(), SQL_SELECT_BY_ID, 
				ID_PARAMETER_TYPE, ContentFileImage.class, METHOD_NAMES );
	
	/** Used to insert a row in the Content File Image table. */
	private SQLInsertHandler insertHandler = 
		new SQLInsertHandler( getContentDataSourceName(), SQL_INSERT, ALL_PARAMETER_TYPES );
	
	/** Used to delete a row in the Content File Image table, given a database ID. */
	private SQLDeleteHandler deleteByContentIdHandler = 
		new SQLDeleteHandler( getContentDataSourceName(), SQL_DELETE, ID_PARAMETER_TYPE );
	
	/** Used to delete all the rows in the Content File Image table. */
	private SQLDeleteHandler deleteAllHandler = 
		new SQLDeleteHandler( getContentDataSourceName(), SQL_DELETE_ALL, Constants.EMPTY_PARAMETER_TYPES );



	//
	// CONSTRUCTORS
	//
	
	/**
	 * A private constructor to make this class a Singleton.
	 */
	private ContentFileImageDAO() {
	}
	
	
	
	//
	// PUBLIC METHODS
	//
	
	/**
	 * Return the singleton instance.  This DAO has no state and has
	 * the Singleton pattern applied to it.
	 * 
	 * @return ContentFileImageDAO The singleton instance.
	 */
	public static ContentFileImageDAO getInstance() {
		return INSTANCE;
	}

	/**
	 * Return all the file images.
	 * An IrrecoverableException will be thrown if there is a problem.
	 * 
	 * @return ContentFileImage[] an Array of all the file images in the database.  The array will be empty 
	 *         if the table is empty.
	 */
	public ContentFileImage[] getAll() {
		ContentFileImage[] answer = new ContentFileImage[0];

		try {
			// SQL_SELECT_ALL has no placeholders, so the argument array is empty.
			answer = (ContentFileImage[]) getAllHandler.select( new Object[0] );
		}
		catch( DAOException e ) {
			// The DAOException detail is only logged; the thrown IrrecoverableException carries
			// just its message.
			StringBuffer buf = new StringBuffer();
			buf.append( "Cannot get all files in Content File Image" );
			buf.append( e.getDetail() );
			logger.error( buf.toString() );
			throw new IrrecoverableException( e.getMessage() );
		}    

		return answer;
	}

	/**
	 * Return the file image with matching id.  Returns null if the file image cannot be found.
	 * An IrrecoverableException will be thrown if there is a problem.
	 * 
	 * @param id The database ID of the file image.
	 * @return ContentFileImage a value object represent the the file image with matching Id.  Null if the
	 *         file image cannot be found.
	 */
	public ContentFileImage getById( int id ) {
		ContentFileImage answer = null;

		try {
			ContentFileImage[] result = (ContentFileImage[]) getByIdHandler.select( new Object[] {new Integer( id )} );

			// No row gives null and one row gives the image. Several rows throw
			// IllegalStateException, which is not a DAOException and so passes the catch below.
			if ( result.length == 1 ) {
				answer = result[0];
			}
			else if ( result.length > 1 ) {
				String msg = "Cannot get Content File Task by Id: " + id;
				logger.error( msg );
				StringBuffer stateExceptionText = new StringBuffer();
				stateExceptionText.append( "Unexpected number of rows." );
				stateExceptionText.append( "\n\tDataSource name: " );
				stateExceptionText.append( getContentDataSourceName() );
				stateExceptionText.append( "\n\tSQL statement: " );
				stateExceptionText.append( SQL_SELECT_BY_ID );
				stateExceptionText.append( "\n\tid: " );
				stateExceptionText.append( id );
				
				throw new IllegalStateException( stateExceptionText.toString() );
			}
		}
		catch( DAOException e ) {
			StringBuffer buf = new StringBuffer();
			buf.append( e.getMessage() );
			buf.append( e.getDetail() );
			logger.error( e.toString() );
			throw new IrrecoverableException( e.getMessage() );
		}

		return answer;
	}
	
	/**
	 * Create a content file image. Throws RecoverableException when the content file image is null.
	 * An IrrecoverableException will be thrown if there is a database problem.
	 * 
	 * @param contentFileImage The content file image to create. 
	 * @return ContentFileImage The file image that was created.
	 * @throws RecoverableException Thrown when the content file image is null.
	 */
	public ContentFileImage create( ContentFileImage contentFileImage ) throws RecoverableException {
		if ( contentFileImage == null ) {
			String msg = "Failed to create file image.  Content file image is null.";
			logger.error( msg );
			throw new RecoverableException( msg );
		}
		
		// The id is set on the argument before the insert, so the object holds the new id even if
		// the insert fails.
		try {
			// Retrieve the id and assign it to the ContentFileImage.
			contentFileImage.setContentFileImageId( UniqueIdDAO.getInstance().getNextId( "SEQ_CONTENT_FILE_TASK" ) );

			// Insert into the Content File Image table.
			int insertCount = insertHandler.insert( getAsParameters( contentFileImage ) );
			
			// Exactly one row must be inserted. Any other count throws IllegalStateException,
			// unwrapped by the catch.
			if ( insertCount != 1 ) {
				StringBuffer buffer = new StringBuffer( "Failed to create file image. Unexpected " 
						+ "number of rows. " );
				buffer.append( "DataSource[" );
				buffer.append( getContentDataSourceName() );
				buffer.append( "] SQL statement[" );
				buffer.append( SQL_INSERT );
				buffer.append( "] content file image id[" );
				buffer.append( contentFileImage.getContentFileImageId() );
				buffer.append( "] number of rows[" );
				buffer.append( insertCount );
				String msg = buffer.toString();

				logger.error( msg );
				throw new IllegalStateException( msg );
			}
		}
		catch( DAOException e ) {
			StringBuffer buf = new StringBuffer();
			buf.append( e.getMessage() );
			buf.append( e.getDetail() );
			logger.error( e.toString() );
			throw new IrrecoverableException( e.getMessage() );
		}

		// The argument itself is returned, not re-read. No column is filled by the database, so it
		// matches the inserted row.
		return contentFileImage;
	}

	/**
	 * Return an array with values of the contentFileImage.  The order in the array
	 * is the order for inserting into the table.
	 * 
	 * @param contentFileImage
	 * @return Object[] The values that can be used by the insert SQL statement.
	 */
	private Object[] getAsParameters( ContentFileImage contentFileImage ) {
		// The order matches the columns of SQL_INSERT and the types in ALL_PARAMETER_TYPES:
		// INTEGER id first, then the BLOB data as the getter returns it.
		return new Object[] {
				new Integer( contentFileImage.getContentFileImageId() ),
				contentFileImage.getContentFileData()
		};
	}

	/**
	 * Remove the file image with matching Id.
	 * An IrrecoverableException will be thrown if there is a problem.
	 * 
	 * @param id The database ID of the file image.
	 */
	public void remove( int id ) {
		try {
			// The deleted row count is not checked, so an unknown id is silently ignored.
			deleteByContentIdHandler.delete( new Object[] {new Integer( id )} );
		}
		catch( DAOException e ) {
			StringBuffer msg = new StringBuffer();
			msg.append( "Cannot remove Content File Image by Id: " );
			msg.append( id );
			msg.append( e.getDetail() );
			logger.error( msg.toString() );
			throw new IrrecoverableException( e.getMessage() );
		}
	}

	/**
	 * Remove all the file images.  This is a convenience method to clear the table.
	 * An IrrecoverableException will be thrown if there is a problem.
	 */
	public void removeAll() {
		try {
			// The statement has no WHERE clause, so every row in the table is deleted.
			deleteAllHandler.delete( new Object[0] );
		}
		catch( DAOException e ) {
			StringBuffer buf = new StringBuffer();
			buf.append( "Cannot remove all the Content File Tasks data" );
			buf.append( e.getDetail() );
			logger.error( buf.toString() );
			throw new IrrecoverableException( e.getMessage() );
		}
	}

}

/*
 * Reads tags from the tag view and writes them to the category_keyword table, where each row links
 * a category id and a keyword id under the tag's own id. Reads go through get, which runs a
 * SelectBeanArrayQueryHandler and turns a DAOException into an IrrecoverableException. set first
 * resolves the category and the keyword by display name through CategoryDAO and KeywordDAO,
 * creating either one if missing. It then tries an UPDATE by id and falls back to an INSERT that
 * takes a fresh id from the SEQ_TAG sequence. Several handlers are built once on first use, each
 * guarded by its own lock object with a double null check.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.Category;
import com.teldelor.pension.content.view.CategoryKeyword;
import com.teldelor.pension.content.view.Keyword;
import com.teldelor.pension.content.view.MutableTag;

import org.apache.log4j.Logger;

public class TagDAO extends BaseContentDAO {
    private static final Logger logger = Logger.getLogger (TagDAO.class);

    /**
     * Seven types, one per view column in ALL_VIEW_COLUMNS order: the two names, the two orders,
     * the two display names, then id.
     */
    private static final int [] ALL_PARAMETER_TYPES = {
        Types.VARCHAR, Types.VARCHAR, Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.INTEGER
    };

    /**
     * Three INTEGER types for the table statements. One array serves both insert and update
     * because both take category id, keyword id and tag id in that order, as getInputParameters
     * builds them.
     */
    private static final int [] ALL_PARAMETER_TYPES_FOR_TABLE = {
        Types.INTEGER, Types.INTEGER, Types.INTEGER
    };

    private static final String TABLE_NAME = "category_keyword";
    private static final String VIEW_NAME = "tag";

    /**
     * Schema-qualified names are computed once at class load from getContentSchemaName, and every
     * statement below is built from them.
     */
    private static final String FULL_TABLE_NAME = getContentSchemaName () + "." + TABLE_NAME;
    private static final String FULL_VIEW_NAME = getContentSchemaName () + "." + VIEW_NAME;

    private static final String ALL_VIEW_COLUMNS_BUT_ID = "category_name, keyword, category_order, keyword_order, category_display_name, keyword_display_name";
    /**
     * The id column is appended last, so the seventh selected column lines up with the trailing Id
     * stub in VALUE_OBJECT_MUTATOR_STUBS_FOR_VIEW.
     */
    private static final String ALL_VIEW_COLUMNS = ALL_VIEW_COLUMNS_BUT_ID + ", " + "id";

    private static final String ALL_TABLE_COLUMNS_BUT_ID = "category_id, keyword_id";
    private static final String ALL_TABLE_COLUMNS = ALL_TABLE_COLUMNS_BUT_ID + ", " + "id";

    // SELECTs
    private static final String SQL_SELECT_ALL =
        "SELECT " + ALL_VIEW_COLUMNS + "  FROM " + FULL_VIEW_NAME;

    /**
     * Sorts by category order first and by keyword order within a category; only getAll uses this
     * ordering.
     */
    private static final String ORDER_BY = " order by category_order, keyword_order";

    private static final String SQL_SELECT_ALL_ORDERED =
            SQL_SELECT_ALL + ORDER_BY;

    private static final String SQL_SELECT_BY_ID =
            SQL_SELECT_ALL + " WHERE id = ?";

    /**
     * The SQL to select specific records.
     */
    private static final String SQL_SELECT_ALL_SPECIFIED_IDS =
    	SQL_SELECT_ALL + " WHERE id in (";

    /**
     * Reads the link table directly rather than the view and returns category_id and keyword_id
     * for one id; getCategoryKeywordById uses it.
     */
    private static final String SQL_SELECT_TABLE_BY_ID =
        "SELECT " + ALL_TABLE_COLUMNS_BUT_ID + " FROM " + FULL_TABLE_NAME + " WHERE id=? ";

    /**
     * Filters on the category's display name rather than its name, and orders only by keyword
     * because all rows share one category.
     */
    private static final String SQL_SELECT_BY_CATEGORY_ORDERED =
        SQL_SELECT_ALL + " WHERE category_display_name = ? ORDER BY keyword_order";

    // INSERT
    private static final String SQL_INSERT =
        "INSERT INTO " + FULL_TABLE_NAME +
        "( " + ALL_TABLE_COLUMNS + ") " +
        "VALUES (?, ?, ?)";

    // UPDATE
    private static final String SQL_UPDATE =
        "UPDATE " + FULL_TABLE_NAME +
        "   SET ( " + ALL_TABLE_COLUMNS_BUT_ID + " ) " +
        "= ( ?, ? ) " +
        "WHERE id = ?";

    // DELETE BY PRIMARY KEY (ID)
    private static final String SQL_DELETE =
        "DELETE FROM " + FULL_TABLE_NAME + " WHERE id = ?";

    // order must match ALL_PARAMETER_TYPES and ALL_VIEW_COLUMNS
    private static final String [] VALUE_OBJECT_MUTATOR_STUBS_FOR_VIEW = {
        "CategoryName", "Keyword", "CategoryOrder", "KeywordOrder", "CategoryDisplayName", "KeywordDisplayName",
        "Id"
    };

    private static final String [] VALUE_OBJECT_MUTATOR_STUBS_FOR_TABLE = {
        "Id", "CategoryId", "KeywordId"
    };

    private static final TagDAO INSTANCE = new TagDAO ();

    /**
     * Handlers that have a matching lock below are created once on first use. getAll and
     * getForCategoryOrderedByKeywordOrder instead store a new handler on every call.
     */
    private SelectBeanArrayQueryHandler viewSelectAllHandler = null;
    private SelectBeanArrayQueryHandler viewSelectByCategoryDisplayNameHandler = null;
    private SelectBeanArrayQueryHandler viewSelectByIdHandler = null;

    private SQLDeleteHandler deleteByIdHandler = null;

    private SQLInsertHandler insertHandler = null;
    private SQLUpdateHandler updateHandler = null;

    private SelectBeanArrayQueryHandler selectTableByIdHandler = null;

    // allocate lock objects that only synchronize on load of handlers
    private Object lockByIdHandler = new Object ();
    /**
     * Each lock guards the creation of exactly one handler, so building one handler never blocks
     * callers waiting on another.
     */
    private Object lockTableByIdHandler = new Object ();

    private Object lockDeleteByIdHandler = new Object ();

    private Object lockInsertHandler = new Object ();
    private Object lockUpdateHandler = new Object ();

	/**
	 * Private, so INSTANCE stays the only instance; handlers are built on first use, not here.
	 */
	private TagDAO () { }

    public static TagDAO getInstance () { return INSTANCE; }

    /**
     * Builds a handler with no parameter types, runs the ordered select and returns every tag.
     */
    public MutableTag [] getAll ()
    {
        viewSelectAllHandler = new SelectBeanArrayQueryHandler (
            getContentDataSourceName (),
            SQL_SELECT_ALL_ORDERED,
		    Constants.EMPTY_PARAMETER_TYPES,
            MutableTag.class,
            VALUE_OBJECT_MUTATOR_STUBS_FOR_VIEW
        );

        return get (viewSelectAllHandler, new Object [] {});
    }

    /**
     * The display name is the single bound value, so category must be non-null.
     */
    public MutableTag [] getForCategoryOrderedByKeywordOrder (Category category) {
        viewSelectByCategoryDisplayNameHandler = new SelectBeanArrayQueryHandler (
            getContentDataSourceName (),
            SQL_SELECT_BY_CATEGORY_ORDERED,
		    Constants.PAGE_ID_PARAMETER_TYPE,
            MutableTag.class,
            VALUE_OBJECT_MUTATOR_STUBS_FOR_VIEW
        );

        return get (
            viewSelectByCategoryDisplayNameHandler, 
            new Object [] { new String (category.getDisplayName ()) }
        );
    }

    public MutableTag getById (int id) {
        MutableTag answer = null;

        // Double-checked creation: the outer test skips locking once the handler exists, and the
        // inner test stops two threads that both saw null from each building one.
        if (viewSelectByIdHandler == null) {
            synchronized (lockByIdHandler) {
                if (viewSelectByIdHandler == null) {
                    viewSelectByIdHandler = new SelectBeanArrayQueryHandler (
                        getContentDataSourceName (),
                        SQL_SELECT_BY_ID, 
                        Constants.ID_PARAMETER_TYPE, 
                        MutableTag.class, 
                        VALUE_OBJECT_MUTATOR_STUBS_FOR_VIEW
                        );
                }
            }
        }
	
        MutableTag [] result = get (
            viewSelectByIdHandler, 
            new Object [] { new Integer (id) }
            );
		
        // Only the first row is used, and no match yields null rather than an exception.
        if (result.length > 0) {
            answer = result [0];
        }

        return answer;
    }

	/**
	 * The ids are written straight into the SQL text, so the handler gets no parameter types and
	 * an empty value array. For ids {3, 7, 9} the statement ends in "WHERE id in (3,7,9) ". The
	 * handler is built on each call because the text depends on the ids, and no ORDER BY is added.
	 */
	public MutableTag []  getBySpecifiedIds (int [] ids) {
		
		// Return the empty array immediately if no ids are supplied.
		if (ids == null || ids.length == 0) {
			
			return new MutableTag [0];
			
		}

		// Read all the specific ids
		StringBuffer sBuff = new StringBuffer ();
	    sBuff.append (SQL_SELECT_ALL_SPECIFIED_IDS);
		
	    for (int i = 0; i < ids.length; i ++) {
	    	sBuff.append (ids [i]);
			
			// A comma follows every id except the last, so a single id 5 gives "in (5)".
			if (i < ids.length -1) {
				sBuff.append (",");
			}
	    }
		
	    sBuff.append (") ");
	    
		SelectBeanArrayQueryHandler selectAllSpecifiedIdsHandler
			= new SelectBeanArrayQueryHandler (
	            getContentDataSourceName (),
	            sBuff.toString (),
			    null,
	            MutableTag.class,
	            VALUE_OBJECT_MUTATOR_STUBS_FOR_VIEW
	        );
	    
	    return get (selectAllSpecifiedIdsHandler, new Object [0]);
		
	}
	
	/**
     * Performs an UPDATE by primary key and, when no row was updated, an INSERT.
     * A missing category or keyword is created first.
     *
     * <p>NOTE: A check for an expected state is not performed during the UPDATE.
     * Therefore, recurrent invocations made with the same <b>tag</b> will produce
     * consistent results and be successful even when no change has taken place. This
     * needs to be taken in consideration when Recoverable/Irrecoverable exceptions
     * are examined.</p>
     */
    public MutableTag set (MutableTag tag) throws RecoverableException {
        // A null tag is rejected as recoverable before any lookup or write.
        if (tag == null) {
            String msg = "Cannot perform on a null object";        
    
            logger.error (msg);
    
            throw new RecoverableException (msg);
        }
	
	    try {
	        // Category and keyword are found by display name, not by id. A miss creates one from
	        // the tag's name, order and display name, and the ids written come from the found or
	        // newly set objects.
	        Category category = getCategoryFromTag (tag);
	
	        if (category == null) {
	            category = insertCategory (tag);
	        }
	
	        Keyword keyword = getKeywordFromTag (tag);
	
	        if (keyword == null) {
	            keyword = insertKeyword (tag);
	        }
	
		    // The UPDATE matches on tag.getId (). A result of zero means no link row exists, so
		    // insert runs and replaces the tag's id with a new sequence value. For a tag carrying
		    // id 12 with no row, update returns 0, and the returned tag then holds the sequence's
		    // next value instead of 12.
		    int numberOfRowsUpdated = update (tag, category, keyword);
	
	        if (numberOfRowsUpdated == 0) {
	            // insert
	            int rowsInserted = insert (tag, category, keyword);
	                
	            // An insert must report exactly one row; any other count is raised as an
	            // IrrecoverableException.
	            if (rowsInserted != 1) {
	                StringBuffer buff = new StringBuffer ();
	
	                buff.append ("Inconsistent data during insert of ");
	                buff.append (tag.getId ());
	                buff.append (" with the return value of "); 
	                buff.append (rowsInserted);
	                
	                String msg = buff.toString ();
	    
	                logger.error (msg);
	    
	                throw new IrrecoverableException (msg);
	            }
	        }
	        else if (numberOfRowsUpdated > 1) {
	            // More than one row matching an id is raised as an IrrecoverableException rather
	            // than accepted.
	            String msg = "More than one row has been updated for " + tag.getId ();
	
	            logger.error (msg);
	
	            throw new IrrecoverableException (msg);
	        }
	
	        return tag;
	    }
	    catch (DAOException e) {
	        // Database failures from update or insert are logged with their message and detail and
	        // rethrown as an IrrecoverableException. A RecoverableException from the category or
	        // keyword steps is not caught here and passes through unchanged.
	        logger.error (e.getMessage ());
	        logger.error (e.getDetail ());
	
	        throw new IrrecoverableException (e.getMessage ());
	    }
	}
	
	/**
	 * Deletes the link row by id through a lazily built handler without examining the handler's
	 * result. A DAOException becomes an IrrecoverableException.
	 */
	public void remove (int id) {
	    try {
	        if (deleteByIdHandler == null) {
	            synchronized (lockDeleteByIdHandler) {
	                if (deleteByIdHandler == null) {
	                    deleteByIdHandler = new SQLDeleteHandler (
	                        getContentDataSourceName (),
	                        SQL_DELETE,
						    Constants.ID_PARAMETER_TYPE
	                    );
	                }
	            }
	        }
	        
	        deleteByIdHandler.delete (new Object [] {new Integer (id)});
	    }
	    catch (DAOException e) {
	        logger.error (e.getMessage ());
	        logger.error (e.getDetail ());
	    
	        throw new IrrecoverableException (e.getMessage ());
	    }
	}

    // PRIVATE METHODS -- runs a query on the view and wraps DAO failures.
    private MutableTag [] get (SelectBeanArrayQueryHandler handler, Object [] parameters)
        throws IrrecoverableException 
    {
        MutableTag [] answer = new MutableTag [0];
        
        try {
            // Every caller builds its handler with MutableTag.class, and this cast relies on that.
            answer = (
                (MutableTag []) 
                    handler.select (parameters)
                );
        }
        catch (DAOException e) {
            logger.error (e.getMessage ());
            logger.error (e.getDetail ());

            throw new IrrecoverableException (e.getMessage ());
        }

        return answer;
    }

    private int insert (MutableTag tag, Category category, Keyword keyword)
        throws DAOException {
        
        final MutableTag mutableTag = tag;
        // The id is taken from SEQ_TAG before the parameters are built because getInputParameters
        // reads tag.getId () as the third value. The new id also stays on the caller's tag.
        mutableTag.setId (UniqueIdDAO.getInstance ().getNextId ("SEQ_TAG"));

        Object [] inputParameters = getInputParameters (tag, category, keyword);

        if (insertHandler == null) {
            synchronized (lockInsertHandler) {
                if (insertHandler == null) {
                    insertHandler = new SQLInsertHandler (
                        getContentDataSourceName (),
                        SQL_INSERT,
                        ALL_PARAMETER_TYPES_FOR_TABLE
                    );
                }
            }
        }	

        return insertHandler.insert (inputParameters);
    }
   
    private int update (MutableTag tag, Category category, Keyword keyword) throws DAOException {
        if (updateHandler == null) {
            synchronized (lockUpdateHandler) {
                if (updateHandler == null) {
                    updateHandler = new SQLUpdateHandler (
                        getContentDataSourceName (),
                        SQL_UPDATE,
                        ALL_PARAMETER_TYPES_FOR_TABLE
                    );
                }
            }
        }	

        // Binds the category id and keyword id to the SET list and the tag id to the WHERE clause.
        // set uses the returned row count to decide whether to insert.
        return updateHandler.update (getInputParameters (tag, category, keyword));
    }

    /**
     * Order is category id, keyword id, tag id, which fits both SQL_INSERT's column list and
     * SQL_UPDATE's two SET values followed by the WHERE id. For example, category 4, keyword 9 and
     * tag 12 give {4, 9, 12}.
     */
    private Object [] getInputParameters (MutableTag tag, Category category, Keyword keyword) {
        // VALUES (?, ?, ?)
        return  new Object [] { 
            new Integer (category.getId ()), new Integer (keyword.getId ()), new Integer (tag.getId ())
        };
    }

    private Category getCategoryFromTag (MutableTag tag) 
        throws RecoverableException {

        // set treats a null result as a missing category and creates one.
        return CategoryDAO.getInstance ().getByDisplayName (tag.getCategoryDisplayName ());
    }

    private Keyword getKeywordFromTag (MutableTag tag) 
        throws RecoverableException {
    
        return KeywordDAO.getInstance ().getByDisplayName (tag.getKeywordDisplayName ());
	}

    private Category insertCategory (MutableTag tag)
        throws RecoverableException {
        // The new category takes its name, order and display name from the tag, and set uses the
        // object CategoryDAO.set returns for the category id.
        Category category = new Category (
            tag.getCategoryName (),
            tag.getCategoryOrder (),
            tag.getCategoryDisplayName ()
        );

        return CategoryDAO.getInstance ().set (category);
    }

    private Keyword insertKeyword (MutableTag tag)
        throws RecoverableException {

        // The new keyword takes its text, order and display name from the tag, and set uses the
        // object KeywordDAO.set returns for the keyword id.
        Keyword keyword = new Keyword (tag.getKeyword (), tag.getKeywordOrder (), tag.getKeywordDisplayName ());

        return KeywordDAO.getInstance ().set (keyword);
    }

    /**
     * Reads one link row by id. One row is returned as is, none gives null, and more than one is
     * logged and raised as an IllegalStateException because the id is expected to be unique.
     * Unlike the other methods here, a DAOException becomes a RecoverableException.
     */
    private CategoryKeyword getCategoryKeywordById (int id) throws RecoverableException {
        CategoryKeyword answer = null;
        
        try {
            if (selectTableByIdHandler == null) {
                synchronized (lockTableByIdHandler) {
                    if (selectTableByIdHandler == null) {
                        selectTableByIdHandler = new SelectBeanArrayQueryHandler (
                            getContentDataSourceName (), 
                            SQL_SELECT_TABLE_BY_ID, 
                            Constants.ID_PARAMETER_TYPE, 
                            CategoryKeyword.class, 
                            VALUE_OBJECT_MUTATOR_STUBS_FOR_TABLE
                            );
                    }
                }
            }
            
            CategoryKeyword [] categoryKeywords = 
                (
                (CategoryKeyword []) 
                    selectTableByIdHandler.select (new Object [] { new Integer (id) })
                );
            
            if (categoryKeywords.length == 1) {
                answer = categoryKeywords [0];
            }
            else if (categoryKeywords.length > 1) {
                String errorString = 
                    "Unexpected number of rows selected.\n" +
                    "\tDataSource name: " + getContentDataSourceName () + "\n" +
                    "\tid: " + id;
                    
                logger.error (errorString);
                
                throw new IllegalStateException (errorString);
            }
        }
        catch (DAOException e) {
            logger.error (e.getMessage ());
            logger.error (e.getDetail ());

            throw new RecoverableException (e.getMessage ());
        }
        
        return answer;
    }
}

package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableLayoutPage;

import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * The DAO for layout pages.
 * 
 * @see MutableLayoutPage
 * @see CommonContentDAO
 */
public class LayoutPageDAO extends CommonContentDAO
{
    // --- Logger -----------------
    private static final Logger logger = Logger.getLogger(LayoutPageDAO.class);

    // --- The following are initialized in the static constructor ---
    private static final int[] PARAMETER_TYPES =
    {
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR
    };

    /**
     * Index-aligned with COLUMN_NAMES: BrowserTitle maps to title and NyBrowserTitle to ny_title.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS =
    { "Name", "NyName", "PageId", "BrowserTitle", "NyBrowserTitle" };

    private static final String[] COLUMN_NAMES =
    { "name", "ny_name", "page_id", "title", "ny_title" };

    // the single LayoutPageDAO instance
    private static final LayoutPageDAO INSTANCE = new LayoutPageDAO();

    /**
     * Constructor LayoutPageDAO.
     */
    private LayoutPageDAO()
    {
        // The arrays passed here are initialized first because they are declared above INSTANCE.
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableLayoutPage.class);
    }

    /**
     * Get the instance of <code>LayoutPageDAO</code>.
     * 
     * @return <code>LayoutPageDAO</code> instance
     */
    public static LayoutPageDAO getInstance()
    {
        return INSTANCE;

    }

    /**
     * Get the layout page from the DB by its page_id.
     * @param pageId
     * @return LayoutPage
     */
    public MutableLayoutPage getByPageId(String pageId)
    {        
        MutableLayoutPage content = null;
        StringBuffer sqlBuff = new StringBuffer();
        // Reuses the shared SELECT for these columns, then narrows it to layout-page rows.
        sqlBuff.append(getSelectAllSql(COLUMN_NAMES));
        sqlBuff.append(" WHERE page_id = ? and content_type = ");
        // The content type id is concatenated into the SQL text, while pageId is bound as a
        // parameter.
        sqlBuff.append(ContentTypeManager.instance().LAYOUT_PAGE.getId());

        MutableContent[] contentList =
            get(
                    sqlBuff.toString(),
                    Constants.PAGE_ID_PARAMETER_TYPE,
                    new Object[]
                    { pageId }, 
                    MutableLayoutPage.class,
                    VALUE_OBJECT_MUTATOR_STUBS);

        // Exactly one row returns it, zero rows return null, and more than one is an error.
        if (contentList.length == 1)
        {
            content = (MutableLayoutPage) contentList[0];            
        }
        else if (contentList.length > 1)
        {
            StringBuffer sBuff = new StringBuffer();
            sBuff.append("Unexpected number of rows selected.");
            sBuff.append("\n\tDataSource name: ");
            sBuff.append(getContentDataSourceName());
            sBuff.append("\n\t");
            sBuff.append(sqlBuff.toString());
            sBuff.append("\n\tpage_Id: ");
            sBuff.append(pageId);

            logger.error(sBuff.toString());

            // Unchecked, so callers are not forced to handle duplicate page ids. The message
            // carries the data source, the SQL and the page id.
            throw new IllegalStateException(sBuff.toString());

        }
        return content;
    }

    /**
     * Updates the content in the DB if there's unique id, else inserts it.
     * 
     * @param content: the content to be set.
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException
    {
        if (isValid(content))
        {
            MutableContent updatedContent = null;
            // With an id the row is updated; otherwise a new one is inserted.
            if (content.hasUniqueId())
            {
                updatedContent = update(content, getParameterValuesForUpdate((MutableLayoutPage) content));
            }
            else
            {
                updatedContent = insert(content, getParameterValuesForInsert((MutableLayoutPage) content));
            }
            return updatedContent;
        }
        else
        {
            // data is invalid
            StringBuffer msg = new StringBuffer();
            msg.append("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(this.getClass().getName());
            logger.error(msg.toString());

            throw new RecoverableException(msg.toString());
        }
    }

    /**
     * Check if this content is not null and is of supported type by this DAO
     * 
     * @param content
     * @return <code>true</code> if the content is a <code>MutableLayoutPage</code>
     */
    private boolean isValid(MutableContent content)
    {
        // instanceof is false for null, so null content fails validation.
        return (content instanceof MutableLayoutPage);
    }

    /**
     * Get all dynamic parameters' values.
     * 
     * @param layout
     * @return <code>Object[]</code> of all the parameters values of <code>layout</code> needed to update itself in the DB
     */
    private Object[] getParameterValuesForUpdate(MutableLayoutPage layout)
    {
        // Order must follow COLUMN_NAMES: name, ny_name, page_id, title, ny_title.
        return new Object[]
        { layout.getName(), layout.getNyName(), layout.getPageId(), layout.getBrowserTitle(), layout.getNyBrowserTitle() };
    }

    /**
     * Get all dynamic parameters' values.
     * 
     * @param layout
     * @return <code>Object[]</code> of all the parameters values of <code>layout</code> needed to insert itself into the DB
     */
    private Object[] getParameterValuesForInsert(MutableLayoutPage layout)
    {
        // Identical to the update values and in the same column order.
        return new Object[]
        { layout.getName(), layout.getNyName(), layout.getPageId(), layout.getBrowserTitle(), layout.getNyBrowserTitle() };
    }


}

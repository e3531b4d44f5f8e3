package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableLifestyle;

import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * 
 * The DAO for Lifestyle
 * 
 * @see MutableLifestyle
 */
public class LifestyleDAO extends CommonContentDAO
{
    // --- Logger -----------------
    private static final Logger logger = Logger.getLogger(LifestyleDAO.class);

    // --- The following are initialized in the static constructor ---
    private static final int[] PARAMETER_TYPES =
    {
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR
    };

    /**
     * Index-aligned with COLUMN_NAMES: LayerTitle maps to title and NyLayerTitle to ny_title.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS =
    { "Name", "NyName", "Income", "LayerTitle", "NyLayerTitle" };

    /**
     * income is bound as VARCHAR like the other four columns.
     */
    private static final String[] COLUMN_NAMES =
    { "name", "ny_name", "income", "title", "ny_title" };

    // the single LifestyleDAO instance
    private static final LifestyleDAO INSTANCE = new LifestyleDAO();

    /**
     * Get the instance of <code>LifestyleDAO</code>.
     * 
     * @return <code>LifestyleDAO</code> instance
     */
    public static LifestyleDAO getInstance()
    {
        // Eager singleton; the arrays above are ready before its constructor runs.
        return INSTANCE;

    }

    /**
     * Updates or inserts content into the DB.
     * 
     * @param content: content to be set to the DB
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException
    {
        // Null or any type other than MutableLifestyle goes to the error branch.
        if (isValid(content))
        {
            MutableContent updatedContent = null;
            if (content.hasUniqueId())
            {
                // The cast is guaranteed by isValid().
                updatedContent = update(content, getParameterValuesForUpdate((MutableLifestyle) content));
            }
            else
            {
                updatedContent = insert(content, getParameterValuesForInsert((MutableLifestyle) content));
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
     * Check if the content is not null and is supported by this DAO
     * 
     * @param content
     * @return <code>true</code> if the content is a <code>MutableLifestyle</code>
     */
    private boolean isValid(MutableContent content)
    {
        return (content instanceof MutableLifestyle);
    }

    /**
     * Get the values of all dynamic parameters needed by the update sql.
     * 
     * @param lifestyle
     * @return <code>Object[]</code> values of all dynamic parameters needed by the update sql
     */
    private Object[] getParameterValuesForUpdate(MutableLifestyle lifestyle)
    {
        // Values follow COLUMN_NAMES order: name, ny_name, income, title, ny_title.
        return new Object[]
        { lifestyle.getName(), lifestyle.getNyName(), lifestyle.getIncome(), lifestyle.getLayerTitle(),
                lifestyle.getNyLayerTitle() };
    }

    /**
     * Get the values of all dynamic parameters needed by the insert sql.
     * 
     * @param lifestyle
     * @return <code>Object[]</code> values of all dynamic parameters needed by the insert sql
     */
    private Object[] getParameterValuesForInsert(MutableLifestyle lifestyle)
    {
        // Same values as for update, in the same order.
        return new Object[]
        { lifestyle.getName(), lifestyle.getNyName(), lifestyle.getIncome(), lifestyle.getLayerTitle(),
                lifestyle.getNyLayerTitle() };
    }

    /**
     * Constructor LifestyleDAO.
     */
    private LifestyleDAO()
    {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableLifestyle.class);
    }

}

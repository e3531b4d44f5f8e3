package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableLayer;

import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * The DAO for Layer Objects
 * 
 * @see MutableLayer
 * @see CommonContentDAO
 */
public class LayerDAO extends CommonContentDAO
{

    // --- Logger -----------------
    private static final Logger logger = Logger.getLogger(LayerDAO.class);

    // --- The following are initialized in the static constructor ---
    private static final int[] PARAMETER_TYPES =
    {
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR
    };

    /**
     * Index-aligned with COLUMN_NAMES and PARAMETER_TYPES: Name to name, NyName to ny_name, and so
     * on.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS =
    { "Name", "NyName", "Title", "NyTitle" };

    private static final String[] COLUMN_NAMES =
    { "name", "ny_name", "title", "ny_title" };

    // the single layerDAO instance
    private static final LayerDAO INSTANCE = new LayerDAO();

    // --- Static methods -------------------------------
    /**
     * Get the instance of <code>LayerDAO</code>.
     * 
     * @return <code>LayerDAO</code> instance
     */
    public static LayerDAO getInstance()
    {
        return INSTANCE;

    }

    /**
     * Update or insert a content into the DB. If the content has a unique id, then we should update the layer ,else - insert it.
     * @param content: the content to be set.
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException
    {
        // instanceof is false for null, so a null content also lands in the error branch.
        if (isValid(content))
        {
            MutableContent updatedContent = null;
            // The presence of an id decides between update and insert; no update is attempted
            // first.
            if (content.hasUniqueId())
            {
                // The cast cannot fail because isValid() has already passed.
                updatedContent = update(content, getParameterValuesForUpdate((MutableLayer) content));
            }
            else
            {
                updatedContent = insert(content, getParameterValuesForInsert((MutableLayer) content));
            }
            return updatedContent;
        }
        else
        {
            // data is invalid
            StringBuffer msg = new StringBuffer();
            msg.append("Failed to set - content[\n");
            // A null content prints as "null" here.
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(this.getClass().getName());
            logger.error(msg.toString());

            throw new RecoverableException(msg.toString());
        }
    }

    /**
     * Checks if the content is not null and is of <code>MutableLayer</code> type.
     * 
     * @param content
     * @return <code>true</code> if the content is of <code>MutableLayer</code> type.
     */
    private boolean isValid(MutableContent content)
    {
        return (content instanceof MutableLayer);
    }

    /**
     * Get all dynamic parameters' values for update.
     * 
     * @param layer
     * @return <code>Object[]</code> of all the parameters values of <code>layer</code> needed to update itself
     */
    private Object[] getParameterValuesForUpdate(MutableLayer layer)
    {
        // Same values and order as COLUMN_NAMES, all bound as VARCHAR.
        return new Object[]
        { layer.getName(), layer.getNyName(), layer.getTitle(), layer.getNyTitle() };
    }

    /**
     * Get all dynamic parameters' values for insert.
     * 
     * @param layer
     * @return <code>Object[]</code> of all the parameters values of <code>layer</code> needed to insert itself
     */
    private Object[] getParameterValuesForInsert(MutableLayer layer)
    {
        // Identical to the update values; both must follow COLUMN_NAMES order.
        return new Object[]
        { layer.getName(), layer.getNyName(), layer.getTitle(), layer.getNyTitle() };
    }

    /**
     * Constructor LayerDAO.
     */
    private LayerDAO()
    {
        // The arrays are read during class initialization, so they must stay declared above
        // INSTANCE.
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableLayer.class);
    }

}

/*
 * Stores IpiAddendum content through the shared CommonContentDAO logic, using the same four
 * VARCHAR fields as the chart DAO: name, ny_name, title and ny_title. The instance created when
 * the class loads hands its arrays and MutableIpiAddendum.class to the superclass. set uses
 * hasUniqueId to choose between update and insert and rejects any other content type with a
 * RecoverableException.
 */
package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableIpiAddendum;

import java.sql.Types;

import org.apache.log4j.Logger;

public class IpiAddendumDAO extends CommonContentDAO
{
    private static final Logger logger = Logger.getLogger(IpiAddendumDAO.class);
    private static final int[] PARAMETER_TYPES = new int[] { Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR, Types.VARCHAR };
    /**
     * Stub i pairs with COLUMN_NAMES[i] and PARAMETER_TYPES[i]; keep the same order in all three
     * arrays and in the value arrays built below.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = new String[] { "Name", "NyName",
            "Title", "NyTitle" };
    private static final String[] COLUMN_NAMES = new String[] { "name", "ny_name", "title",
            "ny_title" };
    private static final IpiAddendumDAO INSTANCE = new IpiAddendumDAO();

    public static IpiAddendumDAO getInstance()
    {
        return INSTANCE;
    }

    public MutableContent set(MutableContent content) throws RecoverableException
    {
        if (isValid(content))
        {
            MutableContent updatedContent = null;
            // hasUniqueId decides the statement: an existing id leads to update, a missing one to
            // insert, and whatever the superclass returns is passed back unchanged.
            if (content.hasUniqueId())
            {
                updatedContent = update(content, getParameterValuesForUpdate((MutableIpiAddendum) content));
            }
            else
            {
                updatedContent = insert(content, getParameterValuesForInsert((MutableIpiAddendum) content));
            }
            return updatedContent;
        }
        else
        {
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(this.getClass().getName());
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }

    /**
     * Only MutableIpiAddendum instances pass, and null yields false, so set reports null as
     * unsupported content.
     */
    private boolean isValid(MutableContent content)
    {
        return content instanceof MutableIpiAddendum;
    }

    private Object[] getParameterValuesForUpdate(MutableIpiAddendum ipiAddendum)
    {
        return new Object[] { ipiAddendum.getName(), ipiAddendum.getNyName(),
                ipiAddendum.getTitle(), ipiAddendum.getNyTitle() };
    }

    private Object[] getParameterValuesForInsert(MutableIpiAddendum ipiAddendum)
    {
        return new Object[] { ipiAddendum.getName(), ipiAddendum.getNyName(),
                ipiAddendum.getTitle(), ipiAddendum.getNyTitle() };
    }

    private IpiAddendumDAO()
    {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableIpiAddendum.class);
    }
}

/*
 * Persists how-to explanation content through the shared CommonContentDAO logic, mapping its name,
 * title and ny_title fields to VARCHAR columns. One instance is built when the class loads and
 * hands the column names, SQL types, mutator stubs and value class to the superclass. Callers get
 * that instance from getInstance and pass content to set. set checks the type, then updates
 * content that already has a unique id and inserts it otherwise.
 */
package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableHowToExplanation;

import java.sql.Types;

import org.apache.log4j.Logger;

public class HowToExplanationDAO extends CommonContentDAO
{
    private static final Logger logger = Logger.getLogger(HowToExplanationDAO.class);
    /**
     * Entry i of this array, VALUE_OBJECT_MUTATOR_STUBS and COLUMN_NAMES describe the same field,
     * and the value arrays built below follow that same order.
     */
    private static final int[] PARAMETER_TYPES = new int[] { Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR };
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = new String[] { "Name", "Title",
            "NyTitle" };
    private static final String[] COLUMN_NAMES = new String[] { "name", "title", "ny_title" };
    /**
     * Declared after the arrays so the constructor receives them already initialised; declared
     * earlier, it would pass nulls to the superclass.
     */
    private static final HowToExplanationDAO INSTANCE = new HowToExplanationDAO();

    public static HowToExplanationDAO getInstance()
    {
        return INSTANCE;
    }

    public MutableContent set(MutableContent content) throws RecoverableException
    {
        // A null argument also fails this check, so it ends in the RecoverableException below
        // rather than a NullPointerException.
        if (isValid(content))
        {
            MutableContent updatedContent = null;
            if (content.hasUniqueId())
            {
                updatedContent = update(content, getParameterValuesForUpdate((MutableHowToExplanation) content));
            }
            else
            {
                updatedContent = insert(content, getParameterValuesForInsert((MutableHowToExplanation) content));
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

    private boolean isValid(MutableContent content)
    {
        return content instanceof MutableHowToExplanation;
    }

    private Object[] getParameterValuesForUpdate(MutableHowToExplanation howToExplanation)
    {
        return new Object[] { howToExplanation.getName(),
                howToExplanation.getTitle(), howToExplanation.getNyTitle() };
    }

    private Object[] getParameterValuesForInsert(MutableHowToExplanation howToExplanation)
    {
        return new Object[] { howToExplanation.getName(),
                howToExplanation.getTitle(), howToExplanation.getNyTitle() };
    }

    private HowToExplanationDAO()
    {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS,
                MutableHowToExplanation.class);
    }
}

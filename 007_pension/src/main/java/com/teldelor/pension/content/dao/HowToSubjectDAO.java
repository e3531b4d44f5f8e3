/*
 * Persists how-to subject content whose only mapped field is its name, stored in a VARCHAR column
 * through the shared CommonContentDAO logic. The single instance receives the column, type and
 * mutator arrays when the class loads. set accepts only MutableHowToSubject values, inserting
 * content that lacks a unique id and updating content that has one.
 */
package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableHowToSubject;

import java.sql.Types;

import org.apache.log4j.Logger;

public class HowToSubjectDAO extends CommonContentDAO
{
    private static final Logger logger = Logger.getLogger(HowToSubjectDAO.class);
    /**
     * Each of these arrays holds one entry, so the parameter arrays below carry exactly one value,
     * the name, to match.
     */
    private static final int[] PARAMETER_TYPES = new int[] { Types.VARCHAR, };
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = new String[] { "Name", };
    private static final String[] COLUMN_NAMES = new String[] { "name", };
    private static final HowToSubjectDAO INSTANCE = new HowToSubjectDAO();

    public static HowToSubjectDAO getInstance()
    {
        return INSTANCE;
    }

    public MutableContent set(MutableContent content) throws RecoverableException
    {
        if (isValid(content))
        {
            MutableContent updatedContent = null;
            // Content with a unique id is updated, and anything else is inserted; the cast is
            // sound because isValid has just confirmed the type.
            if (content.hasUniqueId())
            {
                updatedContent = update(content, getParameterValuesForUpdate((MutableHowToSubject) content));
            }
            else
            {
                updatedContent = insert(content, getParameterValuesForInsert((MutableHowToSubject) content));
            }
            return updatedContent;
        }
        else
        {
            // Reached for any other content type and for null, which appends as "null"; the same
            // text is both logged and carried by the exception.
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
        return content instanceof MutableHowToSubject;
    }

    private Object[] getParameterValuesForUpdate(MutableHowToSubject howToSubject)
    {
        return new Object[] { howToSubject.getName() };
    }

    private Object[] getParameterValuesForInsert(MutableHowToSubject howToSubject)
    {
        return new Object[] { howToSubject.getName() };
    }

    private HowToSubjectDAO()
    {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS,
                MutableHowToSubject.class);
    }
}

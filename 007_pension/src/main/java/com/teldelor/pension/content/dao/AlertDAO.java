package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableAlert;
import com.teldelor.pension.content.view.MutableContent;

import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * This class is responsible for providing data access to Alert Content. You
 * can get the single instance of this class via
 * AlertDAO.getInstance().
 *
 * The settable properties are specified as an array of Strings in the
 * VALUE_OBJECT_MUTATOR_STUBS constant.
 *
 * The column names associated with those settable properties must be
 * in the same order as specified by VALUE_OBJECT_MUTATOR_STUBS and is
 * defined in the COLUMN_NAMES constant. The parameter type which is an array
 * of integer must be one-one corresponding to the column names and is
 * defined by the PARAMETER_TYPES constant.
 *
 * @see CommonContentDAO
 */
public class AlertDAO extends CommonContentDAO
{
    //Log4j logger.
    private static final Logger logger = Logger.getLogger(AlertDAO.class);

    /**
     * PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS and COLUMN_NAMES are matched by index. Entry 1
     * of each is the ny_name column, its VARCHAR type and the NyName property. A new property must
     * go into all three at the same position.
     */
    private static final int[] PARAMETER_TYPES = { Types.VARCHAR,
                                                   Types.VARCHAR,
                                                   Types.VARCHAR,
                                                   Types.VARCHAR};

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { "Name",
                                                                 "NyName",
                                                                 "Title",
                                                                 "NyTitle"};
    private static final String[] COLUMN_NAMES = { "name",
                                                   "ny_name",
                                                   "title",
                                                   "ny_title"};

    /**
     * This must stay below the three arrays. Static fields initialise in textual order and the
     * constructor hands those arrays to the superclass, so moving this line up would pass nulls.
     */
    private static final AlertDAO INSTANCE = new AlertDAO();

    /**
     * Return the single instance of this class.
     *
     * @return AlertDAO The single instance of this class.
     */
    public static AlertDAO getInstance()
    {
        return INSTANCE;
    }


    /**
     * Setter.
     *
     * @param content MutableContent The Content holding the value to be set.
     *
     * @return Content The Content value object that was updated/inserted.
     *
     * @exception RecoverableException Thrown if the content is not
     * supported by this DAO.
     */
    @Override
    public MutableContent set(MutableContent content)
    	throws RecoverableException
    {
        // instanceof is false for null, so a null content also takes the error branch and the
        // message shows "null".
        if(isValid(content))
        {
            MutableContent updatedContent = null;

            // Content that already has a unique id is updated; content without one is inserted.
            if(content.hasUniqueId())
            {
                updatedContent = update(
                    content, getParameterValuesForUpdate((MutableAlert)content));
            }
            else
            {
                updatedContent = insert(
                    content, getParameterValuesForInsert((MutableAlert)content));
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
        return content instanceof MutableAlert;
    }

    private Object[] getParameterValuesForUpdate(MutableAlert alert)
    {
        // The value order must follow COLUMN_NAMES: name, ny_name, title, ny_title.
        return new Object[]{ alert.getName(),
                             alert.getNyName(),
                             alert.getTitle(),
                             alert.getNyTitle()};
    }

    private Object[] getParameterValuesForInsert(MutableAlert alert)
    {
        return new Object[]{ alert.getName(),
                             alert.getNyName(),
                             alert.getTitle(),
                             alert.getNyTitle()};
    }

    private AlertDAO()
    {
        super(COLUMN_NAMES,
              PARAMETER_TYPES,
              VALUE_OBJECT_MUTATOR_STUBS,
              MutableAlert.class);
    }
}

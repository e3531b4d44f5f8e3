package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableBDForm;
import com.teldelor.pension.content.view.MutableContent;

import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * This class is responsible for providing data access to BD Form Content.
 * You can get the singleton instance of this class via
 * BDFormDAO.getInstance().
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
public class BDFormDAO extends CommonContentDAO
{
    //Log4j logger.
    private static final Logger logger = Logger.getLogger(BDFormDAO.class);

    /**
     * The three arrays are read together by index. Entry 2 is the title column, a VARCHAR, set
     * through the Title property, so any change must keep all three aligned.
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
     * This must be declared after the arrays. Static initialisers run top to bottom and the
     * constructor passes those arrays to the superclass, so declaring it earlier would hand over
     * nulls.
     */
    private static final BDFormDAO INSTANCE = new BDFormDAO();

    /**
     * Return the singleton instance for this class.
     *
     * @return BDFormDAO The singleton instance for this class.
     */
    public static BDFormDAO getInstance()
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
        // A null content fails the instanceof check and is rejected with the same message as a
        // wrong type.
        if(isValid(content))
        {
            MutableContent updatedContent = null;

            // Content without a unique id is new and is inserted; content with one is updated.
            if(content.hasUniqueId())
            {
                updatedContent =
                    update(content, getParameterValuesForUpdate((MutableBDForm)content));
            }
            else
            {
                updatedContent =
                    insert(content, getParameterValuesForInsert((MutableBDForm)content));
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
        return content instanceof MutableBDForm;
    }

    private Object[] getParameterValuesForUpdate(MutableBDForm form)
    {
        // The value order is tied to COLUMN_NAMES: name, ny_name, title, ny_title.
        return new Object[]{ form.getName(),
                             form.getNyName(),
                             form.getTitle(),
                             form.getNyTitle()};
    }

    private Object[] getParameterValuesForInsert(MutableBDForm form)
    {
        return new Object[]{ form.getName(),
                             form.getNyName(),
                             form.getTitle(),
                             form.getNyTitle()};
    }

    private BDFormDAO()
    {
        super(COLUMN_NAMES,
			  PARAMETER_TYPES,
              VALUE_OBJECT_MUTATOR_STUBS,
              MutableBDForm.class);
    }
}

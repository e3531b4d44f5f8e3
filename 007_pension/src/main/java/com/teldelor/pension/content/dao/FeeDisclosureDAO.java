/*
 * Saves fee disclosures through the shared content DAO, mapping the name, title and their Ny
 * variants to four VARCHAR columns. Only MutableFeeDisclosure content passes the type check in
 * set. Content that already has a unique id is updated and new content is inserted, each with the
 * four getter values in column order. Anything else, null included, is logged and refused with a
 * RecoverableException.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableFeeDisclosure;

import org.apache.log4j.Logger;

public class FeeDisclosureDAO extends CommonContentDAO {

    private static final Logger logger = Logger.getLogger (FeeDisclosureDAO.class);

    /**
     * Aligned by index with COLUMN_NAMES, the mutator stubs and the values from the
     * getParameterValues methods: name, ny_name, title, ny_title.
     */
    private static final int[] PARAMETER_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { "Name", "NyName", "Title", "NyTitle" };

    private static final String[] COLUMN_NAMES = { "name", "ny_name", "title", "ny_title" };

    /**
     * The arrays above must already hold their values when this runs, because static fields
     * initialize in declaration order.
     */
    private static final FeeDisclosureDAO INSTANCE = new FeeDisclosureDAO();

    /**
     * Returns the singleton instance of this class. Current implementation does not maintain any state so this class is thread safe.
     */
    public static FeeDisclosureDAO getInstance () {
        return INSTANCE;
    }

    /**
     * Overrides {@link CommonContentDAO.set}
     */
    @Override
    public MutableContent set (MutableContent content) throws RecoverableException {

        // Null fails the instanceof check, so it reaches the error branch rather than a
        // NullPointerException from hasUniqueId.
        if (isValid (content)) {

            MutableContent updatedContent = null;

            // A unique id routes to update, its absence to insert; the cast below is guarded by
            // isValid.
            if (content.hasUniqueId ()) {
                updatedContent = update (content, getParameterValuesForUpdate ( (MutableFeeDisclosure) content));
            } else {
                updatedContent = insert (content, getParameterValuesForInsert ( (MutableFeeDisclosure) content));
            }

            return updatedContent;

        } else {

            // Builds one message with the rejected content and this class name, then logs and
            // throws it.
            StringBuffer msg = new StringBuffer ("Failed to set - content[\n");
            msg.append (content);
            msg.append ("\n] is not supported by ");
            msg.append (getClass ().getName ());

            logger.error (msg.toString ());
            throw new RecoverableException (msg.toString ());
        }
    }

    private boolean isValid (MutableContent content) {
        return (content instanceof MutableFeeDisclosure) ? true : false;
    }

    private Object[] getParameterValuesForUpdate (MutableFeeDisclosure feeDisclosure) {
        return new Object[] { feeDisclosure.getName (), feeDisclosure.getNyName (), feeDisclosure.getTitle (), feeDisclosure.getNyTitle () };
    }

    private Object[] getParameterValuesForInsert (MutableFeeDisclosure feeDisclosure) {
        return new Object[] { feeDisclosure.getName (), feeDisclosure.getNyName (), feeDisclosure.getTitle (), feeDisclosure.getNyTitle () };
    }

    /**
     * Constructor as it is a singleton.
     */
    private FeeDisclosureDAO () {
        super (COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableFeeDisclosure.class);
    }
}

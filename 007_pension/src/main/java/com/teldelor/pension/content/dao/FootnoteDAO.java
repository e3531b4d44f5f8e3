/*
 * Saves footnotes by handing the inherited DAO three VARCHAR columns, name, ny_name and
 * footnote_symbol, together with their mutator stubs. set first confirms the content is a
 * MutableFootnote. It then updates when a unique id is present and inserts otherwise, passing the
 * name, Ny name and symbol in column order. Other content, including null, is logged and rejected
 * with a RecoverableException.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableFootnote;

import org.apache.log4j.Logger;

public class FootnoteDAO extends CommonContentDAO {

    private static final Logger logger = Logger.getLogger (FootnoteDAO.class);

    private static final int[] PARAMETER_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { "Name", "NyName", "Symbol" };

    /**
     * The third column is footnote_symbol while its stub is "Symbol" and its value comes from
     * getSymbol; the link between them is by position, not by name.
     */
    private static final String[] COLUMN_NAMES = { "name", "ny_name", "footnote_symbol" };

    /**
     * Sits after the arrays so that the constructor sees them filled, as static fields initialize
     * in source order.
     */
    private static final FootnoteDAO INSTANCE = new FootnoteDAO();

    /**
     * Returns the singleton instance of this class. Current implementation does not maintain any state so this class is thread safe.
     */
    public static FootnoteDAO getInstance () {
        return INSTANCE;
    }

    /**
     * Overrides {@link CommonContentDAO.set}
     */
    @Override
    public MutableContent set (MutableContent content) throws RecoverableException {

        // Null content fails this test and is reported like content of a wrong type.
        if (isValid (content)) {

            MutableContent updatedContent = null;

            // With a unique id the row is updated; without one it is inserted.
            if (content.hasUniqueId ()) {
                updatedContent = update (content, getParameterValuesForUpdate ( (MutableFootnote) content));
            } else {
                updatedContent = insert (content, getParameterValuesForInsert ( (MutableFootnote) content));
            }

            return updatedContent;

        } else {

            StringBuffer msg = new StringBuffer ("Failed to set - content[\n");
            msg.append (content);
            msg.append ("\n] is not supported by ");
            msg.append (getClass ().getName ());

            logger.error (msg.toString ());
            throw new RecoverableException (msg.toString ());
        }
    }

    private boolean isValid (MutableContent content) {
        return (content instanceof MutableFootnote) ? true : false;
    }

    /**
     * Three values, matching the three entries in each of the arrays above.
     */
    private Object[] getParameterValuesForUpdate (MutableFootnote footnote) {
        return new Object[] { footnote.getName (), footnote.getNyName (), footnote.getSymbol () };
    }

    private Object[] getParameterValuesForInsert (MutableFootnote footnote) {
        return new Object[] { footnote.getName (), footnote.getNyName (), footnote.getSymbol () };
    }

    /**
     * Constructor as it is a singleton.
     */
    private FootnoteDAO () {
        super (COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableFootnote.class);
    }
}

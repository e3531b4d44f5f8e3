/*
 * Persists TPA form content through CommonContentDAO, using the single instance returned by
 * getInstance. set accepts only MutableTpaForm. It sends name, title and their ny_ counterparts to
 * the inherited update when the content has a unique id, and to the inherited insert otherwise.
 * The four column names, types, mutator stubs and value arrays line up by position, and the
 * constructor hands them to the superclass.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableTpaForm;

import org.apache.log4j.Logger;

public class TpaFormDAO extends CommonContentDAO {
    private static final Logger logger = Logger.getLogger (TpaFormDAO.class);

    // data-source			  (order must match VALUE_OBJECT_MUTATOR_STUBS)
    private static final int [] PARAMETER_TYPES = {Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR};

    /**
     * Position i matches COLUMN_NAMES[i], PARAMETER_TYPES[i] and element i of both value arrays,
     * so all four must change together.
     */
    private static final String [] VALUE_OBJECT_MUTATOR_STUBS = {
        "Name", "NyName", "Title", "NyTitle"
    };

    private static final String [] COLUMN_NAMES = {
        "name", "ny_name", "title", "ny_title"
    };

    private static final TpaFormDAO INSTANCE = new TpaFormDAO ();

	public static TpaFormDAO getInstance () { return INSTANCE; }

    @Override
    public MutableContent set (MutableContent content)
        throws RecoverableException {

        if (isValid (content)) {
            MutableContent updatedContent = null;

            // A unique id selects update over insert, and the inherited call's result is returned.
            if (content.hasUniqueId ()) {
                updatedContent = update (content, getParameterValuesForUpdate ((MutableTpaForm) content));
            }
            else {
                updatedContent = insert (content, getParameterValuesForInsert ((MutableTpaForm) content));
            }
            return updatedContent;
        }
        else {
            // Any other content type is logged and rejected with a RecoverableException naming the
            // content and this class.
            StringBuffer msg = new StringBuffer ("Failed to set - content[\n");
            msg.append (content);
            msg.append ("\n] is not supported by ");
            msg.append (getClass ().getName ());

            logger.error (msg.toString ());

            throw new RecoverableException (msg.toString ());
        }
    }

	private boolean isValid (MutableContent content) {
		return (content instanceof MutableTpaForm);
	}

	private Object [] getParameterValuesForUpdate (MutableTpaForm tpaForm) {
        return new Object [] {
			tpaForm.getName (), tpaForm.getNyName (), tpaForm.getTitle (), tpaForm.getNyTitle ()
		};
	}

    private Object [] getParameterValuesForInsert (MutableTpaForm tpaForm) {
		return new Object [] {
			tpaForm.getName (), tpaForm.getNyName (), tpaForm.getTitle (), tpaForm.getNyTitle ()
		};
	}

	private TpaFormDAO () {
        super (
            COLUMN_NAMES,
            PARAMETER_TYPES,
            VALUE_OBJECT_MUTATOR_STUBS,
            MutableTpaForm.class
        );
    }
}

/*
 * Persists summary plan highlights content through the shared CommonContentDAO machinery, using
 * the single instance returned by getInstance. set accepts only MutableSummaryPlanHighlights. It
 * sends the title, the description and their ny_ counterparts to the inherited update when the
 * content already has a unique id, and to the inherited insert otherwise. The column names, JDBC
 * types, mutator stubs and value arrays line up by position and are handed to the superclass in
 * the constructor, so adding or reordering a field means changing all four together.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableSummaryPlanHighlights;

import org.apache.log4j.Logger;

public class SummaryPlanHighlightsDAO extends CommonContentDAO {
    private static final Logger logger = Logger.getLogger (SummaryPlanHighlightsDAO.class);

    // data-source			  (order must match VALUE_OBJECT_MUTATOR_STUBS)
    private static final int [] PARAMETER_TYPES = {Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR};

    /**
     * Position i names the same field as COLUMN_NAMES[i], PARAMETER_TYPES[i] and element i of both
     * value arrays; for example, index 1 pairs NyTitle with ny_title.
     */
    private static final String [] VALUE_OBJECT_MUTATOR_STUBS = {
        "Title", "NyTitle", "Description", "NyDescription"
    };

    private static final String [] COLUMN_NAMES = {
        "title", "ny_title", "description", "ny_description"
    };

    private static final SummaryPlanHighlightsDAO INSTANCE = new SummaryPlanHighlightsDAO ();

	public static SummaryPlanHighlightsDAO getInstance () { return INSTANCE; }

    @Override
    public MutableContent set (MutableContent content)
	throws RecoverableException {
        if (isValid (content)) {
            MutableContent updatedContent = null;

            // The unique id picks the path: content that has one is updated, anything else is
            // inserted, and the inherited call's result is returned.
            if (content.hasUniqueId ()) {
                updatedContent = update (content, getParameterValuesForUpdate ((MutableSummaryPlanHighlights) content));
            }
            else {
                updatedContent = insert (content, getParameterValuesForInsert ((MutableSummaryPlanHighlights) content));
            }
            return updatedContent;
        }
        else {
            // Any other content type is logged and rejected with a RecoverableException whose text
            // includes the content's toString and this class name.
            StringBuffer msg = new StringBuffer ("Failed to set - content[\n");
            msg.append (content);
            msg.append ("\n] is not supported by ");
            msg.append (getClass ().getName ());

            logger.error (msg.toString ());

            throw new RecoverableException (msg.toString ());
        }
    }

	private boolean isValid (MutableContent content) {
		return (content instanceof MutableSummaryPlanHighlights);
	}

	private Object [] getParameterValuesForUpdate (MutableSummaryPlanHighlights sph) {
        return new Object [] {
			sph.getTitle (), sph.getNyTitle (), sph.getDescription (), sph.getNyDescription ()
		};
	}

    private Object [] getParameterValuesForInsert (MutableSummaryPlanHighlights sph) {
		return new Object [] {
			sph.getTitle (), sph.getNyTitle (), sph.getDescription (), sph.getNyDescription ()
		};
	}

	private SummaryPlanHighlightsDAO () {
        super (
            COLUMN_NAMES,
            PARAMETER_TYPES,
            VALUE_OBJECT_MUTATOR_STUBS,
            MutableSummaryPlanHighlights.class
        );
    }
}

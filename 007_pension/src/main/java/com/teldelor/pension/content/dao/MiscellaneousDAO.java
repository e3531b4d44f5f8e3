/*
 * Stores miscellaneous content records, each with name, ny_name, title and ny_title strings,
 * through the shared CommonContentDAO logic. set accepts only MutableMiscellaneous objects and
 * picks update or insert from whether the record has a unique id. The private constructor
 * registers four VARCHAR columns with the superclass, along with matching accessor suffixes and
 * the record class. getInstance always returns the same eagerly created object.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableMiscellaneous;

import org.apache.log4j.Logger;

public class MiscellaneousDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(MiscellaneousDAO.class);

    public static MiscellaneousDAO getInstance() {
        return INSTANCE;
    }

    public MutableContent set(MutableContent content) throws RecoverableException {
        // isValid is the only type check here; the casts in both branches below rely on it having
        // passed.
        if (isValid(content)) {
            MutableContent updatedContent = null;
            // A unique id sends the record to update, its absence sends it to insert; either way
            // the value array has the same four entries.
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableMiscellaneous)content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableMiscellaneous)content));
            }
            return updatedContent;
        } else {
            // The message embeds the content's toString output between brackets on its own line,
            // followed by the runtime class name.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(getClass().getName());
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }


    private boolean isValid(MutableContent content) {
        return (content instanceof MutableMiscellaneous);
    }

    private Object[] getParameterValuesForUpdate(MutableMiscellaneous value) {
        return new Object[] {
                value.getName(),
                value.getNyName(),
                value.getTitle(),
                value.getNyTitle()
        };
    }


    private Object[] getParameterValuesForInsert(MutableMiscellaneous value) {
        return new Object[] {
                value.getName(),
                value.getNyName(),
                value.getTitle(),
                value.getNyTitle()
        };
    }


    private MiscellaneousDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableMiscellaneous.class);
    }

    private static final int PARAMETER_TYPES[] = {
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    };


    /**
     * Each suffix matches the getter read at the same position in the value arrays, e.g. NyName
     * with getNyName, and the column at that position, ny_name.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = {
    	"Name",
    	"NyName",
    	"Title",
    	"NyTitle",
    };

    private static final String COLUMN_NAMES[] = {
        "name",
        "ny_name",
        "title",
        "ny_title",
    };

    /**
     * Created last so PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS and COLUMN_NAMES are already set
     * when the constructor passes them on.
     */
    private static final MiscellaneousDAO INSTANCE = new MiscellaneousDAO();
}

/*
 * Stores message-center records through the shared CommonContentDAO logic, choosing per record
 * between an update and an insert. Callers get the one instance, built when the class loads, from
 * getInstance and call set. set checks the record type, then passes an array of four values read
 * from the record. The private constructor gives the superclass parallel arrays of column names,
 * SQL types and accessor suffixes, plus the record class. All of these list name, ny_name, title
 * and ny_title in one order.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableMessageCenter;

import org.apache.log4j.Logger;

public class MessageCenterDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(MessageCenterDAO.class);

    public static MessageCenterDAO getInstance() {
        return INSTANCE;
    }

    /**
     * A record with a unique id goes to update and one without goes to insert, and the superclass
     * result is returned. Anything that is not a MutableMessageCenter is logged and thrown as a
     * RecoverableException. That includes null, because instanceof is false for null.
     */
    public MutableContent set(MutableContent content) throws RecoverableException {
        if (isValid(content)) {
            MutableContent updatedContent = null;
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableMessageCenter)content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableMessageCenter)content));
            }
            return updatedContent;
        } else {
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(getClass().getName());
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }


    private boolean isValid(MutableContent content) {
        return (content instanceof MutableMessageCenter);
    }

    private Object[] getParameterValuesForUpdate(MutableMessageCenter value) {
        return new Object[] {
                value.getName(),
                value.getNyName(),
                value.getTitle(),
                value.getNyTitle()
        };
    }


    private Object[] getParameterValuesForInsert(MutableMessageCenter value) {
        return new Object[] {
                value.getName(),
                value.getNyName(),
                value.getTitle(),
                value.getNyTitle()
        };
    }


    private MessageCenterDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableMessageCenter.class);
    }

    private static final int PARAMETER_TYPES[] = {
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    };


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
     * Must stay below the three arrays. Static fields initialize in textual order, so an INSTANCE
     * declared earlier would pass null arrays to the superclass.
     */
    private static final MessageCenterDAO INSTANCE = new MessageCenterDAO();
}

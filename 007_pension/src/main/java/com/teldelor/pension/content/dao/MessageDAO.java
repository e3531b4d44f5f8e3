/*
 * Stores message records, each a name plus a numeric code, through the shared CommonContentDAO
 * logic. set accepts only MutableMessage objects. Records with a unique id go to update and others
 * go to insert, each with a two-value array in name, code order. The private constructor pairs the
 * same two fields with their columns, SQL types and accessor suffixes. getInstance returns the
 * single instance built when the class loads.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableMessage;

import org.apache.log4j.Logger;

public class MessageDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(MessageDAO.class);

    public static MessageDAO getInstance() {
        return INSTANCE;
    }

    public MutableContent set(MutableContent content) throws RecoverableException {
        if (isValid(content)) {
            MutableContent updatedContent = null;
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableMessage)content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableMessage)content));
            }
            return updatedContent;
        } else {
            // For null content the brackets hold the text null, because StringBuffer.append writes
            // that for a null reference. The same text is both logged and carried by the thrown
            // exception.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(getClass().getName());
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }


    private boolean isValid(MutableContent content) {
        return (content instanceof MutableMessage);
    }

    private Object[] getParameterValuesForUpdate(MutableMessage value) {
        // The code goes in as an Integer so it can sit in the Object array. It lines up with
        // Types.INTEGER in the second slot of PARAMETER_TYPES.
        return new Object[] {
                value.getName(),
                new Integer(value.getCode())
        };
    }


    private Object[] getParameterValuesForInsert(MutableMessage value) {
        return new Object[] {
                value.getName(),
                new Integer(value.getCode())
        };
    }


    private MessageDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableMessage.class);
    }

    private static final int PARAMETER_TYPES[] = {
    	Types.VARCHAR,
    	Types.INTEGER,
    };


    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = {
    	"Name",
    	"Code",
    };

    /**
     * The second column is message_code while its accessor suffix is Code. Columns and fields are
     * therefore paired by position in these arrays, not by matching names.
     */
    private static final String COLUMN_NAMES[] = {
        "name",
        "message_code",
    };

    /**
     * Declared after the arrays it depends on, since static initializers run top to bottom.
     */
    private static final MessageDAO INSTANCE = new MessageDAO();
}

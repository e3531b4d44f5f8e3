/*
 * Stores money-glossary categories, each a name and an ny_name, through the shared
 * CommonContentDAO logic. Callers use getInstance to reach the single instance and call set. set
 * checks that the content is a MutableMoneyGlossaryCategory and then updates or inserts it,
 * depending on whether it already has a unique id. The private constructor registers two VARCHAR
 * columns, name and ny_name, with matching accessor suffixes and the record class.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableMoneyGlossaryCategory;

import org.apache.log4j.Logger;

public class MoneyGlossaryCategoryDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(MoneyGlossaryCategoryDAO.class);

    public static MoneyGlossaryCategoryDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Returns whatever the superclass update or insert returns. A record of the wrong type never
     * reaches either call; it is logged and rethrown as a RecoverableException.
     */
    public MutableContent set(MutableContent content) throws RecoverableException {
        if (isValid(content)) {
            MutableContent updatedContent = null;
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableMoneyGlossaryCategory)content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableMoneyGlossaryCategory)content));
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


    /**
     * instanceof lets subtypes of MutableMoneyGlossaryCategory through and rejects null.
     */
    private boolean isValid(MutableContent content) {
        return (content instanceof MutableMoneyGlossaryCategory);
    }

    private Object[] getParameterValuesForUpdate(MutableMoneyGlossaryCategory value) {
        return new Object[] {
                value.getName(),
                value.getNyName()
        };
    }


    private Object[] getParameterValuesForInsert(MutableMoneyGlossaryCategory value) {
        return new Object[] {
                value.getName(),
                value.getNyName()
        };
    }


    /**
     * Private, so the only object of this class is INSTANCE. The arrays passed here are static
     * fields already initialized above INSTANCE's declaration.
     */
    private MoneyGlossaryCategoryDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableMoneyGlossaryCategory.class);
    }

    private static final int PARAMETER_TYPES[] = {
    	Types.VARCHAR,
    	Types.VARCHAR,
    };


    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = {
    	"Name",
    	"NyName",
    };

    private static final String COLUMN_NAMES[] = {
        "name",
        "ny_name",
    };

    /**
     * Placed after the arrays so they are set before this constructor call reads them.
     */
    private static final MoneyGlossaryCategoryDAO INSTANCE = new MoneyGlossaryCategoryDAO();
}

/*
 * Stores money-calculator records through the shared CommonContentDAO logic. Each record has six
 * string fields: title, url and link text, each with an ny_ variant. set accepts only
 * MutableMoneyCalculator objects. It routes records with a unique id to update and the rest to
 * insert, passing the six values in column order. The private constructor hands the superclass
 * parallel arrays of columns, SQL types and accessor suffixes. getInstance returns the one
 * instance created at class load.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableMoneyCalculator;

import org.apache.log4j.Logger;

public class MoneyCalculatorDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(MoneyCalculatorDAO.class);

    public static MoneyCalculatorDAO getInstance() {
        return INSTANCE;
    }

    /**
     * The outcome depends on two checks in turn: the type test, then hasUniqueId. A
     * MutableMoneyCalculator without an id is inserted, one with an id is updated, and any other
     * object, null included, raises RecoverableException.
     */
    public MutableContent set(MutableContent content) throws RecoverableException {
        if (isValid(content)) {
            MutableContent updatedContent = null;
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableMoneyCalculator)content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableMoneyCalculator)content));
            }
            return updatedContent;
        } else {
            // The error text is built once and used both for the log entry and for the exception
            // message.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(getClass().getName());
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }


    private boolean isValid(MutableContent content) {
        return (content instanceof MutableMoneyCalculator);
    }

    /**
     * Value order is title, ny_title, url, ny_url, link_text, ny_link_text, the same as
     * COLUMN_NAMES. The insert builder below uses the identical order.
     */
    private Object[] getParameterValuesForUpdate(MutableMoneyCalculator value) {
        return new Object[] {
                value.getTitle(),
                value.getNyTitle(),
                value.getUrl(),
                value.getNyUrl(),
                value.getLinkText(),
                value.getNyLinkText()
        };
    }


    private Object[] getParameterValuesForInsert(MutableMoneyCalculator value) {
        return new Object[] {
                value.getTitle(),
                value.getNyTitle(),
                value.getUrl(),
                value.getNyUrl(),
                value.getLinkText(),
                value.getNyLinkText()
        };
    }


    private MoneyCalculatorDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableMoneyCalculator.class);
    }

    /**
     * Six VARCHAR entries, one per column, so every value is typed as a string parameter.
     */
    private static final int PARAMETER_TYPES[] = {
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    };


    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = {
    	"Title",
    	"NyTitle",
    	"Url",
    	"NyUrl",
    	"LinkText",
    	"NyLinkText",
    };

    private static final String COLUMN_NAMES[] = {
        "title",
        "ny_title",
        "url",
        "ny_url",
        "link_text",
        "ny_link_text",
    };

    /**
     * Built after the arrays above, since static initializers run top to bottom.
     */
    private static final MoneyCalculatorDAO INSTANCE = new MoneyCalculatorDAO();
}

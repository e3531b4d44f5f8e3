/*
 * Stores money-quiz records through the shared CommonContentDAO logic. Each record holds title,
 * url and link text strings, each with an ny_ variant. set verifies the content is a
 * MutableMoneyQuiz. It then sends the six values to update if the record has a unique id, or to
 * insert if not. The private constructor supplies the superclass with columns, SQL types and
 * accessor suffixes in that same order, plus the record class. getInstance returns the one
 * instance created when the class loads.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableMoneyQuiz;

import org.apache.log4j.Logger;

public class MoneyQuizDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(MoneyQuizDAO.class);

    public static MoneyQuizDAO getInstance() {
        return INSTANCE;
    }

    /**
     * hasUniqueId decides the path. For example, a new quiz without an id takes the insert branch,
     * and the same quiz saved again with an id takes update.
     */
    public MutableContent set(MutableContent content) throws RecoverableException {
        if (isValid(content)) {
            MutableContent updatedContent = null;
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableMoneyQuiz)content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableMoneyQuiz)content));
            }
            return updatedContent;
        } else {
            // Reached for null too, since instanceof is false for null; append then writes the
            // text null into the message.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(getClass().getName());
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }


    private boolean isValid(MutableContent content) {
        return (content instanceof MutableMoneyQuiz);
    }

    /**
     * Returns title, ny_title, url, ny_url, link_text, ny_link_text, the same sequence as the
     * insert builder and COLUMN_NAMES.
     */
    private Object[] getParameterValuesForUpdate(MutableMoneyQuiz value) {
        return new Object[] {
                value.getTitle(),
                value.getNyTitle(),
                value.getUrl(),
                value.getNyUrl(),
                value.getLinkText(),
                value.getNyLinkText()
        };
    }


    private Object[] getParameterValuesForInsert(MutableMoneyQuiz value) {
        return new Object[] {
                value.getTitle(),
                value.getNyTitle(),
                value.getUrl(),
                value.getNyUrl(),
                value.getLinkText(),
                value.getNyLinkText()
        };
    }


    private MoneyQuizDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableMoneyQuiz.class);
    }

    /**
     * All six parameters are typed VARCHAR, including both url columns.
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

    /**
     * Names here line up by index with PARAMETER_TYPES and VALUE_OBJECT_MUTATOR_STUBS, e.g. index
     * two is url, VARCHAR and Url.
     */
    private static final String COLUMN_NAMES[] = {
        "title",
        "ny_title",
        "url",
        "ny_url",
        "link_text",
        "ny_link_text",
    };

    /**
     * Kept last so the three static arrays exist when the constructor hands them to the
     * superclass.
     */
    private static final MoneyQuizDAO INSTANCE = new MoneyQuizDAO();
}

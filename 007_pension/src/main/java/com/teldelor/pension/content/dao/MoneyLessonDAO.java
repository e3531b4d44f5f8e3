/*
 * Stores money-lesson records through the shared CommonContentDAO logic. Each record has nine
 * string fields: breadcrumb text alone, then title, description, teaser and link text, each
 * followed by its ny_ variant. set accepts only MutableMoneyLesson objects. Records with a unique
 * id go to update and the rest go to insert, each carrying the nine values in column order. The
 * private constructor passes parallel arrays of columns, VARCHAR types and accessor suffixes to
 * the superclass. getInstance returns the single instance.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableMoneyLesson;

import org.apache.log4j.Logger;

public class MoneyLessonDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(MoneyLessonDAO.class);

    public static MoneyLessonDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Both branches read the same nine fields; only the superclass call differs. A null or
     * non-lesson argument is logged and thrown as a RecoverableException before any cast is
     * attempted.
     */
    public MutableContent set(MutableContent content) throws RecoverableException {
        if (isValid(content)) {
            MutableContent updatedContent = null;
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableMoneyLesson)content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableMoneyLesson)content));
            }
            return updatedContent;
        } else {
            // The message carries the rejected content's string form, so the log shows which
            // record was refused and which DAO refused it.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(getClass().getName());
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }


    private boolean isValid(MutableContent content) {
        return (content instanceof MutableMoneyLesson);
    }

    /**
     * Breadcrumb text comes first and has no ny_ counterpart. The remaining eight values come in
     * pairs, plain first and ny_ second, mirroring COLUMN_NAMES.
     */
    private Object[] getParameterValuesForUpdate(MutableMoneyLesson value) {
        return new Object[] {
                value.getBreadCrumbText(),
                value.getTitle(),
                value.getNyTitle(),
                value.getDescription(),
                value.getNyDescription(),
                value.getTeaser(),
                value.getNyTeaser(),
                value.getLinkText(),
                value.getNyLinkText()
        };
    }


    private Object[] getParameterValuesForInsert(MutableMoneyLesson value) {
        return new Object[] {
                value.getBreadCrumbText(),
                value.getTitle(),
                value.getNyTitle(),
                value.getDescription(),
                value.getNyDescription(),
                value.getTeaser(),
                value.getNyTeaser(),
                value.getLinkText(),
                value.getNyLinkText()
        };
    }


    private MoneyLessonDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableMoneyLesson.class);
    }

    /**
     * Nine VARCHAR entries, one for each value in the arrays built above.
     */
    private static final int PARAMETER_TYPES[] = {
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    };


    /**
     * Suffix order matches both value builders and COLUMN_NAMES, e.g. BreadCrumbText with
     * bread_crumb_text at position zero.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = {
    	"BreadCrumbText",
    	"Title",
    	"NyTitle",
    	"Description",
    	"NyDescription",
    	"Teaser",
    	"NyTeaser",
    	"LinkText",
    	"NyLinkText",
    };

    private static final String COLUMN_NAMES[] = {
        "bread_crumb_text",
        "title",
        "ny_title",
        "description",
        "ny_description",
        "teaser",
        "ny_teaser",
        "link_text",
        "ny_link_text",
    };

    /**
     * Declared after every array it depends on, because static fields initialize in textual order.
     */
    private static final MoneyLessonDAO INSTANCE = new MoneyLessonDAO();
}

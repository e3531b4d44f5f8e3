/*
 * Stores money-article records through the shared CommonContentDAO logic. Each record holds a
 * title, link text and their ny_ variants, with no name field. set rejects anything but a
 * MutableMoneyArticle. Otherwise it sends the four values to update when the record has a unique
 * id, or to insert when it has none. The private constructor supplies the superclass with columns,
 * VARCHAR types and accessor suffixes in that same title, ny_title, link_text, ny_link_text order.
 * getInstance hands out the single instance.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableMoneyArticle;

import org.apache.log4j.Logger;

public class MoneyArticleDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(MoneyArticleDAO.class);

    public static MoneyArticleDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Null or foreign content types fail the instanceof test and end in a logged
     * RecoverableException. Nothing is written to the store in that case.
     */
    public MutableContent set(MutableContent content) throws RecoverableException {
        if (isValid(content)) {
            MutableContent updatedContent = null;
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableMoneyArticle)content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableMoneyArticle)content));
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
        return (content instanceof MutableMoneyArticle);
    }

    /**
     * Produces the same four values in the same order as getParameterValuesForInsert. Changing one
     * list without the other would give updates and inserts different layouts.
     */
    private Object[] getParameterValuesForUpdate(MutableMoneyArticle value) {
        return new Object[] {
                value.getTitle(),
                value.getNyTitle(),
                value.getLinkText(),
                value.getNyLinkText()
        };
    }


    private Object[] getParameterValuesForInsert(MutableMoneyArticle value) {
        return new Object[] {
                value.getTitle(),
                value.getNyTitle(),
                value.getLinkText(),
                value.getNyLinkText()
        };
    }


    private MoneyArticleDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableMoneyArticle.class);
    }

    private static final int PARAMETER_TYPES[] = {
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    };


    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = {
    	"Title",
    	"NyTitle",
    	"LinkText",
    	"NyLinkText",
    };

    /**
     * Four columns, matching the four VARCHAR entries and the four accessor suffixes position by
     * position.
     */
    private static final String COLUMN_NAMES[] = {
        "title",
        "ny_title",
        "link_text",
        "ny_link_text",
    };

    /**
     * Sits after the static arrays because static fields initialize in textual order. Moving it up
     * would hand the constructor null arrays.
     */
    private static final MoneyArticleDAO INSTANCE = new MoneyArticleDAO();
}

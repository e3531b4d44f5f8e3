/*
 * Stores newsletter articles through the shared CommonContentDAO logic. Each article has eight
 * string fields: title, description, teaser and link text, each paired with an ny_ variant. set
 * checks for a MutableNewsletterArticle, then routes the record to update when it has a unique id
 * and to insert otherwise. The private constructor registers parallel arrays of columns, VARCHAR
 * types and accessor suffixes with the superclass. getInstance is the only way to reach the single
 * instance.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableNewsletterArticle;

import org.apache.log4j.Logger;

public class NewsletterArticleDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(NewsletterArticleDAO.class);

    public static NewsletterArticleDAO getInstance() {
        return INSTANCE;
    }

    /**
     * The record is cast only after isValid succeeds, so a wrong type never produces a
     * ClassCastException here. Instead it is logged and rethrown as a RecoverableException.
     */
    public MutableContent set(MutableContent content) throws RecoverableException {
        if (isValid(content)) {
            MutableContent updatedContent = null;
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableNewsletterArticle)content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableNewsletterArticle)content));
            }
            return updatedContent;
        } else {
            // The text is built by hand around the content's toString, e.g. the class name at the
            // end is the runtime name of this DAO.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(getClass().getName());
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }


    private boolean isValid(MutableContent content) {
        return (content instanceof MutableNewsletterArticle);
    }

    /**
     * Eight values in plain-then-ny_ pairs: title, description, teaser, link text. This is the
     * order of COLUMN_NAMES.
     */
    private Object[] getParameterValuesForUpdate(MutableNewsletterArticle value) {
        return new Object[] {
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


    /**
     * Same fields and order as the update builder. Keeping both identical means insert and update
     * bind the same column layout.
     */
    private Object[] getParameterValuesForInsert(MutableNewsletterArticle value) {
        return new Object[] {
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


    private NewsletterArticleDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableNewsletterArticle.class);
    }

    /**
     * One VARCHAR for each of the eight columns.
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
    };


    /**
     * Each suffix matches the getter at the same index in the value builders, e.g. NyTeaser with
     * getNyTeaser at index five.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = {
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
     * Static fields initialize in textual order, so this line must come after the arrays it passes
     * to the constructor.
     */
    private static final NewsletterArticleDAO INSTANCE = new NewsletterArticleDAO();
}

/*
 * Saves guide articles through the shared content DAO, mapping title, link text and their Ny
 * variants to four VARCHAR columns. set accepts only MutableGuideArticle content. An article with
 * a unique id is updated, and one without is inserted. Either way the four getter values go in
 * column order, and any other content, null included, is logged and rejected with a
 * RecoverableException.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableGuideArticle;

import org.apache.log4j.Logger;

/**
 * Data acccess object for guide articles.
 */
public class GuideArticleDAO extends CommonContentDAO {

    private static final Logger logger = Logger.getLogger(GuideArticleDAO.class);

    /**
     * Index-aligned with COLUMN_NAMES and the stubs: title, ny_title, link_text, ny_link_text, all
     * bound as VARCHAR.
     */
    private static final int[] PARAMETER_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR };

    /**
     * "LinkText" and "NyLinkText" correspond to the link_text and ny_link_text columns and to
     * getLinkText and getNyLinkText below.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { "Title", "NyTitle", "LinkText",
            "NyLinkText" };

    private static final String[] COLUMN_NAMES = { "title", "ny_title", "link_text",
            "ny_link_text" };

    /**
     * Placed after the arrays because static initialization runs in declaration order and the
     * constructor passes those arrays to the superclass.
     */
    private static final GuideArticleDAO INSTANCE = new GuideArticleDAO();

    /**
     * Returns the singleton instance of this class. Current implementation does not maintain any
     * state so this class is thread safe.
     */
    public static GuideArticleDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Overrides {@link CommonContentDAO.set}
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        // Null fails instanceof, so a null article is logged and rejected like any unsupported
        // type.
        if (isValid(content)) {
            MutableContent updatedContent = null;

            // An existing unique id means the article is already stored and is updated; otherwise
            // it is inserted.
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableGuideArticle) content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableGuideArticle) content));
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
        return (content instanceof MutableGuideArticle) ? true : false;
    }

    /**
     * Values must stay in the same order as COLUMN_NAMES, with title pairs first and link text
     * pairs second.
     */
    private Object[] getParameterValuesForUpdate(MutableGuideArticle article) {
        return new Object[] { article.getTitle(), article.getNyTitle(), article.getLinkText(),
                article.getNyLinkText() };
    }

    private Object[] getParameterValuesForInsert(MutableGuideArticle article) {
        return new Object[] { article.getTitle(), article.getNyTitle(), article.getLinkText(),
                article.getNyLinkText() };
    }

    /**
     * Constructor as it is a singleton.
     */
    private GuideArticleDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableGuideArticle.class);
    }

}

/*
 * Stores newsletter issues, each with a name, ny_name, status and date, through the shared
 * CommonContentDAO logic. set accepts only MutableNewsletterIssue objects and picks update or
 * insert by whether the record has a unique id. The private constructor gives the superclass
 * parallel arrays for four columns, three typed VARCHAR and the last typed DATE. getInstance
 * returns the single instance created when the class loads.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableNewsletterIssue;

import org.apache.log4j.Logger;

public class NewsletterIssueDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(NewsletterIssueDAO.class);

    public static NewsletterIssueDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Null or any other content type fails isValid and ends in a logged RecoverableException.
     * Valid records return whatever the superclass update or insert returns.
     */
    public MutableContent set(MutableContent content) throws RecoverableException {
        if (isValid(content)) {
            MutableContent updatedContent = null;
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableNewsletterIssue)content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableNewsletterIssue)content));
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
        return (content instanceof MutableNewsletterIssue);
    }

    /**
     * The date value sits in the fourth slot, which PARAMETER_TYPES marks as Types.DATE; the first
     * three slots are typed VARCHAR.
     */
    private Object[] getParameterValuesForUpdate(MutableNewsletterIssue value) {
        return new Object[] {
                value.getName(),
                value.getNyName(),
                value.getStatus(),
                value.getDate()
        };
    }


    private Object[] getParameterValuesForInsert(MutableNewsletterIssue value) {
        return new Object[] {
                value.getName(),
                value.getNyName(),
                value.getStatus(),
                value.getDate()
        };
    }


    private NewsletterIssueDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableNewsletterIssue.class);
    }

    /**
     * Only the last entry differs from VARCHAR, matching the date value at that position.
     */
    private static final int PARAMETER_TYPES[] = {
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.VARCHAR,
    	Types.DATE,
    };


    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = {
    	"Name",
    	"NyName",
    	"Status",
    	"Date",
    };

    /**
     * The date column is general_date while its accessor suffix is Date. Fields and columns are
     * paired by position, not by name.
     */
    private static final String COLUMN_NAMES[] = {
        "name",
        "ny_name",
        "status",
        "general_date",
    };

    /**
     * Must follow the arrays, since static initializers run top to bottom.
     */
    private static final NewsletterIssueDAO INSTANCE = new NewsletterIssueDAO();
}

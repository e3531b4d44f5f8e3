/*
 * Stores contact-us content by checking that a MutableContent is a MutableContactUs, building a
 * four-value array from its name, Ny name, title and Ny title, and passing it to the inherited
 * update when the content already has a unique id, or to insert otherwise. The column, type and
 * mutator-stub arrays given to the superclass constructor line up index by index with these value
 * arrays. A single instance is created eagerly and reached through getInstance.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContactUs;
import com.teldelor.pension.content.view.MutableContent;

import org.apache.log4j.Logger;

/**
 * <code>ContactUsDAO</code> is the JDBC concrete implementation of <code>CommonContentDAO</code>.
 *
 */
public class ContactUsDAO extends CommonContentDAO {
    
    private static final Logger logger = Logger.getLogger(ContactUsDAO.class);

    /**
     * Each entry is the JDBC type for the column at the same index in COLUMN_NAMES, so all four
     * columns are VARCHAR; the value arrays built below must keep this same order.
     */
    private static final int[] PARAMETER_TYPES = new int[] {
        Types.VARCHAR,
        Types.VARCHAR,
        Types.VARCHAR,
        Types.VARCHAR
    };

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = new String[] {
        "Name", "NyName", "Title", "NyTitle"
    };

    private static final String[] COLUMN_NAMES = new String[] {
        "name", "ny_name", "title", "ny_title"
    };
    
    private static final ContactUsDAO INSTANCE = new ContactUsDAO();


    public static ContactUsDAO getInstance() {
	    return INSTANCE;
	}

	/**
     * Sets a <code>MutableContactUs</code> corresponding to the passed in <code>MutableContactUs</code>.
     *
     * @param content A non-<code>null</code> <code>MutableContactUs</code>
     * @throws RecoverableException if the <code>MutableContactUs</code> is <code>null</code>,
     * not a valid <code>MutableContactUs</code>, or causes a failure to set in the <code>Database</code>
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        if (isValid(content)) {
            MutableContent updatedContent = null;
            // Content with a unique id is treated as already stored and is updated; content
            // without one is inserted.
            if (content.hasUniqueId()) {
				updatedContent = update(content, getParameterValuesForUpdate((MutableContactUs)content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableContactUs) content));
            }
            return updatedContent;
		} else {
            // Content that is null, or any other MutableContent subtype, fails the instanceof
            // check and ends here. The message is logged before throwing, so the failure is
            // recorded even if the caller recovers.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(this.getClass().getName());
            logger.error(msg.toString());
		    throw new RecoverableException(msg.toString());
		}
    }

    private boolean isValid(MutableContent content) {
        return (content instanceof MutableContactUs);
    }

    private Object[] getParameterValuesForUpdate(MutableContactUs contactUs) {
        return new Object[] {
            contactUs.getName(),
            contactUs.getNyName(),
            contactUs.getTitle(),
            contactUs.getNyTitle(),
        };
    }

    private Object[] getParameterValuesForInsert(MutableContactUs contactUs) {
        return new Object[] {
            contactUs.getName(),
            contactUs.getNyName(),
            contactUs.getTitle(),
            contactUs.getNyTitle(),
        };
    }

    private ContactUsDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableContactUs.class);
    }
}

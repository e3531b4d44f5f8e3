/*
 * Stores disclaimer content, whose own fields are name and ny_name, through CommonContentDAO. The
 * constructor hands the superclass the column names, JDBC types, bean stubs and bean class for
 * those two fields. set accepts only MutableDisclaimer objects: it calls the inherited update when
 * the content already has a unique id and the inherited insert otherwise, and it rejects anything
 * else with a RecoverableException.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableDisclaimer;

import org.apache.log4j.Logger;

/**
 * DisclaimerDAO is a singleton.
 * 
 */
public class DisclaimerDAO extends CommonContentDAO {
    private static final Logger logger = Logger
            .getLogger(DisclaimerDAO.class);

    /**
     * PARAMETER_TYPES, COLUMN_NAMES and the mutator stubs line up by index: name first, then
     * ny_name.
     */
    private static final int[] PARAMETER_TYPES = new int[] { Types.VARCHAR,
            Types.VARCHAR };
    
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = new String[] {
        "Name", "NyName" };

    private static final String[] COLUMN_NAMES = new String[] { "name",
            "ny_name" };

    private static final DisclaimerDAO INSTANCE = new DisclaimerDAO();

    public static DisclaimerDAO getInstance() {
        return DisclaimerDAO.INSTANCE;
    }

    /**
     * A null content fails the instanceof test and takes the error branch, where StringBuffer
     * appends the text null to the message.
     */
    public MutableContent set(MutableContent content)
            throws RecoverableException {

        if (isValid(content)) {
            MutableContent updatedContent = null;

            // hasUniqueId decides between changing a stored row and creating a new one; the
            // superclass result is returned as it is.
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableDisclaimer) content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableDisclaimer) content));
            }
            
            return updatedContent;
        } else {
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(this.getClass().getName());
            
            logger.error(msg.toString());
            
            throw new RecoverableException(msg.toString());
        }
    }
    
    private boolean isValid(MutableContent content) {
        return (content instanceof MutableDisclaimer);
    }
    
    /**
     * The update and insert values are identical and must follow COLUMN_NAMES order.
     */
    private Object[] getParameterValuesForUpdate(MutableDisclaimer body) {
        return new Object[] { body.getName(), body.getNyName() };
    }

    private Object[] getParameterValuesForInsert(MutableDisclaimer body) {
        return new Object[] { body.getName(), body.getNyName() };
    }

    private DisclaimerDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS,
                MutableDisclaimer.class);
    }
}

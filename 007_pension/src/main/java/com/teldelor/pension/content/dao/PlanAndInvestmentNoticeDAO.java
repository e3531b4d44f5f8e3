/*
 * Saves plan and investment notices through CommonContentDAO, using one static instance. The name
 * and title fields, each with an "ny_" counterpart, map by array index to columns, VARCHAR types
 * and bean stubs. set checks that the content is a MutablePlanAndInvestmentNotice. It then calls
 * the inherited update when a unique id exists or insert when none does, and passes a value array
 * in column order.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutablePlanAndInvestmentNotice;

import org.apache.log4j.Logger;

/**
 * Data access object for plan and investment notices.
 */
public class PlanAndInvestmentNoticeDAO extends CommonContentDAO {
    private static final Logger logger = Logger.getLogger(PlanAndInvestmentNoticeDAO.class);

    /**
     * Four VARCHAR types, one per column, in the same order as COLUMN_NAMES.
     */
    private static final int[] PARAMETER_TYPES = new int[] { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = new String[] { "Name", "NyName", "Title", "NyTitle" };

    /**
     * The trailing comma adds no element; the array has four names, matching the four types and
     * stubs.
     */
    private static final String[] COLUMN_NAMES = new String[] { "name", "ny_name", "title", "ny_title", };

    /**
     * Must stay after the arrays, since the constructor reads them during static initialization.
     */
    private static final PlanAndInvestmentNoticeDAO INSTANCE = new PlanAndInvestmentNoticeDAO();

    /**
     * Get singleton instance for this class.
     * 
     * @return PlanAndInvestmentNoticeDAO
     */
    public static PlanAndInvestmentNoticeDAO getInstance() {
        return INSTANCE;
    }

    /**
     * @see CommonContentDAO#set
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        // Null or any other content type fails here and is logged and rethrown as
        // RecoverableException instead of failing a cast.
        if (isValid(content)) {
            MutableContent updatedContent = null;

            // Stored notices, recognized by a unique id, are updated; new ones are inserted.
            if (content.hasUniqueId()) {
                updatedContent = update(content,
                        getParameterValuesForUpdate((MutablePlanAndInvestmentNotice) content));
            } else {
                updatedContent = insert(content,
                        getParameterValuesForInsert((MutablePlanAndInvestmentNotice) content));
            }
            return updatedContent;
        }

        // The message names both the rejected content and this DAO class.
        StringBuffer msg = new StringBuffer("Failed to set - content[\n");
        msg.append(content);
        msg.append("\n] is not supported by ");
        msg.append(this.getClass().getName());
        logger.error(msg.toString());
        throw new RecoverableException(msg.toString());
    }

    private boolean isValid(MutableContent content) {
        return (content instanceof MutablePlanAndInvestmentNotice);
    }

    /**
     * Order: getName to "name", getNyName to "ny_name", getTitle to "title", getNyTitle to
     * "ny_title"; reordering would write values into the wrong columns.
     */
    private Object[] getParameterValuesForUpdate(MutablePlanAndInvestmentNotice pi) {
        // order of values must be consist with table column sequence.
        return new Object[] { pi.getName(), pi.getNyName(), pi.getTitle(), pi.getNyTitle() };
    }

    /**
     * Identical to the update builder, so both must change together.
     */
    private Object[] getParameterValuesForInsert(MutablePlanAndInvestmentNotice pi) {
        // order of values must be consist with table column sequence.
        return new Object[] { pi.getName(), pi.getNyName(), pi.getTitle(), pi.getNyTitle() };
    }

    //
    // private constructor
    //
    private PlanAndInvestmentNoticeDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutablePlanAndInvestmentNotice.class);
    }

}

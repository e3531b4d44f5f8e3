/*
 * Saves risk tolerances through CommonContentDAO, using one static instance. The four text fields
 * map to columns by index through the parallel arrays given to the constructor. The bean's short
 * description is stored in the "description" columns. set accepts only MutableRiskTolerance
 * content and chooses update or insert by whether a unique id is present. Both paths pass the same
 * value order.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableRiskTolerance;

import org.apache.log4j.Logger;

/**
 * Data access object for risk tolerances.
 */
public class RiskToleranceDAO extends CommonContentDAO {
    private static final Logger logger = Logger.getLogger(RiskToleranceDAO.class);

    /**
     * Four VARCHAR types, positionally matched to the four column names.
     */
    private static final int[] PARAMETER_TYPES = new int[] { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };

    /**
     * The bean names differ from the columns here: "ShortDescription" pairs with "description" and
     * "NyShortDescription" with "ny_description" purely by position.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = new String[] { "Name", "NyName", "ShortDescription",
            "NyShortDescription" };

    /**
     * The trailing comma is legal and adds no element, so there are still four names.
     */
    private static final String[] COLUMN_NAMES = new String[] { "name", "ny_name", "description", "ny_description", };

    /**
     * Stays after the arrays so the constructor sees them initialized.
     */
    private static final RiskToleranceDAO INSTANCE = new RiskToleranceDAO();

    /**
     * Get singleton instance for this class.
     * 
     * @return RiskToleranceDAO
     */
    public static RiskToleranceDAO getInstance() {
        return INSTANCE;
    }

    /**
     * @see CommonContentDAO#set
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        // Guards the casts below; null and other content types end in a logged
        // RecoverableException.
        if (isValid(content)) {
            MutableContent updatedContent = null;

            // A unique id means the tolerance is updated; without one it is inserted.
            if (content.hasUniqueId()) {
                updatedContent = update(content,
                        getParameterValuesForUpdate((MutableRiskTolerance) content));
            } else {
                updatedContent = insert(content,
                        getParameterValuesForInsert((MutableRiskTolerance) content));
            }
            return updatedContent;
        }

        // StringBuffer turns a null content into "null", so the message is built either way.
        StringBuffer msg = new StringBuffer("Failed to set - content[\n");
        msg.append(content);
        msg.append("\n] is not supported by ");
        msg.append(this.getClass().getName());
        logger.error(msg.toString());
        throw new RecoverableException(msg.toString());
    }

    private boolean isValid(MutableContent content) {
        return (content instanceof MutableRiskTolerance);
    }

    /**
     * Index 2 getShortDescription fills "description" and index 3 getNyShortDescription fills
     * "ny_description", after the two name values.
     */
    private Object[] getParameterValuesForUpdate(MutableRiskTolerance riskTolerance) {
        // order of values must be consist with table column sequence.
        return new Object[] { riskTolerance.getName(), riskTolerance.getNyName(),
                riskTolerance.getShortDescription(), riskTolerance.getNyShortDescription() };
    }

    /**
     * Identical to the update builder; keep both in step with the constructor arrays.
     */
    private Object[] getParameterValuesForInsert(MutableRiskTolerance riskTolerance) {
        // order of values must be consist with table column sequence.
        return new Object[] { riskTolerance.getName(), riskTolerance.getNyName(),
                riskTolerance.getShortDescription(), riskTolerance.getNyShortDescription() };
    }

    //
    // private constructor
    //
    private RiskToleranceDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableRiskTolerance.class);
    }

}

/*
 * Saves plan highlights sections through CommonContentDAO. Unlike the name-based types, the mapped
 * fields here are a title and a description, each with an "ny_" counterpart. The single instance
 * registers parallel column, type and stub arrays with the base class. set uses them by position:
 * it validates the content type, then updates when the section has a unique id or inserts
 * otherwise.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutablePlanHighlightsSection;

import org.apache.log4j.Logger;

/**
 * Data access object for plan highlights sections.
 */
public class PlanHighlightsSectionDAO extends CommonContentDAO {

    private static final Logger logger = Logger.getLogger(PlanHighlightsSectionDAO.class);

    /**
     * All VARCHAR; the count of four must match COLUMN_NAMES, VALUE_OBJECT_MUTATOR_STUBS and the
     * value arrays.
     */
    private static final int[] PARAMETER_TYPES = new int[] { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR };

    /**
     * Stub i names the bean property stored in COLUMN_NAMES[i], so "Description" pairs with
     * "description" and "NyTitle" with "ny_title".
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = new String[] { 
        "Title",
        "NyTitle",
        "Description",
        "NyDescription"};

    private static final String[] COLUMN_NAMES = new String[] { 
        "title",
        "ny_title",
        "description",
        "ny_description" };

    /**
     * Declared last among the statics so the arrays exist when the private constructor runs.
     */
    private static final PlanHighlightsSectionDAO INSTANCE = new PlanHighlightsSectionDAO();

    /**
     * Get singleton instance for this class.
     * 
     * @return PlanHighlightsSectionDAO
     */
    public static PlanHighlightsSectionDAO getInstance() {
        return INSTANCE;
    }

    /**
     * @see CommonContentDAO#set
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        // Type check first so the casts below cannot throw; null content goes to the error path.
        if (isValid(content)) {
            MutableContent updatedContent = null;

            // With a unique id the section is updated, otherwise inserted, and the inherited
            // method's result is returned.
            if (content.hasUniqueId()) {
                updatedContent = update(content,
                        getParameterValuesForUpdate((MutablePlanHighlightsSection) content));
            } else {
                updatedContent = insert(content,
                        getParameterValuesForInsert((MutablePlanHighlightsSection) content));
            }
            return updatedContent;
        }

        // Builds one message used for both the log entry and the exception.
        StringBuffer msg = new StringBuffer("Failed to set - content[\n");
        msg.append(content);
        msg.append("\n] is not supported by ");
        msg.append(this.getClass().getName());
        logger.error(msg.toString());
        throw new RecoverableException(msg.toString());
    }

    private boolean isValid(MutableContent content) {
        return (content instanceof MutablePlanHighlightsSection);
    }

    /**
     * Values follow the table order title, ny_title, description, ny_description; getNyTitle at
     * index 1 lands in "ny_title".
     */
    private Object[] getParameterValuesForUpdate(MutablePlanHighlightsSection phs) {
        // order of values must be consist with table column sequence.
        return new Object[] { 
                phs.getTitle(),
                phs.getNyTitle(),
                phs.getDescription(),
                phs.getNyDescription()
        };
    }

    /**
     * Builds the same four values as the update builder.
     */
    private Object[] getParameterValuesForInsert(MutablePlanHighlightsSection phs) {
    	// order of values must be consist with table column sequence.
        return new Object[] { 
                phs.getTitle(),
                phs.getNyTitle(),
                phs.getDescription(),
                phs.getNyDescription()
        };
    }

    //
    // private constructor
    //
    private PlanHighlightsSectionDAO() {
        // Registers the arrays and the section's bean class with the base class.
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutablePlanHighlightsSection.class);
    }

}

/*
 * Loads every row of the retirement_lifestyle table into RetirementLifestyle beans and returns
 * them in a map keyed by lifestyle code. The query has no placeholders, so the handler gets an
 * empty type array and select gets an empty argument array.
 */
package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.party.valueobject.RetirementLifestyle;

import java.util.HashMap;

public class RetirementLifestyleDAO extends BaseDatabaseDAO {
    
    private static final String SCHEMA_NAME = "EZK100";
    
    private static final String SQL_LIFESTYLE_QUERY =
        "select lifestyle_code, lifestyle_description, retirement_annual_income_amt, " +
        "preretire_income_low_amt, preretire_income_high_amt, content_id " +
        "from " + SCHEMA_NAME + ".retirement_lifestyle";

    /**
     * These are the bean property names, listed in the same order as the six selected columns.
     */
    private static final String[] METHOD_NAMES = { 
        "lifestyleCode",
        "lifestyleDescription",
        "retirementAnnualIncomeAmt",
        "preretireIncomeLowAmt",
        "preretireIncomeHighAmt",
        "contentId" };

    /**
     * Returns all retirement lifestyles keyed by lifestyle code.
     */
    public HashMap getRetirementLifestyles() throws DAOException {
        SelectBeanArrayQueryHandler handler = 
            new SelectBeanArrayQueryHandler("jdbc/customerService",
                                            SQL_LIFESTYLE_QUERY, new int[]{},   
                                            RetirementLifestyle.class, METHOD_NAMES);
    
        RetirementLifestyle[] lifestyles = 
            (RetirementLifestyle[])handler.select(new Object[]{});
        
        // The map is a raw HashMap from lifestyle code to bean. If two rows share a code the later
        // row replaces the earlier one, and an empty table yields an empty map.
        HashMap hashMap = new HashMap();
        for (int i = 0; i < lifestyles.length; i++) {
            hashMap.put(lifestyles[i].getLifestyleCode(), lifestyles[i]);
        }
        
        return hashMap;
    }
}

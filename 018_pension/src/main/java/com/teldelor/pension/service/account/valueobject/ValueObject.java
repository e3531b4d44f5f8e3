package com.teldelor.pension.service.account.valueobject;

import java.io.Serializable;

/**
 * ValueObject.java is a marker interface for all value objects.  It serves a purpose 
 * to verify all such objects implement the Serializable interface, as well as for other logical
 * groups.
 */
public interface ValueObject extends Serializable {
    // the number of risk categories: Lifecycle, Aggressive, Growth, Balanced, Moderate,
    // Conservative and Personal Brokerage Account.
    int NUMBER_OF_RISK_CATEGORIES = 7; 

    /**
     * Indexes 0 through 6 into arrays sized NUMBER_OF_RISK_CATEGORIES; a new category needs the
     * count raised to match.
     */
    int LIFECYCLE_INDEX = 0;
    
    int AGGRESSIVE_INDEX = 1;
    
    int GROWTH_INDEX = 2;
    
    int BALANCED_INDEX = 3;
    
    int MODERATE_INDEX = 4;
    
    int CONSERVATIVE_INDEX = 5;
    
    int PERSONAL_BROKERAGE_ACCOUNT_INDEX = 6;
    
    /**
     * Interface fields are implicitly public static final, so every value object sees this code.
     */
    String UNVESTED_MONEY_TYPE_CODE = "UM";
}

/*
 * Names the kinds of run date a cache refresh can use; its single constant carries the same text
 * as its name.
 */
package com.teldelor.pension.myplan.cacherefresh;

public enum MyPlanParticipantCacheRefreshRunDateType {
	GA_CS_RUNDATE ("GA_CS_RUNDATE");

    private final String runDateDescription;

    private MyPlanParticipantCacheRefreshRunDateType(String runDateDescription){
        this.runDateDescription = runDateDescription;
    }

    public String getRunDateDescription(){
        return runDateDescription;
    }
}

/*
 * Enumerates the three outcomes of a MyPlan participant cache refresh, each paired with a fixed
 * readable description that callers can log or show.
 */
package com.teldelor.pension.myplan.cacherefresh;

public enum MyPlanParticipantCacheRefreshMessage {
	MYPLAN_CACHE_REFRESH_NOT_ENABLED ("MyPlan Cache Refresh is not enabled."),
	MYPLAN_CACHE_REFRESH_SUCCESS ("MyPlan Cache is refreshed successfully."),
    MYPLAN_CACHE_REFRESH_ERROR ("Error in refreshing MyPlan Cache.");

    private final String messageDescription;

    private MyPlanParticipantCacheRefreshMessage(String messageDescription){
        this.messageDescription = messageDescription;
    }

    public String getMessageDescription(){
        return messageDescription;
    }
}

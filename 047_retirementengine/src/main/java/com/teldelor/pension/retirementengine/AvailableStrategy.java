package com.teldelor.pension.retirementengine;

/**
 * AvailableStrategy represents a mode supported by the
 * Retirement Engine and whether it is available. 
 */
public class AvailableStrategy {

    private String strategyName = null;
    private boolean available = false; 
    
    /**
     * Construct default values.
     * 
     * @param strategyName
     * @param available
     */
    public AvailableStrategy(String strategyName, boolean available) {
        // Both values are fixed when the object is built and there are no setters, so an instance
        // never changes.
        this.strategyName = strategyName;
        this.available = available;
    }   

    /**
     * @return Returns the strategyName.
     */
    public String getStrategyName() {
        return strategyName;
    }

    /**
     * @return Returns the available.
     */
    public boolean isAvailable() {
        return available;
    }

}

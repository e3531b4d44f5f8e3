package com.teldelor.pension.service.template.util;

import java.util.Stack;

/**
 * 
 * This class evaluates merge conditions known as if conditions.
 * The dataModel contains the dictionary lookup table used to evaluate
 * the conditions.
 * If a condition is evaluated as false, the enclosed block is not included.
 *  
 */
public class MergeRuntime {
    
    // The stack contains the results of the if conditions and determines whether
    // the block is used in the merge.
    private Stack<Boolean> conditionStack = new Stack<Boolean>();
        
    // Carries the current state of whether the current merged field will be rendered
    private boolean currentInclusionIndicator;
    
    // Data model and dictionary used to evaluate the conditions.
    private DataModel dataModel;
    
    /**
     * Constructor
     * @param dataModel - the data to evaluate the merge fields with
     */
    public MergeRuntime(DataModel dataModel) {
        
        // Runs before dataModel is set; it reads only the still-empty stack, so inclusion starts
        // true.
        updateCurrentInclusionIndicator();
            
        this.dataModel = dataModel;
    }

    public boolean isCurrentInclusionIndicator() {
        return this.currentInclusionIndicator;
    }

    // Inclusion is if we are not nested in an if or not nested in a false if
    private void updateCurrentInclusionIndicator() {
        this.currentInclusionIndicator = true;
        if (this.conditionStack.isEmpty())
            this.currentInclusionIndicator = true;
        else
            this.currentInclusionIndicator = this.conditionStack.peek().booleanValue();
    }
    
    public DataModel getDataModel() {
        return this.dataModel;
    }
    
    /*
     * Handles an if condition. Inside an excluded block the condition
     * is not evaluated and is treated as false.
     */
    public void startCondition(String originalCondition) {

        boolean accept = false;
        // Only the top of the stack is checked: because excluded blocks push false, every level
        // nested below an excluded one stays excluded until its endCondition.
        if (this.conditionStack.isEmpty() || this.conditionStack.peek().booleanValue()) {
            // The data model always receives the condition in lowercase.
            String condition = originalCondition.toLowerCase();
            accept = this.dataModel.evaluate(condition);
        }
        this.conditionStack.push(accept);
        updateCurrentInclusionIndicator(); 
    }   

    public void endCondition() {
            // Each call must match an earlier startCondition; with an empty stack Stack.pop throws
            // EmptyStackException.
            this.conditionStack.pop();
            updateCurrentInclusionIndicator();
    }
    

}

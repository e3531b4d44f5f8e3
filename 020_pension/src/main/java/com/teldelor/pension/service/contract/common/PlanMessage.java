package com.teldelor.pension.service.contract.common;

import com.teldelor.pension.common.Message;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Message subclass used for plan contract errors.
 * 
 * 
 */
public class PlanMessage extends Message {
    private static final long serialVersionUID = 1L;
    /**
     * Can be changed after construction through the setter.
     */
    private PlanMessageType planMessageType;

    /**
     * Constructor for PlanMessage.
     * @param planMessageType
     */
    public PlanMessage(PlanMessageType planMessageType) {
        this.planMessageType = planMessageType;
        // Parameters start as an empty list rather than being left unset.
        setParameters(new ArrayList<String>(0));
    }

    /**
     * Constructor for PlanMessage.
     * @param planMessageType
     * @param propertyNames Collection of property names.
     */
    public PlanMessage(PlanMessageType planMessageType, Collection<String> propertyNames) {
        this.planMessageType = planMessageType;
        setPropertyNames(propertyNames);
        setParameters(new ArrayList<String>(0));
    }

    /**
     * Constructor for PlanMessage.
     * @param planMessageType
     * @param propertyName Single property name.
     */
    public PlanMessage(PlanMessageType planMessageType, String propertyName) {
        this.planMessageType = planMessageType;
        // A single name is wrapped in a one-element list. A null name gives a list holding null.
        Collection<String> names = new ArrayList<String>(1);
        names.add(propertyName);
        setPropertyNames(names);
        setParameters(new ArrayList<String>(0));
    }

    /**
     * Constructor for PlanMessage.
     * @param planMessageType
     * @param propertyName Single property name.
     * @param parameters The message parameters.
     */
    public PlanMessage(PlanMessageType planMessageType, String propertyName, Collection parameters) {
        this.planMessageType = planMessageType;
        Collection<String> names = new ArrayList<String>(1);
        names.add(propertyName);
        setPropertyNames(names);
        // Parameters are stored as given. Unlike the constructors without parameters, no empty
        // list is substituted for null.
        setParameters(parameters);
    }

    /**
     * Constructor for PlanMessage.
     * @param planMessageType
     * @param propertyNames Collection of property names.
     * @param parameters The message parameters.
     */
    public PlanMessage(PlanMessageType planMessageType, Collection<String> propertyNames, Collection parameters) {
        this.planMessageType = planMessageType;
        // The given collection is handed to the setter directly, not copied here.
        setPropertyNames(propertyNames);
        setParameters(parameters);
    }

    /**
     * @return Returns the planMessageType.
     */
    public PlanMessageType getPlanMessageType() {
        return planMessageType;
    }

    /**
     * @param planMessageType The planMessageType to set.
     */
    public void setPlanMessageType(PlanMessageType planMessageType) {
        this.planMessageType = planMessageType;
    }
}

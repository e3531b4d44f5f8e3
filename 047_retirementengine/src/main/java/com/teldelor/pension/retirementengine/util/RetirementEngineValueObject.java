package com.teldelor.pension.retirementengine.util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Carries the input to and the output from the retirement engine service as
 * named parameters, e.g. "CALCULATOR_INPUT" (a CalculatorInput) in the
 * request and "CALCULATOR_OUTPUT" in the result. The parameter values must be
 * serializable, since the object is passed to the remote service.
 */
public class RetirementEngineValueObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<String, Object> parameters = new HashMap<String, Object>();

    /**
     * Stores the value under the name, replacing any value stored before.
     */
    public void setParameter(String name, Object value) {
        parameters.put(name, value);
    }

    /**
     * @return the value stored under the name, or null when there is none.
     */
    public Object getParameter(String name) {
        return parameters.get(name);
    }

    /**
     * This toString method is used for logging purpose.
     */
    public String toString() {
        return "RetirementEngineValueObject:->" + parameters;
    }
}

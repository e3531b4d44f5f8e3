package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This is an unmodifiable map that will wholly contain all administrative expenses for a contract.
 */
public interface AdministrativeExpenseParameterMap extends Serializable {
    /**
     * The generic signature of put ties each value to its key's type, which is why the cast in
     * get() succeeds.
     */
    public static class Builder implements Serializable {
        private final HashMap<AdministrativeExpenseParameter<?>, Object> innerMap = new HashMap<AdministrativeExpenseParameter<?>, Object>();

        public <T> void put(AdministrativeExpenseParameter<T> key, T value) {
            // Putting the same key again replaces the earlier value.
            innerMap.put(key, value);
        }

        public AdministrativeExpenseParameterMap build() {
            // The built map reads this builder's innerMap rather than a copy, so call build() only
            // after every put.
            return new AdministrativeExpenseParameterMap() {
                private static final long serialVersionUID = 1L;

                @Override
                public <T> T get(AdministrativeExpenseParameter<T> key) {
                    // A key that was never put returns null, because Class.cast(null) returns
                    // null.
                    return key.getValueClass().cast(innerMap.get(key));
                }
            };
        }
    }

    /**
     * Used to retrieve a value from the map.
     * 
     * <pre>
     * {@code AdministrativeExpenseParameterMap someMap;
     *
     * BigDecimal marketValueEquilizer = someMap.get(AdministrativeExpenseParameter.Charge.MARKET_VALUE_EQUALIZER);}
     * </pre>
     */
    public <T> T get(AdministrativeExpenseParameter<T> key);
}

/*
 * Typed keys for AdministrativeExpenseParameterMap. Each enum constant is a key whose value type
 * is fixed by V. getValueClass hands the map the Class used to cast a stored Object back to V, so
 * a get returns the right type without an unchecked cast at the caller.
 */
package com.teldelor.pension.service.fee.valueobject;

import com.teldelor.pension.service.fee.util.Constants;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.math.BigDecimal;

public interface AdministrativeExpenseParameter<V> extends Serializable {
    /**
     * Every Charge key maps to a BigDecimal amount or rate.
     */
    public enum Charge implements AdministrativeExpenseParameter<BigDecimal> {
        BLENDED_ASSET_CHARGE, MONTHLY_PARTICIPANT_FEE, ANNUALIZED_PARTICIPANT_FEE, MARKET_VALUE_EQUALIZER,
        CONDITIONAL_RECORDKEEPING_FEE,
        FLAT_ASSET_CHARGE_ADJUSTMENT,
        LEGACY_ADJUSTMENTS,
        CONTRACT_LEVEL_DETAILED_STATEMENT_FEE,
        DISCONTINUANCE_FEE, DEPOSIT_BASED_SERC, DEPOSIT_BASED_2ND_YEAR_AND_RECURRING, ASSET_BASED_SERC, ASSET_BASED_2ND_YEAR_AND_RECURRING, 
        ASSET_BASED_ALL_YEARS,
        MONTHLY_TPA_PARTICIPANT_FEE,
        ANNUALIZED_TPA_ASSET_BASED_FEE,
        ANNUALIZED_TPA_FEE,
        ANNUALIZED_RIA_FEE, CREDITS_TO_PARTICIPANT, ANNUALIZED_TRUSTEE_FEE;

        public Object readResolve() throws ObjectStreamException {
            return valueOf(name());
        }

        @Override
        public Class<BigDecimal> getValueClass() {
            return BigDecimal.class;
        }
    }

    /**
     * Single key whose value is a Constants.StatementType.
     */
    public enum StatementType implements AdministrativeExpenseParameter<Constants.StatementType> {
        CONTRACT_STATEMENT_TYPE;

        public Object readResolve() throws ObjectStreamException {
            return valueOf(name());
        }

        @Override
        public Class<Constants.StatementType> getValueClass() {
            return Constants.StatementType.class;
        }
    }

    /**
     * Three keys, each mapping to a Constants.PaymentTypes value.
     */
    public enum RecoveryMethod implements AdministrativeExpenseParameter<Constants.PaymentTypes> {
        ASSET_CHARGES_RECOVERY_METHOD, OTHER_CHARGES_RECOVERY_METHOD, DETAILED_PARTICIPANT_STATEMENT_RECOVERY_METHOD;

        @Override
        public Class<Constants.PaymentTypes> getValueClass() {
            return Constants.PaymentTypes.class;
        }
        public Object readResolve() throws ObjectStreamException {
            return valueOf(name());
        }
    }

    /**
     * Must return the class of V. If a value of another type was stored under the key, Class.cast
     * throws ClassCastException when the map reads it.
     */
    public Class<V> getValueClass();
}

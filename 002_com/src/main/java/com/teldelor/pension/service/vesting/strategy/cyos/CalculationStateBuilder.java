/*
 * Collects one employee's calculation state: a history of input values per coded parameter, two
 * error sets and an effective date, all held in a CalculationStateImpl that releaseObject hands
 * out. Callers must call instantiateObject first, because every getter and adder dereferences that
 * state and fails with NullPointerException before it and after release. Unresolved values sit in
 * a separate map keyed by parameter code until addCalculatedParameter moves them into the input
 * history. A usage tracker, switched between calculation phases, stamps getter and setter usage
 * levels onto inputs as they are read or written.
 */
package com.teldelor.pension.service.vesting.strategy.cyos;

import com.teldelor.pension.service.vesting.VestingInputDescription;
import com.teldelor.pension.service.vesting.transfer.VestingInputMapBuilder;
import com.teldelor.pension.service.vesting.util.VestingMessageType;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CalculationStateBuilder {

    /**
     * While on, reads through getLastInput and UsageTrackingIterator raise an input's calculation
     * usage to getterUsage when that is higher. Writes through addCalculatedParameter apply
     * setterUsage whether or not the tracker is on.
     */
    private boolean isUsageTrackerOn = false;
    private int getterUsage;
    private int setterUsage;

    private CalculationStateImpl state;
    /**
     * Unresolved values keyed by Integer parameter code; an entry is dropped when the same code is
     * recorded with addCalculatedParameter.
     */
    private HashMap intermediateState;
    /**
     * Kept on the builder rather than in the released state, so resetInstance clears it and
     * CalculationState does not expose it.
     */
    private Date calculationEndDate;

    CalculationStateBuilder() {
        resetInstance();
    }

    /* Creates a fresh state object and allows the invocation of the addX commands. */
    void instantiateObject() {
        // Also clears usage tracking, so setUsageTrackerOn has to be called after this, not
        // before.
        resetInstance();

        state = new CalculationStateImpl();
        intermediateState = new HashMap();
    }

    CalculationState releaseObject() {
        if (state == null) {
            throw new IllegalStateException("Must attach object before release can be invoked");
        }
        CalculationState object = state;
        // The builder drops its reference here, so a second release throws IllegalStateException
        // and later adds fail until instantiateObject is called again.
        resetInstance();
        return object;
    }

    private void resetInstance() {
        isUsageTrackerOn = false;
        getterUsage = 0;
        setterUsage = 0;
        state = null;
        intermediateState = null;
        calculationEndDate = null;
    }

    void setUsageTrackerOn(int getterUsage, int setterUsage) {
        this.isUsageTrackerOn = true;
        this.getterUsage = getterUsage;
        this.setterUsage = setterUsage;
    }

    void setUsageTrackerOff() {
        this.isUsageTrackerOn = false;
    }

    /**
     * The larger number wins. With getterUsage 2 and a stored usage of 3 nothing changes; with a
     * stored usage of 1 it is raised to 2.
     */
    boolean isUsageHigherPriority(int usage1, int usage2) {
        return usage1 > usage2;
    }

    Date getEffectiveDate() {
        return state.effectiveDate;
    }

    Date getCalculationEndDate() {
        return calculationEndDate;
    }

    /**
     * Returns history entries for the parameter starting at the first one whose effective date is
     * strictly after excludedStartDate, then every later entry in history order with no further
     * date checks. Example: with effective dates in order A < B < C, excludedStartDate B gives an
     * iterator over C only, and excludedStartDate C gives the empty iterator below.
     */
    Iterator iterator(int parameterName, Date excludedStartDate) {
        Iterator it = null;

        int historyLength = state.inputBuilder.getInput(parameterName);
        if (historyLength > 0) {
            for (int i = 0; i < historyLength; i++) {
                VestingInputDescription input = state.inputBuilder.getInputHistory(i);
                if (excludedStartDate.before(input.getEffectiveDate())) {
                    it = new UsageTrackingIterator(state.inputBuilder, parameterName, i);
                    break;
                }
            }
        }
        // An empty iterator is returned when the parameter has no history or no entry falls after
        // the date, so callers can loop without a null check.
        if (it == null) {
            it = new Iterator() {
                public boolean hasNext() {
                    return false;
                }

                public Object next() {
                    return null;
                }

                public void remove() {
                    throw new UnsupportedOperationException();
                }

            };
        }
        return it;
    }


    EmployeeCalculationParameter getLastInput(int parameterName, Date inclusiveEndDate) {

        EmployeeCalculationParameter parm = null;

        // Date-bounded lookup. The wrapper built below reads through to this description on each
        // call rather than holding its own values.
        VestingInputDescription input = state.inputBuilder.getLastInput(parameterName,
                inclusiveEndDate);

        // Usage is only raised here, never lowered, and only while the tracker is on.
        if (input != null && isUsageTrackerOn
                && isUsageHigherPriority(getterUsage, input.getCalculationUsage())) {
            state.inputBuilder.setCalculationUsage(getterUsage);
        }

        if (input != null) {
            parm = new EvpVidWrapper(input);
        }

        return parm;
    }

    boolean containsError(VestingMessageType error){
        return state.percentageErrorSet.contains(error);
    }

    boolean containsError(){
        return !state.percentageErrorSet.isEmpty();
    }

    /**
     * Unboxing throws NullPointerException if the code was never added or was already moved out by
     * addCalculatedParameter. It throws ClassCastException if a Boolean was stored under the code.
     */
    int getIntUnresolvedParameter(int parameterName) {
        return ((Integer) intermediateState.get(new Integer(parameterName))).intValue();
    }

    boolean getBooleanUnresolvedParameter(int parameterName) {
        return ((Boolean) intermediateState.get(new Integer(parameterName))).booleanValue();
    }

    void setEffectiveDate(Date effectiveDate) {
        state.effectiveDate = effectiveDate;
    }

    void setCalculationEndDate(Date endDate) {
        calculationEndDate = endDate;
    }

    void addPercentageError(VestingMessageType error) {
        state.percentageErrorSet.add(error);
    }

    void addCalculationError(VestingMessageType error) {
        state.calculationErrorSet.add(error);
    }

    void setRawInputs(Map vestingInputMap) {
        state.inputBuilder.attachObject(vestingInputMap);
    }

    /* Records a calculated value and drops its unresolved counterpart */
    void addCalculatedParameter(int parameterName, Object parameterValue, Date effectiveDate) {
        // After this removal, getIntUnresolvedParameter and getBooleanUnresolvedParameter can no
        // longer be used for this code.
        intermediateState.remove(new Integer(parameterName));
        state.inputBuilder.addCalculatedInput(parameterName, parameterValue, effectiveDate);
        // setterUsage is applied unconditionally, even when the tracker is off.
        state.inputBuilder.setCalculationUsage(setterUsage);
    }

    void addUnresolvedParameter(int parameterName, Object parameterValue) {
        intermediateState.put(new Integer(parameterName), parameterValue);
    }

    /**
     * It is not thread safe.
     */
    private class UsageTrackingIterator implements Iterator {
        private final VestingInputMapBuilder inputBuilder;
        private final int parameterName;
        private int historyLength;
        private int index;

        private UsageTrackingIterator(VestingInputMapBuilder inputBuilder, int parameterName,
                int startIndex) {
            this.inputBuilder = inputBuilder;
            this.parameterName = parameterName;
            historyLength = inputBuilder.getInput(parameterName);
            index = startIndex;
        }

        /**
         * Compares against the length read at construction or at the last next call, so entries
         * added after that are seen only after another next.
         */
        public boolean hasNext() {
            return index < historyLength;
        }

        public Object next() {
            // Refreshes historyLength from getInput on each call before reading the entry at
            // index.
            historyLength = inputBuilder.getInput(parameterName);

            VestingInputDescription parmHistoryItem = inputBuilder.getInputHistory(index);
            if (isUsageTrackerOn
                    && isUsageHigherPriority(getterUsage, parmHistoryItem.getCalculationUsage())) {
                inputBuilder.setCalculationUsage(getterUsage);
            }

            index++;
            return new EvpVidWrapper(parmHistoryItem);
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * The state handed to callers; percentageErrorSet and calculationErrorSet are returned as the
     * live sets, not copies.
     */
    private static class CalculationStateImpl implements CalculationState {
        private Date effectiveDate;
        private final VestingInputMapBuilder inputBuilder;
        private final HashSet percentageErrorSet;
        private final HashSet calculationErrorSet;

        private CalculationStateImpl() {
            inputBuilder = new VestingInputMapBuilder();
            percentageErrorSet = new HashSet();
            calculationErrorSet = new HashSet();
        }

        public Date getEffectiveDate() {
            return effectiveDate;
        }

        public Set getPercentageErrors() {
            return percentageErrorSet;
        }

        public Set getCalculationErrors() {
            return calculationErrorSet;
        }

        /**
         * Unlike the builder's getLastInput, this takes the last entry in history order with no
         * date limit and leaves usage untouched.
         */
        public EmployeeCalculationParameter getLastInput(int parameterName) {
            EmployeeCalculationParameter parm = null;

            int historyLength = inputBuilder.getInput(parameterName);
            if (historyLength > 0) {
                VestingInputDescription delegate = inputBuilder
                        .getInputHistory(historyLength - 1);
                if (delegate != null) {
                    parm = new EvpVidWrapper(delegate);
                }
            }

            return parm;
        }
    }

    // Exposes a VestingInputDescription as an EmployeeCalculationParameter
    private static class EvpVidWrapper implements EmployeeCalculationParameter {

        private final VestingInputDescription delegate;

        private EvpVidWrapper(VestingInputDescription delegate) {
            this.delegate = delegate;
        }

        public int getName() {
            return delegate.getParameterName();
        }

        public Integer getValueAsInteger() {
            return delegate.getIntegerValue();
        }

        public String getValueAsString() {
            return delegate.getStringValue();
        }

        public Date getValueAsDate() {
            return delegate.getDateValue();
        }

        public Boolean getValueAsBoolean() {
            return delegate.getBooleanValue();
        }

        public Date getEffectiveDate() {
            return delegate.getEffectiveDate();
        }

        public int getUsage() {
            return delegate.getCalculationUsage();
        }
    }

    /**
     * Only accepts the implementation this builder creates; any other CalculationState throws
     * IllegalArgumentException. It returns whatever the state's input map builder releases.
     */
    public static Map createRetrievalDetailsInputMap(CalculationState state) {
        if (!(state instanceof CalculationStateImpl)) {
            throw new IllegalArgumentException(
                "Not an accepted implementation of CalculationState");
        }

        CalculationStateImpl myState = (CalculationStateImpl) state;
        return myState.inputBuilder.releaseObject();
    }

}

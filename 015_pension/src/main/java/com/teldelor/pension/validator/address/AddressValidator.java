package com.teldelor.pension.validator.address;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;
import com.teldelor.pension.validator.ValidationError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

/**
 * This class provides server based validation for Address Information.
 */

public class AddressValidator {

    // A value that means no option is selected in a list
    private static final String NO_SELECTION = "-1";

    // _________________________________ //
    //  Static fields
    // _________________________________ //
    // Constant for USA
    private static final String USA = "USA";


    /**
     * Both lists are built once, when the class is first loaded. If the environment service
     * throws, each list keeps only the entries added before the failure, and it stays that way for
     * the life of the class.
     */
    private static ArrayList<LabelValueBean> states = loadStates();
    private static ArrayList<LabelValueBean> countries = loadCountries();

    // Validation error key constants
    public static int ADDRESS_INVALID_LINE_1 = 2272;
    public static int ADDRESS_INVALID_CITY = 2273;
    public static int ADDRESS_INVALID_STATE_CODE = 2274;
    public static int ADDRESS_INVALID_ZIP_CODE = 2276;
    public static int ADDRESS_COUNTRY_CHANGED_TO_USA_WARNING = 2362;
    public static int ADDRESS_INVALID_ZIP_CODE_STATE_RELATION = 2382;




    /**
     * Only static members, so the class is never instantiated.
     */
    private AddressValidator() {
    }

    /**
     * Validates the given address and records the fields with errors in it.
     *
     * @param editAddressVO
     * @param isValidateForUpdate
     * @return the validation errors found
     */
    public static Collection<ValidationError> validate(
            EditAddressVO editAddressVO, boolean isValidateForUpdate) {
        Collection<ValidationError> validationErrors = new ArrayList<ValidationError>();

        // Holds field names rather than messages. A name already in here makes the later checks
        // skip that field, so they don't stack a second error on it.
        Collection<String> fieldsWithErrors = new ArrayList<String>();

        // #1 - Line 1
        if ((editAddressVO.getAddressLine1() == null)
                || (editAddressVO.getAddressLine1().trim().length() == 0)) {
            validationErrors.add(new ValidationError("addressLine1",
                    ADDRESS_INVALID_LINE_1));
            fieldsWithErrors.add("addressLine1");
        }

        // #2 City
        if ((editAddressVO.getCity() == null)
                || (editAddressVO.getCity().trim().length() == 0)) {
            validationErrors
                    .add(new ValidationError("city", ADDRESS_INVALID_CITY));
            fieldsWithErrors.add("city");
        }

        // Case-sensitive match on "USA". A null or any other country takes the non-USA branch.
        if (USA.equals(editAddressVO.getCountry())) {
            // A USA address copies its state into the non-USA field, and the non-USA branch copies
            // the other way, so both fields agree after either branch.
            editAddressVO.setIsUsaIndicator("true");

            // Copy the stateCode value from stateCodeUSA
            editAddressVO.setStateCodeNonUSA(editAddressVO.getStateCodeUSA());

            // #4 - Zip Code is present if state is USA
            if ((editAddressVO.getZipCode1() == null)
                    || (editAddressVO.getZipCode1().trim().length() == 0)) {
                validationErrors.add(new ValidationError("zipCode1",
                        ADDRESS_INVALID_ZIP_CODE));
                fieldsWithErrors.add("zipCode");
            } else {
                // The combined zip is the two parts joined, e.g. "02116" + "1234" gives
                // "021161234".
                editAddressVO.setZipCode(editAddressVO.getZipCode1()
                        + editAddressVO.getZipCode2());
            }

            // #5 - Can not validate sate code if it is not selected.
            if (!fieldsWithErrors.contains("stateCode")
                    && !isStateCodeValid(editAddressVO.getStateCodeUSA())) {
                validationErrors.add(new ValidationError("stateCode",
                        ADDRESS_INVALID_STATE_CODE));
                fieldsWithErrors.add("stateCode");
            }

            // #6 - Zip Code is valid if it has value
            if (!fieldsWithErrors.contains("zipCode")
                    && !isZIPCodeValid(editAddressVO.getZipCode1()
                            + editAddressVO.getZipCode2())) {
                // The format check needs 5 or 9 digits in total, so "02116" and "021161234" pass
                // and "0211" fails.
                validationErrors.add(new ValidationError("zipCode",
                        ADDRESS_INVALID_ZIP_CODE));
                fieldsWithErrors.add("zipCode");
            }
            // Determine whether zip code is valid based on zip code range for
            // the state.
            else if (!editAddressVO.isOverrideStateZipCodeValidation()
                    && isValidateForUpdate
                    && !fieldsWithErrors.contains("zipCode")
                    && !fieldsWithErrors.contains("stateCode")
                    && !StateZipRangeValidation.getInstance()
                            .validateZipCodeRange(
                                    editAddressVO.getStateCodeUSA(),
                                    editAddressVO.getZipCode1())) {
                // The state/zip range check runs only on update, only when both fields passed
                // their format checks, and only when the range check has not already failed.
                // Setting the override means the next validation of the same object skips this
                // check, so resubmitting accepts the mismatch.
                validationErrors
                        .add(new ValidationError("zipCode1",
                                AddressValidator.ADDRESS_INVALID_ZIP_CODE_STATE_RELATION));
                fieldsWithErrors.add("stateCode");
                fieldsWithErrors.add("zipCode");
                editAddressVO.setOverrideStateZipCodeValidation(true);
            }

            // The indicator is compared after lowercasing, so "TRUE" also counts. It is reset
            // below so the country warning is raised only once per change.
            if ("true".equals(editAddressVO.getIsChangedToUsaIndicator()
                    .toLowerCase())) {
                validationErrors
                        .add(new ValidationError("country",
                                AddressValidator.ADDRESS_COUNTRY_CHANGED_TO_USA_WARNING));
                fieldsWithErrors.add("country");
                // Once the validation is complete. We must reset the value to
                // false.
                editAddressVO.setIsChangedToUsaIndicator("false");

            }

        } else {
            // Non-USA addresses never raise the changed-to-USA warning, so that indicator is
            // cleared here too.
            editAddressVO.setIsUsaIndicator("false");
            editAddressVO.setIsChangedToUsaIndicator("false");

            // Copy the stateCode value from stateCodeNonUSA
            editAddressVO.setStateCodeUSA(editAddressVO.getStateCodeNonUSA());

            // Split the zip code into its first 5 characters and the rest
            if (editAddressVO.getZipCode() != null
                    && editAddressVO.getZipCode().trim().length() > 0) {
                // The stored zip is split back into parts. "K1A0B1" gives "K1A0B" and "1".
                // Anything past the ninth character is dropped.
                if (editAddressVO.getZipCode().length() >= 5) {
                    editAddressVO
                            .setZipCode1(editAddressVO.getZipCode().substring(
                                    0, 5));
                    if (editAddressVO.getZipCode().length() >= 9) {
                        editAddressVO.setZipCode2(editAddressVO.getZipCode()
                                .substring(5, 9));
                    } else {
                        editAddressVO.setZipCode2(editAddressVO.getZipCode()
                                .substring(5));
                    }
                } else {
                    // With fewer than five characters the whole value goes into zipCode1, and
                    // zipCode2 keeps its previous value.
                    editAddressVO.setZipCode1(editAddressVO.getZipCode()
                            .substring(0));
                }
            }
        }

        // This replaces whatever collection the object held before, so field names from an earlier
        // run do not carry over.
        editAddressVO.setAddressErrors(fieldsWithErrors);

        return validationErrors;
    }

    // ___========================================___////
    // Helper methods
    public static boolean isStateCodeValid(String stateCode) {
        // Any non-null two-character code passes, even one not in the loaded states list. "-1" is
        // also two characters long, so it needs its own check.
        if (stateCode == null || stateCode.length() != 2
                || stateCode.equals(NO_SELECTION))
            return false;
        else
            return true;
    }

    public static boolean isZIPCodeValid(String zipCode) {
        // && binds tighter than ||, so the value fails when it is null or its length is neither 5
        // nor 9. Character.isDigit also accepts non-ASCII Unicode digits.
        if (zipCode == null || zipCode.length() != 5 && zipCode.length() != 9)
            return false;
        else {
            for (int i = 0; i < zipCode.length(); i++) {
                if (!Character.isDigit(zipCode.charAt(i))) {
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * Retrieves the list of available States.
     *
     * @return list of states
     */
    private static ArrayList<LabelValueBean> loadStates() {
        // The first entry's value is NO_SELECTION, which isStateCodeValid rejects.
        ArrayList<LabelValueBean> states = new ArrayList();

        // Start the list with the "Please select" option.
        states.add(new LabelValueBean("Please select...", NO_SELECTION));

        try {

            // Get a Map of all the States.

            Map usaStates = EnvironmentServiceDelegate.getInstance("PS").getUSAStates();

            // Load all of the states (keys) in sorted order.
            TreeSet sortedStates = new TreeSet(usaStates.keySet());

            // Iterate over the sorted states and load their respective
            // LabelValueBeans

            for (Iterator iter = sortedStates.iterator(); iter.hasNext();) {
                // The keys are sorted by TreeSet's natural order. Each key serves as both label
                // and value and must be a String, or the cast throws.
                String key = (String) iter.next();
                states.add(new LabelValueBean(key, key));
            }

        } catch (SystemException se) {
            // An exception occurs, pass back the list built so far.
        }

        return states;
    }

    /**
     * Retrieves the list of available Countries.
     *
     * @return list of countries
     */
    private static ArrayList<LabelValueBean> loadCountries() {
        ArrayList<LabelValueBean> countryList = new ArrayList();

        // USA, CANADA and MEXICO always come first, in this fixed order, even when the service
        // call fails.
        countryList.add(new LabelValueBean(USA, USA));
        countryList.add(new LabelValueBean("CANADA", "CANADA"));
        countryList.add(new LabelValueBean("MEXICO", "MEXICO"));

        try {

            Map countryMap = EnvironmentServiceDelegate.getInstance("PS").getCountries();
            // Country values, not keys, are sorted, and the TreeSet collapses duplicate names.
            TreeSet sortedCountries = new TreeSet(countryMap.values());
            Iterator iter = sortedCountries.iterator();

            while (iter.hasNext()) {
                String value = (String) iter.next();
                // Exclude USA,CANADA and MEXICO from the list as they appear as
                // the first 3 list items.
                if (value.equals(USA) || value.equals("CANADA")
                        || value.equals("MEXICO"))
                    continue;
                countryList.add(new LabelValueBean(value, value));
            }

        } catch (SystemException se) {
            // An exception occurs, pass back the list built so far.
        }

        return countryList;
    }

    /**
     * @return Returns the states.
     */
    public static ArrayList<LabelValueBean> getStates() {
        // This returns the shared list itself, so any change a caller makes is seen by every later
        // caller.
        return AddressValidator.states;
    }

    /**
     * @return Returns the countries.
     */
    public static ArrayList<LabelValueBean> getCountries() {
        // This returns the shared list itself, so any change a caller makes is seen by every later
        // caller.
        return AddressValidator.countries;
    }
}

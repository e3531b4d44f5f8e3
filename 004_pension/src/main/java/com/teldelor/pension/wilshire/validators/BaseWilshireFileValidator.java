package com.teldelor.pension.wilshire.validators;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.enums.ErrorSubType;
import com.teldelor.pension.wilshire.enums.MessageType;
import com.teldelor.pension.wilshire.files.BaseWilshireFeedFile;
import com.teldelor.pension.wilshire.files.WilshireFeedFile;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract class provides common features for all concrete file validators.
 *
 */
public abstract class BaseWilshireFileValidator<H extends Enum<H>, O, F extends BaseWilshireFeedFile<H, O>> implements
		WilshireFeedFileValidator {

	/**
	 * EnumMap iterates in MessageType declaration order; each value set is a LinkedHashSet, so a
	 * repeated message is kept once, in first-seen order.
	 */
	private final Map<MessageType, Set<String>> errors = new EnumMap<MessageType, Set<String>>(MessageType.class);
	private final Map<MessageType, Set<String>> warnings = new EnumMap<MessageType, Set<String>>(MessageType.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.teldelor.pension.wilshire.validators.WilshireFeedFileValidator#validate
	 * (com.teldelor.pension.wilshire.files.WilshireFeedFile)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final void validate(WilshireFeedFile wilshireFeedFile) throws SystemException {
		// Only the BaseWilshireFeedFile bound is checked here; a file of another concrete type
		// fails with ClassCastException when validateFile is called.
		F file = (F) wilshireFeedFile;
		// Fund data is reloaded before every validation run.
		loadFundDataForValidation();
		
		// LinkedHashSet keeps the valid data in insertion order
		Set<O> validData = new LinkedHashSet<O>();
		validateFile(file, validData);
		
		// All or nothing: valid rows are handed over only if no error was recorded, and warnings
		// never block them. Errors are never cleared, so once an instance has recorded one, later
		// calls add nothing.
		if (getErrors().isEmpty()) {
			file.getValuesToUpdate().addAll(validData);
		}
	}

	protected abstract void loadFundDataForValidation() throws SystemException;

	protected abstract void validateFile(F file, Set<O> validData) throws SystemException;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.teldelor.pension.wilshire.validators.WilshireFeedFileValidator#getErrors
	 * ()
	 */
	@Override
	public final Map<MessageType, Set<String>> getErrors() {
		return errors;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.teldelor.pension.wilshire.validators.WilshireFeedFileValidator#getWarnings
	 * ()
	 */
	@Override
	public final Map<MessageType, Set<String>> getWarnings() {
		return warnings;
	}

	/**
	 * Adds the warnings/errors to the collection.
	 * 
	 * @param messages
	 *            Collection holder for the warnings/errors.
	 * @param errorType
	 *            Error type to which new warnings/errors should be added.
	 * @param errorsData
	 *            Error data from the record.
	 */
	protected final void addMessage(Map<MessageType, Set<String>> messages, MessageType errorType, String... errorsData) {
		// The set for a message type is created the first time that type is used.
		Set<String> errorList = messages.get(errorType);
		if (errorList == null) {
			errorList = new LinkedHashSet<String>();
			messages.put(errorType, errorList);
		}
		// The data array must follow the column order of the header of this type's template.
		errorList.add(errorType.getErrorMessageTemplate().formatData(errorsData));
	}

	/**
	 * Adds the warnings to the warning collection.
	 * 
	 * @param errorType
	 *            Error type to which new warnings should be added.
	 * @param errorsData
	 *            Error data from the record.
	 */
	protected final void addWarning(MessageType errorType, String[] errorsData) {
		addMessage(getWarnings(), errorType, errorsData);
	}

	/**
	 * Adds the errors to the error collection.
	 * 
	 * @param errorType
	 *            Error type to which new errors should be added.
	 * @param errorsData
	 *            Error data from the record.
	 */
	protected final void addError(MessageType errorType, String[] errorsData) {
		addMessage(getErrors(), errorType, errorsData);
	}

	/**
	 * Adds the errors to the error collection.
	 * 
	 * @param errorType
	 *            Error type to which new errors should be added.
	 * @param records
	 *            Error data from each failed record.
	 */
	protected final void addError(MessageType errorType, List<String[]> records) {
		// One message per record; an empty list adds nothing.
		for (String[] data : records) {
			addMessage(getErrors(), errorType, data);
		}
	}

	/**
	 * Gets the error text for the errorSubType
	 * 
	 * @param errors
	 *            error sub types
	 * @return String
	 */
	protected final String getErrorText(List<ErrorSubType> errors) {
		StringBuilder builder = new StringBuilder();
		for (ErrorSubType error : errors) {
			builder.append(error.getErrorText());
			builder.append(", ");
		}
		// Only the final comma is removed, leaving a trailing space: [A, B] gives "A, B ". An
		// empty list throws StringIndexOutOfBoundsException, because lastIndexOf returns -1.
		builder.deleteCharAt(builder.lastIndexOf(", "));
		return builder.toString();
	}

}

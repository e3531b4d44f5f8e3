package com.teldelor.pension.service.ikit.util;

import com.teldelor.pension.util.Pair;

import java.util.ArrayList;
import java.util.Comparator;

import org.apache.commons.lang.StringUtils;

/**
 * Static string helpers for participant ids, names, and escaped, delimited aggregates of strings.
 */
public class StringHelper {
	
	/**
	 * Valid text criteria constants
	 */
	public static final char MIN_ASCII_VALUE = 32;
	/**
	 * Both bounds are inclusive. Space (32) through tilde (126) count as printable.
	 */
	public static final char MAX_ASCII_VALUE = 126;

	/**
	 * Removes the unwanted characters from participant id.
	 * 
	 * @param participantId
	 * @return
	 */
	public static final String undecorate(String participantId) {

		// A null id is returned as null. Example: "12-34/5.6 7" becomes "1234567".
		if (participantId != null) {

			/* replace '-' with SPACE */
			participantId = participantId.replace('-', ' ');

			/* replace '/' with SPACE */
			participantId = participantId.replace('/', ' ');

			/* replace '.' with SPACE */
			participantId = participantId.replace('.', ' ');

			/* drop off all SPACEs */
			participantId = dropChar(participantId, ' ');
		}

		return participantId;
	}

	/**
	 * Drops the char specified from the String specified. If String does not
	 * contain the specified char, it is returned unchanged.
	 * 
	 * @param original
	 *            the String to process, must not be null
	 * @param removeThis
	 *            the char to remove
	 * @return a String with the specified char dropped out
	 */
	public static final String dropChar(String original, char removeThis) {

		/*
		 * Bail before any processing if the original does not contain removeThis
		 */
		if (original.indexOf(removeThis) == -1)
			return original;

		// Compacts the array in place. The write index j never passes the read index i, so no copy
		// is needed. Example: dropChar("a b c", ' ') returns "abc". A null original throws
		// NullPointerException at indexOf.
		char buf[] = original.toCharArray();
		int j = 0;

		for (int i = 0; i < buf.length; i++) {
			if (buf[i] != removeThis) {
				buf[j++] = buf[i];
			}
		}
		return new String(buf, 0, j);
	}

	/**
	 * Drops the leading char specified from the String specified. If String
	 * does not contain the specified char, it is returned unchanged.
	 * 
	 * @param original
	 *            the String to process, must not be null
	 * @param ch
	 *            the char to remove
	 * @return a String with the leading char dropped out
	 */
	public static final String dropLeadingChar(String original, char ch) {

		/*
		 * Bail before any processing if the original does not contain ch
		 */
		if (original.indexOf(ch) == -1)
			return original;

		char buf[] = original.toCharArray();
		int j = 0;

		// Counts only the unbroken run of ch at the start, and stops at the first other char.
		// Example: dropLeadingChar("00120", '0') returns "120". A string made only of ch returns
		// "".
		for (int i = 0; i < buf.length; i++) {
			if (buf[i] != ch) {
				break;
			} else {
				j = j + 1;
			}
		}

		return new String(buf, j, buf.length - j);
	}

	/**
	 * Check if a given string contains a non-printable character or not.
	 * 
	 * Characters checked against range of to decimal 32 (space) to decimal 126
	 * (tilde) on the ASCII table.
	 * 
	 * @param aString
	 *            is the String to be checked
	 * @return boolean true if not printable false otherwise
	 * 
	 */
	public static final boolean containsNonPrintableASCIIChars(String aString) {

		// An empty string returns false. Each UTF-16 char is compared, so any non-ASCII character
		// counts as non-printable. A null string throws NullPointerException.
		int len = aString.length();
		char c;

		for (int i = 0; i < len; i++) {
			c = aString.charAt(i);
			if ((c < MIN_ASCII_VALUE) || (c > MAX_ASCII_VALUE)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Replace all occurrences of a String within another String.
	 * 
	 * @param in
	 *            String to examine
	 * @param oldString
	 *            String to replace
	 * @param newString
	 *            String to insert
	 * @return a String with the replacements
	 */
	public static final String replaceAll(String in, String oldString,
			String newString) {

		// Each pass searches on from the end of the text just inserted. Example:
		// replaceAll("a-b-c", "-", "+") returns "a+b+c".
		String tempName = in;
		int idx = 0;
		while (oldString.length() > 0
				&& (idx = tempName.indexOf(oldString, idx)) != -1) {
			tempName = tempName.substring(0, idx) + newString
					+ tempName.substring(idx + oldString.length());
			idx += newString.length();
		}
		return tempName;
	}

	/**
	 * padWithTrailingChars pads a string with the padChar supplied if less than
	 * the size of the character length specified. Example:
	 * padWithTrailingChars("123.45",'0',10) would return "123.450000"
	 * 
	 * @return - String
	 * @param inString
	 *            - the input string to do the padding on
	 * @param padChar
	 *            - the characater to use to do the padding
	 * @param outStringSize
	 *            - the minimum size of the return string. If the input string
	 *            is greater than the output string size then no padding will
	 *            occur. MAX - 30.
	 */
	public static final String padWithTrailingChars(final String inString,
			final char padChar, final int outStringSize) {

		// A requested size above 30 is clamped to 30. An input already at or over the size is
		// returned as given, without trimming.
		final int maxReturnSize = 30;
		int returnSize = outStringSize;
		StringBuffer buff = new StringBuffer();

		if (returnSize > maxReturnSize) {
			returnSize = maxReturnSize;
		}

		if (inString.length() < returnSize) {
			for (int i = 0; i < returnSize - inString.length(); i++) {
				buff.append(padChar);
			}
			return inString.trim() + buff.toString();

		} else {
			return inString;
		}
	}

	/**
	 * Strip of all decoration characters & leading zeros of th employee number.
	 * 
	 * @param participantId
	 * @return
	 */
	public static final String getParticipantIdLikeValue(String participantId) {

		if (participantId == null)
			return null;
		// Decorations are stripped before leading zeros, so separators placed among the zeros do
		// not stop the zero removal. Example: " 00-12.3 " becomes "123". An id made only of zeros
		// becomes "".
		String result = StringHelper.undecorate(participantId.trim());
		return StringHelper.dropLeadingChar(result, '0');
	}
	
	public static Comparator<String> getIgnoreCaseComparator()
	{
		return new Comparator<String>()
		{
			/**
			 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
			 */
			public int compare(String s1, String s2) 
			{
				// Null compares as "", so nulls sort together with empty strings.
				return StringUtils.defaultString(s1).compareToIgnoreCase(StringUtils.defaultString(s2));
			}
		};
	}
	
	/**
	 * Split the full name into two parts at the first space. Example, with the
	 * first name first, John A. Smith would return a first name = "John", and a
	 * last name = "A. Smith". If the name is not given in the assumed order,
	 * the two values will be in the wrong order.
	 * 
	 * @param fullName
	 *            a string representing the full name
	 * @param firstNameFirst
	 *            true if the value is in the correct order
	 * @return a com.teldelor.pension.util.Pair containing the first and last
	 *         name
	 */
	public static final Pair<String, String> getFirstAndLastName(
			String fullName, boolean firstNameFirst) {
		String firstValue = null;
		String lastValue = null;

		// A null fullName gives a pair of two nulls. A name without a space gives null for the
		// second value. Only the first space splits, and extra spaces around the split are trimmed
		// off.
		if (fullName != null) {
			fullName = fullName.trim();
			int i = fullName.indexOf(" ");

			if (i != -1) {

				firstValue = fullName.substring(0, i).trim();
				lastValue = fullName.substring(i + 1).trim();

			} else {
				firstValue = fullName.trim();
			}
		}

		if (firstNameFirst) {
			return new Pair<String, String>(firstValue, lastValue);
		} else {
			// When firstNameFirst is false, the pair is swapped: the text after the space comes
			// first.
			return new Pair<String, String>(lastValue, firstValue);
		}
	}

	/**
	 * parseFirstName() - Extract the first name and optional middle name from
	 * participant's first name field. If middle name exist, it could be either
	 * a single character or a single character following after a dot '.'. For
	 * example John, John M, John M., will result in an array of (&quot;John&quot;,
	 * &quot;M&quot;), the middle name will be returned as 1-character only.
	 * 
	 * @param firstNameWithMiddleInitial
	 *            composite of first name and middle initial from DB
	 * @return an array with 2 String elements, first name is at the first
	 *         position (index=0), middle initital is at the second (index=1).
	 *         If no middle initial found, a null will be returned.
	 */
	public static String[] parseFirstName(String firstNameWithMiddleInitial) {

		// An empty string gives {"", null}.
		if (firstNameWithMiddleInitial == null)
			return new String[] { null, null };

		String middleInitial = null;
		String firstName = StringUtils.trim(firstNameWithMiddleInitial);

		// Attempt to locate the starting index of the middle name, if it exists
		// in the firstname.
		int lastNonSpaceNonDotCharIndex = -1;
		// Scans backwards past trailing dots and spaces, so "John M." and "John M" both find 'M'.
		for (int i = firstName.length() - 1; i >= 0; i--) {
			if (firstName.charAt(i) != '.' && firstName.charAt(i) != ' ') {
				lastNonSpaceNonDotCharIndex = i;
				break;
			}
		}
		// The initial must be one char preceded by a space. Example: "John M." finds 'M' at index
		// 5 with a space at index 4, giving {"John", "M"}. "John" has no space before 'n', so it
		// stays whole. "John." keeps its dot.
		if (lastNonSpaceNonDotCharIndex > 1
				&& firstName.charAt(lastNonSpaceNonDotCharIndex - 1) == ' ') {
			middleInitial = String.valueOf(firstName
					.charAt(lastNonSpaceNonDotCharIndex));

			// Split firstname and middlename apart.
			firstName = StringUtils.trim(firstName.substring(0,
					lastNonSpaceNonDotCharIndex));
		}

		return new String[] { firstName, middleInitial };
	}

	/**
	 * Separate the {@code String} elements in the provided aggregate
	 * {@code String} based on the provided splitChar. This method will only
	 * split on the intended splitChar not on splitChar's escaped by the
	 * escapeChar. Thus converting the String "Hello : {;3:J}" based on the
	 * splitChar ':' and the escapeChar ';' to {"Hello ", " {;3:J}"}.
	 * 
	 * @param aggregate
	 *            {@code String} containing one or more {@code String} elements
	 *            separated by splitChar
	 * @param splitChar
	 *            single character splitter used to parse the aggregate String
	 * @param escapeChar
	 *            single character used to escape the splitChar in the
	 *            aggregate String
	 * @return String[] array containing the String elements constituting the
	 *         aggregated String
	 */
	public static String[] splitAggregatedStringArray(String aggregate,
			char splitChar, char escapeChar) {

		String splitCharString = String.valueOf(splitChar);
		String escapeCharString = String.valueOf(escapeChar);
		String escapeSplitCharString = escapeCharString + splitCharString;
		String escapeEscapeCharString = escapeCharString + escapeCharString;

		// A null aggregate throws NullPointerException here. An empty aggregate returns {""}.
		StringBuffer sb = new StringBuffer(aggregate);
		ArrayList<StringBuffer> sbList = new ArrayList<StringBuffer>();
		int i = 0;

		while ((i = sb.indexOf(splitCharString, i)) >= 0) {
			int firstEscapeCharIndex = i;

			// Count the escapeChar's directly preceding the splitChar
			while (firstEscapeCharIndex > 0
					&& sb.charAt(firstEscapeCharIndex - 1) == escapeChar) {
				firstEscapeCharIndex--;
			}

			// Add the element to the list, if the splitChar is not escaped
			if ((i - firstEscapeCharIndex) % 2 == 0) {
				// Once an element is cut off, the scan restarts at index 0 of the remainder,
				// because i is set to -1 and then incremented.
				sbList.add(new StringBuffer(sb.substring(0, i)));
				sb.delete(0, i + 1);
				i = -1;
			}

			i++;
		}
		// The remainder is always added, so a trailing splitChar yields an empty last element.
		sbList.add(sb);

		// Convert the list to an array
		String[] splitString = new String[sbList.size()];

		// Delete escaped escapeChar's as well as escaped splitChar's
		for (i = 0; i < splitString.length; i++) {
			splitString[i] = sbList.get(i).toString();
			// Escaped splitChars are restored before escaped escapeChars.
			splitString[i] = StringUtils.replace(splitString[i],
					escapeSplitCharString, splitCharString);
			splitString[i] = StringUtils.replace(splitString[i],
					escapeEscapeCharString, escapeCharString);
		}

		return splitString;
	}

	/**
	 * Aggregate the String elements constituting the provided String array
	 * into a single {@code String} based on the provided splitChar, escaping
	 * all instances of splitChar's and escapeChar's using escapeChar's. Thus
	 * the String array {"Hello", "{;3:J}"} with splitChar ':' and escapeChar
	 * '/' is aggregated into "Hello:{;3/:J}".
	 * 
	 * @param array
	 *            {@code String} array containing the String elements to be
	 *            aggregated into a single {@code String}
	 * @param splitChar
	 *            single character splitter used to parse the aggregate String
	 * @param escapeChar
	 *            single character used to escape the splitChar in the
	 *            aggregate String
	 * @return String aggregated String elements constituting the provided
	 *         String array
	 */
	public static String aggregateStringArray(String[] array, char splitChar,
			char escapeChar) {

		String splitCharString = String.valueOf(splitChar);
		String escapeCharString = String.valueOf(escapeChar);
		String escapeSplitCharString = escapeCharString + splitCharString;
		String escapeEscapeCharString = escapeCharString + escapeCharString;

		StringBuffer aggregate = new StringBuffer();

		for (String message : array) {
			/* Escape all instances of escapeChar and splitChar */
			message = StringUtils.replace(message, escapeCharString,
					escapeEscapeCharString);
			message = StringUtils.replace(message, splitCharString,
					escapeSplitCharString);

			aggregate.append(message);
			aggregate.append(splitCharString);
		}
		// Drops the separator appended after the last element. The array must not be empty, since
		// deleteCharAt(-1) would throw.
		aggregate.deleteCharAt(aggregate.length() - 1);

		return aggregate.toString();
	}

	/**
	 * Truncate an aggregated String to the desired length, making sure that no
	 * escapeChar is left dangling at the end and that a trailing unescaped
	 * splitChar is cut off.
	 * 
	 * @param aggregate
	 *            {@code String} to be truncated
	 * @param length
	 *            desired length of the aggregate {@code String}
	 * @param splitChar
	 *            single character splitter used to parse the aggregate String
	 * @param escapeChar
	 *            single character used to escape the splitChar in the
	 *            aggregate String
	 * @return aggregated String without any half of a splitChar or without an
	 *         escapeChar dangling
	 */
	public static String truncateAggregatedStringArray(String aggregate,
			int length, char splitChar, char escapeChar) {

		// A null aggregate, or a length beyond the string, is returned unchanged.
		if (aggregate == null || length > aggregate.length())
			return aggregate;

		boolean removeEscapeChar = false;
		// Counts the run of escapeChars ending at length - 1. An odd count means the last one
		// escapes nothing, so it is cut. Example with ';': "ab;" cut to 3 becomes "ab", while
		// "ab;;" is kept.
		for (int i = length - 1; i >= 0
				&& aggregate.charAt(i) == escapeChar; i--) {
			removeEscapeChar = !removeEscapeChar;
		}
		length -= (removeEscapeChar ? 1 : 0);

		/* Lop off a trailing unescaped splitChar with the character before it */
		if (length > 2 && aggregate.charAt(length - 1) == splitChar
				&& aggregate.charAt(length - 2) != escapeChar) {
			length -= 2;
		}

		return aggregate.substring(0, length);
	}	
}

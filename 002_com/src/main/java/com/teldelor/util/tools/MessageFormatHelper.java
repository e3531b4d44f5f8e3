package com.teldelor.util.tools;

/**
 * Fills numbered placeholders {0}, {1}, ... in a text, such as a schema name in SQL.
 * 
 * Unlike java.text.MessageFormat, apostrophes are plain characters here, so SQL literals such as
 * 'AL' pass through unchanged and placeholders inside them are still replaced. Arguments are
 * inserted with String.valueOf, without number or date formatting.
 */
public final class MessageFormatHelper
{
	private MessageFormatHelper()
	{
	}

	/**
	 * Replaces every {n} whose n is an index of the arguments with that argument. Braces that do
	 * not hold such an index are kept as they are.
	 */
	public static String format(String pattern, Object[] arguments)
	{
		StringBuffer result = new StringBuffer(pattern.length() + 32);
		int length = pattern.length();
		int i = 0;
		while (i < length)
		{
			char c = pattern.charAt(i);
			if (c == '{')
			{
				int close = pattern.indexOf('}', i + 1);
				if (close > i + 1)
				{
					String index = pattern.substring(i + 1, close).trim();
					int argumentIndex = parseIndex(index);
					if (argumentIndex >= 0 && arguments != null && argumentIndex < arguments.length)
					{
						result.append(String.valueOf(arguments[argumentIndex]));
						i = close + 1;
						continue;
					}
				}
			}
			result.append(c);
			i++;
		}
		return result.toString();
	}

	private static int parseIndex(String index)
	{
		if (index.length() == 0 || index.length() > 9)
		{
			return -1;
		}
		for (int i = 0; i < index.length(); i++)
		{
			if (!Character.isDigit(index.charAt(i)))
			{
				return -1;
			}
		}
		return Integer.parseInt(index);
	}
}

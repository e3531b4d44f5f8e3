/*
 * Reads a fixed-width MQ response string sequentially, tracking how many characters have been
 * consumed so callers such as MessageParser can read field after field and check whether data
 * remains.
 */
package com.teldelor.pension.service.salesPrint.template.message;

import com.teldelor.pension.exception.SystemException;

import java.io.IOException;
import java.io.StringReader;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Reader object to read the MQ response part by part.
 */
public class MessageReader {

  private static final Logger logger = Logger.getLogger(MessageReader.class);

  private int position;

  private int mqStringLength;

  private StringReader reader;

  public MessageReader(String mqString) {
    super();
    setReader(new StringReader(mqString));
    mqStringLength = mqString.length();
  }

  public String readString(int length) throws IOException, SystemException {

    logger.debug("entry ->  readString(int length)");

    char[] charArray = new char[length];

    // The bound check uses the full string length, so a read that would pass the end throws
    // SystemException before any character is taken; e.g. with length 20 and position 15, a
    // 5-character read is fine and a 6-character read fails.
    if (mqStringLength >= position + length) {
      reader.read(charArray, 0, length);
    } else {
      throw new SystemException("Incorrect MQ string ");
    }

    position += length;

    logger.debug("exit <-  readString(int length)");
    return new String(charArray);
  }

  public String readString(int length, Integer floatPostion) throws IOException,
                                                            SystemException {

    logger.debug("entry ->  readString(int length, Integer floatPostion)");

    String data = readString(length);

    // Only all-digit data is split; e.g. 00012345 with float position 6 becomes 000123.45, while
    // text holding spaces or a sign is returned unchanged.
    if (floatPostion != null && StringUtils.isNumeric(data)) {
      data = data.substring(0, floatPostion) + "." + data.substring(floatPostion);
    }

    logger.debug("exit <-  readString(int length, Integer floatPostion)");
    return data;
  }

  private void setReader(StringReader aReader) {
    this.reader = aReader;
  }

  public int getPosition() {
    return position;
  }
  
  public boolean hasMore() {
    return position < mqStringLength;
  }

}

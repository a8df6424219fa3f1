package gov.va.med.ewv.util;

import gov.va.med.domain.ewv.EwvClaims;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.hibernate.validator.constraints.Length;

public class EwvUtils {

  /**
   * This method will limit the length of a String. Will append
   *  ... to cropped string if String length exceeds the toLength value.
   *
   * @param value the value to be checked
   * @param toLength the max limit of the field
   * @return value shortened to length of toLength
   */
  public static String shorten(String value, int toLength) {
    // The result can be up to toLength + 3 characters because "..." is added after the cut. Null
    // becomes "".
    if (value != null && value.length() > toLength) {
     value = value.substring(0, toLength) +  "...";
    }
    else if (value == null) {
      value = "";
    }

    return value;
  }

  /**
   * True as soon as one argument is non-null and non-empty. A string of only spaces still counts.
   */
  public static boolean okToRender(final String...strings) {
    boolean render = false;
    for (String str : strings) {
      if ((str != null) && (!str.isEmpty()) && (str.length() > 0)) {
        render = true;
        break;
      }
    }
    return render;
  }

  /**
   * objectList must not be null. A non-empty list renders even when every string is empty.
   */
  public static boolean okToRender(final List<Object> objectList, final String...strings) {
    boolean render = false;
    for (String str : strings) {
      if ((str != null) && (!str.isEmpty()) && (str.length() > 0)) {
        render = true;
        break;
      }
    }
    if(objectList.size() > 0) {
      render = true;
    }
    return render;
  }

  public static boolean okToRender(final List objectList) {
    boolean render = false;
    if(objectList.size() > 0) {
      render = true;
    }
    return render;
  }


  /**
   * This will accept a string and insert line breaks every 100 characters.<br>
   * If the break falls between two letters it inserts a dash before the line break.
   *
   * @param hccodesPoaNotes the text to break up
   * @return the text with line breaks, trimmed
   */
  public static String addLineBreaks(final String hccodesPoaNotes) {
    StringBuffer buffer = new StringBuffer();
    if (hccodesPoaNotes != null) {
      // The break follows the characters at index 100, 200 and so on, so the first line holds 101
      // characters and later lines 100. trim() drops any separator left at the very end.
      for (int x = 0; x <= hccodesPoaNotes.length() - 1; x++) {
        buffer.append(hccodesPoaNotes.charAt(x));
        if (x > 0 && (x) % 100 == 0) {
          if (x + 1 < hccodesPoaNotes.length() && Character.isLetter(hccodesPoaNotes.charAt(x))
              && Character.isLetter(hccodesPoaNotes.charAt(x + 1))) {
            buffer.append("-" + System.getProperty("line.separator"));
          }
          else {
             buffer.append(System.getProperty("line.separator"));
          }
        }
      }
    }
    return buffer.toString().trim();
  }

  public static int getMaxLength(final Class classOf, final String fieldGetterName) {
    int ret = 1;
    try {
      Method m;
      if ((m = classOf.getMethod(fieldGetterName)) != null) {
        Length anno = m.getAnnotation(Length.class);
        ret = anno.max();
      }
    }
    catch (SecurityException e) {
      e.printStackTrace();
    }
    catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
    return ret;
  }

  /**
   * This will concatenate the non-empty strings with a specified separator
   * Example:  String output = concatWithSeparator("-", "a", "b", "c"); // will return a-b-c
   * @param separator the separator to use
   * @param strings the Strings to be separated
   * @return single String with input Strings separated by separator
   */
  public static String concatWithSeparator(String separator, final String...strings) {
    // Null and empty values are skipped, so no doubled separators appear: ("-", "a", "", "c")
    // gives "a-c".
    String returnVal = "";
    for (String nextString:strings) {
      if (nextString !=null && !nextString.isEmpty()) {
        if (!returnVal.isEmpty()) {
          returnVal += separator;
        }
        returnVal += nextString;
      }
    }
    return returnVal;
 }

  public static String defaultToSpace(final String input) {
    return input == null ? " " : input;
  }

  /**
   * Every element must be non-null, because unboxing a null Boolean throws.
   */
  public static boolean anyTrue(final  Boolean... booleans) {
    boolean ret = false;
    for (Boolean b : booleans) {
      if (b) {
        ret = true;
        break;
      }
    }
    return ret;
  }

  /**
   * Always two decimals: "12.5" gives "12.50". Unparseable input gives "Error" and null gives "".
   */
  public static String formatAsCurrency(final String inString) {
    String returnVal =  "";
    Formatter formatter = new Formatter();
    if (inString != null) {
      try {
        double amountAsDouble = Double.parseDouble(inString);
        formatter.format("%01.2f", amountAsDouble);
        returnVal = formatter.toString();
      }
      catch (NumberFormatException nfe) {
        returnVal = "Error";
      }
    }
    return returnVal;
  }

  /**
   * Leading zeros are dropped: "007" gives "7". Failure yields "Err", not the "Error" used by the
   * other formatters.
   */
  public static String formatAsInteger(final String inString) {
    String returnVal =  "";
    Formatter formatter = new Formatter();
    if (inString != null) {
      try {
        Integer amountAsInteger = Integer.parseInt(inString);
        formatter.format("%01d", amountAsInteger);
        returnVal = formatter.toString();
      }
      catch (NumberFormatException nfe) {
        returnVal = "Err";
      }
    }
    return returnVal;
  }

  public static String formatAsInteger(final Long inInteger) {
    String returnVal =  "";
    Formatter formatter = new Formatter();
    if (inInteger != null) {
      try {
        formatter.format("%01d", inInteger);
        returnVal = formatter.toString();
      }
      catch (NumberFormatException nfe) {
        returnVal = "Err";
      }
    }
    return returnVal;
  }

  /**
   * Empty modifiers are skipped. (",", "A", "B") builds "A,B,", and the final comma is then
   * removed to give "A,B".
   */
  public static String combineModifiers(final String delim, final String...modifiers) {
  final StringBuffer out = new StringBuffer();
  if (modifiers != null) {
    int size = modifiers.length;
    int count = 0;
      for (String mod : modifiers) {
        if (mod != null && !mod.isEmpty()) {
          out.append(mod);
          if (count < size) {
            out.append(delim);
          }
        }
        else {
          size -= 1;
        }
        count += 1;
      }

  }
  String ret = out.toString().trim();
  if (ret.endsWith(",")) {
    ret = ret.substring(0, ret.lastIndexOf(","));
  }
  return ret;
}

  public static String formatAsDate(final String inString) {
   return formatAsDate(inString, "MM/dd/yy");
  }
  /**
   * Parsing then reformatting normalises the input: "1/5/2020" becomes "01/05/20". Null or empty
   * input returns "".
   */
  public static String formatAsDate(final String inString, final String inFormat) {
    String returnVal =  "";
    SimpleDateFormat formatter = new SimpleDateFormat(inFormat);
    if (inString != null && !inString.isEmpty()) {
      try {
        Date stringAsDate = formatter.parse(inString);
        if (stringAsDate == null) {
          returnVal = "Error";
        }
        else {
          returnVal = formatter.format(stringAsDate);
        }
      }
      catch (Exception e) {
        returnVal = "Error";
      }
    }
    return returnVal;
  }


  public static String formatAsDate2(final String inString, final Log log) {
    return formatAsDate2(inString, "MM/dd/yy", log);
   }

  public static String formatAsDate2(final String inString, final String inFormat, final Log log) {
    String returnVal =  "";

    String formatToUse = null;
    // special case for EWV claims.
    // D8 represents a date where date is displayed.
    // RD8 represents a date range where the start and end date are displayed.
    if ("D8".equals(inFormat) || "D8 ".equals(inFormat)) {
      return formatAsDate2(inString, "MM/dd/yy", log);
    }
    else if ("RD8".equals(inFormat) || "RD8 ".equals(inFormat)) {
      // start date in characters 0-9, end date in characters 11-20
      String firstDateString = inString.substring(0, 10);
      String secondDateString = inString.substring(11, 21);
      return EwvUtils.formatDateRangeEWV2(firstDateString, secondDateString, " - " , true);
    }
    if (inFormat != null) {
      formatToUse = inFormat;
    }
    else {
      formatToUse = "MM/dd/yy";
    }
    SimpleDateFormat formatter = new SimpleDateFormat(formatToUse);
    if (inString != null && !inString.isEmpty()) {
      try {
        Date stringAsDate = formatter.parse(inString);
        if (stringAsDate == null) {
          returnVal = "Error";
        }
        else {
          returnVal = formatter.format(stringAsDate);
        }
      }
      catch (Exception e) {
        returnVal = "Error";
      }
    }
    return returnVal;
  }

  public static String formatDateRangeEWV2(String beginDate, String endDate,
          String separator, boolean twoYearDates) {
      StringBuffer buffer = new StringBuffer("");
      if (beginDate != null) {
          if (twoYearDates) {
              buffer.append(formatAsDate(beginDate));
          } else {
              buffer.append(beginDate);
          }
      }
      // The separator is written only with an end date, so a null end date yields the begin date
      // alone.
      if (endDate != null) {
          buffer.append(separator);
          if (twoYearDates) {
              buffer.append(formatAsDate(endDate));
          } else {
              buffer.append(endDate);
          }
      }

      return buffer.toString();
  }

  public static String formatPDIForOutput(final String numberString) {
    final StringBuffer buf = new StringBuffer();

    // Only 15-character values are grouped 4-3-2-6: "123456789012345" gives "1234 567 89 012345".
    // Other lengths pass through unchanged, and null gives "".
    if (numberString != null && numberString.length() == 15) {
      buf.append(numberString.substring(0, 4));
      buf.append(" ");
      buf.append(numberString.substring(4, 7));
      buf.append(" ");
      buf.append(numberString.substring(7, 9));
      buf.append(" ");
      buf.append(numberString.substring(9, numberString.length()));
    }
    else if (numberString != null) {
      buf.append(numberString);
    }
    return buf.toString();
}

  public static final Properties getPropertiesDeprecated(final String pFileName) throws IOException {
    if (pFileName == null) {
      throw new IOException("Properties file name may not be null");
    }
    // A name without a leading "/" resolves relative to this class's package. A missing resource
    // yields empty Properties instead of an error.
    InputStream inputStream = EwvUtils.class.getResourceAsStream(pFileName);
    Properties props = new Properties();
    if (inputStream != null) {
      props.load(inputStream);
      inputStream.close();
    }
    return props;
  }

  /*
   * Returns true if the list contains the same non-null element more than once.
   */
  public static boolean hasNonNullDuplicates(final List list) {
    // Duplicates are judged by equals and hashCode. Null entries are ignored, so several nulls
    // never count as a duplicate.
    HashSet<Object> set = new HashSet<Object>();
    for (int i = 0; i < list.size(); i++) {
      Object nextObject = list.get(i);
      // if the object is not already in the set then "add" will return true, otherwise it will be false.
      if (nextObject != null) {
        boolean val = set.add(nextObject);
        if (!val) {
          return true; // there is at least one duplicate.
        }
      }
    }
    return false;
  }

  /**
   * claim must not be null. The claim type string is mapped by ClaimFormat.typeOf.
   */
  public static ClaimFormat determineClaimFormat(final EwvClaims claim) {
    String claimTypeString = claim.getClaimType();
    return ClaimFormat.typeOf(claimTypeString);
  }

  public static ClaimType determineClaimType(final EwvClaims claim) {
    String claimTypeString = claim.getClaimType();
    return ClaimType.typeOf(claimTypeString);
  }
}

/*
 * Overrides three reading methods to pass their values through stripXSS, which runs the four
 * patterns over a value in order and removes every match.
 */
package gov.va.med.ars.configuration.spring;

import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * The request that XSSFilter hands on: its parameters and headers come back with script tags,
 * script URLs and inline event handlers removed.
 */
public class XSSRequestWrapper extends HttpServletRequestWrapper {

	/**
	 * Order matters: whole script elements go first with their content, so the second pattern
	 * removes only leftover lone tags. DOTALL lets the first pattern span line breaks. Example:
	 * "Hi<script>a()</script>!" gives "Hi!", and "<a onclick=x>" gives "<a x>".
	 */
	private static final Pattern[] SCRIPT_PATTERNS = {
			Pattern.compile("<script[^>]*>.*?</script>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL),
			Pattern.compile("</?script[^>]*>", Pattern.CASE_INSENSITIVE),
			Pattern.compile("(java|vb)script:", Pattern.CASE_INSENSITIVE),
			Pattern.compile("on\\w+\\s*=", Pattern.CASE_INSENSITIVE) };

	public XSSRequestWrapper(HttpServletRequest request) {
		super(request);
	}

	@Override
	public String[] getParameterValues(String parameter) {
		String[] values = super.getParameterValues(parameter);
		if (values == null) {
			return null;
		}
		// A new array, so the wrapped request's own values stay unchanged.
		String[] encodedValues = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			encodedValues[i] = stripXSS(values[i]);
		}
		return encodedValues;
	}

	@Override
	public String getParameter(String parameter) {
		return stripXSS(super.getParameter(parameter));
	}

	@Override
	public String getHeader(String name) {
		return stripXSS(super.getHeader(name));
	}

	private String stripXSS(String value) {
		// Null passes through, so absent parameters and headers still read as null.
		if (value == null) {
			return null;
		}
		for (Pattern pattern : SCRIPT_PATTERNS) {
			value = pattern.matcher(value).replaceAll("");
		}
		return value;
	}
}

package gov.va.med.ars.configuration.spring;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebFilter(filterName = "XSSFilter", urlPatterns = { "/aaa/*" })
public class XSSFilter implements Filter {

	private static final Logger log = LoggerFactory.getLogger(XSSFilter.class);

	public XSSFilter() {
	}

	public void init(FilterConfig filterConfig) throws ServletException {
		// Nothing to initialize.
	}

	public void destroy() {
		// Nothing to destroy.
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		log.debug("doFilter....");
		log.info("request is: " + request);
		System.out.println("request is: " + request);
		// The cast assumes an HTTP request; any other request type throws ClassCastException here.
		HttpServletRequest req = (HttpServletRequest) request;
		System.out.println("URI: " + req.getRequestURI());
		System.out.println("Headers are: " + req.getHeaderNames().toString());
		log.info("URI: " + req.getRequestURI());
		// The wrapper, not the original request, is handed on. Without chain.doFilter, processing
		// would end at this filter.
		chain.doFilter(new XSSRequestWrapper((HttpServletRequest) request), response);
	}
}

/*
 * Wraps one page of results of any element type with the page number, page size, sort column and
 * total count. It is built through one of two constructors and then read through getters.
 */
package gov.va.med.ars.model.response;

import java.util.List;

/**
 * One page of search results, with the paging and sorting it was asked for and the total number of results.
 */
public class GenericResponse {

	/**
	 * These are boxed, so each one is null whenever the caller passes null.
	 */
	private Integer pageNumber;
	private Integer pageSize;
	private String sortColumn;
	private Long totalNumberOfResults;
	/**
	 * A wildcard list, so any element type fits, but callers reading from it get Object elements
	 * and must cast them.
	 */
	private List<?> response;

	/**
	 * Leaves response null, so call setResponse before the page is read.
	 */
	public GenericResponse(Integer pageNumber, Integer pageSize, String sortColumn, Long totalNumberOfResults) {
		this.pageNumber = pageNumber;
		this.pageSize = pageSize;
		this.sortColumn = sortColumn;
		this.totalNumberOfResults = totalNumberOfResults;
	}

	public GenericResponse(Integer pageNumber, Integer pageSize, String sortColumn, Long totalNumberOfResults, List<?> response) {
		this.pageNumber = pageNumber;
		this.pageSize = pageSize;
		this.sortColumn = sortColumn;
		this.totalNumberOfResults = totalNumberOfResults;
		this.response = response;
	}

	public Integer getpageNumber() {
		return this.pageNumber;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public Integer getPageSize() {
		return this.pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public String getSortColumn() {
		return this.sortColumn;
	}

	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}

	public Long getTotalNumberOfResults() {
		return this.totalNumberOfResults;
	}

	public void setTotalNumberOfResults(Long totalNumberOfResults) {
		this.totalNumberOfResults = totalNumberOfResults;
	}

	public List<?> getResponse() {
		return this.response;
	}

	public void setResponse(List<?> response) {
		this.response = response;
	}
}

/*
 * Looks up a LoincCd by long id, and its modify method returns a boolean.
 */
package gov.va.med.ars.service;

import gov.va.med.domain.ars.LoincCd;

public interface ILoincCd {

	LoincCd findOne(long id);

	boolean modifyLoincCd(LoincCd loincCd);
}

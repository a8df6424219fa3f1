/*
 * Looks up a LoincModCd by long id, and its modify method returns a boolean.
 */
package gov.va.med.ars.service;

import gov.va.med.domain.ars.LoincModCd;

public interface ILoincModCd {

	LoincModCd findOne(long id);

	boolean modifyLoincModCd(LoincModCd loincModCd);
}

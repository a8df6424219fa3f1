/*
 * Exposes ReportsView, keyed by a byte array, with Specification-based filtered and paged queries.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ReportsView;

import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.CrudRepository;

public interface IReportsViewRepository extends CrudRepository<ReportsView, byte[]>,
                                        JpaSpecificationExecutor<ReportsView> {


}

/*
 * Spring Data builds each query from the method name or from the @Query text; finders that return
 * a single ArsUser give null when nothing matches.
 */
package gov.va.med.ars.dao.ars;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

import gov.va.med.domain.ars.ArsUser;

@Repository
public interface IArsUserRepository extends JpaRepository<ArsUser, Long>, JpaSpecificationExecutor<ArsUser> {

	@Query("select u from ArsUser u where u.userName = :userName")
	List<ArsUser> findByArsUserName(@Param("userName") String userName);

	/**
	 * More than one match, ignoring case, throws IncorrectResultSizeDataAccessException.
	 */
	ArsUser findByUserNameIgnoreCase(String userName);

	boolean existsByUserName(String userName);

	ArsUser findByArsUserId(Long arsUserId);

	/**
	 * Returns only the names, one per user row.
	 */
	@Query("select u.userName from ArsUser u")
	List<String> getAllUsers();
}

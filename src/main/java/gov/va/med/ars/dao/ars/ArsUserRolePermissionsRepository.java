/*
 * Queries the ARS data source directly with a named-parameter JDBC template rather than JPA. The
 * comma-separated role ids are parsed to numbers and bound as one list parameter, and each row is
 * mapped to a UserRolePermissions.
 */
package gov.va.med.ars.dao.ars;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

import gov.va.med.ars.model.response.UserRolePermissions;

/**
 * Reads the page permissions of roles from ARS_OWNER.ARS_ROLE_PERMISSIONS.
 */
@Repository
public class ArsUserRolePermissionsRepository implements IArsUserRolePermissionsRepository {

	/**
	 * The list bound to :roleIds expands to one placeholder per id.
	 */
	private static final String PERMISSIONS_OF_ROLES = "select page_name, permission_name, enabled "
			+ "from ARS_OWNER.ars_role_permissions where ars_role_id in (:roleIds)";

	private final NamedParameterJdbcTemplate jdbcTemplate;

	@Autowired
	public ArsUserRolePermissionsRepository(DataSource dataSource) {
		this.jdbcTemplate = new NamedParameterJdbcTemplate(dataSource);
	}

	/**
	 * @param roleIds the role ids, separated by commas
	 */
	@Override
	public List<UserRolePermissions> getUserRolePermissions(String roleIds) {
		// For " 3, ,7" the trimmed pieces give [3, 7]. A blank piece is dropped, a non-numeric
		// piece throws NumberFormatException, and a null string fails on split.
		List<Long> ids = Arrays.stream(roleIds.split(",")).map(String::trim).filter(id -> !id.isEmpty())
				.map(Long::valueOf).collect(Collectors.toList());
		if (ids.isEmpty()) {
			// Returns before querying, since an empty list would leave "in ()", which SQL does not
			// accept.
			return new ArrayList<>();
		}
		return jdbcTemplate.query(PERMISSIONS_OF_ROLES, Collections.singletonMap("roleIds", ids), (rs, row) -> {
			UserRolePermissions permission = new UserRolePermissions();
			permission.setPageName(rs.getString("page_name"));
			permission.setPermissionName(rs.getString("permission_name"));
			// Only "Y", in either case, enables a permission; any other value or null disables it.
			permission.setEnabled("Y".equalsIgnoreCase(rs.getString("enabled")));
			return permission;
		});
	}
}

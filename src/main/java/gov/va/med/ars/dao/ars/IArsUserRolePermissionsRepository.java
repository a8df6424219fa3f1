/*
 * Single-method contract that returns a user's role permissions as UserRolePermissions. It extends
 * no Spring Data interface, so an implementing class must supply the lookup.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.ars.model.response.UserRolePermissions;

import java.util.List;

@FunctionalInterface
public interface IArsUserRolePermissionsRepository {

    public List<UserRolePermissions> getUserRolePermissions(String userId);
}

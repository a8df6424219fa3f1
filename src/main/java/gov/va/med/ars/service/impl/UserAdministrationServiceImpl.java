/*
 * Handles user administration: looking up one user by name, listing users page by page, editing a
 * user, and deleting a user by id. Listing builds a PageRequest from the request, counts matching
 * users and moves the page number back to the last page if it is too high. It then fetches that
 * page, using the same filter for the count and the fetch. The lookup and list paths map ArsUser
 * to UserDetailsResponse the same way: an enabled value of "Y" becomes Active, and the admin, edit
 * and export booleans become Yes or No. Edit validates its inputs, rebuilds and saves the user,
 * then adds or removes the ADMIN role link to match the admin flag.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.IArsRole;
import gov.va.med.ars.dao.ars.IArsUserRepository;
import gov.va.med.ars.dao.ars.IArsUserRoleUsages;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.UserSearchRequest;
import gov.va.med.ars.model.response.GenericResponse;
import gov.va.med.ars.model.response.UserDetailsResponse;
import gov.va.med.ars.service.IUserAdministrationService;
import gov.va.med.domain.ars.ArsRole;
import gov.va.med.domain.ars.ArsUser;
import gov.va.med.domain.ars.ArsUserRoleUsages;
import gov.va.med.domain.ars.ArsUserRoleUsagesId;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javafx.util.Pair;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class UserAdministrationServiceImpl implements IUserAdministrationService {

	private static final Logger logger = LogManager.getLogger(UserAdministrationServiceImpl.class);

	@Autowired
	IArsUserRepository arsUserRepository;

	@Autowired
	IArsUserRoleUsages arsUserRoleUsages;

	@Autowired
	IArsRole arsRole;

	@Override
	public UserDetailsResponse getUserById(String userId) {

		// The argument is matched against the user name ignoring case, not against the numeric id;
		// when no user matches, the method returns null.
		ArsUser userDetail = arsUserRepository.findByUserNameIgnoreCase(userId);

		UserDetailsResponse response = null;
		if (userDetail == null) {
			return response;
		}

		response = new UserDetailsResponse();

		response.setUserId(userDetail.getArsUserId());
		response.setUserName(userDetail.getUserName());
		response.setDomain(userDetail.getDomain());

		// Any enabled value other than "Y" in either case is shown as Inactive.
		if (userDetail.getEnabled().equalsIgnoreCase("Y")) {
			response.setStatus("Active");
		} else {
			response.setStatus("Inactive");
		}

		if (userDetail.getEnableAdmin()) {
			response.setAdmin("Yes");
		} else {
			response.setAdmin("No");
		}

		if (userDetail.getEnableEdit()) {
			response.setEdit("Yes");
		} else {
			response.setEdit("No");
		}

		if (userDetail.getEnableExport()) {
			response.setExport("Yes");
		} else {
			response.setExport("No");
		}

		response.setFirstName(userDetail.getFirstName());
		response.setLastName(userDetail.getLastName());
		response.setEmail(userDetail.getEmailAddress());
		response.setPhone(userDetail.getPhoneNumber());
		response.setCreatedBy(userDetail.getCreatedBy());
		response.setModifiedBy(userDetail.getModifiedBy());

		return response;
	}

	@Override
	public GenericResponse getAllUserDetails(UserSearchRequest userSearchRequest) throws GenericException {
		GenericResponse searchResponse = null;
		// The sort and page size come from this PageRequest; its page index is replaced later by
		// the adjusted page number.
		PageRequest pageable = generatePagination(userSearchRequest);

		try {
			// The count uses the same getQueryData filter as querySpecification, so the total and
			// the fetched page agree on which users are included.
			Long countElements = arsUserRepository.count(new Specification<ArsUser>() {
				@Override
				public Predicate toPredicate(Root<ArsUser> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
					List<Predicate> predicates = new ArrayList<>();
					getQueryData(userSearchRequest, root, cb, predicates);
					return cb.and(predicates.toArray(new Predicate[0]));
				}
			});
			logger.info("The result count is " + countElements);
			// When nothing matches, the response echoes the requested paging with a count of 0 and
			// no response list is set.
			if (countElements > 0) {
				int pageNumber = userSearchRequest.getPageNumber();
				pageNumber = resetPageNumbersOnCountElements(userSearchRequest, countElements, pageNumber);
				searchResponse = setGenericJsonResponse(userSearchRequest, pageable, countElements, pageNumber);
			} else {
				searchResponse = new GenericResponse(userSearchRequest.getPageNumber(),
						userSearchRequest.getPageSize(), userSearchRequest.getSortColumn(), countElements);
			}
			return searchResponse;
		} catch (Exception e) {
			// Any failure in the count or the fetch is wrapped as data_access_error with HTTP 500,
			// and the cause's message is kept.
			throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	private void getQueryData(UserSearchRequest userSearchRequest, Root<ArsUser> root, CriteriaBuilder cb,
			List<Predicate> predicates) {
		logger.info("The value of isInActiveUsers: " + userSearchRequest.isInActiveUsers());
		// When inactive users are requested, no predicate is added, so cb.and over an empty array
		// matches every user; otherwise only users whose lowercased enabled value is "y" match.
		if (!userSearchRequest.isInActiveUsers())
			predicates.add(cb.equal(cb.lower(root.get("enabled")), "y"));
	}

	private PageRequest generatePagination(UserSearchRequest userSearchRequest) {
		String sortColumn = validateSort(userSearchRequest.getSortColumn());
		logger.info("getAll275SearchResult(): The sort column is " + sortColumn);

		boolean descending = userSearchRequest.getDescending();

		// Request page numbers start at 1, while PageRequest indexes start at 0.
		int pidx = userSearchRequest.getPageNumber() - 1;
		Sort.Direction direction = (descending ? Sort.Direction.DESC : Sort.Direction.ASC);
		// ignoreCase makes the sort compare values without regard to case, for example "adams" and
		// "Baker".
		Sort.Order order = new Sort.Order(direction, sortColumn).ignoreCase();
		return new PageRequest(pidx, userSearchRequest.getPageSize(), new Sort(order));
	}

	/**
	 * Maps client column names to ArsUser property names, such as status to enabled and email to
	 * emailAddress. A null, empty or unknown name falls back to userName, so only known properties
	 * reach the sort.
	 */
	private String validateSort(String sortColumn) {
		logger.info("The requested Sort Column is " + sortColumn);
		String sortColumnFiled = "userName";
		if (sortColumn == null || sortColumn.isEmpty()) {

		} else {
			switch (sortColumn) {
			case "userName":
				sortColumnFiled = "userName";
				break;
			case "domain":
				sortColumnFiled = "domain";
				break;
			case "status":
				sortColumnFiled = "enabled";
				break;
			case "export":
				sortColumnFiled = "enableExport";
				break;
			case "edit":
				sortColumnFiled = "enableEdit";
				break;
			case "admin":
				sortColumnFiled = "enableAdmin";
				break;
			case "firstName":
				sortColumnFiled = "firstName";
				break;
			case "lastName":
				sortColumnFiled = "lastName";
				break;
			case "email":
				sortColumnFiled = "emailAddress";
				break;
			case "phone":
				sortColumnFiled = "phoneNumber";
				break;
			default:
				sortColumnFiled = "userName";
				break;
			}
		}
		return sortColumnFiled;

	}

	private int resetPageNumbersOnCountElements(UserSearchRequest userSearchRequest, Long countElements,
			int pageNumber) {
		// Example: with page size 10 and page 5, a count of 23 is at most 50, so the page becomes
		// ceil(23/10) = 3, the last page. If the page were 2, 23 > 20 and page 2 is kept.
		if (countElements <= (userSearchRequest.getPageSize() * userSearchRequest.getPageNumber())) {
			Integer resultCountIntVal = countElements.intValue();
			float pageNumberFloat = (float) resultCountIntVal / userSearchRequest.getPageSize();
			pageNumber = (int) Math.ceil(pageNumberFloat);
			logger.debug("getAllUserDetails() : pageNumber is :" + pageNumber + " and pageSize is :"
					+ userSearchRequest.getPageSize());
		}
		return pageNumber;
	}

	private GenericResponse setGenericJsonResponse(UserSearchRequest userSearchRequest, PageRequest pageable,
			Long countElements, int pageNumber) {
		GenericResponse searchResponse;
		// The response header echoes the requested page number rather than the adjusted one used
		// for the fetch.
		searchResponse = new GenericResponse(userSearchRequest.getPageNumber(), userSearchRequest.getPageSize(),
				userSearchRequest.getSortColumn(), countElements);
		List<UserDetailsResponse> responseList = querySpecification(userSearchRequest,
				new PageRequest(pageNumber - 1, pageable.getPageSize(), pageable.getSort()));
		searchResponse.setResponse(responseList);
		return searchResponse;
	}

	private List<UserDetailsResponse> querySpecification(UserSearchRequest userSearchRequest, PageRequest pageable) {

		Page<ArsUser> users = arsUserRepository.findAll(new Specification<ArsUser>() {
			@Override
			public Predicate toPredicate(Root<ArsUser> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
				List<Predicate> predicates = new ArrayList<>();
				getQueryData(userSearchRequest, root, cb, predicates);
				return cb.and(predicates.toArray(new Predicate[0]));
			}
		}, pageable);

		return assignData(users);
	}

	private List<UserDetailsResponse> assignData(Page<ArsUser> users) {

		List<UserDetailsResponse> responseList = new ArrayList<>();

		// Only the users on the fetched page are mapped, in the sorted order.
		for (ArsUser user : users) {
			UserDetailsResponse response = new UserDetailsResponse();

			response.setUserId(user.getArsUserId());
			response.setUserName(user.getUserName());

			if (user.getEnabled().equalsIgnoreCase("Y")) {
				response.setStatus("Active");
			} else {
				response.setStatus("Inactive");
			}

			response.setDomain(user.getDomain());

			// Admin, Edit, Export conversion
			if (user.getEnableExport()) {
				response.setExport("Yes");
			} else {
				response.setExport("No");
			}

			if (user.getEnableEdit()) {
				response.setEdit("Yes");
			} else {
				response.setEdit("No");
			}

			if (user.getEnableAdmin()) {
				response.setAdmin("Yes");
			} else {
				response.setAdmin("No");
			}

			response.setFirstName(user.getFirstName());
			response.setLastName(user.getLastName());
			response.setEmail(user.getEmailAddress());
			response.setPhone(user.getPhoneNumber());
			response.setCreatedBy(user.getCreatedBy());
			response.setModifiedBy(user.getModifiedBy());

			responseList.add(response);
		}

		return responseList;
	}

	@Override
	public Pair<String, Boolean> editUserByUserName(UserSearchRequest userSearchRequest) throws GenericException {

		// The user is fetched by numeric id before validation, but it is only checked for null
		// after the input checks, so invalid input is reported first.
		ArsUser userDetail = arsUserRepository.findByArsUserId(userSearchRequest.getUserId());

		boolean enableExport = false;
		boolean enableEdit = false;
		boolean enableAdmin = false;

		// A null export value ends with "Enable Export Input Unavailable"; any other value except
		// "Y" in either case, including empty, disables export.
		if (userSearchRequest.getExport() != null) {
			if (userSearchRequest.getExport().equalsIgnoreCase("Y")) {
				enableExport = true;
			} else {
				enableExport = false;
			}

			// Edit must be non-null and non-empty, whereas admin below only has to be non-null; an
			// empty admin value means not admin.
			if (userSearchRequest.getEdit() != null && !userSearchRequest.getEdit().isEmpty()) {
				if (userSearchRequest.getEdit().equalsIgnoreCase("Y")) {
					enableEdit = true;
				} else {
					enableEdit = false;
				}
			} else {
				return new Pair<String, Boolean>("Enable Edit Input Unavailable", false);
			}

			if (userSearchRequest.getAdmin() != null) {
				if (userSearchRequest.getAdmin().equalsIgnoreCase("Y") && !userSearchRequest.getAdmin().isEmpty()) {
					enableAdmin = true;
				} else {
					enableAdmin = false;
				}
			} else {
				return new Pair<String, Boolean>("Enable Admin Input Unavailable", false);
			}

			// modifiedBy is required because it is written as the modifier on the rebuilt row.
			if (userSearchRequest.getModifiedBy() == null || userSearchRequest.getModifiedBy().isEmpty()) {
				return new Pair<String, Boolean>(
						"CreatedBy cannot be a null or empty, Please enter a valid Created by user name", false);
			}

			if (userSearchRequest.getStatus() == null || userSearchRequest.getStatus().isEmpty()) {
				return new Pair<String, Boolean>("Status cannot be  null or empty, Please enter a valid status", false);
			}

			if (userDetail != null) {
				// The full entity is rebuilt around the stored id. Middle name, last login,
				// deactivation fields, creator, creation date and role links are kept from the
				// stored row. Name, status, contact details, domain, the three flags and
				// modifiedBy come from the request, and the modified date is set to now.
				ArsUser persisted = new ArsUser(userDetail.getArsUserId(), userSearchRequest.getUserName(),
						userSearchRequest.getStatus(), userSearchRequest.getLastName(),
						userSearchRequest.getFirstName(), userDetail.getMiddleName(), userSearchRequest.getPhone(),
						userSearchRequest.getEmail(), userDetail.getLastLoginDate(),
						userDetail.getDeactivationReasonCd(), userDetail.getDeactivationComments(),
						userDetail.getCreatedBy(), userDetail.getDateCreated(), userSearchRequest.getModifiedBy(),
						new Date(), enableExport, enableEdit, enableAdmin, userSearchRequest.getDomain(),
						userDetail.getArsUserRoleUsageses());
				arsUserRepository.save(persisted);
			} else {
				return new Pair<String, Boolean>("User not available to edit, Please edit a valid user", false);
			}

			// The link is keyed by the ADMIN role id and this user's id. It is saved when admin is
			// enabled and deleted otherwise, so the role rows follow the flag just written to the
			// user.
			ArsUserRoleUsages userrolemapping = new ArsUserRoleUsages();
			ArsRole role = arsRole.findByRoleNameIgnoreCase("ADMIN");
			logger.info("Role Id " + role.getArsRoleId() + " Role Name" + role.getRoleName());
			userrolemapping.setId(new ArsUserRoleUsagesId(role.getArsRoleId(), userDetail.getArsUserId()));
			userrolemapping.setArsRole(role);
			userrolemapping.setArsUser(userDetail);
			userrolemapping.setCreatedBy("Admin");
			userrolemapping.setDateCreated(new Date());
			if (enableAdmin) {
				arsUserRoleUsages.save(userrolemapping);
			} else {
				arsUserRoleUsages.delete(userrolemapping);
			}

		} else {
			return new Pair<String, Boolean>("Enable Export Input Unavailable", false);
		}

		return new Pair<>("success", true);
	}

	@Override
	public boolean deleteUserByUserName(Long userId) throws GenericException {
		logger.info("Delete Service layer hit" + userId);
		ArsUser userDetail = arsUserRepository.findByArsUserId(userId);
		if (userDetail != null) {
			logger.info("User found, deleting the user");
			arsUserRepository.delete(userDetail);
			logger.info("User deleted");
			return true;
		} else {
			logger.info("Exception User not present");
			throw new GenericException("User not available to delete, Please delete a valid user");
		}
	}
}

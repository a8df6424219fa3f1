/*
 * JPA entity for one row of ARSAUDITLOG, recording a single action: the method and action names,
 * the user, the attachment id, the request arguments, the time, whether it succeeded and an access
 * count. The id is database-generated, so the eight-argument constructor takes every other field
 * and a record can be built complete before saving.
 */
package gov.va.med.domain.ars;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One access to an attachment: who viewed or downloaded which document, and when.
 */
@Entity
@Table(name = "ARSAUDITLOG", schema = "ARS_OWNER")
public class Arsauditlog {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@Column(name = "method_name")
	private String methodName;

	@Column(name = "user_name")
	private String userName;

	@Column(name = "attach_id_lx")
	private String attachIdLx;

	/**
	 * TIMESTAMP keeps the time of day of the action, not only its date.
	 */
	@Column(name = "audit_date")
	@Temporal(TemporalType.TIMESTAMP)
	private Date auditDate;

	@Column(name = "request_args")
	private String requestArgs;

	@Column(name = "audit_action")
	private String auditAction;

	/**
	 * success and accessCount are primitives, so they cannot hold null, and a record built with
	 * the no-argument constructor reads false and 0 until they are set.
	 */
	@Column(name = "success")
	private boolean success;

	@Column(name = "access_count")
	private long accessCount;

	public Arsauditlog() {
	}

	/**
	 * Parameters follow the field order after id. auditDate is stored as given, so the caller
	 * chooses the timestamp, not the database.
	 */
	public Arsauditlog(String methodName, String userName, String attachIdLx, Date auditDate, String requestArgs, String auditAction, boolean success, long accessCount) {
		this.methodName = methodName;
		this.userName = userName;
		this.attachIdLx = attachIdLx;
		this.auditDate = auditDate;
		this.requestArgs = requestArgs;
		this.auditAction = auditAction;
		this.success = success;
		this.accessCount = accessCount;
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getMethodName() {
		return this.methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAttachIdLx() {
		return this.attachIdLx;
	}

	public void setAttachIdLx(String attachIdLx) {
		this.attachIdLx = attachIdLx;
	}

	public Date getAuditDate() {
		return this.auditDate;
	}

	public void setAuditDate(Date auditDate) {
		this.auditDate = auditDate;
	}

	public String getRequestArgs() {
		return this.requestArgs;
	}

	public void setRequestArgs(String requestArgs) {
		this.requestArgs = requestArgs;
	}

	public String getAuditAction() {
		return this.auditAction;
	}

	public void setAuditAction(String auditAction) {
		this.auditAction = auditAction;
	}

	public boolean getSuccess() {
		return this.success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public long getAccessCount() {
		return this.accessCount;
	}

	public void setAccessCount(long accessCount) {
		this.accessCount = accessCount;
	}
}

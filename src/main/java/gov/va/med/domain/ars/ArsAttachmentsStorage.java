/*
 * JPA entity mapped to ARS_ATTACHMENTS_STORAGE, holding a database-generated id, the time of one
 * measurement and the size recorded then. DashboardServiceImpl reads its date and size getters.
 * JPQL queries must use the entity name aarsAttachmentsStorage, not the class name.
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
 * The size of the stored attachments as measured on one day.
 */
@Entity(name = "aarsAttachmentsStorage")
@Table(name = "ARS_ATTACHMENTS_STORAGE", schema = "ARS_OWNER")
public class ArsAttachmentsStorage {

	/**
	 * With IDENTITY, id stays null until the row is inserted and the database assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	/**
	 * Mapped as a full timestamp, so the time of day is kept along with the date.
	 */
	@Column(name = "storage_date")
	@Temporal(TemporalType.TIMESTAMP)
	private Date storageDate;

	@Column(name = "storage_size")
	private Long storageSize;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getStorageDate() {
		return this.storageDate;
	}

	public void setStorageDate(Date storageDate) {
		this.storageDate = storageDate;
	}

	public Long getStorageSize() {
		return this.storageSize;
	}

	public void setStorageSize(Long storageSize) {
		this.storageSize = storageSize;
	}
}

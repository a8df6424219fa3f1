/*
 * Entity for a reference document entry: a display name, the file name it is stored under, an
 * archive flag, and creation and archive timestamps. It stands alone with no links to claims, and
 * its key comes from the database on insert.
 */
package gov.va.med.domain.ewv;

import java.math.BigDecimal;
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
 * A PDF reference document offered in the claim view, stored in the destination folder.
 */
@Entity
@Table(name = "EWV_REFERENCES", schema = "EWV")
public class EwvReferences {

	/**
	 * IDENTITY generation leaves guid null until the insert runs. The value appears on the entity
	 * only after flush, so code must not use guid as a key before then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "guid")
	private BigDecimal guid;

	@Column(name = "reference_name")
	private String referenceName;

	@Column(name = "reference_file_name")
	private String referenceFileName;

	/**
	 * Archive is a free string. Nothing here ties it to dateArchived, so setting one does not set
	 * the other.
	 */
	@Column(name = "archive")
	private String archive;

	/**
	 * TIMESTAMP keeps both the date and the time of day, unlike the DATE-only fields of the fee
	 * entities.
	 */
	@Column(name = "date_created")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dateCreated;

	@Column(name = "date_archived")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dateArchived;

	public BigDecimal getGuid() {
		return this.guid;
	}

	public void setGuid(BigDecimal guid) {
		this.guid = guid;
	}

	public String getReferenceName() {
		return this.referenceName;
	}

	public void setReferenceName(String referenceName) {
		this.referenceName = referenceName;
	}

	public String getReferenceFileName() {
		return this.referenceFileName;
	}

	public void setReferenceFileName(String referenceFileName) {
		this.referenceFileName = referenceFileName;
	}

	public String getArchive() {
		return this.archive;
	}

	public void setArchive(String archive) {
		this.archive = archive;
	}

	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Date getDateArchived() {
		return this.dateArchived;
	}

	public void setDateArchived(Date dateArchived) {
		this.dateArchived = dateArchived;
	}
}

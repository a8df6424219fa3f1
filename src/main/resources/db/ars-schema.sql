-- The ARS schema, run at every start before the persistence unit is built (Hibernate then adds
-- the tables of the other entities). It creates the tables that the two views read, the role
-- permissions, and the views themselves.

CREATE SCHEMA IF NOT EXISTS ars_owner;

-- Exists for the database stand-in: the native SQL of the code calls Oracle's
-- to_date(CURRENT_DATE, 'DD-MON-YY'), which turns the date into text in Oracle's default format
-- and reads it back. PostgreSQL has no to_date(date, text); this one does the same round trip and
-- so gives the same day.
CREATE OR REPLACE FUNCTION public.to_date(d date, fmt text) RETURNS date LANGUAGE sql IMMUTABLE
	AS 'SELECT pg_catalog.to_date(to_char(d, ''DD-MON-YY''), fmt)';

-- A received 275 attachment.
CREATE TABLE IF NOT EXISTS ars_owner.attachments (
	id bigint PRIMARY KEY,
	date_received varchar(8),
	claim_service_start_date varchar(8),
	claim_service_end_date varchar(8)
);

-- One attached document (LX loop) of an attachment.
CREATE TABLE IF NOT EXISTS ars_owner.claimattachments (
	id bigint PRIMARY KEY,
	attachment_id bigint NOT NULL,
	attachment_id_lx varchar(255) NOT NULL,
	lx01 varchar(255),
	report_code varchar(255),
	attachment_type varchar(255),
	attachment_path varchar(1024)
);

CREATE TABLE IF NOT EXISTS ars_owner.transactions (
	id bigint PRIMARY KEY,
	attachment_id_lx varchar(255),
	status varchar(255),
	external_claim_id varchar(255),
	claim_key varchar(255),
	patient_dob date,
	report_code varchar(255),
	va_facility_cd varchar(255)
);

CREATE TABLE IF NOT EXISTS ars_owner.tracenumber (
	id bigint PRIMARY KEY,
	attachment_id integer,
	attachment_id_lx varchar(255),
	trn01 varchar(255),
	trn02 varchar(255)
);

CREATE TABLE IF NOT EXISTS ars_owner.referenceidentification (
	id bigint PRIMARY KEY,
	attachment_id integer,
	ref01 varchar(255),
	ref02 varchar(255)
);

-- NM101: QC the patient, 1P the provider, PR the payer.
CREATE TABLE IF NOT EXISTS ars_owner.entityname (
	id bigint PRIMARY KEY,
	attachment_id integer,
	nm101 varchar(3),
	nm103 varchar(255),
	nm104 varchar(255),
	nm109 varchar(255)
);

CREATE TABLE IF NOT EXISTS ars_owner.entityaddress (
	id bigint PRIMARY KEY,
	attachment_id integer,
	nm101 varchar(3),
	n403 varchar(15)
);

CREATE TABLE IF NOT EXISTS ars_owner.ars_role_permissions (
	ars_role_id bigint NOT NULL,
	page_name varchar(255) NOT NULL,
	permission_name varchar(255) NOT NULL,
	enabled char(1) NOT NULL
);

-- A claim-level code has no service line and a code may have no modifiers, so these columns may
-- be empty and the rows have a key of their own.
CREATE TABLE IF NOT EXISTS ars_owner.claim_code_bridge (
	claim_code_bridge_id bigserial PRIMARY KEY,
	submissionid numeric(19, 2),
	submissionsvclineid bigint,
	hccs_id bigint,
	loinc_id bigint,
	loinc_mod1_id bigint,
	loinc_mod2_id bigint
);

DROP VIEW IF EXISTS ars_owner.claimattachments_view;
DROP VIEW IF EXISTS ars_owner.reports_view;

CREATE VIEW ars_owner.claimattachments_view AS
SELECT t.id, t.attachment_id_lx AS attach_id_lx, CAST(ca.attachment_id AS varchar) AS attachment_id, ca.lx01,
	tn.trn02 AS attachment_control_number, t.external_claim_id, t.status,
	pat.nm103 AS patient_last_name, pat.nm104 AS patient_first_name, ej.ref02 AS patient_control_number,
	pat.nm109 AS patient_identifier_number, prv.nm103 AS provider_name, prv.nm109 AS provider_npi,
	ea.ref02 AS medical_record_number, k1.ref02 AS payer_claim_control_number,
	COALESCE(t.report_code, ca.report_code) AS report_code, a.claim_service_start_date, a.claim_service_end_date,
	ca.attachment_type, ca.attachment_path
FROM ars_owner.transactions t
JOIN ars_owner.claimattachments ca ON ca.attachment_id_lx = t.attachment_id_lx
JOIN ars_owner.attachments a ON a.id = ca.attachment_id
LEFT JOIN ars_owner.tracenumber tn ON tn.attachment_id_lx = t.attachment_id_lx
LEFT JOIN ars_owner.entityname pat ON pat.attachment_id = ca.attachment_id AND pat.nm101 = 'QC'
LEFT JOIN ars_owner.entityname prv ON prv.attachment_id = ca.attachment_id AND prv.nm101 = '1P'
LEFT JOIN ars_owner.referenceidentification ej ON ej.attachment_id = ca.attachment_id AND ej.ref01 = 'EJ'
LEFT JOIN ars_owner.referenceidentification ea ON ea.attachment_id = ca.attachment_id AND ea.ref01 = 'EA'
LEFT JOIN ars_owner.referenceidentification k1 ON k1.attachment_id = ca.attachment_id AND k1.ref01 = '1K';

CREATE VIEW ars_owner.reports_view AS
SELECT convert_to(t.attachment_id_lx, 'UTF8') AS id, t.attachment_id_lx AS attach_id_lx,
	ca.attachment_id, t.external_claim_id, t.va_facility_cd AS facility,
	prv.nm103 AS provider_name, adr.n403 AS provider_zip, prv.nm109 AS provider_npi,
	pat.nm104 AS patient_first_name, pat.nm103 AS patient_last_name, pat.nm109 AS patient_identifier_number,
	ej.ref02 AS patient_control_number, to_char(t.patient_dob, 'YYYYMMDD') AS patient_dob,
	a.claim_service_start_date, a.claim_service_end_date, tn.trn02 AS attachment_control_number,
	t.report_code, t.status, a.date_received, pyr.nm109 AS payer_id, tn.trn01, ca.attachment_type
FROM ars_owner.transactions t
JOIN ars_owner.claimattachments ca ON ca.attachment_id_lx = t.attachment_id_lx
JOIN ars_owner.attachments a ON a.id = ca.attachment_id
LEFT JOIN ars_owner.tracenumber tn ON tn.attachment_id_lx = t.attachment_id_lx
LEFT JOIN ars_owner.entityname pat ON pat.attachment_id = ca.attachment_id AND pat.nm101 = 'QC'
LEFT JOIN ars_owner.entityname prv ON prv.attachment_id = ca.attachment_id AND prv.nm101 = '1P'
LEFT JOIN ars_owner.entityname pyr ON pyr.attachment_id = ca.attachment_id AND pyr.nm101 = 'PR'
LEFT JOIN ars_owner.entityaddress adr ON adr.attachment_id = ca.attachment_id AND adr.nm101 = '1P'
LEFT JOIN ars_owner.referenceidentification ej ON ej.attachment_id = ca.attachment_id AND ej.ref01 = 'EJ';
